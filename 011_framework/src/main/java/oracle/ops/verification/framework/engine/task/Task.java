package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A verification task: one check made on a list of nodes, with one result a node. A task
 * built from a context is set up by init() (the TaskFactory calls it); perform() runs the
 * check when the task applies.
 */
public abstract class Task implements VerificationConstants
{
    protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

    /**
     * The process-wide context shared by all tasks.
     */
    protected GlobalVerificationContext m_globalContext = GlobalVerificationContext.getInstance();
    protected String[] m_nodeList;
    protected ResultSet m_resultSet = new ResultSet();
    /**
     * Read once, when the task is built.
     */
    protected String m_localNode = VerificationUtil.getLocalNode();
    /**
     * CRITICAL unless setSeverity() changes it.
     */
    private SeverityType m_severity = SeverityType.CRITICAL;
    /**
     * True until perform() finds the task does not apply, so isApplicable() is true before
     * perform() runs.
     */
    private boolean m_applicable = true;

    protected Task(VerificationTaskContext ctx)
    {
        m_nodeList = ctx.getNodeList();
    }

    protected Task(String[] nodeList)
    {
        m_nodeList = nodeList;
    }

    /**
     * A task whose nodes start with status in resultSet (a new one when null).
     */
    protected Task(String[] nodeList, ResultSet resultSet, int status)
    {
        m_nodeList = nodeList;
        // The task writes into the caller's set, where statuses merge so that the worse one stays.
        if (resultSet != null)
            m_resultSet = resultSet;
        // nodeList must not be null here.
        m_resultSet.addResult(nodeList, status);
    }

    /**
     * Sets the task up from the global context.
     */
    protected void init()
    {
    }

    protected boolean isTaskApplicable() throws VerificationException
    {
        return true;
    }

    /**
     * Makes the check.
     * @return true when it passed on all nodes
     */
    public abstract boolean performTask();

    public abstract String getDefaultElementName();

    public abstract String getDefaultDescription();

    /**
     * Makes the check if the task applies.
     * @return false when the check failed
     */
    public boolean perform()
    {
        try
        {
            m_applicable = isTaskApplicable();
        }
        catch (VerificationException e)
        {
            // Every node gets error 2, but the message goes to the set, not to each node.
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
            return false;
        }
        // A task that does not apply returns true without touching results, so nodes keep any
        // status given earlier.
        if (!m_applicable)
            return true;
        return performTask();
    }

    /**
     * False when perform() found that the task does not apply and skipped it.
     */
    public boolean isApplicable()
    {
        return m_applicable;
    }

    public void setSeverity(SeverityType severity)
    {
        m_severity = severity;
    }

    public SeverityType getSeverity()
    {
        return m_severity;
    }

    public ResultSet getResultSet()
    {
        return m_resultSet;
    }
}
