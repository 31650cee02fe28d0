package oracle.sysman.assistants.util.storage;

/**
 * Stand-in for the assistant backend library's data file of a database copy: a file (see
 * CloneTempfileAttributes) with its block size, its tablespace's contents ("PERMANENT",
 * "TEMPORARY", "UNDO") and the name a generated script gives it.
 */
public class CloneDataFileAttributes extends CloneTempfileAttributes
{
   public int m_blocksize;
   public String m_tblSpaceContents = "PERMANENT";
   private String m_scriptName;

   public void setCloned(boolean cloned)
   {
      m_cloned = cloned;
   }

   /** The name a generated script uses for the file (a substitution variable). */
   public void setDatafileNameForScriptGen(String name)
   {
      m_scriptName = name;
   }

   public String getDatafileNameForScriptGen()
   {
      return m_scriptName;
   }
}
