package oracle.assistants.dbua.prereq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.validation.PreUpgradeChecksValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

/**
 * Runs the prerequisite checks of the database being upgraded: the pre-upgrade tool's
 * (PreUpgradeDriverJob) and the assistant's own (the composite job), keeps their results, and
 * has them judged (PreUpgradeChecksValidator: errors fail the run unless -ignorePreReqs, warnings
 * end it with warnings). In silent mode the results are printed, and when the tool found findings
 * it can fix while validating, the tool's job runs a second time, which runs those fix-ups, unless
 * the fix-ups are turned off (-performFixUp false).
 */
public enum PrereqChecker
{
    INSTANCE;

    private static final Logger logger = Logger.getLogger(PrereqChecker.class.getName());

    private final PreUpgradeDriverJob preupgradeJob = new PreUpgradeDriverJob();
    private final CustomChecksJob compositeJob = new CustomChecksJob();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<Runnable>();
    private volatile UpgradeSettings settings;
    private volatile boolean running;

    /**
     * Takes the settings the checks read. The jobs keep what they learned in earlier runs (the
     * pre-upgrade job: which findings it can fix).
     */
    public void initialize(UpgradeSettings upgradeSettings)
    {
        this.settings = upgradeSettings;
    }

    /**
     * Runs the checks in the calling thread; then tells the listeners. Run as a step of the flow
     * (isFlowStep), the state's validator judges the results; run on their own (-executePreReqs),
     * the checker judges them: the exit status, and in silent mode the verdict printed after the
     * results.
     */
    public void execute(boolean isFlowStep)
    {
        // Silent when there is no application or its interface is not graphical; only then are
        // results printed and fix-ups run.
        boolean silent = Application.getInstance() == null
                         || Application.getInstance().getUIType() != UIType.GRAPHICAL;
        // One run at a time: a second caller (a second "Check Again", say) waits here. Printing,
        // judging and listeners run after the lock is released.
        synchronized (this)
        {
            running = true;
            try
            {
                preupgradeJob.run();
                // isFixable is read after the first run; the second run performs the fix-ups. With
                // no settings, no fix-up runs.
                if (silent && preupgradeJob.isFixable() && settings != null && settings.getPerformFixUp())
                {
                    logger.info("Running the fix-ups of the pre-upgrade checks.");
                    preupgradeJob.run();
                }
                compositeJob.run();
            }
            finally
            {
                // In finally so isRunning() turns false even when a job throws an Error.
                running = false;
            }
        }
        if (silent)
        {
            System.out.println(preupgradeJob.getType() + ":");
            for (PrereqResult r : preupgradeJob.getResult())
            {
                System.out.println("   " + r);
            }
            for (PrereqResult r : compositeJob.getResult())
            {
                System.out.println("   " + r);
            }
        }
        if (!isFlowStep)
        {
            PreUpgradeChecksValidator verdict = new PreUpgradeChecksValidator();
            try
            {
                // Judged only outside the flow; in the flow the state's validator judges the same
                // results.
                verdict.validate(null);
            }
            catch (ValidationException e)
            {
                // A failed verdict is logged and its messages are still printed below.
                logger.warning(e.getMessage());
            }
            for (ValidationStatusMessage m : verdict.getValidationStatusMessages())
            {
                logger.info(m.toString());
                if (silent)
                {
                    System.out.println(m);
                }
            }
        }
        // Told on the thread that ran the checks; a listener that touches Swing must move to the
        // event thread itself. The copy-on-write list lets listeners be added while this loop
        // runs.
        for (Runnable l : listeners)
        {
            l.run();
        }
    }

    /**
     * Whether the checks are running now.
     */
    public boolean isRunning()
    {
        return running;
    }

    /**
     * Tells the listener each time the checks have run.
     */
    public void addListener(Runnable listener)
    {
        listeners.add(listener);
    }

    public PreUpgradeDriverJob getPreupradeJob()
    {
        return preupgradeJob;
    }

    /**
     * The job of the assistant's own checks.
     */
    public PrereqJob<List<PrereqResult>> getComposteJob()
    {
        return compositeJob;
    }

    /**
     * Whether a check found something of the status.
     */
    public boolean hasPrereqResultsWithStatus(PrereqResult.Status status)
    {
        List<PrereqResult> all = new ArrayList<PrereqResult>(preupgradeJob.getResult());
        all.addAll(compositeJob.getResult());
        for (PrereqResult r : all)
        {
            if (r.getStatus() == status)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The assistant's own checks, besides the pre-upgrade tool's: it makes none of its own, so
     * its result is empty.
     */
    static final class CustomChecksJob extends PrereqJob<List<PrereqResult>>
    {
        CustomChecksJob()
        {
            super(prereqBundle.getString("PrereqResource.type.custom"));
        }

        @Override
        public List<PrereqResult> call()
        {
            return new ArrayList<PrereqResult>();
        }

        @Override
        public List<PrereqResult> getResult()
        {
            List<PrereqResult> r = super.getResult();
            // Never null, so callers can add it to other lists before the job has run.
            return r != null ? r : new ArrayList<PrereqResult>();
        }
    }
}
