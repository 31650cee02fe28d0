package oracle.sysman.assistants.dbma.backend;

/** Stand-in for the upgrade assistant backend's database parameter the upgrade renames: old and new name. */
public class RenameParameter
{
   private final String m_oldName;
   private final String m_newName;

   public RenameParameter(String oldName, String newName)
   {
      m_oldName = oldName;
      m_newName = newName;
   }

   public String getOldName()
   {
      return m_oldName;
   }

   public String getNewName()
   {
      return m_newName;
   }
}
