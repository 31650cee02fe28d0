/*
 * Works out where the database's files go once storage options are chosen: whether OMF is used,
 * the file location, the PDB datafile location, whether control_files is written, and the spfile
 * and password file paths, all stored in the shared DBSettings. initialize turns OMF on for ASM.
 * transition may first swap in a clone of the backed-up storage settings, then calls
 * updateDBStorageOptions, which runs the steps in a fixed order. updateOMF must run first, because
 * the OMF flag and file location it may set are read by the later steps. The spfile path is set
 * before the password file path, because the password file can take the spfile's directory.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantApplicationHelper;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.SPFileSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.util.InstallUtils;

public class DBStorageOptionsAction extends DefaultAction{

	private static Logger logger = Logger.getLogger(DBStorageOptionsAction.class.getName());

	/**
	 * Turns OMF on for ASM database storage, unless useOMF was given on the command line or in the
	 * response file, so an explicit choice is kept.
	 */
	public void initialize(FlowContext flowContext){
		DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
		if(dbSettings.getDbFileStorageType() == StorageType.ASM && 
				!AssistantApplicationHelper.isArgPassedFromCmdOrRsp("useOMF")){
			dbSettings.setUseOMF(true);
		}
	}

	@Override
	public Route transition(FlowContext flowContext){
		DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
		DBSettings dbSettings = dbConfigSettings.getDbSettings();

		// When files come from the template, dbSettings gets a clone of the backed-up storage
		// settings, so the later location updates change the copy and not the backup object
		// itself.
		if ( dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_FROM_TEMPLATE ){
			StorageSettings backupSettings = null;

			try{
				logger.log(Level.INFO,"Cloning Storage Settings from backup.");
				backupSettings = 
					(StorageSettings)(dbConfigSettings.getConfigPreferenceSettings().getStorageSettingsBackup().clone());
				dbSettings.setStorageSettings(backupSettings);
				// dbSettings now holds a different StorageSettings instance, so it is also added
				// to the flow context for steps that look it up there.
				flowContext.addBean(dbSettings.getStorageSettings());            
			}
			catch (CloneNotSupportedException e){
				adviceValidationMessage( new
						ValidationStatusMessage(DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN),flowContext);
			}  
		}

		//Update the OMF, storage location
		updateDBStorageOptions(dbConfigSettings);        
		return new Route("success");
	}

	/**
	 * Each step reads what the earlier ones wrote. The unique-name block uses the useOMF flag and
	 * file location that updateOMF may set. The PDB block reads the storage settings just updated.
	 */
	public void updateDBStorageOptions(DBConfigSettings dbConfigSettings){
		DBSettings dbSettings = dbConfigSettings.getDbSettings();

		updateOMF(dbConfigSettings);
		
		// Only BooleanType.TRUE counts as a CDB; any other value, including null, is treated as
		// non-CDB.
		boolean isCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE; 

		// With a custom location or OMF, the database unique name is appended to the file location
		// before storage locations are derived from it; a CDB's PDB datafile locations are then
		// taken from the SYSTEM tablespace.
		if ( (dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_CUSTOM_LOCATION) || 
				dbSettings.isUseOMF() ) {

			//Update dbFileLocation and storage location
			dbSettings.setDbFileLocation(DBStorageLocationHelper.getInstance().appendDBUniqueName(dbSettings.getDbFileLocation(), dbSettings.getDBUniqueName()));
			DBStorageLocationHelper.getInstance().updateStorageLocationForStorageSettings(dbSettings,
					dbSettings.getDbFileLocation(),
					dbSettings.getRedoLogFileLocation(),
					dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isCDBTemplate(),isCDB);
		}
		if (isCDB){

			// The location is the SYSTEM tablespace datafile location with the unique name
			// appended. It can come back null or empty when no such location is found, and it is
			// passed on as it is.
			String location = getDatafileLocationFromSystemTablespce(dbSettings.getStorageSettings(),
					dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone(),
					dbSettings.getDBUniqueName());
			DBStorageLocationHelper.getInstance().updatePDBsDatafileLocation(dbSettings.getPdbSettings(),
					location,
					false,
					false
					);
		}

		//Control File and Redo location.
		boolean isMultiplexControlRedologs = false;
		// Without an init parameter collection the multiplex check and the control_files update
		// are skipped.
		if (dbSettings.getInitParamCollection() != null){
			isMultiplexControlRedologs = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(dbSettings.getInitParamCollection());
			// The multiplex result is computed from the same collection that is then updated, so
			// both checks see the same init parameters.
			updateControlFilesInitParam(dbSettings.isUseOMF(), isMultiplexControlRedologs, dbSettings.getInitParamCollection());
		}

		// With no config preference settings, the database is treated as not a management
		// database.
		boolean isMGMTDB = false;
		ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();
		if(configPrefSettings != null){
			isMGMTDB = configPrefSettings.isMgmtDB();
		}
		updateSPFileLocation(dbSettings.getSpFileSettings(), 
				dbSettings.getDbFileLocation(), 
				dbConfigSettings.getDbFileLocationType(),
				dbSettings.getDbConfigType(),
				dbSettings.getDbFileStorageType(),
				dbSettings.getDBUniqueName(),
				isMGMTDB,
				dbConfigSettings.isHaRegistrationRequired());
		updatePasswordFileLocation(dbConfigSettings);
	}

	/**
	 * With OMF or multiplexed control files, an existing control_files parameter is marked neither
	 * mandatory nor included, and none is created. Otherwise the parameter is created if missing,
	 * then marked mandatory and included. initParamCollection must not be null; the caller checks
	 * this.
	 */
	protected void updateControlFilesInitParam(boolean isUseOMF, boolean isMultiplexControlRedo , InitParamCollection initParamCollection){
		InitParamSettings controlFileParam = initParamCollection.getInitParam("control_files");

		if ( isUseOMF || isMultiplexControlRedo ){

			if ( controlFileParam != null  ){
				controlFileParam.setMandatory(false);
				controlFileParam.setInclude(false);
			}

		} else {

			if ( controlFileParam == null ){
				controlFileParam = InitParamCollectionUtil.getInstance().createInitParam("control_files");
				initParamCollection.addInitParam(controlFileParam);
			}
			controlFileParam.setMandatory(true);
			controlFileParam.setInclude(true);
		}
	}


	/**
	 * Update the spfile location based on storage option selected.
	 * @param spFileSettings
	 * @param dbFileLocation
	 * @param dbFileLocationType
	 * @param dbConfigType
	 * @param storageType
	 * @param dbUniqueName
	 * @param isMGMTDB
	 * @param isHaRegistrationRequired
	 */
	protected void updateSPFileLocation(SPFileSettings spFileSettings, 
			String dbFileLocation, 
			DBFileLocationType dbFileLocationType,
			DBConfigType dbConfigType,
			StorageType storageType,
			String dbUniqueName,
			boolean isMGMTDB,
			boolean isHaRegistrationRequired){

		// When no spfile is used, the spfile location is left untouched.
		if ( spFileSettings.getUseSPFile() ) {
			if ( dbFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION){
				String spfileLocation = new String();
				//Single instance on FS, or on ASM without HA registration, keeps the spfile
				//in the database config location of the home
				if((dbConfigType == DBConfigType.SI) && (storageType==StorageType.FS
						|| (storageType==StorageType.ASM && !isHaRegistrationRequired)) && !isMGMTDB) { 
					// The file name keeps the literal "{SID}" text, for example "<config
					// location>/spfile{SID}.ora".
					spfileLocation = InstallUtils.getDatabaseConfigLocation(DBCAHome.getInstance().getHome()) + 
							File.separator + 
							"spfile" + 
							"{SID}" +
							".ora";		
				} else {
					// Only the local copy of dbFileLocation is reassigned, so the location stored
					// in dbSettings is not changed here.
					dbFileLocation = DBStorageLocationHelper.getInstance().appendDBUniqueName(dbFileLocation, dbUniqueName);
					//Update spfilePath.
					spfileLocation = dbFileLocation + File.separator + 
							"spfile" + 
							"{SID}" +
							".ora";
				}
				spFileSettings.setSpFileLocation(spfileLocation);		
			} else if(dbConfigType == DBConfigType.SI){
				String spfileReplaced = null;
				try { 
					spfileReplaced = 
							VariableCollectionUtil.getInstance().replaceVariables(spFileSettings.getSpFileLocation());
					logger.log(Level.INFO, "Spfile location from the template :" + spFileSettings.getSpFileLocation());
				} catch (AssistantException e) {
					logger.log(Level.WARNING, "Could not replace variables", e);
				}
				//An spfile inside the Oracle home is moved to the database config location.
				if (spfileReplaced != null&&
						spfileReplaced.toLowerCase().startsWith(DBCAHome.getInstance().getHome().toLowerCase())
						) {  
					String spfileLocation = new String();                   
					spfileLocation = InstallUtils.getDatabaseConfigLocation(DBCAHome.getInstance().getHome()) + 
							File.separator + 
							"spfile" + 
							"{SID}" +
							".ora";    
					spFileSettings.setSpFileLocation(spfileLocation);
					logger.log(Level.INFO, "Using spfile location :" + spFileSettings.getSpFileLocation());
				}
				//For other configurations, relocate the spfile only for a read-only home whose
				//spfile sits two levels below the home.
			}else  if(InstallUtils.isReadOnlyOracleHome(DBCAHome.getInstance().getHome())) {

				// Starts as an empty string, so if replacement fails, new File("") has no parent
				// and nothing is changed.
				String spfileReplaced = "";
				try { 
					spfileReplaced = 
							VariableCollectionUtil.getInstance().replaceVariables(spFileSettings.getSpFileLocation());
					logger.log(Level.INFO, "Spfile location from the template :" + spFileSettings.getSpFileLocation());
				} catch (AssistantException e) {
					logger.log(Level.WARNING, "Could not replace variables", e);
				}

				File spfile = new File(spfileReplaced);
				String parent = spfile.getParent();
				if(parent!=null)
				{
					String grandparent = new File(parent).getParent();
					// Example: with home "/u01/db", the spfile "/u01/db/dbs/spfileX.ora" has
					// parent "/u01/db/dbs" and grandparent "/u01/db". That equals the home, so the
					// spfile moves to the config location.
					if(grandparent!=null&&new File(grandparent).equals(new File(DBCAHome.getInstance().getHome()))) {
						String spfileLocation = InstallUtils.getDatabaseConfigLocation(DBCAHome.getInstance().getHome()) + 
								File.separator + 
								"spfile" + 
								"{SID}" +
								".ora";    
						spFileSettings.setSpFileLocation(spfileLocation);
						logger.log(Level.INFO, "Using spfile location :" + spFileSettings.getSpFileLocation());
					}
				}
			} else {
				logger.log(Level.INFO, "Using spfile location specified in the template/cmd/rsp file:" + spFileSettings.getSpFileLocation());
			}
		}
	}

	/**
	 * The path is chosen from, in order: the custom location plus the unique name, the spfile's
	 * directory, or the SYSTEM datafile location. If all are empty, nothing is set.
	 * getConfigPreferenceSettings() must not return null, because it is read without a check.
	 */
	protected void updatePasswordFileLocation(DBConfigSettings dbConfigSettings){
		DBSettings dbSettings = dbConfigSettings.getDbSettings();

		// Single instances get a password file location only for a custom location on non-FS storage
		if ( !dbConfigSettings.getConfigPreferenceSettings().isSkipPwdFileCreation() &&
				( dbSettings.getDbConfigType() != DBConfigType.SI || 
				( dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_CUSTOM_LOCATION &&
				dbSettings.getDbFileStorageType() != StorageType.FS ) ) ) {

			String location = "";
			// In case of custom location update with path provided by user
			if ( dbConfigSettings.getDbFileLocationType() == 
					DBFileLocationType.DB_FILES_CUSTOM_LOCATION ){

				location = dbSettings.getDbFileLocation();
				location = DBStorageLocationHelper.getInstance()
						.appendDBUniqueName(location, dbConfigSettings.getDbSettings().getDBUniqueName());
			}
			else{
				// Otherwise the password file location is the same as the spfile location
				String spfileLocation = dbSettings.getSpFileSettings().getSpFileLocation();

				if(spfileLocation != null && !spfileLocation.isEmpty()){

					location = spfileLocation;
					location = DBStorageLocationHelper.updatePathWithOSFileSeparator(location);

					// Separators are normalized first, so the last File.separator is found.
					// "/a/b/spfile{SID}.ora" becomes "/a/b". A path with no separator is kept
					// whole.
					int index = location.lastIndexOf(File.separator);
					if(index != -1){
						location = location.substring(0, index);
					}
				}

				// If spfile location is empty then find the data files location
				else{
					String storageLocation = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(),
							dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone());
					if (storageLocation != null && !storageLocation.isEmpty() ){
						location = storageLocation;  
					}
				}
			}

			if (location != null && !location.isEmpty()){
				String passwordFile = new String();
				location = DBStorageLocationHelper.updatePathWithOSFileSeparator(location);
				// Example: location "/a/b" gives "/a/b/orapw{SID}", with "{SID}" kept as literal
				// text.
				passwordFile = location + File.separator + "orapw" + "{SID}";
				dbSettings.setPasswordFileLocation(passwordFile);
			}
		}
	}

	/**
	 * Stops the flow unless ExceptionManager advises CONTINUE. With no flow control available, it
	 * only logs a warning.
	 */
	private void adviceValidationMessage(ValidationStatusMessage e,FlowContext flowContext){
		Advice advice = ExceptionManager.advise(e);
		if (advice != Advice.CONTINUE) {
			FlowControl flowControl = flowContext.getFlowControl();
			if (flowControl != null) {
				flowControl.stop();
			} else {
				logger.log(Level.WARNING, "Storage Settings for backup cloning failed.");
			}
		}
	}

	//To update OMF flag based on db template and storage type seleted for system table space
	private void updateOMF(DBConfigSettings dbConfigSettings) {
		DBSettings dbSettings = dbConfigSettings.getDbSettings();
		boolean isPolicyManaged = false;
		boolean isRacONENode = false;

		if(dbSettings.getDbDeploymentType()!=null){
			isPolicyManaged = (dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED);
		}

		isRacONENode = (dbSettings.getDbConfigType() == DBConfigType.RACONENODE);

		boolean isFS = false;
		boolean isCustomDBFileLocation =  
				(dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
		boolean isCloneTemplate = false;
		// For a custom location, FS comes from the chosen storage type. Otherwise it comes from
		// the SYSTEM tablespace in the storage settings, using clone mode when the selected
		// template is a clone. Missing template settings count as not a clone.
		if(isCustomDBFileLocation) {
			isFS = dbSettings.getDbFileStorageType()==StorageType.FS;
		} else {
			if(dbConfigSettings.getTemplateConfigSettings() != null) {
				TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
				if(selectedTemplate != null) {
					isCloneTemplate = selectedTemplate.isClone();
				}
			}
			isFS = DBStorageLocationHelper.getInstance().checkStorageTypeOnSystemTablespace( StorageType.FS,
					dbSettings.getStorageSettings(),
					isCloneTemplate);
		}

		if( (isPolicyManaged || isRacONENode)&& isFS)
		{
			logger.log(Level.INFO, "Policy Managed db or RacOne Node with FS, setting OMF to true");
			dbSettings.setUseOMF(true);
			// Without a custom location, the file location becomes the SYSTEM datafile location
			// plus the unique name. It is left unchanged when no such location is found.
			if(!isCustomDBFileLocation) {
				String location = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(), 
						isCloneTemplate);
				if(location != null && !location.isEmpty()){                                       
					location = DBStorageLocationHelper.getInstance().appendDBUniqueName(location, 
							dbSettings.getDBUniqueName());
					dbSettings.setDbFileLocation(location);
				}
			}
		}
	}

	/**
	 * A null or empty location is returned unchanged, without the unique name appended.
	 */
	private String getDatafileLocationFromSystemTablespce(StorageSettings storageSettings,
			boolean isClone,
			String dbUniqueName){      
		String location = StorageSettingsHelper.getSystemDatafileLocation(storageSettings,
				isClone);
		if(location != null && !location.isEmpty()){                                       
			location = DBStorageLocationHelper.getInstance().appendDBUniqueName(location, dbUniqueName);
		}
		return location;
	}
}
