package oracle.cluster.impl.crs;

/**
 * Fixed words of the resource model: attribute names, name parts and built-in entity names.
 * name() is the constant, toString() the word as CRS spells it.
 */
public enum ResourceLiterals
{
  /**
   * name() and toString() often differ: CRS_LAST_SERVER spells LAST_SERVER, and RIM_CATEGORY is
   * "ora.leaf.category". Use toString() for the CRS word.
   */
  NAME("NAME"),
  TYPE("type"),
  CRS_LAST_SERVER("LAST_SERVER"),
  HUB_CATEGORY("ora.hub.category"),
  RIM_CATEGORY("ora.leaf.category"),
  NONE("none"),
  ASM("asm"),
  IOS("ios"),
  VM("vm"),
  ORA("ora"),
  DB("db"),
  LSNR("lsnr"),
  NETWORK("network"),
  LISTENER_SCAN("LISTENER_SCAN"),
  MGMTDB("mgmtdb"),
  MGMTLSNR("MGMTLSNR"),
  ADMINHELPERSUFFIX(".helper"),
  EMAIL_ADDRESS("EMAIL_ADDRESS"),
  MAIL_SERVER_ADDRESS("MAIL_SERVER_ADDRESS"),
  MAIL_SERVER_PORT("MAIL_SERVER_PORT");

  private String m_literal;

  ResourceLiterals(String literal)
  {
    m_literal = literal;
  }

  public String toString()
  {
    return m_literal;
  }
}
