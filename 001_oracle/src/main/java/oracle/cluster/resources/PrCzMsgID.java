/*
 * Defines the message keys of facility PrCz, numbered 1000 to 1016. facility holds "PrCz". ID
 * gives the constant name that PrCzMsg keys its rows by, and getID gives the number.
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCz. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCzMsgID implements MessageKey {

  facility("PrCz"),
  CRED_DOMAIN_GET_ATTR_FAILED("1000"),
  CRED_DOMAIN_GET_ATTR_NOTFOUND("1001"),
  CRED_EXPORT_FAILED("1002"),
  INVALID_LOCAL_NODENAME("1003"),
  INVALID_PARAMETER_VALUE("1004"),
  INVALID_PASSWORD("1005"),
  INVALID_PLATFORM("1006"),
  INVALID_REMOTE_NODENAMES("1007"),
  INVALID_USERNAME("1008"),
  IS_DOMAIN_CONTROLLER_FAILED("1009"),
  IS_DOMAIN_CONTROLLER_FAILED_NODE("1010"),
  IS_USER_TYPE_SUPPORTED_FAILED("1011"),
  ORACLE_HOME_ENV_ERROR("1012"),
  OVMM_HOST_INVALID("1013"),
  OVMM_USERNAME_INVALID("1014"),
  /**
   * Numbers are passed in as strings, not taken from position, so these two keep 1015 and 1016
   * wherever they stand. Only ordinal() and values() follow declaration order.
   */
  CHA_TARGET_MONITORED("1015"),
  CHA_TARGET_NOT_MONITORED("1016");

  private PrCzMsgID(String val) {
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
