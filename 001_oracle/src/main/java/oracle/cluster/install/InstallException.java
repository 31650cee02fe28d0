package oracle.cluster.install;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to read the installed cluster configuration.
 */
public class InstallException extends ManageableEntityException
{
  public InstallException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Wraps another failure as the cause, without a message key of its own.
   */
  public InstallException(Throwable cause)
  {
    super(cause);
  }
}
