package oracle.sysman.assistants.dbca.backend;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the database assistant's tests share: runs of the build's home (the system property
 * ORACLE_HOME), its bin/dbca and bin/sqlplus, on each test's own state (the database stand-in, the
 * oratab, the cluster) and base (files and logs).
 */
public abstract class DBCARunner
{
   /**
    * One password for every account the tests make.
    */
   protected static final String PASSWORD = "Welcome_1";

   @TempDir
   protected Path base;

   protected Path build;
   protected Path home;
   protected Path state;

   @BeforeEach
   void setUpHome() throws IOException
   {
      // The system property ORACLE_HOME must be set, or Paths.get throws a NullPointerException.
      // Unlike base and state, the home is shared by all tests.
      home = Paths.get(System.getProperty("ORACLE_HOME"));
      // The build's folder is the home's parent, for example /b for the home /b/home.
      build = home.getParent();
      // state lies in the test's @TempDir base, so each test starts with an empty one.
      state = Files.createDirectories(base.resolve("state"));
   }

   /** The class path of the build: its classes and dependency jars. */
   protected String classPath()
   {
      return build.resolve("classes") + File.pathSeparator + build.resolve("lib") + File.separator + "*";
   }

   protected ProcessBuilder process(List<String> command)
   {
      // Errors are merged into the output, and relative paths resolve against base.
      ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true).directory(base.toFile());
      Map<String, String> env = pb.environment();
      env.put("STUB_CP", classPath());
      env.put("CLUSTER_STATE_DIR", state.toString());
      env.put("ORACLE_BASE", base.resolve("base").toString());
      env.put("ORACLE_HOME", home.toString());
      env.put("NODE_NAME", "node1");
      // Without DISPLAY, nothing can open a window on the user's screen.
      env.remove("DISPLAY");
      return pb;
   }

   /** Runs the command to its end; the exit code, then the output. */
   protected String[] run(List<String> command) throws Exception
   {
      Process p = process(command).start();
      // The output is read to its end before waiting, so a full pipe cannot stall the process. A
      // run over 600 seconds fails the test.
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(600, TimeUnit.SECONDS));
      // The exit code comes first, as text, so tests compare it with "0" or "1".
      return new String[] { String.valueOf(p.exitValue()), out };
   }

   /** Runs bin/dbca of the built home; the exit code, then the output. */
   protected String[] dbca(String... args) throws Exception
   {
      List<String> command = new ArrayList<>(List.of(home.resolve("bin/dbca").toString()));
      command.addAll(List.of(args));
      return run(command);
   }

   /** Runs the statements as SYSDBA in the database of the SID; their output. */
   protected String sql(String sid, String statements) throws Exception
   {
      ProcessBuilder pb = process(List.of(home.resolve("bin/sqlplus").toString(), "-s", "/", "as", "sysdba"));
      // "/ as sysdba" logs on as the operating system's user; ORACLE_SID picks the database.
      pb.environment().put("ORACLE_SID", sid);
      Process p = pb.start();
      // Heading and feedback off leave only the values. Closing the input lets sqlplus end at
      // exit.
      p.getOutputStream().write(("set heading off feedback off\n" + statements + "\nexit\n").getBytes());
      p.getOutputStream().close();
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      // Trimmed, so a single value compares as it is, for example "OPEN".
      return out.trim();
   }

   protected String oratab() throws IOException
   {
      Path oratab = state.resolve("oratab");
      // A missing oratab reads as empty, so contains checks simply fail.
      return Files.exists(oratab) ? Files.readString(oratab) : "";
   }
}
