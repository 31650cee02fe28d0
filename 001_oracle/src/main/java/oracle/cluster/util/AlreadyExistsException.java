package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object that is to be created exists already.
 */
public class AlreadyExistsException extends ManageableEntityException
{
  /**
   * Handlers of ManageableEntityException catch this; args fill the key's placeholders.
   */
  public AlreadyExistsException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
