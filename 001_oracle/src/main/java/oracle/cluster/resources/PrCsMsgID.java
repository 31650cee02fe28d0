/*
 * Defines the message keys of facility PrCs, with numbers 1000 to 1014. facility holds the code
 * "PrCs". ID carries the constant name that PrCsMsg keys its rows by, while toString and getID
 * give the number.
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys of facility PrCs. Bundles key their entries by the constant name (ID); the
 * message code prints the number.
 */
public enum PrCsMsgID implements MessageKey {

  facility("PrCs"),
  GNS_DOMAIN_INVALID_END_CHAR("1000"),
  GNS_DOMAIN_LABEL_TOO_LONG("1001"),
  GNS_DOMAIN_NAME_CHECK_FAILED("1002"),
  GNS_FQDN_UNRESOLVED("1003"),
  GNS_RESOLVED_MULTIPLE_IP("1004"),
  GNS_RESOLVED_MULTIPLE_IP_A("1005"),
  GNS_RESOLVED_MULTIPLE_IP_AAAA("1006"),
  GNS_RESOLVED_MULTIPLE_IP_MIXED("1007"),
  INVALID_BUILTIN_CATEGORY("1008"),
  INVALID_BUILTIN_SP("1009"),
  INVALID_IMPORTANCE("1010"),
  INVALID_MAX_SIZE("1011"),
  INVALID_MIN_SIZE("1012"),
  INVALID_NAME("1013"),
  SERVERS_HAVE_MULTI_CSSROLES("1014");

  /**
   * Example: GNS_DOMAIN_INVALID_END_CHAR stores "1000" in m_value and
   * "GNS_DOMAIN_INVALID_END_CHAR" in ID.
   */
  private PrCsMsgID(String val) {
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
