package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the assistant backend library's storage of a database: its redo log groups, the
 * copy a template carries, its pluggable databases, and the pluggable database an operation works
 * on.
 */
public class DatabaseStorageAttributes
{
   public List<PluggableDatabaseBean> m_pdbBeanList = new ArrayList<>();
   private final CloneDatabaseBean m_cloneDatabaseBean = new CloneDatabaseBean();
   private final Map<String, RedoLogGroupBean> m_redoLogGroups = new LinkedHashMap<>();
   private PluggableDatabaseBean m_pluggableDatabaseBean;

   public CloneDatabaseBean getCloneDatabaseBean()
   {
      return m_cloneDatabaseBean;
   }

   /** The pluggable database the operation works on, or null. */
   public PluggableDatabaseBean getPluggableDatabaseBean()
   {
      return m_pluggableDatabaseBean;
   }

   public void setPluggableDatabaseBean(PluggableDatabaseBean pdb)
   {
      m_pluggableDatabaseBean = pdb;
   }

   public List<PluggableDatabaseBean> getPdbBeanList()
   {
      return m_pdbBeanList;
   }

   public int getPdbCount()
   {
      return m_pdbBeanList.size();
   }

   /** The pluggable database of container conId, or null. */
   public PluggableDatabaseBean getPluggableDB(int conId)
   {
      for (PluggableDatabaseBean p : m_pdbBeanList)
         if (p.getConId() == conId)
            return p;
      return null;
   }

   public void addRedoLogGroup(RedoLogGroupBean group)
   {
      m_redoLogGroups.put(String.valueOf(group.getGroupId()), group);
   }

   public Collection<RedoLogGroupBean> getRedoLogGroups()
   {
      return m_redoLogGroups.values();
   }

   public String[] getRedoLogGroupIDs()
   {
      return m_redoLogGroups.keySet().toArray(new String[0]);
   }

   public RedoLogGroupBean getRedoLogBean(String id)
   {
      return m_redoLogGroups.get(id);
   }
}
