package oracle.install.ivw.crs.driver;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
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

/**
 * The stand-ins the installer's tests run on, under a base folder: a copy of the built home
 * ({@code home}), the cluster stand-in's state ({@code state}) with two nodes (node1, node2) whose
 * stacks do not run yet, their interfaces, sudo for the installing user, host names and two ASM
 * disks; and the ways the tests start the installer and the stand-in's tools.
 *
 * <p>The installer checks that the installing user belongs to the operating system groups of the
 * response file (oinstall, asmadmin, asmdba, asmoper). When the tests run as root, {@link #groups()}
 * makes them and joins them, and the installer starts with the user's groups read anew (setpriv).
 */
final class GridStandIns
{
   /**
    * These match the response file's UNIX_GROUP_NAME, OSDBA, OSOPER and OSASM.
    */
   static final String[] GROUPS = { "oinstall", "asmadmin", "asmdba", "asmoper" };
   static final String USER = System.getProperty("user.name");
   /**
    * start() writes this password on every command's stdin. Each node's sudoers file holds only
    * its SHA-256.
    */
   static final String SUDO_PASSWORD = "sudo-pw";

   final Path base;
   final Path build;
   final Path home;
   final Path state;

   GridStandIns(Path base) throws Exception
   {
      this.base = base;
      // The ORACLE_HOME system property must name the built home. Its parent holds the classes,
      // test-classes and lib used in the classpaths.
      Path built = Paths.get(System.getProperty("ORACLE_HOME"));
      build = built.getParent();
      home = base.resolve("home");
      copy(built, home);
      state = base.resolve("state");
      Files.createDirectories(state.resolve("disks"));
      Files.writeString(state.resolve("nodes"), "node1\nnode2\n");
      for (int i = 1; i <= 2; i++)
      {
         node("node" + i, i);
      }
      // The local host name resolves to loopback, and demo-scan to three addresses.
      Files.writeString(state.resolve("hosts"), "127.0.0.1 localhost " + InetAddress.getLocalHost().getHostName() + "\n"
                        + "192.0.2.11 node1\n192.0.2.12 node2\n192.0.2.21 node1-vip\n192.0.2.22 node2-vip\n"
                        + "192.0.2.31 demo-scan\n192.0.2.32 demo-scan\n192.0.2.33 demo-scan\n");
      for (int d = 1; d <= 2; d++)
      {
         try (RandomAccessFile disk = new RandomAccessFile(state.resolve("disks/disk" + d).toFile(), "rw"))
         {
            // 20L << 30 is 21474836480 bytes (20 GiB); without the L, the int shift would
            // overflow. setLength only sets the length, so no data is written.
            disk.setLength(20L << 30);
         }
      }
   }

   /** A machine of the state (its stack not running), with interfaces and sudo for the installing user. */
   Path node(String name, int number) throws Exception
   {
      Path node = Files.createDirectories(state.resolve("node/" + name));
      // Deleting first keeps createFile from throwing when the node already exists. The file marks
      // the stack as not running.
      Files.deleteIfExists(node.resolve("css_offline"));
      Files.createFile(node.resolve("css_offline"));
      Files.writeString(node.resolve("interfaces"),
                        "eth0 192.0.2.1" + number + "/24\neth1 192.168.10.1" + number + "/24\n");
      // sudo for the installing user with its password
      Files.writeString(node.resolve("sudoers"), USER + ":" + HexFormat.of().formatHex(
         MessageDigest.getInstance("SHA-256").digest(SUDO_PASSWORD.getBytes(StandardCharsets.UTF_8))) + "\n");
      return node;
   }

   static void copy(Path from, Path to) throws IOException
   {
      try (Stream<Path> files = Files.walk(from))
      {
         // walk lists a folder before its contents, so each parent exists before its files are
         // copied.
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

   /** A copy of the built home at the place (a stage, a new home). */
   Path copyOfHome(Path to) throws IOException
   {
      copy(Paths.get(System.getProperty("ORACLE_HOME")), to);
      return to;
   }

   /** The installing user is in the groups (made and joined when running as root). */
   static boolean groups() throws Exception
   {
      boolean root = root();
      for (String g : GROUPS)
      {
         // id -Gn reads the group database, so a group joined here shows at once. Processes that
         // are already running do not gain it, which is why process() reloads the groups.
         if (!List.of(run(List.of("id", "-Gn", USER)).trim().split(" ")).contains(g))
         {
            if (!root)
               return false;
            run(List.of("groupadd", "-f", g));
            // -a appends the group and keeps the user's other groups.
            run(List.of("usermod", "-a", "-G", g, USER));
         }
      }
      return true;
   }

   static boolean root() throws Exception
   {
      return "0".equals(run(List.of("id", "-u")).trim());
   }

   static String run(List<String> command) throws Exception
   {
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      // All output is read to end of stream first. The exit code is not returned, and a timeout
      // goes unnoticed.
      p.waitFor(60, TimeUnit.SECONDS);
      return out;
   }

   /**
    * A response file of a new cluster (names, nodes with VIPs, interfaces as oifcfg reports them,
    * ASM storage, groups, root scripts through sudo) with the changes: {@code key=value} sets a
    * key, a key alone removes it.
    */
   String responseFile(String... changes) throws IOException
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
         // The key is the text before the first '='. Every line with "key=" is removed, with the
         // key quoted so its dots match literally. For example, "ORACLE_BASE=" drops the line and
         // appends an empty value.
         String key = change.substring(0, change.indexOf('=') < 0 ? change.length() : change.indexOf('='));
         rsp = rsp.replaceAll("(?m)^" + java.util.regex.Pattern.quote(key) + "=.*\n", "");
         if (change.contains("="))
            rsp += change + "\n";
      }
      // nanoTime gives each call its own file under the base.
      Path file = base.resolve("grid" + System.nanoTime() + ".rsp");
      Files.writeString(file, rsp);
      return file.toString();
   }

   /** The command as the installing user (with its groups read anew when root), with the home and the state. */
   ProcessBuilder process(List<String> command, String display, Path oracleHome) throws Exception
   {
      List<String> full = new ArrayList<>();
      // setpriv is used only as root and when present. --init-groups reloads the user's groups, so
      // memberships added by groups() take effect.
      if (root() && new File("/usr/bin/setpriv").canExecute())
         full.addAll(List.of("/usr/bin/setpriv", "--reuid=" + USER, "--regid=" + USER, "--init-groups"));
      full.addAll(command);
      ProcessBuilder pb = new ProcessBuilder(full).redirectErrorStream(true);
      Map<String, String> env = pb.environment();
      env.put("STUB_CP", build.resolve("classes") + File.pathSeparator + build.resolve("test-classes")
                         + File.pathSeparator + build.resolve("lib") + File.separator + "*");
      env.put("CLUSTER_STATE_DIR", state.toString());
      env.put("ORACLE_HOME", oracleHome.toString());
      // No ORACLE_BASE is inherited from the test's environment.
      env.remove("ORACLE_BASE");
      if (display == null)
         env.remove("DISPLAY");
      else
         env.put("DISPLAY", display);
      return pb;
   }

   /** Runs the command with the sudo password on its input; the exit code, then the output. */
   String[] start(ProcessBuilder pb) throws Exception
   {
      Process p = pb.start();
      // The password is sent and stdin closed whether or not the command reads it.
      p.getOutputStream().write((SUDO_PASSWORD + "\n").getBytes());
      p.getOutputStream().close();
      String out = new String(p.getInputStream().readAllBytes());
      // The output is read to end of stream first. The assertion fails if the process still runs
      // 300 seconds later.
      assertTrue(p.waitFor(300, TimeUnit.SECONDS));
      return new String[] { String.valueOf(p.exitValue()), out };
   }

   /** Runs the home's gridSetup.sh; the exit code, then the output. */
   String[] gridSetup(String... args) throws Exception
   {
      return gridSetup(home, args);
   }

   /** Runs the gridSetup.sh of another home (its ORACLE_HOME); the exit code, then the output. */
   String[] gridSetup(Path oracleHome, String... args) throws Exception
   {
      List<String> command = new ArrayList<>(List.of(oracleHome.resolve("gridSetup.sh").toString()));
      command.addAll(List.of(args));
      return start(process(command, null, oracleHome));
   }

   /**
    * Runs the class's main as gridSetup.sh runs the installer (with the home's ORACLE_HOME, the
    * state, the state's host names) and the JVM options, on the display when not null; the exit
    * code, then the output.
    */
   String[] java(String display, Path oracleHome, List<String> options, String main, String... args) throws Exception
   {
      // jdk.net.hosts.file makes the JVM resolve names from the state's hosts file.
      List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
         "--add-exports", "java.base/sun.net.util=ALL-UNNAMED", "-DORACLE_HOME=" + oracleHome,
         "-Dcluster.state.dir=" + state, "-Djdk.net.hosts.file=" + state.resolve("hosts")));
      command.addAll(options);
      // Here test-classes come before classes, the reverse of STUB_CP.
      command.addAll(List.of("-cp", build.resolve("test-classes") + File.pathSeparator + build.resolve("classes")
                             + File.pathSeparator + build.resolve("lib") + File.separator + "*", main));
      command.addAll(List.of(args));
      return start(process(command, display, oracleHome));
   }

   /** Runs a tool of the home's bin (the cluster stand-in's); its output. */
   String tool(String tool, String... args) throws Exception
   {
      List<String> command = new ArrayList<>(List.of(home.resolve("bin/" + tool).toString()));
      command.addAll(List.of(args));
      Process p = process(command, null, home).start();
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      return out;
   }

   /** A file of the state, its text (empty when there is none). */
   String fact(String path) throws IOException
   {
      Path f = state.resolve(path);
      // A missing file, or a path that is a folder, gives "".
      return Files.isRegularFile(f) ? Files.readString(f).trim() : "";
   }

   /** The central inventory's list of homes. */
   String inventory() throws IOException
   {
      return Files.readString(base.resolve("app/oraInventory/ContentsXML/inventory.xml"));
   }
}
