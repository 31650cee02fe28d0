package oracle.assistants.common.lib.crs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.cluster.common.NodeRole;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Stand-in for the assistant library's CRSInfo: what the assistants ask of the cluster stack of
 * this machine (its home is the ORACLE_HOME setting): whether it is configured and running, its
 * version and nodes. The facts come from the stack's tools in the home (crsctl, olsnodes), 001's
 * ClusterInfo over them, and the node roles the stack records (<state>/cluster/roles).
 */
public final class CRSInfo
{
   private static final Logger LOG = Logger.getLogger(CRSInfo.class.getName());
   private static final CRSInfo INSTANCE = new CRSInfo();

   private CRSInfo()
   {
   }

   public static CRSInfo getInstance()
   {
      return INSTANCE;
   }

   private static String home()
   {
      return NativeSystem.getHome();
   }

   private static ClusterInfo clusterInfo() throws ClusterInfoException
   {
      try
      {
         return new ClusterInfo(home());
      }
      catch (NoSuchCRSHomeException | NoSuchExecutableException e)
      {
         throw new ClusterInfoException(e.getMessage(), e);
      }
   }

   /** Whether the home has the stack's control tool (the local stack, at least, is set up). */
   public boolean isHAConfigured()
   {
      return home() != null && new File(home(), "bin" + File.separator + "crsctl").canExecute();
   }

   /** Whether the stack is set up as a cluster (not local-only). */
   public boolean isCRSConfigured()
   {
      try
      {
         return isHAConfigured() && !clusterInfo().isLocalOnly();
      }
      catch (ClusterInfoException e)
      {
         LOG.log(Level.INFO, "no cluster: " + e.getMessage());
         return false;
      }
   }

   /** Whether the local stack's services answer (crsctl check has). */
   public boolean isHARunning()
   {
      return isHAConfigured() && crsctl("check", "has");
   }

   /** Whether the cluster services answer on this node (crsctl check css). */
   public boolean isCRSRunning()
   {
      return isHAConfigured() && crsctl("check", "css");
   }

   private static boolean crsctl(String... args)
   {
      List<String> cmd = new ArrayList<>();
      cmd.add(new File(home(), "bin" + File.separator + "crsctl").getPath());
      cmd.addAll(Arrays.asList(args));
      try
      {
         Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
         p.getInputStream().readAllBytes();
         return p.waitFor() == 0;
      }
      catch (IOException e)
      {
         LOG.log(Level.INFO, "crsctl: " + e.getMessage());
         return false;
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         return false;
      }
   }

   /** The active version of the stack, or null when it cannot be had. */
   public String getGridInfrastructureVersion()
   {
      try
      {
         return clusterInfo().getCRSActiveVersionString();
      }
      catch (ClusterInfoException e)
      {
         LOG.log(Level.INFO, "no stack version: " + e.getMessage());
         return null;
      }
   }

   /** Whether the stack's active version is at least the release of the assistants (12.2). */
   public boolean checkCRSVersion()
   {
      String v = getGridInfrastructureVersion();
      try
      {
         return v != null && !Version.isPre122(Version.getVersion(v));
      }
      catch (ConfigurationException e)
      {
         LOG.log(Level.INFO, "bad stack version " + v);
         return false;
      }
   }

   public List<String> getAllNodes() throws AssistantException
   {
      try
      {
         return new ArrayList<>(Arrays.asList(clusterInfo().getNodeNames()));
      }
      catch (ClusterInfoException e)
      {
         throw new AssistantException(e);
      }
   }

   /** The nodes that run databases: all but the leaf nodes. */
   public List<String> getHubNodes() throws AssistantException
   {
      List<String> hubs = getAllNodes();
      hubs.removeAll(getLeafNodes());
      return hubs;
   }

   /** The nodes of the leaf role, as the stack records node roles (cluster/roles, "<node> <role>" lines). */
   public List<String> getLeafNodes() throws AssistantException
   {
      List<String> leaves = new ArrayList<>();
      File roles = stub.State.file("cluster", "roles");
      try
      {
         for (String line : roles.isFile() ? Files.readAllLines(roles.toPath()) : new ArrayList<String>())
         {
            String[] f = line.trim().split("\\s+");
            if (f.length == 2 && NodeRole.getEnumMember(f[1]) == NodeRole.RIM && getAllNodes().contains(f[0]))
               leaves.add(f[0]);
         }
      }
      catch (IOException e)
      {
         throw new AssistantException(e);
      }
      return leaves;
   }

   /** A cluster with leaf nodes. */
   public boolean isBigCluster() throws AssistantException
   {
      return !getLeafNodes().isEmpty();
   }

   public String getLocalNode()
   {
      try
      {
         return clusterInfo().getLocalNodeName();
      }
      catch (ClusterInfoException e)
      {
         LOG.log(Level.INFO, "no local node: " + e.getMessage());
         return null;
      }
   }
}
