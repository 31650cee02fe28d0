package oracle.cluster.impl.crs.cops;

import java.util.HashMap;

import oracle.cluster.util.CompositeOperationException;

/**
 * A cluster stack operation that failed for some of its entities; the result map holds the
 * outcome per entity.
 */
public class CRSCompositeOperationException extends CompositeOperationException
{
  /**
   * Wraps a failure that has no per-entity results; the message is the cause's.
   */
  public CRSCompositeOperationException(Throwable cause)
  {
    // The result map stays empty: no entity has an outcome of its own, only the cause does.
    super(new HashMap<Object, Exception>());
    initCause(cause);
  }
}
