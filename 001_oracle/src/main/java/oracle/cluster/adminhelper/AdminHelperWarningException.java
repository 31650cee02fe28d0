package oracle.cluster.adminhelper;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * An admin helper operation that completed with warnings.
 */
public class AdminHelperWarningException extends AdminHelperException
{
  public AdminHelperWarningException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AdminHelperWarningException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public AdminHelperWarningException(Throwable cause)
  {
    super(cause);
  }

  public AdminHelperWarningException(String msg)
  {
    super(msg);
  }
}
