package oracle.cluster.sql;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to connect to a database.
 */
public class DBConnectionException extends SoftwareModuleException
{
  /**
   * Keeps both the message key with its arguments and the underlying cause.
   */
  public DBConnectionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
