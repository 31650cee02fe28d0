package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object that is expected to run is not running.
 */
public class NotRunningException extends ManageableEntityException
{
  /**
   * key selects the message text; args fill its placeholders in order.
   */
  public NotRunningException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
