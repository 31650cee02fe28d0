/*
 * Takes the pre-upgrade backup that the recovery settings ask for and records the restore script
 * in the step's summary. For RMAN it either reads an existing restore script into the component
 * manager or checks free space for a new backup, then calls takeBackup. For a guaranteed restore
 * point it either writes the restore script of the selected point or creates a new one. Any other
 * backup type returns without doing anything. The failure message key is chosen per branch, so a
 * false result reports which operation failed.
 */
package oracle.assistants.dbua.backend;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import oracle.assistants.dbua.bean.RecoverySettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.driver.UpgradeDriver;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The backup of the database before the upgrade, as the recovery option chosen says, through
 * BackupDatabase: a new RMAN backup in the backup location (after the check of its free space),
 * the restore script of an existing RMAN backup, a new guaranteed restore point, or the restore
 * script of an existing one. Each writes the script that restores the database; its name goes into
 * the step's summary. The user's own backup (CUSTOM) needs nothing.
 */
public class BackupStep extends SummarizableStep
{
    private static final Logger logger = Logger.getLogger(BackupStep.class.getName());
    private static final int PROGRESS_UNIT = 100;
    private static final String BACKUP_LOG = "Backup.log";

    public BackupStep(StepID id)
    {
        super(id, ResourceBundle.getBundle(BackendResID.class.getName()).getString("BACKUP_NAME"),
              ResourceBundle.getBundle(BackendResID.class.getName()).getString("BACKUP_OP_NAME"), PROGRESS_UNIT);
    }

    @Override
    public String getStepLogFileName()
    {
        return BACKUP_LOG;
    }

    @Override
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        ResourceBundle backendBundle = ResourceBundle.getBundle(BackendResID.class.getName());
        // The settings come from the UpgradeDriver singleton, not from the step context.
        UpgradeSettings upgrdSettings = UpgradeDriver.getInstance().getSetupBean();
        RecoverySettings recoverySettings = upgrdSettings.getRecoverySettings();
        // The step must run with a CompManager as its context, as BackendDriver's StepJob does.
        CompManager compManager = (CompManager) stepContext;
        BackupDatabase backup = new BackupDatabase(stepContext, this);
        boolean existing = recoverySettings.getIsExistingBackup();
        String failure;
        boolean done;
        switch (recoverySettings.getBackupType())
        {
        case RMAN:
            if (existing)
            {
                try
                {
                    // The whole file is read as text in the platform's default charset. A read
                    // failure throws at once, without adding a detail.
                    compManager.setExistingBackupRestoreScript(
                        new String(Files.readAllBytes(Paths.get(recoverySettings.getExistingBackupScript()))));
                }
                catch (IOException e)
                {
                    throw new StepExecutionException(backendBundle.getString("GENERATE_EXISTING_BACKUP_RESTORE_FAILURE")
                                                     + ": " + e.getMessage());
                }
                failure = "GENERATE_EXISTING_BACKUP_RESTORE_FAILURE";
            }
            else
            {
                // Free space is checked only for a new backup; on shortage the message goes to the
                // component manager's handler and the step fails without a detail.
                if (!backup.hasSpaceForBackup())
                {
                    backup.insufficientSpaceErrMessage(compManager.getMessageHandler());
                    throw new StepExecutionException(backendBundle.getString("BACKUP_FAILURE"));
                }
                failure = "BACKUP_FAILURE";
            }
            logger.info("Taking the RMAN backup" + (existing ? " (existing backup)" : ""));
            // takeBackup runs in both RMAN cases; with an existing backup it runs after the
            // restore script has been handed to the component manager.
            done = backup.takeBackup();
            break;
        case GRP:
            if (existing)
            {
                failure = "GENERATE_GRP_RESTORE_FAILURE";
                done = backup.generateGRPRestoreScript(recoverySettings.getSelectedGRP());
            }
            else
            {
                failure = "CREATE_GRP_FAILURE";
                done = backup.createGRP();
            }
            break;
        // Reached for CUSTOM or any other type: no backup is taken and no detail is added.
        // BackendDriver leaves this step out for CUSTOM.
        default:
            logger.info("The database is backed up by the user; no backup taken.");
            return;
        }
        if (!done)
        {
            // The detail is added before the throw, so the summary written from the details still
            // names the failed operation.
            addDetail(backendBundle.getString(failure));
            throw new StepExecutionException(backendBundle.getString(failure));
        }
        String restoreFile = compManager.getDatabase().getRestoreFile();
        logger.info("Restore script: " + restoreFile);
        // The restore file path is passed to the summary label as its first argument.
        addDetail(MessageFormat.format(backendBundle.getString("BKUP_SUMMARY_LABEL"), restoreFile));
    }
}
