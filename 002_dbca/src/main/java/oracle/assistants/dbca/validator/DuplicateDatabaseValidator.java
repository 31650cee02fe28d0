package oracle.assistants.dbca.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.resource.StringResourceBundle;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.validator.ListenerValidationHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.assistants.dbca.validator.extsupport.MemoryMgmtCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * Collects validation messages for creating a database by duplicating an existing source database:
 * names, SID, custom scripts, listeners, storage space and locations, and memory settings.
 */
public class DuplicateDatabaseValidator implements CompositeValidator{
    private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();

    private static Logger logger = Logger.getLogger(DuplicateDatabaseValidator.class.getName());

    /**
     * Used to skip global database name validations.
     * To skip set the value to true.
     * */
    public static final String SKIP_GDBNAME_VALIDATION = "oracle.assistants.dbca.skipGDBNameValidation";

    public DuplicateDatabaseValidator(){
    }

    public void validate(FlowContext flowContext) throws ValidationException{
        // Cleared first, so the messages returned later come only from the latest validate call.
        this.validationStatusMessages.clear();

        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);

        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

        DuplicateDBSettings duplicateDBSettings = dbConfigToolSettings.getDbConfigSettings().getDuplicateDBSettings();


        boolean isStandbyDatabase = duplicateDBSettings.isCreateAsStandby();

        /** Datafiles location label */
        Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        String label = resource.getString("DATAFILE_LOC", "Datafile location*");

        String sid = dbSettings.getSid();

        /** Get the GDB Name for validation */
        String dbName = dbSettings.getGdbName();

        List<ListenerSettings> listOfListenersToRegister = dbConfigToolSettings.getListenersToRegister();

        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

        // An included db_name init parameter overrides the global database name, so every later
        // name check (standby match and GDB validation) uses the value the new database will
        // actually get.
        InitParamSettings dbNameSettings = initParamCollection.getInitParam("db_name");
        if(dbNameSettings != null && dbNameSettings.isInclude()){
            dbName = dbNameSettings.getValue();
        }

        String connString = duplicateDBSettings.getPrimaryDBConnString();

        String sysUserName = dbSettings.getSysDBAUserName();
        String sysUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        // An empty or missing SYSDBA-user password falls back to the SYS password, so the source
        // connection still gets a credential when only SYS was supplied.
        if(sysUserPassword == null || sysUserPassword.isEmpty()) {
            sysUserPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        }

        DBConfigType dbConfigType = dbSettings.getDbConfigType();

        // A missing configuration type is treated as single instance, and only non-SI types read
        // the RAC node list.
        if(dbConfigType == null) {
            dbConfigType = DBConfigType.SI;
        }

        List<String> nodeList = null;
        if(dbConfigType != DBConfigType.SI) {
            nodeList = dbSettings.getRacDBSettings().getRacNodesList();
        }

        // get the DBInfo for the source db.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), connString, sysUserName, sysUserPassword);

        DBIdentificationValidator identificationValidator = new DBIdentificationValidator();

        try {
            // A standby database must use the same db_name as its primary database
            if(isStandbyDatabase) {
                InitParamDetails initParamDetails = dbInfo.getInitParam("db_name");
                if(initParamDetails != null) {
                    String primaryDBName = initParamDetails.getValue();
                    String dbNameForStandby = (dbName != null && dbName.indexOf('.') > 0) ? dbName.substring(0, dbName.indexOf('.')) : dbName;
                    // The comparison ignores case. A missing db_name on the source (null details
                    // or null value) produces no message, and a failed lookup is only logged
                    // below, so the standby check never blocks on its own.
                    if(primaryDBName != null && !primaryDBName.equalsIgnoreCase(dbNameForStandby)) {
                        validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR, new Object[] { dbName, primaryDBName }));
                    }
                }
            }
        } catch(AssistantException e){
            logger.log(Level.WARNING,"Exception while retrieving the init param db_name", e);
        }

        // Validate the GDB name only if skip validation flag is not set
        String value = System.getProperty(SKIP_GDBNAME_VALIDATION);
        // Validation runs when the property is absent or is any value Boolean.valueOf does not
        // read as true; only a case-insensitive "true" skips it.
        if(value == null || (value != null && !Boolean.valueOf(value))) {
            validationStatusMessages.addAll(identificationValidator.validateGDBName(dbName, dbConfigSettings, dbConfigToolSettings));
        }

        // Check for SID
        boolean checkForOratab = true;
        boolean noOratabPassed = dbConfigSettings.getConfigPreferenceSettings().isNoOratabEntry();
        // When the no-oratab preference is set, the SID check does not look at oratab.
        if (noOratabPassed)
            checkForOratab = false;
        validationStatusMessages.addAll(identificationValidator.validateSIDForDBCreation(sid, dbConfigType, checkForOratab));

        CustomScriptCollection customScriptsCollection = dbConfigToolSettings.getCustomScriptCollection();
        if(customScriptsCollection != null && customScriptsCollection.isExecute()) {
            validationStatusMessages.addAll(this.validateCustomScripts(customScriptsCollection));
        }

        // Listener checks run only for a non-empty list; a null or empty list adds nothing.
        validationStatusMessages.addAll(this.validateListeners(listOfListenersToRegister));

        String dataLoc = dbSettings.getDbFileLocation();
        boolean isRAC = dbConfigType == DBConfigType.RAC;

        try {
            // If substitution fails, dataLoc keeps its raw form and is still passed to the
            // free-space check, along with the error message added here.
            dataLoc = VariableCollectionUtil.getInstance().replaceVariables(dataLoc);
        }catch (AssistantException e) {
            logger.log(Level.WARNING, "Could not replace variables", e);
            validationStatusMessages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, new Object[] {dataLoc, e}));
        }

        //Validate storage free/required space
        validationStatusMessages.addAll(this.validateDuplicateDBStorageFreeSpace(dataLoc, connString, sysUserName, sysUserPassword));

        // Validates places where database creation shall take place.
        validationStatusMessages.addAll(this.validateDuplicateDBStorageLocations(dbSettings, label, nodeList));

        //Validate Memory target/required values...
        validationStatusMessages.addAll(this.validateDuplicateDBMemory(connString, sysUserName, sysUserPassword, isRAC, nodeList));
    }


    /**
     * Validates the listeners to register with the database and checks that they exist.
     *
     * @param listOfListenersToRegister List of listeners to validate.
     * @return  StatusMessages containing errors/warning if any.
     */
    public StatusMessages<ValidationStatusMessage> validateListeners(List<ListenerSettings> listOfListenersToRegister) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        // The format check runs before the existence check, and messages from both are kept.
        if(listOfListenersToRegister != null && listOfListenersToRegister.size() > 0) {
            String oracleHome = DBCAHome.getInstance().getHome();
            messages.addAll(ListenerValidationHelper.validateListenersToRegister(listOfListenersToRegister, oracleHome));

            // validate existence of the listeners to register
            messages.addAll(ListenerValidationHelper.validateExistenceOfListenersToRegister(listOfListenersToRegister, oracleHome));

        }

        return messages;
    }

    /**
     * Validates the custom scripts provided by the user.
     *
     * @param customScriptsCollection the custom scripts to validate
     * @return StatusMessages containing errors/warning if any.
     */
    public StatusMessages<ValidationStatusMessage> validateCustomScripts(CustomScriptCollection customScriptsCollection) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        //validate the custom scripts provided by user
        new DBCreationOptionsValidator();

        List<CustomScriptSettings> customScripts = customScriptsCollection.getCustomScripts();
        // Each script is checked on its own first, then the list is checked for repeats.
        messages.addAll(DBCreationOptionsValidator.validateCustomScripts(customScripts));
        messages.addAll(DBCreationOptionsValidator.validateDuplicateCustomScripts(customScripts));
        return messages;
    }

    /**
     * This method takes care of validation of Memory target and Memory Management initialization parameters,
     * based on the init params of the source db.
     *
     * @param connString - connection string of the source db
     * @param sysUserName - System user name
     * @param sysUserPassword - password
     * @param isRAC - Whether if the db is configured as a RAC database
     * @param nodeList - List of nodes if the db is configured as a RAC database
     *
     * @return - Returns the validation status messages to the client
     */
    public StatusMessages<ValidationStatusMessage> validateDuplicateDBMemory(String connString, String sysUserName, String sysUserPassword, boolean isRAC,
                                                               List<String> nodeList) {

        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // Each of these methods builds its own DBInfo from the same connection details instead of
        // reusing the one made in validate.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), connString, sysUserName, sysUserPassword);

        long memoryTarget = 0;
        int processes = 0;
        // Machine info
        int cpuCount = MachineInfo.getInstance().getCPUCount();

        MemoryManagementHelper.MemoryParameters memParams = null;
        try {
            List<InitParamDetails> listOfPrimaryDBDetails = dbInfo.getInitParams();
            // Values start from defaults: memory_target and processes at 0, cpu_count at the local
            // machine's count. A later matching entry overwrites an earlier one. A non-numeric
            // value throws NumberFormatException, which the AssistantException handler does not
            // catch.
            for(InitParamDetails initParam : listOfPrimaryDBDetails) {
                if(initParam != null && initParam.getName().equalsIgnoreCase("memory_target")) {
                    // A memory_target of 0 on the source leaves AMM off below, the same as when
                    // the parameter is missing.
                    memoryTarget = Long.parseLong(initParam.getValue());
                }
                if(initParam != null && initParam.getName().equalsIgnoreCase("processes")) {
                    processes = Integer.parseInt(initParam.getValue());
                }
                if(initParam != null && initParam.getName().equalsIgnoreCase("cpu_count")) {
                    cpuCount = Integer.parseInt(initParam.getValue());
                }
            }
            memParams = MemoryManagementHelper.getMemoryParametersFromExistingDB(dbInfo);
        } catch(AssistantException e) {
            logger.log(Level.WARNING,"Exception occurred while retrieving memory init params from primary db",e);
            messages.add(new ValidationStatusMessage(e));
        }



        try {
            // The order decides the memory mode. A nonzero memory_target on the source selects AMM
            // even when SGA and PGA sizes are also known; ASMM needs both sizes; everything else,
            // including memParams left null by a failed lookup, falls to MSMM.
            if(memParams != null && memoryTarget != 0) {
                // If memory target parameter is originally set, we attempt AMM
                Size memoryTargetSize = new Size(memoryTarget, SizeUnitType.BYTES);
                // The fourth argument is always 0 in this class, and the sixth is true for AMM and
                // ASMM, while MSMM receives the JAVAVM result instead.
                messages.addAll(MemoryMgmtCheck.validateForAMM(memoryTargetSize, isRAC, processes, 0, cpuCount, true, nodeList));
            } else if(memParams != null && memParams.getSgaSize() != null && memParams.getPgaSize() != null){
                // if sga_target and pga_aggregate_target parameters are set, we attempt ASMM
                messages.addAll(MemoryMgmtCheck.validateForASMM(memParams, isRAC, processes, 0, cpuCount, true, nodeList));
            } else {
                // else we try and go for MSMM
                boolean jserverSelected = false;

                String jserverQuery = "select count(*) from dba_registry where comp_id='JAVAVM'";
                try {
                    String[] jserverResult = dbInfo.executeQuery(jserverQuery);
                    // count(*) comes back as text; any first value other than "0", including one
                    // such as "00", marks the Java VM as installed and raises the MSMM
                    // requirements.
                    if (jserverResult != null && jserverResult.length > 0 && !jserverResult[0].equals("0")) {
                        jserverSelected = true;
                    }
                } catch (AssistantException e) {
                    logger.log(Level.WARNING,"Exception occurred while checking if jserver is selected in primary db",e);
                    messages.add(new ValidationStatusMessage(e));
                }
                // memParams can be null here when reading the source parameters failed above, and
                // it is passed on as is.
                messages.addAll(MemoryMgmtCheck.validateForMSMM(memParams, isRAC, processes, 0, cpuCount, jserverSelected, nodeList));
            }
        } catch(ValidationException e) {
            logger.log(Level.WARNING,"Exception occurred while validating memory init params for duplicate db",e);
            messages.add(new ValidationStatusMessage(e));
        }

        return messages;
    }

    /**
     * Builds upon the functionality to validate the required datafiles size from the exising source database
     *
     * @param dataLoc The datafiles location
     * @param connString The connection string
     * @param sysUserName The system user name
     * @param sysUserPassword The system password
     *
     * @return Status messages
     */
    public StatusMessages<ValidationStatusMessage> validateDuplicateDBStorageFreeSpace(String dataLoc, String connString, String sysUserName, String sysUserPassword) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), connString, sysUserName, sysUserPassword);

        long totalDataFilesSizeInMB = 0;

        try {
            Size dataFilesSize = DBStorageLocationHelper.getTotalDataFilesSizeFromExistingDB(dbInfo);
            // A null size from the source adds no message, so the free-space check is skipped
            // without a warning.
            if(dataFilesSize != null) {
                totalDataFilesSizeInMB = dataFilesSize.getValueInMB();
                Size sizeAvailable = StorageLocationCheck.getFreeSpaceAvailableOnLoc(dataLoc, DBStorageLocationHelper.isASMPath(dataLoc));
                long avlSize = sizeAvailable.getValueInMB();
                Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
                String label = resourceBundle.getString("ORADATA_LOC", "Data Files Location*");
                // Both figures are in MB. For example, 10240 MB of source datafiles against 8000
                // MB free at dataLoc fails the required-size check.
                messages.addAll(StorageLocationCheck.validateRequiredSize(avlSize, totalDataFilesSizeInMB, label, dataLoc));
            }
        } catch (AssistantException e) {
            logger.log(Level.WARNING,"Unable to validate the required data file size ",e);
            messages.add(new ValidationStatusMessage(e));
        }

        return messages;
    }

    /**
     * This method contains validations to ensure the storage locations for duplicating a database
     * are usable: ASM locations require ASM to be configured, non-ASM locations must be writable,
     * and the system datafile and control files must not already exist.
     *
     * @param dbSettings - list of user inputs
     * @param label - the label describing the location in the validation messages
     * @param nodes - list of nodes to check write permission on
     * @return - list of messages to display in validation summary pannel
     */
    public StatusMessages<ValidationStatusMessage> validateDuplicateDBStorageLocations(DBSettings dbSettings, String label, List<String> nodes) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        List<String> locationsToValidate = new ArrayList<String>();
        if(dbSettings != null){
            // All four flags are true, so every datafile folder the helper can report for database
            // creation is checked.
            locationsToValidate.addAll(DBStorageLocationHelper.getInstance().getDatafilesFoldersForDBCreation(dbSettings, true, true, true, true));

            // An empty folder list skips every storage check, including the control file check,
            // and only logs.
            if(locationsToValidate != null && !locationsToValidate.isEmpty()){
                // ASM configuration is looked up once, before the loop, and used for every
                // location.
                boolean isASMConfigured = ASMInfo.getInstance().isASMConfigured();
                for(String location : locationsToValidate){
                    if(DBStorageLocationHelper.isASMPath(location)){
                        String asmHome = ASMInfo.getInstance().getASMHome();
                        //perform asm specific checks
                        if(!isASMConfigured){
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR));
                            logger.log(Level.INFO, "ASM locations found for duplicate db, and asm is not configured, skipping rest of storage validations.");
                            // Returns at the first ASM path when ASM is missing. Messages already
                            // gathered for earlier locations are kept, but the datafile and
                            // control file existence checks are never reached.
                            return messages;
                        }

                        messages.addAll(StorageLocationCheck.validateASMStorage(location, asmHome, label));
                    }
                    else{
                        //perform non-asm storage specific checks
                        try {
                            // Write permission is checked on every node in the list; for single
                            // instance the list is null.
                            StorageLocationCheck.validateForWritePermission(location, nodes);
                        } catch (ValidationException | AssistantException e) {
                            logger.log(Level.WARNING, "Exception occured while trying to validate for writability permission.", e);
                            messages.add(new ValidationStatusMessage(e));
                        }
                    }
                }

                // The system datafile name can only be predicted without OMF, so the existence
                // check runs just in that case.
                if(!dbSettings.isUseOMF()) {

                    String systemDataFile = StorageSettingsHelper.getSystemTablespaceDatafile(dbSettings.getStorageSettings().getCloneDatafileSettings());

                    //try to replace any variables used in creating system datafile
                    try {
                        systemDataFile = VariableCollectionUtil.getInstance().replaceVariables(systemDataFile);
                    } catch(AssistantException e) {
                        // If substitution fails, the unresolved name is still checked for
                        // existence below, and no validation message is added.
                        logger.log(Level.WARNING, "Exception occurred while replacing system data file var: " + systemDataFile);
                    }

                    //check if the system datafile already exists
                    boolean isASMFile = DBStorageLocationHelper.isASMPath(systemDataFile);
                    boolean datafileAlreadyExists = StorageLocationCheck.isFileExistent(systemDataFile, isASMFile);
                    logger.info("Checking if file: " + systemDataFile + " already exists: " + datafileAlreadyExists);
                    // An existing system datafile is an error, while an existing control file
                    // further down is only a warning.
                    if(datafileAlreadyExists){
                        //fail create db for the location chosen to contain system datafile already contains a datafile
                        messages.add(new ValidationStatusMessage(DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR, new Object[] { DBStorageLocationHelper.getDirectory(systemDataFile) }));
                    }
                }

                // check for control files
                List<String> controlFilesToValidate = StorageSettingsHelper.getControlDatafiles(dbSettings.getStorageSettings());
                if (controlFilesToValidate != null && !controlFilesToValidate.isEmpty()) {
                    for (String controlFile : controlFilesToValidate) {
                        try {
                            // Reassigning the loop variable changes only the local copy; the list
                            // from the storage settings keeps the unresolved names.
                            controlFile = VariableCollectionUtil.getInstance().replaceVariables(controlFile);
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING, "Exception occurred while replacing control file var: " + controlFile);
                        }
                        //check if the control file already exists
                        boolean isASMFile = DBStorageLocationHelper.isASMPath(controlFile);
                        boolean controlFileAlreadyExists = StorageLocationCheck.isFileExistent(controlFile, isASMFile);
                        logger.log(Level.INFO, "Checking if control file: " + controlFile + " already exists : " + controlFileAlreadyExists);
                        if(controlFileAlreadyExists){
                            //duplicate db location already contains controlfile, Warn the user
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_WARN, new Object[] { controlFile }));
                        }
                    }
                }
            }
            else{
                logger.log(Level.INFO, "Ivalid location list, skipping storage location check.");
            }
        }

        return messages;
    }

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return validationStatusMessages;
    }
}
