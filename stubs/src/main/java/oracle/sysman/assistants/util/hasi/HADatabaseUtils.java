package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

import stub.State;

/**
 * Stand-in for the assistant backend library's helpers of a database the cluster stack runs (its
 * resource ora.<unique name>.db), over the cluster library: whether it exists, runs, is enabled,
 * admin or policy managed, RAC One Node; its instances, nodes, services, server pools and
 * environment; start, stop, enable, disable, delete; connect strings through the default
 * listener and the SCAN; the grid management database (SID -MGMTDB).
 */
public class HADatabaseUtils
{
   private static final String MGMTDB_SID = "-MGMTDB";
   private static final String MGMTDB_NAME = "_mgmtdb";

   private final String m_name;
   private final Version m_version;

   public HADatabaseUtils(String dbUniqueName) throws SoftwareModuleException
   {
      this(dbUniqueName, Cluster.getVersion());
   }

   public HADatabaseUtils(String dbUniqueName, Version version) throws SoftwareModuleException
   {
      if (dbUniqueName == null || dbUniqueName.isEmpty())
         throw new SoftwareModuleException("No database name given");
      m_name = dbUniqueName;
      m_version = version;
      HAUtils.databases();
   }

   private Database db() throws NotExistsException, DatabaseException
   {
      try
      {
         return HAUtils.databases().getDatabase(m_name);
      }
      catch (DatabaseException | NotExistsException e)
      {
         throw e;
      }
      catch (SoftwareModuleException e)
      {
         throw new DatabaseException(e);
      }
   }

   private CRSResourceImpl resource() throws NotExistsException, DatabaseException
   {
      try
      {
         return (CRSResourceImpl) db().crsResource();
      }
      catch (NotExistsException | DatabaseException e)
      {
         throw e;
      }
      catch (SoftwareModuleException e)
      {
         throw new DatabaseException(e);
      }
   }

   /** An attribute of the database's resource ("" when unset). */
   String attribute(String name) throws NotExistsException, DatabaseException
   {
      try
      {
         String v = resource().attributeMap().get(name);
         return v == null ? "" : v;
      }
      catch (CRSException e)
      {
         throw new DatabaseException(e);
      }
   }

   public boolean isDataBaseExist()
   {
      try
      {
         db();
         return true;
      }
      catch (NotExistsException | DatabaseException e)
      {
         return false;
      }
   }

   /** Whether the database is admin managed (runs on the nodes it names). */
   public boolean isDBCentricDatabase() throws NotExistsException, DatabaseException
   {
      return !attribute("HOSTING_MEMBERS").trim().isEmpty();
   }

   public boolean isRACOneDatabase() throws NotExistsException, DatabaseException
   {
      return attribute("DATABASE_TYPE").equalsIgnoreCase("RACONENODE");
   }

   public boolean isRunning() throws NotExistsException, SoftwareModuleException
   {
      return db().isRunning();
   }

   public boolean isEnabled() throws NotExistsException, DatabaseException
   {
      String enabled = attribute("ENABLED");
      return enabled.isEmpty() || enabled.equals("1");
   }

   public void enable() throws NotExistsException, SoftwareModuleException, oracle.cluster.util.AlreadyEnabledException
   {
      resource().enable();
   }

   public void disable() throws NotExistsException, SoftwareModuleException, oracle.cluster.util.AlreadyDisabledException
   {
      resource().disable();
   }

   public void start() throws AlreadyRunningException, NotExistsException, SoftwareModuleException
   {
      db().start();
   }

   public void stop() throws AlreadyStoppedException, NotExistsException, SoftwareModuleException
   {
      db().stop(false);
   }

   public void stopForce() throws AlreadyStoppedException, NotExistsException, SoftwareModuleException
   {
      db().stop(true);
   }

   /** Stops the database (the options say how its instances stop); whether it no longer runs. */
   public boolean stop(StopOptions[] options, boolean force)
      throws NotExistsException, SoftwareModuleException, AlreadyStoppedException, CompositeOperationException
   {
      db().stop(force || (options != null && List.of(options).contains(StopOptions.ABORT)));
      return !db().isRunning();
   }

   /** Starts the database's instance of that name. */
   public void startInstance(String instance) throws NotExistsException, SoftwareModuleException
   {
      for (DatabaseInstance i : db().instances())
         if (i.getUserAssignedName().equalsIgnoreCase(instance))
         {
            try
            {
               i.start();
            }
            catch (AlreadyRunningException e)
            {
               Trace.out(e);
            }
            return;
         }
      throw new NotExistsException(new Exception("The instance " + instance + " of " + m_name + " does not exist"));
   }

   /** Removes the database's resource from the cluster. */
   public void delete() throws AlreadyRunningException, NotExistsException, SoftwareModuleException, CompositeOperationException
   {
      db().remove(true);
   }

   public String[] getServicesNames() throws NotExistsException, ServiceException, DatabaseException
   {
      List<String> names = new ArrayList<>();
      for (Service s : db().services())
         names.add(s.getUserAssignedName());
      return names.toArray(new String[0]);
   }

   /** The database's services that belong to a pluggable database. */
   public List<Service> getPdbAssociatedServices() throws NotExistsException, ServiceException, DatabaseException
   {
      List<Service> l = new ArrayList<>();
      for (Service s : db().services())
         if (s.getPDB() != null && !s.getPDB().isEmpty())
            l.add(s);
      return l;
   }

   /** Starts the database's services. */
   public void startServices() throws NotExistsException, DatabaseException, ServiceException
   {
      for (Service s : db().services())
         try
         {
            s.start(false);
         }
         catch (AlreadyRunningException e)
         {
            Trace.out(e);
         }
         catch (ServiceException | DatabaseException e)
         {
            throw e;
         }
         catch (SoftwareModuleException e)
         {
            throw new ServiceException(e);
         }
   }

   /** Stops the services named; the text says which were stopped. */
   public String stopService(String[] names) throws NotExistsException, ServiceException
   {
      StringBuilder msg = new StringBuilder();
      List<Service> services;
      try
      {
         services = db().services();
      }
      catch (DatabaseException e)
      {
         throw new ServiceException(e);
      }
      for (Service s : services)
         if (List.of(names).contains(s.getUserAssignedName()))
            try
            {
               s.stop(new StopOptions[] { StopOptions.IMMEDIATE }, true);
               msg.append("Stopped service ").append(s.getUserAssignedName()).append('\n');
            }
            catch (AlreadyStoppedException e)
            {
               msg.append("Service ").append(s.getUserAssignedName()).append(" was not running\n");
            }
            catch (CompositeOperationException e)
            {
               throw new ServiceException(e);
            }
      return msg.toString();
   }

   /** Removes the database's services. */
   public void deleteServices() throws NotExistsException, DatabaseException
   {
      for (Service s : db().services())
         try
         {
            s.remove(true);
         }
         catch (AlreadyRunningException | ServiceException e)
         {
            throw new DatabaseException(e);
         }
   }

   /** The server pools the database runs in. */
   public String[] getServerGroups() throws ServerGroupException, NotExistsException, DatabaseException
   {
      String pools = attribute("SERVER_POOLS").trim();
      return pools.isEmpty() ? new String[0] : pools.split("[ ,]+");
   }

   /** The server pools of the database's services (SERVER_POOLS of their resources). */
   public ArrayList<String> getServicesServergroup() throws NotExistsException, SoftwareModuleException, ServerGroupException
   {
      ArrayList<String> pools = new ArrayList<>();
      for (Service s : db().services())
      {
         String p = ((CRSResourceImpl) s.crsResource()).attributeMap().get("SERVER_POOLS");
         if (p != null)
            for (String name : p.trim().split("[ ,]+"))
               if (!name.isEmpty() && !pools.contains(name))
                  pools.add(name);
      }
      return pools;
   }

   /** The nodes the database runs on (none when that cannot be told). */
   public String[] getRunningNodes()
   {
      List<String> nodes = new ArrayList<>();
      try
      {
         for (Node n : resource().fetchRunningNodes())
            nodes.add(n.getName());
      }
      catch (Exception e)
      {
         Trace.out(e);
      }
      return nodes.toArray(new String[0]);
   }

   /** The node of the database's instance of that name. */
   public String getNode(String instance) throws NotExistsException, SoftwareModuleException, NodeException
   {
      for (DatabaseInstance i : db().instances())
         if (i.getUserAssignedName().equalsIgnoreCase(instance))
            return i.node().getName();
      throw new NotExistsException(new Exception("The instance " + instance + " of " + m_name + " does not exist"));
   }

   /** The database's instance on this node, or null. */
   public String getLocalInstanceName() throws NotExistsException, SoftwareModuleException
   {
      try
      {
         String local = Cluster.getLocalNode();
         for (DatabaseInstance i : db().instances())
            if (i.node().getName().equalsIgnoreCase(local))
               return i.getUserAssignedName();
      }
      catch (oracle.ops.mgmt.cluster.ClusterException | NodeException e)
      {
         throw new DatabaseException(e);
      }
      return null;
   }

   /** The environment the cluster gives the database's processes. */
   public Map<String, String> getEnv() throws NotExistsException, SoftwareModuleException
   {
      return resource().getEnv();
   }

   public Version getVersion()
   {
      return m_version;
   }

   public String getDefaultListenerConnectString()
   {
      return getDefaultListenerConnectString(true);
   }

   /**
    * The database's service through the default listener LISTENER: on the nodes running it (or on
    * every node of the listener, allNodes), or null when that cannot be told.
    */
   public String getDefaultListenerConnectString(boolean allNodes)
   {
      try
      {
         String addresses = NodeAppsFactory.getInstance().getListener("LISTENER").getTNSAddressList();
         if (!allNodes)
         {
            List<String> running = List.of(getRunningNodes());
            StringBuilder kept = new StringBuilder();
            for (String a : addresses.replaceAll("^\\(ADDRESS_LIST=|\\)$", "").split("(?=\\(ADDRESS=)"))
               for (String n : running)
                  if (a.contains("(HOST=" + n + ")"))
                     kept.append(a);
            if (kept.length() == 0)
               return null;
            addresses = "(ADDRESS_LIST=" + kept + ")";
         }
         return "(DESCRIPTION=" + addresses + "(CONNECT_DATA=(SERVICE_NAME=" + m_name + ")))";
      }
      catch (Exception e)
      {
         Trace.out(e);
         return null;
      }
   }

   /** The database's service through the SCAN: <scan>:<port>/<service>, or null. */
   public String getScanListenerConnectString(String service)
   {
      try
      {
         return HAUtils.getInstance().getScanEZConnectString() + "/" + service;
      }
      catch (Exception e)
      {
         Trace.out(e);
         return null;
      }
   }

   /** The ACFS file systems (the cluster's cluster/acfs mount points) that hold the database's home. */
   public List<AsmClusterFileSystem> asmClusterFileSystem() throws NotExistsException, DatabaseException
   {
      List<AsmClusterFileSystem> l = new ArrayList<>();
      String home = attribute("ORACLE_HOME");
      File acfs = State.file("cluster", "acfs");
      try
      {
         if (acfs.isFile())
            for (String line : Files.readAllLines(acfs.toPath()))
            {
               String mount = line.trim().split("\\s+")[0];
               if (!mount.isEmpty() && (home + "/").startsWith(mount.endsWith("/") ? mount : mount + "/"))
                  l.add(() -> mount);
            }
      }
      catch (java.io.IOException e)
      {
         throw new DatabaseException(e);
      }
      return l;
   }

   /** Whether gdbName is the grid management database's. */
   public static boolean isGridMgmtDB(String gdbName)
   {
      return gdbName != null && (gdbName.equalsIgnoreCase(MGMTDB_NAME) || gdbName.toLowerCase().startsWith(MGMTDB_NAME + "."));
   }

   public static boolean isGridMgmtDBSid(String sid)
   {
      return MGMTDB_SID.equalsIgnoreCase(sid);
   }

   /** The grid management database: {unique name, SID, ONLINE or OFFLINE, its node}, or null. */
   public static String[] getMgmtDBProperties()
   {
      try
      {
         MgmtDatabase m = HAUtils.databases().getMgmtDatabase();
         boolean running = m.getDBInstance().isRunning();
         return new String[] { MGMTDB_NAME, MGMTDB_SID, running ? "ONLINE" : "OFFLINE",
                               running ? m.getDBInstance().node().getName() : "" };
      }
      catch (Exception e)
      {
         Trace.out(e);
         return null;
      }
   }

   /** Removes the grid management database's resource. */
   /** Removes the grid management database's resource (a failure is traced). */
   public static void deleteMgmtDB()
   {
      try
      {
         HAUtils.databases().getMgmtDatabase().remove(true);
      }
      catch (AlreadyRunningException | NotExistsException | SoftwareModuleException e)
      {
         Trace.out(e);
      }
   }
}
