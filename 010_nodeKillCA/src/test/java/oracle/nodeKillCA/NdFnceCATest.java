/*
 * Drives NdFnceCA end to end in a child JVM that shares the test's classpath. Each test first
 * writes a node list into its temporary cluster state. It then calls run with piped standard input
 * and a locale, and checks the exit status, the captured stdout and stderr, and the files the run
 * leaves under node/<name>/. m_out and m_err always hold the output of the latest run, so each
 * assertion reads the run just before it.
 */
package oracle.nodeKillCA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ndfnceca as its start runs it (it ends with System.exit, so in a process of its own), on the
 * home's crsctl stand-in; the nodes live in a cluster state of the test's own.
 */
class NdFnceCATest
{
   /**
    * A fresh directory per test. It holds the nodes file, the stdin, out and err files, and the
    * per-node facts, and it reaches the child both as a system property and as the
    * CLUSTER_STATE_DIR environment variable.
    */
   @TempDir
   Path m_state;

   private String m_out;
   private String m_err;

   /** Runs NdFnceCA with the given standard input (null: none) and locale; returns the exit status. */
   private int run(String input, String language, String... args) throws Exception
   {
      // The child JVM uses this JVM's java home and classpath, UTF-8 output and the requested
      // language. It exports sun.net.util to the unnamed module and forwards the ORACLE_HOME
      // property.
      List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
         "--add-exports", "java.base/sun.net.util=ALL-UNNAMED", "-Dfile.encoding=UTF-8",
         "-Duser.language=" + language,
         "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME"), "-Dcluster.state.dir=" + m_state,
         "-cp", System.getProperty("java.class.path"), "oracle.nodeKillCA.NdFnceCA"));
      cmd.addAll(List.of(args));
      // Input is always written to a file, empty for null. The child therefore reads a definite
      // end of input instead of inheriting the test's own stdin.
      Path in = Files.writeString(m_state.resolve("stdin"), input == null ? "" : input);
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectInput(in.toFile())
         .redirectOutput(m_state.resolve("out").toFile()).redirectError(m_state.resolve("err").toFile());
      pb.environment().put("CLUSTER_STATE_DIR", m_state.toString());
      Process p = pb.start();
      // waitFor returns false when the 60 seconds run out. The assertion fails there, before
      // exitValue, which would throw on a process still running.
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      m_out = Files.readString(m_state.resolve("out"));
      m_err = Files.readString(m_state.resolve("err"));
      return p.exitValue();
   }

   private void nodes(String nodes) throws Exception
   {
      Files.writeString(m_state.resolve("nodes"), nodes);
   }

   private String fact(String node, String name) throws Exception
   {
      // Trimmed, so a trailing newline in the fact file does not affect the comparison.
      return Files.readString(m_state.resolve("node/" + node + "/" + name)).trim();
   }

   @Test
   void setsTheIpmiAdministratorOnTwoNodes() throws Exception
   {
      nodes("nkSetA\nnkSetB\n");
      assertEquals(0, run("bmc-Secret1\n", "en", "-ipmiCredentials", "ipmiadm", "-nodeList", "nkSetA,nkSetB"));
      assertTrue(m_out.contains("BMC Password:"));
      assertTrue(m_out.contains("Setting IPMI credentials ipmiadm:<password> on nodes nkSetA,nkSetB"));
      assertTrue(m_out.contains("Finished node nkSetA\nFinished node nkSetB\n"));
      // The password read from stdin must not be echoed into the output.
      assertFalse(m_out.contains("bmc-Secret1"));
      for (String n : new String[] { "nkSetA", "nkSetB" })
      {
         assertEquals("ipmiadm", fact(n, "ipmiadmin"));
         assertEquals("bmc-Secret1", fact(n, "ipmipasswd"));
      }
      // the Japanese text names the node first, and still gives each value its place
      assertEquals(0, run("pw2\n", "ja", "-ipmiCredentials", "adm2", "-nodeList", "nkSetB"));
      assertTrue(m_out.contains("\u30ce\u30fc\u30c9nkSetB\u306eIPMI\u8cc7\u683c\u8a3c\u660eadm2:<password>"), m_out);
      assertEquals("adm2", fact("nkSetB", "ipmiadmin"));
   }

   @Test
   void checksTheBmcDeviceOnANodeWithOneAndANodeWithout() throws Exception
   {
      nodes("nkChkA\nnkChkB\n");
      Files.createDirectories(m_state.resolve("node/nkChkA"));
      Files.writeString(m_state.resolve("node/nkChkA/ipmidevice"), "/dev/ipmi0\n");
      // With no stdin, nkChkA has a device file and passes, nkChkB has none and fails, so the
      // overall exit status is 1.
      assertEquals(1, run(null, "en", "-ipmiCheckBMC", "-nodeList", "nkChkA,nkChkB"));
      assertEquals("Checking for IPMI device on nodes nkChkA,nkChkB\nFinished node nkChkA\nFailed for node nkChkB\n", m_out);
      assertTrue(m_err.startsWith("NDFN-0025: BMC check failed for node nkChkB\nNo IPMI device found on node nkChkB"), m_err);

      // a node list without an operation checks the device as well, and names the operation
      assertEquals(1, run(null, "en", "-NodeList", "nkChkB"));
      assertEquals("Checking for IPMI device on nodes nkChkB\nFailed for node nkChkB\n", m_out);
      assertTrue(m_err.startsWith("NDFN-0025: BMC check failed for node nkChkB\n"), m_err);
   }

   @Test
   void wrongCommandLinesGiveUsageOrAnErrorWithTheSyntax() throws Exception
   {
      for (String[] help : new String[][] { {}, { "-HELP" } })
      {
         assertEquals(0, run(null, "en", help));
         assertTrue(m_out.startsWith("ndfnceca - establish node-fencing configuration values on a set of nodes\n"
                                     + CommandArgs.SYNTAX), m_out);
         assertTrue(m_out.contains("-nodeList   - list of nodes on which to perform requested operation"));
      }
      // Pairs of entries: each even index holds the arguments, and the next holds the one expected
      // message, hence the step of 2 below.
      String[][] bad = {
         { "-ipmiCheckBMC" }, { "NDFN-0021: missing node list" },
         { "-ipmiCheckBMC", "-nodes", "n1" }, { "NDFN-0022: unrecognized command option: '-nodes'" },
         { "-ipmiCredentials" }, { "NDFN-0020: missing IPMI userid" } };
      for (int i = 0; i < bad.length; i += 2)
      {
         assertEquals(1, run(null, "en", bad[i]));
         // stderr must be exactly the message, then the syntax line, then a newline, with nothing
         // on stdout.
         assertEquals(bad[i + 1][0] + "\n" + CommandArgs.SYNTAX + "\n", m_err);
         assertEquals("", m_out);
      }
      // a blank password is refused before any node is touched
      nodes("nkBad\n");
      // The input is only spaces and a newline, which counts as no password.
      assertEquals(1, run("  \n", "en", "-ipmiCredentials", "adm", "-nodeList", "nkBad"));
      assertTrue(m_err.startsWith("NDFN-0023: no password read. Re-issue request\n"), m_err);
      // The absent ipmiadmin file shows that the node's state was never written.
      assertFalse(Files.exists(m_state.resolve("node/nkBad/ipmiadmin")));
   }
}
