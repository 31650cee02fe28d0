package oracle.cluster.verification;

import java.util.function.Supplier;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.task.Task;

/**
 * A prerequisite check handed to an installer or assistant (see ClusterVerification): a task of
 * the verification engine on its nodes. perform() runs it, anew on each call, and gives its
 * results, one a node; a task that does not apply passes on every node (as skipped).
 */
public class VerificationTask
{
    private final VerificationType m_type;
    private final String[] m_nodes;
    private final Supplier<Task> m_factory;
    private Task m_task;
    private boolean m_performed = false;

    /**
     * A task the factory builds, for the verification type given (null: any), on nodes.
     */
    VerificationTask(VerificationType type, String[] nodes, Supplier<Task> factory)
    {
        m_type = type;
        m_nodes = nodes;
        m_factory = factory;
        // Building a task sets global engine settings, so it takes the same lock as perform.
        synchronized (VerificationTask.class)
        {
            m_task = build();
        }
    }

    /**
     * Sets the engine up for this task: its verification type and nodes.
     */
    private void prepare()
    {
        // Without a type, the engine keeps whatever type it last had.
        if (m_type != null)
            GlobalVerificationContext.getInstance().setVerificationType(m_type);
        ClusterVerification.useNodes(m_nodes);
    }

    private Task build()
    {
        prepare();
        return m_factory.get();
    }

    public String getName()
    {
        return m_task.getDefaultElementName();
    }

    public String getDescription()
    {
        return m_task.getDefaultDescription();
    }

    /**
     * CRITICAL: a failure fails the prerequisites; IGNORABLE: it is only reported. A run can
     * lower it (a check that could not be made for want of a package).
     */
    public SeverityType getSeverity()
    {
        return m_task.getSeverity();
    }

    /**
     * Runs the check on the nodes. The engine's settings are global, so one task runs at a time.
     */
    public VerificationResultSet perform()
    {
        synchronized (VerificationTask.class)
        {
            // The first run reuses the task built at construction but sets the engine up again,
            // since other tasks may have changed it. Later runs build a fresh task.
            if (m_performed)
                m_task = build();
            else
                prepare();
            // Set before the run, so a run that throws still makes the next call build a new task.
            m_performed = true;
            m_task.perform();
            ResultSet resultSet = m_task.getResultSet();
            if (!m_task.isApplicable())
                resultSet.addResult(m_nodes, 4);
            return new VerificationResultSet(resultSet);
        }
    }
}
