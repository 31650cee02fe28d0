package oracle.install.ivw.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * Stand-in for the installer framework's configuration wizard helpers: which nodes register a home,
 * the settings the wizard writes into the home's root scripts ({@code SILENT=} of
 * {@code <home>/root.sh}, {@code ADDNODE=} of {@code <home>/crs/config/rootconfig.sh}), and moving
 * the Windows RAC library into place ({@code bin\racon.dll.off} to {@code bin\racon.dll}).
 */
public final class WizardHelper
{
   private static final Logger logger = Logger.getLogger(WizardHelper.class.getName());
   private static final WizardHelper instance = new WizardHelper();

   private WizardHelper()
   {
   }

   public static WizardHelper getInstance()
   {
      return instance;
   }

   /** The nodes among those given whose central inventory registers the home. */
   public List<String> getNodesWithRegisteredHome(String home, List<String> nodes)
   {
      if (nodes == null || nodes.isEmpty())
      {
         return new ArrayList<String>();
      }
      return RemoteInventoryInfo.getInstance(MachineInfo.getInstance().getLocalMachineName())
                                .getNodesWithSameHome(nodes.toArray(new String[0]), home);
   }

   /** Sets the root script's SILENT flag to whether the installer runs silently. */
   public void updateSilentFlagInRootScript(String home) throws IOException
   {
      Application app = Application.getInstance();
      boolean silent = app != null && app.getUIType() == UIType.NONE;
      setShellVariable(new File(home, "root.sh"), "SILENT", String.valueOf(silent));
   }

   /** Marks the root configuration script as adding nodes (ADDNODE=true). */
   public void updateRootConfigScript(String home) throws IOException
   {
      setShellVariable(new File(home, "crs" + File.separator + "config" + File.separator + "rootconfig.sh"),
                       "ADDNODE", "true");
   }

   /** Moves the RAC library into place here ({@code localOnly}) or on the nodes. */
   public void moveRACONDll(String home, List<String> nodes, boolean localOnly) throws ClusterException
   {
      String from = home + File.separator + "bin" + File.separator + "racon.dll.off";
      String to = home + File.separator + "bin" + File.separator + "racon.dll";
      if (localOnly || nodes == null)
      {
         if (!new File(from).renameTo(new File(to)))
         {
            logger.log(Level.WARNING, "Could not move " + from + " to " + to);
         }
         return;
      }
      ClusterCmd cmd = new ClusterCmd();
      for (String node : nodes)
      {
         cmd.moveFilesOnNode(node, from, to);
      }
   }

   /** Replaces the value of {@code NAME=} lines of the shell script; a script without the line is left as it is. */
   private static void setShellVariable(File script, String name, String value) throws IOException
   {
      if (!script.isFile())
      {
         logger.info("No " + script + " to set " + name + " in.");
         return;
      }
      List<String> lines = Files.readAllLines(script.toPath(), StandardCharsets.UTF_8);
      List<String> out = new ArrayList<String>();
      for (String line : lines)
      {
         out.add(line.startsWith(name + "=") ? name + "=" + value : line);
      }
      Files.write(script.toPath(), out, StandardCharsets.UTF_8);
   }
}
