/*
 * Groups the settings for one database configuration. It holds a DBSettings object and nested
 * beans for templates, preferences, PDBs, instance management, duplication and renaming, plus
 * flags and strings for script generation, database and CDB creation, HA registration, file moves
 * and wallet-based credentials. Nested beans are held by reference and are null until their
 * setters run, since the class creates none of them. Every getter carries a property key except
 * isUseSamePassword.
 */
package oracle.assistants.dbca.bean;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("DBConfigSettings")
public class DBConfigSettings extends Bean {
		
	private DBSettings dbSettings;
	
	private boolean generateScript;
	
	/**
	 * The path string is stored as given, and nothing here ties it to the generateScript flag.
	 */
	private String genarateScriptLocation;
	
	/**
	 * Tri-state BooleanType starting at UNKNOWN, so an unset choice differs from an explicit yes
	 * or no. Its getter keeps the "is" prefix but returns BooleanType, not boolean.
	 */
	private BooleanType createCDB = BooleanType.UNKNOWN;
	
	private boolean createDB;
	
	/**
	 * The field has the same name as its type. In the accessors the simple name resolves to this
	 * field, and the this. prefix makes that explicit.
	 */
	private TemplateConfigSettings TemplateConfigSettings;
	
	private ConfigPreferenceSettings configPreferenceSettings;
	
	/**
	 * Starts true, so HA registration stays requested until setHaRegistrationRequired(false) is
	 * called.
	 */
	private boolean haRegistrationRequired = true;
	
	/**
	 * The only flag in this class whose getter has no property key annotation.
	 */
	private boolean useSamePassword;
	
	private PDBConfigSettings pdbConfigSettings;
	
	private InstanceMgmtSettings instanceMgmtSettings;
	
	/**
	 * Defaults to DB_FILES_FROM_TEMPLATE until setDbFileLocationType overrides it.
	 */
	private DBFileLocationType dbFileLocationType = DBFileLocationType.DB_FILES_FROM_TEMPLATE;
	
	private DuplicateDBSettings duplicateDBSettings;
	private RenameDBSettings renameDBSettings;
	private boolean moveDatabaseFiles;
	
	/**
	 * Set independently of useWalletForDBCredentials, and each has its own setter and property
	 * key.
	 */
	private String dbCredentialsWalletLocation;
	private boolean useWalletForDBCredentials;
	
		
	@PropertyDef("DBSettings")
	public DBSettings getDbSettings() {
		return dbSettings;
	}
	
	public void setDbSettings(DBSettings dbSettings) {
		this.dbSettings = dbSettings;
	}
	
	@PropertyDef("oracle_assistants_dbca_isGenarateScript")
	public boolean isGenerateScript() {
		return generateScript;
	}
	
	public void setGenerateScript(boolean generateScript) {
		this.generateScript = generateScript;
	}
	
	@PropertyDef("oracle_assistants_dbca_genarateScriptLocation")
	public String getGenarateScriptLocation() {
		return genarateScriptLocation;
	}
	
	public void setGenarateScriptLocation(String genarateScriptLocation) {
		this.genarateScriptLocation = genarateScriptLocation;
	}
	
	@PropertyDef("oracle_assistants_dbca_isCreateCDB")
	public BooleanType isCreateCDB() {
		return createCDB;
	}

	public void setCreateCDB(BooleanType createCDB) {
		this.createCDB = createCDB;
	}
	
	@PropertyDef("oracle_assistants_dbca_isCreateDB")
	public boolean isCreateDB() {
		return createDB;
	}
	
	public void setCreateDB(boolean createDB) {
		this.createDB = createDB;
	}
	
	@PropertyDef("TemplateConfigSettings")
	public TemplateConfigSettings getTemplateConfigSettings() {
		return this.TemplateConfigSettings;
	}
	
	public void setTemplateConfigSettings(TemplateConfigSettings dbTemplateSettings) {
		this.TemplateConfigSettings = dbTemplateSettings;
	}
			
	@PropertyDef("ConfigPreferenceSettings")
	public ConfigPreferenceSettings getConfigPreferenceSettings() {
		return configPreferenceSettings;
	}
		
	public void setConfigPreferenceSettings(
			ConfigPreferenceSettings configPreferenceSettings) {
		// The reference is stored, so skip flags changed later on that object, for example through
		// setMgmtDB or setNoOratabEntry, are seen through this getter too.
		this.configPreferenceSettings = configPreferenceSettings;
	}
		
	@PropertyDef("oracle_assistants_dbca_registerWithHA")
	public boolean isHaRegistrationRequired() {
		return haRegistrationRequired;
	}

	public void setHaRegistrationRequired(boolean haEnabled) {
		this.haRegistrationRequired = haEnabled;
	}
		
	public boolean isUseSamePassword() {
		return useSamePassword;
	}

	public void setUseSamePassword(boolean useSamePassword) {
		this.useSamePassword = useSamePassword;
	}
		
	@PropertyDef("PDBConfigSettings")
	public PDBConfigSettings getPDBConfigSettings() {
		return pdbConfigSettings;
	}

	public void setPDBConfigSettings(PDBConfigSettings pdbConfigSettings) {
		this.pdbConfigSettings = pdbConfigSettings;
	}
		
	@PropertyDef("InstanceMgmtSettings")
	public InstanceMgmtSettings getInstanceMgmtSettings() {
		return instanceMgmtSettings;
	}

	public void setInstanceMgmtSettings(InstanceMgmtSettings instanceMgmtSettings) {
		this.instanceMgmtSettings = instanceMgmtSettings;
	}
	
	@PropertyDef("oracle_assistants_dbca_dbFileLocationType")
	public DBFileLocationType getDbFileLocationType() {
		return dbFileLocationType;
	}

	public void setDbFileLocationType(DBFileLocationType dbFileLocationType) {
		this.dbFileLocationType = dbFileLocationType;
	}
	
	@PropertyDef("DuplicateDBSettings")
	public DuplicateDBSettings getDuplicateDBSettings() {
		return duplicateDBSettings;
	}

	public void setDuplicateDBSettings(DuplicateDBSettings standbyDBSettings) {
		this.duplicateDBSettings = standbyDBSettings;
	}
	
	@PropertyDef("RenameDBSettings")
	public RenameDBSettings getRenameDBSettings() {
		return renameDBSettings;
	}

	public void setRenameDBSettings(RenameDBSettings renameDBSettings) {
		this.renameDBSettings = renameDBSettings;
	}
	
	public void setMoveDatabaseFiles(boolean moveDBFiles) {
		this.moveDatabaseFiles = moveDBFiles;
	}
	
	@PropertyDef("oracle_assistants_dbca_moveDatabaseFiles")
	public boolean isMoveDatabaseFiles() {
		return moveDatabaseFiles;
	}
	
	@PropertyDef("oracle_assistants_dbca_dbCredentialsWalletLocation")
	public String getDBCredentialsWalletLocation() {
		return dbCredentialsWalletLocation;
	}

	public void setDBCredentialsWalletLocation(String walletLocation) {
		this.dbCredentialsWalletLocation = walletLocation;
	}
		
	@PropertyDef("oracle_assistants_dbca_useWalletForDBCredentials")
	public boolean isUseWalletForDBCredentials() {
		return useWalletForDBCredentials;
	}
	
	public void setUseWalletForDBCredentials(boolean useWallet) {
		this.useWalletForDBCredentials = useWallet;
	}
}
