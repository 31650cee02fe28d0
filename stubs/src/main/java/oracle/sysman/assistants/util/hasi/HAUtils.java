package oracle.sysman.assistants.util.hasi;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Stand-in for the assistant backend library's cluster stack helpers, over the cluster library:
 * the cluster's nodes and their roles (hub or leaf of a flex cluster), whether the stack runs, the
 * server pools, the SCAN, the release of a database the cluster runs, ACFS paths.
 */
public final class HAUtils
{
   private final String m_home;

   private HAUtils(String home)
   {
      m_home = home;
   }

   /** The helpers of the cluster home this process runs with. */
   public static HAUtils getInstance()
   {
      try
      {
         return new HAUtils(new ClusterwareInfo().getCRSHome(null));
      }
      catch (InstallException e)
      {
         Trace.out(e);
         return new HAUtils(System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME")));
      }
   }

   /** The helpers with the cluster stack's tools of home. */
   public static HAUtils getInstance(String home)
   {
      return new HAUtils(home);
   }

   public boolean isCluster()
   {
      return Cluster.isCluster();
   }

   /** Whether the cluster stack runs on this node. */
   public boolean isCRSRunning() throws InstallException
   {
      return isCluster() && new ClusterwareInfo().isHARunning(m_home);
   }

   /** Whether the cluster is a flex cluster (hub and leaf nodes). */
   public boolean isBigCluster() throws ClusterUtilException
   {
      try
      {
         return "flex".equals(new ClusterwareInfo().getClusterType());
      }
      catch (InstallException e)
      {
         throw new ClusterUtilException(e.getMessage());
      }
   }

   private boolean isHub(String node) throws ClusterUtilException
   {
      try
      {
         return new ClusterwareInfo().getActiveNodeRole(m_home, node).name().equalsIgnoreCase("HUB");
      }
      catch (InstallException e)
      {
         throw new ClusterUtilException(e.getMessage());
      }
   }

   /** Whether this node is a hub node. */
   public boolean isHubNode() throws ClusterUtilException
   {
      try
      {
         return isHub(Cluster.getLocalNode());
      }
      catch (ClusterException e)
      {
         throw new ClusterUtilException(e.getMessage());
      }
   }

   public String[] getAllNodes() throws ClusterUtilException, ServerGroupException
   {
      try
      {
         return Cluster.getNodes();
      }
      catch (ClusterException e)
      {
         throw new ClusterUtilException(e.getMessage());
      }
   }

   public String[] getHubNodes() throws ClusterUtilException
   {
      List<String> hubs = new ArrayList<>();
      try
      {
         for (String n : getAllNodes())
            if (isHub(n))
               hubs.add(n);
      }
      catch (ServerGroupException e)
      {
         throw new ClusterUtilException(e.getMessage());
      }
      return hubs.toArray(new String[0]);
   }

   private static ServerPool pool(String name) throws ServerGroupException, NotExistsException
   {
      try
      {
         return ServerFactory.getInstance().getServerPool(name);
      }
      catch (ServerGroupException | NotExistsException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new ServerGroupException(e);
      }
   }

   public boolean isServerGroupExist(String name)
   {
      try
      {
         return pool(name) != null;
      }
      catch (ServerGroupException | NotExistsException e)
      {
         return false;
      }
   }

   /** The category of the pool's servers (null: any). */
   public String getPoolCategory(String name) throws ServerException
   {
      try
      {
         return pool(name).getCategory();
      }
      catch (ServerGroupException | NotExistsException e)
      {
         throw new ServerException(e);
      }
   }

   /** Whether this node is one of the pool's servers. */
   public boolean isLocalNodeAssigned(String name)
   {
      try
      {
         String local = Cluster.getLocalNode();
         for (Server s : pool(name).servers())
            if (s.node().getName().equalsIgnoreCase(local))
               return true;
      }
      catch (Exception e)
      {
         Trace.out(e);
      }
      return false;
   }

   /** Removes the server pool. */
   public void deleteServerGroup(String name) throws ServerException
   {
      try
      {
         CRSEntity e = CRSFactoryImpl.getInstance().getEntity(CRSEntity.Type.ServerPool,
            name.startsWith("ora.") ? name : "ora." + name);
         e.unregister(true);
      }
      catch (Exception e)
      {
         throw new ServerException(e);
      }
   }

   /** The SCAN's easy connect address: <scan name>:<port of its first listener>. */
   public String getScanEZConnectString() throws SoftwareModuleException, NotExistsException
   {
      List<Scan> scans = ScanFactory.getInstance().getScans();
      if (scans.isEmpty())
         throw new NotExistsException(new Exception("the cluster has no SCAN"));
      Scan scan = scans.get(0);
      List<ScanListener> listeners = scan.listeners();
      String port = listeners.isEmpty() ? "1521" : listeners.get(0).getEndpoints().getTCPPortStr();
      return scan.getScanName() + ":" + port;
   }

   /** The release of the database the cluster runs (its resource's VERSION, else the cluster's). */
   public Version getDatabaseVersion(String dbUniqueName) throws InstallException, NotExistsException
   {
      try
      {
         String v = new HADatabaseUtils(dbUniqueName).attribute("VERSION");
         return v.isEmpty() ? Cluster.getVersion() : Version.getVersion(v);
      }
      catch (Exception e)
      {
         Trace.out(e);
         return Cluster.getVersion();
      }
   }

   /** Whether path is on an ACFS file system of this node. */
   public boolean isPathOnACFS(String path)
   {
      try
      {
         return new ClusterwareInfo().isPathOnACFS(m_home, path, Cluster.getLocalNode());
      }
      catch (Exception e)
      {
         Trace.out(e);
         return false;
      }
   }

   static DatabaseFactory databases() throws SoftwareModuleException
   {
      return DatabaseFactory.getInstance();
   }
}
