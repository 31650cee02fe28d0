package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCd. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCdMsgID implements MessageKey {

  /**
   * Holds the facility prefix, not a number; getFacility() returns it.
   */
  facility("PrCd"),
  INVALID_INTEGER("1000"),
  INVALID_OMOTION_STATUS("1001"),
  INVALID_OMOTION_TIMEOUT("1002"),
  INVALID_RELOCATE_OPTION("1003"),
  INVALID_STOP_OPTION("1004"),
  NOREPLAY_NOT_ALLOWED("1005");

  /**
   * ID becomes the name, e.g. "INVALID_INTEGER", which the bundle keys on.
   */
  private PrCdMsgID(String val) {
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
