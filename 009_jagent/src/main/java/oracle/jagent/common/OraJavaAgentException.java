/*
 * Agent-level exception that adds no behavior of its own. Each constructor forwards to the
 * framework exception, so callers can throw it with a raw message, a wrapped cause, or a localized
 * bundle message, optionally preceded by a cause text.
 */
package oracle.jagent.common;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class OraJavaAgentException extends OraJavaAgentFwException {  
  public OraJavaAgentException(Throwable cause) { super(cause); } 

  public OraJavaAgentException(String mesg) { super(mesg); } 
  
  public OraJavaAgentException(MessageBundle bundle, MessageKey key, Object... params) {
    super(bundle, key, params);
  }
  
  public OraJavaAgentException(Throwable cause, MessageBundle bundle, MessageKey key, Object... params) {
    super(cause, bundle, key, params);
  }
  
  public OraJavaAgentException(String cause, MessageBundle bundle, MessageKey key, Object... params) {
    super(cause, bundle, key, params);
  }
}
