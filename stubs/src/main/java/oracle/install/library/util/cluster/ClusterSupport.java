package oracle.install.library.util.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.install.library.crs.CRSInfo;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.VendorClusterwareInfo;
import oracle.install.commons.util.Version;

/**
 * Stand-in for the installer library's cluster configuration support: the configuration found on
 * this machine (another vendor's cluster software or an old cluster database's node list), new
 * configurations, cluster configuration files, and the nodes that failed or still await an upgrade.
 * A cluster configuration file has one entry a line, {@code <public name> [<virtual host name>
 * [<role> [<site>]]]}, "#" starting a comment; a public name with a range expression (see
 * NodeRangeSupport) gives a range entry whose second field is the virtual host name suffix.
 */
public class ClusterSupport
{
   private static final ClusterSupport s_instance = new ClusterSupport();

   private final Set<String> m_badNodes = new LinkedHashSet<String>();

   public static ClusterSupport getInstance()
   {
      return s_instance;
   }

   /** The public names of the hosts that are not this machine. */
   public static List<String> getPublicRemoteNodeNames(List<ClusterNode> nodes, boolean fullyQualified)
   {
      ClusterConfig c = new ClusterConfig();
      c.setClusterNodes(nodes);
      List<String> remote = new ArrayList<String>();
      for (String n : c.getPublicNodeNames(fullyQualified))
      {
         if (!MachineInfo.getInstance().isLocalHost(n))
            remote.add(n);
      }
      return remote;
   }

   /**
    * The found configuration with the user's: the found hosts, each with the virtual host name, role
    * and site the user gave it when the user listed it.
    */
   public static ClusterConfig updateClusterConfig(ClusterConfig found, ClusterConfig user)
   {
      ClusterConfig merged = new ClusterConfig();
      merged.setClusterType(user.getClusterType() != null ? user.getClusterType() : found.getClusterType());
      merged.setClusterwareType(found.getClusterwareType());
      for (SingleClusterNode n : found.getExpandedListOfNodes())
      {
         ClusterNode mine = user.getClusterNode(n.getPublicNodeName(), false);
         SingleClusterNode m = new SingleClusterNode(n.getPublicNodeName(), mine instanceof SingleClusterNode
                                                     ? ((SingleClusterNode) mine).getVirtualHostName() : n.getVirtualHostName());
         m.setNodeType(mine != null && mine.getNodeType() != null ? mine.getNodeType() : n.getNodeType());
         m.setSite(mine != null ? mine.getSite() : n.getSite());
         m.setOracle9iRACDetected(n.isOracle9iRACDetected());
         merged.addClusterNode(m);
      }
      return merged;
   }

   /**
    * The configuration found on this machine: another vendor's cluster (its hosts), else an old
    * cluster database's hosts; null when there is neither.
    */
   public ClusterConfig getDefaultClusterConfig()
   {
      List<String> hosts;
      ClusterwareType type;
      boolean rac9i = RAC92Info.getInstance().is92RACPresent();
      if (VendorClusterwareInfo.getInstance().isVendorClusterware())
      {
         hosts = VendorClusterwareInfo.getInstance().getNodeList(false);
         type = ClusterwareType.VENDOR_CLUSTERWARE;
      }
      else if (rac9i)
      {
         hosts = RAC92Info.getInstance().getNodeList(MachineInfo.getInstance().getFullHostName(), false);
         type = ClusterwareType.ORACLE_CLUSTER_MANAGER;
      }
      else
         return null;
      ClusterConfig c = new ClusterConfig();
      c.setClusterwareType(type);
      for (String h : hosts)
      {
         SingleClusterNode n = new SingleClusterNode(h, MachineInfo.getInstance().getDefVIPName(h));
         n.setOracle9iRACDetected(rac9i);
         c.addClusterNode(n);
      }
      return c;
   }

   /** A new configuration of this machine, a hub node (its virtual host name "AUTO" when assigned automatically). */
   public ClusterConfig createClusterConfig(boolean autoVIP, Enum<?> clusterType)
   {
      ClusterConfig c = new ClusterConfig();
      c.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
      if (clusterType != null)
         c.setClusterType(ClusterConfig.ClusterType.valueOf(clusterType.name()));
      String local = MachineInfo.getInstance().getLocalMachineName();
      SingleClusterNode n = new SingleClusterNode(local, autoVIP ? "AUTO" : MachineInfo.getInstance().getDefVIPName(local));
      n.setNodeType(ClusterNode.NodeType.HUB);
      c.addClusterNode(n);
      return c;
   }

   /** Reads a cluster configuration file; roles missing in it become hubs for a big or extended cluster. */
   public ClusterConfig loadClusterConfiguration(File file, ClusterConfig.ClusterType type, boolean bigOrExtended)
      throws ClusterConfigException
   {
      List<String> lines;
      try
      {
         lines = Files.readAllLines(file.toPath());
      }
      catch (IOException e)
      {
         throw new ClusterConfigException(e, CommonErrorCode.INSTALL_COMMON_CLUSTER_CONFIG_FILE_INVALID, file, e.getMessage());
      }
      ClusterConfig c = new ClusterConfig();
      c.setClusterType(type);
      c.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
      int no = 0;
      for (String line : lines)
      {
         no++;
         String l = line.contains("#") ? line.substring(0, line.indexOf('#')) : line;
         if (l.trim().isEmpty())
            continue;
         String[] f = l.trim().split("\\s+");
         ClusterNode.NodeType role = f.length > 2 ? ClusterNode.NodeType.getNodeType(f[2]) : null;
         if (f.length > 4 || (f.length > 2 && role == null))
            throw new ClusterConfigException(null, CommonErrorCode.INSTALL_COMMON_CLUSTER_CONFIG_FILE_INVALID, file,
                                             "line " + no + ": " + line);
         ClusterNode n;
         if (f[0].contains("["))
         {
            if (oracle.install.library.util.cluster.range.NodeRangeSupport.expand(f[0]).isEmpty())
               throw new ClusterConfigException(null, CommonErrorCode.INSTALL_COMMON_CLUSTER_CONFIG_FILE_INVALID, file,
                                                "line " + no + ": " + line);
            n = new MultiClusterNode(f[0], f.length > 1 ? f[1] : "");
         }
         else
            n = new SingleClusterNode(f[0], f.length > 1 ? f[1] : MachineInfo.getInstance().getDefVIPName(f[0]));
         n.setNodeType(role == null && bigOrExtended ? ClusterNode.NodeType.HUB : role);
         n.setSite(f.length > 3 ? f[3] : null);
         c.addClusterNode(n);
      }
      return c;
   }

   public synchronized void addBadClusterNodes(List<String> nodes)
   {
      m_badNodes.addAll(nodes);
   }

   public synchronized Set<String> getBadClusterNodes()
   {
      return new LinkedHashSet<String>(m_badNodes);
   }

   /** The cluster's nodes whose stack software is not yet at the version being installed. */
   public Set<String> getUpgradePendingNodes()
   {
      Set<String> pending = new LinkedHashSet<String>();
      CRSInfo crs = CRSInfo.getInstance();
      for (String node : crs.getNodesFromCRSstack())
      {
         String v = crs.getCRSSoftwareVersion(node);
         if (v == null || Version.parseVersion(v).compareTo(InstallConstants.VERSION) < 0)
            pending.add(node);
      }
      return pending;
   }
}
