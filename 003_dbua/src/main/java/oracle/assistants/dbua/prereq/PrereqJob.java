package oracle.assistants.dbua.prereq;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import oracle.assistants.dbua.resource.PrereqResource;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

/**
 * A prerequisite check run by the PrereqChecker: a job whose work (call) gives its result, kept
 * for getResult(); it tells whether its findings can be fixed by running it again, and the
 * containers of the database it checked.
 *
 * @param <T> the kind of its result
 */
public abstract class PrereqJob<T> extends Job implements Callable<T>
{
    /**
     * The texts of the checks.
     */
    protected static final ResourceBundle prereqBundle = ResourceBundle.getBundle(PrereqResource.class.getName());

    protected static final Logger logger = Logger.getLogger(PrereqJob.class.getName());

    private final String type;
    /**
     * Volatile because the job runs on a worker thread while the window and the checker read it
     * from others.
     */
    private volatile boolean fixable;
    private volatile T result;

    /**
     * @param type  the name of the kind of check, shown with its results
     */
    protected PrereqJob(String type)
    {
        super(type, type);
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    /**
     * Runs the check and keeps its result; what the check throws leaves the job FAILED and the
     * result as it was.
     */
    @Override
    public void run()
    {
        setStatus(Status.INPROGRESS);
        try
        {
            result = call();
            // A status the check set itself, such as FAILED, is kept; only otherwise does the job
            // succeed.
            if (!getStatus().isDone())
            {
                setStatus(Status.SUCCEEDED);
            }
        }
        catch (Exception e)
        {
            // The result is not overwritten, so the result of an earlier run stays readable.
            setStatus(Status.FAILED);
            logger.severe(type + " failed: " + e);
        }
    }

    /**
     * The result of the last run; null before the job ran or when it failed.
     */
    public T getResult()
    {
        return result;
    }

    /**
     * Whether the last run found something a new run can fix.
     */
    public boolean isFixable()
    {
        return fixable;
    }

    public void setFixable(boolean fixable)
    {
        this.fixable = fixable;
    }

    /**
     * The containers the check ran in (none for a check of the database as a whole).
     */
    public List<String> getContainers()
    {
        // A new empty list on every call; subclasses that check containers override it.
        return new ArrayList<String>();
    }
}
