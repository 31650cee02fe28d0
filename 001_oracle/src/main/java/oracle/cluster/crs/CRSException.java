/*
 * Cluster resource operations report their failures with this exception; CRSConnectionException
 * extends it for failures to reach the cluster stack.
 */
package oracle.cluster.crs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a cluster resource operation.
 */
public class CRSException extends SoftwareModuleException
{
  public CRSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CRSException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public CRSException(Throwable cause)
  {
    super(cause);
  }

  /**
   * Unlike the other constructors, this one takes ready message text with no message key or
   * arguments.
   */
  public CRSException(String msg)
  {
    super(msg);
  }
}
