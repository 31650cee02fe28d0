package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object that is to be stopped is stopped already.
 */
public class AlreadyStoppedException extends ManageableEntityException
{
  /**
   * A subtype of ManageableEntityException; the key and args give its message.
   */
  public AlreadyStoppedException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
