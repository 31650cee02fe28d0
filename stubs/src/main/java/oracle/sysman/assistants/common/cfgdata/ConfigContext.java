package oracle.sysman.assistants.common.cfgdata;

import java.util.ArrayList;

import oracle.sysman.assistants.rconfig.engine.Node;
import oracle.sysman.assistants.rconfig.engine.ServerPool;

/**
 * Stand-in for the XML request engine's context of a request step: the source home, the nodes
 * and server pools the request names, and its storage.
 */
public class ConfigContext
{
   private String m_sourceHome;
   private final ArrayList<Node> m_nodes = new ArrayList<>();
   private final ArrayList<ServerPool> m_serverPools = new ArrayList<>();
   private StorageInfo m_storageInfo;

   public String getSourceHome()
   {
      return m_sourceHome;
   }

   public void setSourceHome(String home)
   {
      m_sourceHome = home;
   }

   public ArrayList<Node> getNodeList()
   {
      return m_nodes;
   }

   public ArrayList<ServerPool> getServerpoolList()
   {
      return m_serverPools;
   }

   public StorageInfo getStorageInfo()
   {
      return m_storageInfo;
   }

   public void setStorageInfo(StorageInfo info)
   {
      m_storageInfo = info;
   }
}
