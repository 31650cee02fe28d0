package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCc. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCcMsgID implements MessageKey {

  /**
   * facility is a constant like the others, but its value is the prefix "PrCc", not a message
   * number.
   */
  facility("PrCc"),
  ENUM_NO_MEMBER_FOUND("1000"),
  EXECUTION_FAILED("1001"),
  EXECUTION_TIMEDOUT("1002"),
  EXECUTION_TIMEDOUT_CMD("1003"),
  INVALID_EXPORT_TYPE("1004"),
  INVALID_NETSTORAGESRV_TYPE("1005"),
  INVALID_NULL_PARAM("1006"),
  INVALID_PARAM_VALUE("1007"),
  INVALID_PLATFORM_ENUM("1008"),
  MISSING_ASM_PROPERTIES("1009"),
  NO_SUCH_IDENTIFIER("1010"),
  PARAM_CANNOT_BE_NULL("1011");

  private PrCcMsgID(String val) {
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

  /**
   * Returns the number, e.g. "1000"; the ID field holds the constant name instead.
   */
  public String getID() {
    return m_value;
  }

  private String m_value;
  public String ID;
}
