package oracle.cluster.crs;

/**
 * One message of an action on a resource, with its kind.
 */
public class ActionMessage
{
  public enum Type
  {
    INFO,
    WARNING,
    ERROR
  }

  private Type m_type;
  private String m_message;

  /**
   * Neither field changes after construction.
   */
  public ActionMessage(Type type, String message)
  {
    m_type = type;
    m_message = message;
  }

  public Type getType()
  {
    return m_type;
  }

  public String getMessage()
  {
    return m_message;
  }

  /**
   * Prints as "<type>: <message>", e.g. "ERROR: disk full".
   */
  public String toString()
  {
    return m_type + ": " + m_message;
  }
}
