package oracle.cluster.impl.crs.cops;

/**
 * Status of a call into the CRS layer: a status code (0 = success) and its message.
 */
public class Stat3
{
  private int m_status;
  private String m_message = "";

  public int getStatus()
  {
    return m_status;
  }

  public String getMessage()
  {
    return m_message;
  }

  void set(int status, String message)
  {
    m_status = status;
    m_message = message;
  }
}
