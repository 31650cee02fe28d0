package oracle.sysman.assistants.dbma.backend;

/** Stand-in for the upgrade assistant backend's rename of the database the upgrade makes: whether, and its new SID. */
public class CloneAttributes
{
   private boolean m_renameDatabase;
   private String m_newSid;

   public boolean getRenameDatabase()
   {
      return m_renameDatabase;
   }

   public String getNewSid()
   {
      return m_newSid;
   }

   /** The upgrade renames the database to newSid. */
   public void setRename(String newSid)
   {
      m_renameDatabase = newSid != null;
      m_newSid = newSid;
   }
}
