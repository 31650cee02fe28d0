package oracle.install.commons.base.summary;

/**
 * Stand-in for the installer framework's summary line: an id, a label, a value (text, yes/no,
 * number, {@link Percentage}, ...) and the id of the state where it can be changed ("" for none).
 */
public class Variable
{
   private final String m_id;
   private final String m_label;
   private final Object m_value;
   private final String m_stateId;

   public Variable(String id, String label, Object value)
   {
      this(id, label, value, "");
   }

   public Variable(String id, String label, Object value, String stateId)
   {
      m_id = id;
      m_label = label;
      m_value = value;
      m_stateId = stateId == null ? "" : stateId;
   }

   public String getId()
   {
      return m_id;
   }

   public String getLabel()
   {
      return m_label;
   }

   public Object getValue()
   {
      return m_value;
   }

   public String getStateId()
   {
      return m_stateId;
   }

   /** Whether there is no value to show. */
   public boolean isEmpty()
   {
      return m_value == null || m_value.toString().trim().isEmpty();
   }

   @Override
   public String toString()
   {
      return m_label + ": " + (m_value == null ? "" : m_value);
   }
}
