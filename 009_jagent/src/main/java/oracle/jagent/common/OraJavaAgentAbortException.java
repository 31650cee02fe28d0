/*
 * Signals that an agent action was aborted. The context-based constructor builds a timeout message
 * from the resource name and the current action, using the agent's shared bundle. The bridge maps
 * this exception to a timed-out callback result.
 */
package oracle.jagent.common;

import oracle.jagent.resources.CrJaMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class OraJavaAgentAbortException extends OraJavaAgentException {  
  public OraJavaAgentAbortException(ClsJavaAgentFwCtx ctx) {
    super(ctx.getAgent().getMsgBndlCrJa(),
                            CrJaMsgID.RES_TIMEOUT_ERROR, ctx.getResourceName(), ctx.getAction());
  } 
  
  public OraJavaAgentAbortException(MessageBundle bundle, MessageKey key, Object... params) {
    super(bundle, key, params);
  }
}
