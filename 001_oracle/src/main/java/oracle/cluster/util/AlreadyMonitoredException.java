package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object that is to be monitored is monitored already.
 */
public class AlreadyMonitoredException extends ManageableEntityException
{
  /**
   * The message comes from the key; args fill its placeholders in order.
   */
  public AlreadyMonitoredException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
