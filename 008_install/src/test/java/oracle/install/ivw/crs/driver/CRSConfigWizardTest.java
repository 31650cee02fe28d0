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
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.install.ivw.crs.view.DemoProbe;

/**
 * The grid setup wizard as the home's gridSetup.sh starts it, on the cluster stand-in with two
 * nodes (node1, node2) and a copy of the built home: a new cluster set up silently from a response
 * file, wrong response files, the help, the demo pages and the wizard's pages.
 *
 * <p>The installer checks that the installing user belongs to the operating system groups of the
 * response file (oinstall, asmadmin, asmdba, asmoper). When the test runs as root it makes them
 * and joins them, and starts the installer with the user's groups read anew (setpriv).
 */
class CRSConfigWizardTest
{
   private static final String[] GROUPS = { "oinstall", "asmadmin", "asmdba", "asmoper" };
   private static final String USER = System.getProperty("user.name");
   private static final String SUDO_PASSWORD = "sudo-pw";

   @TempDir
   Path base;

   private Path build;
   private Path home;
   private Path state;

   @BeforeEach
   void cluster() throws Exception
   {
      Path built = Paths.get(System.getProperty("ORACLE_HOME"));
      build = built.getParent();
      home = base.resolve("home");
      copy(built, home);
      state = base.resolve("state");
      Files.createDirectories(state.resolve("disks"));
      Files.writeString(state.resolve("nodes"), "node1\nnode2\n");
      for (int i = 1; i <= 2; i++)
      {
         Path node = Files.createDirectories(state.resolve("node/node" + i));
         Files.createFile(node.resolve("css_offline"));
         Files.writeString(node.resolve("interfaces"),
                           "eth0 192.0.2.1" + i + "/24\neth1 192.168.10.1" + i + "/24\n");
         // sudo for the installing user with its password
         Files.writeString(node.resolve("sudoers"), USER + ":" + HexFormat.of().formatHex(
            MessageDigest.getInstance("SHA-256").digest(SUDO_PASSWORD.getBytes(StandardCharsets.UTF_8))) + "\n");
      }
      Files.writeString(state.resolve("hosts"), "127.0.0.1 localhost " + InetAddress.getLocalHost().getHostName() + "\n"
                        + "192.0.2.11 node1\n192.0.2.12 node2\n192.0.2.21 node1-vip\n192.0.2.22 node2-vip\n"
                        + "192.0.2.31 demo-scan\n192.0.2.32 demo-scan\n192.0.2.33 demo-scan\n");
      for (int d = 1; d <= 2; d++)
      {
         try (RandomAccessFile disk = new RandomAccessFile(state.resolve("disks/disk" + d).toFile(), "rw"))
         {
            disk.setLength(20L << 30);
         }
      }
   }

   private static void copy(Path from, Path to) throws IOException
   {
      try (Stream<Path> files = Files.walk(from))
      {
         for (Path f : (Iterable<Path>) files::iterator)
         {
            Path t = to.resolve(from.relativize(f).toString());
            if (Files.isDirectory(f))
               Files.createDirectories(t);
            else
               Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
         }
      }
   }

   /** The installing user is in the groups (made and joined when running as root). */
   private static boolean groups() throws Exception
   {
      boolean root = "0".equals(run(List.of("id", "-u")).trim());
      for (String g : GROUPS)
      {
         if (!List.of(run(List.of("id", "-Gn", USER)).trim().split(" ")).contains(g))
         {
            if (!root)
               return false;
            run(List.of("groupadd", "-f", g));
            run(List.of("usermod", "-a", "-G", g, USER));
         }
      }
      return true;
   }

   private static String run(List<String> command) throws Exception
   {
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      p.waitFor(60, TimeUnit.SECONDS);
      return out;
   }

   /** A new cluster: names, nodes with VIPs, interfaces as oifcfg reports them, ASM storage, groups, root scripts through sudo. */
   private String responseFile(String... changes) throws IOException
   {
      String rsp = "oracle.install.responseFileVersion=/oracle/install/rspfmt_crsinstall_response_schema_v12.2.0\n"
         + "oracle.install.option=CRS_CONFIG\n"
         + "ORACLE_HOME=" + home + "\n"
         + "ORACLE_BASE=" + base.resolve("app/grid") + "\n"
         + "INVENTORY_LOCATION=" + base.resolve("app/oraInventory") + "\n"
         + "UNIX_GROUP_NAME=oinstall\n"
         + "oracle.install.asm.OSDBA=asmdba\n"
         + "oracle.install.asm.OSOPER=asmoper\n"
         + "oracle.install.asm.OSASM=asmadmin\n"
         + "oracle.install.crs.config.clusterClass=STANDALONE\n"
         + "oracle.install.crs.config.clusterType=BIG\n"
         + "oracle.install.crs.config.clusterName=demo\n"
         + "oracle.install.crs.config.gpnp.scanName=demo-scan\n"
         + "oracle.install.crs.config.gpnp.scanPort=1521\n"
         + "oracle.install.crs.config.gpnp.configureGNS=false\n"
         + "oracle.install.crs.config.autoConfigureClusterNodeVIP=false\n"
         + "oracle.install.crs.config.clusterNodes=node1:node1-vip:HUB,node2:node2-vip:HUB\n"
         + "oracle.install.crs.config.networkInterfaceList=eth0:192.0.2.0:1,eth1:192.168.10.0:5\n"
         + "oracle.install.crs.config.storageOption=LOCAL_ASM_STORAGE\n"
         + "oracle.install.crs.configureGIMR=false\n"
         + "oracle.install.asm.SYSASMPassword=Welcome_1\n"
         + "oracle.install.asm.monitorPassword=Welcome_1\n"
         + "oracle.install.asm.diskGroup.name=DATA\n"
         + "oracle.install.asm.diskGroup.redundancy=EXTERNAL\n"
         + "oracle.install.asm.diskGroup.AUSize=4\n"
         + "oracle.install.asm.diskGroup.disks=" + state.resolve("disks/disk1") + "," + state.resolve("disks/disk2") + "\n"
         + "oracle.install.asm.diskGroup.diskDiscoveryString=" + state.resolve("disks") + "/*\n"
         + "oracle.install.crs.config.useIPMI=false\n"
         + "oracle.install.config.managementOption=NONE\n"
         + "oracle.install.crs.rootconfig.executeRootScript=true\n"
         + "oracle.install.crs.rootconfig.configMethod=SUDO\n"
         + "oracle.install.crs.rootconfig.sudoPath=" + home.resolve("bin/sudo") + "\n"
         + "oracle.install.crs.rootconfig.sudoUserName=" + USER + "\n";
      for (String change : changes)
      {
         String key = change.substring(0, change.indexOf('=') < 0 ? change.length() : change.indexOf('='));
         rsp = rsp.replaceAll("(?m)^" + java.util.regex.Pattern.quote(key) + "=.*\n", "");
         if (change.contains("="))
            rsp += change + "\n";
      }
      Path file = base.resolve("grid" + System.nanoTime() + ".rsp");
      Files.writeString(file, rsp);
      return file.toString();
   }

   private ProcessBuilder process(List<String> command, String display) throws Exception
   {
      List<String> full = new ArrayList<>();
      if ("0".equals(run(List.of("id", "-u")).trim()) && new File("/usr/bin/setpriv").canExecute())
         full.addAll(List.of("/usr/bin/setpriv", "--reuid=" + USER, "--regid=" + USER, "--init-groups"));
      full.addAll(command);
      ProcessBuilder pb = new ProcessBuilder(full).redirectErrorStream(true);
      Map<String, String> env = pb.environment();
      env.put("STUB_CP", build.resolve("classes") + File.pathSeparator + build.resolve("test-classes")
                         + File.pathSeparator + build.resolve("lib") + File.separator + "*");
      env.put("CLUSTER_STATE_DIR", state.toString());
      env.put("ORACLE_HOME", home.toString());
      env.remove("ORACLE_BASE");
      if (display == null)
         env.remove("DISPLAY");
      else
         env.put("DISPLAY", display);
      return pb;
   }

   /** Runs the home's gridSetup.sh with the sudo password on its input; the exit code, then the output. */
   private String[] gridSetup(String... args) throws Exception
   {
      List<String> command = new ArrayList<>(List.of(home.resolve("gridSetup.sh").toString()));
      command.addAll(List.of(args));
      Process p = process(command, null).start();
      p.getOutputStream().write((SUDO_PASSWORD + "\n").getBytes());
      p.getOutputStream().close();
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(300, TimeUnit.SECONDS));
      return new String[] { String.valueOf(p.exitValue()), out };
   }

   /** Runs a tool of the home's bin (the cluster stand-in's); its output. */
   private String tool(String tool, String... args) throws Exception
   {
      List<String> command = new ArrayList<>(List.of(home.resolve("bin/" + tool).toString()));
      command.addAll(List.of(args));
      Process p = process(command, null).start();
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      return out;
   }

   @Test
   void silentNewCluster() throws Exception
   {
      assumeTrue(groups(), "the installing user is not in the groups " + String.join(", ", GROUPS));
      String[] r = gridSetup("-silent", "-responseFile", responseFile());
      assertEquals("0", r[0], r[1]);
      assertFalse(r[1].contains("-executeConfigTools"), r[1]);
      assertEquals("demo", tool("olsnodes", "-c").trim());
      assertEquals("node1\nnode2", tool("olsnodes").trim());
      assertTrue(tool("srvctl", "config", "scan").contains("SCAN name: demo-scan"));
      String resources = tool("crsctl", "stat", "res");
      for (String res : List.of("ora.DATA.dg", "ora.asm", "ora.node1.vip", "ora.node2.vip", "ora.scan1.vip",
                                "ora.LISTENER_SCAN1.lsnr", "ora.LISTENER.lsnr", "ora.net1.network"))
         assertTrue(resources.contains("NAME=" + res), res + " in\n" + resources);
      String inventory = Files.readString(base.resolve("app/oraInventory/ContentsXML/inventory.xml"));
      assertTrue(inventory.contains("CRS=\"true\"") && inventory.contains("LOC=\"" + home + "\""), inventory);
   }

   @Test
   void wrongResponseFilesStop() throws Exception
   {
      assumeTrue(groups(), "the installing user is not in the groups " + String.join(", ", GROUPS));
      String[][] cases = {
         { "oracle.install.crs.config.clusterNodes=node1:node1-vip:HUB,node3:node3-vip:HUB", "[INS-44001]" },
         { "oracle.install.crs.config.clusterName=averyveryverylongclustername", "[INS-40712]" },
         { "oracle.install.crs.config.gpnp.scanName", "[INS-40717]" } };
      for (String[] c : cases)
      {
         String[] r = gridSetup("-silent", "-responseFile", responseFile(c[0]));
         assertNotEquals("0", r[0], r[1]);
         assertTrue(r[1].contains("[FATAL] " + c[1]), r[1]);
      }
      // a group the user is not in: an actionable warning, fatal unless the install is lenient
      assumeTrue("0".equals(run(List.of("id", "-u")).trim()), "making a group needs root");
      String rsp = responseFile("oracle.install.asm.OSOPER=nogroup" + ProcessHandle.current().pid());
      run(List.of("groupadd", "-f", "nogroup" + ProcessHandle.current().pid()));
      try
      {
         String[] strict = gridSetup("-silent", "-responseFile", rsp);
         assertNotEquals("0", strict[0], strict[1]);
         assertTrue(strict[1].contains("[FATAL] [INS-32010]"), strict[1]);
         String[] lenient = gridSetup("-silent", "-lenientInstallMode", "-responseFile", rsp);
         assertTrue(lenient[1].contains("[WARNING] [INS-32010]") && lenient[1].contains("Summary"), lenient[1]);
      }
      finally
      {
         run(List.of("groupdel", "nogroup" + ProcessHandle.current().pid()));
      }
   }

   /** Starts Xvfb on a free display; the display name. */
   private static String display(List<Process> started) throws IOException
   {
      Process xvfb = new ProcessBuilder("/usr/bin/Xvfb", "-displayfd", "1", "-nolisten", "tcp", "-screen", "0", "1280x1024x24")
         .redirectError(ProcessBuilder.Redirect.DISCARD).start();
      started.add(xvfb);
      return ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine().trim();
   }

   /**
    * Runs the class's main on the display with the home and the state, as gridSetup.sh does (and
    * the system property option when not null); the exit code, a line break and the output.
    */
   private String java(String display, String option, String main, String... args) throws Exception
   {
      List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
         "--add-exports", "java.base/sun.net.util=ALL-UNNAMED", "-DORACLE_HOME=" + home,
         "-Dcluster.state.dir=" + state, "-Djdk.net.hosts.file=" + state.resolve("hosts")));
      if (option != null)
         command.add(option);
      command.addAll(List.of("-cp", build.resolve("test-classes") + File.pathSeparator + build.resolve("classes")
                             + File.pathSeparator + build.resolve("lib") + File.separator + "*", main));
      command.addAll(List.of(args));
      Process p = process(command, display).start();
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(300, TimeUnit.SECONDS));
      return p.exitValue() + "\n" + out;
   }

   @Test
   void helpAndDemoPages() throws Exception
   {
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
   void wizardWalksToTheInstall() throws Exception
   {
      assumeTrue(new File("/usr/bin/Xvfb").canExecute(), "Xvfb is not installed");
      assumeTrue(groups(), "the installing user is not in the groups " + String.join(", ", GROUPS));
      Path script = base.resolve("walk.properties");
      String add = "dialog\\:Add\\ Cluster\\ Node\\ Information\\#";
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
         "dialog\\:Input.field\\:0=" + state.resolve("disks") + "/*",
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
         assertTrue(out.startsWith("0\n"), out);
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
