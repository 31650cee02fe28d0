package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to set up or end the process context.
 */
public class SRVMContextException extends ManageableEntityException
{
  public SRVMContextException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Wraps a lower-level failure as cause, without a message key.
   */
  public SRVMContextException(Throwable cause)
  {
    super(cause);
  }
}
