package oracle.cluster.database;

/**
 * The kinds of databases, as the DATABASE_TYPE attribute of a database resource spells them.
 */
public enum DatabaseType
{
  RAC("RAC"),
  RACOneNode("RACONENODE"),
  SIDB("SINGLE");

  private String m_type;

  DatabaseType(String type)
  {
    m_type = type;
  }

  public String toString()
  {
    return m_type;
  }

  /**
   * Matches the attribute spelling, ignoring case, not the constant name: "single" gives SIDB,
   * while "SIDB" and null throw.
   */
  public static DatabaseType getEnumMember(String type) throws EnumConstantNotPresentException
  {
    for (DatabaseType t : values())
    {
      if (t.m_type.equalsIgnoreCase(type))
        return t;
    }
    throw new EnumConstantNotPresentException(DatabaseType.class, type);
  }
}
