package oracle.sysman.assistants.dbma.backend;

/** Stand-in for the upgrade assistant backend's database parameter the upgrade sets: name and value. */
public class UpdateParameter
{
   private final String m_name;
   private final String m_value;

   public UpdateParameter(String name, String value)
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
