package oracle.install.library.util.cvu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NodeConnectivityResultSet;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SpaceResultSet;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;

/**
 * Stand-in for the installer library's helper around the cluster verification tool: its checks,
 * prerequisite tasks and variables go to the verification tool's programming interface
 * ({@link ClusterVerification}, with the kit of the home set by {@link #setFrameworkHome}, else of
 * the installer's home); the user, group and privilege checks (root password, sudo, pbrun) run as
 * shell commands on the nodes through it. The result set of the last check on the nodes is kept
 * for {@link #getResultSet()}.
 */
public class CVUHelper
{
   private static final CVUHelper s_instance = new CVUHelper();

   private String m_frameworkHome;
   private VerificationResultSet m_last;
   private Object m_rootMethod;
   private Object m_rootUser;
   private String m_rootProgram;

   protected CVUHelper()
   {
   }

   public static CVUHelper getInstance()
   {
      return s_instance;
   }

   /**
    * The prerequisite definitions to check against: the downloaded updates' cvu_prereq.xml when
    * updates are applied and the download has one, else the installer home's cv/cvdata/cvu_prereq.xml.
    */
   public static String getPrereqXML(boolean applyUpdates, Object downloadLocation)
   {
      if (applyUpdates && downloadLocation != null)
      {
         File f = new File(downloadLocation.toString(), "cvu_prereq.xml");
         if (f.isFile())
            return f.getPath();
      }
      return new File(InstallHelper.getInstallBinariesPath(),
                      "cv" + File.separator + "cvdata" + File.separator + "cvu_prereq.xml").getPath();
   }

   private synchronized ClusterVerification cvu() throws VerificationException
   {
      String home = m_frameworkHome != null ? m_frameworkHome : InstallHelper.getInstallBinariesPath();
      return ClusterVerification.getInstance(home, ClusterVerification.PathType.FRAMEWORK_HOME);
   }

   /** Sets the home whose verification kit the checks use. */
   public void setFrameworkHome(String path, ClusterVerification.PathType type) throws VerificationException
   {
      ClusterVerification.getInstance(path, type);
      synchronized (this)
      {
         m_frameworkHome = path;
      }
   }

   private synchronized <T extends VerificationResultSet> T remember(T result)
   {
      m_last = result;
      return result;
   }

   /** The result set of the last check run on the nodes, null before the first. */
   public synchronized VerificationResultSet getResultSet()
   {
      return m_last;
   }

   public VerificationResultSet checkCRSIntegrity(String[] nodes) throws VerificationException
   {
      return remember(cvu().checkCRSIntegrity(nodes));
   }

   public NodeConnectivityResultSet checkNodeConnectivity(String[] nodes) throws VerificationException
   {
      return remember(cvu().checkNodeConnectivity(nodes));
   }

   /** The free space for the path on the nodes. */
   public SpaceResultSet getAvailableSpace(String[] nodes, String path, boolean recurse)
      throws VerificationException, InvalidPathException
   {
      return remember(cvu().getAvailableSpace(nodes, path));
   }

   public VerificationResult checkLocalNodeUserEquivalence() throws VerificationException
   {
      return cvu().checkLocalNodeUserEquivalence();
   }

   public VerificationResult checkGNSClientData(String file) throws VerificationException, InvalidPathException
   {
      return cvu().checkGNSClientData(file);
   }

   public StorageType getStorageType(String node, String path) throws VerificationException, InvalidPathException
   {
      return cvu().getStorageType(node, path);
   }

   private static String[] all(String[]... lists)
   {
      List<String> nodes = new ArrayList<String>();
      for (String[] l : lists)
      {
         if (l != null)
            nodes.addAll(Arrays.asList(l));
      }
      return nodes.toArray(new String[0]);
   }

   public List<VerificationTask> getPreReqTasksForCRSInst(String[] nodes) throws VerificationException
   {
      return cvu().getPreReqTasksForCRSInst(nodes);
   }

   /** The prerequisites of a cluster of hub, automatic and leaf nodes (all of them checked alike). */
   public List<VerificationTask> getPreReqTasksForCRSInst(String[] hubNodes, String[] autoNodes, String[] rimNodes,
                                                          int targetHubSize) throws VerificationException
   {
      return cvu().getPreReqTasksForCRSInst(all(hubNodes, autoNodes, rimNodes));
   }

   /** The prerequisites of an application cluster: those of a cluster stack on its nodes. */
   public List<VerificationTask> getPreReqTasksForAppClusterInstall(String[] nodes, String[] autoNodes, String[] rimNodes,
                                                                    int targetHubSize) throws VerificationException
   {
      return cvu().getPreReqTasksForCRSInst(all(nodes, autoNodes, rimNodes));
   }

   /** The prerequisites of the software alone on the nodes: those of a cluster stack. */
   public List<VerificationTask> getPreReqTasksForGenericInst(String[] nodes) throws VerificationException
   {
      return cvu().getPreReqTasksForCRSInst(nodes);
   }

   public List<VerificationTask> getPreReqTasksForSIHAInst() throws VerificationException
   {
      return cvu().getPreReqTasksForSIHAInst();
   }

   public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes) throws VerificationException
   {
      return cvu().getPreReqTasksForNodeAdd(nodes, null, null);
   }

   public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes, String[] virtualHostnames) throws VerificationException
   {
      return cvu().getPreReqTasksForNodeAdd(nodes, virtualHostnames, null);
   }

   public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes, String[] virtualHostnames, NodeRoleCapability[] roles)
      throws VerificationException
   {
      return cvu().getPreReqTasksForNodeAdd(nodes, virtualHostnames, roles);
   }

   public void setVariableValue(String name, String value) throws VerificationException
   {
      cvu().setVariableValue(name, value);
   }

   public void clearVariableValue(String name) throws VerificationException
   {
      cvu().clearVariableValue(name);
   }

   /** Sets the prerequisite definitions the checks use (the setting oracle.install.cvu.prereq_xml_loc). */
   public void setPreReqXmlFile(String file) throws InvalidPathException
   {
      if (file == null || !new File(file).isFile())
         throw new InvalidPathException("The prerequisite file " + file + " does not exist");
      System.setProperty("oracle.install.cvu.prereq_xml_loc", file);
   }

   /** Records how checks that need root run: the method (root or sudo), the user with password, and the program (sudo's path). */
   public synchronized void setRootExecutionInfo(Object method, Object userInfo, String program)
   {
      m_rootMethod = method;
      m_rootUser = userInfo;
      m_rootProgram = program;
   }

   /** A shell word for the text. */
   private static String quote(String s)
   {
      return "'" + String.valueOf(s).replace("'", "'\\''") + "'";
   }

   /** Runs a shell command line on the nodes through the verification tool; a node passes where it exits 0. Becomes the last result. */
   public VerificationResultSet runCommand(String[] nodes, String command) throws VerificationException
   {
      return remember(cvu().runCommand(nodes, command));
   }

   /** Runs a check command on the nodes; whether it passed on all of them. */
   private boolean check(String[] nodes, String command)
   {
      try
      {
         return runCommand(nodes, command).getFailedNodes().isEmpty();
      }
      catch (VerificationException e)
      {
         throw new UnhandledDriverException(e, CommonErrorCode.CVU_SETUP_FAILED, e.getMessage());
      }
   }

   /** Whether the root password lets su run a command on every node (the password on its input). */
   public boolean checkRootUserPassword(String[] nodes, String password)
   {
      return check(nodes, "printf '%s\\n' " + quote(password) + " | su root -c true");
   }

   /** Whether the sudo program is there on every node. */
   public boolean checkSudoExistance(String[] nodes, String sudoPath, String user, String password)
   {
      return check(nodes, "test -x " + quote(sudoPath));
   }

   /** Whether sudo runs a command for the user with the password on every node. */
   public boolean checkSudoExecution(String[] nodes, String sudoPath, String user, String password)
   {
      return check(nodes, "printf '%s\\n' " + quote(password) + " | " + quote(sudoPath) + " -S -p '' true");
   }

   /** Whether the pbrun program is there on every node. */
   public boolean checkPBRunExistance(String[] nodes, String pbrunPath, String user, String password)
   {
      return check(nodes, "test -x " + quote(pbrunPath));
   }

   /** Whether pbrun runs a command with the password on every node. */
   public boolean checkPBRunExecution(String[] nodes, String pbrunPath, String user, String password)
   {
      return check(nodes, "printf '%s\\n' " + quote(password) + " | " + quote(pbrunPath) + " /bin/sh -c true");
   }

   /** Whether the user exists on every node. */
   public boolean checkUserExistance(String user, List<String> nodes)
   {
      return check(nodes.toArray(new String[0]), "id " + quote(user) + " >/dev/null");
   }

   /** Whether the user is a member of the group on every node; fails when the check cannot run. */
   public boolean checkGroupMembership(String user, String group, String[] nodes) throws VerificationException
   {
      return runCommand(nodes, "id -Gn " + quote(user) + " | tr ' ' '\\n' | grep -qx " + quote(group)).getFailedNodes().isEmpty();
   }

   /** Whether a path of this machine (its nearest existing ancestor) is on tmpfs ({@code stat -f}). */
   public boolean isStorageTypeOnTMPFS(String path) throws VerificationException, InvalidPathException
   {
      if (path == null || !new File(path).isAbsolute())
         throw new InvalidPathException("The path " + path + " is not absolute");
      File dir = new File(path);
      while (!dir.exists())
         dir = dir.getParentFile();
      String out = MachineInfo.run("stat", "-f", "-c", "%T", dir.getPath());
      if (out == null)
         throw new VerificationException("Cannot find the file system of " + path);
      return out.trim().equals("tmpfs");
   }
}
