package oracle.cluster.winsecurity;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to update the password of the services run by a user.
 */
public class ServicePasswordUpdateException extends WindowsSecurityException
{
  public ServicePasswordUpdateException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServicePasswordUpdateException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public ServicePasswordUpdateException(Throwable cause)
  {
    super(cause);
  }

  public ServicePasswordUpdateException(String msg)
  {
    super(msg);
  }
}
