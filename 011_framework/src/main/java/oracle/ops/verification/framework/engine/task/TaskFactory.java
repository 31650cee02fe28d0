package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;

/**
 * Builds the tasks by name from a task context and sets them up for the verification type of
 * the global context.
 */
public class TaskFactory
{
    private static final String CHECK_DISK_SCHEDULER = "checkdiskscheduler";
    private static final String DB_HOME_AVAILABILITY = "dbhomeavailability";

    public static String[] getTaskNames()
    {
        return new String[] {CHECK_DISK_SCHEDULER, DB_HOME_AVAILABILITY};
    }

    /**
     * The verification type a task runs under: for the disk scheduler the pre-install check
     * when disks are given, else the post-install check of the disk groups' disks; for the
     * database homes the node addition check.
     */
    public static VerificationType getVerificationType(String name, boolean disksGiven)
    {
        // Names match ignoring case, as in createTask. Any other name, including an unknown one,
        // gets the node addition type.
        if (name.equalsIgnoreCase(CHECK_DISK_SCHEDULER))
            return disksGiven ? VerificationType.PREREQ_CRS_INST : VerificationType.POSTREQ_CRS_INST;
        return VerificationType.PREREQ_NODE_ADD;
    }

    /**
     * The task called name, set up; null when there is no such task.
     */
    public static Task createTask(String name, VerificationTaskContext ctx)
    {
        Task task;
        // Lowercasing lets any spelling match, so the case labels must stay lowercase constants.
        switch (name.toLowerCase())
        {
            case CHECK_DISK_SCHEDULER:
                task = new TaskCheckDiskScheduler(ctx);
                break;
            case DB_HOME_AVAILABILITY:
                task = new TaskDBHomeAvailability(ctx);
                break;
            default:
                // An unknown name returns before init, so no task is set up.
                return null;
        }
        // init runs before the task is handed out.
        task.init();
        return task;
    }
}
