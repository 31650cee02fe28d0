package oracle.cluster.common;

/**
 * A failure to obtain or use the cluster object.
 */
public class ClusterException extends SoftwareModuleException
{
  /**
   * Keeps the underlying failure as its cause.
   */
  public ClusterException(Throwable cause)
  {
    super(cause);
  }
}
