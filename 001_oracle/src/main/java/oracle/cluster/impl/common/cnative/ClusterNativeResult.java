package oracle.cluster.impl.common.cnative;

/**
 * Outcome of a cluster context call: its status (0 = success) and what it returned.
 */
public class ClusterNativeResult
{
  private int m_status;
  private String m_result = "";

  public int getStatus()
  {
    return m_status;
  }

  public String getResult()
  {
    return m_result;
  }

  void set(int status, String result)
  {
    m_status = status;
    m_result = result;
  }
}
