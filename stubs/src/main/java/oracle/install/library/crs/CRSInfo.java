package oracle.install.library.crs;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.common.NodeRole;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OracleHomeInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterwareType;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

import stub.State;

/**
 * Stand-in for the installer library's facts about the cluster stack configured on this machine.
 * A stack is configured when the central inventory registers a home of it (CRS="true"); it is a
 * single-server stack when the cluster stand-in's state says CSS runs local-only
 * ({@code <state>/cluster/local_only}), else a cluster. The facts come from that home's tools (the
 * cluster stand-in's {@code bin/olsnodes}, {@code crsctl}, {@code oifcfg}), the shared library's
 * cluster facts, and the cluster state: {@code cluster/type} (flex, the default, standard,
 * application), {@code cluster/roles} ({@code <node> <role>} lines), {@code node/<n>/site},
 * {@code cluster/afd} ("supported" or "loaded"), the resources in {@code crs/resource}.
 */
public class CRSInfo
{
   private static final CRSInfo s_instance = new CRSInfo();

   private PlainContent m_afdDetails;

   protected CRSInfo()
   {
   }

   public static CRSInfo getInstance()
   {
      return s_instance;
   }

   /** The output lines of a tool of the home, null when it cannot run or fails. */
   static List<String> run(String home, String tool, String... args)
   {
      if (home == null)
         return null;
      List<String> cmd = new ArrayList<String>();
      cmd.add(new File(home, "bin" + File.separator + tool).getPath());
      cmd.addAll(java.util.Arrays.asList(args));
      String out = MachineInfo.run(cmd.toArray(new String[0]));
      if (out == null)
         return null;
      List<String> lines = new ArrayList<String>();
      for (String l : out.split("\n"))
      {
         if (!l.trim().isEmpty())
            lines.add(l.trim());
      }
      return lines;
   }

   private static String setting(String name)
   {
      try
      {
         File f = State.file("cluster", name);
         return f.isFile() ? Files.readString(f.toPath()).trim() : null;
      }
      catch (IOException e)
      {
         return null;
      }
   }

   private static boolean localOnly()
   {
      return "true".equalsIgnoreCase(setting("local_only"));
   }

   /** The home of the configured stack (registered in the central inventory), null when none is. */
   public String getCRSHome()
   {
      return InventoryInfo.getInstance().getCRSHome();
   }

   public boolean isCRSConfigured() throws oracle.cluster.install.InstallException
   {
      return getCRSHome() != null && !localOnly();
   }

   public boolean isHAConfigured() throws oracle.cluster.install.InstallException
   {
      return haConfigured();
   }

   boolean haConfigured()
   {
      return getCRSHome() != null && localOnly();
   }

   /** Whether the home of a configured stack is present. */
   public boolean isConfiguredGIHomePresent()
   {
      String home = getCRSHome();
      return home != null && new File(home).isDirectory();
   }

   /** Whether the stack is configured from this home. */
   public boolean isCRSConfiguredInHome(String home)
   {
      return home != null && getCRSHome() != null && FileInfo.getInstance().areLocsSame(getCRSHome(), home);
   }

   /** The bracketed value of a crsctl answer. */
   private static String bracketed(List<String> lines)
   {
      if (lines == null)
         return null;
      for (String l : lines)
      {
         int a = l.lastIndexOf('[');
         int b = l.lastIndexOf(']');
         if (a >= 0 && b > a)
            return l.substring(a + 1, b);
      }
      return null;
   }

   public String getCRSActiveVersion()
   {
      return bracketed(run(getCRSHome(), "crsctl", "query", "crs", "activeversion"));
   }

   /** The stack's software version on this node. */
   public String getCRSVersion()
   {
      return bracketed(run(getCRSHome(), "crsctl", "query", "crs", "softwareversion"));
   }

   /** The stack's software version on a node, null when the node does not answer. */
   public String getCRSSoftwareVersion(String node)
   {
      return bracketed(run(getCRSHome(), "crsctl", "query", "crs", "softwareversion", node));
   }

   /** The version of the configured single-server stack, null when there is none. */
   public Version getConfiguredHAVersion()
   {
      String v = haConfigured() ? bracketed(run(getCRSHome(), "crsctl", "query", "has", "softwareversion")) : null;
      return v == null ? null : Version.parseVersion(v);
   }

   private static String owner(String home)
   {
      try
      {
         return home == null ? null : Files.getOwner(new File(home).toPath()).getName();
      }
      catch (IOException e)
      {
         return null;
      }
   }

   /** The owner of the cluster's home. */
   public String getCRSUser()
   {
      return owner(getCRSHome());
   }

   /** The owner of the single-server stack's home. */
   public String getSIHAUser()
   {
      return owner(getCRSHome());
   }

   public String getClusterName()
   {
      List<String> out = run(getCRSHome(), "olsnodes", "-c");
      return out == null || out.isEmpty() ? null : out.get(0);
   }

   /** A name for a new cluster: this machine's short name with "-cluster", at most 15 characters. */
   public String getDefaultClusterName()
   {
      String name = MachineInfo.getInstance().getLocalMachineName() + "-cluster";
      return name.length() > 15 ? name.substring(0, 15) : name;
   }

   /** A subdomain for a new cluster's naming service: the default cluster name under this machine's domain. */
   public String getDefaultGNSDomain()
   {
      String domain;
      try
      {
         domain = MachineInfo.getInstance().getDomainName(MachineInfo.getInstance().getFullHostName());
      }
      catch (InstallException e)
      {
         domain = "";
      }
      return domain.isEmpty() ? getDefaultClusterName() : getDefaultClusterName() + "." + domain;
   }

   public String getLocalNodeName()
   {
      List<String> out = run(getCRSHome(), "olsnodes", "-l");
      return out == null || out.isEmpty() ? MachineInfo.getInstance().getLocalMachineName() : out.get(0);
   }

   /** The cluster's nodes. */
   public String[] getNodesFromCRSstack()
   {
      List<String> out = run(getCRSHome(), "olsnodes");
      return out == null ? new String[0] : out.toArray(new String[0]);
   }

   /** The nodes the home was installed on, as the central inventory records them. */
   public List<String> getHistoricalClusterNodes(String home)
   {
      try
      {
         for (OiiiInstallAreaControl.Home h : OiiiInstallAreaControl.getHomes())
         {
            if (FileInfo.getInstance().areLocsSame(h.location, home))
               return new ArrayList<String>(h.nodes);
         }
      }
      catch (IOException e)
      {
         // no inventory: no nodes
      }
      return new ArrayList<String>();
   }

   /** The nodes of the cluster of the home whose stack is active. */
   public List<String> getActiveClusterNodes(String home)
   {
      List<String> active = new ArrayList<String>();
      List<String> out = run(home, "olsnodes", "-s");
      if (out != null)
      {
         for (String l : out)
         {
            String[] f = l.split("\\s+");
            if (f.length > 1 && f[f.length - 1].equals("Active"))
               active.add(f[0]);
         }
      }
      return active;
   }

   public NodeRole getActiveRole(String node)
   {
      try
      {
         return new ClusterwareInfo().getActiveNodeRole(getCRSHome(), node);
      }
      catch (oracle.cluster.install.InstallException e)
      {
         return NodeRole.NONE;
      }
   }

   /** The role configured for a node (the same record as the active one: cluster/roles). */
   public NodeRole getConfiguredRole(String node)
   {
      return getActiveRole(node);
   }

   private List<String> nodesOfRole(List<String> nodes, NodeRole role)
   {
      List<String> result = new ArrayList<String>();
      for (String n : nodes)
      {
         if (getActiveRole(n) == role)
            result.add(n);
      }
      return result;
   }

   public List<String> getActiveHubNodes()
   {
      return nodesOfRole(getActiveClusterNodes(getCRSHome()), NodeRole.HUB);
   }

   public List<String> getActiveRimNodes()
   {
      return nodesOfRole(getActiveClusterNodes(getCRSHome()), NodeRole.RIM);
   }

   public List<String> getConfiguredHubNodes()
   {
      return nodesOfRole(java.util.Arrays.asList(getNodesFromCRSstack()), NodeRole.HUB);
   }

   public List<String> getConfiguredRimNodes()
   {
      return nodesOfRole(java.util.Arrays.asList(getNodesFromCRSstack()), NodeRole.RIM);
   }

   public List<String> getConfiguredAutoNodes()
   {
      return nodesOfRole(java.util.Arrays.asList(getNodesFromCRSstack()), NodeRole.AUTO);
   }

   public ClusterConfig getConfiguredCRSDetails(String home)
   {
      return getConfiguredCRSDetails(home, false, false);
   }

   /**
    * The configuration of the cluster of the home: its type (application, extended with nodes on
    * more than one site, flex as BIG, else traditional), its nodes with their virtual host names,
    * roles and sites.
    */
   public ClusterConfig getConfiguredCRSDetails(String home, boolean reload, boolean updateCache)
   {
      ClusterConfig c = new ClusterConfig();
      c.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
      c.setClusterType(isApplicationCluster() ? ClusterConfig.ClusterType.APPLICATION
                       : isExtendedCluster() ? ClusterConfig.ClusterType.EXTENDED
                       : isFlexCluster() ? ClusterConfig.ClusterType.BIG : ClusterConfig.ClusterType.TRADITIONAL);
      List<String> out = run(home, "olsnodes", "-i");
      if (out != null)
      {
         for (String l : out)
         {
            String[] f = l.split("\\s+");
            SingleClusterNode n = new SingleClusterNode(f[0], f.length > 1 ? f[1] : "");
            NodeRole role = getActiveRole(f[0]);
            n.setNodeType(role == NodeRole.RIM ? ClusterNode.NodeType.RIM
                          : role == NodeRole.AUTO ? ClusterNode.NodeType.AUTO : ClusterNode.NodeType.HUB);
            n.setSite(nodeFact(f[0], "site"));
            c.addClusterNode(n);
         }
      }
      return c;
   }

   private static String nodeFact(String node, String fact)
   {
      try
      {
         File f = State.file("node", node, fact);
         return f.isFile() ? Files.readString(f.toPath()).trim() : null;
      }
      catch (IOException e)
      {
         return null;
      }
   }

   /** The sites the cluster's nodes are on. */
   public List<String> getConfiguredSiteNames()
   {
      List<String> sites = new ArrayList<String>();
      for (String n : getNodesFromCRSstack())
      {
         String s = nodeFact(n, "site");
         if (s != null && !s.isEmpty() && !sites.contains(s))
            sites.add(s);
      }
      return sites;
   }

   public boolean isExtendedCluster()
   {
      return getConfiguredSiteNames().size() > 1;
   }

   private static String clusterType()
   {
      String t = setting("type");
      return t == null ? "flex" : t.toLowerCase();
   }

   public boolean isFlexCluster()
   {
      return clusterType().equals("flex");
   }

   public boolean isApplicationCluster()
   {
      return clusterType().equals("application");
   }

   /** Leaf nodes are allowed in a flex cluster. */
   public boolean isLeafNodeAllowed(String home)
   {
      return isFlexCluster();
   }

   public int getMaxTargetHubSize()
   {
      try
      {
         return new ClusterwareInfo().getMaxHubSize();
      }
      catch (oracle.cluster.install.InstallException e)
      {
         return 32;
      }
   }

   /** Whether the stack is up on this node. */
   public boolean isCRSRunningOnLocalNode()
   {
      return isCRSRunningOnLocalNode(getCRSHome());
   }

   public boolean isCRSRunningOnLocalNode(String home)
   {
      return run(home, "crsctl", "check", "css") != null;
   }

   /** Whether the stack is up on any of the nodes (asked on each node through the remote shell). */
   public boolean isCRSRunningOnAnyNode(List<String> nodes)
   {
      String home = getCRSHome();
      if (home == null)
         return false;
      String crsctl = new File(home, "bin" + File.separator + "crsctl").getPath().replace("'", "");
      return !oracle.install.library.util.NodeValidation.runOnNodes("'" + crsctl + "' check css", nodes.toArray(new String[0]))
                                                        .isEmpty();
   }

   public boolean isHARunning()
   {
      try
      {
         return getCRSHome() != null && new ClusterwareInfo().isHARunning(getCRSHome());
      }
      catch (oracle.cluster.install.InstallException e)
      {
         return false;
      }
   }

   private static boolean resource(String name)
   {
      return State.file("crs", "resource", name).isFile();
   }

   public boolean isMgmtDBExists()
   {
      return resource("ora.mgmtdb");
   }

   public boolean isRHPServerConfigured(String home)
   {
      return resource("ora.rhpserver");
   }

   /** The actual name of a host given by an alias: the cluster's spelling for a node, else the resolver's name. */
   public String getActualHostName(String alias)
   {
      for (String n : getNodesFromCRSstack())
      {
         if (n.equalsIgnoreCase(MachineInfo.getInstance().getMachineName(alias)))
            return n;
      }
      try
      {
         return MachineInfo.getInstance().getMachineName(InetAddress.getByName(alias).getCanonicalHostName());
      }
      catch (UnknownHostException e)
      {
         return alias;
      }
   }

   /**
    * The network interfaces of this node as interface table rows {@code <name>/<subnet>/<type>/<netmask>}
    * (type 1 public, 2 interconnect, 4 storage, 5 both), as the home's {@code oifcfg iflist -p -n}
    * lists them (the configured stack's home, else the installer's): the type is the role the cluster
    * registered for the network ({@code oifcfg getif}), else public or interconnect by its address.
    */
   public String[] getNetworkInterfaces()
   {
      String home = getCRSHome() != null ? getCRSHome() : InstallHelper.getInstallBinariesPath();
      HashMap<String, String> roles = new HashMap<String, String>();
      List<String> registered = getCRSHome() == null ? null : run(home, "oifcfg", "getif");
      if (registered != null)
      {
         for (String l : registered)
         {
            String[] f = l.split("\\s+");
            if (f.length < 4)
               continue;
            String types = f[3].toLowerCase();
            roles.put(f[0] + "/" + f[1], types.contains("public") ? "1"
                       : types.contains("asm") && types.contains("cluster_interconnect") ? "5"
                       : types.contains("asm") ? "4" : "2");
         }
      }
      List<String> rows = new ArrayList<String>();
      List<String> out = run(home, "oifcfg", "iflist", "-p", "-n");
      if (out != null)
      {
         for (String l : out)
         {
            String[] f = l.split("\\s+");
            if (f.length < 4)
               continue;
            String type = roles.get(f[0] + "/" + f[1]);
            if (type == null)
               type = f[2].equalsIgnoreCase("PUBLIC") ? "1" : "2";
            rows.add(f[0] + "/" + f[1] + "/" + type + "/" + f[3]);
         }
      }
      return rows.toArray(new String[0]);
   }

   /** The operating system groups of a home's administrative privileges (SYSDBA, SYSOPER, SYSASM), as the home records them. */
   public HashMap<String, String> getAdminGroups(String home)
   {
      HashMap<String, String> groups = new HashMap<String, String>();
      OracleHomeInfo info = OracleHomeInfo.getInstance();
      groups.put("SYSDBA", info.getValue(home, "oracle_install_OSDBA", "oracle.crs"));
      groups.put("SYSOPER", info.getValue(home, "oracle_install_OSOPER", "oracle.crs"));
      groups.put("SYSASM", info.getValue(home, "oracle_install_OSASM", "oracle.crs"));
      return groups;
   }

   /**
    * The space the management repository needs, in megabytes: its seed, and for each hub (or
    * automatic) node 1024 and each leaf node 100 more.
    */
   public int getMgmtDBRequiredSize(int hubOrAutoNodes, int leafNodes, int seedSize)
   {
      return seedSize + 1024 * hubOrAutoNodes + 100 * leafNodes;
   }

   /** As the three-argument form, every node counted as a hub node. */
   public int getMgmtDBRequiredSize(int nodes, int seedSize)
   {
      return getMgmtDBRequiredSize(nodes, 0, seedSize);
   }

   /**
    * The space a disk group needs beyond its data, in megabytes: the management repository for
    * each cluster it serves (a domain cluster's members too), the cluster registry's backup
    * (1024), and 10240 for the rapid home provisioning server's images.
    */
   public int getAdditionalDGSizeRequired(int hubOrAutoNodes, int leafNodes, int seedSize, boolean rhps, boolean domainCluster,
                                          int memberClusters)
   {
      long repository = getMgmtDBRequiredSize(hubOrAutoNodes, leafNodes, seedSize);
      long size = repository * (domainCluster ? Math.max(1, memberClusters) : 1) + 1024 + (rhps ? 10240 : 0);
      return (int) size;
   }

   /** Whether the disk filter driver is supported for the home on this machine (cluster/afd says "supported" or "loaded"). */
   public boolean isAFDSupported(String home)
   {
      String afd = setting("afd");
      boolean ok = afd != null && (afd.equals("supported") || afd.equals("loaded"));
      m_afdDetails = ok ? null : new PlainContent("The disk filter driver is not supported on " + System.getProperty("os.name") + " "
                                                 + System.getProperty("os.version"));
      return ok;
   }

   public boolean isAFDDriversLoaded(String home)
   {
      return "loaded".equals(setting("afd"));
   }

   /** Details of the last failed support check of the disk filter driver, null after a passed one. */
   public PlainContent getAfdResultExtraDetails()
   {
      return m_afdDetails;
   }

   /** Runs the verification tool's cluster integrity check on the nodes; its result set. */
   public oracle.cluster.verification.VerificationResultSet checkCRSIntegrity(String[] nodes)
   {
      try
      {
         return CVUHelper.getInstance().checkCRSIntegrity(nodes);
      }
      catch (oracle.cluster.verification.VerificationException e)
      {
         throw new UnhandledDriverException(e, CommonErrorCode.CRS_INTEGRITY_CHECK_FAILED);
      }
   }
}
