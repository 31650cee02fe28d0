package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to obtain or use the cluster object.
 */
public class ClusterException extends SoftwareModuleException
{
  public ClusterException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ClusterException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public ClusterException(Throwable cause)
  {
    super(cause);
  }

  public ClusterException(String msg)
  {
    super(msg);
  }
}
