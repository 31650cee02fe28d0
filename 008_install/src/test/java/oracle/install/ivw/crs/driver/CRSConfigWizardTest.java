/*
 * Tests the grid setup installer end to end on a GridStandIns built afresh in each test's
 * temporary directory. The installer is started in one of two ways: through the home's
 * gridSetup.sh (silent or help), or as a Java main on an Xvfb display driven by a walker script.
 * Each run returns a pair of exit code and output, and the assertions match message codes and page
 * names in that output. The silent install is also checked through the cluster tools it leaves
 * behind. Tests skip themselves when the user lacks the install groups, root or Xvfb.
 */
package oracle.install.ivw.crs.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.install.ivw.crs.view.DemoProbe;

/**
 * The grid setup wizard as the home's gridSetup.sh starts it, on the cluster stand-in with two
 * nodes (node1, node2) and a copy of the built home: a new cluster set up silently from a response
 * file, wrong response files, the help, the demo pages and the wizard's pages.
 * (The stand-ins and the ways to start the installer: {@link GridStandIns}.)
 */
class CRSConfigWizardTest
{
   /**
    * JUnit gives each test a fresh directory, and cluster() builds a new GridStandIns on it, so no
    * test sees another's cluster state.
    */
   @TempDir
   Path base;

   private GridStandIns grid;

   @BeforeEach
   void cluster() throws Exception
   {
      grid = new GridStandIns(base);
   }

   /**
    * Each change is either key=value or a bare key; the tests pass a bare key where that key's
    * value must not come from the file.
    */
   private String responseFile(String... changes) throws IOException
   {
      return grid.responseFile(changes);
   }

   /**
    * The result is { exit code, output }, which is the shape every gridSetup and grid.java call in
    * these tests is read with.
    */
   private String[] gridSetup(String... args) throws Exception
   {
      return grid.gridSetup(args);
   }

   private String tool(String tool, String... args) throws Exception
   {
      return grid.tool(tool, args);
   }

   @Test
   void silentNewCluster() throws Exception
   {
      // assumeTrue skips the test rather than failing it, since the installer checks the user's
      // group membership.
      assumeTrue(GridStandIns.groups(), "the installing user is not in the groups " + String.join(", ", GridStandIns.GROUPS));
      // Appends to the hosts file in the cluster state so that the VIP names a1v and a2v, used in
      // clusterNodes below, resolve.
      Files.writeString(grid.state.resolve("hosts"), "192.0.2.41 a1v\n192.0.2.42 a2v\n", java.nio.file.StandardOpenOption.APPEND);
      // the nodes' own VIP names; a response-file key given on the command line
      String[] r = gridSetup("-silent", "-responseFile", responseFile("oracle.install.asm.SYSASMPassword",
         "oracle.install.crs.config.clusterNodes=node1:a1v:HUB,node2:a2v:HUB"), "oracle.install.asm.SYSASMPassword=Welcome_1");
      // The output is passed as the assertion message so a failed run shows the installer's own
      // log.
      assertEquals("0", r[0], r[1]);
      assertFalse(r[1].contains("-executeConfigTools"), r[1]);
      assertEquals("demo", tool("olsnodes", "-c").trim());
      // olsnodes -i prints node and VIP separated by a tab, one node per line, so this proves both
      // entries of clusterNodes were taken.
      assertEquals("node1\ta1v\nnode2\ta2v", tool("olsnodes", "-i").trim());
      // The whole two-line interface table is compared, spacing included; the second getif call
      // only builds the failure message.
      assertTrue(tool("oifcfg", "getif").contains("eth0  192.0.2.0  global  public\neth1  192.168.10.0  global  asm,cluster_interconnect\n"),
                 tool("oifcfg", "getif"));
      // the disk group in the storage instance the oratab names
      ProcessBuilder pb = grid.process(List.of(grid.home.resolve("bin/sqlplus").toString(), "-s", "/", "as", "sysdba"), null, grid.home);
      // ORACLE_SID +ASM1 picks the storage instance on node1 for the local sysdba connection.
      pb.environment().put("ORACLE_SID", "+ASM1");
      Process p = pb.start();
      // Heading and feedback are turned off so the query output is just the disk group names, and
      // closing stdin after exit lets sqlplus end.
      p.getOutputStream().write("set heading off feedback off\nselect name from v$asm_diskgroup;\nexit\n".getBytes());
      p.getOutputStream().close();
      // The trimmed output must be exactly DATA, so a second disk group would fail this check.
      assertEquals("DATA", new String(p.getInputStream().readAllBytes()).trim());
      assertTrue(tool("srvctl", "config", "scan").contains("SCAN name: demo-scan"));
      String resources = tool("crsctl", "stat", "res");
      for (String res : List.of("ora.DATA.dg", "ora.asm", "ora.node1.vip", "ora.node2.vip", "ora.scan1.vip",
                                "ora.LISTENER_SCAN1.lsnr", "ora.LISTENER.lsnr", "ora.net1.network"))
         assertTrue(resources.contains("NAME=" + res), res + " in\n" + resources);
      String inventory = grid.inventory();
      // The inventory must record the new home at grid.home and mark it as the CRS home.
      assertTrue(inventory.contains("CRS=\"true\"") && inventory.contains("LOC=\"" + grid.home + "\""), inventory);
   }

   @Test
   void wrongResponseFilesStop() throws Exception
   {
      assumeTrue(GridStandIns.groups(), "the installing user is not in the groups " + String.join(", ", GridStandIns.GROUPS));
      // Each pair holds a single response-file change and the message code expected after [FATAL];
      // every case gets a fresh file with only that change.
      String[][] cases = {
         { "oracle.install.crs.config.clusterNodes=node1:node1-vip:HUB,node3:node3-vip:HUB", "[INS-44001]" },
         { "oracle.install.crs.config.clusterName=averyveryverylongclustername", "[INS-40712]" },
         { "oracle.install.crs.config.gpnp.scanName", "[INS-40717]" },
         { "ORACLE_BASE=", "[INS-32064]" },
         { "oracle.install.crs.config.networkInterfaceList", "[INS-41102]" },
         { "oracle.install.crs.config.networkInterfaceList=eth0:192.0.2.0,eth1:192.168.10.0:5", "[INS-41101]" },
         { "oracle.install.asm.OSDBA", "[INS-41883]" },
         { "oracle.install.asm.OSASM", "[INS-41883]" } };
      for (String[] c : cases)
      {
         String[] r = gridSetup("-silent", "-responseFile", responseFile(c[0]));
         // Only a non-zero exit is required here; the specific code is checked just for the
         // missing file below.
         assertNotEquals("0", r[0], r[1]);
         assertTrue(r[1].contains("[FATAL] " + c[1]), r[1]);
      }
      String[] missing = gridSetup("-silent", "-responseFile", base.resolve("none.rsp").toString());
      // A missing response file must end with exit 1 and the INS-10102 message, with no Java
      // exception text in the output.
      assertTrue(missing[0].equals("1") && missing[1].contains("[FATAL] [INS-10102]") && !missing[1].contains("Exception"), missing[1]);
      // The checks above have already run when this skips on a non-root user.
      assumeTrue(GridStandIns.root(), "making a group or the cluster registry location file needs root");
      // a cluster registry location file left on this node by an earlier stack
      Path ocrLoc = Path.of("/etc/oracle/ocr.loc");
      // Skips rather than overwrite a registry location file that belongs to this machine.
      assumeTrue(!Files.exists(ocrLoc), "this node has a cluster registry location file of its own");
      // Records whether /etc/oracle is created here, so the finally block removes the directory
      // only in that case.
      boolean made = !Files.isDirectory(ocrLoc.getParent());
      Files.createDirectories(ocrLoc.getParent());
      Files.writeString(ocrLoc, "ocrconfig_loc=+DATA\nlocal_only=FALSE\n");
      try
      {
         // A response file with no changes, so the only problem is the location file written
         // above.
         String[] left = gridSetup("-silent", "-responseFile", responseFile());
         assertTrue(left[0].equals("1") && left[1].contains("[FATAL] [INS-40414] The cluster registry location file " + ocrLoc
                                                            + " already exists."), left[1]);
      }
      finally
      {
         // Removed in finally so a failed assertion does not leave the file to stop later installs
         // on this machine.
         Files.delete(ocrLoc);
         if (made)
            Files.delete(ocrLoc.getParent());
      }
      // a group the user is not in: an actionable warning, fatal unless the install is lenient
      String rsp = responseFile("oracle.install.asm.OSOPER=nogroup" + ProcessHandle.current().pid());
      // With -f, groupadd succeeds even when the group is already there.
      GridStandIns.run(List.of("groupadd", "-f", "nogroup" + ProcessHandle.current().pid()));
      try
      {
         String[] strict = gridSetup("-silent", "-responseFile", rsp);
         assertNotEquals("0", strict[0], strict[1]);
         assertTrue(strict[1].contains("[FATAL] [INS-32010]"), strict[1]);
         // the installer runs with the group, which the user's entry on node2 lacks
         ProcessBuilder pb = grid.process(List.of(grid.home.resolve("gridSetup.sh").toString(), "-silent", "-responseFile",
            responseFile("oracle.install.asm.OSDBA=nogroup" + ProcessHandle.current().pid())), null, grid.home);
         // Swaps any --init-groups argument for an explicit --groups list that adds the new group,
         // so the installer process here has the group while the user's entry on node2 does not.
         pb.command().replaceAll(a -> a.equals("--init-groups") ? "--groups=" + String.join(",", GridStandIns.GROUPS) + ",nogroup"
                                                                   + ProcessHandle.current().pid() : a);
         String[] remote = grid.start(pb);
         assertTrue(remote[1].contains("[FATAL] [INS-32011] The user " + GridStandIns.USER + " is not a member of the group nogroup"
                                       + ProcessHandle.current().pid() + " on nodes [node2]."), remote[1]);
         // -lenientInstallMode turns the same INS-32010 into a warning, and the install goes on as
         // far as its Summary.
         String[] lenient = gridSetup("-silent", "-lenientInstallMode", "-responseFile", rsp);
         assertTrue(lenient[1].contains("[WARNING] [INS-32010]") && lenient[1].contains("Summary"), lenient[1]);
      }
      finally
      {
         // Deleted in finally whether or not the assertions passed.
         GridStandIns.run(List.of("groupdel", "nogroup" + ProcessHandle.current().pid()));
      }
   }

   /** Starts Xvfb on a free display; the display name. */
   private static String display(List<Process> started) throws IOException
   {
      // With -displayfd 1, Xvfb picks a free display and writes its number to stdout. Its stderr
      // is discarded so it can never fill a pipe that nobody reads.
      Process xvfb = new ProcessBuilder("/usr/bin/Xvfb", "-displayfd", "1", "-nolisten", "tcp", "-screen", "0", "1280x1024x24")
         .redirectError(ProcessBuilder.Redirect.DISCARD).start();
      started.add(xvfb);
      // readLine blocks until Xvfb has written the number; for example 99 becomes ":99".
      return ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine().trim();
   }

   /** Runs the class's main on the display as gridSetup.sh does; the exit code, a line break and the output. */
   private String java(String display, String option, String main, String... args) throws Exception
   {
      // A null option means no extra JVM option is passed.
      String[] r = grid.java(display, grid.home, option == null ? List.of() : List.of(option), main, args);
      // The exit code and output are joined into one string, so callers test startsWith("0\n").
      return r[0] + "\n" + r[1];
   }

   @Test
   void helpAndDemoPages() throws Exception
   {
      // -help needs neither groups nor a display, so it is checked before the Xvfb assumption can
      // skip the rest.
      String[] r = gridSetup("-help");
      assertEquals("0", r[0], r[1]);
      assertTrue(r[1].contains("Usage: gridSetup.sh") && r[1].contains("-responseFile <file>")
                 && r[1].contains("-lenientInstallMode"), r[1]);
      assumeTrue(new File("/usr/bin/Xvfb").canExecute(), "Xvfb is not installed");
      List<Process> started = new ArrayList<>();
      try
      {
         String display = display(started);
         for (String page : List.of("InstallOptionsUI", "SwInstallOptionUI"))
         {
            // DemoProbe is given the full page class name and must print SHOWN followed by that
            // name.
            String out = java(display, null, DemoProbe.class.getName(), "oracle.install.ivw.crs.view." + page);
            assertTrue(out.startsWith("0\n") && out.contains("SHOWN oracle.install.ivw.crs.view." + page), out);
         }
      }
      finally
      {
         started.forEach(Process::destroy);
      }
   }

   @Test
   void wizardEditsANodeRange() throws Exception
   {
      assumeTrue(new File("/usr/bin/Xvfb").canExecute(), "Xvfb is not installed");
      assumeTrue(GridStandIns.groups(), "the installing user is not in the groups " + String.join(", ", GridStandIns.GROUPS));
      // node1-v and node2-v are the names that the range node[1-2] with suffix -v expands to.
      Files.writeString(grid.state.resolve("hosts"), "192.0.2.41 node1-v\n192.0.2.42 node2-v\n", java.nio.file.StandardOpenOption.APPEND);
      // the range of the response file gets another suffix; editing it again shows the suffix given
      Path script = base.resolve("walk.properties");
      // The walker script is a properties file, so spaces and colons in keys are escaped; #1 and
      // #2 select the first and second opening of the dialog.
      String edit = "dialog\\:Edit\\ Cluster\\ Node\\ Details\\#";
      // Clicks Edit..., sets the range and suffix, then OK; clicks Edit... again and cancels. The
      // second Edit... key ends in an escaped space because properties keys must be distinct.
      Files.writeString(script, String.join("\n",
         "Cluster\\ Node\\ Information.text\\:Edit...=clicklater",
         edit + "1.field\\:0=node[1-2]", edit + "1.field\\:1=-v", edit + "1.text\\:OK=clicklater",
         "Cluster\\ Node\\ Information.text\\:Edit...\\ =clicklater",
         edit + "2.text\\:Cancel=clicklater", ""));
      List<Process> started = new ArrayList<>();
      try
      {
         // walker.target stops the walk at the network interface page, and walker.dump prints the
         // components so the assertion can see the fields.
         String[] r = grid.java(display(started), grid.home, List.of("-Dwalker.script=" + script, "-Dwalker.dump=true",
            "-Dwalker.target=Specify Network Interface Usage", "-Doracle.install.crs.nodeRangeSupport=true"),
            GridWizardWalker.class.getName(), "-responseFile", responseFile("oracle.install.crs.config.clusterNodes=node[1-2]:-vip:HUB"));
         // The dump must show the suffix field holding -v, the value given in the first edit.
         assertTrue(r[0].equals("0") && r[1].contains("  null JTextField [-v]\n"), r[1]);
      }
      finally
      {
         started.forEach(Process::destroy);
      }
   }

   @Test
   void wizardWalksToTheInstall() throws Exception
   {
      assumeTrue(new File("/usr/bin/Xvfb").canExecute(), "Xvfb is not installed");
      assumeTrue(GridStandIns.groups(), "the installing user is not in the groups " + String.join(", ", GridStandIns.GROUPS));
      Path script = base.resolve("walk.properties");
      String add = "dialog\\:Add\\ Cluster\\ Node\\ Information\\#";
      // The first Grid Plug and Play visit uses a too-long cluster name, which must raise
      // INS-40712; the second visit corrects it. The script then adds two nodes, points disk
      // discovery at the state's disks directory, picks two table entries, and fills passwords,
      // groups and locations.
      Files.writeString(script, String.join("\n",
         "Grid\\ Plug\\ and\\ Play\\ Information#1.GridPlugPlayInfoUI.txtClusterName=averyveryverylongclustername",
         "Grid\\ Plug\\ and\\ Play\\ Information#1.GridPlugPlayInfoUI.txtSCANName=demo-scan",
         "Grid\\ Plug\\ and\\ Play\\ Information#2.GridPlugPlayInfoUI.txtClusterName=demo",
         "Grid\\ Plug\\ and\\ Play\\ Information#2.GridPlugPlayInfoUI.txtSCANName=demo-scan",
         "Cluster\\ Node\\ Information.text\\:Add...=clicklater",
         "Cluster\\ Node\\ Information.text\\:Add...\\ =clicklater",
         add + "1.field\\:0=node1", add + "1.field\\:1=node1-vip", add + "1.text\\:OK=clicklater",
         add + "2.field\\:0=node2", add + "2.field\\:1=node2-vip", add + "2.text\\:OK=clicklater",
         "Create\\ ASM\\ Disk\\ Group.text\\:External=true",
         "Create\\ ASM\\ Disk\\ Group.text\\:Change\\ Discovery\\ Path...=clicklater",
         "dialog\\:Input.field\\:0=" + grid.state.resolve("disks") + "/*",
         "dialog\\:Input.text\\:OK=clicklater",
         "Create\\ ASM\\ Disk\\ Group.table\\:0[0,0]=true",
         "Create\\ ASM\\ Disk\\ Group.table\\:0[1,0]=true",
         "Specify\\ ASM\\ Password.ASMInstanceCredentialsGUI.rdoSame=true",
         "Specify\\ ASM\\ Password.ASMInstanceCredentialsGUI.txtSysPassword=Welcome_1",
         "Privileged\\ Operating\\ System\\ Groups.PrivilegedOSGroupsUI.txtOSASM=asmadmin",
         "Privileged\\ Operating\\ System\\ Groups.PrivilegedOSGroupsUI.txtOSDBA=asmdba",
         "Privileged\\ Operating\\ System\\ Groups.PrivilegedOSGroupsUI.txtOSOPER=asmoper",
         "Specify\\ Installation\\ Location.field\\:0=" + base.resolve("app/grid"),
         "Create\\ Inventory.InventoryUI.txtLocation=" + base.resolve("app/oraInventory"),
         "Create\\ Inventory.InventoryUI.txtGroup=oinstall", ""));
      List<Process> started = new ArrayList<>();
      try
      {
         String out = java(display(started), "-Dwalker.script=" + script, GridWizardWalker.class.getName());
         // The run must exit 0 and never print PRKC-1102.
         assertTrue(out.startsWith("0\n") && !out.contains("PRKC-1102"), out);
         // contains checks that each page was reached and says nothing about the order.
         assertTrue(out.contains("MESSAGE [FATAL] [INS-40712]") && out.contains("PAGE Cluster Node Information")
                    && out.contains("PAGE Specify ASM Password") && out.contains("PAGE Root script execution configuration")
                    && out.contains("PAGE Summary") && out.contains("PAGE Install Product"), out);
      }
      finally
      {
         started.forEach(Process::destroy);
      }
   }
}
