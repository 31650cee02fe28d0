package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A value that names no constant of an enumeration.
 */
public class EnumConstNotFoundException extends ManageableEntityException
{
  /**
   * key selects the message text; args fill its placeholders in order.
   */
  public EnumConstNotFoundException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
