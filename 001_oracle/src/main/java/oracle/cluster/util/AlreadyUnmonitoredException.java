package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object whose monitoring is to end is not monitored.
 */
public class AlreadyUnmonitoredException extends ManageableEntityException
{
  /**
   * The message comes from the key; args fill its placeholders in order.
   */
  public AlreadyUnmonitoredException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
