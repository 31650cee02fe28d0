package oracle.cluster.common;

/**
 * The role of a node in the cluster, as the cluster stack spells it.
 */
public enum NodeRole
{
  HUB("hub"),
  /**
   * The stack spells this role "leaf", not "rim".
   */
  RIM("leaf"),
  AUTO("auto"),
  NONE("none");

  private String m_role;

  NodeRole(String role)
  {
    m_role = role;
  }

  /** @return the role as the cluster stack spells it, e.g. "leaf" */
  public String getRoleStr()
  {
    return m_role;
  }

  public String toString()
  {
    return m_role;
  }

  /**
   * Matches the role word case-insensitively; an unknown word gives NONE.
   */
  public static NodeRole getEnumMember(String role)
  {
    for (NodeRole r : values())
    {
      if (r.m_role.equalsIgnoreCase(role))
        return r;
    }
    // A null or unknown word gives NONE, never null.
    return NONE;
  }
}
