package oracle.install.driver.oui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.util.CommandRunner;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiic.OiicGlobalVarsReader;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * Stand-in for the installer framework's setup job: installs a home from the session's
 * variables. Install and clone copy the stage (FROM_LOCATION, else the installer's source location
 * oracle.installer.sourceLoc; when given and not the home itself) into ORACLE_HOME, relink it
 * with {@code <home>/bin/relink} when the home has that program, record base and name in
 * {@code install/orabasetab}, write the session's variables to the home's global variables
 * file and its top-level component to {@code inventory/ContentsXML/comps.xml}, create the central
 * inventory when there is none (INVENTORY_LOCATION, UNIX_GROUP_NAME, with an
 * {@code orainstRoot.sh} for root), register the home with its nodes (CLUSTER_NODES) and give
 * the home its copy of the inventory pointer ({@code <home>/oraInst.loc}).
 * Add-node copies the home to the new nodes (CLUSTER_NEW_NODES) unless the copy is done elsewhere
 * and adds them to the home's node list. Afterwards it names the root scripts to
 * run: {@code orainstRoot.sh} when it created the inventory, and the home's {@code root.sh}.
 */
public class SetupJob extends CompositeJob implements Callable<Void>
{
   public static enum OUISetupMode
   {
      INSTALL, CLONE, ADDNODE
   }

   private static final Logger logger = Logger.getLogger(SetupJob.class.getName());

   private SessionDetails sessionDetails;
   private final boolean multinodeSetup;
   private final boolean sharedHome;
   private final OUISetupMode mode;
   private boolean inventoryCreated;

   public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails)
   {
      this(id, description, weightage, sessionDetails, false, false);
   }

   public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails,
                   boolean multinodeSetup, boolean sharedHome)
   {
      this(id, description, weightage, sessionDetails, OUICommandHelper.getMode(), multinodeSetup, sharedHome);
   }

   public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails,
                   OUISetupMode mode, boolean multinodeSetup, boolean sharedHome)
   {
      super(String.valueOf(id), description);
      setWeightage(weightage);
      this.sessionDetails = sessionDetails;
      this.mode = mode;
      this.multinodeSetup = multinodeSetup;
      this.sharedHome = sharedHome;
      CompositeJob steps;
      if (mode == OUISetupMode.ADDNODE)
      {
         steps = new CompositeJob("Add node", text("setupJob.addnode", "Add nodes"));
         steps.add(new Step(OiifrProgressPhases.ADD_NODE_INSTANTIATE_PHASE, text("setupJob.phase.setup", "Set up the home"),
                            this::writeGlobalVariables));
         steps.add(new Step(OiifrProgressPhases.ADD_NODE_COPY_PHASE, text("setupJob.phase.copy", "Copy files"),
                            this::copyToNewNodes));
         steps.add(new Step(OiifrProgressPhases.ADD_NODE_SAVE_INV_PHASE, text("setupJob.phase.inventory", "Update the inventory"),
                            this::addNewNodesToInventory));
      }
      else
      {
         steps = mode == OUISetupMode.CLONE ? new CompositeJob("clone", text("setupJob.clone", "Set up the home"))
                                            : new CompositeJob("install", text("setupJob.install", "Install product"));
         steps.add(new Step(OiifrProgressPhases.INSTALL_PHASE, text("setupJob.phase.copy", "Copy files"), this::copyStage));
         steps.add(new Step("link", text("setupJob.phase.link", "Link binaries"), this::relink));
         steps.add(new Step("setup", text("setupJob.phase.setup", "Set up the home"), this::setupHome));
      }
      add(steps);
   }

   @Override
   public Callable<?> getWork()
   {
      return this;
   }

   /** Runs the steps in order; the first failing one stops the job. */
   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      super.getWork().call();
      return null;
   }

   public SessionDetails getSessionDetails()
   {
      return sessionDetails;
   }

   public void setSessionDetails(SessionDetails sessionDetails)
   {
      this.sessionDetails = sessionDetails;
   }

   public boolean isMultinodeSetup()
   {
      return multinodeSetup;
   }

   public boolean isSharedHome()
   {
      return sharedHome;
   }

   public OUISetupMode getMode()
   {
      return mode;
   }

   /** The scripts root must run after this job: orainstRoot.sh when it created the inventory, then root.sh of the home. */
   public OiifmIRootShInfo[] getRootScripts()
   {
      List<OiifmIRootShInfo> scripts = new ArrayList<OiifmIRootShInfo>();
      String[] nodes = (mode == OUISetupMode.ADDNODE ? variableNodes("CLUSTER_NEW_NODES") : installNodes())
                          .toArray(new String[0]);
      if (inventoryCreated)
      {
         String inv = InventoryInfo.getInstance().getDefaultInventoryLoc();
         scripts.add(new OiifmRootShInfo(inv + File.separator + "orainstRoot.sh", nodes));
      }
      String home = sessionDetails.getOHLoc();
      if (home != null)
      {
         scripts.add(new OiifmRootShInfo(home + File.separator + "root.sh", nodes));
      }
      return scripts.toArray(new OiifmIRootShInfo[0]);
   }

   /** Sets variables in a global variables file ({@code <VAR NAME=".." VAL=".."/>}), keeping the others. */
   public void updateGlobalVars(String file, Map<String, String> vars) throws IOException
   {
      Map<String, String> all = new LinkedHashMap<String, String>();
      if (new File(file).isFile())
      {
         for (Map.Entry<String, OiisVariable> e : OiicGlobalVarsReader.readGlobalVariables(file).entrySet())
         {
            all.put(e.getKey(), String.valueOf(e.getValue().getValue()));
         }
      }
      all.putAll(vars);
      Document doc = InventoryInfo.newDocument();
      Element root = doc.createElement("GLOBALVARS");
      doc.appendChild(root);
      for (Map.Entry<String, String> e : all.entrySet())
      {
         Element var = doc.createElement("VAR");
         var.setAttribute("NAME", e.getKey());
         var.setAttribute("VAL", e.getValue() == null ? "" : e.getValue());
         root.appendChild(var);
      }
      new File(file).getParentFile().mkdirs();
      InventoryInfo.save(doc, new File(file));
   }

   private void copyStage() throws IOException
   {
      String home = requireHome();
      Object from = sessionDetails.getVariableMap().get("FROM_LOCATION");
      if (from == null)
      {
         // the installer's own stage, where it was started from
         from = System.getProperty("oracle.installer.sourceLoc");
      }
      File stage = from == null || from.toString().trim().isEmpty() ? null : new File(from.toString().trim());
      new File(home).mkdirs();
      if (stage == null || InventoryInfo.samePath(stage.getPath(), home))
      {
         logger.info("The home " + home + " is in place; nothing to copy.");
         return;
      }
      if (!stage.isDirectory())
      {
         throw new IOException("The stage " + stage + " is not a directory.");
      }
      if (!FileSystem.copy(stage, new File(home)))
      {
         throw new IOException("Could not copy " + stage + " to " + home + ".");
      }
   }

   private void relink() throws IOException
   {
      File relink = new File(requireHome(), "bin" + File.separator + "relink");
      if (!relink.canExecute())
      {
         logger.info("The home has no " + relink + "; nothing to link.");
         return;
      }
      CommandRunner.run(Arrays.asList(relink.getPath(), "all"), Map.of("ORACLE_HOME", requireHome()));
   }

   private void setupHome() throws IOException
   {
      String home = requireHome();
      InventoryInfo inv = InventoryInfo.getInstance();
      String name = homeName(home);
      Object base = sessionDetails.getVariableMap().get("ORACLE_BASE");
      inv.writeOraBaseTab(home, base == null ? null : base.toString(), name);
      writeGlobalVariables();
      writeComponents();
      Object invLoc = sessionDetails.getVariableMap().get("INVENTORY_LOCATION");
      String location = invLoc != null ? invLoc.toString() : inv.getDefaultInventoryLoc();
      if (!inv.isInventoryExist())
      {
         if (location == null || location.trim().isEmpty())
         {
            throw new IOException("No central inventory location was given (INVENTORY_LOCATION).");
         }
         Object group = sessionDetails.getVariableMap().get("UNIX_GROUP_NAME");
         inventoryCreated = inv.createInventory(location.trim(), group == null ? null : group.toString());
         if (inventoryCreated)
         {
            writeOraInstRoot(location.trim(), group == null ? null : group.toString());
         }
      }
      inv.registerHome(name, home, installNodes());
      File pointer = OiiiInstallAreaControl.getInvPtrFile();
      if (pointer.isFile() && !InventoryInfo.samePath(pointer.getPath(), home + File.separator + "oraInst.loc"))
      {
         java.nio.file.Files.copy(pointer.toPath(), new File(home, "oraInst.loc").toPath(),
                                  java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
   }

   private void writeGlobalVariables() throws IOException
   {
      String home = requireHome();
      Map<String, String> vars = new LinkedHashMap<String, String>();
      for (Map.Entry<String, Object> e : sessionDetails.getVariableMap().entrySet())
      {
         Object v = e.getValue();
         if (v instanceof String || v instanceof Boolean || v instanceof Number)
         {
            vars.put(e.getKey(), v.toString());
         }
      }
      updateGlobalVars(home + File.separator + "inventory" + File.separator + "globalvariables" + File.separator
                       + topLevelComponent() + File.separator + "globalvariables.xml", vars);
   }

   /**
    * Records the installed top-level component (TOPLEVEL_COMPONENT: name and version) in the
    * home's inventory/ContentsXML/comps.xml, unless the home has that file already.
    */
   private void writeComponents() throws IOException
   {
      Object top = sessionDetails.getVariableMap().get("TOPLEVEL_COMPONENT");
      File comps = new File(requireHome(), "inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml");
      if (!(top instanceof String[]) || ((String[]) top).length < 2 || comps.isFile())
      {
         return;
      }
      Document doc = InventoryInfo.newDocument();
      Element root = doc.createElement("PRD_LIST");
      Element tl = doc.createElement("TL_LIST");
      Element comp = doc.createElement("COMP");
      comp.setAttribute("NAME", ((String[]) top)[0]);
      comp.setAttribute("VER", ((String[]) top)[1]);
      doc.appendChild(root);
      root.appendChild(tl);
      tl.appendChild(comp);
      comps.getParentFile().mkdirs();
      InventoryInfo.save(doc, comps);
   }

   private void copyToNewNodes() throws Exception
   {
      List<String> nodes = remoteOnly(variableNodes("CLUSTER_NEW_NODES"));
      if (nodes.isEmpty() || sharedHome || Boolean.getBoolean("oracle.installer.noCopy")
          || Boolean.getBoolean("oracle.installer.remotecopy.standalone"))
      {
         logger.info("No copy of the home to the new nodes here (shared home or copied separately).");
         return;
      }
      new ClusterCmd().transferDirToNodes(nodes.toArray(new String[0]), requireHome(), null);
   }

   private void addNewNodesToInventory() throws IOException
   {
      String home = requireHome();
      List<String> nodes = installNodes();
      for (String n : variableNodes("CLUSTER_NEW_NODES"))
      {
         if (!InventoryInfo.containsIgnoreCase(nodes, n))
         {
            nodes.add(n);
         }
      }
      InventoryInfo.getInstance().updateHome(home, nodes, null);
   }

   /** The orainstRoot.sh of a new inventory: gives it to the inventory group, as root must. */
   private void writeOraInstRoot(String location, String group) throws IOException
   {
      StringBuilder sh = new StringBuilder("#!/bin/sh\n");
      sh.append("chmod -R 770 '").append(location).append("'\n");
      if (group != null && !group.isEmpty())
      {
         sh.append("chgrp -R '").append(group).append("' '").append(location).append("'\n");
      }
      sh.append("echo \"The inventory ").append(location).append(" is set up.\"\n");
      File script = new File(location, "orainstRoot.sh");
      java.nio.file.Files.write(script.toPath(), sh.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
      script.setExecutable(true, false);
   }

   private String homeName(String home)
   {
      Object name = sessionDetails.getVariableMap().get("ORACLE_HOME_NAME");
      if (name != null && !name.toString().trim().isEmpty())
      {
         return name.toString().trim();
      }
      String registered = InventoryInfo.getInstance().getHomeName(home);
      return registered != null ? registered : InventoryInfo.getInstance().computeOracleHomeName(null, "OraHome");
   }

   private String topLevelComponent()
   {
      Object top = sessionDetails.getVariableMap().get("TOPLEVEL_COMPONENT");
      if (top instanceof String[] && ((String[]) top).length > 0)
      {
         return ((String[]) top)[0];
      }
      return sessionDetails.getName();
   }

   private List<String> installNodes()
   {
      List<String> nodes = variableNodes("CLUSTER_NODES");
      if (nodes.isEmpty())
      {
         nodes.add(MachineInfo.getInstance().getLocalMachineName());
      }
      return nodes;
   }

   /** A node list variable: an array, a collection or a text such as "{n1,n2}" or "n1,n2". */
   private List<String> variableNodes(String name)
   {
      Object v = sessionDetails.getVariableMap().get(name);
      List<String> nodes = new ArrayList<String>();
      Collection<?> items = v instanceof Object[] ? Arrays.asList((Object[]) v)
                          : v instanceof Collection ? (Collection<?>) v
                          : v == null ? new ArrayList<Object>()
                          : Arrays.asList(v.toString().replaceAll("[{}\\[\\]]", "").split(","));
      for (Object item : items)
      {
         String node = item == null ? "" : item.toString().trim();
         if (!node.isEmpty() && !InventoryInfo.containsIgnoreCase(nodes, node))
         {
            nodes.add(node);
         }
      }
      return nodes;
   }

   private static List<String> remoteOnly(List<String> nodes)
   {
      List<String> remote = new ArrayList<String>();
      for (String n : nodes)
      {
         if (!MachineInfo.getInstance().isLocalHost(n))
         {
            remote.add(n);
         }
      }
      return remote;
   }

   private String requireHome() throws IOException
   {
      String home = sessionDetails == null ? null : sessionDetails.getOHLoc();
      if (home == null || home.trim().isEmpty())
      {
         throw new IOException("The session names no home (ORACLE_HOME).");
      }
      return home.trim();
   }

   static String text(String key, String defaultText)
   {
      return Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, key), defaultText);
   }

   /** One step of the setup, shown as a sub-job. */
   private static final class Step extends Job implements Callable<Void>
   {
      private final Work work;

      Step(String id, String description, Work work)
      {
         super(id, description);
         this.work = work;
      }

      public Void call() throws Exception
      {
         setStatus(Status.INPROGRESS);
         work.run();
         setStatus(Status.SUCCEEDED);
         return null;
      }
   }

   /** The body of a step. */
   private interface Work
   {
      void run() throws Exception;
   }
}
