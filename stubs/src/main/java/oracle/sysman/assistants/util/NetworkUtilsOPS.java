package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * Stand-in for the assistant backend library's network configuration of a home on the cluster's
 * nodes: a node gets the home's net service names (a home not shared by the nodes gets its
 * tnsnames.ora copied through the cluster's remote copy).
 */
public class NetworkUtilsOPS extends NetworkUtils
{
   private final String[] m_nodes;
   private final boolean m_shared;

   public NetworkUtilsOPS(String[] nodes, String home, boolean shared) throws NetAPIException
   {
      super(home);
      m_nodes = nodes;
      m_shared = shared;
   }

   /**
    * Gives node (one of the nodes) the net service names' entries of this home's tnsnames.ora: a
    * home not shared by the nodes gets the file copied to the node.
    */
   public void copyNetServiceEntries(String[] services, String node, boolean replace) throws NetAPIException
   {
      if (m_nodes != null && !java.util.Arrays.asList(m_nodes).contains(node))
         throw new NetAPIException(node + " is not a node of the database");
      File file = getNetConfig().getFile("tnsnames.ora");
      try
      {
         for (String s : services)
            if (getEntry(s) == null)
               throw new NetAPIException("No net service name " + s + " in " + file);
         if (!m_shared && !new ClusterCmd().copyFileToNodes(file.getPath(), new String[] { node }))
            throw new NetAPIException("Cannot copy " + file + " to " + node);
      }
      catch (IOException | ClusterException e)
      {
         throw new NetAPIException(e.getMessage());
      }
   }
}
