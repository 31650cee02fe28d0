package oracle.sysman.assistants.util.storage;

/** Stand-in for the assistant backend library's redo log member: folder (with its separator) and name. */
public class RedoFile
{
   private String m_path;
   private final String m_name;

   public RedoFile(String path, String name)
   {
      m_path = path;
      m_name = name;
   }

   public String getPath()
   {
      return m_path;
   }

   public void setPath(String path)
   {
      m_path = path;
   }

   public String getName()
   {
      return m_name;
   }
}
