package oracle.cluster.winsecurity;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A user that does not exist.
 */
public class UserNotExistsException extends WindowsSecurityException
{
  /**
   * Handlers of WindowsSecurityException catch this too.
   */
  public UserNotExistsException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
