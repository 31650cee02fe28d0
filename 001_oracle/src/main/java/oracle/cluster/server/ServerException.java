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

  public ServerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public ServerException(Throwable cause)
  {
    super(cause);
  }

  public ServerException(String msg)
  {
    super(msg);
  }
}
