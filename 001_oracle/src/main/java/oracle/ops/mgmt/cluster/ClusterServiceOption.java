/*
 * Adds, removes and reads the dependencies of a service on a set of nodes by building one service
 * command per node and submitting the array to its ClusterConfig in one call. Cluster methods take
 * the active nodes from a fresh GetActiveNodes query and defer to the OnNodes form. Create and
 * remove pass the caller's block flag on. The query always blocks, since it reads each command's
 * result after submit. Call destroy() to pass the shutdown on to ClusterConfig.
 */
package oracle.ops.mgmt.cluster;

import java.util.HashMap;
import java.util.Map;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.service.CreateServiceDepCommand;
import oracle.ops.mgmt.command.service.QueryServiceDepCommand;
import oracle.ops.mgmt.command.service.RemoveServiceDepCommand;
import oracle.ops.util.Utils;

/**
 * Service dependency operations on several nodes at once, one service command per node through
 * the worker threads of ClusterConfig.
 */
class ClusterServiceOption
{
   /**
    * Set once in the constructor; every command this object builds goes through it.
    */
   private ClusterConfig m_config;

   ClusterServiceOption() throws ClusterException
   {
      m_config = ClusterConfig.init();
   }

   void destroy()
   {
      m_config.destroy();
   }

   private static String[] clusterNodes() throws ClusterException
   {
      // Only the nodes reported Active, queried anew on each call, so the set can change between
      // calls.
      return GetActiveNodes.create().getInternalNodeList();
   }

   void createServiceDepCluster(String service, String[] dependency, boolean block) throws ClusterException
   {
      createServiceDepOnNodes(service, dependency, clusterNodes(), block);
   }

   void createServiceDepOnNodes(String service, String[] dependency, String[] nodes, boolean block)
      throws ClusterException
   {
      Command[] cmds = new Command[nodes.length];
      for (int i = 0; i < nodes.length; i++)
         cmds[i] = new CreateServiceDepCommand(service, dependency, nodes[i]);
      m_config.submit(cmds, block);
   }

   void removeServiceDepCluster(String service, String[] dependency, boolean block) throws ClusterException
   {
      removeServiceDepOnNodes(service, dependency, clusterNodes(), block);
   }

   void removeServiceDepOnNodes(String service, String[] dependency, String[] nodes, boolean block)
      throws ClusterException
   {
      Command[] cmds = new Command[nodes.length];
      for (int i = 0; i < nodes.length; i++)
         cmds[i] = new RemoveServiceDepCommand(service, dependency, nodes[i]);
      m_config.submit(cmds, block);
   }

   Map<String, String[]> queryServiceDepCluster(String service, boolean block) throws ClusterException
   {
      return queryServiceDepOnNodes(service, clusterNodes(), block);
   }

   /**
    * @return for each node, the services the given service depends on there
    */
   Map<String, String[]> queryServiceDepOnNodes(String service, String[] nodes, boolean block)
      throws ClusterException
   {
      QueryServiceDepCommand[] cmds = new QueryServiceDepCommand[nodes.length];
      for (int i = 0; i < nodes.length; i++)
         cmds[i] = new QueryServiceDepCommand(service, nodes[i]);
      // Blocks whatever block says, so each command's result is present when it is read below.
      m_config.submit(cmds, true);
      Map<String, String[]> deps = new HashMap<String, String[]>();
      for (int i = 0; i < nodes.length; i++)
      {
         String[] result = cmds[i].getCommandResult().getResultString();
         // Only the first result line is passed to Utils.getStringArray with a comma. A missing or
         // empty result gives an empty array, never null, so each node's entry can be iterated. A
         // node listed twice keeps its last result.
         deps.put(nodes[i], (result == null || result.length == 0) ? new String[0]
                                                                   : Utils.getStringArray(result[0], ","));
      }
      return deps;
   }
}
