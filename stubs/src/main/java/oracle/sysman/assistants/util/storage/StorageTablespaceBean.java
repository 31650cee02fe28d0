package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the assistant backend library's tablespace of a storage layout: name, temporary, files. */
public class StorageTablespaceBean
{
   private String m_name;
   private boolean m_temporary;
   private List<StorageDatafileBean> m_datafiles = new ArrayList<>();

   public String getTablespaceName()
   {
      return m_name;
   }

   public void setTablespaceName(String name)
   {
      m_name = name;
   }

   public boolean isTemporary()
   {
      return m_temporary;
   }

   public void setTemporary(boolean temporary)
   {
      m_temporary = temporary;
   }

   public List<StorageDatafileBean> getDatafilesList()
   {
      return m_datafiles;
   }

   public void setDatafilesList(List<StorageDatafileBean> datafiles)
   {
      m_datafiles = datafiles;
   }
}
