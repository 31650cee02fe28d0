package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCq. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCqMsgID implements MessageKey {

  facility("PrCq"),
  GET_CONNECTION_FAILED("1000"),
  ORADRIVER_LOAD_ERROR_2("1001");

  /**
   * ID, the bundle key, is the constant name; getID() returns the code, e.g. "1000".
   */
  private PrCqMsgID(String val) {
    m_value = val;
    ID = name();
  }

  public String toString() {
    return m_value;
  }

  public String getFacility() {
    return facility.toString();
  }

  public String getName() {
    return name();
  }

  public String getID() {
    return m_value;
  }

  private String m_value;
  public String ID;
}
