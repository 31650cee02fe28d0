/*
 * Supplies the English texts of the ErrorCode constants as a table of key and text pairs, which
 * getData returns. A row whose key is a bare ErrorCode constant holds that error's message; a row
 * keyed by ResourceKey.cause or ResourceKey.action of a constant holds its cause or its action.
 * Each text is a pattern whose {n} places take the arguments of the error. The rows follow the
 * four groups of ErrorCode in the same order, and every constant has a message row. Only
 * SELECT_DB_NO_DATABASES_FOUND, SELECT_DB_NOT_FOUND and SELECT_DB_TARGET_HOME_VERSION_UNKNOWN have
 * a cause row, and the first of them has no action row.
 */
package oracle.assistants.dbua.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * The English texts of the ErrorCode errors: message, cause and action, MessageFormat patterns over
 * the error's arguments.
 */
public class ErrorCodeResID extends ApplicationResourceBundle
{
    /**
     * The place numbers of one constant run across its message, cause and action rather than
     * starting again in each text. SELECT_DB_NOT_RUNNING shows only {0}, the database, in its
     * message, but its action needs {1}, the home. RECOVERY_GRP_NOT_FOUND names the missing
     * restore point as {0} and lists the existing ones as {1} in its action. The arguments given
     * with such an error must therefore reach the highest number across all of its texts.
     */
    private static final Object[][] CONTENTS = {
        { ErrorCode.PREREQ_HAS_ERRORS, "The pre-upgrade checks of the database found errors." },
        { ResourceKey.action(ErrorCode.PREREQ_HAS_ERRORS), "Correct the errors the pre-upgrade results list, or pass -ignorePreReqs to go on nevertheless." },
        { ErrorCode.PREREQ_HAS_WARNINGS, "The pre-upgrade checks of the database found warnings." },
        { ResourceKey.action(ErrorCode.PREREQ_HAS_WARNINGS), "Review the warnings the pre-upgrade results list." },
        { ErrorCode.PREREQ_IGNORED, "The pre-upgrade checks of the database found errors, which are ignored as asked (-ignorePreReqs)." },
        { ResourceKey.action(ErrorCode.PREREQ_IGNORED), "Review the errors the pre-upgrade results list: the upgrade may fail because of them." },

        { ErrorCode.SELECT_DB_NO_DATABASES_FOUND, "No database is set up on this machine." },
        { ResourceKey.cause(ErrorCode.SELECT_DB_NO_DATABASES_FOUND), "The oratab has no database entry." },
        { ErrorCode.SELECT_DB_NOT_FOUND, "The database {0} is not set up on this machine." },
        { ResourceKey.cause(ErrorCode.SELECT_DB_NOT_FOUND), "The oratab has no entry for {0}." },
        { ResourceKey.action(ErrorCode.SELECT_DB_NOT_FOUND), "Give the SID of a database in the oratab." },
        { ErrorCode.SELECT_DB_NOT_IN_ORACLE_HOME, "The database {0} is set up in the home {1}, not in {2}." },
        { ResourceKey.action(ErrorCode.SELECT_DB_NOT_IN_ORACLE_HOME), "Give the home the oratab names for the database." },
        { ErrorCode.SELECT_DB_VERSION_NOT_SUPPORTED, "The release {0} of the database cannot be upgraded directly to the release {1}." },
        { ResourceKey.action(ErrorCode.SELECT_DB_VERSION_NOT_SUPPORTED), "Upgrade the database to at least {2} first." },
        { ErrorCode.SELECT_DB_VERSION_NEWER_THAN_TARGET, "The release {0} of the database is newer than the release {1} of the home {2}." },
        { ErrorCode.SELECT_DB_TARGET_HOME_VERSION_UNKNOWN, "The release of the home {0} cannot be read." },
        { ResourceKey.cause(ErrorCode.SELECT_DB_TARGET_HOME_VERSION_UNKNOWN), "The inventory of the home (inventory/ContentsXML/comps.xml) is missing or does not name the release." },
        { ErrorCode.SELECT_DB_SYSDBA_CREDENTIALS_REQUIRED, "Operating system authentication is disabled for the database {0}: a user with SYSDBA privileges and its password are needed." },
        { ResourceKey.action(ErrorCode.SELECT_DB_SYSDBA_CREDENTIALS_REQUIRED), "Give -sysDBAUserName and -sysDBAPassword." },
        { ErrorCode.SELECT_DB_SYSDBA_CREDENTIALS_INVALID, "Unable to log on to the database {0} as {1} with SYSDBA privileges." },
        { ResourceKey.action(ErrorCode.SELECT_DB_SYSDBA_CREDENTIALS_INVALID), "Check the user name and the password." },
        { ErrorCode.SELECT_DB_NOT_RUNNING, "The database {0} is not running, and it could not be started." },
        { ResourceKey.action(ErrorCode.SELECT_DB_NOT_RUNNING), "Start the database from its home {1}, then run the upgrade again." },
        { ErrorCode.SELECT_DB_USER_NOT_SYSDBA, "The user {0} does not have the SYSDBA privilege in the database {1}." },
        { ResourceKey.action(ErrorCode.SELECT_DB_USER_NOT_SYSDBA), "Give a user that has it, or grant it in the password file." },
        { ErrorCode.SELECT_DB_EDITIONS_NOT_COMPATIBLE, "The edition {0} of the home {1} cannot be upgraded to the edition {2} of the home {3}." },
        { ErrorCode.SELECT_DB_NOT_OPEN, "The database {0} is not open for read and write (open mode: {1})." },
        { ResourceKey.action(ErrorCode.SELECT_DB_NOT_OPEN), "Open the database (ALTER DATABASE OPEN), then run the upgrade again." },
        { ErrorCode.SELECT_DB_PDB_SEED_NOT_OPEN, "The seed pluggable database of {0} is not open (open mode: {1})." },
        { ResourceKey.action(ErrorCode.SELECT_DB_PDB_SEED_NOT_OPEN), "Open the seed read only." },
        { ErrorCode.SELECT_DB_PDBS_NOT_OPEN, "These pluggable databases of {0} are not open: {1}." },
        { ResourceKey.action(ErrorCode.SELECT_DB_PDBS_NOT_OPEN), "Open them (ALTER PLUGGABLE DATABASE ALL OPEN), then run the upgrade again." },
        { ErrorCode.SELECT_DB_CRS_NOT_UPGRADED, "The cluster stack runs the release {0}, older than the release {1} of the home." },
        { ResourceKey.action(ErrorCode.SELECT_DB_CRS_NOT_UPGRADED), "Upgrade the cluster stack first." },
        { ErrorCode.SELECT_DB_TARGET_HOME_NOT_RAC_ENABLED, "The home {0} cannot run cluster databases." },
        { ErrorCode.SELECT_DB_NO_LOCAL_INSTANCE, "The cluster database {0} has no instance on this node." },
        { ResourceKey.action(ErrorCode.SELECT_DB_NO_LOCAL_INSTANCE), "Run the upgrade on a node that hosts an instance of the database." },
        { ErrorCode.SELECT_DB_NODES_NOT_EQUIVALENT, "These nodes of the cluster database {0} do not have the home {1}: {2}." },
        { ErrorCode.SELECT_DB_SOURCE_HOME_OWNER_MISMATCH, "The home {0} belongs to {1}, not to the user {2} running the upgrade." },
        { ErrorCode.SELECT_DB_ALREADY_UPGRADED, "The database {0} is already at the release {1} of the home {2}." },
        { ResourceKey.action(ErrorCode.SELECT_DB_ALREADY_UPGRADED), "Nothing is left to upgrade." },

        { ErrorCode.SELECT_PLUG_PDB_SELECTION_NOT_ALLOWED, "All the pluggable databases must be upgraded together when the container database moves to a new home." },
        { ResourceKey.action(ErrorCode.SELECT_PLUG_PDB_SELECTION_NOT_ALLOWED), "Select all the pluggable databases (-pdbs ALL, or all of them in -pdbsWithPriority)." },
        { ErrorCode.SELECT_PLUG_NO_PDB_SELECTED, "No pluggable database is selected for the upgrade." },
        { ErrorCode.SELECT_PLUG_PDB_NOT_FOUND, "The database has no pluggable database {0}." },
        { ErrorCode.SELECT_PLUG_PDB_NOT_ELIGIBLE, "The pluggable database {0} cannot be upgraded: its state is {1}." },
        { ErrorCode.SELECT_PLUG_PDB_ALREADY_UPGRADED, "The pluggable database {0} is already at the release {1}." },
        { ErrorCode.SELECT_PLUG_PDB_VERSION_NOT_CONSISTENT, "The pluggable database {0} is at the release {1}, not at the release {2} of its container database." },
        { ErrorCode.SELECT_PLUG_PRIORITY_FORMAT_INVALID, "The upgrade priority \"{1}\" given for the pluggable database {0} is not a whole number." },
        { ResourceKey.action(ErrorCode.SELECT_PLUG_PRIORITY_FORMAT_INVALID), "Give the priorities as <pdb name>:<priority>, 1 being the top priority." },
        { ErrorCode.SELECT_PLUG_PRIORITY_INVALID, "The upgrade priority {1} of the pluggable database {0} is not allowed: {2}." },
        { ErrorCode.SELECT_PLUG_PDB_RESTRICTED, "The pluggable database {0} is open in restricted mode." },
        { ResourceKey.action(ErrorCode.SELECT_PLUG_PDB_RESTRICTED), "Resolve what keeps it restricted (PDB_PLUG_IN_VIOLATIONS), then open it normally." },
        { ErrorCode.SELECT_PLUG_PENDING_PDBS, "These pluggable databases are not upgraded and not selected: {0}." },
        { ResourceKey.action(ErrorCode.SELECT_PLUG_PENDING_PDBS), "Upgrade them later, or select them now." },

        { ErrorCode.RECOVERY_BACKUP_LOCATION_REQUIRED, "No location is given for the backup of the database." },
        { ResourceKey.action(ErrorCode.RECOVERY_BACKUP_LOCATION_REQUIRED), "Give the directory with -backupLocation." },
        { ErrorCode.RECOVERY_BACKUP_LOCATION_NOT_WRITABLE, "The backup location {0} cannot be written." },
        { ResourceKey.action(ErrorCode.RECOVERY_BACKUP_LOCATION_NOT_WRITABLE), "Give a directory the user running the upgrade can create and write." },
        { ErrorCode.RECOVERY_BACKUP_SCRIPT_NOT_FOUND, "The restore script {0} of the existing backup cannot be read." },
        { ErrorCode.RECOVERY_GRP_NOT_SUPPORTED, "A guaranteed restore point needs a database in archive log mode with flashback database available (archive log mode: {0}, flashback database available: {1})." },
        { ErrorCode.RECOVERY_GRP_DESTINATION_INVALID, "The recovery area (db_recovery_file_dest) of the database is \"{0}\": a guaranteed restore point needs an existing directory or a disk group." },
        { ResourceKey.action(ErrorCode.RECOVERY_GRP_DESTINATION_INVALID), "Set db_recovery_file_dest, or choose another recovery option." },
        { ErrorCode.RECOVERY_GRP_NOT_FOUND, "The database has no guaranteed restore point {0}." },
        { ResourceKey.action(ErrorCode.RECOVERY_GRP_NOT_FOUND), "Give one of these: {1}." },
        { ErrorCode.RECOVERY_RMAN_BACKUP_FILES_MISSING, "These files of the latest backup of the database are missing: {0}." },
        { ErrorCode.RECOVERY_RMAN_BACKUP_SET_NOT_FOUND, "The database has no complete RMAN backup." },
        { ResourceKey.action(ErrorCode.RECOVERY_RMAN_BACKUP_SET_NOT_FOUND), "Take a backup, or let the upgrade take one (-backupLocation)." },
    };

    /**
     * A new ErrorCode constant needs its message row in CONTENTS, or it has no English message in
     * this table. Several texts name command-line options, such as -ignorePreReqs,
     * -sysDBAUserName, -pdbsWithPriority and -backupLocation. They also name the priority form
     * <pdb name>:<priority>, with 1 as the top priority. If an option or that form changes, these
     * texts must change with it.
     */
    @Override
    public Object[][] getData()
    {
        // The static array itself is returned, not a copy, so every caller of getData sees the
        // same rows.
        return CONTENTS;
    }
}
