package oracle.cluster.remote;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Represents exceptions while trying to receive a file from one node to another node
 */
public class CopyListenerException extends SoftwareModuleException
{
    /**
     * Constructs a CopyListenerException
     * 
     * @param mID
     *            MessageID for the exception
     * @param t
     *            Root cause
     * @param args
     *            Arguments for the exception message
     */
    public CopyListenerException(MessageKey mID, Throwable t, Object ... args)
    {
        // Keeps the root cause along with the message built from mID and args.
        super(mID, t, args);
    }
    
    /**
     * Constructs a CopyListenerException
     *
     * @param mID
     *            MessageID for the exception
     * @param args
     *            Arguments for the exception message
     */
    public CopyListenerException(MessageKey mID, Object ... args)
    {
        // Used when there is no underlying exception to chain.
        super(mID, args);
    }
    
    /**
     * Constructs a CopyListenerException
     * 
     * @param t
     *            Root cause
     */
    public CopyListenerException(Throwable t)
    {
        // Wraps a cause without a message key of its own.
        super(t);
    }
}
