/*
 * Validates the node table entered on the cluster node selection page. validate clears the shared
 * messages list and calls validate2. validate2 reads the setup and install beans from the
 * FlowContext, builds four parallel name lists (fully qualified and short public names, fully
 * qualified and short VIP names), finds the local node's entries in them and then runs a fixed
 * sequence of checks. Blocking problems throw and stop the sequence, while per-node problems
 * become actionable status messages and the failing nodes are dropped from the four lists through
 * removeFailedNodesByShortPubName, so later checks that read those lists skip them.
 * validateForAddnode runs a related sequence driven by a CRSNodeScalerBean, and callers read the
 * collected results through getValidationStatusMessages.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.net.support.SSHConnectivityDetails;
import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.net.support.SSHSupportManager;
import oracle.install.commons.net.support.SSHSupportManagerException;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.common.validator.CRSNodeRemoveActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.InventoryValidator;
import oracle.install.ivw.common.validator.NodeScalerValidationHelper;
import oracle.install.ivw.common.validator.SSHActionableValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSImageSetupDriver;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.Node;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.UserEquivalenceValidation;
import oracle.install.library.util.VendorClusterwareInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterwareType;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;

/**
 * Class responsible to validate specific information entered by the user
 * during the node selection page
 *
 */
public class CRSNodeInformationValidator extends AbstractActionableValidator
      implements Validator
{
    /**
     * Shared MachineInfo handle used by most checks for local host detection, name resolution and
     * domain lookups.
     */
    private MachineInfo objMachine = MachineInfo.getInstance();

    /**
     * Label bundle used for the status bar texts shown between checks and for some message
     * arguments; each lookup supplies an English default in case the key is missing.
     */
    public static final Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

    private static final Logger logger = Logger.getLogger(CRSNodeInformationValidator.class.getName());

    /**
     * Copied from the bean at the start of each run. When true, the VIP-based checks (IP form,
     * duplicates, dual stack, VIP liveliness) skip VIP names.
     */
    private boolean bDHCPEnabled;
    /**
     * Raw rows of the node table. Its size becomes iRows in performGenericChecks, and that value
     * bounds every per-row loop over the four name lists below.
     */
    private List<ClusterNode> arlClusterNodeInfo;
    /**
     * Position i in each of the four name lists refers to the same table row.
     * removeFailedNodeByShortPubName removes the same index from all four so the rows stay aligned
     * after failed nodes are dropped.
     */
    private ArrayList<String> arlFullyQualifiedPublicNodeNames;
    private ArrayList<String> arlFullyQualifiedVIPNodeNames;
    private ArrayList<String> arlShortPubNodeNames;
    private ArrayList<String> arlShortVIPNodeNames;
    //Number of rows present in the table
    private int iRows;
    /**
     * Empty until a check records the table's own spelling of the local node.
     * validateLocalNodeExistence sets it unconditionally, while the Windows domain methods set it
     * only when it is still empty, so the empty string serves as the "not yet known" marker.
     */
    private String localHostName = "";
    /**
     * These three flags are recomputed at the start of validate2 and validateForAddnode and steer
     * which checks and which columns apply.
     */
    private boolean bApplicationCluster;
    private boolean bExtendedCluster;
    private boolean isSwOnly;
    /**
     * Read once from a system property when the class loads. It selects the add-node software-only
     * branch of validate2 and the remote home/base location check.
     */
    private static final boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
    /**
     * Accumulates non-fatal, actionable results across all checks of one run. validate clears it
     * first, but validateForAddnode does not clear it.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    
    /**
     * Filled by initLocalNodeDetails from the row that matches the local machine name. They stay
     * null, or keep the values from an earlier run, when no row index falls within the bounds of
     * the relevant list.
     */
    private String localNodeFQDN=null;
    private String localNodeShortPubNodeName=null;
    private String localNodeVIPName=null;
    private String localNodeShortVIPName=null;


    //initialization of local node values for convenience and code factoring purpose
    // need arlShortPubNodeNames, localhost initialized before calling this
    protected void initLocalNodeDetails()
    {
        // Linear search: index stops at the first short public name equal to the local machine
        // name ignoring case, or ends at the list size when none matches. Example: names [n1, N2,
        // n3] with local name "n2" give index 1, so the fully qualified, VIP and short VIP entries
        // at position 1 are taken.
        localNodeShortPubNodeName = MachineInfo.getInstance().getLocalMachineName();
        int index = 0;
        for (; index < arlShortPubNodeNames.size()&& 
             !localNodeShortPubNodeName.equalsIgnoreCase(arlShortPubNodeNames.get(index)); index++) ;
        
        // Each list is bounds-checked separately, because a value is only taken when the found
        // index exists in that particular list; an index equal to the short list size normally
        // falls outside all of them.
        if ( index >= 0 && index < arlFullyQualifiedPublicNodeNames.size()) {
            localNodeFQDN = arlFullyQualifiedPublicNodeNames.get(index);
        }
        if ( index >= 0 && index < arlFullyQualifiedVIPNodeNames.size()) {
            localNodeVIPName = arlFullyQualifiedVIPNodeNames.get(index);
        }
        if ( index >= 0 && index < arlShortVIPNodeNames.size()) {
            localNodeShortVIPName = arlShortVIPNodeNames.get(index);
        }
    }
    
    /**
     * Keeps the text before the first dot, so "host1.sub.dom" becomes "host1". A name with no dot,
     * or one starting with a dot (index 0), is kept unchanged. Nulls stay as nulls so positions
     * match the other lists, and a null or empty input yields an empty list.
     */
    private ArrayList<String> transformToNonFQDN(ArrayList<String> nodes){
        ArrayList<String> newList = new ArrayList<String>();
        if(nodes != null && !nodes.isEmpty()){
            for(String node : nodes){
                if(node != null){
                    int dotIndex = node.indexOf(".");
                    if(dotIndex > 0){
                        newList.add(node.substring(0, dotIndex));
                    } else {
                        newList.add(node);
                    }
                } else {
                    newList.add(null);
                }
            }
        }
        return newList;
    }

    /**
     * Replaces each non-empty name with the fully qualified name returned by MachineInfo. Null and
     * empty entries are kept in place so row positions stay aligned with the short name lists.
     */
    private ArrayList<String> transformToFQDN(ArrayList<String> nodes){
        ArrayList<String> newList = new ArrayList<String>();
        if(nodes != null && !nodes.isEmpty()){
            MachineInfo machineInfo = MachineInfo.getInstance();
            for(String node : nodes){
                if(node != null && !node.isEmpty()){
                    newList.add(machineInfo.getFullQualifiedHostName(node));
                } else {
                    newList.add(node);
                }
            }
        }
        return newList;
    }


    /**
     * Entry point for the node selection page. Results that do not block the flow are left in
     * messages for the caller.
     */
    public void validate(FlowContext flowContext) throws ValidationException
    {
        //Clear all cached messages
        messages.clear();
        StatusControl statusControl = Application.getInstance().getStatusControl();
        // Any exception thrown by validate2 propagates from here without reaching the clean call
        // below.
        validate2(flowContext);
        // clean up after validation is done
        statusControl.clean();
    }
    
    /**
     * Order matters: performGenericChecks sets iRows and must run before the other table checks,
     * and each removal by an earlier check shrinks the lists that later checks iterate.
     */
    public void validate2(FlowContext flowContext) throws ValidationException
    {
        // CRSSetupBean supplies the install option; CRSInstallSettings supplies cluster type,
        // DHCP, GNS, SCAN and node data; ClusterConfig is used directly by the big cluster, GSD
        // and vendor clusterware checks.
        CRSSetupBean crsSetupBean =
        (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        final ClusterConfig clusterConfig =
         (ClusterConfig)flowContext.getBean(ClusterConfig.class);
        
        //Convenience flags for reference
        isSwOnly =
        crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY ||
        crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY;
        // An application cluster has no node VIPs, so VIP columns are ignored wherever this flag
        // is set.
        bApplicationCluster =
        (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION);
        bExtendedCluster = (crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED);

        bDHCPEnabled = crsBean.getUseDHCP();

        // Get the nodes entered in the cluster node info table
        arlClusterNodeInfo = crsBean.getClusterConfig().getClusterNodes();

        // The name lists are only rebuilt for a non-empty table. For an empty table,
        // performGenericChecks later throws the empty table error.
        if(arlClusterNodeInfo != null && arlClusterNodeInfo.size() > 0)
        {
            // Public names are requested in fully qualified form and resolved again through
            // transformToFQDN, while the short list strips any domain the config still returns, so
            // both lists have one entry per row.
            arlFullyQualifiedPublicNodeNames = transformToFQDN(new ArrayList<String>(crsBean.getClusterConfig().getPublicNodeNames(true)));
            arlShortPubNodeNames = transformToNonFQDN(new ArrayList<String>(crsBean.getClusterConfig().getPublicNodeNames(false)));
            // VIP names depend on the DHCP setting, which is passed to the config when the VIP
            // lists are built.
            arlFullyQualifiedVIPNodeNames = transformToFQDN(new ArrayList<String>(crsBean.getClusterConfig().getVirtualHostNames(true, crsBean.getUseDHCP())));
            arlShortVIPNodeNames = transformToNonFQDN(new ArrayList<String>(crsBean.getClusterConfig().getVirtualHostNames(false, crsBean.getUseDHCP())));
            // Must follow the four list assignments, since it indexes into them.
            initLocalNodeDetails();
            
        }

        // Grid-config software-only add-node path: none of the table checks below run. The local
        // host may not appear in the list, and the remaining checks are delegated to
        // CRSNodeScalerDetailsValidator, whose messages are merged into this validator's list.
        if (isGridConfig &&
            crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY) {
            // the local node must not be part of the node list
            if (arlShortPubNodeNames != null &&
                arlShortPubNodeNames.size() > 0) {
                for (String hostname : arlShortPubNodeNames) {
                    // isLocalHost is used instead of a name comparison, so any name that
                    // MachineInfo treats as the local host is rejected.
                    if (MachineInfo.getInstance().isLocalHost(hostname)) {
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ADDNODE_LOCALNODE_PROVIDED);
                    }
                }
            }
            
            // The node scaler bean is built from the setup bean and added to the flow context
            // before the details validator runs against that same context.
            CRSNodeScalerBean crsNodeScalerBean =
                CRSImageSetupDriver.getCRSNodeScalerBean(crsSetupBean,
                                                         true);
                                                         
            // perform addNode validations
            flowContext.addBean(crsNodeScalerBean);
            boolean isAddnodeSwOnly = true;
            CRSNodeScalerDetailsValidator crsNodeScalerDetailsValidator =
                    new CRSNodeScalerDetailsValidator();
            crsNodeScalerDetailsValidator.validate(flowContext,
                                                   isAddnodeSwOnly);
            // Only the details validator's non-fatal messages are merged; its blocking errors
            // propagate as exceptions.
            messages.addAll(crsNodeScalerDetailsValidator.getValidationStatusMessages());
            
        } else {
            StatusControl statusControl =
                Application.getInstance().getStatusControl();

            //Perform basic checks and validations for incomplete entries in the table
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC",
                                                         "Performing Generic Validations"));
            // Runs first because it sets iRows and rejects empty fields and bad characters that
            // the later checks would trip over.
            performGenericChecks(crsBean.getClusterType() == CRSInstallSettings.ClusterType.BIG);

            //check IP addresses are not allowed in the host entries column
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION",
                                                         "Validating IPs"));
            validateForIPs();

            //Check whether all the entries belong to the same domain, if not, warn the users
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN",
                                                         "Validating IP addresses"));
            validateForSameDomain();

            //check entry for local node exists in the list
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODEEXISTENCE",
                                                         "Validating for Local Node existence"));
            // Besides rejecting a table without the local node, this records the local entry's
            // spelling in localHostName, which the Windows domain check below reads.
            validateLocalNodeExistence();

            //Check entry for duplicate names
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES",
                                                         "Validating for Duplicates"));
            // Throws on any duplicate, so only tables with unique public and VIP names reach the
            // network checks.
            validateForDuplicate();

            //check for node liviliness of public hostnames
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS",
                                                         "Validating node readiness"));
            //check for whether public scan name should be different then public node names
            if(!isSwOnly)

                validateDistinctScanAndPublicNodeNames(flowContext);
            
            // The SCAN name check above runs first and throws before any network probing when the
            // SCAN name equals a public node name.
            validateNodeLiveliness();
            
            //check sanity of local user equivalence
            boolean multiNodeSetup = (arlShortPubNodeNames != null && arlShortPubNodeNames.size() > 1);
            // Computed after the earlier checks may have removed nodes, so a table reduced to one
            // node skips both SSH checks and the user equivalence check.
            if (multiNodeSetup) {
                statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODE_SSH_VALIDATION",
                                                             "Validating SSH setup on local node"));
                validateLocalNodeUserEquivalence();
                // Runs after the local node check so that SSH failures for remote nodes are
                // reported against a working local setup.
                validateSSHConnectivity(arlShortPubNodeNames.toArray(new String[] {
                                                                    }));
            }
            // check for alias host names
            validatePublicHostNames();

            GenericValidation.validateForCVUFrameworkSetup(arlShortPubNodeNames, messages);
            
            //Validate the user equivalence
            if (multiNodeSetup) {
                validateUserEquivalence();
            }

            if(!isSwOnly)
            {
                statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS",
                                                             "Validating Public Hosts for User Equivalence"));
                
                //Check all the public hosts for existing 9.2, 10g clusterware or local CSS
                boolean enableActionableValidations = true;
                // With actionable validations enabled, remote 9.2, clusterware and local CSS
                // findings become removable-node messages, while findings on the local node still
                // throw.
                validatePublicNodes(enableActionableValidations);
                
                //Check all the public hosts for an already running gsd on it.
                validateGSDOnPublicNodes(clusterConfig);
            }


            //Validations specific only to Big cluster
            if(crsBean.getClusterType() == CRSInstallSettings.ClusterType.BIG &&
               !isSwOnly)
            {
                //Local node should never be Rim.
                statusControl.showMessage(resource.getString("INSTALL_CRS_LOCALNODE_NODETYPE_CHECK",
                                                             "Validating node type on local node"));
                // The big cluster flag passed here is true on this branch, so only the manual
                // versus automatic configuration choice decides whether the check runs.
                validateNodeTypeOnLocalNode(clusterConfig,
                                            (crsBean.getClusterType() ==
                                             CRSInstallSettings.ClusterType.BIG),
                                            crsBean.isAutoBigClusterConfigSelected());

                //Specific Checks for Big Cluster Environment.
                statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_BIGCLUSTER",
                                                             "Validating Hub Size and Node Type"));
                validateBigClusterParams(crsBean.getTargetHubSize(),
                                         clusterConfig,
                                         crsBean.isAutoBigClusterConfigSelected());
                
                // A node of type RIM counts as a leaf node for all the restrictions below.
                boolean bLeafNodeFound = false;
                
                for(ClusterNode n : clusterConfig.getClusterNodes()){
                    if(n.getNodeType() == ClusterNode.NodeType.RIM){
                        bLeafNodeFound =  true;
                        break;
                    }
                }

                //Enforce the restriction of no leaf nodes selection unless property bypass is specified.
                String leafNodesSupportValue = PreferenceHelper.getProperty("oracle.install.crs.supportLeafNodes");
                // The restriction applies only when the property is present and does not parse to
                // true. An absent property leaves leaf nodes allowed, while "false" or any other
                // non-true text blocks them.
                if (leafNodesSupportValue != null && !Boolean.parseBoolean(leafNodesSupportValue)) {
                    if(bLeafNodeFound){
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_NOT_SUPPORTED);
                    }
                }
                
                // Leaf node rules are checked in a fixed order and the first violation throws, so
                // the user sees one leaf error at a time.
                if(bLeafNodeFound){
                    
                    //Domain clusters do not support leaf nodes.
                    if(crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN)
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_LEAF_NODES_NOT_SUPPORTED);

                    
                    //leaf nodes require >=2 hub nodes, unless the
                    //oracle.install.crs.oneHubMultiLeafNodeSupport property is set
                    if (!Boolean.getBoolean("oracle.install.crs.oneHubMultiLeafNodeSupport")) {
                        // Counts hub nodes from the config; with the bypass property unset, one
                        // hub plus any number of leaves is rejected, while two or more hubs pass.
                        List<String> hubNodes = clusterConfig.getHubNodes(false);
                        int countOfHubNodes = hubNodes.size();
                        if(countOfHubNodes < 2)
                            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_COMBINATION_FOR_HUB_AND_LEAF_NODES);
                    }
                    
                    //Leaf nodes require GNS.
                    if(!crsBean.getConfigureGNS())
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_GNS_REQUIRED);

                    
                    //Leaf nodes cannot have Shared GNS.
                    if(crsBean.getGNSOption() == CRSInstallSettings.GNSOption.USE_SHARED_GNS)
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_LEAF_NODES);

                    //Leaf nodes with 9.2Rac not supported
                    if (RAC92Info.getInstance().is92RACPresent())
                       throw new ValidationException(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_92RAC);

                    //Leaf nodes with vendor cluster not supported
                    if (VendorClusterwareInfo.getInstance().isVendorClusterware())
                       throw new ValidationException(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_VC);
                        
                    //ASM client not supported on leaf nodes
                    if (crsBean.getStorageOption() == 3)
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_LEAF_NODE_WITH_ASM_CLIENT);

                }
            }

            //Validations specific to Extended Cluster
            if(crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED &&
               !isSwOnly)
            {
                // Extended clusters reject any RIM node and require a non-blank site on every
                // node.
                boolean bLeafNodeFound = false;
                for(ClusterNode n : clusterConfig.getClusterNodes()){
                    if(n.getNodeType() == ClusterNode.NodeType.RIM){
                        bLeafNodeFound = true;
                        break;
                    }
                }
                if(bLeafNodeFound){
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_EXTENDED_CLUSTER);
                }
                
                // A site made only of spaces counts as missing, because the value is trimmed
                // before its length is tested.
                boolean bSiteNotSpecified = false;
                for(ClusterNode n : clusterConfig.getClusterNodes()){
                    if(n.getSite() == null ||
                       n.getSite().trim().length() == 0){
                        bSiteNotSpecified = true;
                        break;
                    }
                }
                if(bSiteNotSpecified){
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_SITE_NOT_SPECIFIED_FOR_NODE);
                }
            }
            // Compares the local and per-node VIP names against the SCAN name; application
            // clusters and software-only installs have no VIPs to compare.
            if(!bApplicationCluster &&
               !isSwOnly)
            {
                logger.info("Setting public and VIP node info to the bean");
                validateVIPAddress(arlFullyQualifiedVIPNodeNames,
                                   arlShortVIPNodeNames,
                                   crsBean.getSCANName());
            }


            //Vendor clusterware and 9i cluster manager checks
            if((clusterConfig.getClusterwareType() == ClusterwareType.VENDOR_CLUSTERWARE) || 
                (clusterConfig.getClusterwareType() == ClusterwareType.ORACLE_CLUSTER_MANAGER))
            {
              // Runs only when the config reports vendor clusterware or the older cluster manager.
              validateVC9iChecks();
            }

            //check same domain for all nodes on windows platform
            if (PlatformInfo.getInstance().isWindows())
            {
               // On Windows, every node must share the local node's Windows domain in addition to
               // the DNS domain check done earlier.
               statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODES_SAMEDOMAIN",
                          "Validating all nodes are on the same domain"));
              validateNodesWindowsDomain();
            }
            
            // Validate the node VIPs, skipped when both GNS and DHCP are used.
            if( !bApplicationCluster &&
              !isSwOnly &&
              !(crsBean.getConfigureGNS() && crsBean.getUseDHCP()) ){
                // Skipped when GNS and DHCP are both in use, because VIP names are then not
                // entered by the user.
                statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS",
                                                             "Validating Public And Private Interfaces Across Cluster Nodes"));
                CRSValidationHelper helper = CRSValidationHelper.getInstance();
                // Checks the local VIP first and then the VIPs of the remaining rows; the helper
                // adds per-node results to messages.
                helper.validateLocalNodeVIP(crsBean.getSCANName(),
                                            localNodeVIPName,
                                             localHostName);
                helper.validateNodeVIPs(crsBean.getSCANName(), arlFullyQualifiedVIPNodeNames, arlShortPubNodeNames, messages);
            }
                
            // check the VIPs for dual stack addresses
            if (!isSwOnly) {
                // Runs near the end, after the VIP versus SCAN checks, and also drops failing
                // nodes.
                validateForDualStackAddresses();
            }
        
        // check for inventory location across cluster nodes
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_INVENTORY_LOCATION",
                                                         "Validating Inventory Location Across Cluster Nodes"));
            // Compares inventory locations on the remote nodes with the local one; it has no
            // effect for a single-node table.
            validateRemoteInventoryLocations();
            if (isGridConfig) {
                // validations for remote nodes where ORACLE_HOME/ORACLE_BASE are not writable or not empty
                statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_REMOTE_LOCATIONS",
                                                             "Validating Locations Across Cluster Nodes"));
                // Grid config checks writability and emptiness of the home and base on the remote
                // nodes; otherwise the preset home name, if any, is checked across the nodes.
                messages.addAll(validateRemoteNodesLocations(arlShortPubNodeNames,
                                                             crsBean.getOracleHome(),
                                                             crsBean.getOracleBase()));
            } else {
                InventoryInfo invInfo = InventoryInfo.getInstance();
                String presetHomeName = invInfo.getPresetHomeName();
                if (presetHomeName != null) {
                    boolean enableActionable = true;
                    messages.addAll(InventoryValidator.validateHomeNameAcrossNodes(presetHomeName,
                                                                                   arlShortPubNodeNames,
                                                                                   enableActionable));
                }
            }
        }
    }

    /**
     * Static and free of instance state: returns a new message list instead of adding to messages.
     * Nothing is checked with -noCopy, with an empty node list, when every node is local, or when
     * the home is already registered on any remote node; each case is only logged.
     */
    public static StatusMessages<ValidationStatusMessage> validateRemoteNodesLocations(List<String> nodes,
                                                                                       String oracleHome,
                                                                                       final String oracleBase){
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
        if(!noCopy){
            if(nodes != null &&
               !nodes.isEmpty()){
                MachineInfo machineInfo = MachineInfo.getInstance();
                List<String> remoteNodes = new ArrayList<String>();
                for(String node : nodes){
                    // The local node is filtered out, since only directories on other nodes are
                    // probed remotely.
                    if(!machineInfo.isLocalHost(node)){
                        remoteNodes.add(node);
                    }
                }
                if(!remoteNodes.isEmpty()){
                    // If any remote node already has the home registered, all directory checks are
                    // skipped.
                    List<String> nodesWithRegisteredHome =
                        WizardHelper.getInstance().getNodesWithRegisteredHome(oracleHome, remoteNodes);
                    if(nodesWithRegisteredHome.isEmpty()){
                        // check if the home is on shared location
                        // CFS
                        boolean isShared = false;
                        // Sharedness is tested on the cfgtoollogs path under the home across all
                        // nodes, including the local one. A lookup failure is logged and treated
                        // as not shared, so the home checks then run.
                        try {
                            isShared =
                                    FileSystemInfo.getInstance().isLocationOnCFS(new File(oracleHome,
                                                                                          "cfgtoollogs").getAbsolutePath(),
                                                                                 nodes);
                        } catch (InstallException e) {
                            logger.log(Level.INFO, "Error while checking for sharedness", e);
                        }
                        List<String> nodesWithNonWritableBase = new ArrayList<String>();
                        List<String> nodesWithNonWritableHome = new ArrayList<String>();
                        List<String> nodesWithNonEmptyBase = new ArrayList<String>();
                        List<String> nodesWithNonEmptyHome = new ArrayList<String>();
                        FileInfo fileInfo = FileInfo.getInstance();
                        for(String node : remoteNodes){
                            // check oracle base writable
                            String oracleBaseRoot = FileInfo.getInstance().getLastExistingRemoteParent(node, oracleBase);
                            if(!fileInfo.isRemoteDirWriatble(node, oracleBaseRoot)){
                                nodesWithNonWritableBase.add(node);
                            }
                            // check oracle home writable
                            String oracleHomeRoot = FileInfo.getInstance().getLastExistingRemoteParent(node, oracleHome);
                            // Home writability and emptiness are skipped when the home is on a
                            // cluster file system; the base checks run in both cases.
                            if(!isShared &&
                               !fileInfo.isRemoteDirWriatble(node, oracleHomeRoot)){
                                nodesWithNonWritableHome.add(node);
                            }
                            
                            // check base empty
                            if(!fileInfo.isRemoteDirEmpty(node, oracleBase)){
                                nodesWithNonEmptyBase.add(node);
                            }
                            // check home empty
                            if(!isShared &&
                               !fileInfo.isRemoteDirEmpty(node, oracleHome)){
                                nodesWithNonEmptyHome.add(node);
                            }
                        }
                        // collect the validation messages
                        if(!nodesWithNonWritableBase.isEmpty()) {
                            // One message per kind of failure, each listing every affected node,
                            // so a user can remove those nodes from the table in one action.
                            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_BASE_NOT_WRITABLE, nodesWithNonWritableBase, new Object[] {oracleBase, nodesWithNonWritableBase}));
                        }
                        if(!nodesWithNonWritableHome.isEmpty()){
                            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_HOME_NOT_WRITABLE, nodesWithNonWritableHome, new Object[] {oracleHome, nodesWithNonWritableHome}));
                        }
                        if(!nodesWithNonEmptyBase.isEmpty()){
                            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_BASE_NOT_EMPTY, nodesWithNonEmptyBase, new Object[] {oracleBase, nodesWithNonEmptyBase}));
                        }
                        if(!nodesWithNonEmptyHome.isEmpty()){
                            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_HOME_NOT_EMPTY, nodesWithNonEmptyHome, new Object[] {oracleHome, nodesWithNonEmptyHome}));
                        }
                    } else {
                        // The home is already registered.
                        logger.info("The home is already registered in following nodes: " + nodesWithRegisteredHome);
                    }
                } else {
                    //There are no remote nodes involved in this installation.
                    logger.info("There are no remote nodes involved in this installation.");
                }
            } else {
                // The node list is empty.
                logger.severe("The node list is empty.");
            }
        } else {
            // The -noCopy option was passed, skipping the remote nodes locations validations.
            logger.info("The -noCopy option was passed, skipping the remote nodes locations validations.");
        }
        return messages;
    }
    
    /**
     * Needs more than one node, an existing inventory and a local inventory location that exists
     * on disk; otherwise the check is skipped and the reason is logged.
     */
    private void validateRemoteInventoryLocations(){
        if (arlShortPubNodeNames != null &&
            arlShortPubNodeNames.size() > 1) {
            InventoryInfo invInfo = InventoryInfo.getInstance();
            if (invInfo.isInventoryExist()) {
                String localInvLoc = invInfo.getDefaultInventoryLoc();
                if (localInvLoc != null && !localInvLoc.trim().isEmpty() &&
                    new File(localInvLoc).exists()) { // if inventory exist
                    // The list holds every table node that isn't local; their inventory locations
                    // are compared with the local one.
                    ArrayList<String> remoteNodes = new ArrayList<String>();
                    for (String node : arlShortPubNodeNames) {
                        MachineInfo machineInfo = MachineInfo.getInstance();
                        if (!machineInfo.isLocalHost(node)) {
                            remoteNodes.add(node);
                        }
                    }
                    // collect validation messages
                    messages.addAll(InventoryValidator.validateRemoteInventoryLocations(remoteNodes, localInvLoc));
                } else {
                    logger.warning("Inventory location is null, empty or does not exist.");
                } // if exist
            } else {
                logger.info("The inventory does not exists yet.");
            } //if exist
        } else {
            logger.info("The node list is null or there is only one node.");
        } //if        
    }
    
    //Prevent dual stack addresses from being used.

    private void validateForDualStackAddresses() throws ValidationException{
        List<String> dualStackNodeList = new ArrayList<String>();
        List<String> dualStackVIPList = new ArrayList<String>();
        
        String name = null;
        // Application clusters and DHCP setups have no user-entered VIPs, so both checks are
        // skipped for them.
        if(!bApplicationCluster &&
            !bDHCPEnabled){
            if(CRSValidationHelper.checkDualStackAddresses(localNodeVIPName)){
                // The VIP column label, with its mnemonic marker stripped, becomes the first
                // message argument so the error names the table column.
                name =
                Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString("INSTALL_CRS_NODEINFO_TABLE_COL2",
                                                                                                                       "Virtual Hostname");
                name = SwingUtils.getTextWithoutMnemonics(name);
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
                                                  new Object[] { name, localNodeVIPName });
            }
        }
        
        // iRows matches the current list sizes, since every removal resets it, so earlier removals
        // shrink this loop.
        for(int iLoop = 0; iLoop < iRows; iLoop++){
            if(!bApplicationCluster){
                String strVIPName = arlFullyQualifiedVIPNodeNames.get(iLoop);
                if(!bDHCPEnabled){
                    if(CRSValidationHelper.checkDualStackAddresses(strVIPName)){
                        name =
                                Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString("INSTALL_CRS_NODEINFO_TABLE_COL2",
                                                                                                                        "Virtual Hostname");
                        name = SwingUtils.getTextWithoutMnemonics(name);
                        dualStackVIPList.add(strVIPName);
                        // The bounds check guards the short public list; a VIP without a matching
                        // row is logged instead of reported.
                        if ( iLoop >= 0 && iLoop < arlShortPubNodeNames.size())
                            dualStackNodeList.add(arlShortPubNodeNames.get(iLoop));
                        else
                          logger.log(Level.WARNING, "No matching short public node name found for vip name "+strVIPName);
                    }
                }
            }
        }
        // name holds the column label whenever this list is non-empty, since it is set together
        // with each addition.
        if(!dualStackNodeList.isEmpty()){
            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
                                                                            dualStackNodeList, new Object[] { name, dualStackVIPList,
                                                                                                              dualStackNodeList }));
            // remove failed nodes from local copy as they have error messages already
            removeFailedNodesByShortPubName(dualStackNodeList);
        }
    }

    /**
     * Splits the table into the local entry and remote entries. When no entry is local, the full
     * host name is queried and every table entry is treated as remote.
     */
    private void validateNodesWindowsDomain() throws ValidationException
      {
        List<String> remoteNodes = new ArrayList<String>(arlShortPubNodeNames);
        String localNodeName = "";
        boolean success = false;
        for(String hostName : arlShortPubNodeNames){
            // isLocalHost finds the local row even if it is spelled differently from the local
            // machine name.
            if(objMachine.isLocalHost(hostName)){
                localNodeName = hostName;
                success = true;
                break;
            }
        }
        if(!success) {
          localNodeName = objMachine.getFullHostName();
        } else {
          remoteNodes.remove(localNodeName);
        }
        
        // Keeps a value already set by validateLocalNodeExistence and only logs both names when
        // they are both known.
        if (localHostName.equals(""))
          localHostName = localNodeName;
        else
          logger.info("localHostName: "+localHostName+", "+"localNodeName: "+localNodeName);

        //compare domains only if there is at least one remote node
        if (remoteNodes != null && !remoteNodes.isEmpty())
        {
          // Helper binaries are expected under ext/bin inside the installer scratch path; for a
          // scratch path "S" the path passed on is "S" + separator + "ext" + separator + "bin".
          String scratchPath = System.getProperty("oracle.installer.scratchPath");
          String extBinPath = "ext" + File.separator + "bin";
          String scratchExtBinPath = scratchPath + File.separator + extBinPath;
          validateNodesWindowsDomain(localNodeName, remoteNodes, scratchExtBinPath);
        }
      }
    
    
      /**
       * Any failure to create ClusterWindows or to read domains blocks validation with the same
       * domain error code, with the cause attached.
       */
      private void validateNodesWindowsDomain(final String localNodeName_, final List<String> remoteNodes_, final String scratchExtBinPath_) throws ValidationException
      {
          ClusterWindows clusterWindows = null;

          try
          {
            // Instantiate the OPS library class and use the getWindowsDomain method to remotely
            // retrieve the node level domain information for the remote nodes + the local node 
            clusterWindows = new ClusterWindows();
          }
          catch (Exception e)
          {
            logger.warning("Could not instantiate ClusterWindows class.");
            throw new ValidationException(e, CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_WARN);
          }

          ArrayList<String> nodeList = new ArrayList<String>(remoteNodes_.size() + 1);
          nodeList.addAll(remoteNodes_);
          // The local node is placed first, ahead of the remote nodes, in the array sent for the
          // domain query.
          nodeList.add(0, localNodeName_);
          HashMap<String, String> nodesDomainValues = new HashMap<String, String>();

          try
          {
            nodesDomainValues = clusterWindows.getWindowsDomain(nodeList.toArray(new String[] {}), scratchExtBinPath_);
          }
          catch (Exception e)
          {
            logger.warning("Could not retrieve the node domain information from one or more remote nodes.");
            throw new ValidationException(e, CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_WARN);
          }

          // The returned map is keyed by the node names that were sent, so the local domain is
          // read under the same name.
          String localHostDomain = nodesDomainValues.get(localNodeName_);
          List<String> domainMismatchedNodes = new ArrayList<String>();

          // Check all remote nodes against the local host domain and collect the mismatching ones
          for (String nodeName : remoteNodes_)
          {
            // Case-insensitive comparison. A remote node missing from the map compares against
            // null and therefore counts as mismatched.
            if (!localHostDomain.equalsIgnoreCase(nodesDomainValues.get(nodeName)))
            {
                domainMismatchedNodes.add(nodeName);
            }
          }
          // Mismatched nodes become one removable-node message and are dropped from the lists.
          if(domainMismatchedNodes.size() > 0)
          {
            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR, domainMismatchedNodes, new Object[] {domainMismatchedNodes, localHostDomain}));
            // remove failed nodes from local copy as they have error messages already
            removeFailedNodesByShortPubName(domainMismatchedNodes);
          }
      }
    

    /**
     * Validate that the node VIP names differ from the SCAN name.
     * @param vipList
     * @param vipListOnly
     * @param scanName
     * @throws ValidationException
     */
    private void validateVIPAddress(List<String> vipList, List<String> vipListOnly, String scanName) throws ValidationException
      {
         //Compare host name to scan name
         if( localNodeVIPName != null &&
               localNodeVIPName.length() > 0
               && localNodeVIPName.equalsIgnoreCase(scanName))
         {
             // The local VIP cannot be removed from the table, so a clash with the SCAN name
             // throws here, before any per-row checks.
             throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR,
                                               new Object[] { scanName });
         }
         
         if( localNodeShortVIPName != null &&
               localNodeShortVIPName.length() > 0
               && localNodeShortVIPName.equalsIgnoreCase(scanName))
         {
             throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR,
                                               new Object[] { scanName });
         }
        
        // Each VIP equal to the SCAN name, ignoring case, is mapped back to its row. indexOf is
        // exact and finds the first match, so the row found is the first one whose VIP has the
        // same spelling.
        if (vipList != null) {
            List<String> failedNodeList = new ArrayList<String>();
            List<String> failedVipList = new ArrayList<String>();
            for (String vipName : vipList) {
                if (vipName != null &&
                    vipName.length() > 0 &&
                    vipName.equalsIgnoreCase(scanName)) {
                    failedVipList.add(vipName);
                    int index = this.arlFullyQualifiedVIPNodeNames.indexOf(vipName);
                    // Unmatched VIPs are logged but still appear in the failed VIP argument of the
                    // message. These checks add messages without removing any nodes from the
                    // lists.
                    if (index != -1 && index >= 0 && index < arlShortPubNodeNames.size()) {
                        failedNodeList.add(arlShortPubNodeNames.get(index));
                    } else {
                        logger.log(Level.WARNING,
                                   "No match found for " + vipName + " in " +
                                   arlFullyQualifiedVIPNodeNames);
                    }
                }
            }
            // add all error messages of this validation after iteration
            if (!failedNodeList.isEmpty()) {
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR,
                                                                                failedNodeList, new Object[] {
                                                                                         scanName, failedVipList,
                                                                                         failedNodeList }));
            }
        }
        
        // Repeats the comparison for short VIP names, so a SCAN name written without a domain
        // still matches a VIP entered with one.
        if (vipListOnly != null) {
            List<String> failedShortPubNodeList = new ArrayList<String>();
            List<String> failedShortVIPNodeList = new ArrayList<String>();
            for (String vipName : vipListOnly) {
                if (vipName != null &&
                    vipName.length() > 0 &&
                    vipName.equalsIgnoreCase(scanName)) {
                    failedShortVIPNodeList.add(vipName);
                    int index = this.arlShortVIPNodeNames.indexOf(vipName);
                    if (index != -1 && index >= 0 && index < arlShortPubNodeNames.size())
                  {
                    failedShortPubNodeList.add(arlShortPubNodeNames.get(index));
                  }
                  else
                  {
                    logger.log(Level.WARNING, "No match found for "+vipName +" in "+arlShortVIPNodeNames);
                  }                    
                }
            }
            // add all error messages of this validation after iteration
            if (!failedShortPubNodeList.isEmpty()) {
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR,
                                                                                failedShortPubNodeList, new Object[] {
                                                                                         scanName, failedShortVIPNodeList,
                                                                                         failedShortPubNodeList }));
            }
        }
      }
      
    /**
    * This method will check for empty fields and bad characters in the node table
    * and verify the forward and reverse lookup of the local host name.
    *
    * @param isBigCluster whether the cluster type is a big cluster
    *
    */
      private void performGenericChecks(boolean isBigCluster) throws
        ValidationException
      {
         // Throws on the first problem found. Blank field checks are skipped for software-only
         // installs, while bad characters and local name resolution are always checked.
         logger.info("Performing generic checks");
         ClusterNode strData;
         int i;
         int iLoop;
         List<String> publicNodeNames;
         List<String> vipNodeNames;
         // An empty or null table reaches the final else and throws the table-empty error.
         if (arlClusterNodeInfo != null && arlClusterNodeInfo.size() != 0)
          {
           // Every other table check uses iRows as its loop bound.
           iRows = arlClusterNodeInfo.size();
           
           //Empty field checks are skipped for software only installs
          if(!isSwOnly)
           {
            for (iLoop = 0; iLoop < iRows; iLoop++)
            {
               strData = arlClusterNodeInfo.get(iLoop);
               if (strData != null)
               {
                 if(strData instanceof SingleClusterNode)
                 {
                   // Big cluster rule: every node other than RIM must have a non-blank VIP, and
                   // blanks made only of spaces count as empty.
                   boolean emptyVIPsInBC = isBigCluster && ((SingleClusterNode)strData).getNodeType() != ClusterNode.NodeType.RIM && 
                                (((SingleClusterNode)strData).getVirtualHostName() == null ||
                                 ((SingleClusterNode)strData).getVirtualHostName().trim().length() == 0);
                   
                   // Standard cluster rule: VIPs are required unless the cluster is an application
                   // cluster or the node is a RIM node in an extended cluster.
                   boolean emptyVIPsInTC = !isBigCluster &&
                                            !bApplicationCluster &&
                                            !(bExtendedCluster && ((SingleClusterNode)strData).getNodeType() == ClusterNode.NodeType.RIM) &&
                                            (((SingleClusterNode)strData).getVirtualHostName() == null ||
                                            ((SingleClusterNode)strData).getVirtualHostName().trim().length() == 0);

                   // A public name is required for every row, whatever the cluster type.
                   boolean emptyPublicNodes = ((SingleClusterNode)strData).getPublicNodeName() == null ||
                                            ((SingleClusterNode)strData).getPublicNodeName().trim().length() == 0;
                   if(emptyVIPsInBC || emptyVIPsInTC || emptyPublicNodes)
                   {
                     logger.finest("Missing entries found. Input String:" + strData);
                     throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR);
                   }
                 }
                 else
                 {
                   // Rows that aren't SingleClusterNode are treated as MultiClusterNode and must
                   // supply a non-empty list of non-blank public names.
                   publicNodeNames = ((MultiClusterNode)strData).getAllPublicNodeNames();
                   vipNodeNames = ((MultiClusterNode)strData).getAllVirtualHostNames();
                   if(publicNodeNames == null || publicNodeNames.size() == 0)
                   {
                     logger.finest("Missing entries found. Input String:" + strData);
                     throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR);
                   }
                   
                   for(i=0; i<publicNodeNames.size(); i++)
                   {
                     String s = publicNodeNames.get(i);
                     if (s == null || s.trim().length() == 0) {
                       logger.finest("Missing entries found. Input String:"+strData);
                       throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR);
                     }
                   }
                   // Outside application clusters the VIP list must be non-empty for every node;
                   // its entries are only checked for blanks when the cluster isn't big or the
                   // node isn't RIM.
                   if (!bApplicationCluster ) {
                     if(vipNodeNames == null || vipNodeNames.size() == 0)
                     {
                       logger.finest("Missing entries found. Input String:" + strData);
                       throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR);
                     }
                     if ((isBigCluster && ((MultiClusterNode)strData).getNodeType() != ClusterNode.NodeType.RIM) ||
                         (!isBigCluster) ) {
                      for(i=0; i<vipNodeNames.size(); i++)
                      {
                        String s = vipNodeNames.get(i);
                        if (s == null || s.trim().length() == 0)
                        {
                          logger.finest("Missing entries found. Input String:"+strData);
                          throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR);
                        }
                      }
                     }
                   }
                 }
               }
            }
          }
         // The bad character check runs even for software-only installs.
         String strBadCharsFound = null;
       
           for (iLoop = 0; iLoop < iRows; iLoop++)
           {
             // A non-empty result means at least one character from the forbidden set, which
             // includes space, appears in the fully qualified public name.
             strBadCharsFound =
                 GenericValidation.validateBadCharGetString(" !@%^&*()+=\\|`~[{]};'\",<>/?#$:",
                                                            arlFullyQualifiedPublicNodeNames.get(iLoop));
             if (strBadCharsFound !=
                 null && !strBadCharsFound.equals("")) {
               throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_BAD_CHAR_ERR);
             }
             // VIP names are checked only when the cluster has VIPs and the install configures
             // them.
             if (!bApplicationCluster &&
               !isSwOnly)
             {
               strBadCharsFound =
               GenericValidation.validateBadCharGetString(" !@%^&*()+=\\|`~[{]};'\",<>/?#$:",
                                                          arlFullyQualifiedVIPNodeNames.get(iLoop));
               if (strBadCharsFound !=
               null && !strBadCharsFound.equals(""))
               {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_BAD_CHAR_ERR);
               }
             }
           }

           //Reverse lookup for localnode
           //If the local host name is an IP address, verify it resolves to a host name.
           //Otherwise verify it resolves to an IP address and that address resolves back to a host name.
           String sOracleHostName, ipAddress;
           MachineInfo oMachineInfo = MachineInfo.getInstance();
           sOracleHostName = oMachineInfo.getFullHostName();
           // If the local host name is given as an IP, a single reverse lookup must succeed;
           // otherwise a forward lookup must give an IP and that IP must resolve back.
           if(GenericValidation.validateIP(sOracleHostName))
           {
             try{
                 sOracleHostName = objMachine.getHostNameForIPAddress(sOracleHostName);
             }catch (UnknownHostException uex){
               logger.finest("ORACLE_HOSTNAME:("+sOracleHostName+") can't be resolvable to host name.");
               throw new ValidationException(CRSErrorCode.
                                             INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_LOCALNODE,
                                             new Object[] { sOracleHostName });
             }
           }
           else
           {
              ipAddress = null;
            try    {
               ipAddress = objMachine.getIPAddressForHostName(sOracleHostName);
            }catch (UnknownHostException uex1){
               logger.finest("ORACLE_HOSTNAME:("+sOracleHostName+") can't be resolvable to ip address.");
              throw new ValidationException(CRSErrorCode.
                                            INSTALL_CRS_LOCALNODE_CANNOT_RESOLVE_TO_IPADDR,
                                            new Object[] { sOracleHostName });
           }
           // The reverse step is skipped when the forward lookup returns a null or empty address.
           if(ipAddress != null && ipAddress.length()>0)
           {
             try{
                 sOracleHostName = objMachine.getHostNameForIPAddress(ipAddress);
             }catch (UnknownHostException uex){
               logger.finest(" Reverse lookup for ORACLE_HOSTNAME:("+sOracleHostName+") has failed.");
               throw new ValidationException(CRSErrorCode.
                                             INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_LOCALNODE,
                                             new Object[] { sOracleHostName });
             }
           }
         }
       }
       else
       {
         throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_TABLE_EMPTY_ERR);
       }
      }
      
    /**
    * This method will validate that the public and virtual host names
    * entered by the user are not IP addresses.
    *
    */
      private void validateForIPs() throws ValidationException
      {
        // Local entries throw, since the local node cannot be removed; other rows are collected
        // and reported through actionable messages.
        List<String> invalidHostIPList = new ArrayList<String>();
        List<String> invalidFQHostList = new ArrayList<String>();
        List<String> invalidVIPList = new ArrayList<String>();
        List<String> invalidFQVIPList = new ArrayList<String>();
    
        if (  localNodeFQDN != null && 
              localNodeFQDN.length() > 0 &&
              GenericValidation.validateIP(localNodeFQDN))
        {
          throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_PUB_IN_IP_ERR);
        }
        // VIP names entered as IPs only matter when the VIPs are user-entered, that is, outside
        // application clusters and without DHCP.
        if(!bApplicationCluster &&
            !bDHCPEnabled)
        {
          if (localNodeVIPName != null && localNodeVIPName.length() > 0 && GenericValidation.validateIP(localNodeVIPName))
          {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_VIP_IN_IP_ERR,
                                            new Object[] { localNodeVIPName });
          }
        }
        
        for (int iLoop = 0; iLoop < iRows; iLoop++)
        {
           // A public name in IP form is recorded in both its fully qualified spelling and its
           // short spelling.
           String strHostName = arlFullyQualifiedPublicNodeNames.get(iLoop);
           if(strHostName != null && strHostName.length() > 0 && GenericValidation.validateIP(strHostName))
           {
             invalidFQHostList.add(strHostName);
             if(iLoop >= 0 && iLoop < arlShortPubNodeNames.size())
             {
               invalidHostIPList.add(arlShortPubNodeNames.get(iLoop));
             }
             else
             {
                 logger.log(Level.WARNING, "No matching short public node name for "+strHostName);
             }
           }
           if(!bApplicationCluster &&
                !isSwOnly)
           {
             String strVIPName = arlFullyQualifiedVIPNodeNames.get(iLoop);
             if(!bDHCPEnabled && strVIPName != null && strVIPName.length() > 0 && GenericValidation.validateIP(strVIPName))
             {
               invalidFQVIPList.add(strVIPName);
               if(iLoop >= 0 && iLoop < arlShortPubNodeNames.size())
               {
                 invalidVIPList.add(arlShortPubNodeNames.get(iLoop));
               }
               else
               {
                  logger.log(Level.WARNING, "No matching short public node name for "+strVIPName);
               }
             }
           }
        }
        // check for the error information
        if (!invalidHostIPList.isEmpty()) {
            // The public message passes the fully qualified names as the nodes to remove, while
            // the VIP message below passes short public names. Neither message removes nodes from
            // the lists here.
            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_PUB_IN_IP_ERR,
                                                                            invalidFQHostList, new Object[] { invalidFQHostList }));
        }

        if (!invalidVIPList.isEmpty()) {
            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_IN_IP_ERR,
                                                                            invalidVIPList, new Object[] { invalidFQVIPList,
                                                                                                           invalidVIPList}));
        }
      }
      
    /**
    * This method will validate the values filled by user in the table for duplicates.
    *
    */
      private void validateForDuplicate() throws ValidationException
      {
         // Compares each row against every other row, so the cost grows with the square of the row
         // count.
         logger.info("Validating for Duplicates in the table");
         String strNode = null;
         Set<String> duplicatePubNodeNames = new HashSet<String>();
         Set<String> duplicateVIPNodeNames = new HashSet<String>();
         
         // First validate for public,public names
         for (int iLoop = 0; iLoop < iRows; iLoop++)
         {
           strNode = arlShortPubNodeNames.get(iLoop);
         
           
            for (int i = 0; i < iRows; i++)
            {
               // The set is case-sensitive, so names [a, B, A] give both "a" and "A" as
               // duplicates: row 0 matches row 2 and row 2 matches row 0.
               if (i != iLoop &&
                   strNode != null && strNode.length() > 0 &&
                   strNode.equalsIgnoreCase(arlShortPubNodeNames.get(i)))
               {
                   //add into the hash set.
                  duplicatePubNodeNames.add(strNode);
               }
            }   //end of inner for loop
            // Check VIP,Public Case insensitive
            if(!bDHCPEnabled &&
               StringUtils.containsIgnoreCase(arlShortVIPNodeNames, strNode))
            {
                //add into the hash set
                duplicateVIPNodeNames.add(strNode);
            }
         }   //end of for arraylist
        
         // then validate for virtual and virtual names for duplicate as well
         if(!bApplicationCluster &&
            !bDHCPEnabled)
         {
           // Repeats the pairwise comparison for short VIP names when VIPs are user-entered.
           for (int iLoop = 0; iLoop < iRows; iLoop++) {
             strNode = arlShortVIPNodeNames.get(iLoop);
             for (int i = 0; i < iRows; i++) {
               if (i != iLoop &&
                  strNode != null && strNode.length() > 0 &&
                  strNode.equalsIgnoreCase(arlShortVIPNodeNames.get(i)))
               {
                     //add into has set.
                 duplicateVIPNodeNames.add(strNode);
               }
             }
           }
         }
         
         // Public duplicates are reported first, so VIP duplicates are only shown once the public
         // names are unique.
         if(duplicatePubNodeNames.size() > 0)
         {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_DUPLICATE_ERR,
                           new Object[] { duplicatePubNodeNames.toString() });
         }
         if(duplicateVIPNodeNames.size() > 0)
         {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_DUPLICATE_ERR,
                           new Object[] { duplicateVIPNodeNames.toString() });
         }
      }

    /**
    * This method finds out whether there exists an entry for local node or not in the values filled by user
    *
    */
      private void validateLocalNodeExistence() throws ValidationException
      {
         // Matches the local machine name against the short public names, ignoring case, and keeps
         // the table's spelling of that name for later checks.
         logger.info("Checking for local node existence in the list of public nodes");
         boolean success = false;
         for(String hostName : arlShortPubNodeNames){
             if(objMachine.getLocalMachineName().equalsIgnoreCase(hostName)){
                 localHostName = hostName;
                 success = true;
                 break;
             }
         }

         // The local node cannot be dropped like a remote node, so its absence blocks validation.
         if(!success)
         {
             throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_NOT_INCLUDED_ERR);
         }
      }

    /**
    * This method will validate the values filled by user for domain name
    *
    */
  private void validateForSameDomain() throws ValidationException
  {
         logger.info("Checking all nodes are on the same domain.");
        String strLocalDomainName = null, strNodeDomain = null;
        int iLoop;

        // The local domain comes from the full host name. Invalid and unresolvable names map to
        // specific errors; any other lookup failure throws a generic error with the exception text
        // attached.
        try
        {
            //Get the domain of the local host
                strLocalDomainName = objMachine.getDomainName(objMachine.getFullHostName() );
          logger.info("Local Domain Name: "+strLocalDomainName);
        }catch(InstallException iex)
        {
            logger.info("Failed to get local node domain name");
            ErrorCode errorCode = iex.getErrorCode();
            if(errorCode == CommonErrorCode.INSTALL_COMMON_HOST_NAME_INVALID) {
                throw new ValidationException(CRSErrorCode.
                                              INSTALL_CRS_LOCALNODE_CANNOT_RESOLVE_TO_IPADDR,
                                              new Object[] { objMachine.
                                                             getFullHostName() });
            } else if(errorCode == CommonErrorCode.INSTALL_COMMON_HOST_NAME_NOT_RESOLVED) {
                throw new ValidationException(CRSErrorCode.
                                              INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_LOCALNODE,
                                              new Object[] { objMachine.
                                                             getFullHostName() });
            } else {
                // The cause is attached as extra details titled by the localized "Exception
                // Details:" label.
                ValidationException ex = new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_PUB_INVALID_ERR);
                Content details = new PlainContent(iex.getLocalizedMessage());
                Resource resource =
                    Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
                details.setTitle(resource.getString("EXCEPTION_DETAILS",
                                                    "Exception Details:"));
                ex.getErrorInfo().setExtraDetails(details);
                throw ex;
            }
        }

        // Without a local domain, the first node whose domain lookup succeeds supplies the
        // reference domain; lookup failures in this pass are ignored.
        if(strLocalDomainName == null || strLocalDomainName.trim().length() == 0)
        {
          logger.warning("No Local Domain found, setting to whatever first domain is available");
            for (iLoop = 0; iLoop < iRows; iLoop++)
            {
                   strNodeDomain = null;
                   try{
                       strNodeDomain = objMachine.getDomainName(arlFullyQualifiedPublicNodeNames.get(iLoop));
                   }catch(InstallException iex1)
                   {
                     //Ignore get domain might fail here, since not interested in checking whether this failed
                   }
                if(strNodeDomain != null && strNodeDomain.length() != 0){
                  logger.info("Got the Domain name from:"+arlFullyQualifiedPublicNodeNames.get(iLoop));
                  strLocalDomainName = strNodeDomain;
                  break;
                }
            }
          logger.info("Local Domain set to:"+strLocalDomainName);
        }

        // When no reference domain is found at all, the comparison is skipped with a warning.
        if(strLocalDomainName != null && strLocalDomainName.trim().length() > 0)
        {
          List<String> failedNodesIPAddrResolution = new ArrayList<String>();
          List<String> failedNodesHostNameResolution = new ArrayList<String>();
          List<String> failedNodesDomainMismatch = new ArrayList<String>();
          for (iLoop = 0; iLoop < iRows; iLoop++)
            {
              strNodeDomain = null;
              try{
                  strNodeDomain = objMachine.getDomainName(arlFullyQualifiedPublicNodeNames.get(iLoop));
              }catch(InstallException iex){
                 logger.warning("Invalid Host name:"+arlFullyQualifiedPublicNodeNames.get(iLoop));
                 ErrorCode errorCode = iex.getErrorCode();
                //ERROR: PUBLIC Node Can't be Resolved to IP Address
                if (errorCode == CommonErrorCode.INSTALL_COMMON_HOST_NAME_INVALID )
                {
                    // Lookup failures are sorted by error code into lists that cannot resolve to
                    // an IP and lists without a working reverse lookup; other errors throw at
                    // once.
                    failedNodesIPAddrResolution.add(arlShortPubNodeNames.get(iLoop));
                }
                else if(errorCode == CommonErrorCode.INSTALL_COMMON_HOST_NAME_NOT_RESOLVED )
                {
                  //ERROR: PUBLIC Node resovable to IP Address but does not have proper reverse lookup
                    failedNodesHostNameResolution.add(arlShortPubNodeNames.get(iLoop));
                }
                else
                { //Some other Exception or General exception
                  ValidationException ex = new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_PUB_INVALID_ERR);
                  Content details = new PlainContent(iex.getLocalizedMessage());
                  Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
                  details.setTitle(resource.getString("EXCEPTION_DETAILS", "Exception Details:"));
                  ex.getErrorInfo().setExtraDetails(details);
                  throw ex;
                }
              }
              
              // A node whose domain comes back empty is only logged, not reported as a mismatch.
              if(strNodeDomain != null && strNodeDomain.length() > 0)
              {
                  //Comparing domain values without case sensitivity.
                  if(!strLocalDomainName.equalsIgnoreCase(strNodeDomain))
                  {
                      failedNodesDomainMismatch.add(arlShortPubNodeNames.get(iLoop));
                      logger.warning("Domain name " + strNodeDomain + " for " + arlFullyQualifiedPublicNodeNames.get(iLoop) + " different then local domain.");
                  }
              }
              else
              {
                logger.info("Domain not found for: "+arlFullyQualifiedPublicNodeNames.get(iLoop));
              }
            }
            // Removals happen only after the loop, since each removal shifts list positions and
            // lowers iRows.
            if (!failedNodesIPAddrResolution.isEmpty()){
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR, failedNodesIPAddrResolution, new Object[] {failedNodesIPAddrResolution}));
                // remove failed nodes from local copy as they have error messages already
                removeFailedNodesByShortPubName(failedNodesIPAddrResolution);
            }

            if (!failedNodesHostNameResolution.isEmpty()){
              messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE, failedNodesHostNameResolution, new Object[] {failedNodesHostNameResolution}));
              // remove failed nodes from local copy as they have error messages already
              removeFailedNodesByShortPubName(failedNodesHostNameResolution);
            }
            if (!failedNodesDomainMismatch.isEmpty()) {
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_DIFF_DOMAIN_ERR, failedNodesDomainMismatch, new Object[] {strLocalDomainName, failedNodesDomainMismatch}));
                // remove failed nodes from local copy as they have error messages already
                removeFailedNodesByShortPubName(failedNodesDomainMismatch);
            }
        } else {
            logger.warning("No Domain found, skipping Same Domain validation");
        }
    }

    /**
     * This method checks that the public nodes are reachable and that the VIPs are not already alive
     *
     */
      private void validateNodeLiveliness() throws ValidationException
      {
        // Public nodes that can't be reached are reported and dropped, while any VIP that already
        // answers blocks validation, since a VIP in use by another host can't be assigned.
        logger.info("Checking for node liveliness");        
        String[] strReturn = null;
        
        // All short public names are probed in one call with the argument 10.
        strReturn = NodeValidation.checkLiveliness(arlShortPubNodeNames.toArray(new String[arlShortPubNodeNames.size()]),
                                                   10);
        // check for messages
        if(strReturn == null ||
                strReturn.length == 0 ||
                !strReturn[0].equals("SUCCESS")) {
            String localNode = MachineInfo.getInstance().getLocalMachineName();
            List<String> unReachableNodes = getFailedNodes(strReturn, localNode);
            messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.INSTALL_REMOVE_BAD_NODES_UNREACHABLE, unReachableNodes, new Object[] {localNode, unReachableNodes}));
            // remove failed nodes from local copy as they have error messages already
            removeFailedNodesByShortPubName(unReachableNodes);
        }

        if(!bApplicationCluster)
        {
          // The !bDHCPEnabled term in the loop condition skips every VIP probe for DHCP setups.
          for(int iLoop = 0; !bDHCPEnabled && iLoop < iRows; iLoop++)
          {
            String vip = arlShortVIPNodeNames.get(iLoop);
            if ( vip != null && vip.length() > 0) {
                // Each VIP is probed on its own, so the first one that answers is named in the
                // error.
                strReturn =
                        NodeValidation.checkLiveliness(new String[] { vip }, 10);
                if(strReturn != null && strReturn.length > 0 &&
                        strReturn[0].equals("SUCCESS")) // if the vip is alive
                {
                    logger.info("Found VIP node alive. Node:" + arlShortVIPNodeNames.get(iLoop));
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_VIP_LIVE_ERR,
                                                  new Object[] { arlShortVIPNodeNames.get(iLoop) });
                }
            }
          }
        }
      }
      
    /**
    * @param nodeValidationResult -- output from the liveliness check of the public nodes
    */
    private List<String> getFailedNodes(String[] nodeValidationResult, String localNode) {
        // Example: ["ERROR", "n2", "n3"] yields [n2, n3]. "FAILURE", or a null or empty result,
        // yields every short public name except the local one. Any other first entry yields an
        // empty list.
        List<String> unReachableNodes = new ArrayList<String>();

        /**
         *  index 0: [SUCCESS | FAILURE | ERROR], FAILURE => all nodes un-reachable, ERROR=> some nodes un-reachable
         **/
        if(nodeValidationResult == null || nodeValidationResult.length == 0 || nodeValidationResult[0].equals("FAILURE")) {
            // remove local for the case if it is not failed
            unReachableNodes.addAll(arlShortPubNodeNames);
            // List.remove with an object removes only the first exact match, so the local name is
            // dropped only if it is spelled as getLocalMachineName returns it.
            if (unReachableNodes.contains(localNode)) {
                unReachableNodes.remove(localNode);
            }
        } 
        else if(nodeValidationResult[0].equals("ERROR")) {
            for (int i = 1; i < nodeValidationResult.length; i++) {
                unReachableNodes.add(nodeValidationResult[i]);
            }
        }

        return unReachableNodes;
    }

    /**
     * This method validates whether any of the nodes is having 9.2, 10g clusterware or local CSS
     */
      private void validatePublicNodes(boolean enableActionableValidations) throws ValidationException
      {
        // CSSInfo reports one entry per detected stack, each of the form node:kind. 9.2 and 10g
        // clusterware or local CSS on remote nodes is reported or thrown depending on the flag;
        // clusterware or local CSS on the local node always throws.
        logger.info("Validating for 9.2, 10gR1 or " + "Local CSS");        
        boolean bLocal = false;
        String strLocalFullHostName = objMachine.getFullHostName();
        String strLocalMachineName = objMachine.getLocalMachineName();
        
        List<String> CSS92List = new ArrayList<String>();
        List<String> CSS10List = new ArrayList<String>();
        List<String> local10List = new ArrayList<String>();

        String[] strCssInfo = null;
        List<String> pubNodes = new ArrayList<String>();
        for(String node : arlShortPubNodeNames){
          // Each short name is turned into a machine name before the query, so the names returned
          // can be compared with the local machine and host names.
          pubNodes.add(objMachine.getMachineName(node));
        }

        List<String> arlCSSInfo = CSSInfo.getCSSInfo(pubNodes.toArray(new String[] { }));
        // need this information to finally show the error message
        for (int iLoop = 0; iLoop < arlCSSInfo.size(); iLoop++) {
            strCssInfo = arlCSSInfo.get(iLoop).toString().split(":");
            // A 9.2 entry for the local node ends the scan: later entries are not read, and remote
            // 9.2 nodes found so far are not reported.
            if ("ClusterCSS92".equals(strCssInfo[1])) {
                if (strCssInfo[0].equals(strLocalMachineName) || strCssInfo[0].equals(strLocalFullHostName)) {
                    logger.info("Found 9.2 on local node.");
                    bLocal = true;
                    break;
                }
                //add it to the remote 9i RAC nodes list.
                CSS92List.add(strCssInfo[0]);
            }
            if ("ClusterCSS10".equals(strCssInfo[1])) {
                CSS10List.add(strCssInfo[0]);
            }
            if ("LocalCSS10".equals(strCssInfo[1])) {
                local10List.add(strCssInfo[0]);
            }
        }
        // show ALL error messages when reaching this point
        if(!bLocal && !CSS92List.isEmpty()){
            // validate2 passes true so remote findings become removable-node messages;
            // validateForAddnode passes false so they throw.
            if (!enableActionableValidations) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_REMOTE_92_ERR,
                                              new Object[] { CSS92List });

            } else {
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_REMOTE_92_ERR, CSS92List, new Object[] {CSS92List}) );
            }
        }
        if (!CSS10List.isEmpty()) {
            // contains is exact, so the local node is detected only when the returned name matches
            // getLocalMachineName exactly.
            if (CSS10List.contains(strLocalMachineName)) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR, new Object[] { strLocalMachineName });
            }
            // actionable validations
            if (!enableActionableValidations) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR,
                                              new Object[] { CSS10List });
            } else {
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR, CSS10List, new Object[] {CSS10List}) );
            }
        }
        if (!local10List.isEmpty()) {
            if (local10List.contains(strLocalMachineName)) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_CSS_ERR,
                                              new Object[] { local10List });
            }
            // actionable validations
            if (!enableActionableValidations) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_CSS_ERR,
                                              new Object[] { local10List });
            } else {
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_LOCAL_CSS_ERR,local10List,new Object[] {local10List}) );
            }
        }
      }
      
      /**
       * Nodes with a running GSD are reported for removal, except the local node, which throws.
       * contains is an exact match against the local short public name.
       */
      private void validateGSDOnPublicNodes(ClusterConfig clusterConfig) throws ValidationException
      {
        List<String> gsdNodes = RAC92Info.getInstance().checkGSDAlive(clusterConfig);        
        if(gsdNodes.size() != 0)
        {

          if (gsdNodes.contains(localNodeShortPubNodeName))
          {
          throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_GSD_ALREADY_RUNNING,new Object[]{localNodeShortPubNodeName});
        }else {
          // actionable validations
          messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_GSD_ALREADY_RUNNING,gsdNodes,new Object[] {gsdNodes}) );
          }
        }
      }
      
      /**
      * This method will validate that 
      * scan name and public node full qualified names are distinct.
      * scan name and public node short node names are distinct.
      *
      */
      private void validateDistinctScanAndPublicNodeNames(FlowContext flowContext)
                                                                throws ValidationException
      {
        // Reads the install settings directly from the flow context and compares the SCAN name,
        // ignoring case, with both forms of public names; for example, SCAN "node1" clashes with a
        // short public name "NODE1".
        CRSInstallSettings clusterBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        List<ClusterNode> ClusterNodeInfo = clusterBean.getClusterConfig().getClusterNodes();
        String ScanName = clusterBean.getSCANName();   
           
        if(ClusterNodeInfo != null && ClusterNodeInfo.size() > 0)
        {
         if(StringUtils.containsIgnoreCase(arlFullyQualifiedPublicNodeNames,ScanName) ||
             StringUtils.containsIgnoreCase(arlShortPubNodeNames,ScanName)) 
         {
           throw new ValidationException(CRSErrorCode.SCAN_NAME_IS_SAME_AS_PUB_NODE_NAME,new Object[]{ScanName});
         }
       }
      }
      
      /**
       * This method  validates aliased host names
       *
       */
      private void validatePublicHostNames() throws ValidationException
      {
        // The local node must resolve to exactly its own short name, with case counting; other
        // nodes pass when the resolved name matches ignoring case and are otherwise reported as
        // aliases and dropped.
        List<String> aliasedNodes = new ArrayList<String>();
        logger.info("Validating Alias Hostnames for nodes");
        String hostname = CRSInfo.getInstance().getActualHostName(localNodeShortPubNodeName);
        if(!localNodeShortPubNodeName.equals(hostname))
        {
          throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INVALID_ERR,
                    new Object[]{ localNodeShortPubNodeName });
        }
        // The local node is visited again here; having passed the stricter check above, it also
        // passes the case-insensitive comparison.
        for(String publicNodeName: arlShortPubNodeNames)
        {
          hostname = CRSInfo.getInstance().getActualHostName(publicNodeName);
          if(!publicNodeName.equalsIgnoreCase(hostname))
          {          
          aliasedNodes.add(publicNodeName);
        }
        }
        if (aliasedNodes.size() > 0)
        {
          messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_ALIAS_HOSTNAME_ERR, aliasedNodes, new Object[] {aliasedNodes}));
                // remove failed nodes from local copy as they have error messages already
            removeFailedNodesByShortPubName(aliasedNodes);
        }
      }



      /**
       * This method will ensure the user equivalence.
       */

      private void validateUserEquivalence()
      {
        // Runs over the remaining short public names. On failure, the inactive nodes come back as
        // a comma-separated string, so "n2,n3" becomes [n2, n3]; that list is reported and then
        // removed.
        final String nodeList[] = arlShortPubNodeNames.toArray(new String[] { });
        logger.info("Validating Public nodes for user equivalence");
        if (!UserEquivalenceValidation.ensureUserEquivalence(nodeList)){
            UserEquivalenceValidation equ = new UserEquivalenceValidation();
            String inactiveNodes = equ.getInactiveNodes();            
              List<String> iNodes = Arrays.asList(inactiveNodes.split(","));
              messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR, iNodes, new Object[] {inactiveNodes}));
              // remove failed nodes from local copy as they have error messages already
              removeFailedNodesByShortPubName(iNodes);
        }

      }

      /**         
       *
       * This method will perform all the checks related to VC and 9i
       *
       */
      private void validateVC9iChecks() throws ValidationException
      {
        // Two rules: every node of an existing 9.2 cluster must be in the table, and every table
        // node must belong to the vendor clusterware.
        VendorClusterwareInfo vendorClusterwareInfo = VendorClusterwareInfo.getInstance();
        RAC92Info rac92Info = RAC92Info.getInstance();
        List<String> vcNodeList = vendorClusterwareInfo.getNodeList(false);
        MachineInfo machineInfo = MachineInfo.getInstance();
        // containsAll is exact, so 9.2 node names must match the short public names in spelling
        // and case.
        ArrayList<String> nodeList9i = rac92Info.getNodeList(machineInfo.getFullHostName(),false);
        if (nodeList9i != null) {
            // check for containment
            if (!arlShortPubNodeNames.containsAll(nodeList9i)) {
                // complain
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_ALL_9IRAC_NODES_NOT_INCLUDED_ERR);
            }
        }
        
        //Ensure that all nodes are part of a vendor clusterware for VC installations
        if(vcNodeList != null && vcNodeList.size() > 0)
        {
          //remove extra nodes if selected in node selection page so that it is actionable validation
          if (arlShortPubNodeNames.size() > vcNodeList.size()) {
            //prepare a list of extra nodes selected
              List<String> extraNodesSelected = new ArrayList<String>();
            for (String shortPubNodeName_ : arlShortPubNodeNames) {
              if (!vcNodeList.contains(shortPubNodeName_)) {
                extraNodesSelected.add(shortPubNodeName_);
              }
            }
            
              if (extraNodesSelected.contains(localNodeShortPubNodeName)) {
                //can't proceed this is fatal validation exception
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR);
              } else if (!extraNodesSelected.isEmpty()) { // extra nodes other than local
               messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR, extraNodesSelected, new Object[] {extraNodesSelected}));
                 // remove failed nodes from local copy as they have error messages already
               removeFailedNodesByShortPubName(extraNodesSelected);
              }
          } else { // not more nodes than the vendor clusterware has
            // Otherwise, the vendor names lose their domains in place on the returned list and are
            // compared trimmed and ignoring case. Example: vendor [n1.d, n2] and table [n1, n3]
            // give [n1, n2], so n3 is invalid and throws.
            List<String> invalidNodes = null;

            //strip the domain from the vendor clusterware node names
            for (int i = 0; i < vcNodeList.size(); i++)
            {
              String vcNode = vcNodeList.get(i);
              int indexOfDot = vcNode.indexOf(".");

              if (indexOfDot > -1)
              {
                vcNodeList.set(i, vcNode.substring(0, indexOfDot));
              }
            }

            for (String s : arlShortPubNodeNames)
            {
              boolean nodeFound = false;
              for (String vcNode : vcNodeList)
              {
                if (vcNode.trim().equalsIgnoreCase(s.trim()))
                {
                  nodeFound = true;
                  break;
                }
              }
              if (!nodeFound)
              {
                invalidNodes = invalidNodes == null ? new ArrayList<String>() : invalidNodes;
                invalidNodes.add(s);
              }
            }
            if (invalidNodes != null && invalidNodes.size() > 0)
            {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INVALID_ERR,
                                              new Object[] { invalidNodes.toString() });                
            }
          }
        }
      }
      

      /**
      * To validate that the local node is not defined as Rim.
      * @param clusterConfig
      * @param isBigCluster
      * @param isAutoBigCluster
      * @throws ValidationException
      */
      private void validateNodeTypeOnLocalNode(ClusterConfig clusterConfig, boolean isBigCluster, boolean isAutoBigCluster) throws ValidationException
      {
        // Only the manual big cluster choice is checked, since with automatic configuration the
        // node types are not chosen by the user.
        if(isBigCluster && !isAutoBigCluster)
        {
          if(clusterConfig != null &&
             clusterConfig.getClusterNodes() != null && 
             clusterConfig.getClusterNodes().size() > 0)
          {
            for(ClusterNode n : clusterConfig.getClusterNodes())
            {
              // getName(true) is matched with isLocalHost, so any name that MachineInfo treats as
              // the local host is covered.
              if(MachineInfo.getInstance().isLocalHost(n.getName(true)) && 
                 n.getNodeType() == ClusterNode.NodeType.RIM)
              {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_LOCALNODE_IS_RIM);
              }
            }
          }
        }
      }


      /**
      * To validate specific unique params of Big cluster.
      *
      * @throws ValidationException
      */
      private void validateBigClusterParams(int nTargetHubSize, ClusterConfig clusterConfig, boolean isAutoBigCluster) throws ValidationException
      {
        // With automatic configuration the target hub size must lie between 1 and the maximum that
        // CRSInfo reports; with a maximum of 5, 0 and 6 fail while 1 to 5 pass.
        int maxTargetHubSize = CRSInfo.getInstance().getMaxTargetHubSize();
        if(isAutoBigCluster &&
           (nTargetHubSize < 1 || nTargetHubSize > maxTargetHubSize))
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INCORRECT_TARGET_HUB_SIZE,
                                          new Object[] { 1, maxTargetHubSize });
        }
        
        if(clusterConfig != null)
        {
          //nHubNodes = Number of Hub Nodes selected
          //nAutoNodes = Number of Auto Nodes selected.
          //At least 1 hub or Auto should exist.
          int nHubNodes = 0, nAutoNodes = 0;
          // At least one node must be HUB or AUTO; a config made only of RIM nodes is rejected.
          for(ClusterNode n : clusterConfig.getClusterNodes())
          {
            if(n.getNodeType() == ClusterNode.NodeType.HUB)
              nHubNodes++;
            else if (n.getNodeType() == ClusterNode.NodeType.AUTO)
              nAutoNodes++;
          }
          if(nHubNodes + nAutoNodes == 0)
          {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_ZERO_HUB_AUTO_NODES);
          }
        }
      }

      /**
       * Add-node counterpart of validate2. It keeps the bean lists as returned, without the short
       * or fully qualified transforms, does not clear messages, and cleans the status bar only
       * when no check throws.
       */
      public void validateForAddnode(FlowContext flowContext,boolean isApplicationCluster, boolean isSwOnly) throws ValidationException
      {
        this.isSwOnly = isSwOnly;
        CRSNodeScalerBean crsNodeScalerBean =
          (CRSNodeScalerBean)flowContext.getBean(CRSNodeScalerBean.class);
        bApplicationCluster = isApplicationCluster;
        bExtendedCluster = CRSInfo.getInstance().isExtendedCluster();
        // Get the nodes entered in the cluster node info table
        arlClusterNodeInfo = crsNodeScalerBean.getClusterConfig().getClusterNodes();
        bDHCPEnabled = crsNodeScalerBean.isDHCPEnabled();

        if(arlClusterNodeInfo != null && arlClusterNodeInfo.size() > 0)
        {
            // Unlike validate2, VIP names are read without the DHCP flag, and the four lists are
            // copied without the name transforms.
            arlFullyQualifiedPublicNodeNames = new ArrayList<String>(crsNodeScalerBean.getClusterConfig().getPublicNodeNames(true));
            arlShortPubNodeNames = new ArrayList<String>(crsNodeScalerBean.getClusterConfig().getPublicNodeNames(false));
            arlFullyQualifiedVIPNodeNames = new ArrayList<String>(crsNodeScalerBean.getClusterConfig().getVirtualHostNames(true));
            arlShortVIPNodeNames = new ArrayList<String>(crsNodeScalerBean.getClusterConfig().getVirtualHostNames(false));
            initLocalNodeDetails();
        }
        
        //Perform basic checks and validations for incomplete entries in the table
        StatusControl statusControl =
              Application.getInstance().getStatusControl();
        statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC",
                                                     "Performing Generic Validations"));
        // Sets iRows for the add-node table before the later checks use it.
        performGenericChecks(crsNodeScalerBean.getClusterType() == CRSInstallSettings.ClusterType.BIG);

        //check for non readable files in the home unless it is on a shared file system
        String oracleHome = crsNodeScalerBean.getOracleHome();
        String localMachineName = MachineInfo.getInstance().getLocalMachineName();
        boolean isSharedFS = false;
        try {
            // Sharedness of the home across the new nodes and the local machine is checked; either
            // exception is logged and treated as not shared.
            isSharedFS = Cluster.isSharedPath(oracleHome,
                                              arlShortPubNodeNames.toArray(new String[] {
                                                                    }), localMachineName);

        } catch (SharedDeviceException sdex) {
            logger.log(Level.INFO, "SharedDeviceException occurred during sharedness check.", sdex);
        } catch (InvalidNodeListException e) {
            logger.log(Level.INFO, "InvalidNodeListException occurred during sharedness check.", e);
        }
        // When the home must be copied, files it cannot read would fail the copy, so a non-null
        // result is both recorded and thrown. The exclude list lives under crs/install in the
        // home.
        if (!isSharedFS && !Application.isCommandLineSwitchEnabled("-noCopy")) {
            String excludeFileList =
                oracleHome + File.separator + "crs" + File.separator + "install" + File.separator +
                "install.excl";
            ValidationStatusMessage statusMsg =
                NodeScalerValidationHelper.getInstance().validateNonReadableFilesInOracleHome(oracleHome,
                                                                                            excludeFileList);
            if (statusMsg != null) {
                messages.add(statusMsg);
                throw new ValidationException(statusMsg.getErrorInfo());
            }
        }
        
        //check IP addresses are not allowed in the host entries column
        statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION",
                                                     "Validating IPs"));
        validateForIPs();

        //Check whether all the entries belong to the same domain, if not, warn the users
        statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN",
                                                     "Validating IP addresses"));
        validateForSameDomain();

        //Check entry for duplicate names
        statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES",
                                                         "Validating for Duplicates"));
        validateForDuplicate();

        // The local node is appended to the new node list so the SSH and CVU checks include the
        // source of the copy.
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        List<String> clusterNodes = crsNodeScalerBean.getClusterConfig().getPublicNodeNames(false);
        clusterNodes.add(localNode);
        final String APPLICATIONUSER_ADDNODE_DO_EXISTING_NODES_SSH_CHECK =
                "oracle.install.crs.addnode.doExistingNodesSSHCheck";
        // An absent preference parses as false, so by default only the new nodes and the local
        // node are checked for SSH.
        boolean doExistingNodesSSHCheck =
                Boolean.parseBoolean(PreferenceHelper.getProperty(APPLICATIONUSER_ADDNODE_DO_EXISTING_NODES_SSH_CHECK));
            
        if(isSwOnly){
          //If software only installation, validate user equivalence between the local
          //node and the nodes being scaled.
          GenericValidation.validateSSHConnectivity(clusterNodes.toArray(new String[] {}));
        }else if(!doExistingNodesSSHCheck){
            String[] newNodes = clusterNodes.toArray(new String[] {});
            GenericValidation.validateSSHConnectivity(newNodes);
        }else {
          //Validate user equivalence between the new nodes, the local node
          //and the reachable existing nodes in the cluster.
           
            List<String> configuredNodes = CRSInfo.getInstance().
                                    getConfiguredCRSDetails(crsNodeScalerBean.getOracleHome(), true, false).
                                    getPublicNodeNames(false);

            if(configuredNodes != null && configuredNodes.size()>0){
                //remove the local node if it exists in the configuredNodes.
                for(String node : configuredNodes){
                    // The break after remove is needed, since further iteration of the for-each
                    // after removing an element would throw ConcurrentModificationException; only
                    // the first case-insensitive match is removed.
                    if(node.equalsIgnoreCase(localNode)){
                        configuredNodes.remove(node);
                        break;
                    }
                }
            }
            logger.log(Level.INFO, "Existing nodelist considered for Addnode excluding the local node: "+
                    configuredNodes);
            
            //Furhter filter out the down nodes and continue with SSH validation.
            if(configuredNodes.size()>0){
                List<String> aliveNodes = NodeValidation.getLiveNodes(configuredNodes,
                                                                      10);
                // Down nodes are left out of the SSH check, since they could not answer; for
                // example, with configured [a, b] and alive [a], b is logged and dropped.
                if(aliveNodes != null && aliveNodes.size()!=0 && 
                   aliveNodes.size() == configuredNodes.size() && 
                   aliveNodes.containsAll(configuredNodes)){
                    //all required nodes are reachable.
                } else {
                        //Remove the down nodes from further SSH validations
                      List<String> unreachableNodes = new ArrayList<String>(configuredNodes);
                      unreachableNodes.removeAll(aliveNodes);
                      logger.log(Level.INFO, "The following nodes are down and unreachable: "+unreachableNodes);
                      configuredNodes.removeAll(unreachableNodes);
                }
                logger.log(Level.INFO, "Existing nodelist considered for Addnode excluding the down nodes: "+configuredNodes);
             }

            List<String> newNodesInclExistingNodes = new ArrayList<String>();
            newNodesInclExistingNodes.addAll(clusterNodes);
            if (configuredNodes.size() > 0)
              newNodesInclExistingNodes.addAll(configuredNodes);

            GenericValidation.validateSSHConnectivity(newNodesInclExistingNodes.toArray(new String[] {}));
        }
        //Validate for public node name aliases.
        statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS",
                                                     "Validating Public Hosts for User Equivalence"));
        // User equivalence and alias checks run on the add-node lists, and either may drop nodes
        // before liveliness is probed.
        validateUserEquivalence();
        validatePublicHostNames();

        GenericValidation.validateForCVUFrameworkSetup(clusterNodes.toArray(new String[] { }));
        
        //check for node liviliness
        statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS",
                                                     "Validating node readiness"));
        validateNodeLiveliness();
        if (PlatformInfo.getInstance().isWindows())
        {
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODES_SAMEDOMAIN",
                                                         "Validating all nodes are on the same domain"));
            // Windows only: domain mismatches are reported, and a home user that is an
            // administrator on any new node blocks validation; built-in accounts are not checked.
            validateNodesWindowsDomainForAddnode();
            //check if oracle home user is local administrator
            String localOHUser = WinHelper.getOracleHomeUser(oracleHome);
            //will do this check only for non builtin accounts 
            if(!WinHelper.isBuiltInAccount(localOHUser)){
                String[] remoteNodes = 
                    crsNodeScalerBean.getClusterConfig().getPublicNodeNames(false).toArray(new String[] { });
                Map<String, Boolean> nodesAdminMap = 
                    WinHelper.getNodesAdminMap(localOHUser, null, remoteNodes);
                    
                if(nodesAdminMap != null){
                    logger.log(Level.INFO, "Oracle Home User's Administrator status on all nodes");
                    List<String> nodesWithAdminOHUser = new ArrayList<String>();
                    for(Map.Entry<String, Boolean> entry : nodesAdminMap.entrySet()) {
                        String node = entry.getKey();
                        Boolean isAdministrator = entry.getValue();
                        logger.log(Level.INFO,
                                   "On Node :: " + node + "  isAdministrator:: " +
                                   isAdministrator.booleanValue());
                          
                        // throw exception if oracle home user is administrator on any node
                        if(isAdministrator.booleanValue() == Boolean.TRUE.booleanValue()){
                            nodesWithAdminOHUser.add(node);
                        }
                    }
                    if(nodesWithAdminOHUser.size() > 0){
                        throw new ValidationException(oracle.install.ivw.common.resource.CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER_NODE,
                                                      new Object[] { localOHUser, nodesWithAdminOHUser });
                    }
                }
            }
        }

        if( !bApplicationCluster && !isSwOnly){
            //validate the new node VIPs
            statusControl.showMessage(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS",
                                                         "Validating Public And Private Interfaces Across Cluster Nodes"));
            CRSValidationHelper helper = CRSValidationHelper.getInstance();

            // With DHCP, VIP names are not entered, so the new-node VIP check is skipped.
            if (!crsNodeScalerBean.isDHCPEnabled()) {
                helper.validateNodeVIPsForAddNode(arlFullyQualifiedVIPNodeNames);
            }
        }

        if(!isSwOnly)
        {
            boolean enableActionableValidations = false;
            // With actionable validations off, findings on the new nodes throw instead of becoming
            // messages.
            validatePublicNodes(enableActionableValidations);
        }
        
        statusControl.clean();
      }

    /**
     * This method will validate the domain name for Windows only
     *
     */
    
    private void validateNodesWindowsDomainForAddnode() throws ValidationException
      {
        // When localHostName is still empty, the local table row is found with isLocalHost. If
        // none matches, the full host name is appended to the query list, so the local domain can
        // still be read.
        List<String> nodeList = new ArrayList<String>(arlShortPubNodeNames);
        if(localHostName.equals("")){
          boolean success = false;
          for(String hostName : arlShortPubNodeNames){
            if(objMachine.isLocalHost(hostName)){
                localHostName = hostName;
                success = true;
                break;
            }
          }
          if(!success) {
            localHostName = objMachine.getFullHostName();
            nodeList.add(localHostName);
          }
          
        }

        ClusterWindows clusterWindows = null;
        try {
          // Instantiate the OPS library class and use the getWindowsDomain method to remotely
          // retrieve the node domain information for the remote nodes.
          clusterWindows = new ClusterWindows();
        } catch (Exception e) {
          logger.warning("Could not instantiate ClusterWindows class.");
          throw new ValidationException(e, CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_WARN);
        }
        String scratchPath = System.getProperty("oracle.installer.scratchPath");
        String extBinPath = "ext" + File.separator + "bin";
        String scratchExtBinPath = scratchPath + File.separator + extBinPath;
        HashMap<String, String> nodeDomainValues = new HashMap<String, String>();
        try {
        // A failure to reach any node blocks validation with the cause attached.
        nodeDomainValues = clusterWindows.getWindowsDomain(nodeList.toArray( new String[] {} ), scratchExtBinPath);
        } catch (Exception e) {
          logger.warning("Could not retrieve the node domain information from one or more remote nodes.");
          throw new ValidationException(e, CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_WARN);
        }
        String localHostDomain = nodeDomainValues.get(localHostName);
        List<String> domainMismatchedNodes = new ArrayList<String>();
        //compare the local host domain with the remote nodes domain.
        for(String nodeName : arlShortPubNodeNames)
        {
          // Every table node is compared, including the local one. A node missing from the map
          // compares against null and counts as mismatched.
          if(!localHostDomain.equalsIgnoreCase(nodeDomainValues.get(nodeName)))
          {
            domainMismatchedNodes.add(nodeName);
          }
        }

        if(domainMismatchedNodes.size() > 0)
        {
          // Unlike the validate2 variant, mismatched nodes are reported here but not removed from
          // the lists.
          messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_DIFF_DOMAIN_ERR, domainMismatchedNodes, new Object[]{domainMismatchedNodes, localHostDomain}));
        //All Nodes are not in the same domain. - Warning
      }
    }
      
    /**
     * This method will validate the SSH connectivity among the nodes.
     * @param nodes
     */
    private void validateSSHConnectivity(String[] nodes){
        // Windows is skipped entirely; elsewhere, nodes whose SSH setup is incomplete are reported
        // with their connectivity details and dropped.
        if (PlatformInfo.getInstance().isWindows()) {
            return;
        }
            
        if (nodes != null && nodes.length > 0) {
            //Get short host names
           ArrayList<String> nodeList = new ArrayList<String>();

            for (String node : nodes) {
                // Names are reduced to short host names before the SSH query, so the names
                // reported match the short public name lists.
                nodeList.add(Node.getHostName(node, false));
            }
        
            nodes = nodeList.toArray(new String[] {});

                SSHSupportManager sshSupportManager = SSHSupportManager.getInstance();
            try {
                    SSHConnectivityDetails sshConnectivityDetails = sshSupportManager.getSSHConnectivityDetails(nodes);
                    if(!sshConnectivityDetails.isConfigurationComplete()) {
                    List<String> unConfiguredNodes = new ArrayList<String>(sshConnectivityDetails.getUnconfiguredNodes());
                    // need to remove local node from this list
                    String localNode = MachineInfo.getInstance().getLocalMachineName();
                    // The local node is taken out of the unconfigured list by exact name match, so
                    // it is neither reported nor removed.
                    unConfiguredNodes.remove(localNode);
                    messages.add(new SSHActionableValidationStatusMessage(CRSErrorCode.INSTALL_REMOVE_BAD_NODES_NO_SSH, sshConnectivityDetails, new Object[] {localNode, unConfiguredNodes}));
                    // remove failed nodes from local copy as they have error
                    // messages already
                    removeFailedNodesByShortPubName(unConfiguredNodes);

                    }

                } catch (SSHSupportManagerException e) {
                    // A disabled check only logs a warning, a failure to get connectivity details
                    // goes to ExceptionManager, and any other error adds a generic message with
                    // the exception's severity.
                    ErrorCode errorCode = e.getErrorCode();
                    if (errorCode == SSHSupportErrorCode.SETUP_CHECK_DISABLED) {
                        logger.log(Level.WARNING, "Passwordless SSH connectivity check disabled.");
                    } else if(errorCode == SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS) {
                        ExceptionManager.handle(e);
                    } else {
                    messages.add(new ValidationStatusMessage(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP, e.getSeverity()));
                    }
                }
        }
    }
    
    /**
    * Validate or ensure local node's user equivalence.
    * Throws an exception only if user equivalence
    * on local is confirmed to be bad.
    */
    private void validateLocalNodeUserEquivalence() throws ValidationException {
        // The result is used only when it is conclusive: a null result or any status other than
        // the two failure states passes. An unsupported check is skipped, and a
        // VerificationException becomes an UnhandledDriverException.
        try {
           VerificationResult result = CVUHelper.getInstance().checkLocalNodeUserEquivalence();
           // Use NodeResultStatus objects to decide
            //instead of Strings. Since CVU can return
            //VERIFICATION_INCONSISTENT which chould mean it passed or failed,
            //so handle only the cases where it's conclusive that check failed.
            if(result != null){
                NodeResultStatus status = result.getNodeResultStatus();
                if(status == NodeResultStatus.OPERATION_FAILED ||
                   status == NodeResultStatus.VERIFICATION_FAILED
                ){
        throw new CVUValidationException(CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_DOES_NOT_EXIST);
    }
            }
            
        } catch(UnsupportedOperationException e){
            //the check is not supported, skip it
        }catch (VerificationException vfex) {
            throw new UnhandledDriverException(CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_CHECK_FAILED, new Object[] {vfex});
          }
        }
        
    /**
     * Returns the field itself, so the caller sees messages added later and those cleared by the
     * next validate.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }

    @Override
    protected CRSInstallSettings getBean(FlowContext flowContext) {
        // Looks the settings bean up by its simple class name as key, unlike validate2, which
        // passes the class.
        return (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class.getSimpleName());
    }

    /**
     * Null entries are skipped; each remaining name is removed from all four lists on its own.
     */
    private void removeFailedNodesByShortPubName(List<String> shortPubNodeNameList){
        if(shortPubNodeNameList != null &&
           !shortPubNodeNameList.isEmpty()){
            for(String shortPubNodeName : shortPubNodeNameList){
                if(shortPubNodeName != null){
                    removeFailedNodeByShortPubName(shortPubNodeName);
                }
            }
        }
    }

    private void removeFailedNodeByShortPubName(String shortPubNodeName){
        if(shortPubNodeName != null &&
           shortPubNodeName.length() > 0){
            // indexOf is exact, so a name that differs only in case from the table entry is not
            // found and nothing is removed.
            int index = arlShortPubNodeNames.indexOf(shortPubNodeName);
            if(index >= 0 && index < arlShortPubNodeNames.size()){
                logger.log(Level.INFO, "Removing "+shortPubNodeName+" from the local copy of public short node names.");
                arlShortPubNodeNames.remove(index);
            }
            // The same index is removed from each list, which keeps rows aligned. Example: three
            // rows, removing "n2" at index 1 leaves two entries in each list.
            if(index >= 0 && index < arlFullyQualifiedPublicNodeNames.size()){
                logger.log(Level.INFO, "Removing "+shortPubNodeName+" from the local copy of public fully qualified node names.");
                arlFullyQualifiedPublicNodeNames.remove(index);
            }
            if(index >= 0 && index < arlShortVIPNodeNames.size()){
                logger.log(Level.INFO, "Removing "+shortPubNodeName+" from the local copy of short VIP node names.");
                arlShortVIPNodeNames.remove(index);
            }
            if(index >= 0 && index < arlFullyQualifiedVIPNodeNames.size()){
                logger.log(Level.INFO, "Removing "+shortPubNodeName+" from the local copy of fully qualified VIP node names.");
                arlFullyQualifiedVIPNodeNames.remove(index);
        }
                // iRows follows the short public list so later loops stop at the new row count; it
                // is reset even when nothing was removed.
                iRows = arlShortPubNodeNames.size();
        }
    }
    
    }
