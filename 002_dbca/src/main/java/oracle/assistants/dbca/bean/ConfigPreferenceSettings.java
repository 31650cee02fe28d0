/*
 * Holds the preferences that shape a database configuration run: RMAN parallelism, backup set and
 * redo log sizes, a backup StorageSettings object, many skip flags for checks and steps, the
 * loaded template and its character set, new PDB names and per-option PDB choices. Values sit in
 * plain fields behind getter and setter pairs, and most getters carry a property key annotation.
 * Two setters, setMgmtDB and setNoOratabEntry, also switch on groups of skip flags. Order of calls
 * therefore matters, because a later call to a single flag's setter can undo what a group set.
 */
package oracle.assistants.dbca.bean;

import java.util.Map;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("ConfigPreferenceSettings")
public class ConfigPreferenceSettings extends Bean   {
	
	/**
	 * Starts at 0 until set, and the setter stores any int without a range check.
	 */
	private int rmanParallelism;
	private Size maxBackUpSetSizeInMB;
	private Size redoLogFileSize;
	
	private StorageSettings	storageSettingsBackup;
	private boolean skipPwdFileCreation;
	
	private boolean skipDBNameValidation;

	private boolean skipGIHomecheck;

	private boolean skipDummyInstCreation;
	
	private boolean skipListenerRegistration;
	
	private boolean skipASMCompativilityCheck;
	
	private boolean	skipWindowsUserPasswordCheck;
	
	private boolean	skipSIDExistenceCheck;
	
	private boolean skipDBExistenceCheck;
	
	private boolean skipPDBExistenceCheck;
	
	/**
	 * Starts true, so the password complexity check stays skipped until
	 * setSkipEnforcePasswordComplexityCheck(false) is called. Neither setMgmtDB nor
	 * setNoOratabEntry changes it.
	 */
	private boolean skipEnforcePasswordComplexityCheck = true;
	
	private boolean skipSYSDBAPasswordPrompt;
	
	private boolean isMgmtDB;
	
	private boolean isNoOratabEntry;
	
	private TemplateSettings loadedTemplate;
	
	/**
	 * Starts true, like lockUsers and skipEnforcePasswordComplexityCheck. The remaining boolean
	 * flags in this class start false.
	 */
	private boolean maskPasswords = true;
	
	private boolean lockUsers = true;	
	
	//Character set given in the template.
	private String charSetInTemplate;
	
	/**
	 * Null until set. The map is stored and returned by reference, so entries a caller changes
	 * after setNewPDBNames are visible through getNewPDBNames.
	 */
	private Map<Integer, String> newPDBNames;
	
	private boolean forceArchiveLogDelete = false;
	
    /**
     * Maps DBOptionType values to Boolean choices. Like newPDBNames, it is null until set and is
     * kept by reference.
     */
    private Map<DBOptionType, Boolean> pdbOptions;	
	
	@PropertyDef("oracle_assistants_dbca_maskPasswords")
	public boolean isMaskPasswords() {
		return maskPasswords;
	}

	public void setMaskPasswords(boolean maskPasswords) {
		this.maskPasswords = maskPasswords;
	}
		
	@PropertyDef("oracle_assistants_dbca_rmanParallelism")
	public int getRmanParallelism() {
		return rmanParallelism;
	}

	public void setRmanParallelism(int rmanParallelism) {
		this.rmanParallelism = rmanParallelism;
	}

	@PropertyDef("oracle_assistants_dbca_maxBackUpSetSize")
	public Size getMaxBackUpSetSizeInMB() {
		return maxBackUpSetSizeInMB;
	}

	public void setMaxBackUpSetSizeInMB(Size maxBackUpSetSizeInMB) {
		this.maxBackUpSetSizeInMB = maxBackUpSetSizeInMB;
	}
	
	public void setRedoLogFileSize(Size sizeInMB){
		redoLogFileSize = sizeInMB;
	}
	
	@PropertyDef("oracle_assistants_dbca_redoLogFileSize")
	public Size getRedoLogFileSize(){
		return redoLogFileSize;
	}
	
	/**
	 * @return the storageSettingsBackup
	 */
	public StorageSettings getStorageSettingsBackup() {
		return storageSettingsBackup;
	}

	/**
	 * @param storageSettingsBackup the storageSettingsBackup to set
	 */
	public void setStorageSettingsBackup(
		StorageSettings storageSettingsBackup) {
		this.storageSettingsBackup = storageSettingsBackup;
	}
	
	@PropertyDef("oracle_assistants_dbca_skipPwdFileCreation")
	public boolean isSkipPwdFileCreation() {
		return skipPwdFileCreation;
	}

	public void setSkipPwdFileCreation(	boolean skipPwdFileCreation) {
		this.skipPwdFileCreation = skipPwdFileCreation;
	}

	@PropertyDef("oracle_assistants_dbca_skipDBNameValidation")
	public boolean isSkipDBNameValidation() {
		return skipDBNameValidation;
	}

	public void setSkipDBNameValidation(boolean skipDBNameValidation) {
		this.skipDBNameValidation = skipDBNameValidation;
	}
	
	@PropertyDef("oracle_assistants_dbca_skipGIHomeCheck")
	public boolean isSkipGIHomecheck() {
		return skipGIHomecheck;
	}

	public void setSkipGIHomecheck(boolean skipGIHomecheck) {
		this.skipGIHomecheck = skipGIHomecheck;
	}
	
	@PropertyDef("oracle_assistants_dbca_skipDummyInstCreation")
	public boolean isSkipDummyInstCreation() {
		return skipDummyInstCreation;
	}

	public void setSkipDummyInstCreation(boolean skipDummyInstCreation) {
		this.skipDummyInstCreation = skipDummyInstCreation;
	}
	
	
	@PropertyDef("oracle_assistants_dbca_skipListenerRegistration")
	public boolean isSkipListenerRegistration() {
		return skipListenerRegistration;
	}

	public void setSkipListenerRegistration(boolean skipListenerRegistration) {
		this.skipListenerRegistration = skipListenerRegistration;
	}
	
	/**
	 * 
	 * @return the skipASMCompativilityCheck
	 */
	@PropertyDef("oracle_assistants_dbca_skipASMCompativilityCheck")
	public boolean isSkipASMCompativilityCheck() {
		return skipASMCompativilityCheck;
	}

	public void setSkipASMCompativilityCheck(boolean skipASMCompativilityCheck) {
		this.skipASMCompativilityCheck = skipASMCompativilityCheck;
	}
	
	@PropertyDef("oracle_assistants_dbca_skipSIDExistenceCheck")
	public boolean isSkipSIDExistenceCheck() {
		return skipSIDExistenceCheck;
	}

	public void setSkipSIDExistenceCheck(boolean skipSIDExistenceCheck) {
		this.skipSIDExistenceCheck = skipSIDExistenceCheck;
	}

	@PropertyDef("oracle_assistants_dbca_skipDBExistenceCheck")
	public boolean isSkipDBExistenceCheck() {
		return skipDBExistenceCheck;
	}

	public void setSkipDBExistenceCheck(boolean skipDBExistenceCheck) {
		this.skipDBExistenceCheck = skipDBExistenceCheck;
	}
	
	@PropertyDef("oracle_assistants_dbca_skipPDBExistenceCheck")
	public boolean isSkipPDBExistenceCheck() {
		return skipPDBExistenceCheck;
	}
	
	
	@PropertyDef("oracle_assistants_dbca_skipSYSDBAPasswordPrompt")
	public boolean isSkipSYSDBAPasswordPrompt() {
		return skipSYSDBAPasswordPrompt;
	}
	
	public void setSkipSYSDBAPasswordPrompt(boolean skipSYSDBAPasswordPrompt) {
		this.skipSYSDBAPasswordPrompt = skipSYSDBAPasswordPrompt;
	}

	/**
	 * Neither setMgmtDB nor setNoOratabEntry touches this flag, so this setter is the only way to
	 * change it.
	 */
	public void setSkipPDBExistenceCheck(boolean skipPDBExistenceCheck) {
		this.skipPDBExistenceCheck = skipPDBExistenceCheck;
	}

	/**
	 * Returns only the stored flag. The skip flags that setMgmtDB turned on must be read through
	 * their own getters.
	 */
	public boolean isMgmtDB() {
		return isMgmtDB;
	}

	/**
	 * Stores the flag, and when it is true, forces seven skip flags to true: password file
	 * creation, DB name validation, GI home check, dummy instance creation, listener registration,
	 * ASM compatibility check and SYSDBA password prompt. Passing false clears only isMgmtDB and
	 * leaves those seven flags as they were, so an earlier true call is not undone. The SID, DB
	 * and PDB existence checks and the Windows password check are not touched.
	 */
	public void setMgmtDB(boolean isMgmtDB) {
		this.isMgmtDB = isMgmtDB;
		
		// The group is applied only at this moment. For example, setMgmtDB(true) followed by
		// setSkipGIHomecheck(false) leaves the GI home check enabled.
		if (this.isMgmtDB)
		{
			//Skip checks that we dont need to perform.
			skipPwdFileCreation = true;
			skipDBNameValidation = true;
			skipGIHomecheck = true;
			skipDummyInstCreation = true;
			skipListenerRegistration = true;
			skipASMCompativilityCheck = true;
			skipSYSDBAPasswordPrompt = true;
		}
	}
	
	@PropertyDef("oracle_assistants_dbca_noOratabEntry")
	public boolean isNoOratabEntry() {
		return isNoOratabEntry;
	}

	/**
	 * Stores the flag. When it is true, the three flags below are set; false leaves all three
	 * unchanged. The PDB existence check is not in this group.
	 */
	public void setNoOratabEntry(boolean isNoOratabEntry) {
		this.isNoOratabEntry = isNoOratabEntry;		
		
		//Skip the DB and SID existence checks and the Windows user password check
		if (isNoOratabEntry)
		{
			skipDBExistenceCheck = true;
			skipSIDExistenceCheck = true;
			skipWindowsUserPasswordCheck = true;
		}
	}
		
	/**
	 * Becomes true either through its own setter or as a side effect of setNoOratabEntry(true).
	 * Unlike most getters here, it has no property key annotation.
	 */
	public boolean isSkipWindowsUserPasswordCheck() {
		return skipWindowsUserPasswordCheck;
	}
	
	public void setSkipWindowsUserPasswordCheck(boolean skipWindowsUserPasswordCheck) {
		this.skipWindowsUserPasswordCheck = skipWindowsUserPasswordCheck;
	}

	public TemplateSettings getLoadedTemplate() {
		return loadedTemplate;
	}

	public void setLoadedTemplate(TemplateSettings loadedTemplate) {
		this.loadedTemplate = loadedTemplate;
	}
	
	@PropertyDef("oracle_assistants_dbca_charSetInTemplate")
	public String getCharSetInTemplate() {
		return charSetInTemplate;
	}

	public void setCharSetInTemplate(String charSetInTemplate) {
		this.charSetInTemplate = charSetInTemplate;
	}
		
	public void setLockUsers(boolean lockUsers) {
		this.lockUsers = lockUsers;
	}
	
	@PropertyDef("oracle_assistants_dbca_lockUsers")
	public boolean isLockUsers() {
		return lockUsers;
	}	
	
	/**
	 * Because the field starts true, passing false is what turns the complexity check on.
	 */
	public void setSkipEnforcePasswordComplexityCheck(boolean skipPasswordComplexityCheck) {
		this.skipEnforcePasswordComplexityCheck = skipPasswordComplexityCheck;
	}
	
	@PropertyDef("oracle_assistants_dbca_skipEnforcePasswordComplexityCheck")
	public boolean isSkipEnforcePasswordComplexityCheck() {
		return skipEnforcePasswordComplexityCheck;
	}
	
	@PropertyDef("oracle_assistants_dbca_newPDBNames")
	public Map<Integer, String> getNewPDBNames() {
		return newPDBNames;
	}

	public void setNewPDBNames(Map<Integer, String> newPDBNames) {
		this.newPDBNames = newPDBNames;
	}

	@PropertyDef("oracle_assistants_dbca_forceArchiveLogDeletion")
	public boolean isForceArchiveLogDelete() {
		return forceArchiveLogDelete;
	}

	public void setForceArchiveLogDelete(boolean forceArchiveLogDelete) {
		this.forceArchiveLogDelete = forceArchiveLogDelete;
	}
	
	@PropertyDef("oracle_assistants_dbca_pdbOptions")
	public Map<DBOptionType, Boolean> getPDBOptions() {
		return pdbOptions;
	}

	public void setPDBOptions(Map<DBOptionType, Boolean> pdbOptions) {
		this.pdbOptions = pdbOptions;
	}
}
