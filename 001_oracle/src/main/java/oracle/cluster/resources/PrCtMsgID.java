package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCt. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCtMsgID implements MessageKey {

  facility("PrCt"),
  /**
   * Numbers follow declaration order here, but only their uniqueness matters; bundle rows go by
   * name.
   */
  ACFS_DRIVER_FAIL_WITH_MSG_NODE("1000"),
  ACFS_DRIVER_NO_OUTPUT("1001"),
  ACFS_DRIVER_NO_OUTPUT_NODE("1002"),
  ACFS_NOT_SUPPORTED("1003"),
  COMMAND_TOOL_FAIL("1004"),
  DATAPMP_FAILED("1005"),
  FAILED_TO_GET_CLUSTER_NAME("1006"),
  FAILED_TO_GET_LOCAL_NODE_NAME("1007"),
  FAILED_TO_GET_NODE_NAMES("1008"),
  GETCRSHOME_FAIL("1009"),
  MGMTCA_RESETREPOS_FAIL("1010"),
  MGMTCA_SETPWD_FAIL("1011"),
  UNEXPECTED_INTERNAL_ERROR("1012"),
  USM_DRIVER_FAIL_WITH_MSG("1013");

  /**
   * ID is the bundle key, m_value the printed code; toString gives the code.
   */
  private PrCtMsgID(String val) {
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
