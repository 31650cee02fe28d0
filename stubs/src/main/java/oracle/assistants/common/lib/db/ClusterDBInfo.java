package oracle.assistants.common.lib.db;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseInstance;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Stand-in for the assistant library's ClusterDBInfo: a cluster database, with its instances and
 * the nodes they run on as the cluster stack knows them.
 */
public class ClusterDBInfo extends HAManagedDBInfo
{
   ClusterDBInfo(String oracleHome, String dbName, String user, String password, Database database)
   {
      super(oracleHome, dbName, user, password, database);
   }

   private List<DatabaseInstance> instances() throws AssistantException
   {
      try
      {
         return database.instances();
      }
      catch (SoftwareModuleException e)
      {
         throw new AssistantException(e);
      }
   }

   private static String nodeOf(DatabaseInstance instance) throws AssistantException
   {
      try
      {
         return instance.node().getName();
      }
      catch (SoftwareModuleException | NodeException e)
      {
         throw new AssistantException(e);
      }
   }

   public List<String> getInstanceNames() throws AssistantException
   {
      List<String> names = new ArrayList<>();
      for (DatabaseInstance i : instances())
      {
         names.add(i.getUserAssignedName());
      }
      return names;
   }

   public String[] getNodeNames() throws AssistantException
   {
      Set<String> nodes = new LinkedHashSet<>();
      for (DatabaseInstance i : instances())
      {
         nodes.add(nodeOf(i));
      }
      return nodes.toArray(new String[0]);
   }

   public String[] getInstancesOnNode(String node) throws AssistantException
   {
      List<String> names = new ArrayList<>();
      for (DatabaseInstance i : instances())
      {
         if (nodeOf(i).equalsIgnoreCase(node))
         {
            names.add(i.getUserAssignedName());
         }
      }
      return names.toArray(new String[0]);
   }

   /**
    * The node of the instance, or null when the database has no such instance or the stack cannot
    * tell.
    */
   public String getNodeNameFromInstanceName(String instanceName)
   {
      try
      {
         DatabaseInstance i = instance(instanceName);
         return i == null ? null : nodeOf(i);
      }
      catch (AssistantException e)
      {
         return null;
      }
   }

   /** Whether the instance runs; false when there is no such instance or the stack cannot tell. */
   public boolean isInstanceRunning(String instanceName)
   {
      try
      {
         DatabaseInstance i = instance(instanceName);
         return i != null && i.isRunning();
      }
      catch (AssistantException | SoftwareModuleException e)
      {
         return false;
      }
   }

   private DatabaseInstance instance(String instanceName) throws AssistantException
   {
      for (DatabaseInstance i : instances())
      {
         if (i.getUserAssignedName().equalsIgnoreCase(instanceName))
         {
            return i;
         }
      }
      return null;
   }

   /** The instance on this node, or null when the database has none here. */
   public String getLocalInstance() throws AssistantException
   {
      String[] local = getInstancesOnNode(CRSInfo.getInstance().getLocalNode());
      return local.length == 0 ? null : local[0];
   }

   /**
    * The parameters the instance runs with, and each instance's own entries of the server
    * parameter file (sid.name=value) under that instance's name.
    */
   @Override
   public List<InitParamDetails> getInitParams(boolean computeSizes) throws AssistantException
   {
      List<InitParamDetails> list = super.getInitParams(computeSizes);
      for (String row : executeQuery("select name || '=' || value from v$spparameter where name like '%.%'"))
      {
         int eq = row.indexOf('=');
         int dot = row.indexOf('.');
         if (dot > 0 && eq > dot)
         {
            list.add(new InitParamDetails(row.substring(dot + 1, eq), row.substring(eq + 1).replaceAll("^[\"']|[\"']$", ""),
                                          row.substring(0, dot)));
         }
      }
      return list;
   }

   /** The local instance, else the database name. */
   @Override
   public String getSID()
   {
      try
      {
         String local = getLocalInstance();
         return local != null ? local : super.getSID();
      }
      catch (AssistantException e)
      {
         return super.getSID();
      }
   }
}
