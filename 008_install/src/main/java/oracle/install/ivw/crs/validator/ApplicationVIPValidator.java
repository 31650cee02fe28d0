/*
 * Checks the cluster name and application VIP from the CRS install settings, adding one status
 * message per failed check to a list that getValidationStatusMessages hands back. The cluster name
 * checks do not depend on each other, so an empty or oversized name can produce several messages
 * at once. When the storage option is 3, the name is also checked against the ASM client data
 * file. The VIP is checked only when it is non-empty: for bad characters, a leading letter, name
 * resolution, and a reachability probe.
 */
package oracle.install.ivw.crs.validator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.NodeValidation;

/**
 * This class validtes the application vip and cluster name
 */
public class ApplicationVIPValidator implements CompositeValidator {

    private static final Logger logger = Logger.getLogger(ApplicationVIPValidator.class.getName());

    /**
     * Holds the messages from the latest validate call; the same instance is returned to callers
     * rather than a copy.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    @Override
    public void validate(final FlowContext flowContext) throws ValidationException {
        // Clearing first keeps messages from an earlier run from being reported again after the
        // user corrects the input.
        messages.clear();

        CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
        // get the cluster name in order to perform validations
        String clusterName = crsBean.getClusterName();

        /**
         * Check whether the Cluster name field is null.
         * 
         */
        if (GenericValidation.isEmpty(clusterName)) {
            // cluster name cannot be empty
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_APP_CLUSTER_NAME_EMPTY));
        }

        /**
         * Validation for Cluster Name size
         * 
         */
        if (GenericValidation.validateForSize(clusterName, 15)) {
            // The size check uses a limit of 15, and the error message carries the rejected name.
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_CLUSTER_NAME_ERR, clusterName));
        }

        /**
         * Validate for multi-byte characters
         */
        if (!GenericValidation.validateMultiByteChars(clusterName)) {
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR, clusterName));

        }

        /**
         * Validations for ClientDataFile
         * 
         * Validate the cluster name against the ASM client data file
         */
        if (crsBean.getStorageOption() == 3) {
            // The client data file location is read through the setup bean's ASMSettings rather
            // than from crsBean.
            CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
            ASMSettings asmSettings = crsSetupBean.getAsmSettings();
            // With no ASM settings on the setup bean, the client data file check is skipped.
            if (asmSettings != null) {
                String asmClientDataFile = asmSettings.getASMClientDataFileLoc();
                WrapfileValidationHelper.validateClusterName(clusterName, asmClientDataFile);
            }

        }

        /*
         * Validate the application VIP
         */
        String vip = crsBean.getApplicationVIP();
        if (vip != null && vip.length() > 0) {
            /*
             * Validate against invalid characters
             */

            String strBadCharsFound =
                    GenericValidation.validateBadCharGetString(" !@%^&*()+=\\|`~[{]};'\",<>/?#$:", vip);
            // A non-empty result means at least one character from the list above appears in the
            // VIP.
            if (strBadCharsFound != null && !strBadCharsFound.equals("")) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NODE_INFO_BAD_CHAR_ERR));

            }

            // Only ASCII letters qualify as a first character, so a VIP that begins with a digit
            // or a hyphen is reported.
            String eligibleList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
            if (!GenericValidation.validateStartCharacter(eligibleList, vip)) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_APP_VIP_DOESNOT_STARTWITH_ALPHABET_ERR,
                        vip));
            }

            InetAddress vipAddress = null;
            try {
                vipAddress = InetAddress.getByName(vip);

            } catch (UnknownHostException e) {
                // A failed lookup records the unknown-host message but does not stop the
                // reachability check that follows.
                logger.log(Level.FINE, "Unknown Host : " + vip);
                // Cannot resolve name.
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_APP_VIP_UNKNOWN_HOST, vip));
            }
            // Only the first result is inspected, and only an exact "SUCCESS" counts as reachable,
            // so a null or empty result adds no message.
            String returnStr[] = NodeValidation.checkLiveliness(new String[] { vip }, 10);
            if (returnStr != null && returnStr.length > 0 && returnStr[0].equals("SUCCESS")) {
                // A VIP that already answers is reported because the address must not be in use
                // before install.
                logger.info("Found VIP node alive. Node:" + vip);

                // The vip should not be reachable
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_APP_VIP_LIVE_ERR,
                        vip));
            }
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }

}
