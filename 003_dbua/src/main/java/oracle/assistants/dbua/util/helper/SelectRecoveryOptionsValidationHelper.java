/*
 * Checks the recovery option picked for the upgrade, with one rule per public method. Each method
 * takes the option's type and whether an existing backup or restore point is reused, and returns a
 * new list that is empty when the rule passes or does not apply. The RMAN rules look at the backup
 * location, the restore script and, over a SYSDBA connection, the files of the latest backup set.
 * The restore point rules look at archive log mode, flashback, the recovery destination and the
 * names the database already has. The methods share no state beyond the logger, so they can run in
 * any order.
 */
package oracle.assistants.dbua.util.helper;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbua.bean.RecoverySettings;
import oracle.assistants.dbua.resource.ErrorCode;
import oracle.assistants.dbua.util.DBUASQLCommandConstants;
import oracle.install.commons.flow.validation.ValidationStatusMessage;

/**
 * The checks of the recovery option chosen for the upgrade: a new or an existing RMAN backup, a
 * new or an existing guaranteed restore point. Each check concerns one option and passes for the
 * others; each returns its messages (empty when the check passed).
 */
public final class SelectRecoveryOptionsValidationHelper
{
    /**
     * Logs the failed queries. A failed query is never thrown to the caller: in the file listing
     * it lets the check pass, and in latestBackupSet it turns into "no backup set".
     */
    private static final Logger logger = Logger.getLogger(SelectRecoveryOptionsValidationHelper.class.getName());

    /**
     * Only static methods, so no instance is made.
     */
    private SelectRecoveryOptionsValidationHelper()
    {
    }

    /**
     * A new RMAN backup needs a location.
     */
    public static List<ValidationStatusMessage> validateNewRMANBackupExistence(String backupLocation,
                                                                               RecoverySettings.BackupType backupType,
                                                                               boolean isExistingBackup)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // Blank counts as missing, since "   " trims to empty and gets the same message as null. A
        // reused backup needs no location, because validateRMANBackupScriptExistence checks its
        // script instead.
        if (backupType == RecoverySettings.BackupType.RMAN && !isExistingBackup
            && (backupLocation == null || backupLocation.trim().isEmpty()))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.RECOVERY_BACKUP_LOCATION_REQUIRED));
        }
        return messages;
    }

    /**
     * The location of a new RMAN backup must be a writable directory, or one that can be created.
     */
    public static List<ValidationStatusMessage> validateNewRMANBackupIntegrity(String backupLocation,
                                                                               RecoverySettings.BackupType backupType,
                                                                               boolean isExistingBackup)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // A null location gives no message here, because validateNewRMANBackupExistence reports
        // it. An empty one resolves against the working directory, so that case is also left to
        // the existence check.
        if (backupType != RecoverySettings.BackupType.RMAN || isExistingBackup || backupLocation == null)
        {
            return messages;
        }
        File dir = new File(backupLocation).getAbsoluteFile();
        File existing = dir;
        // Climbs to the nearest ancestor that exists, so a directory that is still to be created
        // passes if it can be. For /u01/bkp/new where only /u01 exists, /u01 must be a writable
        // directory. If the location itself exists, it is the one checked, so an existing plain
        // file fails.
        while (existing != null && !existing.exists())
        {
            existing = existing.getParentFile();
        }
        // existing is null only when no ancestor up to the root exists.
        if (existing == null || !existing.isDirectory() || !existing.canWrite())
        {
            messages.add(new ValidationStatusMessage(ErrorCode.RECOVERY_BACKUP_LOCATION_NOT_WRITABLE, backupLocation));
        }
        return messages;
    }

    /**
     * An existing RMAN backup needs the script that restores it.
     */
    public static List<ValidationStatusMessage> validateRMANBackupScriptExistence(String backupScript,
                                                                                  RecoverySettings.BackupType backupType,
                                                                                  boolean isExistingBackup)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // canRead is false both for a path that does not exist and for one that cannot be read, so
        // the two cases give the same message. A null script goes into the message as null.
        if (backupType == RecoverySettings.BackupType.RMAN && isExistingBackup
            && (backupScript == null || !new File(backupScript).canRead()))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.RECOVERY_BACKUP_SCRIPT_NOT_FOUND, backupScript));
        }
        return messages;
    }

    /**
     * A guaranteed restore point needs archive log mode and flashback database.
     */
    public static List<ValidationStatusMessage> validateDatabaseGRPCapability(RecoverySettings.BackupType backupType,
                                                                              ArchiveLogModeType archiveLogMode,
                                                                              boolean isFlashbackAvailable)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // A null archive log mode counts as not enabled. The message gets the mode as ARCHIVELOG
        // or NOARCHIVELOG and flashback as yes or no, so archive logging without flashback gives
        // ARCHIVELOG, no.
        if (backupType == RecoverySettings.BackupType.GRP
            && (archiveLogMode != ArchiveLogModeType.ENABLED || !isFlashbackAvailable))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.RECOVERY_GRP_NOT_SUPPORTED,
                                                     archiveLogMode == ArchiveLogModeType.ENABLED ? "ARCHIVELOG" : "NOARCHIVELOG",
                                                     isFlashbackAvailable ? "yes" : "no"));
        }
        return messages;
    }

    /**
     * A new guaranteed restore point is kept in the recovery area: an existing directory, or a disk
     * group (+NAME) when there is ASM.
     */
    public static List<ValidationStatusMessage> validateGRPRecoveryDestination(RecoverySettings.BackupType backupType,
                                                                               boolean isExistingBackup,
                                                                               String recoveryFileDest, String asmHome)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (backupType != RecoverySettings.BackupType.GRP || isExistingBackup)
        {
            return messages;
        }
        // Null and blank both become an empty destination, which fails as a directory and is shown
        // empty in the message.
        String dest = recoveryFileDest == null ? "" : recoveryFileDest.trim();
        // A leading + is taken as a disk group, which passes whenever an ASM home is given; the
        // group itself is not looked up. So +FRA with asmHome /u01/grid passes, while +FRA with no
        // home fails. Any other value must be an existing directory.
        boolean valid = dest.startsWith("+") ? asmHome != null && !asmHome.isEmpty()
                                             : !dest.isEmpty() && new File(dest).isDirectory();
        if (!valid)
        {
            messages.add(new ValidationStatusMessage(ErrorCode.RECOVERY_GRP_DESTINATION_INVALID, dest));
        }
        return messages;
    }

    /**
     * An existing guaranteed restore point must be one the database has.
     */
    public static List<ValidationStatusMessage> validateExistingGRPExistence(RecoverySettings.BackupType backupType,
                                                                             boolean isExistingBackup, String selectedGRP,
                                                                             List<String> availableGRPs)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (backupType != RecoverySettings.BackupType.GRP || !isExistingBackup)
        {
            return messages;
        }
        boolean found = false;
        // A null list is treated as empty, so any selection fails and the message lists no names.
        // The match ignores case, so grp_1 matches GRP_1, and the loop does not stop at the first
        // match.
        for (String grp : availableGRPs == null ? new ArrayList<String>() : availableGRPs)
        {
            found |= grp.equalsIgnoreCase(selectedGRP);
        }
        if (!found)
        {
            messages.add(new ValidationStatusMessage(ErrorCode.RECOVERY_GRP_NOT_FOUND, selectedGRP,
                                                     availableGRPs == null ? "" : String.join(", ", availableGRPs)));
        }
        return messages;
    }

    /**
     * The files of the latest RMAN backup set of the database (v$backup_files) must all exist when
     * the existing backup is used.
     */
    public static List<ValidationStatusMessage> validateRMANBackupFiles(RecoverySettings.BackupType backupType,
                                                                        boolean isExistingBackup, String oracleHome,
                                                                        String sid, String sysDBAUserName,
                                                                        String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (backupType != RecoverySettings.BackupType.RMAN || !isExistingBackup)
        {
            return messages;
        }
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword);
        String setId = latestBackupSet(dbInfo);
        // With no backup set this check passes. validateRMANBackupSet reports that case, so the
        // two checks do not both give a message for it.
        if (setId == null)
        {
            return messages;
        }
        try
        {
            List<String> missing = new ArrayList<String>();
            // The set id is put into the query pattern with MessageFormat, and each returned row
            // is taken as one file path.
            for (String file : dbInfo.executeQuery(MessageFormat.format(DBUASQLCommandConstants.GET_LATEST_RMAN_BACKUP_FILES_SQL,
                                                                        setId)))
            {
                // Rows are trimmed and blank rows skipped. A path that is missing, or that is a
                // directory, counts as missing, for example /bk/a.bkp, /bk/b.bkp in the message.
                if (!file.trim().isEmpty() && !new File(file.trim()).isFile())
                {
                    missing.add(file.trim());
                }
            }
            if (!missing.isEmpty())
            {
                messages.add(new ValidationStatusMessage(ErrorCode.RECOVERY_RMAN_BACKUP_FILES_MISSING,
                                                         String.join(", ", missing)));
            }
        }
        catch (AssistantException e)
        {
            // A failed listing is only logged, and the check passes with whatever was found so
            // far, which is nothing.
            logger.log(Level.WARNING, "Unable to read the backup files of " + sid + ": " + e.getMessage());
        }
        return messages;
    }

    /**
     * The database must have a complete RMAN backup set when the existing backup is used.
     */
    public static List<ValidationStatusMessage> validateRMANBackupSet(RecoverySettings.BackupType backupType,
                                                                      boolean isExistingBackup, String oracleHome,
                                                                      String sid, String sysDBAUserName,
                                                                      String sysDBAPassword, String logDir)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // A connection is made only for an existing RMAN backup, since && stops at the first false
        // operand. A query that fails makes latestBackupSet return null, so it is reported as no
        // backup set.
        if (backupType == RecoverySettings.BackupType.RMAN && isExistingBackup
            && latestBackupSet(DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword)) == null)
        {
            messages.add(new ValidationStatusMessage(ErrorCode.RECOVERY_RMAN_BACKUP_SET_NOT_FOUND));
        }
        return messages;
    }

    /**
     * The id of the latest completed backup set, null when the database has none.
     */
    private static String latestBackupSet(DBInfo dbInfo)
    {
        try
        {
            String[] rows = dbInfo.executeQuery(DBUASQLCommandConstants.GET_LATEST_RMAN_BACKUP_SET_ID_SQL);
            // Only the first row is used, trimmed. No rows, or a blank first row, mean no set.
            return rows.length == 0 || rows[0].trim().isEmpty() ? null : rows[0].trim();
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING, "Unable to read the backup sets: " + e.getMessage());
            return null;
        }
    }
}
