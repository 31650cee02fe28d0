/*
 * Holds one attribute's name and value. The name is fixed once built, setValue replaces the value,
 * and toString gives "name=value".
 */
package oracle.cluster.impl.crs;

/**
 * A name/value pair of a CRS entity's attribute.
 */
public class ResourceAttribute
{
  private String m_name;
  private String m_value;

  public ResourceAttribute(String name, String value)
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

  public void setValue(String value)
  {
    m_value = value;
  }

  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
