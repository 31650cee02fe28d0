package oracle.cluster.deployment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.cmdtools.CmdToolUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.LsnodesUtil;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.cmdtools.USMDriverUtil;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.NodeRole;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Facts of the installed cluster stack, from the tools of its home (olsnodes, crsctl, oifcfg,
 * orabase, srvctl, sqlplus, acfsutil, acfsdriverstate) and the cluster's resources. The facts
 * the tools do not print (GUID, classification, type, hub size and node roles) are the
 * cluster's settings kept in the folder "cluster" of the cluster stand-in's state: files guid,
 * class (STANDALONE, DOMAINSERVICES or MEMBER), type, hubsize and roles ("node role" lines).
 */
public class ClusterwareInfo
{
  /**
   * Commands run with no node given go to this node.
   */
  private static final String LOCALNODE = NativeSystem.LOCAL_NODE;
  private static final String BIN = "bin";
  /**
   * isHARunning looks for this text in any line of crsctl's output.
   */
  private static final String HAS_ONLINE = "CRS-4638";
  /**
   * isPathOnACFS takes this error code as a plain no rather than a failure.
   */
  private static final String NOT_ACFS = "ACFS-03037";
  /**
   * Three to five dot-separated numbers, e.g. "1.2.3" or "1.2.3.4.5"; "1.2" alone does not match.
   */
  private static final Pattern VERSION = Pattern.compile("(\\d+(\\.\\d+){2,4})");

  public ClusterwareInfo()
  {
  }

  /**
   * Checks that dir is given and, when mustExist is set, that it is an existing directory.
   */
  public static void assertDir(String dir, boolean mustExist) throws InstallException
  {
    try
    {
      CmdToolUtil.assertDir(dir, mustExist);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(e);
    }
  }

  /**
   * @return the home of the cluster stack this process runs with
   */
  public String getCRSHome(Version version) throws InstallException
  {
    try
    {
      // The version is only traced; it does not pick the home.
      String home = new Util().getCRSHome();
      Trace.out("CRS home for version " + version + " is " + home);
      return home;
    }
    catch (UtilException e)
    {
      throw new InstallException(e);
    }
  }

  /**
   * @return the base directory of the cluster home, as its orabase tool prints it
   */
  public String getCRSHomeOracleBase(Version version) throws InstallException
  {
    String home = getCRSHome(version);
    // orabase must print a non-blank first line, else this throws InstallException.
    return firstLine(runTool(home, "orabase", new String[0]));
  }

  public String getClusterName(String crsHome) throws InstallException
  {
    try
    {
      return new LsnodesUtil(crsHome).getClusterName(LOCALNODE);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(e);
    }
  }

  /**
   * @return the cluster's GUID: the setting "guid", else 32 hexadecimal digits derived from the
   *         cluster name
   */
  public String getClusterGUID() throws InstallException
  {
    String guid = setting("guid");
    if (guid == null)
    {
      // Falls back to the cluster name only when no guid setting exists.
      String name = getClusterName(getCRSHome(new Version()));
      // An MD5 name-based UUID without its four dashes: 36 characters become 32 hex digits, and
      // the same name always gives the same GUID.
      guid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
    return guid;
  }

  /**
   * @return the classification of the cluster (setting "class", standalone when not set)
   */
  public ClusterClassification getClusterClassification() throws InstallException
  {
    String value = setting("class");
    if (value == null)
    {
      return ClusterClassification.STANDALONE_CLUSTER;
    }
    try
    {
      // An unset class gives STANDALONE, but an unknown value is an error rather than a default.
      return ClusterClassification.getEnumMember(value);
    }
    catch (EnumConstantNotPresentException e)
    {
      throw new InstallException(PrCcMsgID.INVALID_PARAM_VALUE, "class", value);
    }
  }

  /**
   * @return the cluster type in lower case, e.g. "flex" (the default) or "application"
   */
  public String getClusterType() throws InstallException
  {
    String value = setting("type");
    // Any value is taken and only lower-cased, so "FLEX" gives "flex".
    return (value == null) ? "flex" : value.toLowerCase();
  }

  /**
   * @return the largest number of hub nodes the cluster takes (setting "hubsize", default 32)
   */
  public int getMaxHubSize() throws InstallException
  {
    String value = setting("hubsize");
    try
    {
      // A value such as "abc" or "3.5" fails here.
      return (value == null) ? 32 : Integer.parseInt(value);
    }
    catch (NumberFormatException e)
    {
      throw new InstallException(PrCcMsgID.INVALID_PARAM_VALUE, "hubsize", value);
    }
  }

  /**
   * @return the active role of the node of hostName (host name with or without domain): NONE
   *         when it is not a node of the cluster of home, else its role of the setting "roles"
   *         (hub when not listed)
   */
  public NodeRole getActiveNodeRole(String home, String hostName) throws InstallException
  {
    String node = hostName;
    // Only the host part is matched, so "node1.dom" becomes "node1"; a leading dot leaves the name
    // whole.
    int dot = node.indexOf('.');
    if (dot > 0)
    {
      node = node.substring(0, dot);
    }
    CommandResult res = run(home, "olsnodes", new String[] { node }, null);
    // If olsnodes fails for the name, it is not a node of this cluster.
    if (!res.getBooleanResult())
    {
      return NodeRole.NONE;
    }
    File roles = stub.State.file("cluster", "roles");
    if (roles.exists())
    {
      for (String line : readLines(roles))
      {
        // Lines read as "node role" split on whitespace; lines of any other shape are skipped. The
        // node is matched ignoring case, and the first match wins.
        String[] f = line.trim().split("\\s+");
        if (f.length == 2 && f[0].equalsIgnoreCase(node))
        {
          // An unknown role word is left to NodeRole.getEnumMember.
          return NodeRole.getEnumMember(f[1]);
        }
      }
    }
    // A missing roles file, or no line for the node, means hub.
    return NodeRole.HUB;
  }

  /**
   * @return whether the high availability services of home run on this node (crsctl check has)
   */
  public boolean isHARunning(String home) throws InstallException
  {
    CommandResult res = run(home, "crsctl", new String[] { "check", "has" }, null);
    String[] out = res.getOutputString();
    // A failed command or no output means not running, without an exception.
    if (res.getBooleanResult() && out != null)
    {
      for (String line : out)
      {
        if (line.contains(HAS_ONLINE))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @return the node the management database's instance runs on, null when it is not running
   */
  public String getMgmtDBNodeName() throws InstallException
  {
    try
    {
      MgmtDBInstance inst = DatabaseFactory.getInstance().getMgmtDatabase().getDBInstance();
      // A database that is not running gives null, while one that is not configured raises
      // InstallException.
      return inst.isRunning() ? inst.node().getName() : null;
    }
    catch (NotExistsException e)
    {
      throw new InstallException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new InstallException(e);
    }
    catch (NodeException e)
    {
      throw new InstallException(e);
    }
  }

  public String getMgmtDBName()
  {
    return ResourceType.MgmtDB.DB_UNIQUE_NAME.toString();
  }

  public String getMgmtDBInstName()
  {
    return ResourceType.MgmtDB.USR_ORA_INST_NAME.toString();
  }

  /**
   * @return the name of the cluster's pluggable database in the management database: the
   *         cluster name with '-' replaced by '_'
   * @throws InstallException if that is not a database name (a letter, then letters, digits
   *         or '_', at most 30)
   */
  public String getPDBName(String clusterName) throws InstallException
  {
    // "my-clus" gives "my_clus". null is refused, as is a name over 30 characters or one starting
    // with a digit.
    String pdb = (clusterName == null) ? "" : clusterName.replace('-', '_');
    if (!pdb.matches("[A-Za-z][A-Za-z0-9_]{0,29}"))
    {
      throw new InstallException(PrCcMsgID.INVALID_PARAM_VALUE, "clusterName", clusterName);
    }
    return pdb;
  }

  /**
   * @param localNode true: the interfaces of this node, false: the cluster's configured ones
   */
  public List<OIFCFGResult> listInterfaces(String oifcfgLoc, boolean localNode)
    throws InstallException
  {
    // The oifcfg directory must exist before the tool runs.
    assertDir(oifcfgLoc, true);
    try
    {
      return new OIFCFGUtil(oifcfgLoc).listInterfaces(localNode);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(e);
    }
  }

  /**
   * @return the interfaces (see listInterfaces) whose subnet holds addr
   */
  public static List<OIFCFGResult> getIPNetworks(String oifcfgLoc, boolean localNode,
                                                 InetAddress addr)
    throws InstallException
  {
    List<OIFCFGResult> networks = new ArrayList<OIFCFGResult>();
    // The list is empty when no interface's subnet holds addr.
    for (OIFCFGResult res : new ClusterwareInfo().listInterfaces(oifcfgLoc, localNode))
    {
      if (res.contains(addr))
      {
        networks.add(res);
      }
    }
    return networks;
  }

  /**
   * @return whether the ACFS drivers of gridHome support this platform (false when the home has
   *         no ACFS driver tool)
   */
  public boolean isACFSDriversSupported(String gridHome) throws InstallException
  {
    NativeSystem sys = new SystemFactory().CreateSystem();
    File tool = new File(gridHome + File.separator + BIN,
                         sys.getScriptFileName("acfsdriverstate"));
    // A home without the tool counts as unsupported, not as an error.
    if (!tool.exists())
    {
      Trace.out("No ACFS driver tool in " + gridHome);
      return false;
    }
    try
    {
      // Only the first output field is read, and anything but TRUE_STRING means unsupported.
      return USMDriverUtil.TRUE_STRING.equals(new USMDriverUtil(gridHome).checkACFSSupported()[0]);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(e);
    }
  }

  /**
   * @return whether path lies on an ACFS file system of node (acfsutil info fs)
   */
  public boolean isPathOnACFS(String gridHome, String path, String node) throws InstallException
  {
    CommandResult res = run(gridHome, "acfsutil", new String[] { "info", "fs", path }, node);
    // Three outcomes: success means the path is on ACFS, the NOT_ACFS code means it is not, and
    // any other failure throws.
    if (res.getBooleanResult())
    {
      return true;
    }
    String[] err = res.getResultString();
    if (err != null)
    {
      for (String line : err)
      {
        if (line.contains(NOT_ACFS))
        {
          return false;
        }
      }
    }
    throw new InstallException(PrCtMsgID.COMMAND_TOOL_FAIL, "acfsutil", node);
  }

  /**
   * @return the release of home's srvctl ("srvctl -V")
   */
  public Version getSRVCTLVersion(String home) throws InstallException
  {
    return toVersion(runTool(home, "srvctl", new String[] { "-V" }));
  }

  /**
   * @return the release of home's srvctl from its translated banner ("srvctl -version")
   */
  public Version getSRVCTLVersionNLS(String home) throws InstallException
  {
    return toVersion(runTool(home, "srvctl", new String[] { "-version" }));
  }

  /**
   * @return the release of home's sqlplus ("sqlplus -V")
   */
  public Version getSQLPLUSVersion(String home) throws InstallException
  {
    return toVersion(runTool(home, "sqlplus", new String[] { "-V" }));
  }

  private static Version toVersion(String[] lines) throws InstallException
  {
    // The first line holding a version wins; later lines are not read.
    for (String line : lines)
    {
      Matcher m = VERSION.matcher(line);
      if (m.find())
      {
        try
        {
          return Version.getVersion(m.group(1));
        }
        catch (ConfigurationException e)
        {
          throw new InstallException(e);
        }
      }
    }
    // Reached when no line, or no output at all, held a version.
    throw new InstallException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "clwinfo-noversion");
  }

  /**
   * Runs a tool of home's bin directory locally and returns its output lines.
   */
  private static String[] runTool(String home, String tool, String[] args)
    throws InstallException
  {
    CommandResult res = run(home, tool, args, null);
    if (!res.getBooleanResult())
    {
      Trace.out(tool + " failed: " + res.getOSString());
      throw new InstallException(PrCtMsgID.COMMAND_TOOL_FAIL, tool, LOCALNODE);
    }
    // Missing output becomes an empty array, so callers can loop without a null check.
    return (res.getOutputString() == null) ? new String[0] : res.getOutputString();
  }

  private static CommandResult run(String home, String tool, String[] args, String node)
    throws InstallException
  {
    assertDir(home, true);
    // NativeSystem supplies the tool's executable name for this platform.
    String exe = new SystemFactory().CreateSystem().getExeName(tool);
    try
    {
      // A null node means the local node.
      return new CmdToolUtil(exe, home, home, new String[] { exe })
        .execute((node == null) ? LOCALNODE : node, args);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(e);
    }
  }

  private static String firstLine(String[] lines) throws InstallException
  {
    // Empty output or a blank first line is an error, not an empty result.
    if (lines.length == 0 || lines[0].trim().length() == 0)
    {
      throw new InstallException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "clwinfo-nooutput");
    }
    return lines[0].trim();
  }

  /**
   * @return the first line of the cluster setting file name, null when it is not set
   */
  private static String setting(String name) throws InstallException
  {
    // Settings are files in the folder "cluster" of stub.State, one file per name.
    File f = stub.State.file("cluster", name);
    if (!f.exists())
    {
      return null;
    }
    List<String> lines = readLines(f);
    // Only the first line counts, trimmed; a blank first line means not set, so the caller's
    // default applies.
    return (lines.isEmpty() || lines.get(0).trim().length() == 0) ? null : lines.get(0).trim();
  }

  private static List<String> readLines(File f) throws InstallException
  {
    try
    {
      return Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      throw new InstallException(e);
    }
  }
}
