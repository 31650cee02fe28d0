package oracle.install.ivw.crs.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The installer's other modes, each from its start (CRSInstaller from a stage, the home's
 * gridSetup.sh, CRSConfigWizard with the configuration wizard's setting), silently, on the
 * stand-ins of {@link GridStandIns}; checked in the nodes' homes, the inventory and the cluster
 * stand-in's state.
 */
class InstallerModesTest
{
   /**
    * JUnit gives each test its own folder, so one test's copied home, state, inventory and
    * response files never reach another test.
    */
   @TempDir
   Path base;

   /**
    * Built anew before every test by cluster(); each test mutates its state freely.
    */
   private GridStandIns grid;

   @BeforeEach
   void cluster() throws Exception
   {
      assumeTrue(GridStandIns.groups(), "the installing user is not in the groups " + String.join(", ", GridStandIns.GROUPS));
      // Copies the built home named by the ORACLE_HOME system property and writes the two-node
      // state, the hosts file and two disks of 20L << 30 = 21474836480 bytes each.
      grid = new GridStandIns(base);
   }

   /** A configured two-node cluster "demo" (node1, node2) of the home. */
   private void configured() throws Exception
   {
      // With no changes the response file is the full CRS_CONFIG two-node cluster; r[0] is the
      // exit code as text, r[1] the combined output.
      String[] r = grid.gridSetup("-silent", "-responseFile", grid.responseFile());
      assertEquals("0", r[0], r[1]);
   }

   @Test
   void installFromAStage() throws Exception
   {
      // The stage is a plain copy of the built home; the installer runs from it (its ORACLE_HOME
      // and sourceLoc) and installs into a different home.
      Path stage = grid.copyOfHome(base.resolve("stage"));
      Path home = base.resolve("app/grid/product/grid1");
      // node2 keeps the new home on its own disk: the installer copies it there
      Files.writeString(grid.state.resolve("node/node2/localdirs"), home + "\n");
      String[] r = grid.java(null, stage, List.of("-Doracle.installer.sourceLoc=" + stage),
                             CRSInstaller.class.getName(), "-silent", "-responseFile",
                             grid.responseFile("ORACLE_HOME=" + home, "ORACLE_BASE=" + base.resolve("app/base")));
      assertEquals("0", r[0], r[1]);
      assertTrue(r[1].contains("Source Location: " + stage), r[1]);
      // node2's copy sits under its fs folder followed by the absolute home path, e.g.
      // state/node/node2/fs/<base>/app/grid/product/grid1.
      Path copy = grid.state.resolve("node/node2/fs" + home);
      assertTrue(Files.isExecutable(home.resolve("bin/crsctl")) && Files.isExecutable(copy.resolve("bin/crsctl")));
      // crs/install/install.excl leaves the local session's files out of the copy
      assertTrue(Files.exists(home.resolve("install/oracle.crs.configtools")));
      // The file is present in the local home but absent from node2's copy, which is what the
      // exclusion list promises.
      assertFalse(Files.exists(copy.resolve("install/oracle.crs.configtools")));
      assertEquals("node1\nnode2", grid.tool("olsnodes").trim());
      // Each node records in its state the home its stack now runs from.
      assertEquals(home.toString(), grid.fact("node/node1/home"));
      assertEquals(home.toString(), grid.fact("node/node2/home"));
      // (?s) lets .* span lines, so the match needs a CRS="true" home at this location followed
      // somewhere later by a node2 entry.
      assertTrue(grid.inventory().matches("(?s).*<HOME CRS=\"true\"[^>]*LOC=\"" + home + "\".*NODE NAME=\"node2\".*"),
                 grid.inventory());
   }

   @Test
   void softwareOnly() throws Exception
   {
      // Two changes: the software-only option, and root scripts left to the user instead of run
      // through sudo.
      String[] r = grid.gridSetup("-silent", "-responseFile", grid.responseFile(
         "oracle.install.option=CRS_SWONLY", "oracle.install.crs.rootconfig.executeRootScript=false"));
      assertEquals("0", r[0], r[1]);
      // The installer lists the root script with its nodes after three spaces, plus the home's
      // gridSetup.sh for configuring later.
      assertTrue(r[1].contains(grid.home.resolve("root.sh") + "   [node1, node2]")
                 && r[1].contains(grid.home + "/gridSetup.sh"), r[1]);
      // A software-only home is registered with CRS="false" because no cluster uses it yet.
      assertTrue(grid.inventory().contains("<HOME CRS=\"false\" IDX=\"1\" LOC=\"" + grid.home + "\""), grid.inventory());
      // nothing is configured: no cluster, the stacks do not run
      assertFalse(Files.exists(grid.state.resolve("cluster")));
      // css_offline was created by GridStandIns.node() and stays while no stack has been started.
      assertTrue(Files.exists(grid.state.resolve("node/node1/css_offline")));
   }

   @Test
   void standaloneServer() throws Exception
   {
      // a single machine: no node list (this machine's name), its interface and name
      String host = GridStandIns.run(List.of("hostname", "-s")).trim();
      Files.delete(grid.state.resolve("nodes"));
      grid.node(host, 0);
      Files.writeString(grid.state.resolve("hosts"), "127.0.0.1 localhost\n192.0.2.10 " + host + "\n");
      // The bare keys remove the node list, cluster name, SCAN name and interface list from the
      // response file; the disk group shrinks to disk1 alone.
      String[] r = grid.gridSetup("-silent", "-responseFile", grid.responseFile(
         "oracle.install.option=HA_CONFIG", "oracle.install.crs.config.clusterNodes", "oracle.install.crs.config.clusterName",
         "oracle.install.crs.config.gpnp.scanName", "oracle.install.crs.config.networkInterfaceList",
         "oracle.install.asm.diskGroup.disks=" + grid.state.resolve("disks/disk1")));
      assertEquals("0", r[0], r[1]);
      assertEquals("true", grid.fact("cluster/local_only"));
      assertEquals("CRS-4638: High Availability Services is online", grid.tool("crsctl", "check", "has").trim());
      String resources = grid.tool("crsctl", "stat", "res");
      // Each resource must both appear by name and be online on this host.
      for (String res : List.of("ora.cssd", "ora.asm", "ora.DATA.dg", "ora.LISTENER.lsnr"))
         assertTrue(resources.contains("NAME=" + res + "\n") && resources.contains("STATE=ONLINE on " + host), resources);
      assertTrue(grid.inventory().contains("<HOME CRS=\"true\" IDX=\"1\" LOC=\"" + grid.home + "\""), grid.inventory());
   }

   @Test
   void upgrade() throws Exception
   {
      // Upgrade needs a configured cluster in the old home first.
      configured();
      Path newHome = grid.copyOfHome(base.resolve("newgrid"));
      // One response file serves both runs below; it points at the new home and its sudo, names
      // the nodes to upgrade in two batches and drops the new-cluster keys.
      String rsp = grid.responseFile("oracle.install.option=UPGRADE", "ORACLE_HOME=" + newHome,
         "oracle.install.crs.rootconfig.sudoPath=" + newHome.resolve("bin/sudo"),
         "oracle.install.crs.upgrade.clusterNodes=node1,node2", "oracle.install.crs.rootconfig.nodeBatches=node1:1,node2:2",
         "oracle.install.crs.config.clusterNodes", "oracle.install.crs.config.networkInterfaceList",
         "oracle.install.asm.diskGroup.disks");
      // a version the upgrade matrix refuses, then the older cluster's version it takes
      older("11.2.0.1.0");
      // The first run must fail with INS-40416, naming 11.2.0.3.0 as the lowest version that can
      // be upgraded.
      String[] refused = grid.gridSetup(newHome, "-silent", "-responseFile", rsp);
      assertNotEquals("0", refused[0], refused[1]);
      assertTrue(refused[1].contains("[FATAL] [INS-40416] The configured cluster stack cannot be upgraded directly; "
                                     + "version 11.2.0.3.0 or later is required."), refused[1]);
      // Only the versions change between the runs, so the second run's success rests on the
      // version alone.
      older("12.1.0.2.0");
      String[] r = grid.gridSetup(newHome, "-silent", "-responseFile", rsp);
      assertEquals("0", r[0], r[1]);
      // After the upgrade the active version is the new home's 12.2.0.1.0.
      assertEquals("Clusterware active version on the cluster is [12.2.0.1.0]", grid.tool("crsctl", "query", "crs", "activeversion").trim());
      // Reads the first file in the new home's install folder whose name begins with root_, which
      // should hold every node's rootupgrade.sh result.
      String rootLog = Files.readString(Files.list(newHome.resolve("install")).filter(f -> f.getFileName().toString().startsWith("root_"))
                                                                         .findFirst().get());
      for (String n : List.of("node1", "node2"))
      {
         assertEquals("12.2.0.1.0", grid.fact("node/" + n + "/version"));
         assertEquals(newHome.toString(), grid.fact("node/" + n + "/home"));
         assertTrue(rootLog.contains(newHome.resolve("rootupgrade.sh") + " on " + n + ": SUCCEEDED"), rootLog);
      }
      // The old home stays registered as IDX 1 with CRS="false"; the new home is added as IDX 2
      // and holds the cluster.
      assertTrue(grid.inventory().contains("<HOME CRS=\"false\" IDX=\"1\" LOC=\"" + grid.home + "\"")
                 && grid.inventory().contains("<HOME CRS=\"true\" IDX=\"2\" LOC=\"" + newHome + "\""), grid.inventory());
   }

   /** The cluster and its home at an older version. */
   private void older(String version) throws Exception
   {
      // cluster/version exists only after configured(); with no cluster folder, Files.writeString
      // would throw.
      Files.writeString(grid.state.resolve("cluster/version"), version);
      for (String n : List.of("node1", "node2"))
         Files.writeString(grid.state.resolve("node/" + n + "/version"), version);
      Path comps = grid.home.resolve("inventory/ContentsXML/comps.xml");
      // Rewrites every VER attribute in the old home's comps.xml, so every component reports the
      // given version.
      Files.writeString(comps, Files.readString(comps).replaceAll("VER=\"[^\"]*\"", "VER=\"" + version + "\""));
   }

   @Test
   void addNode() throws Exception
   {
      configured();
      grid.node("node3", 3);
      Files.writeString(grid.state.resolve("hosts"), "192.0.2.13 node3\n192.0.2.23 node3-vip\n", java.nio.file.StandardOpenOption.APPEND);
      String[] r = grid.gridSetup("-silent", "-responseFile", grid.responseFile("oracle.install.option=CRS_ADDNODE",
         "oracle.install.crs.config.clusterNodes=node3:node3-vip:HUB"));
      assertEquals("0", r[0], r[1]);
      // The root script is listed for node3 only, and the output carries no PRKC-1065.
      assertTrue(!r[1].contains("PRKC-1065") && r[1].contains(grid.home.resolve("root.sh") + "   [node3]"), r[1]);
      // The add-node parameters hold only the new node, its VIP and its role.
      String params = Files.readString(grid.home.resolve("crs/install/crsconfig_addparams"));
      assertTrue(params.contains("NEW_NODES=node3\n") && params.contains("NEW_NODEVIPS=node3-vip\n")
                 && params.contains("NEW_NODE_ROLES=HUB\n"), params);
      assertTrue(grid.inventory().contains("<NODE NAME=\"node3\"/>"), grid.inventory());
      // the root script as the installer shows it, run on the new node
      String root = grid.tool("ssh", "node3", grid.home.resolve("root.sh").toString());
      assertTrue(root.contains("Node node3 is added to the cluster demo."), root);
      // olsnodes -i prints each node and its VIP separated by a tab, now for all three nodes.
      assertEquals("node1\tnode1-vip\nnode2\tnode2-vip\nnode3\tnode3-vip", grid.tool("olsnodes", "-i").trim());
      // node4 keeps the home on its own disk: the checks run before the home is copied there
      Files.writeString(grid.node("node4", 4).resolve("localdirs"), grid.home + "\n");
      Files.writeString(grid.state.resolve("hosts"), "192.0.2.14 node4\n192.0.2.24 node4-vip\n", java.nio.file.StandardOpenOption.APPEND);
      r = grid.gridSetup("-silent", "-responseFile", grid.responseFile("oracle.install.option=CRS_ADDNODE",
         "oracle.install.crs.config.clusterNodes=node4:node4-vip:HUB"));
      assertEquals("0", r[0], r[1]);
      // The home was copied into node4's own disk after the checks, so the root script exists
      // there for the ssh run below.
      assertTrue(Files.isExecutable(grid.state.resolve("node/node4/fs" + grid.home.resolve("root.sh"))));
      root = grid.tool("ssh", "node4", grid.home.resolve("root.sh").toString());
      assertTrue(root.contains("Node node4 is added to the cluster demo."), root);
   }

   @Test
   void configurationWizardOfAnInstalledHome() throws Exception
   {
      // A software-only home comes first; the configuration wizard then configures that installed
      // home.
      String[] swOnly = grid.gridSetup("-silent", "-responseFile", grid.responseFile(
         "oracle.install.option=CRS_SWONLY", "oracle.install.crs.rootconfig.executeRootScript=false"));
      assertEquals("0", swOnly[0], swOnly[1]);
      // The configWizard property runs CRSConfigWizard as the configuration wizard of an existing
      // home rather than as a new install.
      String[] r = grid.java(null, grid.home, List.of("-Doracle.installer.configWizard=true"), CRSConfigWizard.class.getName(),
                             "-silent", "-responseFile", grid.responseFile());
      assertEquals("0", r[0], r[1]);
      String params = Files.readString(grid.home.resolve("crs/install/crsconfig_params"));
      assertTrue(params.contains("CLUSTER_NAME=demo\n") && params.contains("SCAN_NAME=demo-scan\n")
                 && params.contains("NODE_NAME_LIST=node1,node2\n") && params.contains("ASM_DISK_GROUP=DATA\n"), params);
      assertEquals("demo", grid.tool("olsnodes", "-c").trim());
      // Reads the first file in node2's crsconfig log folder, which must name the parameter file
      // the root configuration used.
      assertTrue(Files.readString(base.resolve("app/grid/crsdata/node2/crsconfig").toFile().listFiles()[0].toPath())
                      .contains("Using configuration parameter file: " + grid.home.resolve("crs/install/crsconfig_params")));
   }

   @Test
   void executeConfigTools() throws Exception
   {
      // root scripts only shown: nothing is configured and the configuration tools wait
      String[] r = grid.gridSetup("-silent", "-responseFile", grid.responseFile("oracle.install.crs.rootconfig.executeRootScript=false"));
      // With root scripts left to the user, the install succeeds but leaves the configuration
      // tools to a later -executeConfigTools run.
      assertEquals("0", r[0], r[1]);
      assertTrue(r[1].contains("-executeConfigTools -responseFile"), r[1]);
      // No listener resource yet proves the configuration tools have not run.
      assertFalse(Files.exists(grid.state.resolve("crs/resource/ora.LISTENER.lsnr")));
      String[] tools = grid.gridSetup("-executeConfigTools", "-responseFile", grid.responseFile(), "-silent");
      assertEquals("0", tools[0], tools[1]);
      // The second run warns that the privileged configuration is incomplete, yet still creates
      // the cluster and its resources.
      assertTrue(tools[1].contains("The configuration that needs to be performed as privileged user is not completed."), tools[1]);
      assertEquals("demo", grid.tool("olsnodes", "-c").trim());
      String resources = grid.tool("crsctl", "stat", "res");
      for (String res : List.of("ora.LISTENER.lsnr", "ora.DATA.dg"))
         assertTrue(resources.contains("NAME=" + res + "\n"), resources);
   }

   @Test
   void goldImage() throws Exception
   {
      Path dest = Files.createDirectories(base.resolve("images"));
      // A root-script log is planted in the home so that the install.excl patterns have a file to
      // leave out.
      Files.writeString(grid.home.resolve("install/root_node1_1.log"), "a root script's log\n");
      String[] r = grid.gridSetup("-createGoldImage", "-destinationLocation", dest.toString(),
                                  "-exclFiles", grid.home.resolve("cv").toString(), "-silent");
      assertEquals("0", r[0], r[1]);
      Matcher m = Pattern.compile("Gold Image location: (\\S+)").matcher(r[1]);
      assertTrue(m.find(), r[1]);
      Set<String> top;
      try (ZipFile zip = new ZipFile(m.group(1)))
      {
         // Collects each entry's first path segment, so a top-level cv anywhere in the zip would
         // show up.
         top = zip.stream().map(e -> e.getName().split("/")[0]).collect(Collectors.toSet());
         assertTrue(zip.getEntry("bin/crsctl") != null && zip.getEntry("crs/install/install.excl") != null);
         // install.excl's file patterns
         assertTrue(zip.getEntry("install/root_node1_1.log") == null && zip.getEntry("install/preferences.properties") != null);
      }
      // The image is written directly inside the destination folder.
      assertEquals(Path.of(m.group(1)).getParent(), dest);
      assertFalse(top.contains("cv"), top.toString());
   }

   @Test
   void switchGridHome() throws Exception
   {
      configured();
      Path newHome = grid.copyOfHome(base.resolve("patched"));
      // Runs from the new home; the old home must stay configured and is only demoted in the
      // inventory.
      String[] r = grid.gridSetup(newHome, "-switchGridHome", "-silent", "-responseFile", grid.responseFile(
         "ORACLE_HOME=" + newHome, "oracle.install.crs.rootconfig.sudoPath=" + newHome.resolve("bin/sudo"),
         "oracle.install.crs.rootconfig.nodeBatches=node1:1,node2:2"));
      assertEquals("0", r[0], r[1]);
      for (String n : List.of("node1", "node2"))
         assertEquals(newHome.toString(), grid.fact("node/" + n + "/home"));
      assertTrue(grid.inventory().contains("<HOME CRS=\"false\" IDX=\"1\" LOC=\"" + grid.home + "\"")
                 && grid.inventory().contains("<HOME CRS=\"true\" IDX=\"2\" LOC=\"" + newHome + "\""), grid.inventory());
   }

   @Test
   void configurationToolsAndTheirPlugIns() throws Exception
   {
      // An IPMI device on each node and an "oms" host let the fencing and management assistants
      // run.
      for (String n : List.of("node1", "node2"))
         Files.writeString(grid.state.resolve("node/" + n + "/ipmidevice"), "/dev/ipmi0\n");
      Files.writeString(grid.state.resolve("hosts"), "192.0.2.40 oms\n", java.nio.file.StandardOpenOption.APPEND);
      String[] r = grid.gridSetup("-silent", "-responseFile", grid.responseFile(
         "oracle.install.crs.config.useIPMI=true", "oracle.install.crs.config.ipmi.bmcUsername=ipmiadm",
         "oracle.install.crs.config.ipmi.bmcPassword=Bmc-pw1", "oracle.install.config.managementOption=CLOUD_CONTROL",
         "oracle.install.config.omsHost=oms", "oracle.install.config.omsPort=4903",
         "oracle.install.config.emAdminUser=sysman", "oracle.install.config.emAdminPassword=Em-pw1"));
      assertEquals("0", r[0], r[1]);
      // the inventory plug-in's cluster flag, the node-fencing assistant's IPMI administrator, the
      // management registration
      assertTrue(grid.inventory().contains("<HOME CRS=\"true\" IDX=\"1\" LOC=\"" + grid.home + "\""), grid.inventory());
      for (String n : List.of("node1", "node2"))
      {
         assertEquals("ipmiadm", grid.fact("node/" + n + "/ipmiadmin"));
         assertEquals("Bmc-pw1", grid.fact("node/" + n + "/ipmipasswd"));
      }
      // Two Cloud Control targets are registered, one for the cluster and one for ASM, both
      // against this home.
      assertEquals("oms:4903 cluster demo " + grid.home + "\noms:4903 osm_cluster +ASM_demo " + grid.home,
                   grid.fact("em/targets"));
      // the plug-in's own log; the assistants' runs in the install log, their passwords masked
      Path logs = Files.list(base.resolve("app/oraInventory/logs")).findFirst().get();
      String plugIn = Files.readString(logs.resolve("configActions.log"));
      assertTrue(plugIn.contains("[ Start ] CRSFLAG") && plugIn.contains("Completed"), plugIn);
      String install = Files.readString(Files.list(logs).filter(f -> f.getFileName().toString().startsWith("gridSetupActions")
                                                                   && f.toString().endsWith(".log")).findFirst().get());
      for (String tool : List.of("IPMICA", "EMCA", "CLUVFY"))
         assertTrue(install.contains("Running " + tool + ": ["), tool);
      // None of the three passwords from the response file may appear in the install log.
      assertFalse(install.contains("Bmc-pw1") || install.contains("Em-pw1") || install.contains("Welcome_1"));
   }

   @Test
   void managementDatabase() throws Exception
   {
      // tempLogDir sends the install logs to base/logs, which is where the action log is read from
      // below.
      Path logs = base.resolve("logs");
      // The exit code is checked only as root, at the end; the database checks below hold either
      // way.
      String[] r = grid.java(null, grid.home, List.of("-Doracle.installer.tempLogDir=" + logs), CRSConfigWizard.class.getName(),
                             "-silent", "-responseFile", grid.responseFile("oracle.install.crs.configureGIMR=true"));
      // the management database is made in the disk group (its seed too); its configuration tool refuses root
      ProcessBuilder pb = grid.process(List.of(grid.home.resolve("bin/sqlplus").toString(), "-s", "/", "as", "sysdba"), null, grid.home);
      pb.environment().put("ORACLE_SID", "-MGMTDB");
      Process p = pb.start();
      p.getOutputStream().write("set heading off feedback off\nselect open_mode from v$database;\nselect name from v$pdbs;\nexit\n".getBytes());
      p.getOutputStream().close();
      // Blank space around line breaks is collapsed, so the two query results read as "READ
      // WRITE", then "PDB$SEED".
      assertEquals("READ WRITE\nPDB$SEED", new String(p.getInputStream().readAllBytes()).trim().replaceAll("\\s*\n\\s*", "\n"));
      assertTrue(Files.isRegularFile(grid.state.resolve("asm/DATA/pdbseed/system01.dbf")) && !Files.exists(Path.of("+DATA")));
      String install = Files.readString(Files.list(logs).filter(f -> f.getFileName().toString().startsWith("gridSetupActions")
                                                                   && f.toString().endsWith(".log")).findFirst().get());
      assertTrue(install.contains("MGMTDBCDB: 100% complete"), install);
      // As root, the management configuration assistant refuses to run, so the install exits 1
      // with MGTCA-1141 logged.
      if (GridStandIns.root())
         assertTrue(r[0].equals("1") && install.contains("MGMTCA: MGTCA-1141 : cannot run command as root"), r[1]);
   }
}
