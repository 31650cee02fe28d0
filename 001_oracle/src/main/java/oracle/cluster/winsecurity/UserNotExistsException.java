package oracle.cluster.winsecurity;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A user that does not exist.
 */
public class UserNotExistsException extends WindowsSecurityException
{
  public UserNotExistsException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public UserNotExistsException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public UserNotExistsException(Throwable cause)
  {
    super(cause);
  }

  public UserNotExistsException(String msg)
  {
    super(msg);
  }
}
