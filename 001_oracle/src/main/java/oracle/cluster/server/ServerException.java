/*
 * Failure of a server operation, built either from a message key with its arguments or around the
 * cause it wraps.
 */
package oracle.cluster.server;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a server operation.
 */
public class ServerException extends SoftwareModuleException
{
  public ServerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServerException(Throwable cause)
  {
    super(cause);
  }
}
