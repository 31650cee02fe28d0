package oracle.cluster.adminhelper;

/**
 * Outcome of an admin helper action on one node: the helper's execution status (one of the
 * HELPER_EXEC_*_VALUE codes of HelperConstants) and its output.
 */
public class AdminResult
{
  private final int    m_status;
  private final String m_msg;

  /**
   * The status is stored as given; nothing here checks it against the HELPER_EXEC codes.
   */
  public AdminResult(int status, String msg)
  {
    m_status = status;
    m_msg = msg;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getMsg()
  {
    return m_msg;
  }
}
