/*
 * Runs the quick-install checks and gathers their results into one shared list of status messages.
 * validate takes the ASM, CRS and cluster beans from the flow context, clears or creates the list,
 * then adds results in a fixed order: install locations, storage locations for the chosen storage
 * option, the SYSASM password, node listener credentials when that preference is on, and OSASM
 * group membership on remote nodes. Callers read the results with getValidationStatusMessages
 * after validate has run.
 */
package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.ivw.common.bean.PrivilegedOSGroup;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.PrivilegedOSGroupsValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Validations performed during quickInstall: install locations, storage locations,
 * ASM credentials, node listener user and OSASM group membership.
 */
public class QuickInstallValidator  implements CompositeValidator {

    private static final Logger logger = Logger.getLogger(QuickInstallValidator.class.getName());

    /**
     * maximum length of the ASM password
     */
    private static final int MAX_ASM_PASSWORD_LENGTH = 30;
            
    /**
     * The validation status messages object used for storing status messages during validation
     */
    StatusMessages<ValidationStatusMessage> messages;

    /**
     * Returns the status messages.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        
        // Returns null until validate has run once; after that it holds only the results of the
        // latest run, because the list is reused and cleared.
        return messages;
    }

    /**
     * Validates quickInstall flow
     * 
     * @param flowContext
     * @throws ValidationException on validation failed
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        ASMSettings asmBean = (ASMSettings)flowContext.getBean(ASMSettings.class);  
        CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        ClusterConfig clusterConfig = (ClusterConfig)flowContext.getBean(ClusterConfig.class);

        // The same list object is kept across runs, so clearing it drops the previous run's
        // messages before new ones are added.
        if (messages == null)
            messages = new StatusMessages<ValidationStatusMessage>();
        else
            messages.clear();
        
        // install location validations
        InstallLocationValidator locationValidator = new InstallLocationValidator();
        // The location checks run in their own validator, and its messages are merged into this
        // list.
        locationValidator.validate(flowContext);
        messages.addAll(locationValidator.getValidationStatusMessages());
        
        // validate ASM credentials
        int storageType = crsBean.getStorageOption();

        // validate OCR and voting disk locations for this storage option
        if (storageType == 4) {
            // Off Windows, the location check is called with false and the network interface
            // selection is also verified; on Windows it is called with true and the interface
            // check is skipped.
            if (!PlatformInfo.getInstance().isWindows()) {
                messages.addAll(OCRVDSKValidationHelper.validateTypicalOCRVDSKLocations(crsBean, clusterConfig, false));
                // validate network interface selection
                StorageOptionValidator.verifyNetworkInterfacesSelection(crsBean); 
            } else {
                messages.addAll(OCRVDSKValidationHelper.validateTypicalOCRVDSKLocations(crsBean, clusterConfig, true));
            }
        }

        // For storage option 1 or 2 the SYSASM password is checked. A null password becomes ""
        // before the check, so the validator always gets a string.
        if (storageType == 1 || storageType == 2) {
            String password = asmBean.getSysasmPassword();

            if (password != null) {
                password = password;
            } else {
                password = "";
            }
            // Results go to a temporary list first and are merged only when it is non-empty.
            StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
            msgs.addAll(ASMInstanceCredentialsValidator.validatePassword(password, "SYSASM", false));
            if (msgs != null && !msgs.isEmpty()) {
                messages.addAll(msgs);
            }
        }
 
        // if the nodelistener user check box is selected, validate user credentials
        
        if (Boolean.parseBoolean(PreferenceHelper.getProperty(
            "oracle.install.crs.nodeListenerUser"))) {

            // Runs only when the preference parses as true; Boolean.parseBoolean gives false for
            // null or for any text other than "true" in any case.
            NodeListenerValidator nodeListenerValidator = new NodeListenerValidator();
            nodeListenerValidator.validate(flowContext);
            messages.addAll(nodeListenerValidator.getValidationStatusMessages());
        }
        // during quickInstall, validate if user belongs to group chosen for OSASM on all nodes
        String osasmGroupVal = asmBean.getSysasmOSGroup();
        // The OS-level role name is used only as an argument in the not-a-member message.
        String osasmGroupName = PrivilegedOSGroup.Privilege.SYSASM.getOSLevelRole();

        List<ClusterNode> clusterNodes = crsBean.getClusterConfig().getClusterNodes();
        String[] nodeList = null;
        // Local node names are excluded by the remote-name lookup, so on a single-node cluster the
        // array is empty.
        nodeList = ClusterSupport.getPublicRemoteNodeNames(clusterNodes,false).toArray(new String[0]);
    
        // Group membership is checked only when at least one remote node name is returned. With
        // zero, the OSASM group check is skipped.
        if ((nodeList != null) && (nodeList.length > 0)) {
            PrivilegedOSGroupsValidationHelper helper = PrivilegedOSGroupsValidationHelper.getInstance();
            ValidationStatusMessage message = null;
            try {
                // Membership is checked for the account running this JVM, taken from the user.name
                // system property.
                String userName = System.getProperty("user.name");
                message = helper.validateGroupMembership(userName, osasmGroupVal, nodeList);
                if (message != null) {
                    // Two known failure codes become actionable messages that carry the CVU result
                    // set and its failed nodes; a null message or any other code adds nothing.
                    ErrorCode errCode = message.getErrorInfo().getErrorCode();
                    if (errCode == CommonErrorCode.USER_NOT_MEMBER_REMOTE_NODES) {
                        messages.add(new CVUActionableValidationStatusMessage (CommonErrorCode.
                            ACTIONABLE_USER_NOT_MEMBER_REMOTE_NODES, 
                            CVUHelper.getInstance().getResultSet(), 
                            new Object [] {userName, osasmGroupVal, 
                                osasmGroupName, CVUHelper.getInstance().getResultSet().getFailedNodes()}));
                    } else if (errCode == CommonErrorCode.REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED) {
                        messages.add(new CVUActionableValidationStatusMessage (CommonErrorCode.
                            ACTIONABLE_REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED,
                            CVUHelper.getInstance().getResultSet(),
                            new Object [] {osasmGroupVal, 
                                CVUHelper.getInstance().getResultSet().getFailedNodes()}));
                    }
                }
            } catch (UnhandledDriverException udex) {
                // Driver exceptions go to ExceptionManager and are not turned into status
                // messages.
                ExceptionManager.handle(udex);
            }
        }
    }
    
    /**
     * Validates ASM instance password.
     * 
     * @param password
     * @param passwdDesc
     */
    public static StatusMessages<ValidationStatusMessage> validatePassword(String password, String passwdDesc) {

        // The result is the list returned by the length check, which is limited to
        // MAX_ASM_PASSWORD_LENGTH, plus at most one message from the bad-character check;
        // passwdDesc names the password in both.
        ValidationStatusMessage msg = null;

        // length validation
        StatusMessages<ValidationStatusMessage> messages = GenericValidation
                .validatePassword(password, MAX_ASM_PASSWORD_LENGTH, passwdDesc);

        // bad character validation
        msg = GenericValidation.validateForBadChars(password, "!.@%^&*()+=\\|`~[{]};:'\",<>/?", passwdDesc);
        // The bad-character check returns null when no bad character is found, and only a non-null
        // message is appended.
        if (msg != null) {
            messages.add(msg);
        }
        return messages;
    }
}
