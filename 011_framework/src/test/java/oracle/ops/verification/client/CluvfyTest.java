/*
 * Tests run the home's bin/cluvfy as a child process. Each test first builds its own cluster state
 * directory, named after the test, and passes it in CLUSTER_STATE_DIR. The directory holds a nodes
 * file plus per-node files under node/<name>, and cluster and crs/resource files. run sends -D
 * settings through the CVU_RESOURCE variable and returns the exit code and merged output, which
 * the assertions match line by line per node. Two tests start java directly on the home's classes
 * and libraries: one runs Cluvfy's main without the launcher, the other runs a one-file source
 * program that calls NodeManager.
 */
package oracle.ops.verification.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * The verification tool's start (the home's bin/cluvfy) on two nodes of the cluster
 * stand-in, each test with a cluster state of its own.
 */
class CluvfyTest
{
   /**
    * Taken from a system property; each command and classpath below is built from it.
    */
   private static final String HOME = System.getProperty("ORACLE_HOME");

   /**
    * Set by cluster(), which every test calls before write() or run().
    */
   private File m_state;

   /** Makes a new cluster state with the nodes of this test. */
   private void cluster(String name, String... nodes) throws Exception
   {
      m_state = new File(System.getProperty("cluster.state.dir"), "cvu-" + name);
      // Removes state left from an earlier run; reverse order deletes children before their
      // directories, which must be empty to delete.
      if (m_state.exists())
         try (Stream<Path> files = Files.walk(m_state.toPath()))
         {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
         }
      // The node names go one per line, ending with a newline.
      write(String.join("\n", nodes) + "\n", "nodes");
   }

   /**
    * The path elements are joined under the state directory, e.g. ("flex\n", "cluster", "mode")
    * writes <state>/cluster/mode, creating parents and replacing any old file.
    */
   private void write(String text, String... path) throws Exception
   {
      File f = m_state;
      for (String p : path)
         f = new File(f, p);
      f.getParentFile().mkdirs();
      Files.write(f.toPath(), text.getBytes());
   }

   /** Runs the start with the settings ("-DNAME=value") and arguments; its exit code, then its output. */
   private String[] run(String settings, String... args) throws Exception
   {
      List<String> cmd = new ArrayList<String>();
      cmd.add(HOME + "/bin/cluvfy");
      for (String a : args)
         cmd.add(a);
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      pb.environment().put("CLUSTER_STATE_DIR", m_state.getPath());
      // Settings go in the environment, not on the command line, e.g.
      // "-DDEFAULT_IO_SCHEDULER=noop".
      pb.environment().put("CVU_RESOURCE", settings);
      Process p = pb.start();
      // The output is read to its end before waitFor, so the child cannot block on a full pipe.
      String out = new String(p.getInputStream().readAllBytes());
      return new String[] { String.valueOf(p.waitFor()), out };
   }

   private static void assertNode(String out, String node, String status)
   {
      // (?m) anchors at each line: two spaces, the node, one or more spaces, then exactly the
      // status, e.g. "  cvc2   failed".
      assertTrue(Pattern.compile("(?m)^  " + node + " +" + status + "$").matcher(out).find(), out);
   }

   @Test
   void commandsRunOnEachNode() throws Exception
   {
      cluster("cmd", "cvc1", "cvc2");
      write("12.1.0.2.0\n", "node", "cvc1", "version");
      write("19.3.0.0.0\n", "node", "cvc2", "version");
      String[] r = run("", "cmd", "getver", "-n", "cvc1,cvc2");
      assertEquals("0", r[0], r[1]);
      // Each node's line must carry the version written for it, in node order.
      assertTrue(r[1].matches("(?s).*cvc1 +passed\\s+12\\.1\\.0\\.2\\.0\\s+cvc2 +passed\\s+19\\.3\\.0\\.0\\.0.*"), r[1]);

      File f = new File(m_state, "some.file");
      Files.write(f.toPath(), "x".getBytes());
      // rw-r----- is mode 640, which the node's line must show after owner, group and one more
      // field.
      Files.setPosixFilePermissions(f.toPath(), java.nio.file.attribute.PosixFilePermissions.fromString("rw-r-----"));
      r = run("", "cmd", "fileinfo", f.getPath(), "-n", "cvc1,cvc2");
      assertTrue(r[1].contains(f.getPath() + " " + System.getProperty("user.name") + " "), r[1]);
      assertTrue(r[1].matches("(?s).*cvc2 +passed\\s+\\S+ \\S+ \\S+ 640\\s.*"), r[1]);

      r = run("", "cmd", "rlimit", System.getProperty("user.name"), "soft", "nofile", "-n", "cvc1,cvc2");
      assertEquals("0", r[0], r[1]);
      // The limit must be a number or unlimited.
      assertTrue(r[1].matches("(?s).*cvc2 +passed\\s+(\\d+|unlimited)\\s.*"), r[1]);
      // the helper's error answer (a user the node does not have) fails the node
      r = run("", "cmd", "rlimit", "cvnosuchuser", "soft", "nofile", "-n", "cvc1");
      assertEquals("1", r[0], r[1]);
      assertTrue(r[1].matches("(?s).*cvc1 +failed\\s+PRVF-9701 : Failed to run on node \"cvc1\": unknown user cvnosuchuser.*"), r[1]);

      // hostname prints the node's name before the exit; the regex expects cvc1 failed, then cvc1,
      // then PRVF-9707.
      r = run("", "cmd", "runexe", "hostname; exit 3", "-n", "cvc1,cvc2");
      assertEquals("1", r[0], r[1]);
      assertTrue(r[1].matches("(?s).*cvc1 +failed\\s+cvc1\\s+PRVF-9707 : The command exited with status 3 on node \"cvc1\".*"), r[1]);
      assertNode(r[1], "cvc2", "failed");
   }

   @Test
   void componentsReportEachNode() throws Exception
   {
      cluster("comp", "cvp1", "cvp2");
      String[] r = run("", "comp", "freespace", "-n", "cvp1,cvp2");
      assertEquals("0", r[0], r[1]);
      assertNode(r[1], "cvp1", "passed");
      assertTrue(r[1].contains("Verification of Free space was successful."), r[1]);

      // the absolute requirement wins when it is the larger one
      r = run("-DCRSHOME_ALERTLOG_MIN_SPACE_MB=999999999", "comp", "freespace", "-n", "cvp1,cvp2");
      // Both nodes fail here, so the summary says the check was unsuccessful on all the nodes.
      assertEquals("1", r[0], r[1]);
      assertTrue(r[1].contains("PRVG-11105 : The file system of \"" + HOME + "\" on node \"cvp2\" does not have enough free space: 999999999MB is required"), r[1]);
      assertTrue(r[1].contains("Verification of Free space was unsuccessful on all the specified nodes."), r[1]);
      r = run("-DCRSHOME_ALERTLOG_MIN_SPACE_PERCENT=0.9999", "comp", "freespace", "-n", "cvp1");
      assertTrue(r[1].contains("PRVG-11104 : The file system of \"" + HOME + "\" on node \"cvp1\" must have "), r[1]);

      // These four components need no extra state to pass.
      for (String comp : new String[] { "software", "scan", "gpnp", "gns" })
      {
         r = run("", "comp", comp, "-n", "cvp1,cvp2");
         assertEquals("0", r[0], r[1]);
         assertNode(r[1], "cvp2", "passed");
      }
      // a node the cluster does not have fails
      r = run("", "comp", "gpnp", "-n", "cvp1,cvpX");
      assertNode(r[1], "cvpX", "failed");
      assertTrue(r[1].contains("Verification of GPnP integrity was unsuccessful."), r[1]);

      // the DNS check first asks for root: the launcher tells when root runs it
      ProcessBuilder pb = new ProcessBuilder("java", "-DORACLE_HOME=" + HOME, "-cp", HOME + "/../classes:" + HOME + "/../lib/*",
                                             Cluvfy.class.getName(), "comp", "dns", "-n", "cvp1,cvp2").redirectErrorStream(true);
      pb.environment().put("CLUSTER_STATE_DIR", m_state.getPath());
      Process p = pb.start();
      String out = new String(p.getInputStream().readAllBytes());
      assertEquals(1, p.waitFor(), out);
      assertTrue(out.matches("(?s).*cvp2 +failed\\s+PRVF-0055 : This check requires root privileges.*"), out);
   }

   @Test
   void tasksCheckDiskSchedulerAndDatabaseHomes() throws Exception
   {
      cluster("task", "cvt1", "cvt2");
      write("cvuqdisk 1.0.10-1\n", "node", "cvt1", "packages");
      write("cvuqdisk 1.0.10-1\n", "node", "cvt2", "packages");
      String disk = null;
      String scheduler = null;
      // Takes the first device whose name is only lower-case letters, that exists in /dev and has
      // a readable scheduler file; the bracketed entry is the active one, e.g. "noop deadline
      // [cfq]" gives cfq.
      for (File b : new File("/sys/block").listFiles())
      {
         File s = new File(b, "queue/scheduler");
         Matcher m = Pattern.compile("\\[(.*)\\]").matcher(s.canRead() ? Files.readString(s.toPath()) : "");
         if (disk == null && b.getName().matches("[a-z]+") && new File("/dev", b.getName()).exists() && m.find())
         {
            disk = "/dev/" + b.getName();
            scheduler = m.group(1);
         }
      }
      assumeTrue(disk != null, "no block device on this machine");
      // The expected scheduler is set to the disk's current one, so this check passes.
      String[] r = run("-DDEFAULT_IO_SCHEDULER=" + scheduler, "task", "checkdiskscheduler", "-n", "cvt1,cvt2", "-disks", disk);
      assertEquals("0", r[0], r[1]);
      assertNode(r[1], "cvt1", "passed");
      assertTrue(r[1].contains("The I/O scheduler of the ASM disks is as expected"), r[1]);
      // a disk the nodes do not have is reported, and the other one is still checked
      r = run("-DDEFAULT_IO_SCHEDULER=" + scheduler, "task", "checkdiskscheduler", "-n", "cvt1,cvt2", "-disks", disk + ",/dev/cvtnodisk");
      assertTrue(r[1].contains("PRVF-9710 : Path \"/dev/cvtnodisk\" does not exist on node \"cvt1\""), r[1]);
      assertTrue(r[1].contains("The I/O scheduler of the ASM disks is as expected"), r[1]);
      r = run("-DDEFAULT_IO_SCHEDULER=noop", "task", "checkdiskscheduler", "-n", "cvt1,cvt2", "-disks", disk);
      assertNode(r[1], "cvt2", "warning");
      assertTrue(r[1].contains("is \"" + scheduler + "\", expected one of \"noop\""), r[1]);
      // a node that is down is reported as not answering, not as lacking the package
      write("", "node", "cvt2", "down");
      r = run("-DDEFAULT_IO_SCHEDULER=" + scheduler, "task", "checkdiskscheduler", "-n", "cvt1,cvt2", "-disks", disk);
      assertEquals("1", r[0], r[1]);
      assertNode(r[1], "cvt1", "passed");
      assertTrue(r[1].matches("(?s).*cvt2 +failed\\s+PRVF-9701 : Failed to run on node \"cvt2\".*"), r[1]);
      assertTrue(!r[1].contains("PRVG-11979"), r[1]);
      // Removes the marker so the database-home checks see both nodes up.
      new File(m_state, "node/cvt2/down").delete();

      File home = new File(m_state, "dbhome");
      new File(home, "bin").mkdirs();
      // An empty bin/oracle file is placed in the home.
      Files.write(new File(home, "bin/oracle").toPath(), new byte[0]);
      write("TYPE=ora.database.type\nDB_UNIQUE_NAME=cvtdb1\nORACLE_HOME=" + home + "\nHOSTING_MEMBERS=cvt1 cvt2\n",
            "crs", "resource", "ora.cvtdb1.db");
      r = run("", "task", "dbhomeavailability", "-n", "cvt1,cvt2");
      assertEquals("0", r[0], r[1]);
      assertTrue(r[1].contains("The homes of all databases exist on the nodes"), r[1]);
      // home + "2" is never created, and only cvt2 hosts that database, so only cvt2 warns while
      // cvt1 still passes.
      write("TYPE=ora.database.type\nDB_UNIQUE_NAME=cvtdb2\nORACLE_HOME=" + home + "2\nHOSTING_MEMBERS=cvt2\n",
            "crs", "resource", "ora.cvtdb2.db");
      r = run("", "task", "dbhomeavailability", "-n", "cvt1,cvt2");
      assertNode(r[1], "cvt1", "passed");
      assertNode(r[1], "cvt2", "warning");
      assertTrue(r[1].contains("PRVG-11866 : Home \"" + home + "2\" of database \"cvtdb2\" (instances cvtdb21) does not exist on nodes: cvt2"), r[1]);
   }

   @Test
   void nodeManagerGivesTheNodesOfARole() throws Exception
   {
      cluster("role", "cvr1", "cvr2", "cvr3");
      write("flex\n", "cluster", "mode");
      // Only cvr3 is listed; the expected output has the unlisted nodes under HUB and leaf cvr3
      // under RIM.
      write("cvr3 leaf\n", "cluster", "roles");
      File src = new File(m_state, "Nodes.java");
      // The java launcher compiles and runs this single source file, printing each role argument
      // followed by its comma-joined nodes.
      Files.writeString(src.toPath(), "class Nodes { public static void main(String[] a) throws Exception { for (String r : a)"
         + " System.out.println(r + \" \" + String.join(\",\", oracle.cluster.verification.nodemgr.NodeManagerFactory.getInstance()"
         + ".getNodeManager().getNodes(oracle.cluster.verification.NodeRoleCapability.valueOf(r)))); } }");
      ProcessBuilder pb = new ProcessBuilder("java", "-DORACLE_HOME=" + HOME, "-cp", HOME + "/../classes:" + HOME + "/../lib/*",
                                             src.getPath(), "ALL", "HUB", "RIM").redirectErrorStream(true);
      pb.environment().put("CLUSTER_STATE_DIR", m_state.getPath());
      Process p = pb.start();
      String out = new String(p.getInputStream().readAllBytes());
      assertEquals(0, p.waitFor(), out);
      // The output must match exactly, one line per role in argument order.
      assertEquals("ALL cvr1,cvr2,cvr3\nHUB cvr1,cvr2\nRIM cvr3\n", out);
   }

   @Test
   void unknownComponentAndMissingNodeList() throws Exception
   {
      cluster("usage", "cvu1", "cvu2");
      String[] r = run("", "comp", "nosuch", "-n", "cvu1");
      // Usage errors exit with 2, unlike failed checks, which exit with 1.
      assertEquals("2", r[0], r[1]);
      assertTrue(r[1].contains("PRVF-9712 : Unknown component \"nosuch\"; the components are: dns, freespace, gns, gpnp, scan, software"), r[1]);
      r = run("", "comp", "freespace");
      assertEquals("2", r[0], r[1]);
      assertTrue(r[1].startsWith("ERROR: PRVF-9709 : No node list was given\nUsage: cluvfy comp <component> -n <node list>"), r[1]);
      // an option the command does not take
      r = run("", "comp", "dns", "-n", "cvu1,cvu2", "-bogus");
      assertEquals("2", r[0], r[1]);
      // Only the start of the option list is checked.
      assertTrue(r[1].contains("PRVF-9725 : Unknown option \"-bogus\"; the options are: -n, -verbose, "), r[1]);
      // and one the stage does not take
      r = run("", "stage", "-post", "crsinst", "-n", "cvu1", "-zzz");
      assertEquals("2", r[0], r[1]);
      assertTrue(r[1].contains("PRVF-9725 : Unknown option \"-zzz\"; the options are: -n, -collect"), r[1]);
   }
}
