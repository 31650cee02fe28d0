package oracle.install.ivw.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.NodeStatus;
import oracle.cluster.install.UserInfo;
import oracle.cluster.priv.ChannelFactory;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.util.CompositeOperationException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.ops.mgmt.command.CommandResult;

/**
 * Stand-in for the installer framework's root script executor: runs the home's root scripts on
 * nodes as root, with the root password or through sudo as the settings say (the cluster's
 * privileged channel), keeps each node's outcome and appends what the scripts print to
 * {@code <home>/install/root_<local node>_<time>.log}. Without a privileged method it runs the
 * scripts as the installing user, as the plain executor does.
 */
public class RootScriptExecutor extends ScriptExecutor<NodeStatus>
{
   private static final Logger logger = Logger.getLogger(RootScriptExecutor.class.getName());
   private static final Map<String, RootScriptExecutor> instances = new HashMap<String, RootScriptExecutor>();
   private static final int TIMEOUT = -1;

   private RootConfigurationSettings settings;
   private final String home;
   private final String rootScriptLog;
   private Map<String, NodeStatus> resultSet = new LinkedHashMap<String, NodeStatus>();
   private final Map<String, String> output = new LinkedHashMap<String, String>();

   private RootScriptExecutor(RootConfigurationSettings settings, String home)
   {
      this.settings = settings;
      this.home = home;
      this.rootScriptLog = home + File.separator + "install" + File.separator + "root_"
                           + MachineInfo.getInstance().getLocalMachineName() + "_"
                           + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + ".log";
   }

   /** The executor for the home, with the current settings. */
   public static synchronized RootScriptExecutor getInstance(RootConfigurationSettings settings, String home)
   {
      RootScriptExecutor executor = instances.get(home);
      if (executor == null)
      {
         executor = new RootScriptExecutor(settings, home);
         instances.put(home, executor);
      }
      executor.settings = settings;
      return executor;
   }

   /** Runs the script on the nodes with the chosen method; true if it succeeded on all. */
   @Override
   public boolean execute(File script, List<String> nodes) throws CheckedException
   {
      if (getConfigMethod() == null)
      {
         return super.execute(script, nodes);
      }
      Map<String, NodeStatus> result = run(script.getPath(), new String[0], nodes);
      return getFailedNodes(result).isEmpty();
   }

   /** Runs the home's install script (root.sh, gridconfig.bat on Windows) on the nodes one after another. */
   public boolean runInstallScript(List<String> nodes) throws CheckedException
   {
      File script = new File(home, PlatformInfo.getInstance().isWindows() ? "crs" + File.separator + "config" + File.separator + "gridconfig.bat" : "root.sh");
      Map<String, NodeStatus> all = new LinkedHashMap<String, NodeStatus>();
      for (String node : nodes)
      {
         all.putAll(run(script.getPath(), new String[0], java.util.Collections.singletonList(node)));
      }
      resultSet = all;
      List<String> failed = getFailedNodes(all);
      if (!failed.isEmpty())
      {
         throw new CheckedException(CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION, script.getPath(), failed);
      }
      return true;
   }

   /**
    * Runs the home's upgrade script (rootupgrade.sh) on {@code nodesToRun}; {@code force} upgrades
    * although some nodes of {@code allNodes} are not reachable, {@code lastNode} marks the run that
    * completes the upgrade.
    */
   public void runUpgradeScript(List<String> allNodes, String oldHome, List<String> nodesToRun,
                                boolean force, boolean lastNode) throws InstallException
   {
      List<String> args = new ArrayList<String>();
      if (force)
      {
         args.add("-force");
      }
      if (lastNode)
      {
         args.add("-lastnode");
      }
      logger.info("Upgrading from " + oldHome + " on " + nodesToRun + " of " + allNodes);
      Map<String, NodeStatus> all = new LinkedHashMap<String, NodeStatus>();
      try
      {
         for (String node : nodesToRun)
         {
            all.putAll(run(home + File.separator + "rootupgrade.sh", args.toArray(new String[0]),
                           java.util.Collections.singletonList(node)));
         }
      }
      catch (CheckedException e)
      {
         throw new InstallException(e);
      }
      resultSet = all;
      List<String> failed = getFailedNodes(all);
      if (!failed.isEmpty())
      {
         throw new InstallException(CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,
                                    home + File.separator + "rootupgrade.sh", failed);
      }
   }

   /** Each node's outcome of the last run. */
   public Map<String, NodeStatus> getResultSet()
   {
      return resultSet;
   }

   public List<String> getFailedNodes(Map<String, NodeStatus> result)
   {
      List<String> failed = new ArrayList<String>();
      for (Map.Entry<String, NodeStatus> e : result.entrySet())
      {
         if (e.getValue() != NodeStatus.SUCCEEDED)
         {
            failed.add(e.getKey());
         }
      }
      return failed;
   }

   /** The outcome on each node and what the script printed there, for an error's details. */
   public Content createExtraDetails(String scriptName, Map<String, NodeStatus> result, CheckedException e)
   {
      StringBuilder sb = new StringBuilder(scriptName).append(":\n");
      for (Map.Entry<String, NodeStatus> r : result.entrySet())
      {
         sb.append(r.getKey()).append(": ").append(r.getValue()).append('\n');
         String out = output.get(r.getKey());
         if (out != null && !out.isEmpty())
         {
            sb.append(out).append('\n');
         }
      }
      if (e != null)
      {
         sb.append(e.getMessage());
      }
      return new PlainContent(sb.toString());
   }

   @Override
   public String getResultAsContent(String scriptPath)
   {
      if (getConfigMethod() == null)
      {
         return super.getResultAsContent(scriptPath);
      }
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<String, NodeStatus> r : resultSet.entrySet())
      {
         sb.append(scriptPath).append(" on ").append(r.getKey()).append(": ").append(r.getValue()).append('\n');
         String out = output.get(r.getKey());
         if (out != null)
         {
            sb.append(out).append('\n');
         }
      }
      return sb.toString();
   }

   public String getRootScriptLog()
   {
      return rootScriptLog;
   }

   /** The cluster's privileged method for the settings; null when the scripts run as the installing user. */
   public ConfigurationSetup.ConfigMethod getConfigMethod()
   {
      if (settings == null || settings.getConfigMethod() == null)
      {
         return null;
      }
      switch (settings.getConfigMethod())
      {
         case ROOT:
            return ConfigurationSetup.ConfigMethod.ROOT;
         case SUDO:
            return ConfigurationSetup.ConfigMethod.SUDO;
         default:
            return null;
      }
   }

   /** Who the scripts run through: root with its password, or the sudo user with its password and sudo program. */
   public UserInfo getUserInfo()
   {
      if (getConfigMethod() == ConfigurationSetup.ConfigMethod.ROOT)
      {
         return new UserInfo("root", settings.getRootPassword());
      }
      if (getConfigMethod() == ConfigurationSetup.ConfigMethod.SUDO)
      {
         return new RemoteUserInfo(settings.getSudoUserName(), settings.getSudoPassword(), getProgramPath());
      }
      return null;
   }

   /** The sudo program of the settings (null for other methods, where the cluster's default is used). */
   public String getProgramPath()
   {
      return settings != null && getConfigMethod() == ConfigurationSetup.ConfigMethod.SUDO ? settings.getSudoPath() : null;
   }

   private Map<String, NodeStatus> run(String script, String[] args, List<String> nodes) throws CheckedException
   {
      Map<String, NodeStatus> result = new LinkedHashMap<String, NodeStatus>();
      String[] nodeArr = nodes.toArray(new String[0]);
      StringBuilder command = new StringBuilder(script);
      for (String a : args)
      {
         command.append(' ').append(a);
      }
      Map<String, CommandResult> outcome;
      try
      {
         outcome = ChannelFactory.getInstance().executeCommand(nodeArr, command.toString(), getConfigMethod(), home,
                                                               getUserInfo(), TIMEOUT);
      }
      catch (CompositeOperationException e)
      {
         for (String node : nodes)
         {
            boolean failed = e.getFailures().contains(node);
            result.put(node, failed ? NodeStatus.FAILED : NodeStatus.SUCCEEDED);
            output.put(node, failed ? e.getMessage() : "");
         }
         log(script, result);
         resultSet = result;
         return result;
      }
      catch (Exception e)
      {
         throw new CheckedException(e, CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION, script, nodes);
      }
      for (String node : nodes)
      {
         CommandResult r = outcome.get(node);
         result.put(node, r != null && r.getStatus() ? NodeStatus.SUCCEEDED : NodeStatus.FAILED);
         StringBuilder out = new StringBuilder();
         if (r != null && r.getOutputString() != null)
         {
            out.append(String.join("\n", r.getOutputString()));
         }
         if (r != null && r.getErrorString() != null && !r.getErrorString().isEmpty())
         {
            out.append('\n').append(r.getErrorString());
         }
         output.put(node, out.toString());
      }
      log(script, result);
      resultSet = result;
      return result;
   }

   private void log(String script, Map<String, NodeStatus> result)
   {
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<String, NodeStatus> r : result.entrySet())
      {
         sb.append(script).append(" on ").append(r.getKey()).append(": ").append(r.getValue()).append('\n');
         sb.append(output.getOrDefault(r.getKey(), "")).append('\n');
      }
      try
      {
         File log = new File(rootScriptLog);
         log.getParentFile().mkdirs();
         Files.write(log.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8),
                     StandardOpenOption.CREATE, StandardOpenOption.APPEND);
      }
      catch (IOException e)
      {
         logger.log(Level.WARNING, "Cannot write " + rootScriptLog + ": " + e.getMessage());
      }
   }
}
