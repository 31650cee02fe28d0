package oracle.cluster.crs;

/**
 * A name/value pair passed along with an action request.
 */
public class ActionAttribute
{
  private String m_name;
  private String m_value;

  public ActionAttribute(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }
}
