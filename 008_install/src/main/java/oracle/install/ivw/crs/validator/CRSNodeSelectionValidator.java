/*
 * Checks the cluster nodes chosen for a Grid Infrastructure install or upgrade before the flow
 * continues. validate reads the install, ASM and setup beans from the flow context, then calls
 * validateNodes, which throws on fatal selection problems and adds softer findings to
 * validationStatusMessages. On a flex cluster, validate then blocks a non-rolling run while leaf
 * nodes still run CRS. It next runs the management database space check and, when the gridConfig
 * system property is set, checks locations on remote nodes. The message list is cleared at the
 * start of each validate call and read back through getValidationStatusMessages.
 */
package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.Version;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.cvu.CVUValidationException;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;

/**
 * CRS Node Selection Validation Class 
 *
 */
public class CRSNodeSelectionValidator implements CompositeValidator
{
	private Logger logger = Logger.getLogger(CRSNodeSelectionValidator.class.getName());
	/**
	 * Set by validate from the flow context and read by validateNodes, so validateNodes depends on
	 * validate having assigned it first.
	 */
	private CRSInstallSettings crsBean;
        /**
         * Holds only the non-fatal findings of the last validate call; fatal problems are thrown
         * instead and never land here.
         */
        private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();	
    
	/**
	 * Read once at class load; Boolean.getBoolean is true only when the system property is set to
	 * "true", ignoring case.
	 */
	private static final boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
    
	private CRSSetupBean setupBean;
    
	public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() 
	{
		return validationStatusMessages;
	}

	/**
	 * <strong>validate:</strong><br>
	 * Validates the selected cluster nodes and their locations
	 *
	 * @exception ValidationException
	 *
	 **/

	public void validate(FlowContext flowContext) throws ValidationException
	{
		// Cleared first so findings from an earlier run of this validator do not carry over into
		// this one.
		validationStatusMessages.clear();
        
		crsBean = flowContext.getBean(CRSInstallSettings.class);
		ASMSettings asmBean = flowContext.getBean(ASMSettings.class);
		setupBean = flowContext.getBean(CRSSetupBean.class);
		boolean isUpgrade = (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) ? true : false;
		
		// validateNodes throws on fatal node problems, so every later check runs only for a
		// selection that passed it.
		validateNodes();		

        String strLocalHostName =  MachineInfo.getInstance().getLocalMachineName();
        CRSInfo crsInfo = CRSInfo.getInstance();

		if ( crsInfo.isFlexCluster() )
		{
			/*
             * 1. If GI is down on any of the hub node. Non rolling upgrade is why required.
             * 2. If GI is up on all hub nodes and any leaf node then we should  should throw
             * exception and ask user to bring down the leaf node first.
             */
            List< String > hubNodes = crsInfo.getActiveHubNodes();
            // The local host is removed from the hub list, matched ignoring case, so only other
            // hubs count; hubs [h1, h2] with local h1 leave [h2].
            int localIndex = StringUtils.indexOfIgnoreCase(hubNodes, strLocalHostName);
            if ( localIndex > -1 )
            {
                hubNodes.remove(localIndex);
            }
            // A run counts as rolling only for an upgrade where CRS still runs on at least one
            // other hub node; a fresh install or a lone hub leaves it false.
            boolean isRolling = false;			
			if ( hubNodes.size() > 0 && isUpgrade )
            {
				isRolling = crsInfo.isCRSRunningOnAnyNode( hubNodes );
            }
            
            if (!isRolling)
            {
                // When not rolling, which includes every non-upgrade run, any active leaf node
                // still running CRS stops validation with an error.
                List< String > leafNodes = crsInfo.getActiveRimNodes();
                if ( leafNodes.size() > 0 && crsInfo.isCRSRunningOnAnyNode(leafNodes) )
                {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_NON_ROLLING_LEAF_NODES_NOT_DOWN_ERR, new Object [] {  });
                }
            }
		}
		
		// Reached on every path that did not throw, so the space check runs for flex and non-flex
		// clusters alike.
		MgmtDBValidationHelper.validateSpaceCheckForMgmtDBUpgrade(flowContext);
                
		if (isGridConfig)
        {
            Application.showStatus(resource.getString("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_REMOTE_LOCATIONS", 
                                                      "Validating Locations Across Cluster Nodes", 
                                                       new Object[]{}));
			//validate remote locations on all nodes 
			validationStatusMessages.addAll(
                CRSNodeInformationValidator.validateRemoteNodesLocations(crsBean.getNodesSelected(), crsBean.getOracleHome(), crsBean.getOracleBase()));
        }
	}

    /**
     * Checks the selection against the nodes recorded for the active CRS location and against the
     * nodes reachable now, throwing on fatal problems and recording warnings.
     */
    private void validateNodes() throws ValidationException
    {
        StatusControl statusControl = Application.getInstance().getStatusControl();
		List<String> nodesList = new ArrayList<String>();
		// strListNodes keeps the historical names as returned, for matching the selection;
		// nodesList holds the same nodes mapped through getMachineName, for liveness, SSH and CSS
		// checks.
		String[] strListNodes = CRSInfo.getInstance().getHistoricalClusterNodes(setupBean.getActiveCRSLocation()).toArray(new String [0]);
		for (String s : strListNodes)
		{
			nodesList.add(MachineInfo.getInstance().getMachineName(s));
		}
		// This is a copy of the bean's list: the removals below change only the copy, and a new copy
		// is fetched afterwards.
		ArrayList<String> arlSelectedNodes = crsBean.getNodesSelected();
		
		if ( arlSelectedNodes == null || arlSelectedNodes.size() == 0 )
		{
			throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODESEL_NO_NODES_SPECIFIED_ERR, new Object [] {  });
		}
		
		String strLocalFullHostName = MachineInfo.getInstance().getFullHostName();
		String strLocalMachineName = MachineInfo.getInstance().getLocalMachineName();		
		boolean localNodeFound = false;
		
        for (String node : arlSelectedNodes)
        {
        	// The local node counts as selected if any entry equals either its full host name or
        	// its short machine name, ignoring case.
        	if (node.equalsIgnoreCase(strLocalFullHostName) || node.equalsIgnoreCase(strLocalMachineName))
        	{
        		localNodeFound = true;
        		break;
        	}
        }
        
		if (!localNodeFound)
		{
			throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODESEL_LOCAL_NODE_MISSING_ERR, new Object [] {  });
		}

		// Each historical node removes at most one matching selected entry, ignoring case;
		// anything left was not part of the cluster, e.g. selection [a, b, x] against history [a,
		// b] leaves [x] for the error.
		for ( int i = 0 ; i < strListNodes.length ; i ++ )
		{
			int index = StringUtils.indexOfIgnoreCase(arlSelectedNodes, strListNodes[i]);
			if ( index > -1 )
			{
				arlSelectedNodes.remove(index);
			}
		}
		
		if ( !arlSelectedNodes.isEmpty() )
		{
			String strNodesNotFound = arlSelectedNodes.toString();			
			throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_NOT_IN_CLUSTER_ERR, new Object [] { strNodesNotFound });
		}

		arlSelectedNodes = crsBean.getNodesSelected();
		List<String> aliveNodes = null;

		//Check live nodes from given nodelist
        aliveNodes = NodeValidation.getLiveNodes(nodesList, 10);

        // Any shortfall counts: a null or empty result, a size mismatch or a missing node. With
        // nodesList [n1, n2, n3] and alive [n1, n3], unreachable is [n2], and the later SSH and
        // CSS checks use only [n1, n3].
        if ( aliveNodes == null || aliveNodes.size() == 0 || aliveNodes.size() != nodesList.size() || !aliveNodes.containsAll(nodesList) )
		{
            List<String> unreachableNodes = new ArrayList<String>(nodesList);
            if ( aliveNodes != null )
            {
                unreachableNodes.removeAll(aliveNodes);
            }

            //Keep only alive nodes in nodesList
            nodesList.removeAll(unreachableNodes);
            strListNodes = nodesList.toArray(new String[0]); 

            //Deselect the down nodes
            arlSelectedNodes.removeAll(unreachableNodes);

			if ( unreachableNodes.size() > 0 )
			{			  
                // The ignore flag turns the node-down error into a warning that names the same
                // unreachable nodes.
                if ( !crsBean.isIgnoreUnreachableNodes() )
                {
				throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_DOWN_ERR, new Object [] {unreachableNodes});
                }
                else
                {
                    validationStatusMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_DOWN_WRN, new Object [] {unreachableNodes}));
                }
			}
		}
		
		//Locally check whether ssh setup done correctly
		statusControl.showMessage( resource.getString( "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODE_SSH_VALIDATION",
                                                       "Validating SSH setup on local node",
                                                       new Object[]{} ) );
        CRSValidationHelper helper = CRSValidationHelper.getInstance();
        helper.validateLocalNodeUserEquivalence();               
        
		// A failed connectivity check is recorded as a message rather than stopping validation.
		if (strListNodes != null && strListNodes.length > 1)
		{
            //equivalence validation is not required for a single node
            try
            {
                //Validate SSH connectivity across all nodes
                GenericValidation.validateSSHConnectivity(strListNodes);
            } catch (ValidationException e)
            {
                validationStatusMessages.add(new ValidationStatusMessage(e));       
            }
        }
        
        try
        {
            // Integrity is checked only on nodes where CSS is running: an operation failure is
            // thrown, a verification failure is recorded with the failed node names, and driver
            // errors are recorded instead of thrown.
            List<String> nodesWithCSSRunning = CSSInfo.getNodesWithCSSRunning(nodesList);
            if (nodesWithCSSRunning != null && nodesWithCSSRunning.size() > 0)
            {
                VerificationResultSet verificationResultSet = CRSInfo.getInstance().checkCRSIntegrity(nodesWithCSSRunning.toArray(new String[0]));
                if ( verificationResultSet != null )
                {
                    if ( verificationResultSet.getOverallStatus() == OverallStatus.OPERATION_FAILED )
                    {
                        throw new CVUValidationException(CommonErrorCode.CRS_INTEGRITY_CHECK_FAILED, new Object[]{});
                    }
                    else if ( verificationResultSet.getOverallStatus() == OverallStatus.VERIFICATION_FAILED )
                    {
                        validationStatusMessages.add(new CVUValidationStatusMessage(CRSErrorCode.INSTALL_CRS_INTEGRITY_FAILED, new Object[] {verificationResultSet.getFailedNodes() }));
                    }
                }
            }
        }catch (UnhandledDriverException e)
        {
            validationStatusMessages.add(new ValidationStatusMessage(e));            
        }    
    }
    
	/**
	 * Only when no configured Grid home is found, adds an ASM-not-found message if ASM migration
	 * was requested but no ASM instance is detected; ASM lookup errors are logged and otherwise
	 * ignored.
	 */
	public void validateASMUpgradeSelection(boolean isUpgrade, ASMSettings asmBean)
	{
        try
        {
            if (!CRSInfo.getInstance().isConfiguredGIHomePresent())
            {
                //If no ASMHome is available then its not possible to run migration checks
                ASMUtility asmUtil = ASMUtility.getInstance();
                if (asmUtil.getASMInstance() == null && asmBean.getMigrateASM())
                    validationStatusMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_NOT_FOUND_ERR,new Object []{}));
            }
        }
		catch (ASMUtilityException ignore)
        {
			logger.log(Level.WARNING, "Exception during validation of ASM upgrade option");
        }
	}
	
	/**
	 * Adds a warning when an ASM instance exists, ASM is found on at least one live public node,
	 * and its version is either missing from the allowed rolling-upgrade list or equals 11.1.0.6.0
	 * exactly.
	 */
	public void validateForRollingMigration(boolean isUpgrade)
	{
		try
		{
			ASMUtility utility = ASMUtility.getInstance();
			ASMInstance asm = utility.getASMInstance();
	
			/* Rolling migration checks apply only if an ASM instance
			 * is found.
			 */
			if( asm != null )
			{
				String[] nodes = crsBean.getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);
	
                //Find alive nodes from given nodes
                List<String> aliveNodes = NodeValidation.getLiveNodes(Arrays.asList(nodes), 10);
				List<String> nodesWithASM = utility.detectASM(isUpgrade,aliveNodes.toArray(new String[0]));
				
				if( nodesWithASM.size() > 0 )
				{
					Version version = asm.getVersion();
					
					// An unknown version triggers a details lookup so the list check below
					// compares a real version string.
					if (version == Version.UNKNOWN)
					{
						asm = utility.getDetails(asm);
						version = asm.getVersion();
					}

					List<String> versions = utility.getAllowedASMVersionsForRollingUpgrade();
					
					// The allowed list is matched against the version's string form, so the two
					// must be formatted alike to match.
					if (!versions.contains(version.toString()))
					{
						validationStatusMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_NOT_ROLLING_UPGRADABLE_WARN,new Object []{}));
					}
					else if( version.compareTo(Version.parseVersion("11.1.0.6.0")) == 0)
					{
						validationStatusMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_NOT_ROLLING_UPGRADABLE_WARN,new Object []{}));
					}
				}
			}
		} catch (ASMUtilityException e)
		{
			logger.log(Level.WARNING, "Exception during ASM rolling migration check.",e);
		}
	}
	
	/**
	 * Static and built at class load; supplies the status texts shown by validate and
	 * validateNodes, each with an English default.
	 */
	public static final Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
}
