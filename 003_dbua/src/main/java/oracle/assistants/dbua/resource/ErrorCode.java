/*
 * Declares the error conditions the upgrade assistant reports, in four groups: the pre-upgrade
 * checks, the choice of the database, the choice of its pluggable databases and the recovery
 * options. Each constant's ErrorCodeDef annotation gives it a five-digit id and a severity. The
 * category annotation names the DBUA type and the bundle ErrorCodeResID, whose table keys its
 * texts by these same constants. Every constant here has a message row in that table, but cause
 * and action rows exist for only some of them.
 */
package oracle.assistants.dbua.resource;

import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The errors and warnings of the upgrade assistant's checks; their texts (message, cause, action)
 * are in ErrorCodeResID.
 */
@ErrorCodeCategory(type = "DBUA", resourceBundle = "oracle.assistants.dbua.resource.ErrorCodeResID")
public enum ErrorCode implements oracle.install.commons.util.exception.ErrorCode
{
    // Pre-upgrade checks
    @ErrorCodeDef(id = "00101", severity = Severity.FATAL)
    PREREQ_HAS_ERRORS,
    /**
     * The ids follow the groups below: the first three digits match the group and the last two
     * count up within it, so 00102 is the second pre-upgrade error. A new constant takes the next
     * free number of its group.
     */
    @ErrorCodeDef(id = "00102", severity = Severity.WARNING)
    PREREQ_HAS_WARNINGS,
    /**
     * PREREQ_IGNORED is a warning, while PREREQ_HAS_ERRORS is fatal, though both report errors the
     * checks found; the text of PREREQ_IGNORED says the errors are set aside because
     * -ignorePreReqs was given.
     */
    @ErrorCodeDef(id = "00103", severity = Severity.WARNING)
    PREREQ_IGNORED,

    // Database selection
    @ErrorCodeDef(id = "00201", severity = Severity.FATAL)
    SELECT_DB_NO_DATABASES_FOUND,
    /**
     * The texts of SELECT_DB_NOT_FOUND take the SID as {0}, while those of
     * SELECT_DB_NO_DATABASES_FOUND take no argument at all.
     */
    @ErrorCodeDef(id = "00202", severity = Severity.FATAL)
    SELECT_DB_NOT_FOUND,
    @ErrorCodeDef(id = "00203", severity = Severity.FATAL)
    SELECT_DB_NOT_IN_ORACLE_HOME,
    /**
     * The texts of SELECT_DB_VERSION_NOT_SUPPORTED use three arguments: the database's release,
     * the target release, and, in the action only, the lowest release to upgrade to first.
     */
    @ErrorCodeDef(id = "00204", severity = Severity.FATAL)
    SELECT_DB_VERSION_NOT_SUPPORTED,
    @ErrorCodeDef(id = "00205", severity = Severity.FATAL)
    SELECT_DB_VERSION_NEWER_THAN_TARGET,
    @ErrorCodeDef(id = "00206", severity = Severity.FATAL)
    SELECT_DB_TARGET_HOME_VERSION_UNKNOWN,
    @ErrorCodeDef(id = "00207", severity = Severity.FATAL)
    SELECT_DB_SYSDBA_CREDENTIALS_REQUIRED,
    @ErrorCodeDef(id = "00208", severity = Severity.FATAL)
    SELECT_DB_SYSDBA_CREDENTIALS_INVALID,
    @ErrorCodeDef(id = "00209", severity = Severity.FATAL)
    SELECT_DB_NOT_RUNNING,
    @ErrorCodeDef(id = "00210", severity = Severity.FATAL)
    SELECT_DB_USER_NOT_SYSDBA,
    @ErrorCodeDef(id = "00211", severity = Severity.FATAL)
    SELECT_DB_EDITIONS_NOT_COMPATIBLE,
    @ErrorCodeDef(id = "00212", severity = Severity.FATAL)
    SELECT_DB_NOT_OPEN,
    @ErrorCodeDef(id = "00213", severity = Severity.FATAL)
    SELECT_DB_PDB_SEED_NOT_OPEN,
    @ErrorCodeDef(id = "00214", severity = Severity.FATAL)
    SELECT_DB_PDBS_NOT_OPEN,
    @ErrorCodeDef(id = "00215", severity = Severity.FATAL)
    SELECT_DB_CRS_NOT_UPGRADED,
    @ErrorCodeDef(id = "00216", severity = Severity.FATAL)
    SELECT_DB_TARGET_HOME_NOT_RAC_ENABLED,
    @ErrorCodeDef(id = "00217", severity = Severity.FATAL)
    SELECT_DB_NO_LOCAL_INSTANCE,
    @ErrorCodeDef(id = "00218", severity = Severity.FATAL)
    SELECT_DB_NODES_NOT_EQUIVALENT,
    @ErrorCodeDef(id = "00219", severity = Severity.FATAL)
    SELECT_DB_SOURCE_HOME_OWNER_MISMATCH,
    @ErrorCodeDef(id = "00220", severity = Severity.FATAL)
    SELECT_DB_ALREADY_UPGRADED,

    // Pluggable database selection
    @ErrorCodeDef(id = "00301", severity = Severity.FATAL)
    SELECT_PLUG_PDB_SELECTION_NOT_ALLOWED,
    @ErrorCodeDef(id = "00302", severity = Severity.FATAL)
    SELECT_PLUG_NO_PDB_SELECTED,
    @ErrorCodeDef(id = "00303", severity = Severity.FATAL)
    SELECT_PLUG_PDB_NOT_FOUND,
    @ErrorCodeDef(id = "00304", severity = Severity.FATAL)
    SELECT_PLUG_PDB_NOT_ELIGIBLE,
    @ErrorCodeDef(id = "00305", severity = Severity.FATAL)
    SELECT_PLUG_PDB_ALREADY_UPGRADED,
    @ErrorCodeDef(id = "00306", severity = Severity.FATAL)
    SELECT_PLUG_PDB_VERSION_NOT_CONSISTENT,
    @ErrorCodeDef(id = "00307", severity = Severity.FATAL)
    SELECT_PLUG_PRIORITY_FORMAT_INVALID,
    @ErrorCodeDef(id = "00308", severity = Severity.FATAL)
    SELECT_PLUG_PRIORITY_INVALID,
    @ErrorCodeDef(id = "00309", severity = Severity.FATAL)
    SELECT_PLUG_PDB_RESTRICTED,
    /**
     * SELECT_PLUG_PENDING_PDBS is the only warning in the two selection groups; every other
     * constant from 00201 to 00309 is fatal.
     */
    @ErrorCodeDef(id = "00310", severity = Severity.WARNING)
    SELECT_PLUG_PENDING_PDBS,

    // Recovery options
    @ErrorCodeDef(id = "00401", severity = Severity.FATAL)
    RECOVERY_BACKUP_LOCATION_REQUIRED,
    @ErrorCodeDef(id = "00402", severity = Severity.FATAL)
    RECOVERY_BACKUP_LOCATION_NOT_WRITABLE,
    @ErrorCodeDef(id = "00403", severity = Severity.FATAL)
    RECOVERY_BACKUP_SCRIPT_NOT_FOUND,
    @ErrorCodeDef(id = "00404", severity = Severity.FATAL)
    RECOVERY_GRP_NOT_SUPPORTED,
    @ErrorCodeDef(id = "00405", severity = Severity.FATAL)
    RECOVERY_GRP_DESTINATION_INVALID,
    @ErrorCodeDef(id = "00406", severity = Severity.FATAL)
    RECOVERY_GRP_NOT_FOUND,
    @ErrorCodeDef(id = "00407", severity = Severity.FATAL)
    RECOVERY_RMAN_BACKUP_FILES_MISSING,
    @ErrorCodeDef(id = "00408", severity = Severity.FATAL)
    RECOVERY_RMAN_BACKUP_SET_NOT_FOUND
}
