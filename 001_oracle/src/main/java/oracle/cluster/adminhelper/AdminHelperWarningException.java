package oracle.cluster.adminhelper;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * An admin helper operation that completed with warnings.
 */
public class AdminHelperWarningException extends AdminHelperException
{
  /**
   * Passes the message key and its arguments to the base exception unchanged.
   */
  public AdminHelperWarningException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
