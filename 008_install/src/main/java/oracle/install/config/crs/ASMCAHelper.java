/*
 * Builds the parameters for running the ASMCA config assistant silently. The cluster and
 * standalone entry points differ only in the scope flag they pass to one shared builder. That
 * builder lists the disk group arguments and records them, joined, as a transient parameter under
 * oracle.crs. The SYSASM and ASMSNMP passwords travel only as secret arguments, together with
 * regexes keyed by their flags. Password placeholders are also recorded under oracle.crs, and the
 * public password-parameter methods return either those placeholders or the bean's own passwords.
 */
package oracle.install.config.crs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;

/**
 * Builds the ASMCA config assistant arguments: the disk group that holds the cluster's files (its
 * name, disks, redundancy, allocation unit size, discovery string) in plain arguments, the SYSASM
 * and ASMSNMP passwords only as secret arguments. The joined plain arguments are also recorded as a
 * transient parameter.
 */
public class ASMCAHelper
{
    public static final String ASMCA = "ASMCA";
    /**
     * Key of the transient parameter that holds the joined plain arguments.
     */
    public static final String ASMCA_ARGS = "oracle_install_crs_asmcaArgs";

    public static final String SILENT_FLAG = "-silent";
    public static final String CONFIGURE_ASM_FLAG = "-configureASM";
    public static final String CLUSTER_FLAG = "-cluster";
    public static final String SIHA_FLAG = "-siha";
    public static final String DISK_GROUP_NAME_FLAG = "-diskGroupName";
    public static final String DISK_LIST_FLAG = "-diskList";
    public static final String REDUNDANCY_FLAG = "-redundancy";
    public static final String AU_SIZE_FLAG = "-au_size";
    public static final String DISK_STRING_FLAG = "-diskString";
    public static final String CONFIGURE_AFD_FLAG = "-configureAFD";
    public static final String SYSASM_PASSWORD_FLAG = "-sysAsmPassword";
    public static final String ASMSNMP_PASSWORD_FLAG = "-asmsnmpPassword";

    /**
     * Maps each password flag to a regex matching any text that contains its prompt name;
     * insertion order puts SYSASM first, and the same map object is set on every
     * ConfigAssistantParams built here.
     */
    public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();

    static
    {
        secretParamRegexMap.put(SYSASM_PASSWORD_FLAG, ".*SYSASM_PASSWORD_PROMPT.*");
        secretParamRegexMap.put(ASMSNMP_PASSWORD_FLAG, ".*ASMSNMP_PASSWORD_PROMPT.*");
    }

    /** ASMCA for a cluster: the disk group on all nodes of the cluster. */
    public static ConfigAssistantParams constructCrsConfigParams(Configurable configJob, ASMSettings asmSettings)
    {
        // The arguments are the same as for a standalone server, apart from -cluster.
        return constructConfigParams(configJob, asmSettings, CLUSTER_FLAG);
    }

    /** ASMCA for a standalone server. */
    public static ConfigAssistantParams constructHaConfigParams(Configurable configJob, ASMSettings asmSettings)
    {
        return constructConfigParams(configJob, asmSettings, SIHA_FLAG);
    }

    private static ConfigAssistantParams constructConfigParams(Configurable configJob, ASMSettings asmSettings,
                                                               String scopeFlag)
    {
        ConfigAssistantParams params = new ConfigAssistantParams(ASMCA);
        List<String> arguments = new LinkedList<String>();
        DiskGroupSettings dg = asmSettings.getDiskGroupSettings();

        // The first five arguments are always present; each later one is added only when its
        // setting is given.
        arguments.add(SILENT_FLAG);
        arguments.add(CONFIGURE_ASM_FLAG);
        arguments.add(scopeFlag);
        arguments.add(DISK_GROUP_NAME_FLAG);
        arguments.add(dg.getGroupName());
        List<String> disks = dg.getDiskPaths();
        // A null or empty disk list leaves out -diskList; paths /d1 and /d2, for example, give
        // "-diskList /d1,/d2".
        if (disks != null && !disks.isEmpty())
        {
            arguments.add(DISK_LIST_FLAG);
            arguments.add(String.join(",", disks));
        }
        if (dg.getRedundancy() != null)
        {
            arguments.add(REDUNDANCY_FLAG);
            // name() passes the enum constant's declared name as the value.
            arguments.add(dg.getRedundancy().name());
        }
        // An AU size of zero or less adds nothing, while a size of 4, for example, gives "-au_size
        // 4".
        if (dg.getAUSize() > 0)
        {
            arguments.add(AU_SIZE_FLAG);
            arguments.add(String.valueOf(dg.getAUSize()));
        }
        // A discovery string made only of blanks counts as absent; any other is passed trimmed.
        if (dg.getDiskDiscoveryString() != null && !dg.getDiskDiscoveryString().trim().isEmpty())
        {
            arguments.add(DISK_STRING_FLAG);
            arguments.add(dg.getDiskDiscoveryString().trim());
        }
        if (asmSettings.isConfigureAFD())
        {
            // This flag takes no value.
            arguments.add(CONFIGURE_AFD_FLAG);
        }
        // The passwords are not in this list, so they stay out of the plain arguments and the
        // joined text.
        params.setArguments(arguments);

        // Every argument is preceded by a space, so the joined text starts with one, for example "
        // -silent -configureASM -cluster -diskGroupName DATA".
        StringBuilder joined = new StringBuilder();
        for (String arg : arguments)
        {
            joined.append(' ').append(arg);
        }
        configJob.setTransientParameter("oracle.crs", ASMCA_ARGS, joined.toString());

        Map<String, String> secretArguments = new HashMap<String, String>();
        secretArguments.put(SYSASM_PASSWORD_FLAG, asmSettings.getSysasmPassword());
        // When a single password is selected, ASMSNMP reuses the SYSASM password.
        secretArguments.put(ASMSNMP_PASSWORD_FLAG,
                            asmSettings.isSinglePasswordSelected() ? asmSettings.getSysasmPassword()
                                                                   : asmSettings.getAsmMonitorPassword());
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);

        // Passing false selects the ${...} placeholders and flag names, so the transient
        // parameters hold no password text.
        Map<String, String> passwordParams = getPasswordParams(asmSettings, false);
        // HashMap order is unspecified, but each key is set on its own, so the order does not
        // change the result.
        for (String key : passwordParams.keySet())
        {
            configJob.setTransientParameter("oracle.crs", key, passwordParams.get(key));
        }
        return params;
    }

    /** The password parameters of ASMCA for a cluster (see getPasswordParams). */
    public static Map<String, String> getCRSPasswordParams(ASMSettings asmSettings, boolean beanValue)
    {
        // Both public variants return the same map; a cluster and a standalone server use
        // identical keys.
        return getPasswordParams(asmSettings, beanValue);
    }

    /** The password parameters of ASMCA for a standalone server (see getPasswordParams). */
    public static Map<String, String> getHAPasswordParams(ASMSettings asmSettings, boolean beanValue)
    {
        return getPasswordParams(asmSettings, beanValue);
    }

    /**
     * With beanValue the SYSASM and ASMSNMP passwords of the bean; otherwise their
     * "${S_...}" placeholders and the flags they pair with.
     */
    private static Map<String, String> getPasswordParams(ASMSettings asmSettings, boolean beanValue)
    {
        Map<String, String> passParams = new HashMap<String, String>();
        // Passing true gives the bean's passwords under two keys, with ASMSNMP following the
        // single-password choice exactly as in the secret arguments.
        if (beanValue)
        {
            passParams.put("S_ASMSYSPASSWORD", asmSettings.getSysasmPassword());
            passParams.put("S_ASMSNMPPASSWORD", asmSettings.isSinglePasswordSelected()
                                                ? asmSettings.getSysasmPassword()
                                                : asmSettings.getAsmMonitorPassword());
        }
        else
        {
            // Passing false gives four entries: each S_ key with its own ${...} placeholder, plus
            // a lower-case key holding the matching flag.
            passParams.put("S_ASMSYSPASSWORD", "${S_ASMSYSPASSWORD}");
            passParams.put("s_asmSysPasswordFlag", SYSASM_PASSWORD_FLAG);
            passParams.put("S_ASMSNMPPASSWORD", "${S_ASMSNMPPASSWORD}");
            passParams.put("s_asmSnmpPasswordFlag", ASMSNMP_PASSWORD_FLAG);
        }
        return passParams;
    }
}
