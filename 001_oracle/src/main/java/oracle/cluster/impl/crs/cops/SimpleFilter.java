/*
 * Tests one named attribute of an attribute map against a fixed value with the chosen comparator;
 * toString renders the condition in parentheses.
 */
package oracle.cluster.impl.crs.cops;

import java.util.Map;

import oracle.cluster.impl.crs.Filter;

/**
 * A condition on one attribute: "(ATTR op value)".
 */
public class SimpleFilter implements Filter
{
  private Filter.Comparator m_comp;
  private String m_attr;
  private String m_value;

  public SimpleFilter(Filter.Comparator comp, String attr, String value)
  {
    m_comp = comp;
    m_attr = attr;
    // A null value is stored as "" so the comparisons below never see null; with NOT_EQ, a null
    // value then matches any attribute that is present and non-empty.
    m_value = value == null ? "" : value;
  }

  public boolean matches(Map<String, String> attrs)
  {
    String v = attrs.get(m_attr);
    // A missing attribute is compared as "", the same as an attribute whose value is empty.
    if (v == null)
      v = "";
    switch (m_comp)
    {
      case EQ: return v.equals(m_value);
      case EQI: return v.equalsIgnoreCase(m_value);
      case NOT_EQ: return !v.equals(m_value);
      case STARTS_WITH: return v.startsWith(m_value);
      // Every comparator not named above is handled as an ends-with test.
      default: return v.endsWith(m_value);
    }
  }

  public String toString()
  {
    return "(" + m_attr + " " + m_comp + " " + m_value + ")";
  }
}
