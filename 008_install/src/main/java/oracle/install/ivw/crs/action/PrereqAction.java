/*
 * Builds the prerequisite verification tasks for the cluster install flow and fills CVUHelper with
 * the named variables used alongside them. getProductVerificationTasks reads CRSSetupBean from the
 * flow context, fills it in from the live system when running standalone, points CVUHelper at a
 * prereq XML, and resolves target nodes for the install option. It then tells the PrereqChecker
 * singleton which nodes to record results against, calls setCVUVariables, and asks CVUHelper for
 * the task list that matches the option and cluster type. setCVUVariables turns install, ASM disk
 * group, home, network and Windows account settings into variables, clearing names that do not
 * apply to the chosen storage. isFixupScritpExecSupported and setCVURootExecInfo hand root-script
 * execution details to the same CVUHelper singleton.
 */
package oracle.install.ivw.crs.action;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.base.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.base.interview.common.validator.PrereqValidator;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.Version;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NetworkInterfaceInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * The annotations link this action to the PrereqUI view and to PrereqValidator; the class itself
 * only supplies verification tasks and CVUHelper variables.
 */
@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class PrereqAction extends AbstractPrereqAction {

	private static final Logger logger = Logger.getLogger(PrereqAction.class
			.getName());

	/**
	 * Returns the task list for the current install option, or null when no branch yields tasks
	 * and the run is not standalone. Order matters: standalone bean filling runs before the
	 * install option is read, and setCVUVariables runs before any task list is requested from
	 * CVUHelper.
	 */
	@Override
	public List<VerificationTask> getProductVerificationTasks(
			FlowContext flowContext)
			throws oracle.cluster.verification.VerificationException {

		// Stays null if no case below matches, for example CRS_CONFIG with a cluster type other
		// than BIG, APPLICATION or EXTENDED.
		List<VerificationTask> tasks = null;

		// Left null for options that do not name cluster nodes; a null list later falls back to
		// the local machine name.
		List<String> nodeList = null;

		CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext
				.getBean(CRSSetupBean.class);

		// CVUHelper is a singleton, so the prereq XML and variables set through it here are the
		// ones later read through CVUHelper.getInstance() elsewhere in this class.
		CVUHelper cvu = CVUHelper.getInstance();

		// set the location of CVU prereq XML
		AutoUpdatesInstallSettings autoBean = (AutoUpdatesInstallSettings) flowContext
				.getBean(AutoUpdatesInstallSettings.class);

		// setStandaloneBeanVariables can switch the install option to CRS_CONFIG or fill in the
		// upgrade option, so it must run before getInstallOption below.
		if (isStandalone()) {
			this.setStandaloneBeanVariables(crsSetupBean);
		}

		// The prereq XML is chosen from whether updates are being applied and from the patch
		// download location; autoBean is used without a null check.
		String defaultFile = CVUHelper.getPrereqXML(
				autoBean.isApplyUpdates(), autoBean.getPatchDownloadLocation());

		try {
			// set custom prereq file to CVUHelper
			cvu.setPreReqXmlFile(defaultFile);
			logger.log(Level.INFO, "CVU PREREQ LOCATION SET TO: " + defaultFile);
		} catch (InvalidPathException e) {
			logger.log(Level.WARNING,
					"Exception occurred while setting the custom prereq xml file");
		}

		// Becomes true only for CRS_SWONLY when at least one configured node is not the local
		// host; it changes both how results are recorded and which task set is built.
		boolean multinodeSwOnly = false;

		CRSSetupBean.InstallOption installOption = crsSetupBean.getInstallOption();

		/* Default to HA_CONFIG option.*/
		if (installOption == null) {
			// A missing option is treated as HA_CONFIG, the same default setCVUVariables applies
			// when writing INSTALL_OPTION.
			installOption = CRSSetupBean.InstallOption.HA_CONFIG;
		}

		switch (installOption) {

		// Only a CRS_UPGRADE supplies cluster nodes; an HA_UPGRADE leaves nodeList null so the
		// local machine is used.
		case UPGRADE:

			if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
				nodeList = crsSetupBean.getCrsInstallSettings()
						.getClusterConfig().getPublicNodeNames(false);
			}
			break;

		case CRS_CONFIG:

			nodeList = crsSetupBean.getCrsInstallSettings().getClusterConfig()
					.getPublicNodeNames(false);
			break;

		case CRS_SWONLY:

			// Unlike the other cases, the settings come straight from the flow context, and a
			// missing bean or cluster config simply leaves nodeList null.
			CRSInstallSettings crsInstallSettings = (CRSInstallSettings) flowContext
					.getBean(CRSInstallSettings.class);
			if (crsInstallSettings != null) {
				ClusterConfig clusterConfig = crsInstallSettings
						.getClusterConfig();
				if (clusterConfig != null) {
					List<String> nodes = clusterConfig
							.getPublicNodeNames(false);
					List<String> remoteNodes = new ArrayList<String>();
					// checking for multi node addition in sw_only mode
					if ((nodes != null) && (!nodes.isEmpty())) {

						// Example: nodes [local, nodeB] gives remoteNodes [nodeB], so
						// multinodeSwOnly is true and nodeList keeps both names, the local one
						// included; if every name is the local host, nodeList stays null.
						for (String node : nodes) {

							if (!MachineInfo.getInstance().isLocalHost(node)) {

								remoteNodes.add(node);

							}

						}

						if (!remoteNodes.isEmpty()) {
							multinodeSwOnly = true;
							nodeList = nodes;
						}
					}
				}

			}

			break;
		default:
			break;
		}

		String[] nodes = null;

		// Falls back to a one-element array holding the local machine name; if that name is null,
		// nodes stays null and is passed on as null.
		if (nodeList == null) {
			MachineInfo machineInfo = MachineInfo.getInstance();
			String machineName = machineInfo.getLocalMachineName();
			if (machineName != null) {
				nodes = new String[] { machineName };
			}
		} else {
			nodes = nodeList.toArray(new String[] {});
		}

		/*
		 * For CRS_SWONLY, HA_SWONLY, HA_CONFIG and HA_UPGRADE options,
		 * nodes are sent as 'null' to the prereq checker so that the
		 * validation results are not stored at node level.
		 */
		if (((installOption == CRSSetupBean.InstallOption.CRS_SWONLY) && (!multinodeSwOnly))
				|| (installOption == CRSSetupBean.InstallOption.HA_SWONLY)
				|| (installOption == CRSSetupBean.InstallOption.HA_CONFIG)
				|| ((installOption == CRSSetupBean.InstallOption.UPGRADE) && (crsSetupBean
						.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE))) {
			PrereqChecker.getInstance().setNodes(null);
		} else {
			// Cluster configs, CRS upgrades and multi-node software-only installs pass the
			// resolved names so results are kept per node.
			PrereqChecker.getInstance().setNodes(nodes);
		}

		// Variables are written before the task lists are requested; setCVUVariables re-reads
		// CRSSetupBean, so it sees any values filled in by the standalone step.
		setCVUVariables(flowContext, cvu);

		switch (installOption) {

		case UPGRADE:

			// An UPGRADE with neither upgrade option set leaves tasks null, which only the
			// standalone fallback below can fill.
			if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
				tasks = cvu.getPreReqTasksForCRSInst(nodes);
			} else if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE) {
				tasks = cvu.getPreReqTasksForSIHAInst();
			}
			break;

		case CRS_CONFIG:
			CRSInstallSettings crsInstallSettings = crsSetupBean
					.getCrsInstallSettings();

			// A BIG cluster passes hub, auto and rim node names as separate arrays; any role whose
			// list is null is passed as a null array.
			if (crsInstallSettings.getClusterType() == CRSInstallSettings.ClusterType.BIG) {

				ClusterConfig clusterConfig = crsInstallSettings
						.getClusterConfig();

				String[] hubNodes = null;
				if (clusterConfig.getHubNodes(false) != null) {
					hubNodes = clusterConfig.getHubNodes(false).toArray(
							new String[] {});
				}

				String[] autoNodes = null;
				if (clusterConfig.getAutoNodes(false) != null) {
					autoNodes = clusterConfig.getAutoNodes(false).toArray(
							new String[] {});
				}

				String[] rimNodes = null;
				if (clusterConfig.getRimNodes(false) != null) {
					rimNodes = clusterConfig.getRimNodes(false).toArray(
							new String[] {});
				}

				// Target hub size is passed as 0 unless automatic big-cluster configuration was
				// chosen.
				int targetHubSize = 0;

				if (crsInstallSettings.isAutoBigClusterConfigSelected()) {
					targetHubSize = crsInstallSettings.getTargetHubSize();
				}
				tasks = cvu.getPreReqTasksForCRSInst(hubNodes, autoNodes,
						rimNodes, targetHubSize);

			} else if (crsInstallSettings.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION) {
				// APPLICATION and EXTENDED clusters pass the whole node list as the first role
				// list, with no other roles and a hub size of 0.
				tasks = cvu.getPreReqTasksForAppClusterInstall(nodes, null,
						null, 0);
			} else if (crsInstallSettings.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED) {
				tasks = cvu.getPreReqTasksForCRSInst(nodes, null, null, 0);
			}

			break;

		case CRS_SWONLY:
			// Software-only across several nodes uses the generic install checks; on the local
			// node alone it uses the CRS install checks.
			if (multinodeSwOnly) {
				tasks = cvu.getPreReqTasksForGenericInst(nodes);
			} else {

				tasks = cvu.getPreReqTasksForCRSInst(nodes);
			}

			break;

		case HA_CONFIG:
			tasks = cvu.getPreReqTasksForSIHAInst();
			break;

		case HA_SWONLY:

			// HA_SWONLY runs the CRS install checks against the resolved nodes, which here is the
			// local machine name array.
			tasks = cvu.getPreReqTasksForCRSInst(nodes);
			break;
		default:
			break;
		}

		// Standalone fallback when no branch produced tasks. Example: nodes of length 1 (just the
		// local host) yields the single-instance HA tasks; two or more names yield the CRS install
		// tasks.
		if ((tasks == null) && (isStandalone())) {

			if ((nodes != null) && (nodes.length > 1)) {
				tasks = cvu.getPreReqTasksForCRSInst(nodes);
			} else {
				tasks = cvu.getPreReqTasksForSIHAInst();
			}

		}

		return tasks;
	}

	/**
	 * In the case of standalone mode of invocation, figure out the install
	 * attributes from the existing setup of the system.
	 * 
	 * @param crsSetupBean
	 */
	private void setStandaloneBeanVariables(CRSSetupBean crsSetupBean) {
		// When target nodes are known the install is forced to CRS_CONFIG with a fresh
		// ClusterConfig of those names; otherwise only an option that is already UPGRADE is
		// refined.
		String[] nodes = getTargetNodes();

		if (nodes != null && nodes.length > 0) {

			crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_CONFIG);
			ClusterConfig clusterConfig = new ClusterConfig();

			for (String node : nodes) {
				// Each node is added with an empty string as the second argument, and the new
				// ClusterConfig replaces the existing one rather than merging with it.
				SingleClusterNode clusterNode = new SingleClusterNode(node, "");

				clusterConfig.addClusterNode(clusterNode);
			}

			crsSetupBean.getCrsInstallSettings()
					.setClusterConfig(clusterConfig);
		} else if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)) {
			CRSSetupBean.UpgradeOption upgradeOption = null;
			CRSInfo crsInfo = CRSInfo.getInstance();
			boolean isCRSConfigured = false;

			// A failure here is logged and treated as not configured, which sends the bean down
			// the HA_UPGRADE path.
			try {
				isCRSConfigured = crsInfo.isCRSConfigured();
			} catch (Exception e) {
				logger.log(Level.SEVERE,
						"Could not determine if the crs is configured.");
			}

			if (isCRSConfigured) {
				upgradeOption = CRSSetupBean.UpgradeOption.CRS_UPGRADE;

				// attempt has to be made to extract required information
				// from the existing
				// active install.
				crsSetupBean.setActiveCRSLocation(crsInfo.getCRSHome());

				// ASM migration is marked when a configured GI home is present on the system.
				if (crsInfo.isConfiguredGIHomePresent()) {
					crsSetupBean.getAsmSettings().setMigrateASM(true);
				}

				CRSInstallSettings crsBean = crsSetupBean
						.getCrsInstallSettings();

				List<String> crsNodes = new ArrayList<String>();
				// A flex cluster takes its candidate nodes from the active hub nodes; other
				// clusters use the public node names already in the bean's cluster config.
				if (crsInfo.isFlexCluster()) {
					crsNodes = crsInfo.getActiveHubNodes();
				} else {
					crsNodes = crsBean.getClusterConfig().getPublicNodeNames(
							false);
				}

				/*
				 * For crs version 10.2 and later, perform a rolling upgrade
				 * only if crs is running on a node other than the local node;
				 * older versions always get a rolling upgrade.
				 */

				InventoryInfo invInfo = InventoryInfo.getInstance();

				// If the version lookup fails, version stays null and the rolling flag is left as
				// it was.
				Version version = null;

				try {
					version = invInfo.getProductVersion(invInfo.getCRSHome());
				} catch (Exception e) {
					logger.log(Level.SEVERE,
							"Could not get the version of the crs home.");
				}
				if (version != null) {
					String strLocalHostName = MachineInfo.getInstance()
							.getLocalMachineName();
					// The local host is removed, matched ignoring case, so the running check below
					// only asks about other nodes.
					int localIndex = StringUtils.indexOfIgnoreCase(crsNodes,
							strLocalHostName);
					if (localIndex >= 0) {
						crsNodes.remove(localIndex);
					}
					// Example: local node A with crsNodes [A, B] becomes [B]; CRS running on B
					// gives rolling true, running only on A gives false.
					if (version.compareTo(Version.parseVersion("10.2.0.0.0"),
							4) >= 0) {
						if (crsInfo.isCRSRunningOnAnyNode(crsNodes)) {
							crsBean.setRolling(true);
						} else {
							crsBean.setRolling(false);
						}
					} else {
						crsBean.setRolling(true);
					}
				}

				// UPGRADE_CLUSTER_NODES is later taken from this copy, which is built from the
				// cluster config's public names rather than the trimmed crsNodes list.
				List<String> strNodes = crsBean.getClusterConfig()
						.getPublicNodeNames(false);
				if (strNodes != null) {
					crsBean.setNodesSelected(new ArrayList<String>(strNodes));
				}
			} else {
				// Reached both when CRS is not configured and when the configured check failed.
				upgradeOption = CRSSetupBean.UpgradeOption.HA_UPGRADE;

				boolean isHAConfigured = false;

				// A failure is logged and counts as not configured, so no active CRS location is
				// recorded.
				try {
					isHAConfigured = crsInfo.isHAConfigured();
				} catch (Exception e) {
					logger.log(Level.SEVERE,
							"Could not determine if the ha is configured.");
				}

				if (isHAConfigured) {
					crsSetupBean.setActiveCRSLocation(crsInfo.getCRSHome());
				}

				/*
				 * Migrate ASM option to be selected if either the ASM instance
				 * is running or if configured GI home is present on the system.
				 */
				ASMInstance asmInstance;
				// An ASMUtilityException counts as no running ASM instance; migration can still be
				// marked through the GI home check.
				try {
					asmInstance = ASMUtility.getInstance().getASMInstance();
				} catch (ASMUtilityException e) {
					asmInstance = null;
					logger.log(Level.WARNING, e.getMessage());
				}

				if ((asmInstance != null) || (crsInfo.isConfiguredGIHomePresent())) {
					crsSetupBean.getAsmSettings().setMigrateASM(true);
				}

			}

			// Both branches above assign upgradeOption, so a non-null value is always stored here.
			crsSetupBean.setUpgradeOption(upgradeOption);

		}
	}

	/**
	 * Joins the non-null entries with commas and no spaces, and returns null for a null or empty
	 * list. Example: [a, null, b] gives "a,b"; [null] gives an empty string, which callers' length
	 * checks reject.
	 */
	private static String toString(List<String> list) {
		String string = null;

		if ((list != null) && (!list.isEmpty())) {
			StringBuffer buffer = new StringBuffer();

			for (String entry : list) {
				if (entry != null) {
					buffer.append(',').append(entry);
				}
			}

			// Drops the leading comma; the length guard covers the case where every entry was null
			// and nothing was appended.
			buffer = (buffer.length() > 0) ? buffer.deleteCharAt(0) : buffer;

			string = buffer.toString();
		}

		return string;
	}

	/**
	 * @throws VerificationException
	 * 
	 */
	public void setCVUVariables(FlowContext flowContext, CVUHelper cvu)
			throws VerificationException {

		List<String> nodeList = null;

		// Values are written by name into cvu, most only when non-blank; some names are cleared
		// instead, since cvu may still hold values from an earlier call.
		CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext
				.getBean(CRSSetupBean.class);

		WindowsSecureOptionSettings winSecureBean = (WindowsSecureOptionSettings) flowContext
				.getBean(WindowsSecureOptionSettings.class);

		// Boolean.getBoolean reads the named system property and is true only when it equals
		// "true", ignoring case.
		if (Boolean.getBoolean("oracle.installer.configWizard")) {
			cvu.setVariableValue(
					"POST_SW_INSTALL_API_MODE",
					"true");
		}

		// INSTALL_USER comes from the JVM's user.name property and is skipped when that is blank.
		if (System.getProperty("user.name") != null
				&& System.getProperty("user.name").trim().length() > 0) {
			cvu.setVariableValue("INSTALL_USER",
					System.getProperty("user.name"));

		}

		// LISTENER_USERNAME is set only when the preference is "true", the option is CRS_CONFIG or
		// a CRS upgrade, and a listener user was entered.
		if (Boolean.parseBoolean(PreferenceHelper
				.getProperty("oracle.install.crs.nodeListenerUser"))
				&& (((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG))
						|| ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) && (crsSetupBean
								.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE)))
				&& !GenericValidation.isEmpty(crsSetupBean
						.getCrsInstallSettings().getNodeListenerUser())) {

			cvu.setVariableValue("LISTENER_USERNAME",
					crsSetupBean.getCrsInstallSettings().getNodeListenerUser());
		}

		PlatformInfo.getInstance();

		String temp = null;
		String cv_destLoc = null;

		// The temp area is resolved in order: TEMP, then TMP, then a platform default. Example:
		// TEMP unset and TMP "/var/tmp" gives "/var/tmp"; on Windows with neither set and
		// SystemDrive "C:" it gives "C:\temp".
		String temp_env = System
				.getenv("TEMP");
		/* check for temp else check for tmp env variables */
		if (temp_env != null && temp_env.trim().length() != 0) {
			temp = temp_env;
		} else {
			temp_env = System
					.getenv("TMP");

			if (temp_env != null && temp_env.trim().length() != 0) {
				temp = temp_env;
			} else {
				if (PlatformInfo.getInstance().isWindows()) {
					temp = System
							.getenv("SystemDrive")
							+ File.separator
							+ "temp";
					logger.log(Level.INFO,
							"Default temp location on windows : " + temp);
				} else {
					temp = "/tmp";
				}

			}
		}

		// The service-account variables are written only on Windows and only when the Windows
		// security bean is present in the flow context.
		if ((PlatformInfo.getInstance().isWindows()) && (winSecureBean != null)) {

			if (winSecureBean.getUserName() != null
					&& winSecureBean.getUserName().trim().length() > 0) {
				cvu.setVariableValue(
						"ORACLE_SERVICE_USER_NAME",
						winSecureBean.getUserName());
			}

			if (winSecureBean.getPasswordRequired() != null
					&& winSecureBean.getPasswordRequired().trim().length() > 0) {
				// A value of "1" maps to TRUE and any other non-blank value to FALSE; a blank
				// value leaves the variable unset.
				if (winSecureBean.getPasswordRequired().equals("1")) {
					cvu.setVariableValue(
							"ORACLE_SVC_USER_PWD_REQ",
							"TRUE");
				} else {
					cvu.setVariableValue(
							"ORACLE_SVC_USER_PWD_REQ",
							"FALSE");
				}
			}

			if ((winSecureBean.getPassword() != null)
					&& (winSecureBean.getPassword().trim().length() > 0)) {
				cvu.setVariableValue(
						"ORACLE_SERVICE_USER_PASSWORD",
						winSecureBean.getPassword());
			}

			// These three flags come from String.valueOf, so they are lower-case "true"/"false",
			// unlike the upper-cased flags set elsewhere.
			cvu.setVariableValue(
					"IS_ORACLE_SERVICE_USER_EXISTS",
					String.valueOf(winSecureBean.isExistingUser()));
			cvu.setVariableValue(
					"IS_BUILTIN_ACCOUNT",
					String.valueOf(winSecureBean.isDeclineOption()));
			cvu.setVariableValue(
					"IS_VIRTUAL_ACCOUNT",
					String.valueOf(winSecureBean.isVirtualUser()));

		}

		// TEMP_AREA is always set, since every path above gives temp a value.
		cvu.setVariableValue("TEMP_AREA", temp);

		// CV_DESTLOC is passed through whenever the environment variable exists, even when it is
		// empty.
		cv_destLoc = System.getenv("CV_DESTLOC");
		if (cv_destLoc != null) {
			cvu.setVariableValue("CV_DESTLOC",
					cv_destLoc);
		}

		ASMSettings asmBean = crsSetupBean.getAsmSettings();

		if (crsSetupBean != null) {

			CRSSetupBean.InstallOption installOption = crsSetupBean.getInstallOption();

			// Same HA_CONFIG default as getProductVerificationTasks, so INSTALL_OPTION is never
			// written from a null.
			if (installOption == null) {
				installOption = CRSSetupBean.InstallOption.HA_CONFIG;
			}

			cvu.setVariableValue("INSTALL_OPTION",
					installOption.toString());

			crsSetupBean.getCentralInventory().getInventoryLocation();

			// Inventory location and group are written only when non-blank; the central inventory
			// object itself is used without a null check.
			if ((crsSetupBean.getCentralInventory().getInventoryLocation() != null)
					&& (crsSetupBean.getCentralInventory()
							.getInventoryLocation().trim().length() > 0)) {
				cvu.setVariableValue(
						"INVENTORY_LOCATION",
						crsSetupBean.getCentralInventory()
								.getInventoryLocation());
			}

			if ((crsSetupBean.getCentralInventory().getGroupOwnership() != null)
					&& (crsSetupBean.getCentralInventory().getGroupOwnership().trim().length() > 0)) {
				cvu.setVariableValue("INSTALL_GROUP",
						crsSetupBean.getCentralInventory().getGroupOwnership());
			}

		}

		if (asmBean != null) {

			if ((asmBean.getDbaGroupNameUsed() != null)
					&& (asmBean.getDbaGroupNameUsed().trim().length() > 0)) {
				cvu.setVariableValue("DBA_GROUP",
						asmBean.getDbaGroupNameUsed());
			}

			if ((asmBean.getOperGroupNameUsed() != null)
					&& (asmBean.getOperGroupNameUsed().trim().length() > 0)) {
				cvu.setVariableValue("OPER_GROUP",
						asmBean.getOperGroupNameUsed());
			} else {
				// A blank OPER group is cleared, while a blank DBA or ASM group leaves any earlier
				// value in place.
				cvu.clearVariableValue("OPER_GROUP");
			}

			if ((asmBean.getSysasmOSGroup() != null)
					&& (asmBean.getSysasmOSGroup().trim().length() > 0)) {
				cvu.setVariableValue("ASM_GROUP",
						asmBean.getSysasmOSGroup());
			}

			// UPGRADE_ASM is written as upper-case "TRUE" or "FALSE".
			cvu.setVariableValue("UPGRADE_ASM",
					Boolean.toString(asmBean.getMigrateASM()).toUpperCase());

			if (asmBean.getASMStorageType() == ASMSettings.ASMStorageType.ASM) {

				DiskGroupSettings diskGroupSettings = asmBean
						.getDiskGroupSettings();

				if (diskGroupSettings != null) {

					// Reusing an existing disk group clears redundancy and disk list, since only
					// the name, discovery string and reuse flag describe it.
					if (asmBean.getUseExistingDG()) {

						if ((diskGroupSettings.getGroupName() != null)
								&& (diskGroupSettings.getGroupName().trim().length() > 0)) {

							cvu.setVariableValue(
									"ASM_DISKGROUP",
									diskGroupSettings.getGroupName());
						}

						if ((diskGroupSettings.getDiskDiscoveryString() != null)
								&& (diskGroupSettings.getDiskDiscoveryString().trim().length() > 0)) {

							cvu.setVariableValue(
									"ASM_DISK_DISCOVERY_STRING",
									diskGroupSettings.getDiskDiscoveryString());
						}

						cvu.clearVariableValue("ASM_DISKGROUP_REDUNDANCY");
						cvu.clearVariableValue("ASM_DISKGROUP_DISKS");
						cvu.setVariableValue(
								"ASM_DISKGROUP_REUSE_OPTION",
								"true");

					} else {

						// A new disk group also sends redundancy, disks, failure groups, quorum
						// groups and allocation unit size.
						if ((diskGroupSettings.getGroupName() != null)
								&& (diskGroupSettings.getGroupName().trim().length() > 0)) {

							cvu.setVariableValue(
									"ASM_DISKGROUP",
									diskGroupSettings.getGroupName());
						}

						if (diskGroupSettings.getRedundancy() != null) {
							cvu.setVariableValue(
									"ASM_DISKGROUP_REDUNDANCY",
									diskGroupSettings.getRedundancy()
											.toString());
						}

						if ((diskGroupSettings.getDiskDiscoveryString() != null)
								&& (diskGroupSettings.getDiskDiscoveryString().trim().length() > 0)) {

							cvu.setVariableValue(
									"ASM_DISK_DISCOVERY_STRING",
									diskGroupSettings.getDiskDiscoveryString());
						}

						String diskList = null;

						diskList = toString(diskGroupSettings.getDiskPaths());
						if ((diskList != null) && (diskList.trim().length() > 0)) {
							cvu.setVariableValue(
									"ASM_DISKGROUP_DISKS",
									diskList);
						}

						cvu.setVariableValue(
								"ASM_DISKGROUP_REUSE_OPTION",
								"false");

						// Failure group names are read in key-set order of the disk map, skipping
						// blanks and keeping duplicates. Example: {d1 to FG1, d2 to FG1, d3 to ""}
						// gives "FG1,FG1".
						Map<String, String> diskFGMap = diskGroupSettings
								.getDiskFailureGroupMap();

						if (diskFGMap != null) {
							List<String> disks = new ArrayList<String>(
									diskFGMap.keySet());
							List<String> failureGroups = new ArrayList<String>();
							String fgName = null;
							for (String disk : disks) {
								fgName = diskFGMap.get(disk);
								if ((fgName != null)
										&& (fgName.trim().length() > 0)) {
									failureGroups.add(fgName);
								}
							}

							String failureGroupsList = toString(failureGroups);

							if ((failureGroupsList != null)
									&& (failureGroupsList.trim().length() > 0)) {
								cvu.setVariableValue(
										"ASM_DISKGROUP_FAILURE_GROUPS",
										failureGroupsList);
							}

							// For EXTENDED redundancy each failure group name is matched against
							// the configured groups and their sites appended in the same order.
							// Example: [FG1, FG2] with FG1 at siteA and FG2 at siteB gives
							// "siteA,siteB".
							if (diskGroupSettings.getRedundancy() == Redundancy.EXTENDED) {

								List<FailureGroup> FGList = diskGroupSettings
										.getFailureGroupsList();
								List<String> sitesList = new ArrayList<String>();
								for (String FGname : failureGroups) {
									for (FailureGroup fg : FGList) {
										if (fg.getFailureGroupName().equals(
												FGname)) {
											sitesList.add(fg.getSite());
										}
									}
								}
								cvu.setVariableValue(
										"ASM_DISKGROUP_SITES",
										toString(sitesList));

							}
						}

						String quorumFGList = toString(diskGroupSettings
								.getQuorumFailureGroupNames());
						if ((quorumFGList != null) && (quorumFGList.length() > 0)) {
							cvu.setVariableValue(
									"ASM_DISKGROUP_QUORUM_FAILURE_GROUPS",
									quorumFGList);
						}

						// The allocation unit size is always written for a new disk group,
						// whatever value the settings hold.
						cvu.setVariableValue(
								"ASM_DISKGROUP_AU_SIZE",
								String.valueOf(diskGroupSettings.getAUSize()));

					}

				}

				// The GIMR disk group follows the same pattern under BACKUP_ names, with its disk
				// list written only when its failure group map is present.
				if (asmBean.isConfigureGIMRDataDG()) {

					DiskGroupSettings gimrDGSettings = asmBean
							.getGIMRDiskGroupSettings();

					String gimrDGName = gimrDGSettings.getGroupName();

					if ((gimrDGName != null) && (gimrDGName.trim().length() > 0)) {
						cvu.setVariableValue(
								"BACKUP_ASM_DISKGROUP",
								gimrDGName);
					}

					if (gimrDGSettings.getRedundancy() != null) {
						cvu.setVariableValue(
								"BACKUP_ASM_DISKGROUP_REDUNDANCY",
								gimrDGSettings.getRedundancy().toString());
					}

					cvu.setVariableValue(
							"BACKUP_ASM_DISKGROUP_AU_SIZE",
							String.valueOf(gimrDGSettings.getAUSize()));

					Map<String, String> gimrDGDiskFGMap = gimrDGSettings
							.getDiskFailureGroupMap();

					if (gimrDGDiskFGMap != null) {

						String disksList = toString(gimrDGSettings.getDiskPaths());

						if ((disksList != null) && (disksList.trim().length() > 0)) {
							cvu.setVariableValue(
									"BACKUP_ASM_DISKGROUP_DISKS",
									disksList);
						}

						List<String> disks = new ArrayList<String>(
								gimrDGDiskFGMap.keySet());
						List<String> failureGroups = new ArrayList<String>();
						String fgName = null;

						for (String disk : disks) {
							fgName = gimrDGDiskFGMap.get(disk);
							if ((fgName != null) && (fgName.trim().length() > 0)) {
								failureGroups.add(fgName);
							}
						}

						String fgList = toString(failureGroups);

						if ((fgList != null) && (fgList.length() > 0)) {
							cvu.setVariableValue(
									"BACKUP_ASM_DISKGROUP_FAILURE_GROUPS",
									fgList);
						}

						if (gimrDGSettings.getRedundancy() == Redundancy.EXTENDED) {

							List<FailureGroup> FGList = gimrDGSettings
									.getFailureGroupsList();
							List<String> sitesList = new ArrayList<String>();
							for (String FGname : failureGroups) {
								for (FailureGroup fg : FGList) {
									if (fg.getFailureGroupName().equals(FGname)) {
										sitesList.add(fg.getSite());
									}
								}
							}
							cvu.setVariableValue(
									"BACKUP_ASM_DISKGROUP_SITES",
									toString(sitesList));
						}
					}

					String quorumFGList = toString(gimrDGSettings
							.getQuorumFailureGroupNames());
					if ((quorumFGList != null) && (quorumFGList.length() > 0)) {
						cvu.setVariableValue(
								"BACKUP_ASM_DISKGROUP_QUORUM_FAILURE_GROUPS",
								quorumFGList);
					}
				} else {

					// Without a GIMR disk group every BACKUP_ variable is cleared, so none from an
					// earlier call remain.
					cvu.clearVariableValue("BACKUP_ASM_DISKGROUP");
					cvu.clearVariableValue("BACKUP_ASM_DISKGROUP_REDUNDANCY");
					cvu.clearVariableValue("BACKUP_ASM_DISKGROUP_AU_SIZE");
					cvu.clearVariableValue("BACKUP_ASM_DISKGROUP_DISKS");
					cvu.clearVariableValue("BACKUP_ASM_DISKGROUP_FAILURE_GROUPS");
					cvu.clearVariableValue("BACKUP_ASM_DISKGROUP_QUORUM_FAILURE_GROUPS");

				}

				// With the preference on, storage option 3 gives "default" and otherwise the AFD
				// choice gives TRUE or FALSE; with the preference off it is always FALSE. An
				// upgrade overwrites this with "default" further down.
				if (Boolean.parseBoolean(PreferenceHelper
						.getProperty("oracle.install.crs.showAFDOption"))) {
					if (crsSetupBean.getCrsInstallSettings().getStorageOption() == 3) {
						cvu.setVariableValue(
								"CONFIGURE_AFD",
								"default");

					} else if (asmBean.isConfigureAFD()) {
						cvu.setVariableValue(
								"CONFIGURE_AFD", "TRUE");
					} else {
						cvu.setVariableValue(
								"CONFIGURE_AFD", "FALSE");
					}
				} else {
					cvu.setVariableValue(
							"CONFIGURE_AFD", "FALSE");
				}
			} else if (asmBean.getASMStorageType() == ASMSettings.ASMStorageType.ASM_ON_NAS) {
				cvu.setVariableValue("OCR_ON_ASM",
						"TRUE");
				cvu.setVariableValue("VDISK_ON_ASM",
						"TRUE");
				cvu.setVariableValue(
						"ASM_DISKGROUP_REDUNDANCY",
						Redundancy.EXTERNAL.toString());

				// The discovery string is the OCR location, plus the GIMR location after a comma
				// when one is configured. Example: "/nas/ocr" and "/nas/gimr" give
				// "/nas/ocr,/nas/gimr".
				String diskString = "";

				String ocrDiskPath = asmBean.getOCRDGLocation();

				if ((ocrDiskPath != null) && (ocrDiskPath.trim().length() > 0)) {
					diskString = diskString + ocrDiskPath;
				}

				if (asmBean.isConfigureGIMRDataDGOnNAS()) {
					String gimrDiskPath = asmBean.getGIMRDGLocation();
					if ((gimrDiskPath != null)
							&& (gimrDiskPath.trim().length() > 0)) {
						diskString = diskString + "," + gimrDiskPath;
					}
				}

				cvu.setVariableValue(
						"ASM_DISK_DISCOVERY_STRING",
						diskString);

				// The allocation unit size is fixed at "4" for this storage type.
				cvu.setVariableValue(
						"ASM_DISKGROUP_AU_SIZE", "4");
				cvu.clearVariableValue("ASM_DISKGROUP_DISKS");
				cvu.clearVariableValue("ASM_DISKGROUP_FAILURE_GROUPS");
				cvu.clearVariableValue("ASM_DISKGROUP_QUORUM_FAILURE_GROUPS");
				cvu.clearVariableValue("ASM_DISKGROUP_SITES");
			}
		}

		if (crsSetupBean != null) {
			if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
				if ((crsSetupBean.getActiveCRSLocation() != null)
						&& (crsSetupBean.getActiveCRSLocation().trim().length() > 0)) {
					cvu.setVariableValue(
							"oracle_install_crs_configuredCRSHome",
							crsSetupBean.getActiveCRSLocation());
				}
				// Any upgrade overwrites the CONFIGURE_AFD value chosen in the ASM block above.
				cvu.setVariableValue("CONFIGURE_AFD",
						"default");
			}

			// Single-host and software-only options take homes from the HA bean, including
			// multi-node CRS_SWONLY; every other option, including a null one since it matches
			// none of these, takes the cluster path below.
			if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG)
					|| ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) && (crsSetupBean
							.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE))
					|| (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY)
					|| (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY)) {

				// ORACLE_HOME and CRS_HOME both start from the HA home; a failure finding the last
				// existing parent is only logged and leaves CRS_HOME_EXISTING_DIR as it was.
				HAInstallSettings haBean = crsSetupBean.getHaInstallSettings();
				if ((haBean.getOracleHome() != null)
						&& (haBean.getOracleHome().trim().length() > 0)) {
					String oracleHome = haBean.getOracleHome();
					cvu.setVariableValue("ORACLE_HOME",
							oracleHome);
					cvu.setVariableValue("CRS_HOME",
							oracleHome);
					try {

						cvu.setVariableValue(
								"CRS_HOME_EXISTING_DIR",
								FileInfo.getLastExistingParent(oracleHome));
					} catch (Exception e) {

						logger.log(
								Level.INFO,
								"Exception while setting CRS_HOME_EXISTING_DIR cvu variable value",
								e);
					}
				}

				// Override the crs home variable with value chosen in the UI
				CRSInstallSettings crsBean = crsSetupBean
						.getCrsInstallSettings();
				// A non-blank CRS home replaces CRS_HOME and its existing-dir value, while
				// ORACLE_HOME keeps the HA home.
				if (crsBean != null) {
					String oracleHome = crsBean.getOracleHome();

					if ((oracleHome != null)
							&& (oracleHome.trim().length() > 0)) {
						cvu.setVariableValue(
								"CRS_HOME",
								oracleHome);
						try {

							cvu.setVariableValue(
									"CRS_HOME_EXISTING_DIR",
									FileInfo.getLastExistingParent(oracleHome));
						} catch (Exception e) {

							logger.log(
									Level.INFO,
									"Exception while setting CRS_HOME_EXISTING_DIR cvu variable value",
									e);
						}
					}
				}

				if ((haBean.getOracleBase() != null)
						&& (haBean.getOracleBase().trim().length() > 0)) {
					cvu.setVariableValue("ORACLE_BASE",
							haBean.getOracleBase());
				}
			} else {

				CRSInstallSettings crsBean = crsSetupBean
					.getCrsInstallSettings();
				// Cluster path: homes, SCAN, storage, GNS, sites, VIP names and interconnects all
				// come from the CRS install settings.
				if (crsBean != null) {
					if ((crsBean.getOracleHome() != null)
							&& (crsBean.getOracleHome().trim().length() > 0)) {
						String oracleHome = crsBean.getOracleHome();
						cvu.setVariableValue(
								"ORACLE_HOME",
								oracleHome);
						cvu.setVariableValue(
								"CRS_HOME",
								oracleHome);
						// The existing-dir value is computed across all public nodes; cluster and
						// other failures are only logged.
						List<String> nodes = crsBean.getClusterConfig()
								.getPublicNodeNames(false);

						try {

							cvu.setVariableValue(
									"CRS_HOME_EXISTING_DIR",
									FileSystemInfo.getInstance()
											.getLongestValidPathAcrossNodes(
													nodes.toArray(new String[0]),
													oracleHome));
						} catch (ClusterException e) {

							logger.log(
									Level.INFO,
									"Cluster Exception while setting CRS_HOME_EXISTING_DIR cvu variable value",
									e);
						} catch (Exception e) {

							logger.log(
									Level.INFO,
									"Exception while setting CRS_HOME_EXISTING_DIR cvu variable value",
									e);
						}
					}

					if ((crsBean.getOracleBase() != null)
							&& (crsBean.getOracleBase().trim().length() > 0)) {
						cvu.setVariableValue(
								"ORACLE_BASE",
								crsBean.getOracleBase());
					}

					if ((crsBean.getSCANName() != null)
							&& (crsBean.getSCANName().trim().length() > 0)) {
						cvu.setVariableValue("SCAN_NAME",
								crsBean.getSCANName());
					}

					// SCAN_PORT is always written, even when no port number was set.
					cvu.setVariableValue("SCAN_PORT",
							Integer.toString(crsBean.getSCANPortNumber()));

					if ((crsBean.getClusterName() != null)
							&& (crsBean.getClusterName().trim().length() > 0)) {
						cvu.setVariableValue(
								"CLUSTER_NAME",
								crsBean.getClusterName());
					}

					// Redundancy code 1 maps to EXTERNAL and 2 to NORMAL; any other code leaves
					// the variable as it was. The same mapping applies to OCR below.
					switch (crsBean.getVDSKRedundancy()) {
					case 1:
						cvu.setVariableValue(
								"VDISK_REDUNDANCY",
								"EXTERNAL");
						break;

					case 2:
						cvu.setVariableValue(
								"VDISK_REDUNDANCY",
								"NORMAL");
						break;

					default:
						break;
					}

					switch (crsBean.getOCRRedundancy()) {
					case 1:
						cvu.setVariableValue(
								"OCR_REDUNDANCY",
								"EXTERNAL");
						break;

					case 2:
						cvu.setVariableValue(
								"OCR_REDUNDANCY",
								"NORMAL");
						break;

					default:
						break;
					}

					// Storage options 1 and 2 keep OCR and voting disks on ASM. Any other option
					// clears the ASM disk group variables written earlier in this method and sends
					// file locations instead, so this must run after the ASM block.
					if ((crsBean.getStorageOption() == 1)
							|| (crsBean.getStorageOption() == 2)) {

						cvu.setVariableValue(
								"OCR_ON_ASM", "TRUE");
						cvu.setVariableValue(
								"VDISK_ON_ASM", "TRUE");
						cvu.clearVariableValue("OCR_LOCATIONS");
						cvu.clearVariableValue("VDISK_LOCATIONS");

					} else {
						cvu.setVariableValue(
								"OCR_ON_ASM", "FALSE");
						cvu.setVariableValue(
								"VDISK_ON_ASM", "FALSE");
						cvu.clearVariableValue("ASM_DISKGROUP");
						cvu.clearVariableValue("ASM_DISKGROUP_REDUNDANCY");
						cvu.clearVariableValue("ASM_DISK_DISCOVERY_STRING");
						cvu.clearVariableValue("ASM_DISKGROUP_DISKS");
						cvu.clearVariableValue("ASM_DISKGROUP_FAILURE_GROUPS");
						cvu.clearVariableValue("ASM_DISKGROUP_QUORUM_FAILURE_GROUPS");
						cvu.clearVariableValue("ASM_DISKGROUP_AU_SIZE");

						String OCRList = null;
						OCRList = toString(crsBean.getOCRLocations());
						if ((OCRList != null) && (OCRList.trim().length() > 0)) {
							cvu.setVariableValue(
									"OCR_LOCATIONS",
									OCRList);
						}
						String VDSKList = null;
						VDSKList = toString(crsBean.getVDSKLocations());
						if ((VDSKList != null) && (VDSKList.trim().length() > 0)) {
							cvu.setVariableValue(
									"VDISK_LOCATIONS",
									VDSKList);
						}
					}

					// CONFIGURE_GNS and AUTO_CONFIGURE_CLUSTER_NODE_VIP both start from the GNS
					// flag and are refined by the GNS option below.
					cvu.setVariableValue(
							"CONFIGURE_GNS", Boolean
									.toString(crsBean.getConfigureGNS())
									.toUpperCase());

					cvu.setVariableValue("USE_IPMI",
							Boolean.toString(crsBean.getUseIPMI()).toUpperCase());

					cvu.setVariableValue(
							"AUTO_CONFIGURE_CLUSTER_NODE_VIP",
							Boolean.toString(crsBean.getConfigureGNS())
									.toUpperCase());

					if (crsBean.getConfigureGNS()) {
						cvu.setVariableValue(
								"CONFIGURE_GNS", "TRUE");

						// For a new GNS the sub-domain is cleared only when DHCP is off and no
						// domain was entered.
						if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.CREATE_NEW_GNS) {
							cvu.setVariableValue(
									"USE_SHARED_GNS",
									"FALSE");

							if ((crsBean.getGNSIPAddress() != null)
									&& (crsBean.getGNSIPAddress().trim().length() > 0)) {
								cvu.setVariableValue(
										"GNS_VIP_ADDRESS",
										crsBean.getGNSIPAddress());
							}

							if (crsBean.getUseDHCP()) {
								cvu.setVariableValue(
										"AUTO_CONFIGURE_CLUSTER_NODE_VIP",
										"TRUE");

								if ((crsBean.getGNSDomain() != null)
										&& (crsBean.getGNSDomain().trim().length() > 0)) {
									cvu.setVariableValue(
											"GNS_SUB_DOMAIN",
											crsBean.getGNSDomain());
								}

							} else {
								cvu.setVariableValue(
										"AUTO_CONFIGURE_CLUSTER_NODE_VIP",
										"FALSE");

								if ((crsBean.getGNSDomain() != null)
										&& (crsBean.getGNSDomain().trim().length() > 0)) {
									cvu.setVariableValue(
											"GNS_SUB_DOMAIN",
											crsBean.getGNSDomain());
								} else {
									cvu.clearVariableValue("GNS_SUB_DOMAIN");
								}
							}

						} else if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.USE_SHARED_GNS) {

							cvu.setVariableValue(
									"USE_SHARED_GNS",
									"TRUE");
							cvu.setVariableValue(
									"GNS_CLIENT_DATA_FILE",
									crsBean.getGNSClientDataFileLoc());

							if (crsBean.getUseDHCP()) {
								cvu.setVariableValue(
										"AUTO_CONFIGURE_CLUSTER_NODE_VIP",
										"TRUE");
							} else {
								cvu.setVariableValue(
										"AUTO_CONFIGURE_CLUSTER_NODE_VIP",
										"FALSE");
							}
						}
					} else {
						cvu.setVariableValue(
								"CONFIGURE_GNS", "FALSE");
					}

					// An extended cluster sends its site names comma-joined; other types send
					// FALSE and no sites.
					if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED) {
						cvu.setVariableValue(
								"EXTENDED_CLUSTER",
								"TRUE");

						String sites = "";

						sites = toString(crsBean.getSites());

						cvu.setVariableValue(
								"EXTENDED_CLUSTER_SITES",
								sites);

					} else {
						cvu.setVariableValue(
								"EXTENDED_CLUSTER",
								"FALSE");
					}

					// BIG and EXTENDED clusters send public:virtual name pairs for every non-RIM
					// node, or the bare public name when there is no virtual name. Example: A with
					// A-v, B with none and C as RIM gives "A:A-v,B". Non-RIM nodes must be
					// SingleClusterNode instances for the casts.
					if ((crsBean.getClusterType() == CRSInstallSettings.ClusterType.BIG)
							|| (crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED)) {
						String nodeVIPS = "";

						// collect public:virtual host name pairs of the
						// non-RIM nodes for cvu.

						ClusterConfig clusterConfigBean = crsBean
								.getClusterConfig();
						List<ClusterNode> nodes = clusterConfigBean
								.getClusterNodes();
						if (nodes != null && nodes.size() > 0) {
							for (ClusterNode n : nodes) {
								if (n.getNodeType() == ClusterNode.NodeType.RIM) {
									continue;
								}
								String publicHostname = ((SingleClusterNode) n)
										.getPublicNodeName(false);
								String virtualHostname = ((SingleClusterNode) n)
										.getVirtualHostName(false);
								String nodeTuple;
								if ((virtualHostname != null)
										&& (virtualHostname.trim().length() != 0)) {
									nodeTuple = publicHostname + ":"
											+ virtualHostname;
								} else {
									nodeTuple = publicHostname;
								}
								nodeVIPS += nodeTuple + ",";
							}

							// Drops the comma added after the last tuple.
							nodeVIPS = nodeVIPS.substring(0,
									nodeVIPS.length() - 1);
						}
						if ((nodeVIPS != null) && nodeVIPS.trim().length() > 0) {
							cvu.setVariableValue(
									"HOST_VIP_NAMES", nodeVIPS);
						}
					} else {
						cvu.clearVariableValue("HOST_VIP_NAMES");
					}

					String NODES = null;
					// UPGRADE_CLUSTER_NODES comes from the selected nodes, which the standalone
					// upgrade path fills from the cluster config.
					NODES = toString(crsBean.getNodesSelected());
					if ((NODES != null) && (NODES.trim().length() > 0)) {
						cvu.setVariableValue(
								"UPGRADE_CLUSTER_NODES",
								NODES);
					}

					// INTERCONNECT_LIST is the string getmodifiedInterface builds from the chosen
					// interfaces, written only when non-blank.
					String modifiedInterface = NetworkInterfaceInfo
							.getmodifiedInterface(crsBean.getIntrList());
					if ((modifiedInterface != null)
							&& (modifiedInterface.trim().length() > 0)) {
						cvu.setVariableValue(
								"INTERCONNECT_LIST",
								modifiedInterface);
					}

					// ISROLLING is written only for upgrades, as upper-case TRUE or FALSE.
					if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {

						cvu.setVariableValue(
								"ISROLLING",
								Boolean.toString(crsBean.isRolling())
										.toUpperCase());
					}

					// The big-cluster flag is written in lower case and is false for every cluster
					// type except BIG.
					if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.BIG) {
						cvu.setVariableValue(
								VerificationAPIConstants.VAR_BIGCLUSTER, "true");
					} else {
						cvu.setVariableValue(
								VerificationAPIConstants.VAR_BIGCLUSTER, "false");
					}

				}
			}
		}

		// PING_TARGETS is written for every install option whenever the installer holds a value
		// for it.
		String pingTargets = InstallHelper.getValue("oracle_install_crs_Ping_Targets");
		if (pingTargets != null) {
			cvu.setVariableValue(
					"PING_TARGETS",
					pingTargets);
		}

	}

	/**
	 * Returns false when the preference is set to anything other than "true"; when it is unset,
	 * the root configuration decides. A true result also registers root execution info with
	 * CVUHelper as a side effect, and rootConfigSettings is used without a null check.
	 */
	public boolean isFixupScritpExecSupported(FlowContext flowContext) {

		RootConfigurationSettings rootConfigSettings = (RootConfigurationSettings) flowContext
				.getBean(RootConfigurationSettings.class);

		String value = null;

		value = PreferenceHelper
				.getProperty("oracle.install.rootAutomation.PrereqFixup");
		if (value != null && (!Boolean.parseBoolean(value))) {
			return false;
		}

		boolean executeRootScript = rootConfigSettings.isExecuteRootScript();

		if (executeRootScript) {
			setCVURootExecInfo(rootConfigSettings);
		}

		return executeRootScript;
	}

	public void setCVURootExecInfo(RootConfigurationSettings rootConfigSettings) {


		// The installer scratch path from the system properties is passed as the home for the root
		// script executor.
		String home = System.getProperty("oracle.installer.scratchPath");

		RootScriptExecutor executor;
		executor = RootScriptExecutor.getInstance(rootConfigSettings, home);

		// The executor's configuration method, user info and program path are handed to the shared
		// CVUHelper singleton.
		CVUHelper.getInstance().setRootExecutionInfo(
				executor.getConfigMethod(), executor.getUserInfo(),
				executor.getProgramPath());
	}
}
