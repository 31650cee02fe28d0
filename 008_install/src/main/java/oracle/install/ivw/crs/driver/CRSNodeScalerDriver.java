/*
 * Runs the job of adding nodes to a cluster home. processCommandLine() fills a CRSNodeScalerBean
 * from name=value arguments, and load() sets the system properties and the cluster type that later
 * steps read. prepareJob() then builds an ordered CompositeJob: prepare configuration files, copy
 * or install the home on the new nodes, set up diagnostics, update node lists, and prompt for and
 * check root scripts. getAddNodeDetails() turns the bean into the Addnode SessionDetails variable
 * map that the nested jobs read back. Two flags read at construction turn off standalone-only
 * steps when the wizard drives the run.
 */
package oracle.install.ivw.crs.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUINodeScalerDriver;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.driver.oui.UpdateNodelistJob;
import oracle.install.driver.util.RemoteCopyJob;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.driver.DiagsetupToolJob;
import oracle.install.ivw.common.driver.VCRedToolJob;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.ivw.crs.validator.ConfigWizardValidationHelper;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.CRSConstants;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

public class CRSNodeScalerDriver extends OUINodeScalerDriver<CRSNodeScalerBean> {

	private static Logger logger = Logger.getLogger(CRSNodeScalerDriver.class.getName());

	//true only when Node Scaler is run from the read-write mode of Grid Wizard
	private boolean gridSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
	/**
	 * Both flags are read once, when the driver is constructed. Boolean.getBoolean returns true
	 * only when the property equals "true", in any case, so an unset property keeps standalone
	 * behaviour in prepareJob, getAddNodeDetails, setAdditionalOUIProperties and isOUILogUsed.
	 */
	private boolean gridConfig = Boolean.getBoolean("oracle.installer.gridConfig");

	/**
	 * Installs the bean that every other method casts setupBean to. It must exist before
	 * processCommandLine or load fill it.
	 */
	public CRSNodeScalerDriver() {
		setupBean = new CRSNodeScalerBean();
	}
	
	/**
	 * Copies name=value arguments into the bean before the superclass sees them. Keys are matched
	 * with contains, and list values lose their first and last characters before splitting on
	 * commas, so CLUSTER_NEW_NODES={n1,n2} yields n1 and n2.
	 */
	@Override
	public void processCommandLine(String... args) {
		String[] publicHostnames = null;
		String[] virtualHostnames = null;
		String[] tempVips = null;
		String[] siteNames = null;

		for (String argument : args) {
			// indexOf > 0 skips arguments with no '=' and arguments that start with one, so plain
			// switches fall through to the superclass untouched.
			if (argument.indexOf("=") > 0) {
				String[] parameter = argument.split("=");

				if (parameter[0].contains("CLUSTER_NEW_NODES")) {
					if (parameter[1] != null) {
						publicHostnames =
								parameter[1].substring(1, parameter[1].length()-1).split(",");
					}
				} else if (parameter[0].contains("CLUSTER_NEW_VIRTUAL_HOSTNAMES")) {
					if (parameter[1] != null) {
						tempVips = parameter[1].substring(1, parameter[1].length()-1).split(",");
					}
				} else if (parameter[0].contains("ORACLE_HOME")) {
					if (parameter[1] != null) {
						((CRSNodeScalerBean) setupBean) .setOracleHome(parameter[1]);
					}
				} else if (parameter[0].contains("CLUSTER_NEW_NODE_ROLES")) {
					if (parameter[1] != null) {
						String[] nodeNewRoles = parameter[1].substring(1, parameter[1].length()-1).split(",");

						for (int i = 0; i < nodeNewRoles.length; i++) {
							// Maps command-line role words to NodeType names without regard to
							// case: HUB to HUB, LEAF to RIM, AUTO to AUTO. Other words are kept as
							// given. getAddNodeDetails maps RIM back to LEAF.
							if(nodeNewRoles[i].equalsIgnoreCase("HUB"))
								nodeNewRoles[i] = ClusterNode.NodeType.HUB.toString();
							else if(nodeNewRoles[i].equalsIgnoreCase("LEAF"))
								nodeNewRoles[i] = ClusterNode.NodeType.RIM.toString();
							else if(nodeNewRoles[i].equalsIgnoreCase("AUTO"))
								nodeNewRoles[i] = ClusterNode.NodeType.AUTO.toString();
						}
						((CRSNodeScalerBean) setupBean).setClusterNewNodeRoles(nodeNewRoles);
					}
				} else if (parameter[0].contains("CRS_DHCP_ENABLED")) {
					if (parameter[1] != null) {
						((CRSNodeScalerBean) setupBean) .setDHCPEnabled(Boolean.valueOf(parameter[1]));
					}
				} else if (parameter[0].contains("CLUSTER_NEW_NODE_SITES")) {
					if (parameter[1] != null) {
						siteNames = parameter[1].substring(1, parameter[1].length()-1).split(",");
					}
				} 
			}
		}

		// New nodes, VIPs and sites are stored only when CLUSTER_NEW_NODES was given. Home, roles
		// and DHCP are stored regardless.
		if (publicHostnames != null && publicHostnames.length > 0) {
			if (tempVips == null)
				tempVips = new String[0];

			// The VIP list is padded or cut to the node count so indexes line up. Three nodes with
			// {v1} give v1, "", "", and one node with {v1,v2} gives v1.
			virtualHostnames = new String[publicHostnames.length];
			for (int i = 0; i < publicHostnames.length; i++) {
				if (i < tempVips.length)
					virtualHostnames[i] = tempVips[i];
				else
					virtualHostnames[i] = "";
			}
			publicHostnames = transformToNonFQDN(publicHostnames);
			virtualHostnames = transformToNonFQDN(virtualHostnames);


			((CRSNodeScalerBean) setupBean).setClusterNewNodes(publicHostnames);
			((CRSNodeScalerBean) setupBean)
			.setClusterNewVirtualHostnames(virtualHostnames);

			((CRSNodeScalerBean) setupBean).setClusterNewNodeSites(siteNames);
		}
		// The superclass processes the same arguments afterwards, when the bean already holds the
		// new nodes.
		super.processCommandLine(args);

	} 

	/**
	 * Adds jobs in run order. The root-script job is bound to whatever addnodeJob last holds: the
	 * ADDNODE SetupJob normally, or the AddNodeSetupJob when -noCopy is set. Its getRootScripts
	 * and session map therefore drive the prompt and the checks.
	 */
	protected CompositeJob prepareJob() throws SetupDriverException {

		CompositeJob compositeJob = new CompositeJob();

		SetupJob addnodeJob = null;

		List<String> nodes = ((CRSNodeScalerBean) setupBean).getClusterConfig().getPublicNodeNames(false);
		String oracleHome = ((CRSNodeScalerBean) setupBean).getOracleHome();
		String oracleBase = OFAWrapper.getInstance().getBaseForLocation(oracleHome);
		boolean enableNodelistJobFeature = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableNodelistJob"));
		boolean updateCRSFlagInInventory = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.updateCRSFlagInInventory"));

		// In the wizard, a home with no OFA base falls back to the base held in the bean.
		if(gridSetupWizard && oracleBase == null)
			oracleBase = ((CRSNodeScalerBean) setupBean).getOracleBase();

		boolean homeOnSharedLoc = false;
		String localNode = MachineInfo.getInstance().getLocalMachineName();
		// The local node is added so the shared file system test on cfgtoollogs covers every host
		// using the home. If the test throws, this is logged and the home is treated as not
		// shared.
		List<String> nodesForSharednessCheck = new ArrayList<String> (nodes);
		nodesForSharednessCheck.add(localNode);

		try {
			homeOnSharedLoc = FileSystemInfo.getInstance().isLocationOnCFS((new File (oracleHome,"cfgtoollogs").getAbsolutePath()), nodesForSharednessCheck);
		} catch (InstallException e) {
			logger.log(Level.INFO, "Exception while trying to check the sharedness of the home", e);
		}

		// -noCopy skips both the remote copy and the ADDNODE job. AddNodeSetupJob then pushes only
		// the generated config files to the nodes.
		boolean noCopy = false;
		if (Application.isCommandLineSwitchEnabled("-noCopy")) noCopy = true;

		// Weight 0.1 against 0.9 for the ADDNODE job, with multinode fixed to true. setNodes
		// follows at once because call() and getRootScripts use the node list.
		addnodeJob =
				new AddNodeSetupJob("Add Node Prepare",Application.getInstance().getString(
						ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
								"AddNodeSetupJob.description"), "Prepare Configuration"), 0.1f, 
								getAddNodeDetails(),true, homeOnSharedLoc, noCopy);

		((AddNodeSetupJob) addnodeJob).setNodes(nodes);
		compositeJob.add(addnodeJob);


		// Drops the local host by a case-insensitive name match, so the copy and VC jobs target
		// only other nodes.
		List<String> remoteNodeList = new ArrayList<String>();
		for(String node : nodes)
		{
			if(!node.equalsIgnoreCase(localNode))
				remoteNodeList.add(node);
		}

		//copy the files only if the oh is not on shared disk
		// If install is invoked through remote copy standalone
		// then use the remote copy job
		if (
				Boolean.getBoolean("oracle.installer.remotecopy.standalone") &&
				!noCopy &&
				!homeOnSharedLoc)
		{
			// Copying runs only when the standalone remote-copy property is true (load() defaults
			// it to true), -noCopy is absent and the home is not shared. The exclude file under
			// crs/install is handed to the copy job.
			String excludeFilePath =
					oracleHome + File.separator + "crs" + File.separator + "install"
					+ File.separator + "install.excl";

			String description =
					Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "remotecopyJob.description"), "Copy files to remote nodes");

			RemoteCopyJob rcp =
					new RemoteCopyJob("remotecopy", description, 0.2f, oracleHome, oracleBase, remoteNodeList.toArray(new String[0]), excludeFilePath, false);
			rcp.setProgressBar(SetupDriver.getInstance().getProgressUI());
			compositeJob.add(rcp);
		}

		// On Windows, run the hidden VC redistributable job for the remote nodes
		if (PlatformInfo.getInstance().isWindows()) {
			// Hidden with zero weightage, so it takes no share of the progress bar.
			VCRedToolJob vcRedToolJob = 
					new VCRedToolJob(oracleHome, remoteNodeList);
			vcRedToolJob.setHidden(true);
			vcRedToolJob.setWeightage(0.0f);
			compositeJob.add(vcRedToolJob, true);
		}


		if (!noCopy)
		{
			addnodeJob =
					new SetupJob("Add Node", Application.getInstance().getString(ResourceURL.resURL(
							CommonDialogLabelResID.class.getName(), "ADDNODE_JOB_DESC"),
							"Oracle Addnode Configuration"),
							0.9f, getAddNodeDetails(), SetupJob.OUISetupMode.ADDNODE, true, homeOnSharedLoc);

			compositeJob.add(addnodeJob);
		}

		// Set up diag on the local node and the new nodes
		List<String> nodesForDiagSetup = new ArrayList<String>();
		// Diag setup covers the local node plus the new nodes held in the bean, not the remote
		// list computed above.
		nodesForDiagSetup.add(localNode);
		nodesForDiagSetup.addAll(Arrays.asList(((CRSNodeScalerBean)setupBean).getClusterNewNodes()));
		DiagsetupToolJob diagSetupToolJob = 
				new DiagsetupToolJob(oracleHome, oracleBase, localNode, nodesForDiagSetup);
		diagSetupToolJob.setOptionalArgs("skipcreate=true");
		compositeJob.add(diagSetupToolJob);

		String inventoryLocation = InventoryInfo.getInstance().getDefaultInventoryLoc();

		// Run the nodelist job only when one of its features is enabled
		if(enableNodelistJobFeature || updateCRSFlagInInventory )
		{
			// Added when either preference is on. The job receives both flags and derives its
			// node-list setting from enableNodelistJobFeature.
			compositeJob.add(new AddNodeUpdateNodeListJob(
					(CRSNodeScalerBean) setupBean, ((CRSNodeScalerBean) setupBean)
					.getOracleHome(), homeOnSharedLoc, localNode, inventoryLocation, updateCRSFlagInInventory, enableNodelistJobFeature));
		}

		Application.getInstance();
		// With -suppressRootMessage no root-script job is added, so nothing prompts for or
		// verifies the scripts after add node.
		if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage"))
		{
			((CRSNodeScalerBean) setupBean).getRootConfigurationSettings();
			boolean executeRootScript = false;
			RootScriptJob rootScriptJob =
					new AddNodeRootScriptJob(addnodeJob,executeRootScript);
			compositeJob.add(rootScriptJob);
		}
		return compositeJob;
	}

	/**
	 * Builds the Addnode variable map from the bean. Values are strings, except
	 * oracle_install_crs_LaunchRootBat, which is a Boolean. Any exception is wrapped in
	 * SetupDriverException. AddNodeSetupJob later turns each key into a %key% placeholder.
	 */
	private SessionDetails getAddNodeDetails() throws SetupDriverException {

		HashMap<String, Object> submitAddNodeMap = new HashMap<String, Object>();
		try {
			String[] clusterNewNodeList, clusterNewVipList;

			submitAddNodeMap.put("ORACLE_HOME", ((CRSNodeScalerBean) setupBean).getOracleHome());
			submitAddNodeMap.put("CRS_ADDNODE", String.valueOf(Boolean.TRUE));

			CRSInfo crsInfo = CRSInfo.getInstance();
			String oracleHome = ((CRSNodeScalerBean)setupBean).getOracleHome();
			boolean isAFDOptionEnabled = Boolean.parseBoolean(PreferenceHelper
					.getProperty("oracle.install.crs.showAFDOption"));
			// The AFD key is sent only when the showAFDOption preference is on and CRS is already
			// configured in the home. Its value says whether AFD drivers are loaded there.
			if(isAFDOptionEnabled && crsInfo.isCRSConfiguredInHome(oracleHome))
				submitAddNodeMap.put("oracle_install_crs_ConfigureAFD", String.valueOf(crsInfo.isAFDDriversLoaded(oracleHome)));

			clusterNewNodeList = ((CRSNodeScalerBean) setupBean).getClusterNewNodes();
			clusterNewVipList = ((CRSNodeScalerBean) setupBean)	.getClusterNewVirtualHostnames();
			if (clusterNewNodeList != null && clusterNewNodeList.length > 0) {
				// The same comma-joined list goes under both keys. AddNodeRootScriptJob.call later
				// splits CLUSTER_NEW_NODES back into node names.
				String newNodes = FunctionsUtil.implodeList(clusterNewNodeList, ",");
				submitAddNodeMap.put("CLUSTER_NEW_HOST_NAMES", newNodes);
				submitAddNodeMap.put("CLUSTER_NEW_NODES", newNodes);
			}



			CRSInstallSettings.ClusterType cType = ((CRSNodeScalerBean) setupBean).getClusterType();
			// Flex or BIG clusters get one VIP slot per node, with "#empty#" for a missing or
			// blank entry. Nodes n1,n2,n3 with VIPs v1," " give v1,#empty#,#empty#.
			if (crsInfo.isFlexCluster() || 
					(cType != null && cType.equals(CRSInstallSettings.ClusterType.BIG))) {

				// Mark missing or blank VIPs with the "#empty#" placeholder
				String[] virtualHostnames = new String[clusterNewNodeList.length];
				for (int i = 0; i < clusterNewNodeList.length; i++) {
					if (clusterNewVipList != null && i < clusterNewVipList.length ) {
						if (clusterNewVipList[i] !=null &&  clusterNewVipList[i].trim().length() == 0)
							virtualHostnames[i] = "#empty#";
						else
							virtualHostnames[i] = clusterNewVipList[i];
					}
					else
						virtualHostnames[i] = "#empty#";
				}
				clusterNewVipList = virtualHostnames;
			}


			// No VIP key is sent for a null or empty list.
			if (clusterNewVipList != null && clusterNewVipList.length > 0)
				submitAddNodeMap.put("CLUSTER_NEW_VIRTUAL_HOSTNAMES", FunctionsUtil.implodeList(clusterNewVipList,","));

			submitAddNodeMap.put("CRS_DHCP_ENABLED", String.valueOf(((CRSNodeScalerBean) setupBean).isDHCPEnabled()));

			String[] clusterNewNodeRoles = ((CRSNodeScalerBean) setupBean).getClusterNewNodeRoles();
			if (clusterNewNodeRoles != null && clusterNewNodeRoles.length > 0) {
				// Writes LEAF into the array the getter returned wherever it holds RIM, reversing
				// the mapping done in processCommandLine before the roles are joined.
				for (int i = 0; i < clusterNewNodeRoles.length; i++) {
					if (clusterNewNodeRoles[i].equalsIgnoreCase(ClusterNode.NodeType.RIM.toString()))
						clusterNewNodeRoles[i] = "LEAF";
				}
				submitAddNodeMap.put("oracle_addnode_crs_NewNodeRoles", FunctionsUtil.implodeList(clusterNewNodeRoles, ","));
			}

			        // Outside the wizard, the nodes already configured in the home are reloaded,
			        // bypassing the cache update, and sent comma-joined without spaces. A list
			        // printed as [a, b] becomes a,b.
			        if(!gridSetupWizard) {         
					boolean reload=true;
					boolean updateCache=false;
			                List<String> crsConfiguredNodes =
			                                crsInfo.getConfiguredCRSDetails(((CRSNodeScalerBean)setupBean).getOracleHome(), reload, updateCache).getPublicNodeNames(false);
			                submitAddNodeMap.put("oracle_install_crs_CommaSeparatedNodes", crsConfiguredNodes.toString().substring(1, crsConfiguredNodes.toString().length() - 1).replaceAll(" ", ""));
			        }
			submitAddNodeMap.put("LOCAL_NODE",MachineInfo.getInstance().getLocalMachineName());

			if(PlatformInfo.getInstance().isWindows())
				submitAddNodeMap.put("oracle_install_crs_LaunchRootBat", true);

			// The flex and big keys always carry the same value: true for a flex or BIG cluster,
			// false otherwise.
			if(crsInfo.isFlexCluster() || 
					(cType != null && cType.equals(CRSInstallSettings.ClusterType.BIG))) {

				submitAddNodeMap.put("oracle_install_crs_IsFlexCluster", String.valueOf(Boolean.TRUE));
				submitAddNodeMap.put("oracle_install_crs_IsBigCluster", String.valueOf(Boolean.TRUE));
			} else {
				submitAddNodeMap.put("oracle_install_crs_IsFlexCluster", String.valueOf(Boolean.FALSE));
				submitAddNodeMap.put("oracle_install_crs_IsBigCluster", String.valueOf(Boolean.FALSE));
			}
    	                // Set the cleanUpOnExit property only outside the read-write mode of the wizard
    	                if (!gridSetupWizard && !gridConfig) {
    	                    // Set as a JVM-wide system property, so it holds for everything that
    	                    // runs later in this process.
    	                    System.setProperty("oracle.installer.cleanUpOnExit", "false");
    	                }

			// pick up the node sites for an extended cluster
			if (CRSInstallSettings.ClusterType.EXTENDED.equals(cType)) {

				// Sites are sent only for EXTENDED clusters, and only when at least one site was
				// given.
				String[] clusterNewNodeSites = ((CRSNodeScalerBean) setupBean)
						.getClusterNewNodeSites();
				if (clusterNewNodeSites != null && clusterNewNodeSites.length > 0) {
					submitAddNodeMap.put("oracle_addnode_crs_NewNodeSites",
							FunctionsUtil.implodeList(clusterNewNodeSites, ","));
				}
			}
		} catch (Exception e) {
			// Callers see only SetupDriverException, with the original cause attached.
			throw new SetupDriverException(e);

		}
		return new SessionDetails("Addnode", submitAddNodeMap);
	}

	/**
	 * Calls the superclass first so the bean holds the home, then sets system properties read
	 * later. remotecopy.standalone must be settled here because prepareJob reads it with
	 * Boolean.getBoolean.
	 */
	@Override
	public void load() throws SetupDriverException {
		super.load();

		// Get the oracle home.
		String pathLocProperty = System.getProperty("oracle.sysman.prov.PathsPropertiesLoc");
		String oracleHome = ((CRSNodeScalerBean) setupBean).getOracleHome(); 

		// An existing PathsPropertiesLoc is kept. Otherwise it points at oui/prov/resources under
		// the home.
		if(pathLocProperty==null) {
			System.setProperty(
					"oracle.sysman.prov.PathsPropertiesLoc", 						
					oracleHome + File.separator + "oui" + File.separator + 
					"prov" + File.separator + "resources");
		}

		if(DriverHelper.isCVUEnabled())
		{
			// CVU uses the home being extended as its framework home. A VerificationException is
			// handed to ExceptionManager.handle.
			String frameworkHome = oracleHome; 
			logger.log(Level.INFO, "ORACLE_HOME=" + oracleHome);
			logger.log(Level.INFO, "fwhome=" + frameworkHome);


			try
			{
				CVUHelper cvu = CVUHelper.getInstance(); 
				cvu.setFrameworkHome(frameworkHome,ClusterVerification.PathType.FRAMEWORK_HOME);
			}
			catch(VerificationException e)
			{
				ExceptionManager.handle(e);
			}
		}

		// Set the type.
		CRSInstallSettings.ClusterType clusterType = CRSInstallSettings.ClusterType.BIG;
		// The cluster type defaults to BIG. Application is tested before extended, so a cluster
		// reporting both becomes APPLICATION.
		if(CRSInfo.getInstance().isApplicationCluster()) {
			clusterType = CRSInstallSettings.ClusterType.APPLICATION;
		} else if(CRSInfo.getInstance().isExtendedCluster()) {
			clusterType = CRSInstallSettings.ClusterType.EXTENDED;
		}

		((CRSNodeScalerBean) setupBean).setClusterType(clusterType);	

		String standaloneRemoteCopy = System.getProperty("oracle.installer.remotecopy.standalone");
		// An unset or empty value defaults to true, and a given value is only trimmed, so " false
		// " becomes false. When the result is true, oracle.installer.noCopy is also set to true.
		if (standaloneRemoteCopy != null && standaloneRemoteCopy.length() > 0) {
			System.setProperty("oracle.installer.remotecopy.standalone", standaloneRemoteCopy.trim());
		} else {
			System.setProperty("oracle.installer.remotecopy.standalone",
					Boolean.TRUE.toString());
		}

		if (Boolean.getBoolean("oracle.installer.remotecopy.standalone")) {
			System.setProperty("oracle.installer.noCopy",
					Boolean.TRUE.toString());
		}

		// Without the nodelist preference, the installer is told not to update the node list, in
		// line with AddNodeUpdateNodeListJob's own setting.
		boolean enableNodelistJobFeature = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableNodelistJob"));
		if(!enableNodelistJobFeature) 	
			System.setProperty("oracle.installer.doNotUpdateNodeList", "true");
	}

	/**
	 * Builds the root-script executor from the bean's root settings and home. The raw cast drops
	 * the generic type to match the return type.
	 */
	public ScriptExecutor<?> getRootScriptExecutor() {
		RootConfigurationSettings configurationSettings =
				((CRSNodeScalerBean) setupBean).getRootConfigurationSettings();
	
		return (ScriptExecutor)RootScriptExecutor.getInstance(
				configurationSettings, ((CRSNodeScalerBean) setupBean).getOracleHome());
	}

	/**
	 * Every setup mode gets the same Addnode details; the mode argument is not read.
	 */
	public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) 
			throws SetupDriverException {
		return getAddNodeDetails();
	}
	
	/**
	 * The same node list that prepareJob uses for the setup jobs and the sharedness check.
	 */
	public List<String> getNodeList() {
		return ((CRSNodeScalerBean)setupBean).getClusterConfig().getPublicNodeNames(false);
	}

	/**
	 * Node-list job whose host-to-node-list map is computed from the bean in the constructor,
	 * before the job runs.
	 */
	class AddNodeUpdateNodeListJob extends UpdateNodelistJob {
		
		/**
		 * Each key is a host group and maps to an equal list. With the feature on, existing nodes
		 * are read live only when CRS runs on the local node; otherwise they come from a newly
		 * constructed ClusterConfig.
		 */
		private Map<List<String>, List<String>> gethostsNodelistMap(CRSNodeScalerBean crsNodeScalerBean, boolean enableNodelistJobFeature) {
			Map<List<String>, List<String>> hostsNodelistMap =
					new HashMap<List<String>, List<String>>();
			CRSInfo crsInfo = CRSInfo.getInstance();
			ClusterConfig configuredCRSDetails = null;
			if(enableNodelistJobFeature) {
				if(crsInfo.isCRSRunningOnLocalNode()) {
					boolean reload=true;
					boolean updateCache=false;
					configuredCRSDetails = 
							crsInfo.getConfiguredCRSDetails(crsNodeScalerBean.getOracleHome(), reload, updateCache);
				}
				else
					configuredCRSDetails = new ClusterConfig();
			}
			if (crsNodeScalerBean != null) {
				ClusterConfig clusterConfig = crsNodeScalerBean.getClusterConfig();
				// With the 12c node-list preference on a BIG cluster, hub nodes share one list
				// while each leaf and auto node gets a list of itself. Existing hub h1, new hub h2
				// and leaf r1 give [h1,h2]→[h1,h2] and [r1]→[r1].
				if (Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.12cNodeList"))
						&& (crsNodeScalerBean.getClusterType() == CRSInstallSettings.ClusterType.BIG)) {
					List<String> newHubNodes = clusterConfig.getHubNodes(false);
					List<String> newRimNodes = clusterConfig.getRimNodes(false);
					List<String> newAutoNodes = clusterConfig.getAutoNodes(false);
					if (newHubNodes.size() > 0){
						List<String> allHubNodes = new ArrayList<String>();
						if(enableNodelistJobFeature)
							allHubNodes.addAll(configuredCRSDetails.getHubNodes(false));
						if (allHubNodes != null) {
							allHubNodes.addAll(newHubNodes);
							hostsNodelistMap.put(allHubNodes, allHubNodes);
						}
					}
					if (newRimNodes.size() > 0) {
						for (String node : newRimNodes) {
							hostsNodelistMap.put(Arrays.asList(node), Arrays.asList(node));
						}
					}
					if (newAutoNodes.size() > 0) {
						for (String node : newAutoNodes) {
							hostsNodelistMap.put(Arrays.asList(node), Arrays.asList(node));
						}
					}
				} else {
						// Otherwise all new nodes, plus the existing ones when the feature is on,
						// form one shared list.
						List<String> clusterNewNodes = clusterConfig.getPublicNodeNames(false);
						List<String> allNodes = new ArrayList<String>();
						if(enableNodelistJobFeature)
							allNodes.addAll(configuredCRSDetails.getPublicNodeNames(false));
						allNodes.addAll(clusterNewNodes);
						hostsNodelistMap.put(allNodes, allNodes);
					}
				}
			return hostsNodelistMap;
		}

		public AddNodeUpdateNodeListJob(CRSNodeScalerBean crsNodeScalerBean,
				String oracleHome, boolean isShared, String localHost, String inventoryLocation, boolean updateCRSFlagInInventory, boolean enableNodelistJobFeature) {
			super(oracleHome, localHost, updateCRSFlagInInventory, isShared, false, inventoryLocation);
			this.setHostsNodelistMap(gethostsNodelistMap(crsNodeScalerBean, enableNodelistJobFeature));
			// The do-not-update setting is the inverse of the feature flag. When only
			// updateCRSFlagInInventory added this job, it is marked not to update the node list.
			if(enableNodelistJobFeature)
				this.setDoNotUpdateNodeList(false);
			else
				this.setDoNotUpdateNodeList(true);
		}
	}
	//Overriding the SetupJob with CRS Specific Changes..

	class AddNodeSetupJob extends SetupJob {
		/**
		 * Holds the -noCopy setting. call() pushes the generated files to the nodes itself only
		 * when this is true.
		 */
		private boolean noCopy;
		/**
		 * Target nodes for copying and root scripts. setNodes must run before call() or
		 * getRootScripts, as prepareJob does right after construction.
		 */
		private List<String> nodes;

		/**
		 * Returns this job, so its own call() is the work performed.
		 */
		@Override
		public Callable<Void> getWork() {
			return this;
		}

		public AddNodeSetupJob(Object id,String description, float weightage,
				SessionDetails sessionDetails, boolean multinodeSetup,
				boolean homeOnSharedLoc, boolean noCopy)
		{
			super(id, description, weightage, sessionDetails, SetupJob.OUISetupMode.ADDNODE, multinodeSetup, homeOnSharedLoc);
			this.noCopy = noCopy;
			removeAll();
		}

		@Override
		public Void call() throws Exception {
			// Fills the add-params template from the session map and patches the root scripts
			// outside Windows. With -noCopy on a non-shared multinode home, it then copies the
			// generated files to the nodes.
			setStatus(Status.INPROGRESS);
			SessionDetails session = getSessionDetails();
			String home = session.getOHLoc();
			Map variableMap = new HashMap();
			Iterator i = session.getVariableMap().entrySet().iterator();
			while (i.hasNext()) {
				Map.Entry e = (Map.Entry) i.next();
				// Keys become lowercase placeholders and null values become empty strings.
				// ORACLE_HOME=/u01/gh becomes %oracle_home% → /u01/gh, with "%" passed to
				// instantiateFile as the delimiter.
				String key = "%" + ((String) e.getKey()).toLowerCase() + "%";
				variableMap.put(key, e.getValue() == null ? "" : e.getValue());
			}
			FunctionsUtil.instantiateFile(variableMap, new File(home, CRSConstants.CRSconfigAddParamsTemplateFilePath), new File(home, CRSConstants.CRSconfigAddParamsFilePath), "%");

			if(!PlatformInfo.getInstance().isWindows())
			{
				WizardHelper.getInstance().updateSilentFlagInRootScript(home);
				WizardHelper.getInstance().updateRootConfigScript(home);
			}
			
			// The remote copy and ADDNODE jobs were skipped, so the new nodes only get these
			// generated files from this push. A shared home is skipped here because its files are
			// already visible to all nodes.
			if (noCopy && !isSharedHome() && isMultinodeSetup()) {
				ClusterCmd clusterCmd = new ClusterCmd();
				clusterCmd.copyFileToNodes(new File(home, CRSConstants.CRSconfigAddParamsFilePath).getAbsolutePath(), nodes.toArray(new String[0]));
				
				if (!PlatformInfo.getInstance().isWindows()) {
					clusterCmd.copyFileToNodes(new File (home, InstallConstants.ROOT_MACROS_LOCATION).getAbsolutePath(), nodes.toArray(new String[0]));
				}
				ConfigWizardValidationHelper.getInstance().copyConfigParamsToNodes(home, nodes);
				ConfigWizardValidationHelper.getInstance().copyRootConfigToNodes(home, nodes);
				if (PlatformInfo.getInstance().isWindows()) {
					// isMultinodeSetup() is true inside this branch, so false is passed.
					WizardHelper.getInstance().moveRACONDll(home, nodes, !isMultinodeSetup());
				}
			}

			setStatus(Status.SUCCEEDED);
			return null;
		}

		/**
		 * Returns one script for all nodes: root.sh at the top of the home on Unix, or
		 * crs/config/gridconfig.bat on Windows. A home of /u01/gh with nodes n1,n2 gives
		 * /u01/gh/root.sh for n1 and n2.
		 */
		@Override
		public OiifmIRootShInfo[] getRootScripts() {

			List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
			String oracleHome = getSessionDetails().getOHLoc();
			String[] nodesArr = nodes.toArray(new String[0]);

			boolean isWin = PlatformInfo.getInstance().isWindows();

			String rootScript = (isWin ? "gridconfig.bat" : "root.sh");

			if (!isWin) {
				rootScripts.add(new OiifmRootShInfo(oracleHome +
						File.separator + rootScript, nodesArr));

			} else {
				rootScripts.add(new OiifmRootShInfo(oracleHome +
						File.separator + "crs" + File.separator + "config" + File.separator + rootScript,
						nodesArr));
			}

			return rootScripts.toArray(new OiifmIRootShInfo[0]);
		}

		public void setNodes(List<String> nodes) {
			this.nodes = nodes;
		}
	}

	/**
	 * Nested class which the overrides the verify method
	 * for performing the validation of the addnode operation
	 *
	 */
	public class AddNodeRootScriptJob extends RootScriptJob {
		/**
		 * Passes null as the second superclass argument. On Windows it also sets an
		 * administrator-prompt text and clears the execution-steps prompt. On every platform the
		 * order prompt comes from CRS_ADDNODE_ROOTSCRIPT_EXECUTION_ORDER.
		 */
		@SuppressWarnings("unchecked")
		public AddNodeRootScriptJob(SetupJob setupJob,
				boolean executeRootScript) {
			super(setupJob,null, executeRootScript );
			if (PlatformInfo.getInstance().isWindows()) {
				super.setPromptForRootScript(
						Application.getInstance().getResource(CommonDialogLabelResID.class.getName()).
						getString("ADDNODE_WINDOWS_PROMPT_FOR_ROOTSRIPT","The following script needs to be executed on the listed nodes from the administrator command prompt.", new Object[] {}));
				super.setExecutionStepsPromptForRootScript("");

			}
			String rootScriptName = "root.sh";
			if (PlatformInfo.getInstance().isWindows()) {
				rootScriptName = "gridconfig.bat";
			}
			super.setOrderOfExectionPromptForRootScript(
					Application.getInstance().getResource(CRSDialogLabelResID.class.getName()).
					getString("CRS_ADDNODE_ROOTSCRIPT_EXECUTION_ORDER",
							"The scripts can be executed in parallel on all the nodes.", new Object[] {}));
		}


		/**
		 * On Windows, replaces the scripts with crs/config/gridconfig.bat for the nodes named in
		 * CLUSTER_NEW_NODES, split on commas from the map built by getAddNodeDetails. Other
		 * platforms keep the setup job's scripts.
		 */
		@Override
		public Void call() throws Exception {
			if (PlatformInfo.getInstance().isWindows()) {
				List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
				String oracleHome = super.getSetupJob().getSessionDetails().getOHLoc();
				String[] nodesArr = FunctionsUtil.explodeString(
						(String)super.getSetupJob().getSessionDetails().getVariableMap().get("CLUSTER_NEW_NODES"), ",");
				rootScripts.add(new OiifmRootShInfo(oracleHome +
						File.separator + "crs" + File.separator + "config" + File.separator + "gridconfig.bat",
						nodesArr));

				super.setRootScripts(rootScripts.toArray(new OiifmIRootShInfo[0]));
			}
			return super.call();
		}

		/**
		 * Checks only the new nodes. Problems are returned as messages, and an empty list means no
		 * check found one.
		 */
		@Override
		public StatusMessages<ErrorMessage> verify() {

			StatusMessages<ErrorMessage> messages = new StatusMessages<ErrorMessage>();

			//Get only new nodes because we are only interested in verifying the sanity of the ADDNODE operation
			String[] nodes = ((CRSNodeScalerBean)setupBean).getClusterNewNodes();

			if (!PlatformInfo.getInstance().isWindows()) 
			{
				// On Unix, an orainstRoot.sh among the setup job's scripts marks inventory
				// creation as due. Each new node without a remote inventory is then reported with
				// that script's path.
				boolean oraInstRootScriptExist = false;
				String oraInstRootLocation = "";
				OiifmIRootShInfo[] rootScripts = super.getSetupJob().getRootScripts();
				if (rootScripts != null && rootScripts.length > 0)
				{
					for (OiifmIRootShInfo rootSH : rootScripts)
					{
						if (rootSH.getRootShLocation().contains("orainstRoot.sh")) {
							oraInstRootScriptExist = true;
							oraInstRootLocation = rootSH.getRootShLocation();
							break;
						}
					}
				}

				if (oraInstRootScriptExist)
				{
					List<String> nonInventoryNodes = new ArrayList<String>();
					for (String node : nodes)
					{
						RemoteInventoryInfo oInvInfo = RemoteInventoryInfo.getInstance(node, true);
						if (!oInvInfo.isInventoryExists())
							nonInventoryNodes.add(node);
					}

					if (nonInventoryNodes.size() > 0)
						messages.add(new DefaultErrorMessage(
								CommonErrorCode.INSTALL_COMMON_ORAINSTROOT_NOT_EXECUTED, new Object[] { oraInstRootLocation, nonInventoryNodes.toString() }));

				}
			}

			// verify if the root script was invoked after the addnode successfully
			String oracleHome = ((CRSNodeScalerBean)setupBean).getOracleHome();
			logger.finest("Verifying the root script execution went fine" + oracleHome);
			CRSInfo crsInfo = CRSInfo.getInstance();
			// Integrity is checked only when CRS runs from this home on the local node. Otherwise
			// a message names the new nodes and the home's bin directory.
			if (crsInfo.isCRSRunningOnLocalNode(oracleHome))
			{
				VerificationResultSet resultSet = crsInfo.checkCRSIntegrity(nodes);
				// Either failed status adds a message, but only when failed nodes are listed. The
				// message points at per-node rootcrs logs, with <nodename> left as literal text in
				// the path.
				if (resultSet != null && 
						(resultSet.getOverallStatus() == OverallStatus.OPERATION_FAILED ||
						resultSet.getOverallStatus() == OverallStatus.VERIFICATION_FAILED)) {
					logger.severe("CRS integrity check failed.");
					List<String> failedNodes = resultSet.getFailedNodes();
					if (failedNodes != null && !failedNodes.isEmpty()) {
						String sep = File.separator;
						String rootScriptLog = oracleHome + sep + "cfgtoollogs" + sep + "crsconfig" + sep + "rootcrs_<nodename>.log";
						messages.add(new CVUValidationStatusMessage(
								CRSErrorCode.INSTALL_CRS_ADDNODE_CHECK_IF_ROOT_SCRIPT_INVOKED, 
								new Object[] {failedNodes.toString(), rootScriptLog }));
					}
				}
			} else {
				String binDir = oracleHome + File.separator + "bin" + File.separator;
				List<String> newNodes = Arrays.asList(nodes);
				messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_LOCAL_CRS_STACK_NOT_UP_FOR_INTEGRITY_CHECK,
						new Object[] { newNodes.toString(), binDir }));
			}
			return messages;
		}
	}

	/*
	 * The showUsage API is overridden by the respective drivers to
	 * give useful usage information
	 */
	@Override
	public void showUsage() {
		Application.getInstance();

		// Prints the platform's help text only for -help, then always continues with the
		// superclass usage.
		if (Application.isCommandLineSwitchEnabled("-help"))
		{
			Resource resource = Application.getInstance().
					getResource(CRSDialogLabelResID.class.getName());

			if (PlatformInfo.getInstance().isWindows())
				System.out.println(resource.getString("ADDNODE.windows.helpText", "",
						new Object[] {}));
			else
				System.out.println(resource.getString("ADDNODE.unix.helpText", "", new Object[] {}));
		}

		super.showUsage();
	}

	/**
	 * Outside the wizard, marks a standalone addnode and derives OUI paths from the ORACLE_HOME
	 * system property, not the bean's home. For /u01/gh: oui_loc is /u01/gh/oui, startup_location
	 * is /u01/gh/oui/bin and jre_loc is /u01/gh/jdk/jre. Only startup_location goes into the
	 * passed properties.
	 */
	public void setAdditionalOUIProperties(Properties properties)
	{
	        //Set the properties only outside the read-write mode of the wizard
	        if (!gridSetupWizard && !gridConfig) {   
			System.setProperty("oracle.installer.crs.standalone.addnode","true");

			String OhLoc = System.getProperty("ORACLE_HOME");
			File fOUILoc = new File(OhLoc, "oui");
			File fStartupLoc = new File(fOUILoc, "bin");

			System.setProperty("oracle.installer.oui_loc", fOUILoc.getAbsolutePath());
			properties.setProperty("oracle.installer.startup_location", fStartupLoc.getAbsolutePath());

			File jreLoc = new File(OhLoc + File.separator + "jdk" + File.separator + "jre");
			System.setProperty("oracle.installer.jre_loc", jreLoc.getAbsolutePath());
		}
	}

        /**
         * The OUI log is used only when neither wizard flag is set.
         */
        protected boolean isOUILogUsed() {
            boolean isOUILogUsed = true;
            if(gridSetupWizard || gridConfig)
                isOUILogUsed = false;
            return isOUILogUsed;
        }
}
