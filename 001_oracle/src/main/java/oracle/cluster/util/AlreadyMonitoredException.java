package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object that is to be monitored is monitored already.
 */
public class AlreadyMonitoredException extends ManageableEntityException
{
  public AlreadyMonitoredException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyMonitoredException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public AlreadyMonitoredException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyMonitoredException(String msg)
  {
    super(msg);
  }
}
