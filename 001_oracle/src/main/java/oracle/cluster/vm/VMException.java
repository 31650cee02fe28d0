package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a virtual machine operation.
 */
public class VMException extends SoftwareModuleException
{
  public VMException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Wraps a lower-level failure as cause, with no message key.
   */
  public VMException(Throwable cause)
  {
    super(cause);
  }
}
