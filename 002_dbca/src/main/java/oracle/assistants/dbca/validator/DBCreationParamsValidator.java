/*
 * Checks the parameters of a database about to be created and collects errors and warnings in a
 * per-instance message list. It estimates the datafile count from the instances, clone, local-undo
 * and CDB settings, and compares it with DB_FILES or with a default limit of 200. It then resolves
 * the datafile location and checks free space either in an ASM disk group or on the filesystem,
 * and checks the fast recovery area size against the space the database needs. For an online
 * backup template without OMF, it checks whether any target datafile already exists.
 * Variable-replacement failures are recorded as messages, and validation continues with the
 * unresolved value.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCreationParamsHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.OracleHome;

/**
 * *
 * This is DBCreationParamsValidator class to validate the DBCreationParamaters
 *
 */
public class DBCreationParamsValidator implements CompositeValidator {
  /**
   * Belongs to each instance, is cleared at the start of validate and is returned by
   * getValidationStatusMessages.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages =
    new StatusMessages<ValidationStatusMessage>();

  private static Logger logger = Logger.getLogger(DBCreationParamsValidator.class.getName());

  /**
   * String resources used for labels
   */
  private static Resource resourceBundle;

  static {
    // Loaded once when the class initializes. It supplies the "Datafile location*" label for the
    // filesystem free-space message.
    resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
  }

  /**
   * This is the overridden method from the interface CompositeValidator which
   * will be called for validation
   *
   * @param flowContext
   * @throws ValidationException
   */
  public void validate(FlowContext flowContext) throws ValidationException {
    errorMessages.clear();
    logger.info("Inside DBCreationParamsValidator");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
    TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
    TemplateSettings selectedTemplateSettings =
        templateConfigSettings.getSelectedTemplateSettings();
    // The clone flag comes only from the selected template and stays false when no template is
    // selected.
    boolean isCloneTemplate =false;
      if(null!=selectedTemplateSettings){
          isCloneTemplate = selectedTemplateSettings.isClone();
    }
    RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
    boolean isClone = isCloneTemplate;
    boolean isUseLocalUndo = pdbConfigSettings.isUseLocalUndo();
    boolean isCreateCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
    String storageLocation = dbSettings.getDbFileLocation();
    DBFileLocationType selectedDBFileLocationType = dbConfigSettings.getDbFileLocationType();
    StorageSettings storageSettings = flowContext.getBean(StorageSettings.class);
    boolean isFRASelected = dbSettings.isConfigFRA();
    String[] instanceNames = null;
    // A single-instance database, a missing RAC settings object or missing RAC instance names all
    // fall back to a one-element array holding the SID. Otherwise every RAC instance name is used
    // for the datafile estimate.
    if (dbSettings.getDbConfigType() == DBConfigType.SI || racDBSettings == null ||
        racDBSettings.getInstanceNames() == null) {
      instanceNames = new String[1];
      instanceNames[0] = dbSettings.getSid();
    } else {
      instanceNames = racDBSettings.getInstanceNames();
    }

    int datafileCount =
      DBCreationParamsHelper.getInstance().getTotalDBDatafilesCount(dbSettings,
                                                                    instanceNames,
                                                                    isClone, isUseLocalUndo,
                                                                    isCreateCDB);
    logger.info("Datafile count: " + datafileCount);
    InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
    InitParamSettings dbFilesSettings = initParamCollection.getInitParam("DB_FILES");
    // When DB_FILES is included, its value is the limit, and an empty value gives a limit of 0, so
    // any positive count is an error. For example, DB_FILES=100 with a count of 150 reports (150,
    // 100). When DB_FILES is absent or excluded, only a count above 200 produces a warning.
    if (dbFilesSettings != null && dbFilesSettings.isInclude()) {
      int maxDataFilesAllowed = 0;
      String noOfDBFilesStr = dbFilesSettings.getValue();
      if (noOfDBFilesStr != null && noOfDBFilesStr.length() > 0)
        maxDataFilesAllowed = Integer.parseInt(noOfDBFilesStr);
      if (datafileCount > maxDataFilesAllowed)
        errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR,
                                                      new Object[] { datafileCount,
                                                                     maxDataFilesAllowed }));
    } else if (datafileCount > 200) {
      //warn when the default DB_FILES limit of 200 would be exceeded
      errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN,
                                                    new Object[] { datafileCount, 200 }));

    }

    //check for enough free space
    if (selectedDBFileLocationType != DBFileLocationType.DB_FILES_CUSTOM_LOCATION) {
      // For any location type other than a custom location, the path comes from the system
      // datafile location in the storage settings instead of dbSettings.
      storageLocation =
          StorageSettingsHelper.getSystemDatafileLocation(storageSettings, isCloneTemplate);
    }

    // A null or blank location skips all free-space and FRA checks.
    if (storageLocation != null && !storageLocation.trim().isEmpty()) {
      try{
      // Only a custom location gets the DB unique name appended, and this happens before variables
      // are replaced.
      if(selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION){
          storageLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(storageLocation, dbSettings.getDBUniqueName());
      }
      storageLocation = VariableCollectionUtil.getInstance().replaceVariables(storageLocation);
      }catch(AssistantException e){
        logger.log(Level.WARNING,"Could not replace variables",e);
        // After a failure, storageLocation keeps whatever value was reached, and the checks below
        // still run on it.
        errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,new Object[] {storageLocation,e}));
      }
      boolean isASMStorage = DBStorageLocationHelper.isASMPath(storageLocation);
      boolean isCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
      RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
      // The instance count feeds the disk-group, filesystem and FRA space calculations. RAC
      // instance names are passed only when RAC settings exist.
      int numberOfInstances =
        StorageCustomizationHelper.getInstanceCountForStorageSettings(DBOperationType.CREATE_DB,
                                                                      dbSettings.getDbConfigType(),
                                                                      dbSettings.getDbDeploymentType(),
                                                                      racConfigSettings != null ? racConfigSettings.getInstanceNames() : null,
                                                                      dbSettings.getServerPoolConfigSettings(),
                                                                      false);

      // An ASM path is checked for free space in its disk group. Any other path is checked as a
      // filesystem location.
      if (isASMStorage) {

        errorMessages.addAll(StorageLocationCheck.validateFreeSpaceInDiskGroup(storageLocation,
                                                                               isCloneTemplate, isCDB,
                                                                               storageSettings,
                                                                               dbSettings.getPdbSettings(),
                                                                               isUseLocalUndo,
                                                                               numberOfInstances));
      } else {
        errorMessages.addAll(StorageLocationCheck.validateFreeSpaceOnFS(storageLocation,
                                                                        isCloneTemplate,
                                                                        isCDB, storageSettings,
                                                                        dbSettings.getPdbSettings(),
                                                                        resourceBundle.getString("DATAFILE_LOC",
                                                                                                 "Datafile location*",
                                                                                                 new Object[]{}),
                                                                        isUseLocalUndo,
                                                                        numberOfInstances));
      }

      if (isFRASelected) {
        Size fraSize = dbSettings.getFRAFileSize();
        // Computed with the same inputs as the free-space checks above, this is the database space
        // that the FRA size check is given.
        Size freeSpaceRequiredByDB =
          DBStorageLocationHelper.getInstance().getFreeSpaceRequiredForDBCreation(isCloneTemplate,
                                                                                  isCDB,
                                                                                  storageSettings,
                                                                                  dbSettings.getPdbSettings(),
                                                                                  isUseLocalUndo,
                                                                                  numberOfInstances);
        // If appending the unique name or replacing variables fails, this stays false and the FRA
        // is treated as a filesystem location.
        boolean isFRAOnASM = false;
        String fraLocation = dbSettings.getFraLocation();
        try{
          fraLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(fraLocation, dbSettings.getDBUniqueName());
          fraLocation = VariableCollectionUtil.getInstance().replaceVariables(fraLocation);  
          isFRAOnASM = DBStorageLocationHelper.isASMPath(fraLocation);
        } catch(AssistantException e) {
          logger.log(Level.WARNING,"Could not replace variables",e);
          errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,new Object[] { fraLocation,e}));
        }
        // The ASM home is looked up only for an FRA on ASM. Otherwise an OracleHome is built from
        // an empty string.
        String asmHome = "";
        if (isFRAOnASM)
          asmHome = ASMInfo.getInstance().getASMHome();

        // The FRA check runs only when both the configured FRA size and the required database
        // space are known.
        if (fraSize != null && freeSpaceRequiredByDB != null) {
          errorMessages.addAll(StorageLocationCheck.validateFRASize(fraLocation,
                                                                    isFRAOnASM, fraSize,
                                                                    new OracleHome(asmHome),
                                                                    freeSpaceRequiredByDB));
        }
      }
    }

    //For an online backup template, check whether the datafiles already exist
    if (selectedTemplateSettings != null && selectedTemplateSettings.isOnlineBackupTemplate() && !dbSettings.isUseOMF()) {

      // The DB_UNIQUE_NAME variable is set to upper case while the datafile existence checks run,
      // then restored below; for example "orcl" becomes "ORCL" and then "orcl" again. A null or
      // empty value is left untouched.
      DBConfigToolSettings dbConfigToolSettings =
          (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
      String currentValue = "";
      VariableSettings dbUniqueNameVar =
        dbConfigToolSettings.getVariableCollection().getVariable("DB_UNIQUE_NAME");
      if (dbUniqueNameVar != null) {
        currentValue = dbUniqueNameVar.getValue();
        if ((currentValue != null) && (!currentValue.isEmpty()))
          dbUniqueNameVar.setValue(currentValue.toUpperCase());
      }
      List<String> allDatafiles =
        StorageSettingsHelper.getAllDBDatafiles(dbSettings.getStorageSettings(), true, true, true,
                                                true, dbSettings.isCDB());
      // Every datafile path is checked for existence, and each ASM path is checked as an ASM file.
      for (String datafile : allDatafiles) {
        boolean isASMFile = DBStorageLocationHelper.isASMPath(datafile);
        logger.info("Checking if file: " + datafile + " already exists: " + datafile);
        errorMessages.addAll(StorageLocationCheck.validateDBFileExistence(datafile, isASMFile));
      }
      // Uses the same null-or-empty test as the upper-casing, so the variable is restored only
      // when it was actually changed.
      if (dbUniqueNameVar != null) {
        if ((currentValue != null) && (!currentValue.isEmpty()))
        dbUniqueNameVar.setValue(currentValue);
      }
    }
  }

  /**
   * This getValidationStatusMessages returns validation status messages.
   * @return StatusMessages<ValidationStatusMessage>
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    // Returns this instance's messages from the most recent validate call.
    return errorMessages;
  }
}
