package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCf. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCfMsgID implements MessageKey {

  /**
   * Carries the prefix, not a code.
   */
  facility("PrCf"),
  PORT_NUMBER_OUT_OF_EXPECTED_RANGE("1000"),
  UNSUCCESSFUL_LOCAL_NODE_NAME_RETRIEVAL("1001");

  /**
   * The bundle key is the name held in ID; the printed code is the number, e.g. "1001".
   */
  private PrCfMsgID(String val) {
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
