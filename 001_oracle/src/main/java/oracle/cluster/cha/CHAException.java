package oracle.cluster.cha;

import oracle.cluster.common.SoftwareModuleException;

/**
 * A failure of a cluster health advisor operation.
 */
public class CHAException extends SoftwareModuleException
{
  /**
   * Wraps a CRS or server failure so callers see one exception type.
   */
  public CHAException(Throwable cause)
  {
    super(cause);
  }
}
