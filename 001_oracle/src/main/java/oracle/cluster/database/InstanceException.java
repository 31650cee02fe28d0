/*
 * Database instance operations report their failures with this exception, made from a message key
 * and its arguments or from a cause.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a database instance operation.
 */
public class InstanceException extends SoftwareModuleException
{
  public InstanceException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public InstanceException(Throwable cause)
  {
    super(cause);
  }
}
