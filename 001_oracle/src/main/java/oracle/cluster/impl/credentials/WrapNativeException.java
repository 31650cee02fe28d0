package oracle.cluster.impl.credentials;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure reported by the credential wrap layer.
 */
public class WrapNativeException extends SoftwareModuleException
{
  public WrapNativeException(MessageKey key, Object... args)
  {
    // The message key and its arguments are passed on unchanged.
    super(key, args);
  }
}
