package oracle.cluster.remote;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a secure file transfer.
 */
public class SecureFileTransferException extends SoftwareModuleException
{
  /**
   * Only keyed construction is offered; this class has no constructor taking a cause.
   */
  public SecureFileTransferException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
