package oracle.cluster.database;

/**
 * Optional settings for creating a database resource.
 */
public class DatabaseOptionalArgs
{
  /**
   * Null until setSPFile is called; nothing is checked on set.
   */
  private String m_spfile;

  public void setSPFile(String spfile)
  {
    m_spfile = spfile;
  }

  public String getSPFile()
  {
    return m_spfile;
  }
}
