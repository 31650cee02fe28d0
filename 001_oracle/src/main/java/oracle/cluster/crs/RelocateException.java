/*
 * Relocation of a resource fails with this exception, built from a message key and its arguments,
 * from a key with a cause, or from a cause alone.
 */
package oracle.cluster.crs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to relocate a resource.
 */
public class RelocateException extends SoftwareModuleException
{
  public RelocateException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * The cause comes before the varargs so it is not taken as a message argument.
   */
  public RelocateException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public RelocateException(Throwable cause)
  {
    super(cause);
  }
}
