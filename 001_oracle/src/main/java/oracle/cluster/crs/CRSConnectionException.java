package oracle.cluster.crs;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to reach the cluster stack.
 */
public class CRSConnectionException extends CRSException
{
  public CRSConnectionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CRSConnectionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public CRSConnectionException(Throwable cause)
  {
    super(cause);
  }
}
