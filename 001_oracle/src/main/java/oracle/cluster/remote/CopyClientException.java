package oracle.cluster.remote;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Represents exceptions while trying to copy a File from one node to another node
 */
public class CopyClientException extends SoftwareModuleException
{
    /**
     * Constructs a CopyClientException
     * 
     * @param mID
     *            MessageID for the exception
     * @param t
     *            Root cause
     * @param args
     *            Arguments for the exception message
     */
    public CopyClientException(MessageKey mID, Throwable t, Object ... args)
    {
        // Keeps the root cause and also formats the message from mID and args.
        super(mID, t, args);
    }
    
    /**
     * Constructs a CopyClientException
     * 
     * @param mID
     *            MessageID for the exception
     * @param args
     *            Arguments for the exception message
     */
    public CopyClientException(MessageKey mID, Object ... args)
    {
        // For failures with no underlying exception; args fill the message for mID.
        super(mID, args);
    }
    
    /**
     * Constructs a CopyClientException
     *
     * @param t
     *            Root cause
     */
    public CopyClientException(Throwable t)
    {
        // Wraps a cause without a message key of its own.
        super(t);
    }
}
