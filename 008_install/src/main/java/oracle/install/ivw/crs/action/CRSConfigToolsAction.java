/*
 * Prepares the cluster settings for the configuration tools step and chooses where the wizard goes
 * next. All work is gated by executeRootScriptEnabled, which is computed once at class load.
 * execute trims the cluster node list to the nodes the running stack reports and moves the local
 * node to the front. For an upgrade it also picks CRS or HA upgrade and sets the rolling flag, the
 * selected nodes and a default batch map. transition then asks isRootScriptRequired whether the
 * stack is already running at InstallConstants.VERSION; if not, it routes to the root
 * configuration step on non-Windows and to batch selection for a Windows CRS upgrade, and
 * otherwise to setup.
 */
package oracle.install.ivw.crs.action;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.Version;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * This action will be invoked as soon as CRS configuration wizard flow reaches 
 * CRS Configuration Tools page. It sets up some settings for the CRS 
 * Configuration Tool operation to work.
 * 
 *
 */
public class CRSConfigToolsAction implements Action {
    private static final Logger logger = Logger.getLogger(CRSConfigToolsAction.class.getName());

    public static final String CRS_INSTALL_OPTION_VAR_NAME =
            "oracle_install_crs_InstallOption";

    public static final String CRS_INSTALL_HUB_NODES =
            "oracle_install_crs_HUBNodesList";

    public static final String CRS_INSTALL_LEAF_NODES =
            "oracle_install_crs_LEAFNodesList";
    
    public static final String CRS_INSTALL_AUTO_NODES =
            "oracle_install_crs_AUTONodesList";

    // Go with the default flow.
    public final static Route setup = new Route("setup");
    //Execute the root configuration scripts
    public final static Route rootconfig = new Route("rootconfig");
    
    //go to batch selection
    public final static Route batchSelection = new Route("batchSelection");

    /**
     * Read once when the class loads. A missing preference, or any value other than true, parses
     * to false.
     */
    private static final boolean executeRootScriptEnabledProperty =
                             Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.configTools.rootScriptExecution"));
    private static CommandLineArgumentHandler cmdLineArgumentHandler =
                             CommandLineArgumentHandler.getInstance();
    /**
     * Also parsed once at class load. Passing skipStackCheck as true switches the whole feature
     * off, whatever the preference says.
     */
    private static final boolean skipStackCheck = 
                             Boolean.parseBoolean(cmdLineArgumentHandler.getArgumentValue("skipStackCheck"));
    /**
     * Both execute and transition test this first. When it is false, execute changes nothing and
     * transition always returns setup.
     */
    private static final boolean executeRootScriptEnabled = 
                             executeRootScriptEnabledProperty && !skipStackCheck;
    /**
     * Prunes the cluster node list against the running stack, moves the local
     * node to the front and sets the upgrade options.
     */
    public void execute(FlowContext flowContext) {
        if (executeRootScriptEnabled) {
            CRSSetupBean crsSetupBean =
                (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
            CRSSetupBean.InstallOption installOption =
                crsSetupBean.getInstallOption();
    
            // Remove any extra nodes from the node list that are not part of the cluster
            if (installOption != null &&
                (installOption == CRSSetupBean.InstallOption.CRS_CONFIG ||
                     installOption == CRSSetupBean.InstallOption.UPGRADE)) {
    
                // Node pruning and local-node reordering run for both CRS_CONFIG and UPGRADE. The
                // upgrade options further down are set only for UPGRADE.
                CRSInstallSettings crsInstallSettings =
                    crsSetupBean.getCrsInstallSettings();
                CRSInfo crsInfo = CRSInfo.getInstance();
                // Without a cluster configuration nothing is pruned or reordered. An upgrade then
                // gets HA_UPGRADE in the else branch at the end of the method.
                if (crsInstallSettings.getClusterConfig() != null) {
                    List<String> nodes =
                        crsInstallSettings.getClusterConfig().getPublicNodeNames(false);
                    // nodes holds the public names and is re-read after each change to the cluster
                    // node list. The upgrade step below relies on it to decide whether other nodes
                    // still need checking.
                    if (nodes != null && !nodes.isEmpty()) {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.log(Level.INFO,
                                    "Node list from bean: " + nodes.toString());
                        }
                        // Pruning happens only when the stack runs on this host. Otherwise the
                        // node list entered in the bean is kept as it is.
                        if (crsInfo.isCRSRunningOnLocalNode()) {
                            List<ClusterNode> clusterNodes =
                                crsInstallSettings.getClusterConfig().getClusterNodes();
                            String[] nodesFromStack =
                                crsInfo.getNodesFromCRSstack();
                            List<ClusterNode> nodesToRemove =
                                new ArrayList<ClusterNode>();
                            // A null or empty answer from the stack counts as no cluster. The else
                            // branch then clears every node.
                            if (nodesFromStack != null &&
                                nodesFromStack.length > 0) {
                                if (logger.isLoggable(Level.INFO)) {
                                    logger.log(Level.INFO,
                                            "Nodes from stack: " +
                                            Arrays.asList(nodesFromStack).toString());
                                }
                                // Remove any extra nodes from the node list that are not part of the cluster
                                if (clusterNodes != null && !clusterNodes.isEmpty())
                                    for (ClusterNode clusterNode :
                                         clusterNodes) {
                                        // A single node stays when its public name matches any
                                        // stack node, ignoring case. For example, a stack list of
                                        // node1 and node2 keeps NODE1 and drops node3.
                                        if (clusterNode instanceof SingleClusterNode) {
                                            SingleClusterNode singleClusterNode =
                                                (SingleClusterNode) clusterNode;
                                            String clusterNodeName =
                                                singleClusterNode.getPublicNodeName(false);
                                            boolean foundInStack = false;
                                            for (String nodeFromStack :
                                                 nodesFromStack) {
                                                if (nodeFromStack.equalsIgnoreCase(clusterNodeName)) {
                                                    foundInStack = true;
                                                    break;
                                                }
                                            }
                                            if (!foundInStack) {
                                                nodesToRemove.add(clusterNode);
                                            }
                                        } else if (clusterNode instanceof MultiClusterNode) {
                                            // A multi node stays only when every one of its public
                                            // names is in the stack, so one missing name removes
                                            // the whole entry. A null or empty name list leaves
                                            // foundAllInStack true, and that entry is kept.
                                            MultiClusterNode multiClusterNode =
                                                (MultiClusterNode) clusterNode;
                                            List<String> clusterNodeNames =
                                                multiClusterNode.getAllPublicNodeNames(false);
                                            boolean foundAllInStack = true;
                                            if (clusterNodeNames != null &&
                                                !clusterNodeNames.isEmpty())
                                                for (String clusterNodeName :
                                                     clusterNodeNames) {
                                                    boolean foundInStack =
                                                        false;
                                                    for (String nodeFromStack :
                                                         nodesFromStack) {
                                                        if (nodeFromStack.equalsIgnoreCase(clusterNodeName)) {
                                                            foundInStack =
                                                                true;
                                                            break;
                                                        }
                                                    }
                                                    if (!foundInStack) {
                                                        foundAllInStack =
                                                                false;
                                                        break;
                                                    }
                                                }
                                            if (!foundAllInStack) {
                                                nodesToRemove.add(clusterNode);
                                            }
                                        }
                                    }
                                // Matches are collected during the loop and removed afterwards, so
                                // clusterNodes is not changed while the for-each is walking it.
                                if (!nodesToRemove.isEmpty()) {
                                    clusterNodes.removeAll(nodesToRemove);
                                }
                                // The public names are re-read after removal, so nodes and the log
                                // show only the surviving entries.
                                nodes =
                                        crsInstallSettings.getClusterConfig().getPublicNodeNames(false);
                                if (logger.isLoggable(Level.INFO)) {
                                    logger.log(Level.INFO,
                                            "Nodes remaining in bean: " +
                                            nodes.toString());
                                }
                            } else {
                                // Crs stack not found, remove all nodes
                                if (logger.isLoggable(Level.INFO)) {
                                    logger.log(Level.INFO,
                                            "Nodes from stack: " + "NONE");
                                }
                                // nodes becomes an empty list. For an upgrade this leads to the
                                // "No nodes remaining" log instead of the rolling and batch setup.
                                nodes = new ArrayList<String>();
                                clusterNodes.clear();
                            }
                        }
                    }
    
                    // Make sure local host is the first node of the list
                    List<ClusterNode> clusterNodes =
                            crsInstallSettings.getClusterConfig().getClusterNodes();
                    // Runs whether or not pruning happened, so the reordering also applies when
                    // the stack is not running locally.
                    if (clusterNodes != null && !clusterNodes.isEmpty()) {
                        MachineInfo machineInfo = MachineInfo.getInstance();
                        ClusterNode firstNode = clusterNodes.get(0);
                        // The first node counts as local when it is flagged local or, for a single
                        // node, when its public name resolves to this host. In that case the
                        // search below is skipped.
                        if (!(firstNode.isLocalNode() ||
                              (firstNode instanceof SingleClusterNode &&
                               machineInfo.isLocalHost(((SingleClusterNode) firstNode).getPublicNodeName(false))))) {
                            ClusterNode localNode = null;
    
                            // Only single nodes are examined, and the first local one found is
                            // moved. If none is local the order stays the same, but the names are
                            // still re-read and logged.
                            for (ClusterNode clusterNode : clusterNodes) {
                                if (clusterNode instanceof SingleClusterNode) {
                                    SingleClusterNode singleClusterNode =
                                        (SingleClusterNode) clusterNode;
                                    String clusterNodeName =
                                        singleClusterNode.getPublicNodeName(false);
    
                                    if (clusterNode.isLocalNode() ||
                                        machineInfo.isLocalHost(clusterNodeName)) {
                                        localNode = clusterNode;
                                        break;
                                    }
                                }
                            }
                            if (localNode != null) {
                                // Remove the local node and add it as the first node
                                clusterNodes.remove(localNode);
                                // Removing before inserting at index 0 keeps the node from
                                // appearing twice.
                                clusterNodes.add(0, localNode);
                            }
                            nodes =
                                    crsInstallSettings.getClusterConfig().getPublicNodeNames(false);
                            if (logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO,
                                        "Local node moved to first position of the list: " +
                                        nodes.toString());
                            }
                        }
                    }
    
                    // The upgrade kind depends on whether a cluster is configured. A configured
                    // cluster gets CRS_UPGRADE with rolling and batch settings; otherwise the
                    // upgrade falls back to HA_UPGRADE.
                    if (installOption == CRSSetupBean.InstallOption.UPGRADE) {
    
                        boolean isCRSConfigured = false;
                        // A failed check is logged and treated as not configured, which selects
                        // HA_UPGRADE below.
                        try {
                            isCRSConfigured = crsInfo.isCRSConfigured();
                        } catch (InstallException e) {
                            logger.log(Level.SEVERE,
                                    "Could not determine if the CRS is configured.",
                                    e);
                        }
    
                        if (isCRSConfigured) {
                            crsSetupBean.setUpgradeOption(CRSSetupBean.UpgradeOption.CRS_UPGRADE);
                            // Make sure the nodes element is not empty
                            if (nodes != null && !nodes.isEmpty()) {
                                // Get the version of the CRS home
                                InventoryInfo invInfo =
                                    InventoryInfo.getInstance();
                                Version version = null;
                                try {
                                    version =
                                            invInfo.getProductVersion(invInfo.getCRSHome());
                                } catch (Exception e) {
                                    // If the version is null, the rolling flag is not set on the bean
                                    logger.log(Level.SEVERE,
                                            "Could not get the crs home.", e);
                                }
                                // If the CRS home version could not be read, the local host stays
                                // in nodes and the rolling flag is left unchanged.
                                if (version != null) {
                                    String strLocalHostName =
                                        MachineInfo.getInstance().getLocalMachineName();
                                    // The local host is dropped from nodes so that the
                                    // running-stack check looks only at the other nodes.
                                    // nodesSelected below comes from a new getPublicNodeNames call
                                    // rather than from nodes.
                                    int localHostIndex =
                                        StringUtils.indexOfIgnoreCase(nodes,
                                                    strLocalHostName);
                                    if (localHostIndex >= 0) {
                                        nodes.remove(localHostIndex);
                                    }
                                    // The home version is compared with 10.2.0.0.0 using a
                                    // precision argument of 4. At or above it, rolling is true
                                    // only if the stack runs on one of the remaining nodes. Below
                                    // it, rolling is always true.
                                    if (version.compareTo(Version.parseVersion("10.2.0.0.0"),
                                                          4) >= 0) {
                                        // Rolling upgrade option is available.
                                        // If the CRS is running on any of the nodes, we set rolling to true, else false
                                        if (crsInfo.isCRSRunningOnAnyNode(nodes))
                                            crsInstallSettings.setRolling(true);
                                        else
                                            crsInstallSettings.setRolling(false);
                                    } else {
                                        crsInstallSettings.setRolling(true);
                                    }
                                }
                                // Copies the current public names as the selected nodes. When no
                                // batch map exists yet, every selected node goes into batch 1 in
                                // list order; for example, node1 and node2 give {node1=1,
                                // node2=1}. An existing map is left untouched.
                                ArrayList<String> nodesSelected =
                                    new ArrayList<String>(crsInstallSettings.getClusterConfig().getPublicNodeNames(false));
                                crsInstallSettings.setNodesSelected(nodesSelected);
    
                                if (crsInstallSettings.getSelectedNodeAndBatchMap() ==
                                    null) {
                                    // one batch all nodes by default
                                    Map<String, Integer> selectedNodeAndBatchMap =
                                        new LinkedHashMap<String, Integer>();
                                    List<String> selectedNodes =
                                        crsInstallSettings.getNodesSelected();
                                    for (String node : selectedNodes) {
                                        selectedNodeAndBatchMap.put(node, 1);
                                    }
                                    crsInstallSettings.setSelectedNodeAndBatchMap(selectedNodeAndBatchMap);
                                }
                            } else {
                                // Reached when pruning left no nodes. The upgrade option is still
                                // CRS_UPGRADE, but rolling, the selected nodes and the batches are
                                // not set.
                                logger.log(Level.SEVERE,
                                        "No nodes remaining in the node list.");
                            }
                        } else {
                            crsSetupBean.setUpgradeOption(CRSSetupBean.UpgradeOption.HA_UPGRADE);
                        }
                    }
    
                } else if (installOption == CRSSetupBean.InstallOption.UPGRADE) {
                    // No cluster configuration available.
                    crsSetupBean.setUpgradeOption(CRSSetupBean.UpgradeOption.HA_UPGRADE);
                }
            }
        }
    }

    /**
     * This method decides whether to go with default flow or display inform the user to execute root config scripts
     *
     * @param flowContext
     * @return route
     */
    public Route transition(FlowContext flowContext) {
        if (executeRootScriptEnabled) {
            CRSSetupBean crsSetupBean =
                (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
            CRSSetupBean.InstallOption installOption =
                crsSetupBean.getInstallOption();
            // HA_CONFIG is routed here as well, although execute does no work for it.
            if (installOption != null &&
                (installOption == CRSSetupBean.InstallOption.CRS_CONFIG ||
                     installOption == CRSSetupBean.InstallOption.UPGRADE ||
                     installOption == CRSSetupBean.InstallOption.HA_CONFIG)) {
                boolean rootscriptReq = isRootScriptRequired(crsSetupBean);
                // When the script is still needed, non-Windows shows a notice and sends the user
                // to run it. On Windows only a CRS upgrade branches, to batch selection, and every
                // other Windows case ends at setup.
                if (rootscriptReq) {
                    boolean isWindows =
                        PlatformInfo.getInstance().isWindows();
                    if (!isWindows) {
                        showRootScriptRequiredInfoDialog();
                        return rootconfig;
                    } else {
                        if (installOption == CRSSetupBean.InstallOption.UPGRADE &&
                            crsSetupBean.getUpgradeOption() ==
                            CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
                            return batchSelection;
                        }
                    }
                }else{
                    //execution is not needed as script is already executed
                    crsSetupBean.getRootConfigurationSettings().setExecuteRootScript(false);
                }
            }
        }
        // Returned when the feature is off, for other install options, and for the Windows cases
        // not handled above.
        return setup;
    }

    /**
     * This method displays the information dialog to execute root configuration scripts.
     */
    private void showRootScriptRequiredInfoDialog() {
        // get the resource bundle
        Resource resource =
            Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        // The resource key is passed together with a default message text.
        String rootConfigMessage =
            resource.getString("CRSConfigToolsAction.rootScriptRequired.text",
                               "The configuration that needs to be performed as privileged user is not completed. " +
                               "The configuration tools can only be executed after that.");

        // Logged in every mode, so the install log records why the flow stopped even when the
        // message is only shown in a dialog or on the console.
        logger.info(rootConfigMessage);
        // In silent mode print the message instead of showing a dialog
        if (!Application.isCommandLineSwitchEnabled("-silent")) {
            StandardDialog.showInformation(null, rootConfigMessage);
        } else {
            System.out.println(rootConfigMessage);
        }
    }
    
    /**
     * Prefers the home from the cluster settings and falls back to the HA settings only when the
     * first is absent or null. Returns null if neither supplies one.
     */
    private static String getOracleHome(CRSSetupBean setupBean)
    {
        String oracleHome = null;
        CRSInstallSettings crsInstallSettings =
            setupBean.getCrsInstallSettings();
        if (crsInstallSettings != null) {
            oracleHome = crsInstallSettings.getOracleHome();
        }
        if (oracleHome == null) {
            HAInstallSettings haInstallSettings =
                setupBean.getHaInstallSettings();
            if (haInstallSettings != null) {
                oracleHome = haInstallSettings.getOracleHome();
            }
        }
        return oracleHome;
    }
    /**
     * Determines whether the root script still needs to be executed, i.e.
     * whether the stack is not yet running with the current version
     */
    public static boolean isRootScriptRequired(CRSSetupBean crsSetupBean) {
        // Starts as required. Only the fully confirmed cases below clear it, so an unknown result
        // or a failed check keeps the root step.
        boolean rootScriptReq = true;
        CRSInfo crsInfo = CRSInfo.getInstance();
        String oracleHome = getOracleHome(crsSetupBean);
        
        CRSSetupBean.InstallOption installOption =
            crsSetupBean.getInstallOption();
        CRSSetupBean.UpgradeOption upgradeOption =
            crsSetupBean.getUpgradeOption();
        // Install options other than these three never need the root script.
        if (installOption == CRSSetupBean.InstallOption.CRS_CONFIG ||
            installOption == CRSSetupBean.InstallOption.HA_CONFIG ||
            installOption == CRSSetupBean.InstallOption.UPGRADE) {
            // Cluster configuration or cluster upgrade
            if (installOption == CRSSetupBean.InstallOption.CRS_CONFIG ||
                (installOption == CRSSetupBean.InstallOption.UPGRADE &&
                 upgradeOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE)) {
                // Covers CRS_CONFIG and a CRS upgrade. Both are checked against the whole cluster
                // stack.
                List<String> nodes = null;
                if (crsSetupBean.getCrsInstallSettings() != null &&
                    crsSetupBean.getCrsInstallSettings().getClusterConfig() !=
                    null) {
                    nodes =
                            crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
                }
                // With no cluster config or no public node names, the script is treated as not
                // required because there is no node to verify.
                if (nodes != null && !nodes.isEmpty()) {
                    // If the stack is healthy and running with the current version, the root script is not required.
                    VerificationResultSet vrs =
                        crsInfo.checkCRSIntegrity(nodes.toArray(new String[] {
                        }));
                    // Cleared only when three things hold: the integrity check over all public
                    // nodes succeeds, isCRSRunningOnLocalNode is true for the resolved oracle
                    // home, and the active version equals InstallConstants.VERSION. For example, a
                    // healthy stack whose active version differs from VERSION still needs the
                    // script.
                    if (vrs.getOverallStatus() == OverallStatus.SUCCESSFUL &&
                        crsInfo.isCRSRunningOnLocalNode(oracleHome)) {
                        // Get active version from CRS ans ensure CRS is running with latest version.
                        String activeVersion =
                            crsInfo.getCRSActiveVersion();
                        // An empty active version skips parsing and leaves the script required.
                        if (!GenericValidation.isEmpty(activeVersion)) {
                            Version version = null;
                            try {
                                // An unparsable version is logged, leaves version null, and so
                                // keeps the script required.
                                version = Version.parseVersion(activeVersion);
                            } catch (IllegalArgumentException e) {
                                logger.log(Level.SEVERE,
                                        "Could not parse the active CRS version.",
                                        e);
                            }
                            if (version != null &&
                                version.compareTo(InstallConstants.VERSION,
                                                  4) ==
                                0) {
                                rootScriptReq = false;
                            }
                        }
                    }
                } else {
                    rootScriptReq = false;
                }
            } else {
                // HA_CONFIG takes this single-host branch. So does UPGRADE with any upgrade option
                // other than CRS_UPGRADE, including a null one.
                boolean isHAConfigured = false;
                try {
                    // A failed lookup is logged and treated as not configured, which keeps the
                    // script required.
                    isHAConfigured = crsInfo.isHAConfigured();
                } catch (InstallException e) {
                    logger.log(Level.WARNING,
                               "Could not determine if the HA was configured.",
                               e);
                }
                // Every condition in this chain must hold to clear the flag. If HA is not
                // configured or not running, the home differs, or the version cannot be read or
                // does not match, the script stays required.
                if (isHAConfigured) {
                    boolean isHARunning = crsInfo.isHARunning();
                    if (isHARunning) {
                        // check home of HA stack.
                        String haHome = crsInfo.getCRSHome();
                        boolean isHARunningFromSameHome = false;
                        try {
                            // A null HA home short-circuits to false. Files.isSameFile treats two
                            // path spellings of one directory as the same, and an I/O error is
                            // logged and counted as a different home.
                            isHARunningFromSameHome = haHome != null &&
                                    Files.isSameFile(new File(haHome)
                                                     .toPath(),
                                                     new File(oracleHome)
                                                     .toPath());
                        } catch (IOException e) {
                            logger.log(Level.WARNING,
                                       "Could not determine if the HA home " +
                                       haHome +
                                       " is the same as current home " +
                                       oracleHome, e);
                        }

                        if (isHARunningFromSameHome) {
                            InventoryInfo invInfo =
                                InventoryInfo.getInstance();
                            Version haVersion = null;
                            // The patch version of the oracle.crs component is tried first. The
                            // product version of the home is used only when that lookup yields
                            // none, so a patched home is judged by its patch level.
                            try {
                                haVersion =
                                        invInfo.getPatchCompVersion(haHome,
                                                                    "oracle.crs");
                            } catch (oracle.install.library.util.InstallException e) {
                                logger.log(Level.WARNING,
                                           "Could not determine the patch version of the HA home " +
                                           haHome, e);
                            }
                            if (haVersion == null) {
                                try {
                                    haVersion =
                                            invInfo.getProductVersion(haHome);
                                } catch (oracle.install.library.util.InstallException e) {
                                    logger.log(Level.WARNING,
                                               "Could not determine the version of the HA home " +
                                               haHome, e);
                                }
                            }
                            // Cleared only when the HA home version equals
                            // InstallConstants.VERSION under the same four-part comparison used
                            // for the cluster branch.
                            if (haVersion != null &&
                                haVersion.compareTo(InstallConstants.VERSION,
                                                    4) ==
                                0) {
                                rootScriptReq = false;
                            }
                        }
                    }
                }
            }
        } else {
            // Options outside the three handled above never call for the root script.
            rootScriptReq = false;
        }
        
        return rootScriptReq;
    }
}
