/*
 * Builds one registry command per node for a key or value operation and hands the whole array to
 * the shared ClusterConfig in one submit call, so its threads work on the nodes side by side. Each
 * Cluster method only looks up the active node list and defers to its OnNodes twin. The write
 * methods pass the caller's block flag to submit. The read and existence checks always submit
 * blocking, because they read the command results straight after. getServices4ImagePath mixes the
 * two: the subkey listing goes through ClusterConfig, while each service's value is read in the
 * calling thread.
 */
package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.registry.CreateRegKeyCommand;
import oracle.ops.mgmt.command.registry.DeleteRegKeyCommand;
import oracle.ops.mgmt.command.registry.DeleteRegValueCommand;
import oracle.ops.mgmt.command.registry.ExistsRegKeyCommand;
import oracle.ops.mgmt.command.registry.GetRegDataCommand;
import oracle.ops.mgmt.command.registry.GetRegSubKeyCommand;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.registry.SetRegValueCommand;
import oracle.ops.mgmt.trace.Trace;

/**
 * Registry operations on several nodes at once, run as one registry command per node through
 * the worker threads of ClusterConfig. A null node is the local node. With block false the
 * commands are only queued; waitToCleanUp() waits for them.
 */
class ClusterRegistry
{
   /**
    * Registry path under which each installed service has its own subkey; getServices4ImagePath
    * lists those subkeys and reads an image path value from each one.
    */
   private static final String SERVICES_KEY =
      "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services";

   /**
    * Set once in the constructor; every command this object builds is submitted through it, and
    * destroy and waitToCleanUp are passed on to it.
    */
   private ClusterConfig m_config;

   ClusterRegistry() throws ClusterException
   {
      m_config = ClusterConfig.init();
   }

   void destroy()
   {
      m_config.destroy();
   }

   void waitToCleanUp(int commandCount) throws InterruptedException
   {
      m_config.waitToCleanUp(commandCount);
   }

   /**
    * Returns only the nodes olsnodes reported Active, not every cluster node. Each call queries
    * the stack again, so two Cluster calls in a row may reach different node sets.
    */
   private static String[] clusterNodes() throws ClusterException
   {
      return GetActiveNodes.create().getInternalNodeList();
   }

   void createRegKeyCluster(String subKey, String keyName, boolean block) throws ClusterException
   {
      createRegKeyOnNodes(subKey, keyName, clusterNodes(), block);
   }

   void createRegKeyOnNodes(String subKey, String keyName, String[] nodes, boolean block)
      throws ClusterException
   {
      // Entry i of cmds targets nodes[i], so the commands keep the caller's node order.
      Command[] cmds = new Command[nodes.length];
      for (int i = 0; i < nodes.length; i++)
         cmds[i] = new CreateRegKeyCommand(nodes[i], subKey, keyName);
      m_config.submit(cmds, block);
   }

   void deleteRegKeyCluster(String subKey, String keyName, boolean block) throws ClusterException
   {
      deleteRegKeyOnNodes(subKey, keyName, clusterNodes(), block);
   }

   void deleteRegKeyOnNodes(String subKey, String keyName, String[] nodes, boolean block)
      throws ClusterException
   {
      Command[] cmds = new Command[nodes.length];
      for (int i = 0; i < nodes.length; i++)
         cmds[i] = new DeleteRegKeyCommand(nodes[i], subKey, keyName);
      m_config.submit(cmds, block);
   }

   void setRegValueCluster(String path, String keyName, Object[] values, int type, boolean block)
      throws ClusterException
   {
      setRegValueOnNodes(path, keyName, values, type, clusterNodes(), block);
   }

   /**
    * Sets the value with the type code ClusterWindows uses: 10 string, 11 multi string,
    * 12 integer, 13 binary, 14 expandable string.
    */
   void setRegValueOnNodes(String path, String keyName, Object[] values, int type, String[] nodes,
                           boolean block) throws ClusterException
   {
      Command[] cmds = new Command[nodes.length];
      for (int i = 0; i < nodes.length; i++)
      {
         SetRegValueCommand command = new SetRegValueCommand(nodes[i], path, keyName);
         // The command's own data object is filled in place before submit, so each node's command
         // carries its own RegistryKeyData with the same type and values.
         RegistryKeyData data = (RegistryKeyData)command.getDataObject();
         data.setDataType(type);
         // Single-value codes use only values[0]; for example, code 12 with values
         // {Integer.valueOf(5)} stores 5. Code 11 casts the whole array to String[], so values
         // must have been created as a String[]; an Object[] holding strings fails the cast with
         // ClassCastException. Any other code sets the type but no data.
         switch (type)
         {
            case 10:
            case 14:
               data.setData((String)values[0]);
               break;
            case 11:
               data.setData((String[])values);
               break;
            case 12:
               data.setData((Integer)values[0]);
               break;
            case 13:
               data.setData((Byte)values[0]);
               break;
         }
         cmds[i] = command;
      }
      m_config.submit(cmds, block);
   }

   void deleteRegValueCluster(String path, String keyName, boolean block) throws ClusterException
   {
      deleteRegValueOnNodes(path, keyName, clusterNodes(), block);
   }

   void deleteRegValueOnNodes(String path, String keyName, String[] nodes, boolean block)
      throws ClusterException
   {
      Command[] cmds = new Command[nodes.length];
      for (int i = 0; i < nodes.length; i++)
         cmds[i] = new DeleteRegValueCommand(nodes[i], path, keyName);
      m_config.submit(cmds, block);
   }

   /**
    * Reads one value of the given type code on one node; see setRegValueOnNodes for the codes.
    */
   Object[] getRegDataOnNode(String path, String name, int type, String node, boolean block)
      throws ClusterException
   {
      GetRegDataCommand command = new GetRegDataCommand(node, path, name, type);
      // Submitted with block true whatever the block argument says, because the data object is
      // read on the next line and must already hold the worker's result.
      m_config.submit(new Command[] { command }, true);
      RegistryKeyData data = (RegistryKeyData)command.getDataObject();
      // Codes 10, 12, 13 and 14 give a one-element array, code 11 gives the string array as read,
      // and any other code falls through to null.
      switch (type)
      {
         case 10:
         case 14:
            return new Object[] { data.getStringData() };
         case 11:
            return data.getStringArrayData();
         case 12:
            return new Object[] { data.getIntegerData() };
         case 13:
            return new Object[] { data.getBinaryData() };
      }
      return null;
   }

   /**
    * @return true if the key exists on every node given
    */
   boolean existsRegKeyOnNodes(String path, String[] nodes, boolean block) throws ClusterException
   {
      // Typed as ExistsRegKeyCommand so that getKeyExists can be read from each command after the
      // blocking submit.
      ExistsRegKeyCommand[] cmds = new ExistsRegKeyCommand[nodes.length];
      for (int i = 0; i < nodes.length; i++)
         cmds[i] = new ExistsRegKeyCommand(nodes[i], path);
      m_config.submit(cmds, true);
      // Starts true and is ANDed with each node's answer, so an empty node list gives true and a
      // single missing key gives false; &= still reads every command.
      boolean exists = true;
      for (int i = 0; i < nodes.length; i++)
         exists &= cmds[i].getKeyExists();
      return exists;
   }

   /**
    * @return for each node, the services whose image path starts with the given path
    */
   HashMap<String, List<String>> getServices4ImagePath(String[] nodes, String path, boolean block)
      throws ClusterException
   {
      // Keyed by node name; a node given twice keeps the list from its last pass.
      HashMap<String, List<String>> map = new HashMap<String, List<String>>();
      for (String node : nodes)
      {
         GetRegSubKeyCommand list = new GetRegSubKeyCommand(node, SERVICES_KEY);
         m_config.submit(new Command[] { list }, block);
         String[] services = ((RegistryKeyData)list.getDataObject()).getStringArrayData();
         List<String> matching = new ArrayList<String>();
         // A null listing counts as no services, so the node still gets an entry holding an empty
         // list.
         for (int i = 0; services != null && i < services.length; i++)
         {
            GetRegDataCommand get = new GetRegDataCommand(node, SERVICES_KEY + "\\" + services[i],
                                                          Constants.IMAGE_PATH_VALUE, 14);
            // Run directly in this thread rather than submitted to ClusterConfig; a service whose
            // image path value cannot be read is skipped without being reported.
            if (!get.execute())
               continue;
            String image = ((RegistryKeyData)get.getDataObject()).getStringData();
            // Quotes are removed and both sides are lowercased before the prefix test: the image
            // "C:\App\bin\svc.exe" with quotes, tested against the path c:\app, matches.
            if (image != null && image.replace("\"", "").toLowerCase().startsWith(path.toLowerCase()))
               matching.add(services[i]);
         }
         Trace.out("services of " + path + " on " + node + ": " + matching);
         map.put(node, matching);
      }
      return map;
   }
}
