package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a virtual machine manager operation.
 */
public class OVMMException extends SoftwareModuleException
{
  public OVMMException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Wraps a lower-level failure as cause, without a message key.
   */
  public OVMMException(Throwable cause)
  {
    super(cause);
  }
}
