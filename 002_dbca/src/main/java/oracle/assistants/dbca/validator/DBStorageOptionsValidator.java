package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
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
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.ewt.util.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Severity;

/**
 * @description: Storage options validator class
 */
public class DBStorageOptionsValidator implements CompositeValidator {
	
	private static Logger logger = Logger.getLogger(DBStorageOptionsValidator.class.getName());
	
	/**
	 * Storage locations messages
	 */
	private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
	
	/**
	 * Message resource bundle
	 */
	private static Resource resourceBundle;
	
	static{
		// Resolved once per class load, so every instance and every call to validate share the
		// same bundle for the field labels used in messages.
		resourceBundle =
				Application.getInstance().getResource(StringResourceBundle.class.getName());
	}

	@Override
	public void validate(FlowContext flowContext) throws ValidationException {
		logger.info("In DBStorageOptionsValidator Class");
		
		// The messages list is reused on each call, so it is cleared first; otherwise results from
		// an earlier pass would stay visible through getValidationStatusMessages.
		messages.clear();
		
		DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
		DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		// RAC and RAC One Node both count as clustered here, so the location checks look across
		// every node in the node list, not just the local host.
		boolean isRAC = ((DBConfigType.RAC == dbSettings.getDbConfigType()) || (DBConfigType.RACONENODE == dbSettings.getDbConfigType()));
		
		String location = dbSettings.getDbFileLocation();
		String label = resourceBundle.getString("DATAFILE_LOC", "Datafile location*", new Object[]{});
        String redoLogLabel = resourceBundle.getString("REDOLOGFILE_LOC", "Redo Log file location*",
                new Object[]{});
		
		DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
		
		DBCAHome oracleHome = DBCAHome.getInstance();
		String asmHome = ASMInfo.getInstance().getASMHome();
		List<String> nodes = dbSettings.getRacDBSettings().getRacNodesList();
		StorageSettings storageSettings = flowContext.getBean(StorageSettings.class);
		TemplateConfigSettings templateConfigSettings = flowContext.getBean(TemplateConfigSettings.class);
		TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();
		boolean isCloneTemplate = false;
		if(null != templateSettings) {
			// With no template selected, isCloneTemplate stays false and the size checks below
			// treat the database as non-clone.
			isCloneTemplate = templateSettings.isClone();
		}
		
		// get the selected db file location type
		DBFileLocationType selectedDBFileLocationType = dbConfigSettings.getDbFileLocationType();
		
		// Basic validation for DB file location type
		DBStorageOptionsValidator.validateDBFileLocationType(selectedDBFileLocationType);
		
		boolean isOMFSelected = dbSettings.isUseOMF();
		
		// Without OMF and without a custom location, the value typed in the settings is ignored
		// and the system datafile location from the storage settings is checked instead.
		if(!isOMFSelected && (selectedDBFileLocationType != DBFileLocationType.DB_FILES_CUSTOM_LOCATION)) {
            // without OMF and a custom location, use the system datafile location from the storage settings
			location = StorageSettingsHelper.getSystemDatafileLocation(storageSettings, isCloneTemplate);
		}
		
		// An empty or blank location skips all location and free-space checks and yields only the
		// empty-value error; the OMF and multiplexed redo checks after this block still run.
		if(null != location && !location.trim().isEmpty()) {
			try {
				
				if(isOMFSelected || (selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION)) {
					// Only an OMF or custom location gets the DB unique name appended, so the path
					// that is checked matches the one files will actually be created under.
					location = DBStorageLocationHelper.getInstance().appendDBUniqueName(location, dbSettings.getDBUniqueName());
				}
				
				// Variables are replaced after the unique name is appended, so any variable inside
				// the appended part is resolved too; a failure here lands in the
				// AssistantException handler below.
				location = VariableCollectionUtil.getInstance().replaceVariables(location);
				boolean isASMStorage = false;
				// An explicit storage type wins; the path's form is consulted only when no type is
				// set.
				if (dbSettings.getDbFileStorageType() != null) {
					isASMStorage = (dbSettings.getDbFileStorageType() == StorageType.ASM);
				} else {
					isASMStorage = DBStorageLocationHelper.isASMPath(location);
				}
				
				// The datafile location result is held back instead of added directly: it is
				// reported only in the create-with-OMF-or-custom case below, and there it also
				// decides whether free space is checked.
				StatusMessages<ValidationStatusMessage> locErrMessages = StorageLocationCheck.validateLocation(location, isASMStorage, isRAC,
						label, oracleHome, asmHome, nodes);
				
				// validate the redo log file location
				String redoLogDest = dbSettings.getRedoLogFileLocation();
				// An empty redo log location is allowed and simply not checked; when given, it is
				// checked with the datafile location's storage type.
				if(redoLogDest != null && !redoLogDest.isEmpty()) {
				    messages.addAll(StorageLocationCheck.validateLocation(redoLogDest, isASMStorage, isRAC, redoLogLabel,
			                oracleHome, asmHome, nodes));
                }

		        // free space is checked only when creating a database with OMF or a custom location
				if(dbOperationType == DBOperationType.CREATE_DB && (isOMFSelected || 
						(selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION
			        )
			     )) {
					// Free space is measured only once the location itself is valid; otherwise the
					// location errors are reported instead.
					if(null != locErrMessages && !locErrMessages.isEmpty()) {
						messages.addAll(locErrMessages);
					} else {
						
						boolean isCDB = (dbConfigSettings.isCreateCDB() == BooleanType.TRUE);
						
                        boolean isUseLocalUndo = false;
                        if (isCDB) {
                            // Local undo is asked for only for a CDB; a non-CDB always passes
                            // false.
                            isUseLocalUndo = dbConfigSettings.getPDBConfigSettings().isUseLocalUndo();
                        }
						
						int numberOfInstances = 0;
						RACDBSettings racConfigSettings  = dbSettings.getRacDBSettings();
						// The instance count feeds the space estimate, so a multi-instance
						// database is sized for each instance rather than for one.
						numberOfInstances = StorageCustomizationHelper.getInstanceCountForStorageSettings(
								DBOperationType.CREATE_DB, dbSettings.getDbConfigType(),
								dbSettings.getDbDeploymentType(), racConfigSettings.getInstanceNames(),
								dbSettings.getServerPoolConfigSettings(), false);
						
						if(isASMStorage) {
							messages.addAll(StorageLocationCheck.validateFreeSpaceInDiskGroup(location,
									isCloneTemplate,
									isCDB,
									storageSettings,
									dbSettings.getPdbSettings(),
									isUseLocalUndo,
									numberOfInstances));
						} else {
							messages.addAll(StorageLocationCheck.validateFreeSpaceOnFS(location,
									isCloneTemplate,
									isCDB,
									storageSettings,
									dbSettings.getPdbSettings(),
									label,
									isUseLocalUndo,
									numberOfInstances));
						}
					}
				}
			} catch (AssistantException e) {
				// Any AssistantException in the try block is reported as a variable replacement
				// failure, together with the location as it stood when the failure happened.
				logger.log(Level.WARNING, "Could not replace variables", e);
				messages.add(new ValidationStatusMessage(
						AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, new Object[]{location, e}));
			}
		} else {
			messages.add(new ValidationStatusMessage(
					AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, new Object[]{label}));
		}
		
		// If OMF is not selected then we will show warning msg based on following conditions
		// 1. If DB deployment type is policy-managed and database is Non RAC One Node, then OMF is mandatory
		// 2. If DB deployment type is admin-managed or RAC One Node and DB file location is entered manually and
		// storage type is ASM, then Warn the user with the message
		validateOMFOption(dbSettings, selectedDBFileLocationType, isOMFSelected);
		
		// validate the multiplexed redo log and control file destinations
		InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
		// Only the first count redo log destination parameters, starting at index 1, are collected
		// and checked as multiplexed redo and control file locations.
		int count = DBCAConstants.ALLOWED_MAX_REDO_LOG_DEST_PARAMETERS_IN_DBCA_UI;
		List<String> redoLogControlFileLocList = InitParamHelper.getRedoLogDestinationParamValues(initParamCollection,
			1, count);
		messages.addAll(StorageLocationCheck.validateMultiplexRedoControlFiles(redoLogControlFileLocList, isRAC,
			oracleHome, asmHome, nodes));
	}
	
    /**
     * Basic validation for DB file location type selected
     * 
     * @param selectedDBFileLocationType - DBFileLocationType
     * @throws ValidationException
     */
    public static void validateDBFileLocationType(DBFileLocationType selectedDBFileLocationType)
            throws ValidationException {
        // throw exception, if selected DBFileLocationType is null
        if (selectedDBFileLocationType == null) {
            // Unlike the other checks, a null type throws at once and ends validate, so no
            // messages are gathered for this pass.
            logger.log(Level.WARNING, "dbfile location type is null");
            Resource lblResource = Application.getInstance().getResource(
                DBCAConstants.STRING_RESOURCE);
            String label = lblResource.getString("DB_STORAGE_TYPE", "Database Files Storage Type",
                new Object[]{});
            // The label is shown in an error text, so the mnemonic marker is stripped from it
            // first.
            label = StringUtils.stripMnemonic(label);
            throw new ValidationException(DBCAErrorCode.OPTION_NOT_SELECTED_ERR, new Object[]{label});
        }
    }
	/**
	 * If OMF is not selected then we will show warning msg based on following conditions
	 * 
	 * 1. If DB deployment type is policy-managed and database is Non RAC One Node, then OMF is mandatory
	 * 1.1 If DB type is Single instance then we should not show the error even if deployment type is policy-managed
	 * 
	 * 2. If DB deployment type is admin-managed or RAC One Node and DB file location is entered manually and
	 * storage type is ASM, then Warn the user with the message
	 * 
	 * @param dbSettings - DBSettings
	 * @param selectedDBFileLocationType - DBFileLocationType
	 * @param isOMFSelected - boolean
	 * @throws ValidationException
	 */
	private void validateOMFOption(DBSettings dbSettings, DBFileLocationType selectedDBFileLocationType,
			boolean isOMFSelected) throws ValidationException {
		
		boolean isRACOneNode = (DBConfigType.RACONENODE == dbSettings.getDbConfigType());
		boolean isSIDB = (DBConfigType.SI == dbSettings.getDbConfigType());
		boolean isPolicyManagedDB = false;
		
		// check if DB deployment type is policy-managed then OMF is mandatory for non RAC One Node
		isPolicyManagedDB = (dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED);
		
		// if OMF is selected then no need to check for below conditions
		if(!isOMFSelected) {
			
			// Policy-managed without OMF is an error only for a multi-node RAC database; single
			// instance and RAC One Node fall through to the ASM custom-location check.
			if(!isRACOneNode && !isSIDB && isPolicyManagedDB) {
				messages.add(new ValidationStatusMessage(DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR, new Object[]{}));
				
			} else if((selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION) &&
					((dbSettings.getDbFileStorageType() == StorageType.ASM))) {

				// if local ASM instance is running then warning otherwise error
				boolean isLocalASMInstanceFound = ASMInfo.getInstance().isLocalASMInstancePresent();

				logger.log(Level.INFO, "Is local ASM instance running: " + isLocalASMInstanceFound);
        
				// Both outcomes use the same code: with a local ASM instance it is a plain
				// warning, without one it is raised to FATAL severity.
				if (isLocalASMInstanceFound) {
					messages.add(new ValidationStatusMessage(DBCAErrorCode.USE_OMF_FOR_ASM_WARN,
							new Object[] {}));
				} else {
					messages.add(new ValidationStatusMessage(DBCAErrorCode.USE_OMF_FOR_ASM_WARN,
							Severity.FATAL, new Object[] {}));
				}

			}
		}
	}

	@Override
	public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
		return messages;
	}

}
