/*
 * Base failure of Windows security operations, which the more specific exceptions extend; built
 * from a message key with arguments, from a key with its cause, or from a bare cause.
 */
package oracle.cluster.winsecurity;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a Windows security operation.
 */
public class WindowsSecurityException extends SoftwareModuleException
{
  public WindowsSecurityException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public WindowsSecurityException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public WindowsSecurityException(Throwable cause)
  {
    super(cause);
  }
}
