package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;

/**
 * ASMOnNASStorageDetailsValidator Validator which validates the mount points for ASM on NAS
 */
public class ASMOnNASStorageDetailsValidator implements CompositeValidator {

    /** The logger instance */
    private Logger logger = Logger.getLogger(ASMOnNASStorageDetailsValidator.class.getName());

    /** A handle to status messages */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    // a reference to the resource bundle containing string resources
    public static final Resource resource = Application.getInstance()
            .getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate(FlowContext ctx) throws ValidationException {

        // The field is reused across runs, so stale messages from the previous validation must be
        // dropped before any check adds new ones.
        errorMessages.clear();

        logger.log(Level.INFO, "ASMOnNASStorageDetailsValidator Entering validate");

        ASMSettings asmBean = (ASMSettings) ctx.getBean(ASMSettings.class);

        CRSInstallSettings crsBean = (CRSInstallSettings) ctx.getBean(CRSInstallSettings.class);

        StatusControl statusControl = Application.getInstance().getStatusControl();

        // Only ASM on NAS storage is checked here; for any other storage type the validator adds
        // nothing and always passes.
        if (asmBean.getASMStorageType() == ASMSettings.ASMStorageType.ASM_ON_NAS) {

            boolean isGIMRDGOptionSelected = asmBean.isConfigureGIMRDataDGOnNAS();


            /**
             * Checks for required conditions of OCR mount point location.
             * 
             * Validates for mount point location. These method checks for null or empty.
             * 
             */
            logger.info("Validating OCR location*");
            statusControl.showMessage(resource.getString("INSTALL_CRS_ASM_ON_NAS_OCR_LOC_STATUS_MESSAGE",
                    "Validating OCR disk group location*"));
            String ocrLocation = asmBean.getOCRDGLocation();

            String ocrLocText = resource.getString("INSTALL_CRS_ASM_ON_NAS_OCR_MOUNT_POINT", "OCR disk group*");

            errorMessages.addAll(validateMountPoint(ocrLocation, ocrLocText));


            // Each later stage runs only while no error has been collected, so a missing or
            // malformed path never reaches the slower remote sharedness and free space checks.
            if (errorMessages.isEmpty()) {
                /**
                 * Checks for sharedness and Filesystem Type of the OCRdisk group location It checks whether OCR disk group location is
                 * shared across all
                 * the selected cluster nodes and is of NFS type
                 * 
                 */
                errorMessages.addAll(validateForSharednessAndFSType(ocrLocation, ocrLocText, crsBean));
            }

            if (errorMessages.isEmpty()) {
                // The OCR location is sized as the primary disk group, and the required space also
                // depends on whether GIMR is configured on NAS.
                errorMessages.addAll(validateForFreeSpace(ocrLocation, true, isGIMRDGOptionSelected, crsBean));
            }

            // The status message is cleared before the GIMR stage so that stage can show its own
            // message.
            statusControl.clean();

            // GIMR is checked only when the OCR location passed every check and the GIMR on NAS
            // option is selected, so at most one location's errors are reported at a time.
            if (errorMessages.isEmpty() && asmBean.isConfigureGIMRDataDGOnNAS()) {

                logger.info("Validating GIMR disk group location*");
                statusControl.showMessage(resource.getString("INSTALL_CRS_ASM_ON_NAS_GIMR_LOC_STATUS_MESSAGE",
                        "Validating GIMR Mount Point*"));

                String gimrLocText = resource.getString("INSTALL_CRS_ASM_ON_NAS_GIMR_MOUNT_POINT",
                        "GIMR disk group*");
                String gimrLocation = asmBean.getGIMRDGLocation();

                errorMessages.addAll(validateMountPoint(gimrLocation, gimrLocText));

                if (errorMessages.isEmpty()) {
                    /**
                     * Checks for sharedness and Filesystem Type of the GIMR disk group location It checks whether GIMR disk group location is
                     * shared across all
                     * the selected cluster nodes and is of NFS type
                     * 
                     */
                    errorMessages.addAll(validateForSharednessAndFSType(gimrLocation, gimrLocText, crsBean));
                }
                if (errorMessages.isEmpty()) {
                    // The GIMR location is not the primary disk group, so its required space is
                    // computed separately from OCR.
                    errorMessages.addAll(validateForFreeSpace(gimrLocation, false, isGIMRDGOptionSelected, crsBean));
                }

                statusControl.clean();
            }
        }
    }

    /**
     * Perform validations on NFS (OCR/GIMR) Mount Point location
     * 
     * @param location
     * @param label
     * @return <code>StatusMessages<ValidationStatusMessage></code>
     */
    public StatusMessages<ValidationStatusMessage> validateMountPoint(final String location, final String label) {

        // This local list shadows the field; the caller merges it into the field, so this method
        // can also be called on its own.
        StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

        logger.info("Validating for emptiness");

        /**
         * Validate for entered mount point location
         */
        if (GenericValidation.validateForEmptiness(location)) {
            // Mount point is required field.
            errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_PROVIDED_ERR, label));

        } else {
            /**
             * Validate for mount point location.
             */
            if (getExistingDir(location) == null) {
                // The parent walk only fails when no ancestor exists; for a relative path with no
                // existing part, getParent eventually returns null and the error is added.
                errorMessages.add(new ValidationStatusMessage(
                        CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_LOCATION_ERR, label, location));
            }

            File fileLoc = new File(location);

            // Validate for directory
            if (fileLoc.isFile()) {
                // A path naming an existing regular file is rejected even though one of its
                // parents exists.
                errorMessages.add(new ValidationStatusMessage(
                        CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_LOCATION_ERR, label, location));
            }

            /**
             * Validate for bad characters
             */
            logger.info("Validating for bad characters");

            String strBadChars = BaseInstallLocationValidator.getBadCharsForLocation();
            if (!GenericValidation.isFilenameValid(location, strBadChars)) {

                errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_BAD_CHAR_ERR,
                        label, location));
            }

            // The existence, write and emptiness checks run only when the earlier checks passed;
            // each failure adds its own message, so up to three can be reported together.
            if (errorMessages.isEmpty()) {
                /**
                 * Validate that the directory exists
                 */
                logger.info("Validating for NFS location's existence");

                // This is reached only when some ancestor exists, so it reports a mount point that
                // has not been created yet.
                if (!fileLoc.exists() || !fileLoc.isDirectory()) {
                    errorMessages.add(new ValidationStatusMessage(
                            CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_DOES_NOT_EXISTS, label, location));

                }

                /**
                 * Validate for write ability
                 */
                logger.info("Validating for write-ability");

                if (!GenericValidation.isDirWritable(location)) {
                    errorMessages.add(new ValidationStatusMessage(
                            CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_WRITEABLE_ERR, label));

                }

                /**
                 * Validate for emptiness.
                 */
                logger.info("Validating for empty directory");

                // The mount point must be an empty directory; list returns null on an I/O error,
                // and that case is not reported as non-empty.
                if (fileLoc.isDirectory()) {
                    String dirList[] = fileLoc.list();
                    if (dirList != null && dirList.length > 0) {
                        errorMessages.add(new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_EMPTY_ERR, label, location));
                    }
                }

            }

            if (errorMessages.isEmpty()) {
            }
        }

        return errorMessages;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return this.errorMessages;
    }

    /**
     * Returns the absolute path of the given directory, or of its nearest existing parent directory.
     * 
     * @param dirPath
     * @return the absolute path of the existing directory, or null if none exists
     */
    private String getExistingDir(final String dirPath) {
        // Ends the recursion once getParent runs out of ancestors.
        if (dirPath == null) {
            return null;
        }
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            return file.getAbsolutePath();
        }
        // Walks up one level at a time; for example, for /a/b/c where only /a exists, this returns
        // the absolute path of /a.
        return getExistingDir(file.getParent());
    }

    /**
     * Validate for sufficient Free space : ensure that the required space for ASM on NAS is available at the given location
     */

    private StatusMessages<ValidationStatusMessage> validateForFreeSpace(final String location,
            final boolean isPrimaryDG, final boolean isGIMRDGConfigured, final CRSInstallSettings crsBean) {

        logger.info("Validating for free space");

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        /**
         * By default there should be sufficient space in error scenario,if in case getting free space throws InstallException Thus making
         * InstallException LOG Level
         * to warning
         */
        long lResult = 0;
        // Computed before the call so the same value can appear in the error message.
        long requiredSpace = ASMInputValidationHelper.calculateFreeSpaceRequiredForASMOnNAS(
                isPrimaryDG, isGIMRDGConfigured, crsBean);
        try {
            // A negative result means there is not enough free space. If an InstallException is
            // thrown, lResult stays 0 and the check passes, so an unreadable location is never
            // reported as lacking space.
            lResult = GenericValidation.validateForFreeSpace(requiredSpace, location);

        } catch (InstallException ie) {
            logger.log(Level.WARNING, "Exception while determining free space of the destination location.", ie);
        }

        if (lResult < 0) {
            messages.add(new ValidationStatusMessage(
                    CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_INSUFFICIENT_FREESPACE_ERR, requiredSpace, location));
        }
        return messages;
    }

    /**
     * validat sharedness and check Filesystem type for OCR dg and GIMR disk group location
     * 
     * @param location
     * @param crsBean
     */
    private StatusMessages<ValidationStatusMessage> validateForSharednessAndFSType(final String location, final String label,
            final CRSInstallSettings crsBean) {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        /**
         * Get the name of the local node
         */
        String localNode = MachineInfo.getInstance().getLocalMachineName();


        /**
         * Validate Filesystem Type.
         */
        logger.info("Validating for Filesystem type to be NFS");

        boolean ocrOnNFS = false;
        try {
            // Only the local node's view of the path is checked for the NFS type.
            ocrOnNFS = CVUHelper.getInstance().getStorageType(localNode, location) == StorageType.NFS;

        } catch (VerificationException e) {
            // If the storage type cannot be determined, ocrOnNFS stays false and the location is
            // reported as not NFS.
            logger.log(Level.INFO, "Exception while determining Storage Type of mount point", e);

        } catch (InvalidPathException e) {
            logger.log(Level.INFO, "Exception while determining Storage Type of mount point", e);
        }

        if (!ocrOnNFS) {
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_NFS_TYPE_ERR, label,
                    location));

        }

        /**
         * Validation for Sharedness
         */
        logger.info("Validating for Sharedness");

        String nodes[] = crsBean.getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);

        boolean isOCRShared = false;

        // Sharedness is checked only with two or more public nodes; a single node cluster skips it
        // and adds no error.
        if (nodes != null && nodes.length > 1) {
            Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
            Application.showStatus(resource.getString("status.perform.remote.operations.text",
                    "Performing remote operations..."));

            // check for OCR Sharedness
            try {
                // A failure while checking leaves isOCRShared false, so the path is reported as
                // not shared.
                isOCRShared = Cluster.isSharedPath(location, nodes, localNode);

            } catch (SharedDeviceException e) {
                logger.log(Level.INFO, "SharedDeviceException while checking for shared path", e);
            } catch (InvalidNodeListException e) {
                logger.log(Level.INFO, "InvalidNodeListExcpetion while checking for shared path", e);
            }

            // Always reached, because both exceptions are caught above, so the status shown for
            // the remote operation is hidden again.
            Application.hideStatus();

            if (!isOCRShared) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_SHARED_ERR, label,
                        location));
            }

        }
        return messages;
    }
}
