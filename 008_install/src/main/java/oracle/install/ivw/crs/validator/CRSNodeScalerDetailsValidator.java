package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.common.NodeRole;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.common.validator.InventoryValidator;
import oracle.install.ivw.common.validator.NodeScalerDetailsValidator;
import oracle.install.ivw.common.validator.WizardValidationHelper;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.CRSConstants;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.VendorClusterwareInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;

public class CRSNodeScalerDetailsValidator extends NodeScalerDetailsValidator
        implements CompositeValidator {
    
    private static final Logger logger = 
                Logger.getLogger(CRSNodeScalerDetailsValidator.class.getName());
    
    private StatusMessages<ValidationStatusMessage> messages;
    
    private boolean isSwOnly = false;
    
    public CRSNodeScalerDetailsValidator() {
        messages = new StatusMessages<ValidationStatusMessage>();
    }
    
    /**
     * Entry point for the validations for add node at install phase.
     * @param flowContext
     * @param isSwOnly : A boolean variable to indicate if its for installation 
     * with configuration or sw only.
     * @throws ValidationException
     */
    public void validate(FlowContext flowContext, boolean isSwOnly) throws ValidationException {
        
        // Stored on the instance, so a later call to validate(FlowContext) alone reuses the last
        // mode set here.
        this.isSwOnly = isSwOnly;
        
        validate(flowContext);
    }
    
    /**
     * This method performs all validation on node scaler 
     * specific page.
     * @param flowContext flowcontext
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Messages are cleared per run because the same instance collects results across calls.
        messages.clear();
        CRSNodeScalerBean crsNodeScalerBean =(CRSNodeScalerBean) flowContext.getBean(CRSNodeScalerBean.class);
        CRSNodeInformationValidator nodeInfoValidator = new CRSNodeInformationValidator();
        String[] publicHostNames = crsNodeScalerBean.getClusterNewNodes();
        String[] virtualHostNames = crsNodeScalerBean.getClusterNewVirtualHostnames();
        String[] clusterNewNodeRoles = crsNodeScalerBean.getClusterNewNodeRoles();
        String oraclehome = crsNodeScalerBean.getOracleHome();
        String oracleBase = OFAWrapper.getInstance().getBaseForLocation(oraclehome);
        boolean isApplicationCluster = CRSInfo.getInstance().isApplicationCluster();
        boolean isExtendedCluster = CRSInfo.getInstance().isExtendedCluster();
        String[] siteNames = crsNodeScalerBean.getClusterNewNodeSites();
        
        //skip below validations for add node without configuration, 
        //i.e in install phase only if isSwOnly is false.
        if (!isSwOnly) {
        
            //perform generic validations for node scaler
            super.validate(flowContext);
       
            // Generic node scaler results are merged first so the checks that follow can see
            // whether anything has failed so far.
            messages.addAll(super.getValidationStatusMessages());
            
		    if (!FileInfo.getInstance().areLocsSame(CRSInfo.getInstance().getCRSHome(),
                                                oraclehome)) {
                //Clusterware is not running out of the same home that was passed for 
                //the "Specify Product Home" page.
                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_CLUSTERWARE_NOT_RUNNING_FROM_HOME));
            }
            
            //If DHCP is not enabled, virtual hostnames are must for add node.
            if (!isApplicationCluster && !crsNodeScalerBean.isDHCPEnabled() && (virtualHostNames == null || 
                                    virtualHostNames.length == 0)) {
                //virtual hostnames have not been passed
                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_CLUSTER_VIRTUAL_IP_NOT_PASSED));
            }
            
            //Check if the new hostnames being passed are already part of the 
            //cluster.
            String[] clusterNodes = null;
            // Reload forces fresh cluster details instead of a cached copy, so nodes added since
            // the last read are counted.
            boolean reload = true;
            ClusterConfig configuredCRSDetials = CRSInfo.getInstance().getConfiguredCRSDetails(oraclehome,reload,false);
            if(configuredCRSDetials != null) {
                List<String> clusterList = configuredCRSDetials.getPublicNodeNames(false);
                if (clusterList != null && clusterList.size() > 0) {
                    clusterNodes = clusterList.toArray(new String[]{});
                }
            }
            List<String> clusterList = new ArrayList<String>();
            List<String> nodesAlreadyPartOfCRS = new ArrayList<String>();
            // With no configured node list, the duplicate-node check is skipped entirely.
            if (clusterNodes != null && clusterNodes.length > 0) {
                clusterList = Arrays.asList(clusterNodes);
            
                if (publicHostNames != null && publicHostNames.length > 0) {
                    for (String publicNode : publicHostNames) {
                        if (clusterList.contains(publicNode)) {
                            nodesAlreadyPartOfCRS.add(publicNode);
                        }
                    }
                }
                if (nodesAlreadyPartOfCRS.size() > 0) {
                    //abort add node, some of the nodes being added are 
                    //already part of the cluster.
                    messages.add(new ValidationStatusMessage(
                            CRSErrorCode.CRS_ADD_NODE_ALREADY_PART_OF_CLUSTER,
                            nodesAlreadyPartOfCRS.toString()));
                }
            }

            // The flex, extended and parameter-count checks run only when the generic, home, VIP
            // and duplicate-node checks produced no message, so the user sees the earlier class of
            // errors first.
            if (messages.size() <= 0)
            {
                //Check for newly added attributes for flex cluster and extended cluster:
		        if (CRSInfo.getInstance().isFlexCluster() || isExtendedCluster )
                {
	                ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
	                if ( clusterNewNodeRoles == null || clusterNewNodeRoles.length == 0)
                    {
		                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_NEW_NODE_ROLES_NOT_SPECIFIED, "CLUSTER_NEW_NODE_ROLES"));
	                }
                    try {
                        // Lets check for the local node role, if it is not Hub, we should not allow add node:
                        if(clusterwareInfo.getActiveNodeRole(oraclehome, MachineInfo.getInstance().getFullHostName()) != NodeRole.HUB)
                        {
                            //    NODE Role is not Hub, so add node operation can't be performed.
                            messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_CANNOT_BE_PERFORMED));
                        }
                    } catch( InstallException ex ){
                        logger.log(Level.INFO, "Exception occurred while getting machine hostname", ex);
                    }
	                // Role checks run only if roles were given and the local node is a hub;
	                // Arrays.asList below would fail on a null roles array.
	                if (messages.isEmpty()) {
		                // Now lets check for valid Node Role values:
		                List<String> clusterNewRolesList = Arrays.asList(clusterNewNodeRoles);
		                // Leaf node checks throw instead of collecting a message, so the first
		                // failing condition stops the whole validation and nothing after it runs.
		                if (clusterNewRolesList.contains(ClusterNode.NodeType.RIM.toString())) {
			                // Are Leaf Nodes supported on this platform:
			                boolean isLeafNodeSupported = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportLeafNodes"));
			                logger.log(Level.INFO, "Are Leaf Nodes Supported on this platform : "+isLeafNodeSupported);
			                if (!isLeafNodeSupported) {
				                throw new ValidationException(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED);
			                }
				
			                // Check if Vendor Cluster ware or not :
			                boolean isVendorCluster = VendorClusterwareInfo.getInstance().isVendorClusterware();
			                logger.log(Level.INFO, "Is Vendor Cluster: " +isVendorCluster);                              

			                if (isVendorCluster) {
				                throw new ValidationException(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED_VC);
			                }

			                // Check if a Leaf Node is allowed for this home:
			                boolean isLeafNodeAllowed = CRSInfo.getInstance().isLeafNodeAllowed(oraclehome);
			                logger.log(Level.INFO, "Is Leaf Node Allowed: " +isLeafNodeAllowed);
			                if (!isLeafNodeAllowed) {
				                throw new ValidationException(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_ALLOWED);
			                }
		                }
                        // lets check if we are adding a non-auto node to an auto flex cluster or an auto node to a manual cluster.
                        if (configuredCRSDetials != null && configuredCRSDetials.getAutoNodes().size() == configuredCRSDetials.getPublicNodeNames(false).size()) {
                            if (clusterNewRolesList.contains(ClusterNode.NodeType.HUB.toString()) || clusterNewRolesList.contains(ClusterNode.NodeType.RIM.toString())) {
                                //  Non-Auto Node can't be added to auto cluster:
                                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NON_AUTO_NODE_NOT_ALLOWED_FOR_AUTO_CLUSTER));
                            }
                        }
                        else if (configuredCRSDetials != null && configuredCRSDetials.getHubNodes().size() <= configuredCRSDetials.getPublicNodeNames(false).size()) {
                            if (configuredCRSDetials.getAutoNodes().size() == 0 && clusterNewRolesList.contains(ClusterNode.NodeType.AUTO.toString())) {
                                //  Auto Node can't be added to non-flex or manual cluster:
                                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_AUTO_NODE_NOT_ALLOWED_FOR_MANUAL_CLUSTER));
                            }
                            // lets check the max target hub size to determine if we are adding
                            // a Hub to a cluster that already has the max number of hubs allowed.
                            try {
                                // Uses equality, not >=, so a cluster already past the target hub
                                // size is not caught here. The message reports
                                // clusterwareInfo.getMaxHubSize(), which can differ from the
                                // target size used in the comparison.
                                if(configuredCRSDetials.getHubNodes().size() == CRSInfo.getInstance().getMaxTargetHubSize() && clusterNewRolesList.contains(ClusterNode.NodeType.HUB.toString())) {
                                    messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_HUB_NODE_NOT_ALLOWED_FOR_MXHUBSIZE_CLUSTER, new Object[]{clusterwareInfo.getMaxHubSize()}));
                                }
                            } catch ( InstallException ex ){
                                logger.log(Level.INFO, "Error while getting the maximum hub size");
                            }
                        }
                    }
                }
                //In case of Application Cluster, check that a LEAF node being added is allowed.
                if(isApplicationCluster && clusterNewNodeRoles != null && clusterNewNodeRoles.length > 0 )
                {
                    List<String> clusterNewRolesList = Arrays.asList(clusterNewNodeRoles);
                    if (clusterNewRolesList.contains(ClusterNode.NodeType.RIM.toString()) ) 
                    {
                    	 if (!CRSInfo.getInstance().isLeafNodeAllowed(oraclehome)) {
     				            messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_ALLOWED));
     		             }
                    }
                }
	            boolean nodeRolesLengthMismatch = false;
	            // publicHostNames is dereferenced without a null check; when roles are given, it
	            // must also be non-null. Example: 3 new nodes with 2 roles sets the mismatch flag.
	            if (clusterNewNodeRoles != null && clusterNewNodeRoles.length > 0 &&
		             clusterNewNodeRoles.length != publicHostNames.length) {
                      nodeRolesLengthMismatch = true;
	            }
            
                boolean nodeVipsLengthMismatch = false;
                if (!isApplicationCluster && virtualHostNames != null && virtualHostNames.length > 0 && !crsNodeScalerBean.isDHCPEnabled()) {
                         
                    // In a flex cluster only HUB and AUTO nodes need a VIP, so fewer VIPs than new
                    // nodes is fine. Example: roles HUB, RIM, AUTO need at least 2 VIPs; passing 1
                    // is a mismatch, and passing 3 is not.
                    if ( CRSInfo.getInstance().isFlexCluster() ) {
                        int hubOrAutoNodesSize = 0; 
		                if (clusterNewNodeRoles != null && clusterNewNodeRoles.length > 0) {
                            for (String s : clusterNewNodeRoles) {
                                if (s.equalsIgnoreCase(ClusterNode.NodeType.HUB.toString()) || s.equalsIgnoreCase(ClusterNode.NodeType.AUTO.toString())) {
                                    hubOrAutoNodesSize++;
                                }
		            
                            }
                        }
                        //There is no validation needed if the number of roles passed is not specified for add node. 
                        if( virtualHostNames != null && virtualHostNames.length < hubOrAutoNodesSize ) {
                            nodeVipsLengthMismatch = true;
                        }
                        
                    }
                    else if ( virtualHostNames.length != publicHostNames.length ) {
                        nodeVipsLengthMismatch = true;
                    }    
                }
                boolean nodeSitesLengthMismatch = false;
                //check the site names passed for an extended cluster
                if(isExtendedCluster) {
                    if(siteNames != null && siteNames.length > 0) {
                        if (siteNames.length != publicHostNames.length) {
                            nodeSitesLengthMismatch = true;
                        }
                        
                        List<String> configuredSites = CRSInfo.getInstance().getConfiguredSiteNames();
                        for(String siteName : siteNames) {
                            // Site names are matched ignoring case, and each unknown site adds its
                            // own message listing the configured sites.
                            if(!StringUtils.containsIgnoreCase(configuredSites, siteName)) {
                                messages.add(new ValidationStatusMessage(
                                        CRSErrorCode.CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_CONFIGURED,
                                        siteName, configuredSites));
                            }    
                        }
                    } else {
                        messages.add(new ValidationStatusMessage(
                                 CRSErrorCode.CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_SPECIFIED));
                    }                  
    
                }
                
            	// All count mismatches share one message, so the user is not told which list had
            	// the wrong length.
            	if (nodeRolesLengthMismatch || nodeVipsLengthMismatch || nodeSitesLengthMismatch ) {
            		messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_PARAMETERS_MISSING));
                }
            }

        } else {
            //perform minimal validations to add nodes for the swonly install i.e during install phase.
            if (publicHostNames == null || publicHostNames.length == 0) {
                //no new hosts being added. error out
                throw new ValidationException(
                         CommonErrorCode.INSTALL_COMMON_ADDNODE_NO_NEW_NODES_PROVIDED);
            }
        }
        
        // Node, inventory and remote home checks run only when the earlier checks passed. Any
        // ValidationException thrown inside is turned into a single message, which ends the
        // remaining checks.
        if (messages.size() <= 0) {
            
            // The return value is unused; the call only makes sure the Application singleton
            // exists before its static switch lookup.
            Application.getInstance();
            boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
            
            try {
                nodeInfoValidator.validateForAddnode(flowContext, isApplicationCluster, isSwOnly);

                // Boolean.getBoolean reads a JVM system property, not a preference. It is false
                // when the property is unset.
                boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
                // A remote node that already has this home registered is rejected only for a
                // software-only grid install that copies files.
                if (isGridConfig && isSwOnly && !noCopy) {
                    validateRemoteNodesWithSameHomeRegistered(publicHostNames, oraclehome);
                }

                boolean isCRSConfiguredInHome = CRSInfo.getInstance().isCRSConfiguredInHome(oraclehome);
                if (isGridConfig || isCRSConfiguredInHome) {
                    
                    // Validate the remote nodes against the default central inventory location

                    InventoryInfo invInfo = InventoryInfo.getInstance();		            
                    String oldLoc = invInfo.getDefaultInventoryLoc();
                    boolean enableActionable = false;
                    ArrayList<String> remoteNodes = new ArrayList<String>(Arrays.asList(publicHostNames));
		            messages.addAll(InventoryValidator.validateRemoteInventoryLocations(remoteNodes, oldLoc, enableActionable));

		            if (!noCopy) {
			            InventoryValidator.validateRemoteNodesHomeNameAvailable(oraclehome, remoteNodes);
		            }
		           
                }

                messages.addAll(super.performGenericChecksForAddnode(publicHostNames, oraclehome, oracleBase));
                
                //only for copy we verify if the Oracle base is empty on the remote nodes
                //for -noCopy we skip this validation.
                if ( ! noCopy ) {
	                // The base emptiness check is skipped if the generic checks already failed,
	                // which avoids a remote check that would not change the outcome.
	                if ( messages.isEmpty() )
                        messages.addAll(validateOracleBaseEmptiness(oracleBase, publicHostNames));
                }
                
                // With -noCopy the home must already exist and be usable on the local and remote
                // nodes, so it is checked in place rather than required to be empty.
                if ( noCopy )
                {
                	messages.addAll(validateHome(oraclehome));
                	
                	messages.addAll(WizardValidationHelper.getInstance().validateRemoteHome(oraclehome, Arrays.asList(publicHostNames), false));
                	
                }
                 NodeValidation.validateForNodesWithStaleInventory(publicHostNames);
                boolean isShared=false;
                String localnode=MachineInfo.getInstance().getFullHostName();
                // The local node is added so that the shared file system test covers every node
                // that will use the home.
                List<String> nodesForSharednessCheck = new ArrayList<String>(Arrays.asList(publicHostNames));
                nodesForSharednessCheck.add(localnode); 
                // If the sharedness check fails, isShared stays false and the remote emptiness
                // checks still run.
                try { 
                    isShared = FileSystemInfo.getInstance().isLocationOnCFS 
                                        (new File(oraclehome, "cfgtoollogs").getAbsolutePath(), nodesForSharednessCheck); 
                } catch (oracle.install.library.util.InstallException ex) {
                    logger.log (Level.INFO, "Error while checking for sharedness", ex);
                }
              
                    // A home on a shared cluster file system is non-empty on every node by design,
                    // so emptiness is checked only for local homes that will be copied.
                    if (! isShared && !noCopy )
                    {
                Application.showStatus(Application.getInstance()
                        .getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID")
                        .getString("InstallLocationValidator.statusControl.text",
                        "Checking specified location on remote nodes..."));
                String localNode = MachineInfo.getInstance().getFullHostName();
			    List<String> nodesWithHomes = RemoteInventoryInfo.getInstance(localNode).getNodesWithSameHome(publicHostNames, oraclehome);
			    // This list may be null, so it is null-checked here and a few lines below.
			    if (nodesWithHomes != null && nodesWithHomes.size() > 0) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES, nodesWithHomes.toString()));
                }

			                List<String> nonEmptyHomeNodes = new ArrayList<String>();
                List<String> remoteNodes = new ArrayList<String>(Arrays.asList(publicHostNames));                    
			                if (nodesWithHomes != null && !nodesWithHomes.isEmpty()) {
				                // Nodes already reported as having the home registered are left
				                // out, so the same node is not reported twice.
				                remoteNodes.removeAll(nodesWithHomes);
			                }
							for (String remoteNode : remoteNodes) {
				                if (!FileInfo.getInstance().isRemoteDirEmpty(remoteNode, oraclehome)) {
					                nonEmptyHomeNodes.add(remoteNode);
				                }           
			                }

                if (!nonEmptyHomeNodes.isEmpty()) {
				                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_ORACLE_HOME_NON_EMPTY_ON_REMOTE_NODES, nonEmptyHomeNodes.toString())); 
			                }
                Application.hideStatus();
		            }


            } catch (ValidationException ve) {
                messages.add(new ValidationStatusMessage(ve));
            }
        }
    }
    
    /**
     * Check if remote nodes with the same home have been registered with central inventory
     * 
     * @param nodes                    remote nodes that were chosen to add
     * @param oracleHome               oraclehome
     * @throws ValidationException     exception from validator 
     */
    private void validateRemoteNodesWithSameHomeRegistered(String[] nodes, String oracleHome) throws ValidationException {

        if (nodes != null && nodes.length > 0){
            MachineInfo machineInfo = MachineInfo.getInstance();
            List<String> remoteNodes = new ArrayList<String>();

            for (String node : nodes) {
                // The local host is skipped; only remote inventories are compared.
                if (!machineInfo.isLocalHost(node)){
                    remoteNodes.add(node);
                }
            }

            if (!remoteNodes.isEmpty()) {
                List<String> nodesWithRegisteredHome = WizardHelper.getInstance().getNodesWithRegisteredHome(oracleHome, remoteNodes);
                    
                if (nodesWithRegisteredHome != null && !nodesWithRegisteredHome.isEmpty()) {
                    List<String> nodesWithTheSameHome = new ArrayList<String>();

                    for (String node : nodesWithRegisteredHome) {
                        StatusMessages<ValidationStatusMessage> errorMsgs = null;
                        boolean checkSucceeded = true;
                        try {
                            // A node counts as having the same home only when the comparison
                            // succeeds and returns no differences. A node whose check fails is
                            // logged and left out rather than reported.
                            errorMsgs = RemoteInventoryInfo.getInstance(node).compareToLocalHome(oracleHome, node);
                        } catch (Exception e) {
                            checkSucceeded = false;
                            logger.warning("Could not check if the remote node '" + node + "' already has the home '" + oracleHome + "' registered.");
                        }
                        if (checkSucceeded && (errorMsgs == null || errorMsgs.isEmpty())){
                            nodesWithTheSameHome.add(node);
                        }
                    }
                    
                    if (!nodesWithTheSameHome.isEmpty()){
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_REMOTE_NODES_ALREADY_HAVE_SAME_HOME_REGISTERED, nodesWithTheSameHome);
                    }
                }
            }
        }
    }
    /**
     * Validate critical files components before add node or home setup.
     * @param home
     *@return A list of error status messages.
     */
    public List<ValidationStatusMessage> validateHome(String home) {

        // Returns an empty list when the template file exists. Only existence is tested, not
        // content.
        List<ValidationStatusMessage> errMsgs = new ArrayList<ValidationStatusMessage>();

        // Check for existence of the crsconfig_addparams template file
        File configAddParamsTemplateFile = new File(home, CRSConstants.CRSconfigAddParamsTemplateFilePath);
        if (!configAddParamsTemplateFile.exists()) {
            errMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_HOME_CRITICAL_FILE_MISSING, configAddParamsTemplateFile.getAbsolutePath()));
        }
        return errMsgs;
    }
   
    /**
     * Returns the validation status messages for all validation related 
     * actions.
     */
    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }
    
    /**
     * A relative path using the platform separator, e.g.
     * inventory/globalvariables/oracle.crs/globalvariables.xml on Unix.
     */
    public String getGlobalVarXmlPath() {
        return "inventory" + File.separator + "globalvariables" +
                File.separator +
                "oracle.crs" + File.separator +
                "globalvariables.xml";
    }
    
   /**
    * This performs checks for Oracle base emptiness on remote nodes
    * for node being added.
    * @param oracleBase
    * @param newNodes
    * @return
    */
   public StatusMessages<ValidationStatusMessage> validateOracleBaseEmptiness(String oracleBase, String[] newNodes) {
       
       // This local list shadows the field, so the result is handed back and never mixed into the
       // collected messages directly.
       StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
       
       // Null or empty input returns an empty list, meaning no failure.
       if ( newNodes != null && newNodes.length > 0 ) {
					List<String> failedNodes = new ArrayList<String>();
					FileInfo fileInfo = FileInfo.getInstance();
					for (String node : newNodes)
                    {
						if (!fileInfo.isRemoteDirEmpty(node, oracleBase))
                            failedNodes.add(node);
					}						
					// One message lists all failing nodes rather than one message per node.
					if (!failedNodes.isEmpty())	
						messages.add(new ValidationStatusMessage(
                            CRSErrorCode.ADDNODE_CRS_ORACLE_BASE_NOT_EMPTY_IN_NEW_NODES, failedNodes.toString()));
       }			
       return messages;	
	}
    
}
