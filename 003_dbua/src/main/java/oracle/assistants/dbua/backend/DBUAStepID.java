package oracle.assistants.dbua.backend;

import oracle.sysman.assistants.util.step.StepID;

/**
 * Registry of the upgrade's step identifiers. Each pairs a key with the class the step factory
 * makes (through its constructor taking the StepID); the key, which toString() gives, is what the
 * steps compare. The steps of a batch of pluggable databases get an identifier of their own made
 * with forPriority, whose key starts with the key of the step it is a batch of.
 */
public final class DBUAStepID
{
    public static final StepID BACKUP =
        new StepID("BACKUP", "oracle.assistants.dbua.backend.BackupStep");
    public static final StepID DB_UPGRADE =
        new StepID("DB_UPGRADE", "oracle.assistants.dbua.backend.DBUpgradeStep");
    /**
     * DB_RECOMPILE and PDBS_RECOMPILE share RecompileStep, as the two time zone identifiers share
     * UpgradeTZStep; only the key tells them apart.
     */
    public static final StepID DB_RECOMPILE =
        new StepID("DB_RECOMPILE", "oracle.assistants.dbua.backend.RecompileStep");
    public static final StepID DB_UPGRADE_TZ =
        new StepID("DB_UPGRADE_TZ", "oracle.assistants.dbua.backend.UpgradeTZStep");
    public static final StepID PDBS_RDBMS_UPG =
        new StepID("PDBS_RDBMS_UPG", "oracle.assistants.dbua.backend.PDBUpgradeStep");
    public static final StepID PDBS_RECOMPILE =
        new StepID("PDBS_RECOMPILE", "oracle.assistants.dbua.backend.RecompileStep");
    public static final StepID PDBS_UPGRADE_TZ =
        new StepID("PDBS_UPGRADE_TZ", "oracle.assistants.dbua.backend.UpgradeTZStep");
    public static final StepID CFG_DB_IN_NEW_HOME =
        new StepID("CFG_DB_IN_NEW_HOME", "oracle.assistants.dbua.backend.ConfigureDBInNewHomeStep");

    private DBUAStepID()
    {
    }

    /**
     * The identifier of step's batch of the priority: key &lt;step key&gt;_&lt;priority&gt; (no
     * suffix for Integer.MAX_VALUE, the batch of the databases without a priority), same class.
     */
    public static StepID forPriority(StepID step, int priority)
    {
        // Example: PDBS_RDBMS_UPG with priority 2 gives the key PDBS_RDBMS_UPG_2. Priority
        // Integer.MAX_VALUE gives PDBS_RDBMS_UPG, the step's own key, so that batch compares equal
        // to the step. The class name is kept, so the factory builds the same step class for every
        // batch.
        return new StepID(step.toString() + (priority == Integer.MAX_VALUE ? "" : "_" + priority), step.getClassName());
    }
}
