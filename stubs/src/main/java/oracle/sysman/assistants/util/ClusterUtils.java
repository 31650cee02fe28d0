package oracle.sysman.assistants.util;

import java.io.File;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Stand-in for the assistant backend library's cluster facts, over the cluster library: whether
 * this host is in a cluster, the local node, whether a path is shared by nodes or a raw device,
 * and whether a node answers.
 */
public final class ClusterUtils
{
   private static final ClusterUtils s_instance = new ClusterUtils();

   private ClusterUtils()
   {
   }

   public static ClusterUtils getInstance()
   {
      return s_instance;
   }

   public boolean isCluster()
   {
      return Cluster.isCluster();
   }

   public String getLocalNode() throws ClusterException
   {
      return Cluster.getLocalNode();
   }

   /** Whether path is on storage all the nodes share (false when that cannot be told). */
   public static boolean isShared(String path, String[] nodes)
   {
      if (nodes == null || nodes.length < 2)
         return true;
      try
      {
         return Cluster.isSharedPath(path, nodes);
      }
      catch (Exception e)
      {
         Trace.out(e);
         return false;
      }
   }

   /** Whether path is a raw device (a device file, not a file of a file system). */
   public boolean isRaw(String path)
   {
      File f = new File(path);
      return f.exists() && !f.isFile() && !f.isDirectory() && path.startsWith("/dev/");
   }

   /** Whether the node can be reached by the cluster's remote commands. */
   public boolean isNodeAccessible(String node)
   {
      try
      {
         return new ClusterCmd().isNodeAccessible(node);
      }
      catch (ClusterException e)
      {
         Trace.out(e);
         return false;
      }
   }

   /** Whether the node is up (answers within 10 seconds). */
   public boolean isNodeAlive(String node)
   {
      return new ClusterCmd().isNodeAlive(node, 10);
   }
}
