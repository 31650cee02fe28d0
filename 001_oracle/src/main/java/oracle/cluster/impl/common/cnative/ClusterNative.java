package oracle.cluster.impl.common.cnative;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * The process's cluster contexts: init opens one for a component and returns its token, term
 * closes it.
 */
public class ClusterNative
{
  /**
   * Contexts live only in this process's memory and are guarded by the class lock of the
   * synchronized methods.
   */
  private static final Map<Long, String> s_contexts = new HashMap<Long, String>();
  private static long s_lastToken = 0;

  private ClusterNative()
  {
  }

  /**
   * @return the token of the new context
   */
  public static synchronized long CLSBInit(int procType, String component, boolean adrOn,
    ClusterNativeResult result, ClassLoader loader) throws ClusterNativeException
  {
    if (component == null)
      throw new ClusterNativeException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "component");
    // Tokens start at 1 and only increase, so 0 is never issued and no token is reused within the
    // process.
    long token = ++s_lastToken;
    s_contexts.put(token, component);
    Trace.out("cluster context " + token + " for " + component + " (process type " + procType
      + ", ADR " + adrOn + ")");
    return token;
  }

  public static synchronized void CLSBTerm(ClusterNativeResult result, long token)
    throws ClusterNativeException
  {
    // An unknown or already closed token fails, so closing a context twice throws.
    if (s_contexts.remove(token) == null)
      throw new ClusterNativeException(PrCcMsgID.INVALID_PARAM_VALUE, "token", token);
  }
}
