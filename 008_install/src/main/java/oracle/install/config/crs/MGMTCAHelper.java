/*
 * Builds the argument list for the MGMTCA configuration assistant from the cluster install
 * settings and stores the same arguments, as one space-prefixed string, as a transient parameter
 * in the oracle.crs scope. A local GIMR option yields "-local", optionally with
 * "-unlockRHPSchema". Any other option yields repository configuration with a wrap file.
 */
package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * A helper class that provides utility methods used in ConfigAssistant
 * invocation for MGMTCA.
 */

public class MGMTCAHelper  {
    public static final String CONFIG_REPOS = "configRepos";
    public static final String LOCAL = "-local";
    public static final String WRAP_FILE_FLAG = "-wrap";
    public static final String DEPLOY_SCHEMA = "deploySchema";
    public static final String UNLOCK_RHP_SCHEMA = "-unlockRHPSchema";
    public static final String MGMTCA = "MGMTCA";
    /**
     * Name under which the argument string is stored in the oracle.crs transient scope.
     */
    public static final String MGMTCA_Args = "oracle_install_crs_mgmtca_args";
    public static Logger logger = Logger.getLogger(MGMTCAHelper.class.getName());

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {
        ConfigAssistantParams params = new ConfigAssistantParams(MGMTCA);
        List<String> arguments = new LinkedList<String>();
        StringBuffer s_mgmtCAArgs = new StringBuffer();

        // Boolean.parseBoolean gives false when the preference is absent, so the RHP unlock
        // argument needs it set to true.
        boolean rhpsOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableRHPServer"));
        CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();

        // Example: a local GIMR in a DOMAIN cluster with RHPS configured and the preference on
        // gives [-local, -unlockRHPSchema] and " -local -unlockRHPSchema".
        if (crsBean.getGIMROption() == CRSInstallSettings.GIMROption.LOCAL) {
            arguments.add(LOCAL);
            s_mgmtCAArgs.append(" -local");

            if (rhpsOptionEnabled && crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN && crsBean.isConfigureRHPS()) {
                arguments.add(UNLOCK_RHP_SCHEMA);
                s_mgmtCAArgs.append(" -unlockRHPSchema");
            }

        } else {
            // Example: a data file at /stage/gimr.xml gives [configRepos, deploySchema, -wrap,
            // /stage/gimr.xml] and " configRepos deploySchema -wrap /stage/gimr.xml".
            arguments.add(CONFIG_REPOS);
            s_mgmtCAArgs.append(" configRepos");
            arguments.add(DEPLOY_SCHEMA);
            s_mgmtCAArgs.append(" deploySchema");
            String wrapFile = setupBean.getCrsInstallSettings().getRemoteGIMRDataFileLoc();
            arguments.add(WRAP_FILE_FLAG);
            arguments.add(wrapFile);
            s_mgmtCAArgs.append(" " + WRAP_FILE_FLAG + " " + wrapFile);
        }
        
        params.setArguments(arguments);
        // The string must list the same tokens as the arguments, so a change to one branch needs
        // the matching append.
        configJob.setTransientParameter("oracle.crs", MGMTCA_Args, s_mgmtCAArgs.toString());
        return params;
    }
}
