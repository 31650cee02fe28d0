package oracle.cluster.crs;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to reach the cluster stack.
 */
public class CRSConnectionException extends CRSException
{
  /**
   * This is a CRSException, so a handler for that also catches connection failures.
   */
  public CRSConnectionException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
