/*
 * Exception thrown by LWServerPool's constructors for bad arguments. Each constructor passes a
 * message key with arguments, a cause, or both straight to ManageableEntityException.
 */
package oracle.cluster.deployment;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class LWServerPoolException extends ManageableEntityException
{
    public LWServerPoolException(MessageKey key, Object... args)
    {
        super(key, args);
    }

    public LWServerPoolException(MessageKey key, Throwable cause, Object... args)
    {
        super(key, cause, args);
    }

    public LWServerPoolException(Throwable cause)
    {
        super(cause);
    }
}
