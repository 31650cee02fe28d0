package oracle.cluster.remote;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Exception thrown while ExecuteEqCommand fails for a node
 */
public class ExecException extends SoftwareModuleException
{
    /**
     * Constructs an exceptions with root cause
     * 
     * @param mID
     *            the message ID
     * @param t
     *            Throwable
     * @param args
     *            any arguments
     */

    public ExecException(MessageKey mID, Throwable t, Object ... args)
    {
        // Chains the cause so the original failure stays visible.
        super(mID, t, args);
    }

    /**
     * Constructs an exceptions
     * 
     * @param mID
     *            the message ID
     * @param args
     *            any arguments
     */
    public ExecException(MessageKey mID, Object ... args)
    {
        // For failures detected directly, with no cause to chain.
        super(mID, args);
    }

    /**
     * Constructs an exceptions
     * 
     * @param t
     *            Throwable
     */
    public ExecException(Throwable t)
    {
        // Wraps a cause without a message key of its own.
        super(t);
    }
    
    /**
     * Constructs an exceptions
     * @param msg
     */
    public ExecException(String msg)
    {
        // Plain-text message without a message key.
        super(msg);
    }

}
