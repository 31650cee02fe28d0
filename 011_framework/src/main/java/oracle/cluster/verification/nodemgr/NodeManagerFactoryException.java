package oracle.cluster.verification.nodemgr;

/**
 * The node manager cannot be created.
 */
public class NodeManagerFactoryException extends Exception
{
    /**
     * Carries message 5301 of the Prvf bundle when no stack's home is found.
     */
    public NodeManagerFactoryException(String message)
    {
        super(message);
    }
}
