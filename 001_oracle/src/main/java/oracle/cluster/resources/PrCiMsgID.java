package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCi. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCiMsgID implements MessageKey {

  facility("PrCi"),
  NO_SUCH_FILE("1000"),
  NULL_PARAM("1001"),
  XSD_RESOURCE_NULL("1002");

  /**
   * ID gets the constant name for bundle keys; toString() and getID() give the number, e.g.
   * "1002".
   */
  private PrCiMsgID(String val) {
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
