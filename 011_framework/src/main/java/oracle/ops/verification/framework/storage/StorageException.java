package oracle.ops.verification.framework.storage;

import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The storage of a path cannot be found out.
 */
public class StorageException extends Exception
{
    public StorageException(String message)
    {
        super(message);
    }

    /**
     * The Prvf message msgID, followed by the cause's message.
     */
    public StorageException(String msgID, Throwable cause)
    {
        // The cause's message is read, so cause must not be null. The bundle text comes first,
        // then LSEP, then the cause's message.
        super(VerificationUtil.getMessageBundle("Prvf").getMessage(msgID, true)
              + VerificationConstants.LSEP + cause.getMessage(), cause);
    }
}
