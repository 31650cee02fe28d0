package oracle.cluster.winsecurity;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to update the password of the services run by a user.
 */
public class ServicePasswordUpdateException extends WindowsSecurityException
{
  /**
   * Handlers of WindowsSecurityException catch this too.
   */
  public ServicePasswordUpdateException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
