package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a mount file system operation.
 */
public class MountFSException extends SoftwareModuleException
{
  /**
   * Used for a failure described by a message key and its args.
   */
  public MountFSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Wraps another failure and keeps it as the cause.
   */
  public MountFSException(Throwable cause)
  {
    super(cause);
  }
}
