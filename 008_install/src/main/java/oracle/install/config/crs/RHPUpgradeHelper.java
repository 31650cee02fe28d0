package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the RHPUPGRADE config assistant arguments: on an upgrade of a cluster that runs a rapid
 * home provisioning server, its repository is upgraded from the old home. The joined arguments are
 * also recorded as a transient parameter.
 */
public class RHPUpgradeHelper
{
    public static final String RHPUPGRADE = "RHPUPGRADE";
    public static final String RHPUPGRADE_ARGS = "oracle_install_crs_rhpUpgradeArgs";
    public static final String UPGRADE_FLAG = "upgrade";
    public static final String RHPSERVER_FLAG = "rhpserver";
    public static final String OLD_HOME_FLAG = "-oldgridhome";

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean)
    {
        ConfigAssistantParams params = new ConfigAssistantParams(RHPUPGRADE);
        List<String> arguments = new LinkedList<String>();
        // Positional words: verb, then object, then options.
        arguments.add(UPGRADE_FLAG);
        arguments.add(RHPSERVER_FLAG);
        arguments.add(OLD_HOME_FLAG);
        // Unlike the optional old home of DropDBHelper, this one is always passed and is not
        // trimmed.
        arguments.add(setupBean.getActiveCRSLocation());
        // Gives e.g. " upgrade rhpserver -oldgridhome /u01/old".
        StringBuilder joined = new StringBuilder();
        for (String arg : arguments)
        {
            joined.append(' ').append(arg);
        }
        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs", RHPUPGRADE_ARGS, joined.toString());
        return params;
    }
}
