package oracle.cluster.impl.common.cnative;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure reported by the cluster context layer.
 */
public class ClusterNativeException extends SoftwareModuleException
{
  /**
   * Carries a message key with its arguments, such as the parameter that was null.
   */
  public ClusterNativeException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
