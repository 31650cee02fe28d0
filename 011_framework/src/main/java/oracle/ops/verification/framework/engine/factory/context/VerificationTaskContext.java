package oracle.ops.verification.framework.engine.factory.context;

/**
 * What a task is built with: the nodes it checks.
 */
public class VerificationTaskContext
{
    private final String[] m_nodeList;

    public VerificationTaskContext(String[] nodeList)
    {
        // The array is kept as given, not copied, so the tasks built from it share it.
        m_nodeList = nodeList;
    }

    public String[] getNodeList()
    {
        return m_nodeList;
    }
}
