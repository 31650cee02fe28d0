/*
 * Validates the Oracle home the installer runs from, throwing for some problems and collecting
 * others as status messages. Each call to validate resets the messages. It first checks gold image
 * contents when the setup wizard property is set, adding messages rather than throwing. It then
 * checks that the command-line and response-file ORACLE_HOME values match the ORACLE_HOME
 * property. On non-Windows it requires membership in the inventory group when an inventory exists,
 * and for grid configuration it requires a registration marker file in the home.
 * getValidationStatusMessages exposes the messages from the latest validate call.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * This class is used to validate src home directory.
 */
public class CRSImageValidator implements CompositeValidator{

    private static final Logger logger = Logger.getLogger(CRSImageValidator.class.getName());
    private static final boolean  isWindows      = PlatformInfo.getInstance().isWindows();
    /**
     * Boolean.getBoolean is true only when the named system property exists and equals "true",
     * ignoring case; both flags are read once at class load.
     */
    private static final boolean  isSetupWizard  =
        Boolean.getBoolean("oracle.installer.setupWizard");
    private static final boolean  isGridConfig   =
        Boolean.getBoolean("oracle.installer.gridConfig");
    /**
     * Replaced at the start of each validate call; null until validate has run once.
     */
    private StatusMessages<ValidationStatusMessage> messages;

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }

    @Override
    public void validate(final FlowContext flowContext) throws ValidationException {
        // A fresh list keeps messages from an earlier run from piling up.
        messages  = new StatusMessages<ValidationStatusMessage>();

        if (isSetupWizard) {
            // Problems found here are added to messages instead of being thrown, so validation
            // continues to the checks below.
            validateGoldImageContent();
        }

        // Runs before the group check, so a mismatched home is reported before any inventory group
        // problem.
        validateOHValue();

        // Verify if user belongs to the oracle inventory group
        if (!isWindows) {
            InventoryInfo invInfo = InventoryInfo.getInstance();
            if (invInfo.isInventoryExist()) {
                String invGroup = invInfo.getUnixGroupName();
                List<String> osGroups = Arrays.asList(InventoryInfo.getInstance().getOSGroups());
                // The inventory's Unix group must be one of the names returned by getOSGroups, or
                // the current user and the group are reported.
                if (!osGroups.contains(invGroup)) {
                    String currentUser = System.getProperty("user.name");
                    throw new ValidationException(CommonErrorCode.NOT_MEMBER_OF_ORAINVENTORY_GROUP,
                                                  new Object[] {currentUser, invGroup});
                }
            }
        }

        //Check: ORACLE_HOME has a valid registration
        if(isGridConfig) {
            validateHomeValidRegistration();
        }
    }

    /**
     * Treats the home as registered when a marker file exists: bin/oracle.key on Windows,
     * oraInst.loc at the home root elsewhere.
     */
    private void validateHomeValidRegistration() throws ValidationException{

        boolean isHomeRegistered = true;
        String oracleHome = System.getProperty("ORACLE_HOME");

        //check for oracle.key file on windows
        if (isWindows) {
            File oracleKey =
                new File(oracleHome + File.separator + "bin" + File.separator +
                         "oracle.key");
            if (!oracleKey.exists()) {
                isHomeRegistered = false;
            }
        } else {
            File oraInstLoc =
                new File(oracleHome + File.separator + "oraInst.loc");
            if (!oraInstLoc.exists()) {
                isHomeRegistered = false;
            }
        }

        if (!isHomeRegistered) {
            throw new ValidationException(CRSErrorCode.GRIDSETUP_INVALID_HOME_REGISTERED,
                                                new Object[] { oracleHome });
        }

    }

    private void validateGoldImageContent() throws ValidationException {

        Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        Application.showStatus(resource.getString("verify.goldimage.contents.text",
                           "Verifying Oracle home contents...", new Object[]{}));

        String oracleHome = System.getProperty("ORACLE_HOME");

        // Becomes false when files.lst is missing, is empty, or ends with the not-fresh marker;
        // then the ownership and existence checks are skipped with no message.
        boolean isImageFresh = true;

        //check for files to check

        ArrayList<String> files = null;
        String fileslst = oracleHome + File.separator + "install" + File.separator + "files.lst";
        if (!new File(fileslst).exists()) {
            isImageFresh = false;
            logger.log(Level.WARNING, "Could not validate the basic files existence in the oracle home: " + oracleHome);
        } else {

            files = FileInfo.getFileContentLines(fileslst);
            if (files == null || files.isEmpty()){
                isImageFresh = false;
                logger.warning("Files list is null or empty.");
            } else {

                String lastLine = files.get(files.size() - 1);

                // Only the last line is compared with the marker.
                if (lastLine != null && lastLine.equals("# goldimage not fresh")) {
                    isImageFresh = false;
                    logger.info("GI image is not fresh.");
                }
            }
        }


        if (isImageFresh) {

            boolean ownershipCheckPassed = true;

            // The ownership check only runs on non-Windows; on Windows ownershipCheckPassed stays
            // true and the existence check follows.
            if (!isWindows) {

                // verify files under source oracle home, owner matches current os user

                ArrayList<String> mismatchFiles = new ArrayList<String>();
                String currentUser = System.getProperty("user.name");

                if (files != null && !files.isEmpty()){

                    for ( String filePath : files) {
                        // Unlike CRSCreateGoldImageValidator, these loops do not skip the marker
                        // line, since they only run when the last line is not the marker.
                        File file = new File(oracleHome, filePath);

                        if (file.exists()) {

                            String fileOwner = null;
                            try {
                                fileOwner = Files.getOwner(file.toPath()).getName();
                            } catch (IOException e) {
                                logger.log(Level.WARNING, "Could not determine the ownership of file: " + file.getPath(), e);
                            }

                            //check file ownership matches the current user
                            if ( fileOwner == null || !currentUser.equals(fileOwner)) {
                                mismatchFiles.add(file.getPath());
                            }
                        }
                    }
                }

                if (!mismatchFiles.isEmpty()) {
                    // Setting this false skips the missing-file check, so at most one of the two
                    // messages is added per run.
                    ownershipCheckPassed = false;
                    logger.warning("Mismatch owner files: " + mismatchFiles.toString());

                    // report only the first 100 files, if more than 100 files
                    String mismatchFilesStr = "";
                    // With 150 mismatched files the message lists the first 100 paths plus "...",
                    // 101 entries in all.
                    if (mismatchFiles.size() > 100) {
                        ArrayList<String> subList = new ArrayList(mismatchFiles.subList(0, 100));
                        subList.add("...");
                        mismatchFilesStr = subList.toString();
                    } else {
                        mismatchFilesStr = mismatchFiles.toString();
                    }

                    messages.add(new ValidationStatusMessage(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH, new Object[] { oracleHome, currentUser, mismatchFilesStr }));
                }

            }

            // if ownership check has passed
            if (ownershipCheckPassed) {

                // verify files under source oracle home

                if (files != null && !files.isEmpty()){
                    ArrayList<String> missingFiles = new ArrayList<String>();

                    for ( String filePath : files) {

                        String fileStr = oracleHome + File.separator + filePath;
                        File file = new File(fileStr);

                        if ( file == null || !file.exists()) {
                            missingFiles.add(fileStr);
                        }
                    }

                    if (missingFiles != null && !missingFiles.isEmpty()) {
                        logger.warning("Missing files: " + missingFiles.toString());

                        // report only the first 100 files, if more than 100 files
                        String missingFilesStr = "";
                        // Same trimming as for ownership: over 100 missing paths are cut to the
                        // first 100 followed by "...".
                        if (missingFiles.size() > 100) {
                            ArrayList<String> subList = new ArrayList(missingFiles.subList(0, 100));
                            subList.add("...");
                            missingFilesStr = subList.toString();
                        } else {
                            missingFilesStr = missingFiles.toString();
                        }

                        messages.add(new ValidationStatusMessage(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_MISSING,
                                new Object[] { oracleHome, missingFilesStr }));
                    }
                }
            }

        }

        // Closes the status text shown at the start; it is reached whether or not the checks added
        // messages.
        Application.hideStatus();

    }

    private void validateOHValue() throws ValidationException{

        String envOH = System.getProperty("ORACLE_HOME");

        // When the ORACLE_HOME property is unset or is not an existing directory, only a warning
        // is logged and both the command-line and response-file comparisons are skipped.
        if(envOH == null){
            logger.warning("The ORACLE_HOME property is null.");
            return;
        }

        File envOHFile = new File(envOH);
        if(envOHFile == null || !envOHFile.exists() || !envOHFile.isDirectory()) {
            logger.warning("The ORACLE_HOME property " + envOH + " is not an existent file or a directory.");
            return;
        }

        boolean isCmdOHCorrect = false;
        String cmdOH = null;

        //check GRIDSETUP_WRONG_CMDLINE_HOME
        cmdOH = DriverHelper.getValue("ORACLE_HOME");
        // The command-line value must be non-blank, an existing directory and equal to the
        // property as an exact string; for example "/u01/grid/" against "/u01/grid" fails.
        if(cmdOH != null && !cmdOH.trim().isEmpty()){
            File cmdOHFile = new File(cmdOH);
            if(cmdOHFile != null && cmdOHFile.exists() && cmdOHFile.isDirectory() && cmdOH.equals(envOH)) {
                isCmdOHCorrect = true;
            }
        } else {
            // A blank or missing command-line value is always an error, reported with an empty
            // string as the given home.
            cmdOH = "";
        }

        if(!isCmdOHCorrect){
            throw new ValidationException(CRSErrorCode.GRIDSETUP_WRONG_CMDLINE_HOME, new Object[] { cmdOH, envOH });
        }

        //check GRIDSETUP_WRONG_RSPFILE_HOME
        boolean isRspOHCorrect = false;
        String rspOH = null;

        rspOH = InstallHelper.getResponseFileValue("ORACLE_HOME");
        // Unlike the command-line value, a blank or missing response-file value is accepted; only
        // a value that is given must match the property.
        if(rspOH != null && !rspOH.trim().isEmpty()) {
            File rspOHFile = new File(rspOH);
            if(rspOHFile != null && rspOHFile.exists() && rspOHFile.isDirectory() && rspOH.equals(envOH)){
                isRspOHCorrect = true;
            }
        } else {
            isRspOHCorrect = true;
        }

        if(!isRspOHCorrect){
            throw new ValidationException(CRSErrorCode.GRIDSETUP_WRONG_RSPFILE_HOME, new Object[] { rspOH, envOH });
        }

    }
}
