package oracle.cluster.impl.crs.cops;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A cluster stack operation that failed for some of its entities; the result map holds the
 * outcome per entity.
 */
public class CRSCompositeOperationException extends CompositeOperationException
{
  public CRSCompositeOperationException(MessageKey key,
                                        Map<Object, NativeResult> resultMap,
                                        Object... args)
  {
    super(key, resultMap, args);
  }

  public CRSCompositeOperationException(MessageKey key, Throwable cause,
                                        Map<Object, NativeResult> resultMap,
                                        Object... args)
  {
    super(key, cause, resultMap, args);
  }

  public CRSCompositeOperationException(Map<Object, Exception> resultMap,
                                        MessageKey key, Object... args)
  {
    super(resultMap, key, args);
  }

  /**
   * Wraps a failure that has no per-entity results; the message is the cause's.
   */
  public CRSCompositeOperationException(Throwable cause)
  {
    super(new HashMap<Object, Exception>());
    initCause(cause);
  }
}
