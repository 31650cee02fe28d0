package oracle.sysman.assistants.util;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/** Stand-in for the assistant backend library's cluster-wide file helpers, over the cluster's remote commands. */
public class OsUtilsOPS
{
   /** Removes dir with what it holds (not recursive: only an empty dir) on the nodes; whether every node did. */
   public boolean deleteDirectory(String[] nodes, String dir, boolean recursive)
   {
      String[] held = new java.io.File(dir).list();
      if (!recursive && held != null && held.length > 0)
         return false;
      try
      {
         return new ClusterCmd().removeDirFromNodes(nodes, dir, recursive);
      }
      catch (ClusterException e)
      {
         Trace.out(e);
         return false;
      }
   }

   /** Copies file to the same path on the nodes; whether every node got it. */
   public boolean copyFileToNodes(String[] nodes, String file)
   {
      try
      {
         return new ClusterCmd().copyFileToNodes(file, nodes);
      }
      catch (ClusterException e)
      {
         Trace.out(e);
         return false;
      }
   }
}
