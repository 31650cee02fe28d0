package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a grid naming service VIP operation.
 */
public class GNSVIPException extends SoftwareModuleException
{
  /**
   * The key and its args are passed on to the superclass unchanged.
   */
  public GNSVIPException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
