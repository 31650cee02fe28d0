/*
 * Runs after a database has been selected and collects status messages, without throwing, from
 * settings beans read out of the flow context. For a configure operation it reports when Data
 * Vault is already enforced. For ASM-stored databases under instance management or deletion it
 * reports when ASM lists no disk groups. For a deletion it also checks a single-instance
 * database's instance_name against its source database name. Each validate call clears the
 * messages first, so getValidationStatusMessages reflects only the latest run.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

/**
 * Validator that performs ASM checks, and disk group checks.
 * Description: -Data Vault enforcement check -ASM checks -Disk group check -Database deletion checks
 */

public class PostDBSelectionValidator implements CompositeValidator {
    /**
     * Filled by validate and its helper, cleared at the start of every validate call, and handed
     * out as the same object by getValidationStatusMessages.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    private static Logger logger = Logger.getLogger(PostDBSelectionValidator.class.getName());

    public PostDBSelectionValidator() {
    }

    /**
     * Performs validation on flow context
     */
    public void validate(FlowContext flowContext) throws ValidationException {

        // ensure the error message collection is empty
        errorMessages.clear();
        logger.info("Inside PostDBSelectionValidator");
        // get dbcaTool settings
        DBConfigToolSettings dbConfigToolSettings = 
            (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);

        // The operation type decides which check groups run: configure enables the Data Vault
        // check, manage-instance enables the ASM check, and delete enables both the ASM check and
        // the deletion check.
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();

        // Check for DV Option Enforced status
        DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
        
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // when configuring a database, check whether DV is already enforced
        if (dbOperationType == DBOperationType.CONFIGURE_DATABASE) {
            // With no option map, or no DV entry in it, the database counts as not enforced and no
            // message is added.
            if (dbSettings.getDbOptionMap() != null) {
                DataVaultSettings dvSettings =
                    (DataVaultSettings)dbSettings.getDbOptionMap().get(DBOptionType.DV);
                boolean isDVEnforced = false;
                if (dvSettings != null) {
                    isDVEnforced = dvSettings.isOptionEnforced();
                }

                // If DV is enforced then inform user about the same
                if (isDVEnforced) {
                    Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    String textDB= resource.getString("Database.txt", "database*");
                    errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR,
                                                                      new Object[] { textDB,dbSettings.getSourceDB() }));
                }
            }
        }

        /**
         * Do asm related checks when managing instances or deleting a database
         */
        InstanceMgmtSettings instanceMgmtSettings =
            (InstanceMgmtSettings)flowContext.getBean(InstanceMgmtSettings.class);

        StorageType storageType = dbSettings.getDbFileStorageType();

        //validate only if db files stored on ASM
        if (storageType == StorageType.ASM) {

            // The error is built before the operation is known and then adjusted. It becomes FATAL
            // when adding an instance and WARNING on delete. Other instance-management types keep
            // the severity getInstance gave it.
            ErrorInfo err =
                ErrorInfo.getInstance(DBCAErrorCode.ASM_INSTANCE_NOT_VALIDATED_ERR, new Object[] { });
            if (dbOperationType == DBOperationType.MANAGE_INSTANCE ||
                dbOperationType == DBOperationType.DELETE_DATABASE) {
                if ((dbOperationType == DBOperationType.MANAGE_INSTANCE &&
                    instanceMgmtSettings != null &&
                    instanceMgmtSettings.getInstanceMgmtType() == InstanceMgmtType.ADD_INSTANCE) ) {
                    err.setSeverity(Severity.FATAL);
                }else  if (dbOperationType == DBOperationType.DELETE_DATABASE){
                    err.setSeverity(Severity.WARNING);
                }
                // check for asm diskgroup
                List<DiskGroup> diskGroupList = ASMInfo.getInstance().getDiskGroups();

                // A null list and an empty list are both treated as no disk groups found.
                if (diskGroupList == null || diskGroupList.size() == 0) {
                    // The whole error is carried over into the message, so the severity set on
                    // err above travels with it.
                    errorMessages.add(new ValidationStatusMessage(err));
                }
            }
        }
        // This runs for every delete operation, whatever the storage type, after any ASM message
        // has been added.
        if(dbOperationType == DBOperationType.DELETE_DATABASE){
			validateDBForDeletion(dbSettings);
		}
    }
    
	/**
	 * Warns when the included instance_name parameter differs from the source database name. It
	 * escalates to an error when both names exist as SIDs in the current home, meaning the two
	 * names point at different existing databases.
	 */
	private void validateDBForDeletion(DBSettings dbSettings){
			DBConfigType dbConfigType = dbSettings.getDbConfigType();
			// A missing config type defaults to single instance, so the name check still runs. RAC
			// and other known types skip it.
			boolean isSourceDBSI = true;
			if(dbConfigType != null){
				isSourceDBSI = (dbConfigType == DBConfigType.SI);
			}
			if(isSourceDBSI){
				String sourceDB = dbSettings.getSourceDB();
				String sid = null;
				if(dbSettings.getInitParamCollection() !=null){
					InitParamSettings instanceNameParam = dbSettings.getInitParamCollection().getInitParam("instance_name");
					// A parameter that is not marked included is ignored, leaving sid null. The
					// comparison below is then skipped entirely.
					if (instanceNameParam != null && instanceNameParam.isInclude()) {
						sid = instanceNameParam.getValue();
					}
				}
				if (sid != null && !sid.isEmpty()) {
					boolean isSourceDBSameAsSID = true;
					// On Windows the names are compared ignoring case. For example, sid "ORCL" and
					// source "orcl" match there, but on other platforms they produce the mismatch
					// warning.
					if (PlatformInfo.getInstance().isWindows()) {
						isSourceDBSameAsSID = sid.equalsIgnoreCase(sourceDB);
					} else {
						isSourceDBSameAsSID = sid.equals(sourceDB);
					}
					
					if (!isSourceDBSameAsSID) {
						errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN, new Object[] { sid, sourceDB }));
						boolean sourceDBExists = isSIDExists(sourceDB);
                        boolean sidExists = isSIDExists(sid);
                        logger.log(Level.INFO, "sourceDBExists");
                        if(sourceDBExists && sidExists){
                            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR, new Object[] {sid, sourceDB}));
						}
					}
				}
			}
	}
	/**
	 * Looks the name up among the SIDs known to SystemDBsInfo for the home returned by DBCAHome.
	 */
	private boolean isSIDExists(String database){
		return SystemDBsInfo.getInstance().isSIDExist(DBCAHome.getInstance().getHome(), database);
	}
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }
}
