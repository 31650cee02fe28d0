package oracle.cluster.server;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Thrown by ServerFactory's site queries; each constructor forwards a cause, a message key with
 * arguments, or both to ManageableEntityException.
 */
public class SiteException extends ManageableEntityException
{
	public SiteException(Throwable cause)
	{
		super(cause);
	}
	
	public SiteException(MessageKey key, Object... args)
	{
		super(key, args);
	}
	
	public SiteException(MessageKey key, Throwable cause, Object... args)
	{
		super(key, cause, args);
	}
}
