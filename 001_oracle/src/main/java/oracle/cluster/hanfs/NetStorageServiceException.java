package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * No serialVersionUID is declared, so the warning is suppressed.
 */
@SuppressWarnings("serial")
public class NetStorageServiceException extends SoftwareModuleException
{
    /**
     * A public constructor for this class.
     * 
     * @param msgKey
     *            - message key corresponding to the returned error.
     * @param errorParams
     *            - an "Object..." parameter to hold additional
     *            error-information.
     */
    public NetStorageServiceException(MessageKey msgKey, Object... errorParams) {
        // errorParams fill the placeholders of the message identified by msgKey, in order.
        super(msgKey, errorParams);
    }

    /**
     * A public constructor for this class.
     *
     * @param msgKey
     *            - message key corresponding to the returned error.
     * @param cause
     *            - an inner exception/error causing this exception/error. This is
     *            used to store & trace the inner exception's stack-trace along
     *            with this exception's stack-trace.
     * @param errorParams
     *            - an "Object..." parameter to hold additional
     *            error-information.
     */
    public NetStorageServiceException(MessageKey msgKey, Throwable cause, Object... errorParams) {
        // Keeps the cause so that its stack trace appears along with this exception's.
        super(msgKey, cause, errorParams);
    }

     /**
      * Wraps a cause without a message key of its own.
      */
     public NetStorageServiceException (Throwable cause)
    {
        super(cause);
    }
    
}
