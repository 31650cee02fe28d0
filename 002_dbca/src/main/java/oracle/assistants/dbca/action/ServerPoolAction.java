/*
 * Fills in server pool settings for the database when the flow step starts, working in place on
 * the ServerPoolConfigSettings bean from the flow context. When pool creation is chosen, or no
 * option is set, each new pool whose cardinality is still 0 and was not given on the command line
 * gets a default from the cluster's node count via CRSInfo. When existing pools are chosen, the
 * user's pool names are matched against the pools the cluster reports and replaced by those full
 * entries.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.common.util.ServerPoolHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class ServerPoolAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(ServerPoolAction.class.getName());

    /**
     * Default constructor
     */
    public ServerPoolAction() {
        super();
    }

    public void initialize(FlowContext flowContext) {
        ServerPoolConfigSettings serverPoolConfigSettings =
            (ServerPoolConfigSettings)flowContext.getBean(ServerPoolConfigSettings.class);
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        // Both beans must exist for the create path. The existing-pool path below only needs
        // ServerPoolConfigSettings, so USE_EXISTING still runs when DBSettings is null.
        if ((serverPoolConfigSettings != null) && (dbSettings != null) &&
            ((serverPoolConfigSettings.getSpOption() == null) ||
             (serverPoolConfigSettings.getSpOption() == ServerPoolOption.CREATE))) {
            List<ServerPoolSettings> createServerPoolSettings = serverPoolConfigSettings.getNewSPSettings();
            if (createServerPoolSettings != null && !createServerPoolSettings.isEmpty()) {
                CommandLineArgumentHandler cliArgHandler = CommandLineArgumentHandler.getInstance();
                for (ServerPoolSettings spSettings : createServerPoolSettings) {
                    // Starts at 1 for each pool, so 1 is the cardinality used when the node lookup
                    // fails or returns no nodes.
                    int defaultCardinality = 1;
                    List<String> clusterNodes = null;
                    // Only normal pools whose cardinality is 0 and which were not given the
                    // "cardinality" argument get a default; any non-zero value is kept.
                    if (spSettings.getCardinality() == 0 && spSettings.getType() == ServerPoolType.NORMAL &&
                        !cliArgHandler.isArgumentPassed("cardinality")) {
                        try {
                            // On a big cluster only hub nodes count for normal pools; otherwise
                            // every node does. For example, four hub nodes give cardinality 4.
                            if (CRSInfo.getInstance().isBigCluster()) {
                                clusterNodes = CRSInfo.getInstance().getHubNodes();
                            } else {
                                clusterNodes = CRSInfo.getInstance().getAllNodes();
                            }
                            if (clusterNodes != null && clusterNodes.size() >= 1) {
                                defaultCardinality = clusterNodes.size();
                            } else {
                                logger.log(Level.WARNING,
                                           "Node names returned empty, defaulting cardinality of server to 1 if none provided by user.");
                            }
                        } catch (AssistantException e) {
                            // The exception is logged and not rethrown, so the pool still receives
                            // the starting value of 1 below.
                            logger.log(Level.WARNING, "Exception occured while loading CRSInfo :" + e);
                        }
                        logger.log(Level.INFO,
                                   "Setting server pool cardinality to default,  based on number of nodes : " +
                                   defaultCardinality);
                        spSettings.setCardinality(defaultCardinality);
                    }
                    // Parallel query pools use the separate "pqCardinality" argument. Leaf nodes
                    // are fetched only on a big cluster; on any other cluster clusterNodes is
                    // still null here, because a pool has only one type, so the cardinality
                    // becomes 1.
                    if (spSettings.getCardinality() == 0 && spSettings.getType() == ServerPoolType.PARALLEL_QUERY &&
                        !cliArgHandler.isArgumentPassed("pqCardinality")) {
                        try {
                            if (CRSInfo.getInstance().isBigCluster()) {
                                clusterNodes = CRSInfo.getInstance().getLeafNodes();
                            }
                            if (clusterNodes != null && clusterNodes.size() >= 1) {
                                defaultCardinality = clusterNodes.size();
                            } else {
                                logger.log(Level.WARNING,
                                           "Node names returned empty, defaulting cardinality of server to 1 if none provided by user.");
                            }
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING, "Exception occured while loading CRSInfo :" + e);
                        }
                        logger.log(Level.INFO,
                                   "Setting server pool cardinality to default,  based on number of nodes : " +
                                   defaultCardinality);
                        spSettings.setCardinality(defaultCardinality);
                    }
                }
            }
        } else if (serverPoolConfigSettings != null &&
                   serverPoolConfigSettings.getSpOption() == ServerPoolOption.USE_EXISTING) {
            processServerPoolParameters(serverPoolConfigSettings);
        }
    }

    @Override
    public Route transition(FlowContext flowContext) {
        return super.transition(flowContext);
    }

    /**
     * This method processes the SP parameters and sets the existing server pools for this DB
     * @param serverPoolConfigSettings
     */
    public void processServerPoolParameters(ServerPoolConfigSettings serverPoolConfigSettings) {
        String value = PreferenceHelper.getProperty("oracle.assistants.dbca.usePQServerPool");
        // PQ pools are included only when this preference reads "true" in any letter case; a
        // missing preference leaves them out.
        boolean enablePQPools = (value != null && value.equalsIgnoreCase("true"));

        List<ServerPoolSettings> availableExistingSPList = ServerPoolHelper.getServerPoolSettingsList(enablePQPools);

        // If the cluster reports no pools, the user's selection is left untouched.
        if (availableExistingSPList != null && !availableExistingSPList.isEmpty()) {
            List<ServerPoolSettings> selectedServerPoolSettingsList = serverPoolConfigSettings.getExistingSPSettings();

            if (selectedServerPoolSettingsList != null && !selectedServerPoolSettingsList.isEmpty()) {
                List<ServerPoolSettings> selectedServerPoolSettings =
                    new ArrayList<ServerPoolSettings>(); //list that captures the final selection of the server
                //pools
                for (ServerPoolSettings serverPoolSettings : selectedServerPoolSettingsList) {
                    // Names match regardless of case, and the first matching available pool is
                    // used. User entries whose names the cluster does not report are left out, so
                    // selecting "SP1" and "old" against available "sp1" yields only the cluster's
                    // "sp1" entry.
                    for (ServerPoolSettings poolSettings : availableExistingSPList) {
                        if (serverPoolSettings.getName().equalsIgnoreCase(poolSettings.getName())) {
                            //Found the matching server pool
                            selectedServerPoolSettings.add(poolSettings);
                            break; //To quit inner for loop
                        }
                    }
                }

                //reset, if selection is not empty
                if (!selectedServerPoolSettings.isEmpty()) {
                    // When no selected name matched, the user's original list stays in place
                    // instead of being emptied.
                    serverPoolConfigSettings.setExistingSPSettings(selectedServerPoolSettings);
                }
            }
        }
    }
}
