/*
 * Database service operations report their failures with this exception, made from a message key
 * and its arguments or from a cause.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a database service operation.
 */
public class ServiceException extends SoftwareModuleException
{
  public ServiceException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServiceException(Throwable cause)
  {
    super(cause);
  }
}
