package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a grid naming service check or operation.
 */
public class GNSException extends SoftwareModuleException
{
  /**
   * Used for a failure described by a message key. The args are passed on to the superclass
   * unchanged.
   */
  public GNSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Wraps another failure and keeps it as the cause.
   */
  public GNSException(Throwable cause)
  {
    super(cause);
  }
}
