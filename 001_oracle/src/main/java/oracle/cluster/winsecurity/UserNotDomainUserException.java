package oracle.cluster.winsecurity;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A user that is not a domain user.
 */
public class UserNotDomainUserException extends WindowsSecurityException
{
  /**
   * Handlers of WindowsSecurityException catch this too.
   */
  public UserNotDomainUserException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
