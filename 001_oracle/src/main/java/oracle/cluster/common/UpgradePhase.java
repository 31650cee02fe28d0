/*
 * Maps upgrade phases to uppercase text and back; getEnumMember ignores case, so "first" yields
 * FIRST, and unmatched text throws EnumConstantNotPresentException.
 */
package oracle.cluster.common;

public enum UpgradePhase
{
  NONE ("NONE"),
  FIRST("FIRST"),
  LAST("LAST");

  private String m_phase;

  private UpgradePhase(String p)
  {
    m_phase = p;
  }

  public String toString()
  {
    return m_phase;
  }

  public static UpgradePhase getEnumMember(String p)
  {
    for (UpgradePhase member : UpgradePhase.values())
    {
      if (member.toString().equalsIgnoreCase(p))
        return member;
    }
    throw new EnumConstantNotPresentException(UpgradePhase.class, p);
  }
}
