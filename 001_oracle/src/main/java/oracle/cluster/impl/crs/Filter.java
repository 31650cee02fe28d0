package oracle.cluster.impl.crs;

import java.util.Map;

/**
 * A condition on the attributes of CRS entities, used to select entities in a search.
 */
public interface Filter
{
  /**
   * toString() gives the operator's spelling, e.g. NOT_EQ as "!=" and EQI as "eqi"; name() gives
   * the constant.
   */
  enum Comparator
  {
    EQ("="),
    EQI("eqi"),
    NOT_EQ("!="),
    STARTS_WITH("st"),
    ENDS_WITH("en");

    private String m_op;

    Comparator(String op)
    {
      m_op = op;
    }

    public String toString()
    {
      return m_op;
    }
  }

  enum Operator
  {
    AND,
    OR
  }

  /**
   * @param attrs the attributes of one entity (a missing attribute counts as empty)
   * @return whether the entity meets the condition
   */
  boolean matches(Map<String, String> attrs);
}
