/*
 * Checks the privileged OS groups (OSASM, OSDBA, OSOPER) chosen for a cluster install, first with
 * local rules and then, if nothing fatal turned up, for membership on the remote cluster nodes.
 * validate reads ASMSettings, CRSSetupBean and CRSInstallSettings from the flow context and adds
 * every problem it finds to the shared messages list, which getValidationStatusMessages hands
 * back. The two maps are rebuilt on each run during the remote phase. They pair each failing
 * group's membership message with the CVU result set of that check, so
 * createActionableMessageForGroupMembershipCheck can turn the failure into an actionable message.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationResultSet;
import oracle.ewt.util.StringUtils;
import oracle.install.asm.bean.ASMInputValidationErrorCode;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.PrivilegedOSGroupsValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cvu.CVUHelper;

public class PrivilegedOSGroupsValidator
        extends AbstractActionableValidator
        implements CompositeValidator {

    private static final Logger logger = Logger.getLogger(PrivilegedOSGroupsValidator.class
            .getName());

    /**
     * Created on the first validate call and cleared on later ones, so the same instance is
     * reused. getValidationStatusMessages returns null before any validation and otherwise holds
     * only the results of the latest run, including any messages merged in from
     * NodeListenerValidator.
     */
    StatusMessages<ValidationStatusMessage> messages;

    /**
     * Keyed by group name and filled only for groups whose remote membership check returned a
     * message. A group that passed has no entry, so a get on it returns null.
     */
    private Map<String, ValidationStatusMessage> groupMembershipCheckMap;

    /**
     * Parallel to groupMembershipCheckMap: for each failing group it stores the result set that
     * CVUHelper holds right after that group's check, so the actionable message can list that
     * check's failed nodes.
     */
    private Map<String, VerificationResultSet> grpMemberShipResultSetMap;

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the live list rather than a copy, so a caller holding it sees the contents
        // change on the next validate call.
        return messages;
    }

    /**
     * Validates the privileged OS groups (OSASM, OSDBA, OSOPER) chosen by the user:
     * checks for missing values, membership of the current user, bad characters,
     * reserved group names, overlaps between groups and with the inventory or primary
     * group, and, on upgrade, consistency with the groups of the existing home. If no
     * fatal message was found, group membership is also checked on the remote nodes.
     *
     * @param flowContext The flow context to retrieve the Bean from and then perform
     *                    the validation on.
     * @throws ValidationException If the ASM instance can't be accessed during upgrade
     */
    @Override
    public void validate(FlowContext flowContext)
            throws ValidationException {

        logger.info("... PrivilegedOSGroupValidator: entering validate()");
        ASMSettings asmBean = flowContext.getBean(ASMSettings.class);
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
        InventoryInfo invInfo = InventoryInfo.getInstance();

        // True only for an UPGRADE install whose upgrade option is CRS_UPGRADE. Later it decides
        // whether remote membership failures for OSASM and OSDBA are added as they are or rebuilt
        // as actionable messages.
        boolean crsUpgrade = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
                crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE;
        // Reusing the list keeps the reference returned by getValidationStatusMessages valid, and
        // clearing it drops the previous run's messages before new ones are collected.
        if (messages == null) {
            messages = new StatusMessages<ValidationStatusMessage>();
        } else {
            messages.clear();
        }

        // Group checks apply to non-Windows platforms only
        if (!PlatformInfo.getInstance().isWindows()) {

            // Groups the current OS user belongs to on this machine. They are used only for the
            // local non-member check below.
            String[] osUserGroups = invInfo.getOSGroups();
            // Names that the OSASM group may not take. OSDBA and OSOPER are checked against the
            // smaller list built just below.
            String[] osUserGroupLiterals = { "asmdba", "asmoper", "dba", "oper" };

            String asmGroup = asmBean.getSysasmOSGroup();
            String dbaGroup = asmBean.getDbaGroupNameUsed();
            String operGroup = asmBean.getOperGroupNameUsed();

            ArrayList<String> alUserGroupLiterals = new ArrayList<String>();
            ArrayList<String> alDBUserGroupLiterals = new ArrayList<String>();
            ArrayList<String> alOsUserGroups = new ArrayList<String>();
            ArrayList<String> alNonMemberGroups = new ArrayList<String>();

            alOsUserGroups.addAll(Arrays.asList(osUserGroups));
            alUserGroupLiterals.addAll(Arrays.asList(osUserGroupLiterals));

            // Only "dba" and "oper" are banned for OSDBA and OSOPER, so a name such as "asmdba" is
            // accepted there although it is rejected for OSASM.
            alDBUserGroupLiterals.add("dba");
            alDBUserGroupLiterals.add("oper");

            CRSDialogLabelResID crsDialogRes = new CRSDialogLabelResID();

            //Neither asmGroup nor dbaGroup may be null
            if (asmGroup == null) {
                messages.add(
                        new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_GROUPS_CAN_NOT_BE_NULL,
                                StringUtils.stripMnemonic(crsDialogRes.getString(
                                        "PrivilegedOSGroupsUI.OSASM.title")),
                                "Oracle &ASM Administrator (OSASM) Group*"));
            }
            if (dbaGroup == null) {
                messages.add(
                        new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_GROUPS_CAN_NOT_BE_NULL,
                                StringUtils.stripMnemonic(crsDialogRes.getString(
                                        "PrivilegedOSGroupsUI.OSDBA.title")),
                                "Oracle ASM &DBA (OSDBA for ASM) Group*"));
            }
            // Membership is checked only for OSASM and OSDBA, against the local user's groups. For
            // example, a user in {oinstall, dba} who chooses asmGroup "asmadmin" and dbaGroup
            // "dba" gets "asmadmin" collected as a non-member.
            if (!alOsUserGroups.contains(asmGroup)) {
                alNonMemberGroups.add(asmGroup);
            }

            if (!alOsUserGroups.contains(dbaGroup)) {
                alNonMemberGroups.add(dbaGroup);
            }

            // All missing groups go into one message using the list's toString form, for example
            // "[asmadmin, asmdba]", rather than one message per group.
            if (alNonMemberGroups.size() > 0) {
                messages.add(
                        new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_ADVANCED_NONMEMBER_OS_GROUPS,
                                alNonMemberGroups.toString()));
            }

            //Check oper group for bad characters
            if ((operGroup != null) && (operGroup.length() > 0)) {
                try {
                    // The string lists the characters that are disallowed, including space, dash,
                    // dot and hash. A non-empty return is reported together with the group name.
                    String badCharFound =
                            GenericValidation.validateBadCharGetString(
                            "!@%^&*()-+=\\|`~[{]};:'\",<>/?.#$ ", operGroup);
                    if ((badCharFound != null) && (badCharFound.length() > 0)) {
                        messages
                                .add(
                                new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_OSGROUP_BADCHARS_ERR,
                                operGroup, badCharFound));
                    }
                    // Also, while we are at it, check that operGroup is a valid group
                    if (!MachineInfo.getInstance().checkGroupExistance(operGroup)) {
                        messages
                                .add(
                                new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_OS_GROUP));
                    }
                } catch (UnhandledDriverException e) {
                    // A driver failure in either check is recorded as a message rather than ending
                    // validation, so the checks below still run.
                    messages.add(new ValidationStatusMessage(e));
                }
            }

            //Check for asmGroup
            if (alUserGroupLiterals.contains(asmGroup)) {
                messages.add(
                        new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_SYSASM_GROUP));
            }

            //Check for dbaGroup
            if (alDBUserGroupLiterals.contains(dbaGroup)) {
                messages.add(
                        new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_DBA_GROUP));
            }
            //Check for operGroup
            if ((operGroup != null) && alDBUserGroupLiterals.contains(operGroup)) {
                messages.add(
                        new ValidationStatusMessage(
                        CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_OPER_GROUP));

            }

            //Error messages for operGroup
            if ((operGroup != null) && (operGroup.equals(dbaGroup))) {

                // dbaGroup cannot be null here, because operGroup is non-null and equal to it.
                if (dbaGroup.equals(asmGroup)) {
                    messages.add(
                            new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_AND_OPER_SAME_AS_ASM));
                } else {
                    messages.add(
                            new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_ADVANCED_SAME_DBA_AND_OPER));
                }

            } else {
                if ((dbaGroup != null) && dbaGroup.equals(asmGroup)) {

                    messages.add(
                            new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_OR_OPER_SAME_AS_ASM,
                                    "OSDBA"));
                }

                if ((operGroup != null) && (operGroup.equals(asmGroup))) {

                    messages.add(
                            new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_OR_OPER_SAME_AS_ASM,
                                    "OSOPER"));
                }
            }

            // ASM group should be different from Inventory Group
            CentralInventorySettings centralInventory =
                    ((CentralInventorySettings) flowContext.getBean(
                    CentralInventorySettings.class));
            // An inventory group set by the user takes priority. Only when there is none does the
            // OS user's primary group stand in for the comparison with OSASM.
            if ((centralInventory != null)
                    && (centralInventory.getGroupOwnership() != null)) {
                if (centralInventory.getGroupOwnership().equals(asmGroup)) {
                    messages.add(
                            new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_ASM_SAME_AS_INVENTORY_GROUP,
                                    asmGroup));
                }
            } else {
                // If the central Inventory is not configured by the user, we can use
                // the users primary group to do the is it same as ASM group check
                String primaryGroup =
                        InventoryInfo.getInstance().getPrimaryGroupOfUser(
                        System.getProperty("user.name"));
                if ((asmGroup != null) && asmGroup.equals(primaryGroup)) {
                    messages.add(
                            new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_ASM_SAME_AS_PRIMARY_GROUP,
                                    asmGroup));
                }
            }

            // validate nodelistener user
            if (Boolean.parseBoolean(
                    PreferenceHelper.getProperty("oracle.install.crs.nodeListenerUser"))) {
                if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG
                        || (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE
                        && (crsSetupBean.getUpgradeOption()
                        == CRSSetupBean.UpgradeOption.CRS_UPGRADE))) {
                    NodeListenerValidator nodeListenerValidator = new NodeListenerValidator();
                    nodeListenerValidator.validate(flowContext);
                    messages.addAll(nodeListenerValidator.getValidationStatusMessages());
                }
            }
            // On upgrade, the chosen groups are compared with the admin groups already recorded
            // for an existing home. Which home to use is decided first.
            CRSInfo crsInfo = CRSInfo.getInstance();
            if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
                // It stays empty if no home is found, in which case the whole comparison is
                // skipped.
                String sHomeForGroupsCheck = "";
                // Set when CRSInfo reports no configured GI home.
                boolean isCRSPre112 = !crsInfo.isConfiguredGIHomePresent();
                boolean isASMUpgrade = asmBean.getMigrateASM();

                //For CRS Pre 11.2 with ASM Upgrade, use the ASM Home for getting the admin
                // groups check
                if (isCRSPre112 && isASMUpgrade) {
                    try {
                        ASMInstance asmInstance = ASMUtility.getInstance().getASMInstance();
                        if (null != asmInstance) {
                            File asmHome = asmInstance.getOracleHome();
                            if (null != asmHome && asmHome.exists()) {
                                sHomeForGroupsCheck = asmHome.getCanonicalPath();
                            }
                        }
                    } catch (ASMUtilityException asmue) {
                        logger.warning("ASMUtilityException: " + asmue.toString());
                        ErrorCode errorCode = asmue.getErrorCode();
                        if (errorCode == ASMUtilityErrorCode.ASM_INSTANCE_DOWN) {
                            throw new ValidationException(
                                    ASMUtilityErrorCode.ASM_INSTANCE_DOWN);
                        } else if (errorCode == ASMUtilityErrorCode.ASM_ACCESS_DENIED) {
                            throw new ValidationException(
                                    ASMUtilityErrorCode.ASM_ACCESS_DENIED);
                        } else {
                            throw new ValidationException(
                                    ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND);
                        }
                    } catch (IOException ioe) {
                        // An IOException from resolving the canonical path is only logged. The
                        // home stays empty, so the upgrade group comparison is silently skipped.
                        logger.warning("IOException: " + ioe.toString());
                    }
                } else {
                    sHomeForGroupsCheck = crsInfo.getCRSHome();
                }

                if (!sHomeForGroupsCheck.isEmpty()) {
                    HashMap<String, String> adminGroupsMap =
                            crsInfo.getAdminGroups(sHomeForGroupsCheck);
                    if (adminGroupsMap != null) {
                        // A role is compared only when both the existing home's value and the
                        // chosen group are non-null. Example: an existing SYSDBA of "dba" with a
                        // chosen OSDBA of "asmdba" adds UPGRADE_OS_GROUP_NOT_MATCH with "OSDBA"
                        // and "dba".
                        String sysdbaGroupFromMap = adminGroupsMap.get("SYSDBA");
                        String sysoperGroupFromMap = adminGroupsMap.get("SYSOPER");
                        String sysasmGroupFromMap = adminGroupsMap.get("SYSASM");

                        if (sysdbaGroupFromMap != null && dbaGroup != null
                                && (!dbaGroup.equals(sysdbaGroupFromMap))) {
                            messages.add(
                                    new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_UPGRADE_OS_GROUP_NOT_MATCH,
                                    "OSDBA", sysdbaGroupFromMap));
                        }

                        if (sysoperGroupFromMap != null && operGroup != null
                                && (!operGroup.equals(sysoperGroupFromMap))) {
                            messages.add(
                                    new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_UPGRADE_OS_GROUP_NOT_MATCH,
                                    "OSOPER", sysoperGroupFromMap));
                        }
                        if (sysasmGroupFromMap != null && asmGroup != null
                                && (!asmGroup.equals(sysasmGroupFromMap))) {
                            messages.add(
                                    new ValidationStatusMessage(
                                    CRSErrorCode.INSTALL_CRS_UPGRADE_OS_GROUP_NOT_MATCH,
                                    "OSASM", sysasmGroupFromMap));
                        }

                    }
                }

            }

            // Check for group membership
            boolean validationsNeeded = true;
            // Any FATAL message collected so far, from the local checks or the node listener
            // validator, skips the remote membership checks entirely.
            if ((messages != null) && (!messages.isEmpty())) {
                for (ValidationStatusMessage statusMsg : messages) {
                    if ((statusMsg != null) && (statusMsg.getSeverity() == Severity.FATAL)) {
                        validationsNeeded = false;
                        break;
                    }
                }
            }

            logger.info("starting to perform remote node operations");

            // Perform this only when no fatal validation message was found
            if (validationsNeeded) {
                logger.info("Performing remote node operations");

                PrivilegedOSGroupsValidationHelper helper =
                        PrivilegedOSGroupsValidationHelper.getInstance();
                ValidationStatusMessage message = null;

                // Only the public names of the remote nodes are passed on, so the local node is
                // not part of the remote membership check.
                List<ClusterNode> clusterNodes = crsBean.getClusterConfig().getClusterNodes();
                String[] nodeList =
                        ClusterSupport.getPublicRemoteNodeNames(clusterNodes, false).
                        toArray(new String[0]);

                Resource resource =
                        Application.getInstance().getResource(
                        StringResourceBundle.class.getName());
                // The status banner stays up for the whole remote phase and is hidden once the try
                // block ends, whether or not it ended with a handled driver exception.
                Application.showStatus(
                        resource.getString("status.perform.remote.operations.text",
                        "Performing remote operations...", new Object[0]));

                try {

                    // The set makes sure each distinct group name is checked once on the remote
                    // nodes. For example, OSASM = OSDBA = "asmadmin" with OSOPER "asmoper" needs
                    // two remote checks, not three.
                    Set<String> uniqueGroupNames = new HashSet<String>();

                    uniqueGroupNames.add(asmGroup);

                    if (!uniqueGroupNames.contains(dbaGroup)) {
                        uniqueGroupNames.add(dbaGroup);
                    }

                    if (!uniqueGroupNames.contains(operGroup)) {
                        uniqueGroupNames.add(operGroup);
                    }

                    String userName = System.getProperty("user.name");

                    // The map is sized to the number of distinct groups, since it holds at most
                    // one entry per group.
                    if (groupMembershipCheckMap == null) {
                        groupMembershipCheckMap = new HashMap<String, ValidationStatusMessage>(
                                uniqueGroupNames.size());
                    } else {
                        groupMembershipCheckMap.clear();
                    }

                    if (grpMemberShipResultSetMap == null) {
                        grpMemberShipResultSetMap = new HashMap<String, VerificationResultSet>();
                    } else {
                        grpMemberShipResultSetMap.clear();
                    }

                    Iterator<String> groupIt = uniqueGroupNames.iterator();

                    while (groupIt.hasNext()) {
                        String groupVal = groupIt.next();
                        // The result set is read from the CVUHelper instance straight after this
                        // call, so the entry stored for groupVal belongs to this group's check and
                        // not to the next one.
                        ValidationStatusMessage memberShipMsg =
                                helper.validateGroupMembership(userName, groupVal, nodeList);

                        if (memberShipMsg != null) {
                            groupMembershipCheckMap.put(groupVal, memberShipMsg);
                            grpMemberShipResultSetMap.put(groupVal, CVUHelper.getInstance().
                                    getResultSet());
                        }
                    }

                    // A failure for OSASM is added unchanged on a CRS upgrade. Otherwise it is
                    // rebuilt as an actionable message from its error code and stored result set.
                    message = groupMembershipCheckMap.get(asmGroup);

                    if (message != null) {
                        // On upgrade the message is added as is; otherwise an
                        // actionable message is created.
                        if (crsUpgrade) {
                            messages.add(message);
                        } else {
                            createActionableMessageForGroupMembershipCheck(message,
                                    userName,
                                    asmGroup,
                                    grpMemberShipResultSetMap.get(asmGroup));
                        }
                        // Resetting message keeps a result for one group from being added again
                        // under the next group's lookup.
                        message = null;
                    }

                    //For secondary group 'oper' check only the warning.
                    message = groupMembershipCheckMap.get(operGroup);

                    if (message != null) {
                        // A remote membership failure for OSOPER is lowered to a warning and added
                        // as it is, in every install mode.
                        message.setSeverity(Severity.WARNING);
                        messages.add(message);
                        message = null;
                    }

                    // dbaGroup is checked the same way as asmGroup
                    message = groupMembershipCheckMap.get(dbaGroup);

                    // A failure for OSDBA is handled the same way as for OSASM: unchanged on a CRS
                    // upgrade, actionable otherwise.
                    if (message != null) {
                        // On upgrade the message is added as is; otherwise an
                        // actionable message is created.
                        if (crsUpgrade) {
                            messages.add(message);
                        } else {
                            createActionableMessageForGroupMembershipCheck(message,
                                    userName,
                                    dbaGroup,
                                    grpMemberShipResultSetMap.get(dbaGroup));
                        }
                        message = null;
                    }
                } catch (UnhandledDriverException udex) {
                    // Driver exceptions from the remote checks go to ExceptionManager instead of
                    // the message list. Messages already added before the failure are kept.
                    ExceptionManager.handle(udex);
                }

                Application.hideStatus();
            }
        }
    }

    /**
     * Only two error codes are handled: user-not-member becomes an actionable message carrying the
     * user, the group and the failed nodes, and check-failed carries the group and the failed
     * nodes. A message with any other code produces nothing here, so on the non-upgrade path that
     * failure does not appear in messages.
     */
    private void createActionableMessageForGroupMembershipCheck(ValidationStatusMessage message,
            String userName, String groupValue, VerificationResultSet resultSet) {

        ErrorCode errCode = message.getErrorInfo().getErrorCode();
        if (errCode == CommonErrorCode.USER_NOT_MEMBER_REMOTE_NODES) {
            messages.add(new CVUActionableValidationStatusMessage(
                    CommonErrorCode.ACTIONABLE_USER_NOT_MEMBER_REMOTE_NODES,
                    resultSet,
                    userName,
                    groupValue,
                    resultSet.getFailedNodes()));
        } else if (errCode
                == CommonErrorCode.REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED) {
            messages.add(new CVUActionableValidationStatusMessage(
                    CommonErrorCode.ACTIONABLE_REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED,
                    resultSet,
                    groupValue,
                    resultSet.getFailedNodes()));
        }
    }

    /**
     *
     * @param flowContext flow context
     * @return CRSInstallSettings bean
     */
    @Override
    protected CRSInstallSettings getBean(FlowContext flowContext) {
        // Unlike validate, which passes the Class object, this looks the bean up by the simple
        // class name string.
        return (CRSInstallSettings) flowContext.getBean(
                CRSInstallSettings.class.getSimpleName());
    }
}
