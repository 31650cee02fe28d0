/*
 * Defines the PrCg message keys: each constant pairs its name, which serves as the bundle lookup
 * key through ID, with a numeric code held in m_value. The facility constant is itself a member
 * and holds the facility prefix rather than a code; getFacility reads it for every constant.
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCg. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCgMsgID implements MessageKey {

  /**
   * values() includes this constant, whose ID is "facility" and whose getID() is "PrCg".
   */
  facility("PrCg"),
  DECRYPTION_FAILED("1000"),
  ENCRYPTION_FAILED("1001"),
  GET_HASH_CODE_FAILED("1002"),
  GET_IS_GIPATCH_PROGRESS_FAILED("1003"),
  INVALID_EMAIL_ADDRESS_FORMAT("1004"),
  INVALID_GROUPKEYWORD("1005"),
  INVALID_OPTION("1006"),
  INVALID_STORAGE_PATH("1007"),
  MAIL_SERVER_PORT_NOT_INTEGER("1008"),
  MODIFY_EMAIL_ADDRESS_RHP_SUBJECT("1009"),
  MODIFY_RHP_FAILED("1010"),
  REGISTER_EMAIL_ADDRESS_RHP_MESSAGE("1011"),
  REGISTER_EMAIL_ADDRESS_RHP_SUBJECT("1012"),
  RHP_GET_EMAIL_ADDRESS_FAILED("1013"),
  RHP_GET_MAIL_SERVER_ADDRESS_FAILED("1014"),
  RHP_GET_MAIL_SERVER_PORT_FAILED("1015"),
  RHP_REMOVE_EMAIL_CREDENTIALS_FAILED("1016"),
  RHP_SET_EMAIL_ADDRESS_FAILED("1017"),
  RHP_SET_MAIL_SERVER_ADDRESS_FAILED("1018"),
  RHP_SET_MAIL_SERVER_PORT_FAILED("1019"),
  SET_IS_GIPATCH_PROGRESS_FAILED("1020"),
  UNEXPECTED_INTERNAL_ERROR("1021");

  private PrCgMsgID(String val) {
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
   * Returns the code, not ID: for DECRYPTION_FAILED, getID() gives "1000" while ID holds
   * "DECRYPTION_FAILED".
   */
  public String getID() {
    return m_value;
  }

  private String m_value;
  public String ID;
}
