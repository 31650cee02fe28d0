/*
 * Checks that a Grid source home is fit to be turned into a gold image, after the parent
 * validator's own checks have passed. The home comes from the sourceHome argument, or else from
 * the ORACLE_HOME system property, and must contain bin/gridSetup.pl. Each path listed in
 * install/files.lst is then checked: on non-Windows for ownership, and everywhere for existence.
 * Problems found there raise a ValidationException unless the force argument was passed, in which
 * case they are only logged as warnings. validate turns any ValidationException from validate2
 * into an advised error message and a shutdown with failure status.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.validator.CreateGoldImageValidator;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.FileInfo;

/**
 * This class is used to validate source home for creating gold image
 * <b>Pre-requisites :</b>
 * <li>
 * The source Grid home is valid or not
 * </li>
 */
public class CRSCreateGoldImageValidator extends CreateGoldImageValidator {
    private static final Logger logger = Logger.getLogger(CRSCreateGoldImageValidator.class.getName());
    /**
     * Read once when the class loads, so every call to validateSourceHomeBasicFiles uses the same
     * platform answer.
     */
    private static final boolean  isWindows      = PlatformInfo.getInstance().isWindows();

    /**
     * This method will validate the Grid source home
     *
     * @param context
     * @throws ValidationException if validation fails.
     */
    @Override
    public void validate(FlowContext context) throws ValidationException {
         // The exception from validate2 is not rethrown; the failure is reported through
         // ExceptionManager and ends in an application shutdown instead.
         try {
             validate2(context);
         } catch (ValidationException exp) {
             ExceptionManager.advise(new DefaultErrorMessage(exp));// show the error message and exit
             Application application = Application.getInstance();
             // Exits with the FAILURE status, so any validation problem stops the whole run rather
             // than returning to the flow.
             application.shutdown(Application.CommonExitStatus.FAILURE);
         }

     }

     public void validate2(FlowContext context) throws ValidationException {
        // The parent checks run first, so a ValidationException from them leaves before any
        // Grid-specific check is made.
        super.validate(context);
        String sourceHome = null ;
        String destinationLocation = null;
        CommandLineArgumentHandler cmdLineArgumentHandler = 
            CommandLineArgumentHandler.getInstance();
        if (cmdLineArgumentHandler != null) {
            if 
                (cmdLineArgumentHandler.isArgumentPassed("sourceHome")) {
                sourceHome = 
                        cmdLineArgumentHandler.getArgumentValue("sourceHome");
            } else {
                // Used only when sourceHome was not passed on the command line.
                sourceHome = 
                        System.getProperty("ORACLE_HOME");
            }
            if 
                (cmdLineArgumentHandler.isArgumentPassed("destinationLocation")) {
                destinationLocation = 
                        cmdLineArgumentHandler.getArgumentValue("destinationLocation");
            } 
        }
        
        // The presence of bin/gridSetup.pl is what marks the directory as a Grid home here;
        // without it the home is rejected with its path as the message argument.
        File gridSetupPl = new File(sourceHome + File.separator + "bin" + File.separator + "gridSetup.pl");
        if (!gridSetupPl.exists()) {
            throw new ValidationException(CRSErrorCode.CREATEGOLDIMAGE_CRS_NOT_VALID_SOURCE_HOME, new Object[] { sourceHome });
        }

        //Verify basic files existence from files.lst
        validateSourceHomeBasicFiles(sourceHome);

    }

    private void validateSourceHomeBasicFiles(String oracleHome) throws ValidationException {

        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();

        // When force is passed, ownership and missing-file problems are logged but no exception is
        // thrown.
        boolean isForce = cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("force");

        String fileslst = oracleHome + File.separator + "install" + File.separator + "files.lst";
        // Without files.lst there is no list to check, so both the ownership and existence checks
        // are skipped and validation passes with only a warning.
        if (!new File(fileslst).exists()) {
            logger.log(Level.WARNING, "Could not validate the basic files existence in the source home: " + oracleHome);
            return;
        }

        ArrayList<String> files = FileInfo.getFileContentLines(fileslst);
        if (files == null || files.isEmpty()){
            logger.log(Level.WARNING, "Files list is null or empty.");
            return;
        }

        if (!isWindows) {

            // verify files under source oracle home are owned by root or the current os user

            ArrayList<String> mismatchFiles = new ArrayList<String>();
            String currentUser = System.getProperty("user.name");

            for ( String filePath : files) {

                // The marker line can appear in files.lst and is not a path, so it is left out of
                // the check.
                if (!filePath.equals("# goldimage not fresh")) {
                    File file = new File(oracleHome, filePath);

                    // Listed files that do not exist are not checked for ownership here; the
                    // existence loop below reports them.
                    if (file.exists()) {

                        String fileOwner = null;
                        try {
                            fileOwner = Files.getOwner(file.toPath()).getName();
                        } catch (IOException e) {
                            logger.log(Level.WARNING, "Could not determine the ownership of file: " + file.getPath(),e);
                        }

                        // An owner is accepted if it is root, in any letter case, or exactly the
                        // current user name; an owner that could not be read counts as a mismatch.
                        if ( fileOwner == null ||
                             !(fileOwner.equalsIgnoreCase("root") || currentUser.equals(fileOwner))) {
                            mismatchFiles.add(file.getPath());
                        }

                    }
                }
            }

            if (!mismatchFiles.isEmpty()) {
                logger.warning("Mismatch owner files: " + mismatchFiles.toString());

                if(!isForce) {
                    // report only the first 100 files, if more than 100 files
                    String mismatchFilesStr = "";
                    // Keeps the message short: with 150 mismatches, the reported list holds the
                    // first 100 paths followed by "...", 101 entries in all.
                    if (mismatchFiles.size() > 100) {
                        ArrayList<String> subList = new ArrayList(mismatchFiles.subList(0, 100));
                        subList.add("...");
                        mismatchFilesStr = subList.toString();
                    } else {
                        mismatchFilesStr = mismatchFiles.toString();
                    }

                    throw new ValidationException(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,
                                                  new Object[]{oracleHome, currentUser, mismatchFilesStr});
                }
            }

        }

        // verify files under source oracle home

        ArrayList<String> missingFiles = new ArrayList<String>();
        for ( String filePath : files) {

            // This loop runs on every platform, and still runs when force let ownership mismatches
            // through.
            if (!filePath.equals("# goldimage not fresh")) {

                String fileStr = oracleHome + File.separator + filePath;
                File file = new File(fileStr);

                if ( file == null || !file.exists()) {
                    missingFiles.add(fileStr);
                }
            }
        }

        if (missingFiles != null && !missingFiles.isEmpty()) {
            logger.warning("Missing files: " + missingFiles.toString());
            if(!isForce) {
                // report only the first 100 files, if more than 100 files
                String missingFilesStr = "";
                if (missingFiles.size() > 100) {
                    ArrayList<String> subList = new ArrayList(missingFiles.subList(0, 100));
                    subList.add("...");
                    missingFilesStr = subList.toString();
                } else {
                    missingFilesStr = missingFiles.toString();
                }

                // Unlike the ownership error, this one is raised with FATAL severity.
                throw new ValidationException(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_MISSING, Severity.FATAL,
                                              new Object[] { oracleHome, missingFilesStr });
            }
        }
    }
}
