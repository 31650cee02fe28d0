package oracle.cluster.checkpoints;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a checkpoint session operation.
 */
public class CheckPointException extends SoftwareModuleException
{
  /**
   * Passes the message key and its arguments to the base exception unchanged.
   */
  public CheckPointException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
