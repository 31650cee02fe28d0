package oracle.install.library.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.remote.RemoteFactory;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.library.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.command.CommandResult;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/**
 * Stand-in for the installer library's node checks. A node (or address) is alive when the remote
 * shell reaches it: the remote shell stand-in answers for the cluster stand-in's nodes that are up.
 */
public final class NodeValidation
{
   private NodeValidation()
   {
   }

   /**
    * Which of the hosts answer: {@code {"SUCCESS"}} when all do, {@code {"FAILURE"}} when none does,
    * else {@code "ERROR"} followed by the ones that do not.
    */
   public static String[] checkLiveliness(String[] hosts, int timeout)
   {
      List<String> dead = new ArrayList<String>();
      for (String h : hosts)
      {
         if (!isAlive(h, timeout))
            dead.add(h);
      }
      if (dead.isEmpty())
         return new String[] { "SUCCESS" };
      if (dead.size() == hosts.length)
         return new String[] { "FAILURE" };
      dead.add(0, "ERROR");
      return dead.toArray(new String[0]);
   }

   /** The nodes that answer. */
   public static List<String> getLiveNodes(List<String> nodes, int timeout)
   {
      List<String> alive = new ArrayList<String>();
      for (String n : nodes)
      {
         if (isAlive(n, timeout))
            alive.add(n);
      }
      return alive;
   }

   static boolean isAlive(String host, int timeout)
   {
      return host != null && !host.trim().isEmpty() && new ClusterCmd().isNodeAlive(host.trim(), timeout);
   }

   /**
    * Fails when a node's central inventory is stale: it registers, for that node, a home whose
    * directory is missing on the node.
    */
   public static void validateForNodesWithStaleInventory(String[] nodes) throws ValidationException
   {
      List<String> stale = new ArrayList<String>();
      List<OiiiInstallAreaControl.Home> homes;
      try
      {
         homes = OiiiInstallAreaControl.getHomes();
      }
      catch (IOException e)
      {
         throw new ValidationException(CommonErrorCode.INSTALL_COMMON_INVENTORY_READ_FAILED, e.getMessage());
      }
      for (String node : nodes)
      {
         for (OiiiInstallAreaControl.Home h : homes)
         {
            if (containsIgnoreCase(h.nodes, node) && runOnNodes("test -d '" + h.location + "'", node).isEmpty())
            {
               stale.add(node);
               break;
            }
         }
      }
      if (!stale.isEmpty())
         throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NODES_WITH_STALE_INVENTORY, stale);
   }

   static boolean containsIgnoreCase(List<String> list, String s)
   {
      for (String e : list)
      {
         if (e.equalsIgnoreCase(s))
            return true;
      }
      return false;
   }

   /**
    * Runs a shell command line on each node through the remote shell; the output lines of each
    * node where it ran with exit status 0 (a node that fails or does not answer is left out).
    */
   public static Map<String, String[]> runOnNodes(String command, String... nodes)
   {
      Map<String, String[]> out = new LinkedHashMap<String, String[]>();
      for (String node : nodes)
      {
         try
         {
            CommandResult r = RemoteFactory.getInstance().getExecCommand().runCmd(command, new String[] { node }, null)
                                           .get(node);
            if (r != null && r.getStatus())
               out.put(node, r.getOutputString() == null ? new String[0] : r.getOutputString());
         }
         catch (Exception e)
         {
            // the command failed on the node or the node did not answer
         }
      }
      return out;
   }
}
