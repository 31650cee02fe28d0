package oracle.cluster.database;

/**
 * StartOptions defines the start options for databases and services.
 */
public enum StartOptions
{
  OPEN("open"),
  MOUNT("mount"),
  NOMOUNT("nomount"),
  READ_ONLY("read only"),
  RESTRICT("restrict"),
  FORCE("force");

  private String m_startOpt;

  StartOptions(String startOpt)
  {
    m_startOpt = startOpt;
  }

  /**
   * Gives the option word, which for READ_ONLY is "read only" with a space, not the constant name.
   */
  public String toString()
  {
    return m_startOpt;
  }
}
