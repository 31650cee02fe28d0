package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCp. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCpMsgID implements MessageKey {

  /**
   * Holds the prefix "PrCp", which getFacility() returns; it is not a message code.
   */
  facility("PrCp"),
  DUPLICATE_POLICIES_FOUND("1000"),
  DUPLICATE_SERVER_POOLS_FOUND_FOR_POLICY("1001"),
  DUPLICATE_SERVER_POOLS_FOUND_FOR_POLICYSET("1002"),
  INCONSISTENT_POLICIES_EXIST("1003"),
  INVALID_PARAMETER("1004"),
  INVALID_RESOURCE_LIST("1005"),
  INVALID_SERVER_POOL_LIST("1006"),
  POLICYSET_INPUT_VALIDATION_FAILED("1007"),
  POLICYSET_RETRIEVAL_FAILED("1008"),
  DUMMY("99999");

  /**
   * ID is the constant name, e.g. "DUMMY", while getID() returns the code, e.g. "99999".
   */
  private PrCpMsgID(String val) {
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
