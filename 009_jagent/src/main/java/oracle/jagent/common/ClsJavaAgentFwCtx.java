/*
 * Defines the context that each agent callback receives. It exposes the running agent, the host,
 * the resource name and type, and reads and writes of resource attributes. It also reports which
 * action and check kind is in progress, sends status messages back to the framework, kills
 * processes, and logs at info, warning and error levels.
 */
package oracle.jagent.common;

import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResActionType;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResCheckType;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResMsgType;

public interface ClsJavaAgentFwCtx extends OraJavaAgentConstants {  
  public OraJavaAgent getAgent();
  public String         getCrsHome();
  public String         getOracleBase();
  public String         getHostName();
  public String         getResourceName();
  public String         getResourceType();
  
  /**
   * Attributes are addressed by their native name, such as ATTR_CRS_HOME from the inherited
   * constants. The long overload of the setter lets callers pass numeric values directly.
   */
  public String         getAttributeValue(String nativeAttrName) throws OraJavaAgentFwException;
  public void           setAttributeValue(String nativeAttrName, String value) throws OraJavaAgentFwException;
  public void           setAttributeValue(String nativeAttrName, long value) throws OraJavaAgentFwException;
  
  public OraJavaResActionType getActionType();
  public String               getAction();
  public OraJavaResCheckType        getCheckType() throws OraJavaAgentFwException;
  
  public void sendResourceStatus(OraJavaResMsgType type, String msg);
  
  public void killProcess(String cmd) throws OraJavaAgentFwException;
  
  public void logI(String mesg);
  public void logW(String mesg);
  public void logE(String mesg);
  public void logEx(String mesg, Exception ex);
  public void log(String mesg);  /* mesg only */
}
