/*
 * Builds the argument list for the CLUVFY configuration step from the setup bean's install and
 * upgrade options. It also copies the same words into one string that it stores on the job as a
 * transient parameter. Every token is added to the list and appended to the string right after, so
 * the two always hold the same words in the same order.
 */
package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.CRSSetupBean.InstallOption;
import oracle.install.ivw.crs.bean.CRSSetupBean.UpgradeOption;

public class CLUVFYHelper
{

    public static final String CLUVFY = "CLUVFY";
    public static final String STAGE_FLAG = "stage";
    public static final String POST_FLAG = "-post";
    public static final String CRS_INST_FLAG = "crsinst";
    public static final String HA_CFG_FLAG = "hacfg";
    public static final String APP_CRS_FLAG = "appcluster";
    public static final String COLLECT_FLAG = "-collect";
    public static final String CLUSTER_FLAG = "cluster";
    public static final String N_FLAG = "-n";
    public static final String ALL_FLAG = "all";
    /**
     * Key under the oracle.crs component that holds the joined argument string.
     */
    public static final String CLUVFY_ARGS = "oracle_install_crs_cluvfyargs";

    /**
     * Always starts with "stage -post". For an HA install or HA upgrade it adds only "hacfg". For
     * a CRS install or CRS upgrade it adds "appcluster -collect cluster" on an application
     * cluster, or "crsinst" otherwise, and then "-n all" in both cases. Any other install and
     * upgrade combination leaves just the first two tokens.
     */
    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean)
    {
        ConfigAssistantParams params = new ConfigAssistantParams(CLUVFY);
        List<String> arguments = new LinkedList<String>();
        // Each token is appended as a space followed by the word, so the stored string always
        // begins with a space, for example " stage -post hacfg".
        StringBuffer s_cluvfyArgs = new StringBuffer();
        arguments.add(STAGE_FLAG);
        s_cluvfyArgs.append(" " + STAGE_FLAG);
        arguments.add(POST_FLAG);
        s_cluvfyArgs.append(" " + POST_FLAG);

        InstallOption installOption = setupBean.getInstallOption();
        UpgradeOption upgradeOption = setupBean.getUpgradeOption();

        if (installOption == InstallOption.HA_CONFIG
                || (installOption == InstallOption.UPGRADE && upgradeOption == UpgradeOption.HA_UPGRADE ))
        {
            arguments.add(HA_CFG_FLAG);
            s_cluvfyArgs.append(" " + HA_CFG_FLAG);
        }
        else if (installOption == InstallOption.CRS_CONFIG
                || (installOption == InstallOption.UPGRADE && upgradeOption == UpgradeOption.CRS_UPGRADE ))
        {
            ClusterType clusterType = setupBean.getCrsInstallSettings().getClusterType();
            if (clusterType == ClusterType.APPLICATION)
            {
                arguments.add(APP_CRS_FLAG);
                s_cluvfyArgs.append(" " + APP_CRS_FLAG);
                arguments.add(COLLECT_FLAG);
                s_cluvfyArgs.append(" " + COLLECT_FLAG);
                arguments.add(CLUSTER_FLAG);
                s_cluvfyArgs.append(" " + CLUSTER_FLAG);
            }
            else
            {
                arguments.add(CRS_INST_FLAG);
                s_cluvfyArgs.append(" " + CRS_INST_FLAG);

                // The match is case-sensitive, so a missing property or a value such as "TRUE"
                // leaves out "-collect cluster".
                String cluvfyPropertyValue = PreferenceHelper.getProperty("oracle.install.cluvfy.baseline");
                if(cluvfyPropertyValue != null && cluvfyPropertyValue.equals("true"))
                {
                    arguments.add(COLLECT_FLAG);
                    s_cluvfyArgs.append(" " + COLLECT_FLAG);
                    arguments.add(CLUSTER_FLAG);
                    s_cluvfyArgs.append(" " + CLUSTER_FLAG);   
                }
            }
            // Reached for both cluster types but never on the HA path. For example, CRS_CONFIG on
            // a non-application cluster with the baseline property unset gives the list stage,
            // -post, crsinst, -n, all and the string " stage -post crsinst -n all".
            arguments.add(N_FLAG);
            s_cluvfyArgs.append(" " + N_FLAG);
            arguments.add(ALL_FLAG);
            s_cluvfyArgs.append(" " + ALL_FLAG);
        }
        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs", CLUVFY_ARGS, s_cluvfyArgs.toString());
        return params;
    }
}
