/*
 * Builds the cluster verification prerequisite tasks for adding nodes to an existing cluster.
 * getProductVerificationTasks reads the new node names, virtual host names and roles from
 * CRSNodeScalerBean, and registers the local machine plus the new nodes with PrereqChecker. It
 * then sets Oracle home variables in CVUHelper before requesting tasks. The node-add task overload
 * is chosen by cluster kind: flex clusters pass roles, application clusters pass names only, and
 * others pass virtual host names. Two helpers read the fixup preference and hand root execution
 * details to CVUHelper.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.base.interview.common.validator.PrereqValidator;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cvu.CVUHelper;

@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class CRSNodeScalerPrereqAction extends AbstractPrereqAction {
	private static final Logger logger = Logger.getLogger(CRSNodeScalerPrereqAction.class.getName());

	@Override
	public List<VerificationTask> getProductVerificationTasks(
			FlowContext flowContext) throws VerificationException {

		List<VerificationTask> tasks = null;
		CVUHelper cvu = CVUHelper.getInstance();

		// Retrieve the new node information
		CRSNodeScalerBean crsNodeScalerBean = (CRSNodeScalerBean) flowContext.getBean(CRSNodeScalerBean.class);
		String clusterNewNodes[] = crsNodeScalerBean.getClusterNewNodes();
		String clusterNewVips[] = crsNodeScalerBean.getClusterNewVirtualHostnames();
		String clusterNewRoles[] = crsNodeScalerBean.getClusterNewNodeRoles();

		// Reporting an exception if no nodes are passed
		if (clusterNewNodes == null || clusterNewNodes.length == 0) {
			ExceptionManager.getInstance().reportException(
					new ValidationException(
							CommonErrorCode.ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED));
			return new ArrayList<VerificationTask>();
		}

		// Virtual host names are padded to the node count; nodes [n1, n2, n3] with VIPs [v1] give
		// [v1, "", ""], and a null VIP array gives all empty strings.
		String virtualHostnames[] = new String[clusterNewNodes.length];
		for (int index = 0; index < clusterNewNodes.length; index++) {
			if (clusterNewVips != null && index < clusterNewVips.length) {
				virtualHostnames[index] = clusterNewVips[index];
			} else {
				virtualHostnames[index] = "";
			}
		}

		// The local machine comes first, then the new nodes in order; local h0 with new [n1, n2]
		// gives [h0, n1, n2].
		String clusterNodes[] = new String[clusterNewNodes.length + 1];

		clusterNodes[0] = MachineInfo.getInstance().getLocalMachineName();
		for (int index = 0; index < clusterNewNodes.length; index++) {
			clusterNodes[index + 1] = clusterNewNodes[index];
		}

		PrereqChecker.getInstance().setNodes(clusterNodes);

		setCVUVariables(flowContext, cvu);

		if (CRSInfo.getInstance().isFlexCluster()) {

			List<NodeRoleCapability> nodeRolesList = new ArrayList<NodeRoleCapability>();

			// Null or unrecognised role strings are skipped, so the role array can be shorter than
			// the node array; roles [HUB, null, RIM] become [HUB, RIM].
			if (clusterNewRoles != null && clusterNewRoles.length > 0) {
				for (String nodeRole : clusterNewRoles) {
					if(nodeRole != null) {
						if (nodeRole.equals(ClusterNode.NodeType.AUTO.toString())) {
							nodeRolesList.add(NodeRoleCapability.AUTO);
						} else if (nodeRole.equals(ClusterNode.NodeType.HUB.toString())) {
							nodeRolesList.add(NodeRoleCapability.HUB);
						} else if (nodeRole.equals(ClusterNode.NodeType.RIM.toString())) {
							nodeRolesList.add(NodeRoleCapability.RIM);
						}
					}
				}
			}

			tasks = cvu.getPreReqTasksForNodeAdd(clusterNewNodes, virtualHostnames, nodeRolesList.toArray(new NodeRoleCapability[0]));

		} else if (CRSInfo.getInstance().isApplicationCluster()) {

			// Application clusters pass no virtual host names.
			tasks = cvu.getPreReqTasksForNodeAdd(clusterNewNodes);
		} else {

			tasks = cvu.getPreReqTasksForNodeAdd(clusterNewNodes, virtualHostnames);
		}

		return tasks;
	}

	/**
	 * Sets the CVU variables for the Oracle home.
	 */
	private void setCVUVariables(FlowContext flowContext, CVUHelper cvu) {

		CRSNodeScalerBean crsNodeScalerBean = (CRSNodeScalerBean) flowContext.getBean(CRSNodeScalerBean.class);

		String oracleHome = crsNodeScalerBean.getOracleHome();

		// Every call shares one try block, so a VerificationException from any of them skips the
		// calls after it; it is only logged at INFO, and the task list is still built.
		try {

			cvu.setVariableValue("ORACLE_HOME", oracleHome);

			if (PlatformInfo.getInstance().isWindows()) {

				String configuredOHUser = WinHelper.getOracleHomeUser(oracleHome);

				// The service user name and built-in flag are set only when a non-blank home user
				// is found; the virtual-account and user-exists flags are set on every Windows
				// run.
				if (configuredOHUser != null && configuredOHUser.trim().length() > 0) {

					cvu.setVariableValue("ORACLE_SERVICE_USER_NAME", configuredOHUser);
					cvu.setVariableValue("IS_BUILTIN_ACCOUNT", String.valueOf(WinHelper.isBuiltInAccount(configuredOHUser)));
				}

				cvu.setVariableValue("IS_VIRTUAL_ACCOUNT", "FALSE");

				cvu.setVariableValue("IS_ORACLE_SERVICE_USER_EXISTS", "TRUE");

			}

		} catch (VerificationException e) {

			logger.log(Level.INFO, "Error while setting the cvu variable", e);
		}
	}

	/**
	 * Verify if execution of Fix Up script is supported.
	 * 
	 * @param flowContext - Flow context.
	 * @return whether the fix up script is executed
	 */
	public boolean isFixupScritpExecSupported(FlowContext flowContext) {
		RootConfigurationSettings rootConfigSettings = (RootConfigurationSettings) flowContext.getBean(RootConfigurationSettings.class);
		CRSNodeScalerBean crsNodeScalerBean = (CRSNodeScalerBean) flowContext.getBean(CRSNodeScalerBean.class);
		boolean executeFixupScript = false;

		// Pickup "oracle.install.rootAutomation.PrereqFixup" property value for preference
		String value = PreferenceHelper.getProperty("oracle.install.rootAutomation.PrereqFixup");
		// Only an explicitly non-true preference value returns early here; in the code shown, both
		// this branch and the fall-through return false.
		if (value != null && !Boolean.parseBoolean(value)) {
			executeFixupScript = false;

			return executeFixupScript;
		}

		return executeFixupScript;
	}

	public void setCVURootExecInfo(RootConfigurationSettings rootConfigSettings, 
			String oracleHome) {
		// The executor is built from the root settings and Oracle home, and its config method,
		// user info and program path are handed to CVUHelper together.
		RootScriptExecutor executor = RootScriptExecutor.getInstance(rootConfigSettings, oracleHome);

		// Set the CVU root execution info
		CVUHelper.getInstance().setRootExecutionInfo(executor.getConfigMethod(), executor.getUserInfo(), executor.getProgramPath());
	}
}
