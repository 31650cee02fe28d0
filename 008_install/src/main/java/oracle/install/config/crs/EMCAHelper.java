/*
 * Builds the EMCA step's parameters for either the HA or the CRS form of install and upgrade. Each
 * builder starts from the shared flags made by constructGenericCli and adds flags for its mode.
 * Passwords are kept out of the plain argument list, in a separate secret map keyed by flag, and
 * the shared secretParamRegexMap is attached. Each builder then stores the space-joined plain
 * arguments, plus the placeholder entries from the matching password method, on the job under
 * oracle.crs. The two password methods return either those placeholders or the real passwords from
 * the beans.
 */
package oracle.install.config.crs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.CRSSetupBean.InstallOption;
import oracle.install.ivw.crs.bean.CRSSetupBean.UpgradeOption;
import oracle.install.ivw.ha.bean.HAInstallSettings;

public class EMCAHelper
{
    private static final Logger logger  = Logger.getLogger(EMCAHelper.class.getName());
    /**
     * Filled once in the static block. The LinkedHashMap keeps -omsPassword before -asmPassword,
     * and every params object built here gets this same shared instance.
     */
    public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();
    private static final String OMS_PASSWORD_FLAG = "-omsPassword";
    private static final String OMS_REGEX = ".*OMS_PASSWORD_PROMPT.*";
    private static final String ASM_MONITOR_PASSWORD_FLAG = "-asmPassword";
    private static final String ASM_MONITOR_REGEX = ".*ASMSNMP_PASSWORD_PROMPT.*";

    public static final String EMCA = "EMCA";

    public static final String SIHA_FLAG = "-siha";

    public static final String CLUSTER_FLAG = "-cluster";

    public static final String ASM_FLAG = "-isASM";

    public static final String CONFIG_TYPE_FLAG = "-configType";

    public static final String OMS_HOST_FLAG = "-omsHost";

    public static final String OMS_PORT_FLAG = "-omsPort";

    public static final String OMS_USERNAME_FLAG = "-omsUserName";

    public static final String LOCALHOST_FLAG = "-localHost";

    public static final String ORACLE_HOME_FLAG = "-oracleHome";

    public static final String OLD_ORACLE_HOME_FLAG = "-oldOracleHome";

    public static final String ORACLE_BASE_FLAG = "-oracleBase";

    public static final String CLUSTER_NAME_FLAG = "-clusterName";

    public static final String ASM_MONITOR_USERNAME_PARAM = "-asmUserName";

    public static final String ASM_MONITOR_USERNAME_VALUE = "ASMSNMP";

    public static final String ASM_ROLE_PARAM = "-asmRole";

    public static final String ASM_ROLE_VALUE = "SYSDBA";

    public static final String TRUE_VALUE = "true";

    public static final String FALSE_VALUE = "false";

    public static final String INSTALL_GI_VALUE = "INSTALL_GI";

    public static final String UPGRADE_GI_VALUE = "UPGRADE_GI";

    public static final String OUI_INTERNAL_PARAM = "-oui_internal";

    public static final String OUI_INTERNAL_VALUE = "true";

    static
    {
        secretParamRegexMap.put(OMS_PASSWORD_FLAG, OMS_REGEX);
        secretParamRegexMap.put(ASM_MONITOR_PASSWORD_FLAG, ASM_MONITOR_REGEX);
    }

    /**
     * Returns an empty list when omsSettings is null, so no OMS, home, base, localhost or
     * -oui_internal flags are sent at all. Otherwise it emits seven flag/value pairs (fourteen
     * entries) in a fixed order.
     */
    private static List<String> constructGenericCli(CloudControlSettings omsSettings, String oracleHome,
            String oracleBase, String localhost)
    {
        List<String> args = new ArrayList<String>();
        if (omsSettings != null)
        {
            // OMS info
            args.add(OMS_HOST_FLAG);
            args.add(omsSettings.getOMSHost());
            args.add(OMS_PORT_FLAG);
            // The list holds strings, so the port is converted to text here.
            args.add(String.valueOf(omsSettings.getOMSPort()));
            args.add(OMS_USERNAME_FLAG);
            args.add(omsSettings.getEMAdminUser());
            args.add(LOCALHOST_FLAG);
            args.add(localhost);
            args.add(ORACLE_HOME_FLAG);
            args.add(oracleHome);
            args.add(ORACLE_BASE_FLAG);
            args.add(oracleBase);
            // Internal
            args.add(OUI_INTERNAL_PARAM);
            args.add(OUI_INTERNAL_VALUE);
        }
        return args;
    }

    public static ConfigAssistantParams constructHaConfigParams(Configurable configJob, CRSSetupBean crsBean,
            String localhost, String oldOracleHome)
    {
        ConfigAssistantParams params = new ConfigAssistantParams(EMCA);
        Map<String, String> secretArguments = new HashMap<String, String>();
        List<String> arguments = new ArrayList<String>();
        // If the bean is null, the mode is neither HA install nor HA upgrade, or the HA settings
        // are missing, it returns params with no arguments, secrets or regex map set. In that case
        // nothing is written to the job.
        if (crsBean == null
                || !((crsBean.getInstallOption() == InstallOption.HA_CONFIG) || (crsBean.getInstallOption() == InstallOption.UPGRADE && crsBean
                        .getUpgradeOption() == UpgradeOption.HA_UPGRADE))
                || crsBean.getHaInstallSettings() == null)
        {
            logger.log(Level.SEVERE, "EMCA ConfigAssistantParams cannot be constructed");
            return params;
        }

        CloudControlSettings omsSettingsBean = crsBean.getCloudControlSettings();
        ASMSettings asmBean = crsBean.getAsmSettings();
        HAInstallSettings haBean = crsBean.getHaInstallSettings();

        // The home and base come from the HA settings, not the CRS settings used by
        // constructCrsConfigParams.
        arguments.addAll(constructGenericCli(omsSettingsBean, haBean.getOracleHome(), haBean.getOracleBase(), localhost));
        // Secret parameters
        secretArguments.put(OMS_PASSWORD_FLAG, omsSettingsBean.getEMAdminPassword());

        // An HA install adds "-siha true -isASM true -configType INSTALL_GI" and the fixed
        // ASMSNMP/SYSDBA user and role. Its ASM monitor password goes only into the secret map. An
        // HA upgrade adds no ASM flags and passes UPGRADE_GI with the given old home instead.
        if (crsBean.getInstallOption() == InstallOption.HA_CONFIG)
        {
            // Specific to install
            arguments.add(SIHA_FLAG);
            arguments.add(TRUE_VALUE);
            arguments.add(ASM_FLAG);
            arguments.add(TRUE_VALUE);
            arguments.add(CONFIG_TYPE_FLAG);
            arguments.add(INSTALL_GI_VALUE);
            // Add asm info
            arguments.add(ASM_MONITOR_USERNAME_PARAM);
            arguments.add(ASM_MONITOR_USERNAME_VALUE);
            arguments.add(ASM_ROLE_PARAM);
            arguments.add(ASM_ROLE_VALUE);
            secretArguments.put(ASM_MONITOR_PASSWORD_FLAG, asmBean.getAsmMonitorPassword());
        }
        else if ((crsBean.getInstallOption() == InstallOption.UPGRADE && crsBean.getUpgradeOption() == UpgradeOption.HA_UPGRADE))
        {
            // Specific to upgrade
            arguments.add(SIHA_FLAG);
            arguments.add(TRUE_VALUE);
            arguments.add(CONFIG_TYPE_FLAG);
            arguments.add(UPGRADE_GI_VALUE);
            arguments.add(OLD_ORACLE_HOME_FLAG);
            arguments.add(oldOracleHome);
        }
        params.setArguments(arguments);
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);

        // The secrets are not in the arguments list, so this joined string never holds a password.
        // The last trailing space is removed, so ["-siha","true"] becomes "-siha true", and an
        // empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (String word : arguments)
        {
            sb.append(word);
            sb.append(" ");
        }
        if (sb.length() > 0)
        {
            sb.deleteCharAt(sb.length() - 1);
        }
        configJob.setTransientParameter("oracle.crs", "oracle_install_crs_emcaArgs",
                sb.toString());

        // Passing false makes the job get "${...}" placeholders and flag-name entries, not the
        // real passwords.
        Map<String, String> passwordParams = getHAPasswordParams(crsBean, false);
        for (String key : passwordParams.keySet())
        {
            configJob.setTransientParameter("oracle.crs", key, passwordParams.get(key));
        }
        return params;
    }

    public static ConfigAssistantParams constructCrsConfigParams(Configurable configJob, CRSSetupBean crsBean,
            String localhost, String oldOracleHome)
    {
        ConfigAssistantParams params = new ConfigAssistantParams(EMCA);
        Map<String, String> secretArguments = new HashMap<String, String>();
        List<String> arguments = new LinkedList<String>();
        // Same guard shape as the HA builder, but it checks CRS install or CRS upgrade and
        // requires CRS install settings.
        if (crsBean == null
                || !((crsBean.getInstallOption() == InstallOption.CRS_CONFIG) || (crsBean.getInstallOption() == InstallOption.UPGRADE && crsBean
                        .getUpgradeOption() == UpgradeOption.CRS_UPGRADE))
                || crsBean.getCrsInstallSettings() == null)
        {
            logger.log(Level.SEVERE, "EMCA ConfigAssistantParams cannot be constructed");
            return params;
        }
        CloudControlSettings omsSettingsBean = crsBean.getCloudControlSettings();
        ASMSettings asmBean = crsBean.getAsmSettings();
        CRSInstallSettings crsInstallBean = crsBean.getCrsInstallSettings();

        // OMS info
        arguments.addAll(constructGenericCli(omsSettingsBean, crsInstallBean.getOracleHome(),
                crsInstallBean.getOracleBase(), localhost));
        // Secret parameters
        secretArguments.put(OMS_PASSWORD_FLAG, omsSettingsBean.getEMAdminPassword());
        if (crsBean.getInstallOption() == InstallOption.CRS_CONFIG)
        {
            // Specific to install
            // crs info; storage options 4 and 3 are configured without ASM
            if (crsInstallBean.getStorageOption() == 4
                    || crsInstallBean.getStorageOption() == 3)
            {
                // This branch differs from the else branch only in "-isASM false" and in leaving
                // out the ASM monitor user, role and secret password.
                arguments.add(CLUSTER_FLAG);
                arguments.add(TRUE_VALUE);
                arguments.add(ASM_FLAG);
                arguments.add(FALSE_VALUE);
                arguments.add(CONFIG_TYPE_FLAG);
                arguments.add(INSTALL_GI_VALUE);
                arguments.add(CLUSTER_NAME_FLAG);
                arguments.add(crsInstallBean.getClusterName());
            }
            else
            {
                arguments.add(CLUSTER_FLAG);
                arguments.add(TRUE_VALUE);
                arguments.add(ASM_FLAG);
                arguments.add(TRUE_VALUE);
                arguments.add(CONFIG_TYPE_FLAG);
                arguments.add(INSTALL_GI_VALUE);
                arguments.add(CLUSTER_NAME_FLAG);
                arguments.add(crsInstallBean.getClusterName());
                // Add asm info
                arguments.add(ASM_MONITOR_USERNAME_PARAM);
                arguments.add(ASM_MONITOR_USERNAME_VALUE);
                arguments.add(ASM_ROLE_PARAM);
                arguments.add(ASM_ROLE_VALUE);
                secretArguments.put(ASM_MONITOR_PASSWORD_FLAG, asmBean.getAsmMonitorPassword());
            }

        }
        else if ((crsBean.getInstallOption() == InstallOption.UPGRADE && crsBean.getUpgradeOption() == UpgradeOption.CRS_UPGRADE))
        {
            // Specific to upgrade
            arguments.add(CLUSTER_FLAG);
            // An upgrade sends neither -isASM nor -clusterName. It only marks the cluster, the
            // UPGRADE_GI type and the old home.
            arguments.add(TRUE_VALUE);
            arguments.add(CONFIG_TYPE_FLAG);
            arguments.add(UPGRADE_GI_VALUE);
            arguments.add(OLD_ORACLE_HOME_FLAG);
            arguments.add(oldOracleHome);
        }
        params.setArguments(arguments);
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);

        StringBuilder sb = new StringBuilder();
        for (String word : arguments)
        {
            sb.append(word);
            sb.append(" ");
        }
        if (sb.length() > 0)
        {
            sb.deleteCharAt(sb.length() - 1);
        }
        configJob.setTransientParameter("oracle.crs", "oracle_install_crs_emcaArgs",
                sb.toString());

        // The same placeholder step as the HA builder, but it uses the CRS rules for when the ASM
        // placeholder is filled.
        Map<String, String> passwordParams = getCRSPasswordParams(crsBean, false);
        for (String key : passwordParams.keySet())
        {
            configJob.setTransientParameter("oracle.crs", key, passwordParams.get(key));
        }
        return params;
    }

    /**
     * With beanValue true it returns two entries, S_OMSPASSWORD and S_ASMMONITORPASSWORD, holding
     * the real passwords. With false it returns four entries: "${...}" placeholders under those
     * keys, plus s_OMSPasswordFlag and s_ASMPasswordFlagForEMCA holding the flag names. crsBean
     * must be non-null, and when beanValue is true its cloud control and ASM settings must be
     * non-null too.
     */
    public static Map<String, String> getCRSPasswordParams(CRSSetupBean crsBean, boolean beanValue)
    {
        Map<String, String> passParams = new HashMap<String, String>();

        CloudControlSettings cloudControlSettings = crsBean.getCloudControlSettings();
        ASMSettings asmSettings = crsBean.getAsmSettings();
        CRSInstallSettings crsInstallSettings = crsBean.getCrsInstallSettings();

        String omsPassword = "";
        if (beanValue)
        {
            omsPassword = cloudControlSettings.getEMAdminPassword();
        } else
        {
            omsPassword = "${S_OMSPASSWORD}";
            passParams.put("s_OMSPasswordFlag", OMS_PASSWORD_FLAG);
        }
        passParams.put("S_OMSPASSWORD", omsPassword);

        String asmMonitorPassword = "";
        if (beanValue)
        {
            asmMonitorPassword = asmSettings.getAsmMonitorPassword();
        } else
        {
            // The ASM placeholder is set only for a CRS install whose storage option is not 4.
            // Otherwise the value stays "" while the flag entry is still added, so for example
            // CRS_UPGRADE yields S_ASMMONITORPASSWORD "" and s_ASMPasswordFlagForEMCA
            // "-asmPassword".
            if (crsBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG
                     && crsInstallSettings.getStorageOption() != 4)
            {
                asmMonitorPassword = "${S_ASMMONITORPASSWORD}";
            }
            passParams.put("s_ASMPasswordFlagForEMCA", ASM_MONITOR_PASSWORD_FLAG);
        }
        passParams.put("S_ASMMONITORPASSWORD", asmMonitorPassword);

        return passParams;
    }

    /**
     * Returns the same keys as getCRSPasswordParams and has the same beanValue split. It does not
     * read CRS install settings.
     */
    public static Map<String, String> getHAPasswordParams(CRSSetupBean crsBean, boolean beanValue)
    {
        Map<String, String> passParams = new HashMap<String, String>();

        CloudControlSettings cloudControlSettings = crsBean.getCloudControlSettings();
        ASMSettings asmSettings = crsBean.getAsmSettings();

        String omsPassword = "";
        if (beanValue)
        {
            omsPassword = cloudControlSettings.getEMAdminPassword();
        } else
        {
            omsPassword = "${S_OMSPASSWORD}";
            passParams.put("s_OMSPasswordFlag", OMS_PASSWORD_FLAG);
        }
        passParams.put("S_OMSPASSWORD", omsPassword);

        String asmMonitorPassword = "";
        if (beanValue)
        {
            asmMonitorPassword = asmSettings.getAsmMonitorPassword();
        } else
        {
            // The ASM placeholder appears only for HA_CONFIG. An HA upgrade gets "" here, which
            // matches constructHaConfigParams sending no ASM password on upgrade.
            if (crsBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG)
            {
                asmMonitorPassword = "${S_ASMMONITORPASSWORD}";
            }
            passParams.put("s_ASMPasswordFlagForEMCA", ASM_MONITOR_PASSWORD_FLAG);
        }
        passParams.put("S_ASMMONITORPASSWORD", asmMonitorPassword);

        return passParams;
    }

}
