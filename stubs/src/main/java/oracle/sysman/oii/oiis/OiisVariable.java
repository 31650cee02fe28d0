package oracle.sysman.oii.oiis;

/** Stand-in for the installer framework's session variable: a named value read from a home's global variables. */
public class OiisVariable
{
   private final String m_name;
   private final Object m_value;

   public OiisVariable(String name, Object value)
   {
      m_name = name;
      m_value = value;
   }

   public Object getValue()
   {
      return m_value;
   }

   @Override
   public String toString()
   {
      return m_name + "=" + m_value;
   }
}
