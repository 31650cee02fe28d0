/*
 * Prepares the cluster configuration for the node information page and picks the page that follows
 * it. On Windows, execute builds the config: it takes any ClusterConfig already in the flow
 * context, gets the default config from ClusterSupport (or creates one), and prefers a non-empty
 * user config over the detected one. Setup-wizard and grid-config software-only installs then
 * adjust node lists before the result is stored back into the context. transition sets the Oracle
 * host name from whichever configured node is the local host. It then clears single-node roles for
 * grid-config CRS software-only and routes by install option and installer mode flags.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cluster.ClusterwareType;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * An action that prepares the cluster configuration bean for the
 * cluster node information page.
 * 
 */
public class CRSNodeInformationAction implements Action {
	private Logger logger = Logger.getLogger(CRSNodeInformationAction.class.getName());
	private ClusterConfig clusterConfig;
	/**
	 * These flags are read once, at class load, from JVM system properties. Boolean.getBoolean is
	 * true only when the property equals "true", ignoring case, so changes made later are not
	 * seen.
	 */
	private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  private static final boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
	private static final boolean isWindows = PlatformInfo.getInstance().isWindows();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execute(FlowContext flowContext) {

		// On other platforms the action leaves the flow context unchanged, so any ClusterConfig
		// already there stays as it was.
		if (isWindows) {

			performExecute(flowContext);
		}

	}

	/**
	 * Builds the cluster configuration and adds it to the flow context.
	 */
	public void performExecute(FlowContext flowContext) {

		// Null on a first visit; a config found here with at least one node is treated as
		// user-provided and takes precedence over detection.
		clusterConfig = (ClusterConfig) flowContext.getBean(ClusterConfig.class);

		// Get the beans
		CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext
				.getBean(CRSSetupBean.class);
		CRSInstallSettings crsBean = (CRSInstallSettings) flowContext
				.getBean(CRSInstallSettings.class);

		// Get the cluster configuration
		ClusterSupport clusterSupport = ClusterSupport.getInstance();
		Application application = Application.getInstance();
		Resource resource = application.getResource(CRSDialogLabelResID.class
				.getName());

		String status = ((Resource) resource).getString(
				"ClusterNodeInfoPane.config.status.message",
				"Checking cluster configuration details");

		Application.showStatus(status);

		// Cluster Configuration detected from current installation
		ClusterConfig clusterCfgFromClusterSupport = clusterSupport
				.getDefaultClusterConfig();

		crsBean.isAutoBigClusterConfigSelected();

		// Auto VIP holds only when both GNS and DHCP are chosen, and it is used only when no
		// default config is detected and one has to be created.
		boolean isAutoVIPEnabled = crsBean.getConfigureGNS()
				&& crsBean.getUseDHCP();

		CRSInstallSettings.ClusterType clusterType = crsBean.getClusterType();

		if (clusterCfgFromClusterSupport == null) {

			clusterCfgFromClusterSupport = clusterSupport.createClusterConfig(
					isAutoVIPEnabled, clusterType);

		} else {

			// A detected config keeps what was detected but takes the cluster type chosen in the
			// install settings.
			clusterCfgFromClusterSupport.setClusterType(clusterType.getValue());
		}

		// Unsupported environment / First preference to user provided
		// environment
		if (clusterConfig == null || clusterConfig.getClusterNodes().size() == 0) {

			// With no user config, or one with zero nodes, the detected or freshly created config
			// is used outright.
			clusterConfig = clusterCfgFromClusterSupport;

		} else {

			// Vendor / Oracle clusterwares
			ClusterwareType type = clusterCfgFromClusterSupport
					.getClusterwareType();

			// For vendor clusterware or Oracle Cluster Manager, ClusterSupport combines the
			// detected and user configs; otherwise the user config is kept, and only an UNKNOWN
			// clusterware type is replaced.
			if (type == ClusterwareType.VENDOR_CLUSTERWARE
							|| type == ClusterwareType.ORACLE_CLUSTER_MANAGER) {
				
				clusterConfig = ClusterSupport.updateClusterConfig(
						clusterCfgFromClusterSupport, clusterConfig);

			} else if (clusterConfig.getClusterwareType() == ClusterwareType.UNKNOWN) {

				// Set to Oracle Clusterware
				clusterConfig.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
			}
		}

		boolean isSwOnly = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY || 
				crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY;

		if (isSetupWizard && isSwOnly) {
			
			MachineInfo machineInfo = MachineInfo.getInstance();

			String localMachineName = machineInfo.getLocalMachineName();

			// In the setup wizard, a software-only install gets the local machine as its one node,
			// with an empty second argument, only if the install settings hold no nodes yet; this
			// edits the config held by crsBean, not clusterConfig.
			SingleClusterNode singleNode = new SingleClusterNode(localMachineName, "");
			List<ClusterNode> clusterNodes = crsBean.getClusterConfig().getClusterNodes();
			if (clusterNodes == null || clusterNodes.isEmpty() ) {
				// Arrays.asList yields a fixed-size one-element list.
				crsBean.getClusterConfig().setClusterNodes(Arrays.asList((ClusterNode) singleNode)); 
			}
		}

		// For grid config with CRS software-only, the node list of the config stored in the
		// context is overwritten with the install settings' nodes when there are any, else with an
		// empty list, so detected nodes are dropped.
		if (isGridConfig && crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY ) {
			// Take the nodes from the install settings, or none if there are none
			if (crsBean != null && 
						crsBean.getClusterConfig() != null && 
						crsBean.getClusterConfig().getClusterNodes() != null &&
						!crsBean.getClusterConfig().getClusterNodes().isEmpty()) {
				List<ClusterNode> clusterNodes  = crsBean.getClusterConfig().getClusterNodes();
				clusterConfig.setClusterNodes(clusterNodes);
			} else {
				List<ClusterNode> clusterNodes  = new ArrayList<ClusterNode>(); 
				clusterConfig.setClusterNodes(clusterNodes);
			}
		}

		// Set the cluster configuration
		flowContext.addBean(clusterConfig);
	}
	
	/**
	 * Reads nodes from the setup bean's install settings rather than from the ClusterConfig bean
	 * that execute stores.
	 */
	@Override
	public Route transition(FlowContext flowContext) {
		
		final Route ROUTE_GRID_SETUP_SWONLY = new Route("grid_setup_swonly");
		
		/**
		 * Use the cluster node that is the local host as the Oracle hostname.
		 */
		CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
		CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
		String clusterNodeName = null;
		if (null != crsInstallSettings) {
			ClusterConfig clusterConfig = crsInstallSettings.getClusterConfig();
			if(null != clusterConfig) {
				List<ClusterNode> clusterNodes = clusterConfig.getClusterNodes();
				if(null != clusterNodes && !clusterNodes.isEmpty()) {
					for(ClusterNode clusterNode : clusterNodes) {
						if (null != clusterNode) {
							clusterNodeName = clusterNode.getName();
							if (null != clusterNodeName) {
								// The loop does not stop at a match, so if several names resolve
								// to this host the last one wins; with nodes [a, b] both local,
								// the host name becomes b.
								if (MachineInfo.getInstance().isLocalHost(clusterNodeName)) {
									crsSetupBean.setOracleHostName(clusterNodeName);
								}
							}
						}

					}
				}
			}
		}

    if (isGridConfig && crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY) {
      // Clear the node type and virtual host name of the single cluster nodes
      if (crsSetupBean != null && crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY &&
          crsSetupBean.getCrsInstallSettings() != null &&
          crsSetupBean.getCrsInstallSettings().getClusterConfig() != null) {
        List<ClusterNode> clusterNodes = crsSetupBean.getCrsInstallSettings().getClusterConfig().getClusterNodes();
        if (clusterNodes != null) {
          for (ClusterNode clusterNode : clusterNodes) {
            // Only SingleClusterNode entries are reset; other node kinds keep their node type and
            // virtual host name.
            if (clusterNode instanceof SingleClusterNode) {
                SingleClusterNode scNode = (SingleClusterNode) clusterNode;
                scNode.setNodeType(null);
                scNode.setVirtualHostName("");
            }
          }
        }
      }
		}
		// In setup wizard or grid config mode, both software-only options go to grid_setup_swonly
		// before any other route is considered.
		if (isSetupWizard || isGridConfig) {
			switch(crsSetupBean.getInstallOption()){
			case CRS_SWONLY:
			case HA_SWONLY:
				return ROUTE_GRID_SETUP_SWONLY;
			}
		}
		boolean isConfigWiz = Boolean.getBoolean("oracle.installer.configWizard");
		boolean gridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
		boolean setupWiz = Boolean.getBoolean("oracle.installer.setupWizard");

		// Config wizard or grid config without setup wizard returns "wizard"; every other
		// combination that reaches here ends in SUCCESS.
		if (isConfigWiz || gridConfig)
		{
			// If configWizard mode we shall be returning wizard
		  if (setupWiz) {
		      // do nothing
			} else {
				return new Route("wizard");
	    }
		}

		return Route.SUCCESS;
	}

}
