package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object that is to be started is running already.
 */
public class AlreadyRunningException extends ManageableEntityException
{
  /**
   * A subtype of ManageableEntityException; the key and args give its message.
   */
  public AlreadyRunningException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
