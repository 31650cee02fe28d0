package oracle.cluster.vm;

/**
 * The virtual machine manager the cluster talks to: its host and the user to log in as.
 */
public class OVMMArgs
{
  /**
   * Host of the manager and the user to log in as; either may be null.
   */
  private String m_ovmmHost;
  private String m_username;

  public String getOVMMHost()
  {
    return m_ovmmHost;
  }

  public String getUsername()
  {
    return m_username;
  }
}
