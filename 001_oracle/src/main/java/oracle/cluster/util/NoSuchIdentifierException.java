package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An identifier that is not part of the results of an operation.
 */
public class NoSuchIdentifierException extends ManageableEntityException
{
  public NoSuchIdentifierException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public NoSuchIdentifierException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public NoSuchIdentifierException(Throwable cause)
  {
    super(cause);
  }

  public NoSuchIdentifierException(String msg)
  {
    super(msg);
  }
}
