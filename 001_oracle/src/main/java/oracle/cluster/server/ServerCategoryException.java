/*
 * Failure of a server category operation, built either from a message key with its format
 * arguments or around an underlying cause.
 */
package oracle.cluster.server;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a server category operation.
 */
public class ServerCategoryException extends SoftwareModuleException
{
  public ServerCategoryException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServerCategoryException(Throwable cause)
  {
    super(cause);
  }
}
