package oracle.cluster.verification.nodemgr;

/**
 * The node manager cannot get the nodes asked for.
 */
public class NodeManagerException extends Exception
{
    /**
     * Built from the node list error's message; its cause is dropped.
     */
    public NodeManagerException(String message)
    {
        super(message);
    }
}
