package oracle.ops.verification.framework.util;

/**
 * The node list of the cluster cannot be found.
 */
public class NodelistNotFoundException extends Exception
{
    public NodelistNotFoundException(String message)
    {
        super(message);
    }
}
