/*
 * Holds the pluggable database choices of one run as a bean. It is made of plain fields with
 * getter and setter pairs, each getter bound to a property name by @PropertyDef. No setter checks
 * its value, so nulls, a zero count and empty strings are stored as given. Two booleans start true
 * (local undo and the default user tablespace); every other field starts at its Java default.
 * PDBIdentificationAction fills in the administrator name when a new PDB gets a new administrator,
 * and CommonBeanMapper reads that name and the tablespace flag for each PDB of a new container
 * database.
 */
package oracle.assistants.dbca.bean;

import java.util.List;

import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.assistants.dbca.bean.enums.PDBUnplugDestType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Settings of the pluggable databases of a run: the pluggable databases a new container database
 * gets (count, name prefix, administrator), and for pluggable database management the operation,
 * its source (seed, archive, file set, metadata file), where the files go and what an unplug leaves.
 */
@BeanDef("PDBConfigSettings")
public class PDBConfigSettings extends Bean {

	private PDBMgmtType pdbMgmtType;
	private PDBSourceType pdbSourceType;
	/**
	 * PDBIdentificationAction checks this flag together with the new-administrator flag before it
	 * defaults the administrator name and asks for the password.
	 */
	private boolean createPDB;
	/**
	 * Zero until set; nothing here keeps it positive or ties it to the number of PDB settings the
	 * database holds.
	 */
	private int pdbCount;
	private String pdbNamePrefix;
	private boolean createNewPDBAdminUser;
	/**
	 * Null or empty means no name was given. PDBIdentificationAction then stores PDBADMIN here for
	 * a new PDB with a new administrator, and CommonBeanMapper also falls back to PDBADMIN for
	 * each new PDB when this is empty.
	 */
	private String pdbAdminUser;
	/**
	 * Starts true, so local undo stays on unless the setter turns it off.
	 */
	private boolean useLocalUndo = true;
	private String pdbMetadataFile;
	private String pdbArchiveLoc;
	/**
	 * Null until set; the setter keeps the caller's list object itself, so later changes to that
	 * list are seen through the getter.
	 */
	private List<String> pdbDataFileBackup;
	private String pdbSeedMetadataFile;
	private String pdbSeedBackupFile;
	private String workArea;
	private PDBFileLocationType pdbFileLocationType;
	private PDBUnplugDestType pdbUnplugDestType;
	/**
	 * Starts true. CommonBeanMapper also treats absent PDB config settings as true, so each new
	 * PDB gets a default user tablespace unless this is set false.
	 */
	private boolean createDefaultUserTablespace = true;
	private boolean useMultipleBackup;
	private boolean lockAllExistingPDBUsers;
	private boolean createAsClone;

	@PropertyDef("oracle_assistants_dbca_pdbMgmtType")
	public PDBMgmtType getPdbMgmtType() {
		return pdbMgmtType;
	}

	public void setPdbMgmtType(PDBMgmtType pdbMgmtType) {
		this.pdbMgmtType = pdbMgmtType;
	}

	@PropertyDef("oracle_assistants_dbca_pdbSourceType")
	public PDBSourceType getPdbSourceType() {
		return pdbSourceType;
	}

	public void setPdbSourceType(PDBSourceType pdbSourceType) {
		this.pdbSourceType = pdbSourceType;
	}

	@PropertyDef("oracle_assistants_dbca_isCreatePDB")
	public boolean isCreatePDB() {
		return createPDB;
	}

	public void setCreatePDB(boolean createPDB) {
		this.createPDB = createPDB;
	}

	@PropertyDef("oracle_assistants_dbca_pdbCount")
	public int getPdbCount() {
		return pdbCount;
	}

	public void setPdbCount(int pdbCount) {
		this.pdbCount = pdbCount;
	}

	/**
	 * The value is read and written under the property key ending in pdbName, although the field
	 * holds a prefix; code that looks the property up by that key gets this value.
	 */
	@PropertyDef("oracle_assistants_dbca_pdbName")
	public String getPdbNamePrefix() {
		return pdbNamePrefix;
	}

	public void setPdbNamePrefix(String pdbNamePrefix) {
		this.pdbNamePrefix = pdbNamePrefix;
	}

	@PropertyDef("oracle_assistants_dbca_createNewPDBAdminUser")
	public boolean isCreateNewPDBAdminUser() {
		return createNewPDBAdminUser;
	}

	public void setCreateNewPDBAdminUser(boolean createNewPDBAdminUser) {
		this.createNewPDBAdminUser = createNewPDBAdminUser;
	}

	@PropertyDef("oracle_assistants_dbca_pdbAdminUserName")
	public String getPdbAdminUser() {
		return pdbAdminUser;
	}

	public void setPdbAdminUser(String pdbAdminUser) {
		this.pdbAdminUser = pdbAdminUser;
	}

	@PropertyDef("oracle_assistants_dbca_useLocalUndoForPDBs")
	public boolean isUseLocalUndo() {
		return useLocalUndo;
	}

	public void setUseLocalUndo(boolean useLocalUndo) {
		this.useLocalUndo = useLocalUndo;
	}

	@PropertyDef("oracle_assistants_dbca_pdbMetadataFile")
	public String getPdbMetadataFile() {
		return pdbMetadataFile;
	}

	public void setPdbMetadataFile(String pdbMetadataFile) {
		this.pdbMetadataFile = pdbMetadataFile;
	}

	@PropertyDef("oracle_assistants_dbca_pdbArchiveFile")
	public String getPdbArchiveLoc() {
		return pdbArchiveLoc;
	}

	public void setPdbArchiveLoc(String pdbArchiveLoc) {
		this.pdbArchiveLoc = pdbArchiveLoc;
	}

	/**
	 * Returns the stored list object or null; a caller that changes the returned list changes
	 * these settings too.
	 */
	@PropertyDef("oracle_assistants_dbca_pdbBackUpFile")
	public List<String> getPdbDataFileBackup() {
		return pdbDataFileBackup;
	}

	public void setPdbDataFileBackup(List<String> pdbDataFileBackup) {
		this.pdbDataFileBackup = pdbDataFileBackup;
	}

	@PropertyDef("oracle_assistants_dbca_pdbSeedMetadataFile")
	public String getPdbSeedMetadataFile() {
		return pdbSeedMetadataFile;
	}

	public void setPdbSeedMetadataFile(String pdbSeedMetadataFile) {
		this.pdbSeedMetadataFile = pdbSeedMetadataFile;
	}

	@PropertyDef("oracle_assistants_dbca_pdbSeedBackupFile")
	public String getPdbSeedBackupFile() {
		return pdbSeedBackupFile;
	}

	public void setPdbSeedBackupFile(String pdbSeedBackupFile) {
		this.pdbSeedBackupFile = pdbSeedBackupFile;
	}

	@PropertyDef("oracle_assistants_dbca_workArea")
	public String getWorkArea() {
		return workArea;
	}

	public void setWorkArea(String workArea) {
		this.workArea = workArea;
	}

	@PropertyDef("oracle_assistants_dbca_pdbFileLocationType")
	public PDBFileLocationType getPdbFileLocationType() {
		return pdbFileLocationType;
	}

	public void setPdbFileLocationType(PDBFileLocationType pdbFileLocationType) {
		this.pdbFileLocationType = pdbFileLocationType;
	}

	@PropertyDef("oracle_assistants_dbca_pdbUnplugDestType")
	public PDBUnplugDestType getPdbUnplugDestType() {
		return pdbUnplugDestType;
	}

	public void setPdbUnplugDestType(PDBUnplugDestType pdbUnplugDestType) {
		this.pdbUnplugDestType = pdbUnplugDestType;
	}

	@PropertyDef("oracle_assistants_dbca_createUserTableSpace")
	public boolean isCreateDefaultUserTablespace() {
		return createDefaultUserTablespace;
	}

	public void setCreateDefaultUserTablespace(boolean createDefaultUserTablespace) {
		this.createDefaultUserTablespace = createDefaultUserTablespace;
	}

	@PropertyDef("oracle_assistants_dbca_useMultipleBackup")
	public boolean isUseMultipleBackup() {
		return useMultipleBackup;
	}

	public void setUseMultipleBackup(boolean useMultipleBackup) {
		this.useMultipleBackup = useMultipleBackup;
	}

	@PropertyDef("oracle_assistants_dbca_lockAllExistingPDBUsers")
	public boolean isLockAllExistingPDBUsers() {
		return lockAllExistingPDBUsers;
	}

	public void setLockAllExistingPDBUsers(boolean lockAllExistingPDBUsers) {
		this.lockAllExistingPDBUsers = lockAllExistingPDBUsers;
	}

	@PropertyDef("oracle_assistants_dbca_createAsClone")
	public boolean isCreateAsClone() {
		return createAsClone;
	}

	public void setCreateAsClone(boolean createAsClone) {
		this.createAsClone = createAsClone;
	}
}
