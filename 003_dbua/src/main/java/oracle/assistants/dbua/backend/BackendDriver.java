package oracle.assistants.dbua.backend;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbua.bean.RecoverySettings;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Runs the upgrade's steps in order, in the component manager of the database (the target home,
 * the SID, the old home, the SID's log folder): the backup the recovery option asks for; for a
 * database that is not a container database, or for the root of one, its upgrade from the target
 * home, the recompilation and the time zone upgrade as selected; then, for a container database,
 * each batch of pluggable databases in the order of its priority (1 first, those without a
 * priority last): their upgrade, recompilation and time zone upgrade; last the database's
 * configuration in the target home. The batches come from the priority map (-pdbsWithPriority);
 * the seed goes with the first batch. A required step that fails stops the steps after it. At the
 * end the summary of the steps is written.
 */
public class BackendDriver
{
    /**
     * The priority of each batch step's identifier (read by the steps to find their batch).
     */
    public static Map<StepID, Integer> stepPriorityMap = new HashMap<StepID, Integer>();

    /**
     * writeSummary writes this file into the SID's log folder, replacing any earlier summary.
     */
    public static final String SUMMARY_FILE = "UpgradeSummary.log";

    private static final Logger logger = Logger.getLogger(BackendDriver.class.getName());

    private final UpgradeSettings settings;
    private final CompManager compManager;
    /**
     * The steps are built in the constructor, so the batch spec and stepPriorityMap are filled as
     * soon as the driver exists.
     */
    private final List<SummarizableStep> steps = new ArrayList<SummarizableStep>();
    /**
     * These are the step jobs getJob made, in step order; writeSummary reports only these.
     */
    private final List<Job> jobs = new ArrayList<Job>();

    public BackendDriver(UpgradeSettings settings)
    {
        this.settings = settings;
        UpgradeDBSettings src = settings.getSourceSettings();
        UpgradeDBSettings tgt = settings.getTargetSettings();
        compManager = new CompManager(tgt.getOracleHome(), OracleHomeUtil.getOracleBase(tgt.getOracleHome()), tgt.getSid(),
                                      tgt.getDBUniqueName(), src.getOracleHome(), settings.getSIDSpecificLogDir());
        // The container flag comes from the source database; stepIDs uses the same flag to decide
        // whether to add pluggable database batches.
        compManager.getCommonAttributes().setIsCDB(src.isCDB());
        // Without a SYSDBA password in the source settings, no password is set here.
        if (src.getPassword(PasswordType.SYS_DBA_USER_PASSWORD) != null)
        {
            compManager.getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME,
                                                          src.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        }
        // Each identifier must give a SummarizableStep from StepFactory; any other step type fails
        // the cast.
        for (StepID id : stepIDs())
        {
            steps.add((SummarizableStep) StepFactory.getBasicStep(id));
        }
    }

    public CompManager getCompManager()
    {
        return compManager;
    }

    public List<SummarizableStep> getSteps()
    {
        return steps;
    }

    /**
     * The identifiers of the steps, in order; fills the batch spec of the settings and the
     * priorities of the batch steps.
     */
    private List<StepID> stepIDs()
    {
        List<StepID> ids = new ArrayList<StepID>();
        boolean recompile = settings.getIsObjectRecompileSelected();
        boolean timezone = settings.getIsTimezoneUpgradeSelected();
        // Every recovery option but CUSTOM gets a backup step, and it comes first, before the
        // upgrade.
        if (settings.getRecoverySettings().getBackupType() != RecoverySettings.BackupType.CUSTOM)
        {
            ids.add(DBUAStepID.BACKUP);
        }
        // DB_UPGRADE is added for every database; for a container database it covers the root,
        // before any batch.
        ids.add(DBUAStepID.DB_UPGRADE);
        if (recompile)
        {
            ids.add(DBUAStepID.DB_RECOMPILE);
        }
        if (timezone)
        {
            ids.add(DBUAStepID.DB_UPGRADE_TZ);
        }
        // A non-container database returns here, so no batch spec is set and stepPriorityMap gets
        // nothing.
        if (!settings.getSourceSettings().isCDB())
        {
            ids.add(DBUAStepID.CFG_DB_IN_NEW_HOME);
            return ids;
        }
        // The keys ascend, so batch 1 runs first and the batch without a priority
        // (Integer.MAX_VALUE) runs last.
        NavigableMap<Integer, List<String>> batches = batchSpec();
        settings.setPDBUpgradeBatchSpec(batches);
        for (Integer priority : batches.keySet())
        {
            List<StepID> batch = new ArrayList<StepID>();
            // Each batch has its own step identifiers for its priority, in the order upgrade,
            // recompile, time zone, which is the same order as for the root.
            batch.add(DBUAStepID.forPriority(DBUAStepID.PDBS_RDBMS_UPG, priority));
            if (recompile)
            {
                batch.add(DBUAStepID.forPriority(DBUAStepID.PDBS_RECOMPILE, priority));
            }
            if (timezone)
            {
                batch.add(DBUAStepID.forPriority(DBUAStepID.PDBS_UPGRADE_TZ, priority));
            }
            for (StepID id : batch)
            {
                // A batch step finds its batch by looking up its own identifier here.
                stepPriorityMap.put(id, priority);
            }
            ids.addAll(batch);
        }
        logger.info("Pluggable database batches: " + batches);
        // Configuration in the new home always comes last, after every batch.
        ids.add(DBUAStepID.CFG_DB_IN_NEW_HOME);
        return ids;
    }

    /**
     * The selected pluggable databases by priority (Integer.MAX_VALUE for those without one); the
     * seed, when the container database moves to the new home, goes with the first batch.
     */
    private NavigableMap<Integer, List<String>> batchSpec()
    {
        NavigableMap<Integer, List<String>> batches = new TreeMap<Integer, List<String>>();
        Map<String, String> priorities = settings.getPDBUpgradePriorityMap();
        List<PDBSettings> selected = settings.getTargetSettings().getPdbSettings();
        // With no selected pluggable databases there are no batches, apart from the seed below.
        for (PDBSettings pdb : selected == null ? new ArrayList<PDBSettings>() : selected)
        {
            int priority = Integer.MAX_VALUE;
            // A missing priority map leaves every pluggable database at Integer.MAX_VALUE.
            for (Map.Entry<String, String> e : priorities == null ? new HashMap<String, String>().entrySet()
                                                                  : priorities.entrySet())
            {
                // Names match without regard to case; if several entries match, the last one in
                // the map's iteration order wins.
                if (e.getKey().equalsIgnoreCase(pdb.getPdbName()))
                {
                    // The value must be an integer, and blanks around it are allowed (" 2 " gives
                    // 2); anything else throws NumberFormatException out of the constructor.
                    priority = Integer.parseInt(e.getValue().trim());
                }
            }
            // Pluggable databases of equal priority share one batch, in the order of the
            // selection.
            batches.computeIfAbsent(priority, p -> new ArrayList<String>()).add(pdb.getPdbName());
        }
        // The seed is added only when the pluggable databases are not upgraded in place. It goes
        // to the front of the first batch, or alone into a batch at Integer.MAX_VALUE when none
        // was selected.
        if (!settings.getIsInplacePDBUpgrade())
        {
            Integer first = batches.isEmpty() ? Integer.MAX_VALUE : batches.firstKey();
            batches.computeIfAbsent(first, p -> new ArrayList<String>()).add(0, "PDB$SEED");
        }
        return batches;
    }

    /**
     * The job of the upgrade: one job a step, run in order.
     */
    public CompositeJob getJob(ProgressUI<Void> progress)
    {
        CompositeJob job = new CompositeJob("upgrade", settings.getSourceSettings().getSid());
        for (SummarizableStep step : steps)
        {
            // Each call makes new jobs and also adds them to jobs.
            StepJob j = new StepJob(step, progress);
            jobs.add(j);
            // The step's required flag is passed along with its job.
            job.add(j, step.isRequiredStep());
        }
        return job;
    }

    /**
     * Writes the summary of the steps (each with its status and details) into the SID's log
     * folder and the settings' result report, and prints it to the progress.
     */
    public void writeSummary(ProgressUI<Void> progress)
    {
        StringBuilder sb = new StringBuilder();
        // The header reads: summary name, then the SID, then "(source version -> target version)".
        sb.append(java.util.ResourceBundle.getBundle(BackendResID.class.getName()).getString("GENERATE_SUMMARY_NAME"))
          .append(": ").append(settings.getSourceSettings().getSid()).append(" (").append(settings.getSourceSettings().getVersion())
          .append(" -> ").append(settings.getTargetSettings().getVersion()).append(")\n");
        for (Job j : jobs)
        {
            // Every job in jobs was made as a StepJob, so the cast holds.
            StepJob s = (StepJob) j;
            sb.append("   ").append(s.step.getName()).append(" [").append(s.step.getID()).append("]: ")
              .append(j.getStatus()).append('\n');
            for (String detail : s.step.getDetails())
            {
                sb.append("      ").append(detail).append('\n');
            }
        }
        String text = sb.toString();
        // The report is set before the file is written, so it holds the summary even when writing
        // fails.
        settings.setResultReport(text);
        File file = new File(settings.getSIDSpecificLogDir(), SUMMARY_FILE);
        try
        {
            // The bytes are in the platform's default charset, and an existing file is replaced.
            Files.write(file.toPath(), text.getBytes());
        }
        catch (IOException e)
        {
            // A failed write is only logged; the summary still goes to the progress.
            logger.log(Level.WARNING, "Unable to write " + file + ": " + e.getMessage());
        }
        for (String line : text.split("\n"))
        {
            progress.log(Level.INFO, line);
        }
        // The path is printed even if writing the file failed.
        progress.log(Level.INFO, "Summary: " + file);
    }

    /**
     * The job of one step.
     */
    private final class StepJob extends Job implements Callable<Void>
    {
        private final SummarizableStep step;
        private final ProgressUI<Void> progress;

        StepJob(SummarizableStep step, ProgressUI<Void> progress)
        {
            // The job's identifier is the step's ID as text, and its title is the step's name.
            super(step.getID().toString(), step.getName());
            this.step = step;
            this.progress = progress;
        }

        @Override
        public Void call() throws Exception
        {
            progress.log(Level.INFO, step.getOperationName() + " (" + step.getID() + ")");
            try
            {
                // Every step runs on the same component manager.
                step.execute(compManager);
            }
            catch (Exception e)
            {
                // The exception's message goes into the step's details for the summary; the
                // exception is then rethrown so the composite job sees the failure.
                step.addDetail(e.getMessage());
                progress.log(Level.SEVERE, step.getName() + " failed: " + e.getMessage());
                throw e;
            }
            // Errors collected by the component manager's error handler do not fail the job: they
            // become details, and the job ends SUCCEEDED_PARTIALLY.
            if (!compManager.getStepErrorHandler().getErrors().isEmpty())
            {
                for (String error : compManager.getStepErrorHandler().getErrors())
                {
                    step.addDetail(error);
                }
                setStatus(Status.SUCCEEDED_PARTIALLY);
            }
            return null;
        }
    }
}
