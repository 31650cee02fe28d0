/*
 * Enums whose constants each carry the code exchanged with the native framework. They cover
 * callback results, resource states, message severities, action names and check kinds. The bridge
 * callbacks return value() of the result and state enums as plain ints.
 */
package oracle.jagent.common;

public class OraJavaAgentFwTypes {
  public static enum OraJavaResCbkRet {
    OJRES_CBK_SUCCESS(0), 
    OJRES_CBK_FAIL(1), 
    OJRES_CBK_TIMEDOUT(2);
    
    public int value() { return m_value;}    
    private int m_value;
    OraJavaResCbkRet(int value) {m_value = value;} 
  }

  /**
   * These codes are what jResCheck returns to the native side. For example, a check that fails
   * with an exception reports UNKNOWN as 3.
   */
  public static enum OraJavaResStatus {
    OJRES_ONLINE(0), 
    OJRES_UNPLANNED_OFFLINE(1), 
    OJRES_PLANNED_OFFLINE(2), 
    OJRES_UNKNOWN(3), 
    OJRES_PARTIAL(4), 
    OJRES_FAILED(5);
    
    public int value() { return m_value;}    
    private int m_value;
    OraJavaResStatus(int value) {m_value = value;} 
  }

  public static enum OraJavaResMsgType {
    PROGRESS(0), 
    WARNING(1), 
    ERROR(2);
    
    public int value() { return m_value;}    
    private int m_value;
    OraJavaResMsgType(int value) {m_value = value;} 
  }

  public static enum OraJavaResActionType {
    START("start"), 
    STOP("stop"), 
    CLEAN("clean"), 
    CHECK("check"), 
    ABORT("abort"),
    RES_DELETED("res_deleted"),
    ATTR_MODIFIED("attr_modified"),
    RES_ACTION("res_action");
    
    public String value() { return m_value;}    
    /**
     * Overridden so that string concatenation and logging print the lower-case name; for example,
     * START prints "start".
     */
    public String toString() { return m_value;}    
    private String m_value = null;
    OraJavaResActionType(String value) {m_value = value;} 
  }
  
  public static enum OraJavaResCheckType {
    INITIAL_CHECK(1),
    CHECK_AFTER_CMD(2),
    PERIODIC_CHECK(3),
    EXTERNAL_CHECK(4),
    /**
     * The codes are not contiguous: CHECKFROM_EP is 8 and INVALID_CHECK is 65535. Native codes
     * must therefore be matched by value(), not by ordinal.
     */
    CHECKFROM_EP(8),
    INVALID_CHECK(65535);
    
    public int value() { return m_value;}    
    private int m_value;
    OraJavaResCheckType(int value) {m_value = value;} 
  }
  
}
