/*
 * Joins two filters into one condition; matches asks the first filter and consults the second only
 * when the AND or OR outcome still depends on it, and toString renders both in parentheses.
 */
package oracle.cluster.impl.crs.cops;

import java.util.Map;

import oracle.cluster.impl.crs.Filter;

/**
 * Two filters joined by AND or OR: "(f1) OP (f2)".
 */
public class ExpressionFilter implements Filter
{
  private Filter.Operator m_op;
  private Filter m_f1;
  private Filter m_f2;

  public ExpressionFilter(Filter.Operator op, Filter f1, Filter f2)
  {
    m_op = op;
    m_f1 = f1;
    m_f2 = f2;
  }

  public boolean matches(Map<String, String> attrs)
  {
    // Any operator other than AND, a null one included, takes the OR branch.
    if (m_op == Filter.Operator.AND)
      return m_f1.matches(attrs) && m_f2.matches(attrs);
    return m_f1.matches(attrs) || m_f2.matches(attrs);
  }

  public String toString()
  {
    return "(" + m_f1 + " " + m_op + " " + m_f2 + ")";
  }
}
