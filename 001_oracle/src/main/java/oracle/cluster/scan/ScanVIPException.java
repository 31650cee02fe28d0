package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a SCAN VIP operation.
 */
public class ScanVIPException extends SoftwareModuleException
{
  /**
   * This form takes no cause; args fill the key's placeholders in order.
   */
  public ScanVIPException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
