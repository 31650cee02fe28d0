/*
 * Checks storage choices and collects the results as status messages. For a create-database
 * operation it substitutes variables into the system datafile location and checks that location.
 * When the location is on ASM, and the user has not skipped the check, it also tests ASM version
 * and compatibility against the Oracle home version. For every operation it validates the spfile
 * directory when an spfile is used, and requires one for RAC or RAC One Node. A
 * variable-substitution failure is logged and turned into a message instead of propagating. The
 * messages field is cleared at each validate call and returned as is.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;

/**
 * A validator for validating the system datafile location and the spfile location.
 */

public class PostDBStorageOptionsValidator implements CompositeValidator {

    /**
     * Cleared at the start of validate and returned by getValidationStatusMessages, so it holds
     * only the latest run's results.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    private static Logger logger = Logger.getLogger(PostDBStorageOptionsValidator.class.getName());

    public PostDBStorageOptionsValidator() {
    }


     
    /**
     * Perform the validation of the FlowContext
     * @param flowContext the flow context
     * @throws ValidationException any validation exceptions will occur here
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
               // ensure the error message collection is empty
        messages.clear();
        // Every bean used below comes from the flow context, and nothing is validated before
        // messages has been cleared.
        logger.info("Inside PostDBStorageOptionsValidator");
        // get the database settings
        DBConfigSettings dbConfigSettings = 
            (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // get the dbca settings
        DBConfigToolSettings dbConfigToolSettings = 
            (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);

        // Only CREATE_DB triggers the datafile checks; the spfile checks further down run for
        // every operation type.
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();

        // retrieve storage settings
        StorageSettings storageSettings = 
            (StorageSettings)flowContext.getBean(StorageSettings.class);

        // The selected template may be null. In that case isCloneTemplate stays false when it is
        // passed to getSystemDatafile.
        TemplateConfigSettings templateConfigSettings = 
            (TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);

        // get the template settings
        TemplateSettings templateSettings =
            templateConfigSettings.getSelectedTemplateSettings();

        // whether template is clone template
        boolean isCloneTemplate = false;

        if (null != templateSettings) {
            // The clone flag is forwarded to StorageSettingsHelper.getSystemDatafile and so
            // influences which system datafile location gets checked.
            isCloneTemplate = templateSettings.isClone();
        }


        //whether it is a RAC DB
        boolean isRAC =
            DBConfigType.RAC == dbSettings.getDbConfigType() || DBConfigType.RACONENODE == dbSettings.getDbConfigType();
        //details needed for validating the spfile location
        DBCAHome oracleHome = DBCAHome.getInstance();
        // The ASM home and node list are gathered for every operation because the spfile check,
        // which is not limited to create, passes them to validateLocation.
        String asmHome = ASMInfo.getInstance().getASMHome();
        List<String> nodes = dbSettings.getRacDBSettings().getRacNodesList();

        //do checks only in caseof create database
        if (dbOperationType == DBOperationType.CREATE_DB) {
            // get the system tablespace location
            String location = 
                StorageSettingsHelper.getSystemDatafile(storageSettings, isCloneTemplate);

            // If substitution throws, the catch records UNABLE_TO_REPLACE_VARIABLES_ERR with the
            // unreplaced location. None of the existence or version checks then run for this
            // location.
            try {
                // replace any variables
                location =
                        VariableCollectionUtil.getInstance().replaceVariables(location);
                // The ASM decision is made on the substituted value, so a variable that expands to
                // an ASM path is checked as ASM.
                boolean isASMPath =
                    DBStorageLocationHelper.isASMPath(location);
                
                // The existence check runs for ASM and filesystem locations alike; the flag tells
                // StorageLocationCheck which kind it is given.
                messages.addAll(StorageLocationCheck.validateDBFileExistence(location,
                                                                             isASMPath));
                
                //validating compatatibility check.
                Version versionToCheck =
                    DBCAConstants.ASM_COMPATIBILITY_VERSION;
                //do compatiliblity checks only if it is on asm and the check is not skipped.
                if (isASMPath &&
                    (!dbConfigSettings.getConfigPreferenceSettings().isSkipASMCompativilityCheck())) {
                    // ASM must be at least DBCAConstants.ASM_COMPATIBILITY_VERSION. The disk group
                    // compatibility is then checked against the Oracle home's own version.
                    messages.addAll(StorageLocationCheck.validateASMVersion(versionToCheck,
                                                                            location));
                    // The home's version string is parsed into a Version before being compared.
                    Version oracleHomeVersion =
                        Version.parseVersion(DBCAHome.getInstance().getVersion());
                    messages.addAll(StorageLocationCheck.validateDBCompatibility(oracleHomeVersion,
                                                                                 location));
                }


            } catch (AssistantException e) {
                // Can't replace the variables so log an error message
                logger.log(Level.WARNING,
                           "Could not replace variables", e);
                // The message carries both the location and the exception.
                messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                                         new Object[] { location, e }));
            }
        }        
        //checking the spfile location; a RAC database must use an spfile.
        SPFileSettings spFileSettings =
            dbSettings.getSpFileSettings();
        // With no spfile settings, neither the location check nor the RAC spfile requirement is
        // applied.
        if (spFileSettings != null) {
            boolean useSPFile =
                spFileSettings.getUseSPFile();
            if (useSPFile) {
                String loc =
                    spFileSettings.getSpFileLocation();
                // The label names the spfile location in any messages validateLocation produces,
                // falling back to the given text.
                String label =
                    Application.getInstance().getResource(StringResourceBundle.class.getName()).getString("SPFILE_LOC",
                                                                                                          "spfile location*");
                try {
                    // replace any variables
                    loc =
                            VariableCollectionUtil.getInstance().replaceVariables(loc);
                    // strip filename off and just check location
                    loc =
                            DBStorageLocationHelper.getDirectory(loc);
                    
                    // Validates the directory rather than the file. The ASM flag is recomputed on
                    // the directory, and the RAC flag, both homes and the node list are passed so
                    // cluster-wide checks can be made.
                    messages.addAll(StorageLocationCheck.validateLocation(loc,
                                                                          DBStorageLocationHelper.isASMPath(loc),
                                                                          isRAC,
                                                                          label,
                                                                          oracleHome,
                                                                          asmHome,
                                                                          nodes));
                    
                } catch (AssistantException e) {
                    // Can't replace the variables so log an error message
                    logger.log(Level.WARNING,
                               "Could not replace variables", e);
                    // The message carries the spfile value as it stood when substitution failed,
                    // along with the exception.
                    messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                                             new Object[] { loc, e }));
                }
            } else {
                // Running without an spfile is accepted for single instance. RAC and RAC One Node
                // databases get an error instead.
                if (isRAC) {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR,
                                                             new Object[] { }));
                }
            }
        }

    }

    /**
     * Returns the messages collected by the last validation.
     * @return the validation status messages
     */
    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // The live field is returned, so its contents change on the next validate call.
        return messages;
    }
    }
