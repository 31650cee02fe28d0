/*
 * Holds a service's failover settings: type, method, retry count and delay, set once by the
 * constructor and only read through the getters.
 */
package oracle.cluster.database;

/**
 * Transparent application failover settings of a service.
 */
public class ServiceTAF
{
  private FailoverType m_type;
  private FailoverMethod m_method;
  private int m_retries;
  private int m_delay;

  /**
   * Stores the values as given, with no checks, so nulls and negative numbers pass through
   * unchanged.
   */
  public ServiceTAF(FailoverType type, FailoverMethod method, int retries, int delay)
  {
    m_type = type;
    m_method = method;
    m_retries = retries;
    m_delay = delay;
  }

  public FailoverType getFailoverType()
  {
    return m_type;
  }

  public FailoverMethod getFailoverMethod()
  {
    return m_method;
  }

  public int getFailoverRetries()
  {
    return m_retries;
  }

  public int getFailoverDelay()
  {
    return m_delay;
  }
}
