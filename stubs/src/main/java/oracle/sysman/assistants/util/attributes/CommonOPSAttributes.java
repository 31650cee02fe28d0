package oracle.sysman.assistants.util.attributes;

import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;

/**
 * Stand-in for the assistant backend library's cluster attributes of a database: its nodes and
 * instances, the node and instance an operation adds or deletes, and the local ones (the local
 * node is the cluster stand-in's, the local instance the one on that node).
 */
public class CommonOPSAttributes
{
   private String[] m_nodeNames = new String[0];
   private String[] m_instanceNames = new String[0];
   private String m_modifiedNodeName;
   private String m_modifiedInstanceName;
   private final ClusterDatabaseUtils m_clustdbUtils = new ClusterDatabaseUtils();
   private final CommonAttributes m_owner;

   CommonOPSAttributes(CommonAttributes owner)
   {
      m_owner = owner;
   }

   public String[] getNodeNames()
   {
      return m_nodeNames;
   }

   public void setNodeNames(String[] nodes)
   {
      m_nodeNames = nodes == null ? new String[0] : nodes;
   }

   public String[] getInstanceNames()
   {
      return m_instanceNames;
   }

   public void setInstanceNames(String[] instances)
   {
      m_instanceNames = instances == null ? new String[0] : instances;
   }

   public String getModifiedNodeName()
   {
      return m_modifiedNodeName;
   }

   public void setModifiedNodeName(String node)
   {
      m_modifiedNodeName = node;
   }

   public String getModifiedInstanceName()
   {
      return m_modifiedInstanceName;
   }

   public void setModifiedInstanceName(String instance)
   {
      m_modifiedInstanceName = instance;
   }

   /** The instance number of the modified instance: its place in the instance list, from 1. */
   public String getModifiedInstanceNumber()
   {
      for (int i = 0; i < m_instanceNames.length; i++)
         if (m_instanceNames[i].equalsIgnoreCase(m_modifiedInstanceName))
            return String.valueOf(i + 1);
      return String.valueOf(m_instanceNames.length + 1);
   }

   /** This node's name, or null when the cluster cannot tell. */
   public String getLocalNodeName()
   {
      try
      {
         return ClusterUtils.getInstance().getLocalNode();
      }
      catch (oracle.ops.mgmt.cluster.ClusterException e)
      {
         oracle.ops.mgmt.trace.Trace.out(e);
         return null;
      }
   }

   /** The instance on the local node (the instance at the local node's place), or null. */
   public String getLocalInstanceName()
   {
      String local = getLocalNodeName();
      for (int i = 0; i < m_nodeNames.length && i < m_instanceNames.length; i++)
         if (m_nodeNames[i].equalsIgnoreCase(local))
            return m_instanceNames[i];
      return null;
   }

   /** Whether the database's home is on storage shared by the nodes. */
   public boolean isSharedOracleHome()
   {
      return ClusterUtils.isShared(m_owner.getOracleHome(), m_nodeNames);
   }

   public ClusterDatabaseUtils getClustdbUtils()
   {
      return m_clustdbUtils;
   }
}
