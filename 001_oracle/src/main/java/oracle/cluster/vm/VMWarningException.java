package oracle.cluster.vm;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A virtual machine operation that completed with warnings.
 */
public class VMWarningException extends VMException
{
  /**
   * Handlers of VMException catch warnings too, unless they test for this subclass.
   */
  public VMWarningException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
