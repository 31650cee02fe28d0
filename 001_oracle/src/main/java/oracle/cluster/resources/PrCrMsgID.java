/*
 * Defines the message keys of facility PrCr. Each constant carries a number string; the numbers
 * run from 1000 to 1038. The constant facility holds the facility code, and getFacility reads it
 * through facility.toString(). The public field ID holds the constant's declared name, which the
 * bundles use as their lookup key. toString and getID return the number instead.
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCr. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCrMsgID implements MessageKey {

  facility("PrCr"),
  CLOSE_FAILURE("1000"),
  CRS_ENT_ALREADY_REGISTERED("1001"),
  CRS_ENT_CONFIG_POLICY("1002"),
  CRS_ENT_CONFIG_POLICY_SET("1003"),
  CRS_ENT_RESOURCE("1004"),
  CRS_ENT_RESOURCE_INSTANCE("1005"),
  CRS_ENT_RESOURCE_TYPE("1006"),
  CRS_ENT_SERVER("1007"),
  CRS_ENT_SERVER_CATEGORY("1008"),
  CRS_ENT_SERVER_POOL("1009"),
  CRS_ENT_UNKNOWN_TYPESTRING("1010"),
  CRS_JNI_CREATE_CTX_FAILED("1011"),
  CRS_JNI_RESOURCE_REQUEST_ACTION_FAILED_ON_MULTIPLE_RESOURCES("1012"),
  DIRECTORY_NOT_EXIST("1013"),
  FILENAME_EMPTY("1014"),
  FILEOUTPUT_CLOSE_FAILED("1015"),
  FILEOUTPUT_CREATION_FAILED_ILLEGALARGUMENT("1016"),
  FILEOUTPUT_CREATION_FAILED_IOERROR("1017"),
  FILEOUTPUT_CREATION_FAILED_SECURITYERROR("1018"),
  FLUSH_FAILURE("1019"),
  FORMAT_FAILURE("1020"),
  GENERIC_FAILURE("1021"),
  INVALID_CSS_CRITICAL_OPT("1022"),
  OPEN_FAILURE("1023"),
  RES_ATTR_NOT_EXISTS("1024"),
  RES_RELOCATE_FAILED("1025"),
  RES_RELOCATE_FAILED_FROM_NODE("1026"),
  RES_RELOCATE_FAILED_NODE("1027"),
  RES_RELOCATE_FAILED_NODE_NODE("1028"),
  UNSUPPORTED_RELOCATE_OPTION("1029"),
  WHATIF_FAILED("1030"),
  WRITE_FAILURE("1031"),
  CRS_ENT_NOT_EXISTS("1032"),
  NODE_NOT_CLUSTER_MEMBER("1033"),
  RES_ALREADY_DISABLED("1034"),
  RES_ALREADY_ENABLED("1035"),
  RES_ALREADY_RUNNING("1036"),
  RES_ALREADY_STOPPED("1037"),
  RES_NOT_RUNNING("1038");

  /**
   * Runs once for each constant when the enum loads. For CLOSE_FAILURE, m_value becomes "1000" and
   * ID becomes "CLOSE_FAILURE", so the key's name and its number must be read through different
   * members.
   */
  private PrCrMsgID(String val) {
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
