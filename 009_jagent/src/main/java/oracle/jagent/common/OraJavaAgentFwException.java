/*
 * Base checked exception whose text comes from a plain string, a wrapped cause, or a bundle key
 * formatted with parameters. getMessage merges this exception's own text with the cause's message.
 * toString returns that merged text alone, without the class name.
 */
package oracle.jagent.common;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class OraJavaAgentFwException extends Exception {
  
  /**
   * The flag makes getMessage return only the cause's message. Without it, the detail Throwable
   * builds from cause.toString() would be followed by the cause message a second time.
   */
  public OraJavaAgentFwException(Throwable cause) { super(cause); m_isNoMsg = true; }
   
  public OraJavaAgentFwException(String mesg) { super(mesg); } 
    
  public OraJavaAgentFwException(MessageBundle bundle, MessageKey key, final Object... params) {
    // A null cause here means getMessage returns the formatted key text unchanged.
    this((Throwable)null, bundle, key, params);
  }  
  
  public OraJavaAgentFwException(Throwable cause,
                                 MessageBundle bundle, MessageKey key, final Object... params) 
  {
    super(MessageBundle.getMessage(key, true, params), cause);  
  }
  
  public OraJavaAgentFwException(String cause, 
                                 MessageBundle bundle, MessageKey key, final Object... params) 
  {
    // The cause string is placed before the formatted message, separated by the line separator. No
    // Throwable is attached, so getMessage returns this text as is.
    super(cause + LSEP + MessageBundle.getMessage(key, true, params));         
  }
  
  @Override
  public String toString() {
    return getMessage();
  }
  
  @Override
  /* if the exception has a causedBy, the causedBy's message is appended to this
   * message, or returned alone when the exception was built from the cause only.
   */
  public String getMessage() {
    Throwable causedBy = super.getCause();
    
    if (causedBy == null)
      return super.getMessage();    
    else {
      String supermsg   = super.getMessage();
      String causedmsg  = causedBy.getMessage();
      
      // Example: own text "start failed" with a cause whose message is "disk full" gives "start
      // failed" + LSEP + "disk full". For a cause-only exception the result is just "disk full".
      if (m_isNoMsg)
        return causedmsg;
      else
        return supermsg + LSEP + causedmsg;
    }
  }  
  
  private static final String LSEP = System.getProperty("line.separator");
  private boolean m_isNoMsg = false;
}
