/*
 * Database operations report their failures with this exception, made from a message key and its
 * arguments or from a cause.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a database operation.
 */
public class DatabaseException extends SoftwareModuleException
{
  public DatabaseException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * DatabaseFactory wraps CRSException and NotExistsException failures in it through this
   * constructor.
   */
  public DatabaseException(Throwable cause)
  {
    super(cause);
  }
}
