package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An identifier that is not part of the results of an operation.
 */
public class NoSuchIdentifierException extends ManageableEntityException
{
  /**
   * key selects the message text; args fill its placeholders in order.
   */
  public NoSuchIdentifierException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
