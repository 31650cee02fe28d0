/*
 * Failure of a server pool operation, derived from ManageableEntityException and built from a
 * message key with its arguments or from a cause.
 */
package oracle.cluster.server;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a server pool operation.
 */
public class ServerGroupException extends ManageableEntityException
{
  public ServerGroupException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServerGroupException(Throwable cause)
  {
    super(cause);
  }
}
