package oracle.cluster.verification.nodemgr;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Hands out the node manager of the cluster whose stack's home this process runs with.
 */
public class NodeManagerFactory
{
    private static NodeManagerFactory s_instance = null;
    private final NodeManager m_nodeManager = new NodeManager();

    private NodeManagerFactory()
    {
    }

    /**
     * @throws NodeManagerFactoryException there is no cluster stack's home
     */
    public static synchronized NodeManagerFactory getInstance() throws NodeManagerFactoryException
    {
        // Checked on every call, so it throws whenever no home is found, even once the instance
        // exists.
        if (VerificationUtil.getCRSHome() == null)
            throw new NodeManagerFactoryException(VerificationUtil.getMessageBundle("Prvf").getMessage("5301", true));
        // The method is synchronized, so concurrent first calls still make one factory, and hence
        // one NodeManager.
        if (s_instance == null)
            s_instance = new NodeManagerFactory();
        return s_instance;
    }

    public NodeManager getNodeManager()
    {
        return m_nodeManager;
    }
}
