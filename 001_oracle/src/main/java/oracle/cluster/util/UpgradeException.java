/*
 * Reports a failed configuration upgrade, built from a message key with its arguments or by
 * wrapping the causing exception.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to upgrade a configuration.
 */
public class UpgradeException extends ManageableEntityException
{
  public UpgradeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public UpgradeException(Throwable cause)
  {
    super(cause);
  }
}
