/*
 * Maps network interface types to lowercase text and back; getEnumMember matches toString ignoring
 * case, so "PUBLIC" yields PUBLIC, and unmatched text, null included, throws without tracing.
 */
package oracle.cluster.common;

/**
 * InterfaceType specifies the type of the network interface
 */
public enum InterfaceType
{
  ASM("asm"),
  PUBLIC("public"),
  CLUSTER_INTERCONNECT("cluster_interconnect");

  private String m_type;

  private InterfaceType(String s)
  {
    m_type = s;
  }

  public String toString()
  {
    return m_type;
  }

  public static InterfaceType getEnumMember(String s)
  {
    for (InterfaceType member : InterfaceType.values())
    {
      if (member.toString().equalsIgnoreCase(s))
        return member;
    }
    throw new EnumConstantNotPresentException(InterfaceType.class, s);
  }
}
