package oracle.sysman.assistants.util.storage;

import java.io.File;

/**
 * Stand-in for the assistant backend library's file of a database copy (a temp file; the data
 * file extends it): its number, tablespace, container, folder (ending with a separator), name and
 * size in bytes (0: not known).
 */
public class CloneTempfileAttributes
{
   public String m_ID;
   public String m_tblSpace;
   public String m_filepath = "";
   public String m_name;
   public int m_conId;
   public long m_size;
   protected boolean m_cloned;

   /** The file's full name: folder and name. */
   public String getName()
   {
      return (m_filepath == null ? "" : m_filepath) + m_name;
   }

   /** Sets the full name: the folder (with its separator) and the name. */
   public void setName(String fullName)
   {
      int sep = Math.max(fullName.lastIndexOf('/'), fullName.lastIndexOf(File.separatorChar));
      m_filepath = fullName.substring(0, sep + 1);
      m_name = fullName.substring(sep + 1);
   }

   /** Whether the file was copied from the source as it is (and is not restored again). */
   public boolean isCloned()
   {
      return m_cloned;
   }
}
