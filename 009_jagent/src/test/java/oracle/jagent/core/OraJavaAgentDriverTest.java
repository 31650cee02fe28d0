/*
 * Tests start OraJavaAgentDriver as a separate JVM with this test's class and library paths and
 * send it line commands on stdin. A res line declares a resource with its type and attributes;
 * start, check, stop, clean, action and abort lines then act on it. Agent wraps the process: a
 * daemon thread moves each output line into a queue, and await moves lines from the queue into
 * seen until one has the awaited prefix. Status lines printed before a reply therefore stay in
 * seen for later assertions. ORACLE_BASE points at the temporary directory, where the agent log
 * and the cluvfy files are found by walking the tree.
 */
package oracle.jagent.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The agent process as the agent framework starts it, the driver with the framework stand-in
 * (libjagent12 over stub.jagent.AgentHost) reading its commands from standard input.
 */
class OraJavaAgentDriverTest
{
   /**
    * The map passed as ora.jagent.conf; the tests that pass null or an absent path expect the load
    * to fail.
    */
   private static final String CONF = "oracle/jagent/jagent.properties";

   @TempDir
   Path dir;

   /** A driver process: commands go to its input, its output lines are read as they come. */
   private final class Agent implements AutoCloseable
   {
      final Process proc;
      final PrintWriter in;
      /**
       * Every line await has taken, in arrival order, including those before the awaited one.
       */
      final List<String> seen = new ArrayList<>();
      /**
       * Lines read from the process and not yet taken by await.
       */
      final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

      Agent(String conf, String... env) throws Exception
      {
         // The child uses the same java, class path and library path as the test, so it loads the
         // same classes and native library.
         List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-Djagent.log=" + dir.resolve("agent.log"),
            "-cp", System.getProperty("java.class.path")));
         if (conf != null)
            cmd.add("-Dora.jagent.conf=" + conf);
         cmd.add("oracle.jagent.core.OraJavaAgentDriver");
         // stderr is merged into stdout so error output also reaches the queue.
         ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
         pb.environment().put("ORACLE_BASE", dir.toString());
         // env holds name and value pairs, e.g. ("CVU_CHECK_SECONDS", "0").
         for (int i = 0; i < env.length; i += 2)
            pb.environment().put(env[i], env[i + 1]);
         proc = pb.start();
         in = new PrintWriter(proc.getOutputStream(), true);
         // Reads until the process closes its output; an exception is turned into a "reader:" line
         // so that await's failure message shows it.
         Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(proc.getInputStream())))
            {
               for (String l; (l = r.readLine()) != null; )
                  lines.add(l);
            }
            catch (Exception ex)
            {
               lines.add("reader: " + ex);
            }
         });
         // A daemon thread, so it cannot keep the test JVM running.
         reader.setDaemon(true);
         reader.start();
      }

      /** Sends a command and waits for the line that starts with the given text. */
      String run(String command, String awaited) throws Exception
      {
         in.println(command);
         return await(awaited);
      }

      String await(String awaited) throws Exception
      {
         // Each poll waits up to 90 s. Only a poll that times out ends the loop, with an
         // AssertionError listing every line seen.
         for (String l; (l = lines.poll(90, TimeUnit.SECONDS)) != null; )
         {
            seen.add(l);
            // A prefix match, so "start jt1" matches the reply "start jt1 = 0".
            if (l.startsWith(awaited))
               return l;
         }
         throw new AssertionError("no \"" + awaited + "\" in " + seen);
      }

      @Override
      public void close()
      {
         // Kills the process without waiting for it to end.
         proc.destroyForcibly();
      }
   }

   @Test
   void testAgentRunsEachAction() throws Exception
   {
      try (Agent a = new Agent(CONF))
      {
         // res gets no awaited reply here.
         a.in.println("res jt1 ora.jtest.type");
         // Replies have the form "<command> <resource> = <code>", and check also adds the state.
         assertEquals("start jt1 = 0", a.run("start jt1", "start jt1"));
         // The progress line comes before the start reply, so await has already put it in seen.
         assertTrue(a.seen.contains("status jt1 PROGRESS java test agent progress"), a.seen.toString());
         assertEquals("check jt1 = 0 online", a.run("check jt1", "check jt1"));
         assertEquals("action jt1 = 0", a.run("action jt1 TestAction UNITTEST_CODE=none", "action jt1"));
         assertTrue(a.seen.contains("status jt1 PROGRESS TestAction: UNITTEST_CODE=none"), a.seen.toString());
         // an action the agent does not have fails
         assertEquals("action jt1 = 1", a.run("action jt1 NoSuchAction", "action jt1"));
         // Names the method the agent looked for, doActionNoSuchAction.
         assertTrue(a.seen.stream().anyMatch(l -> l.startsWith("status jt1 ERROR") && l.contains("doActionNoSuchAction")), a.seen.toString());
         assertEquals("stop jt1 = 0", a.run("stop jt1", "stop jt1"));
         assertEquals("check jt1 = 1 offline", a.run("check jt1", "check jt1"));
         assertEquals("clean jt1 = 0", a.run("clean jt1", "clean jt1"));
      }
   }

   @Test
   void abortEndsTimingOutStart() throws Exception
   {
      try (Agent a = new Agent(CONF))
      {
         // The UNITTEST_CODE=timeoutstart attribute makes start run long, as the comment below
         // describes.
         a.in.println("res jt2 ora.jtest.type UNITTEST_CODE=timeoutstart");
         // With the trailing &, the next command can be sent while start runs; the wait is only
         // for start's progress line.
         a.run("start jt2 &", "status jt2 PROGRESS TestAction: UNITTEST_CODE=timeoutstart");
         long t = System.nanoTime();
         // the start sleeps in 20 s steps and sees the abort at the next one, long before the
         // abort's own 60 s wait is over
         assertEquals("start jt2 = 2", a.run("abort jt2 start &", "start jt2"));
         // 40 s is more than one 20 s step and less than the abort's 60 s wait, so this passes
         // only if start ends at its next step.
         assertTrue(System.nanoTime() - t < TimeUnit.SECONDS.toNanos(40));
         assertTrue(a.seen.contains("status jt2 WARNING CRJA-0010 : Resource \"jt2\" timeout while performing \"start\" action"),
                    a.seen.toString());
      }
   }

   @Test
   void healthCheckAgentRunsCluvfyOnSchedule() throws Exception
   {
      // each run writes more to its error stream than a pipe holds
      Path mkdir = Files.createDirectories(dir.resolve("bin")).resolve("mkdir");
      // The script writes 100000 bytes to stderr and then runs the real mkdir; putting it first on
      // PATH makes each cluvfy run use it.
      Files.writeString(mkdir, "#!/bin/sh\nhead -c 100000 /dev/zero >&2\nexec /bin/mkdir \"$@\"\n");
      mkdir.toFile().setExecutable(true);
      try (Agent a = new Agent(CONF, "CVU_CHECK_SECONDS", "0", "PATH", mkdir.getParent() + ":" + System.getenv("PATH")))
      {
         // RUN_INTERVAL=1 asks for a run every second.
         a.in.println("res cvu1 ora.cvu.type RUN_INTERVAL=1");
         assertEquals("start cvu1 = 0", a.run("start cvu1", "start cvu1"));
         for (int i = 0; i < 4; i++)
         {
            long now = System.currentTimeMillis() / 1000;
            // Waits for the attribute line that carries the next check time in epoch seconds; the
            // check reply follows it.
            String next = a.run("check cvu1", "attr cvu1 GEN_NEXT_CHECK_TIME=");
            // For example, now 1000 and GEN_NEXT_CHECK_TIME=1001 gives due 1; allowing 2 covers a
            // second boundary crossed during the check.
            long due = Long.parseLong(next.substring(next.indexOf('=') + 1)) - now;
            assertTrue(due >= 1 && due <= 2, next);
            assertEquals("check cvu1 = 0 online", a.await("check cvu1"));
            // 1.1 s is longer than the 1 s interval, so the next check is due again.
            Thread.sleep(1100);
         }
      }
      // The log is read after the agent is killed; four checks must have produced exactly four
      // runs.
      List<String> runs = Files.readAllLines(find("cvucheck.log")).stream().filter(l -> l.contains(" start ")).toList();
      assertEquals(4, runs.size(), runs.toString());
      for (int i = 0; i < 4; i++)
         assertTrue(runs.get(i).endsWith("args: comp healthcheck -mandatory -_format -_check_type " + (i < 3 ? "partial" : "full")),
                    runs.get(i));
   }

   @Test
   void stopAndCleanEndRunningCluvfy() throws Exception
   {
      try (Agent a = new Agent(CONF, "CVU_CHECK_SECONDS", "120"))
      {
         a.in.println("res cvu2 ora.cvu.type");
         a.run("start cvu2", "start cvu2 = 0");
         a.run("check cvu2", "check cvu2 = 0");
         // 0 accepts any pid in the pid file.
         ProcessHandle first = running(0);
         // not due again: no second run
         assertEquals("check cvu2 = 0 online", a.run("check cvu2", "check cvu2"));
         // stop carries the attribute CRS_ORIGINAL_REASON=system.
         assertEquals("stop cvu2 = 0", a.run("stop cvu2 CRS_ORIGINAL_REASON=system", "stop cvu2"));
         // isAlive is checked right after the reply, so stop must have ended the run before it
         // answered.
         assertFalse(first.isAlive());
         assertEquals("check cvu2 = 1 offline", a.run("check cvu2", "check cvu2"));

         a.run("start cvu2", "start cvu2 = 0");
         a.run("check cvu2", "check cvu2 = 0");
         // Waits until the pid file names a run other than the first one.
         ProcessHandle second = running(first.pid());
         assertEquals("clean cvu2 = 0", a.run("clean cvu2", "clean cvu2"));
         // onExit().get throws TimeoutException if the run is still alive after 5 s.
         assertTrue(second.onExit().get(5, TimeUnit.SECONDS) != null && !second.isAlive());
      }
   }

   @Test
   void unknownTypeAndMissingMap() throws Exception
   {
      try (Agent a = new Agent(CONF))
      {
         a.in.println("res x1 no.such.type");
         assertEquals("start x1 = 1", a.run("start x1", "start x1"));
         assertTrue(a.seen.stream().anyMatch(l -> l.startsWith("status x1 ERROR")), a.seen.toString());
         // An unknown type fails start with 1 and check with 3 unknown.
         assertEquals("check x1 = 3 unknown", a.run("check x1", "check x1"));
      }
      // Both a missing setting and a missing map must print the load error and exit with 1; for
      // null, the message reads "from null".
      for (String conf : new String[] { null, "oracle/jagent/absent.properties" })
      {
         try (Agent a = new Agent(conf))
         {
            assertEquals("IOException occured while loading properties from " + conf,
                         a.await("IOException"));
            assertTrue(a.proc.waitFor(30, TimeUnit.SECONDS));
            assertEquals(1, a.proc.exitValue());
         }
      }
      // a start-up that fails, here on a log it cannot open, ends the process with a failure
      Files.deleteIfExists(dir.resolve("agent.log"));
      Files.createDirectory(dir.resolve("agent.log"));
      try (Agent a = new Agent(CONF))
      {
         assertTrue(a.proc.waitFor(30, TimeUnit.SECONDS));
         assertEquals(1, a.proc.exitValue());
      }
   }

   /** The file of that name under the oracle base, where the agent has cluvfy put it. */
   private Path find(String name) throws Exception
   {
      // Path.endsWith compares whole name elements, so only a file named exactly cvucheck.log or
      // cvu.pid matches. The result is null when there is none, and the stream is closed by the
      // try.
      try (var files = Files.walk(dir))
      {
         return files.filter(f -> f.endsWith(name)).findFirst().orElse(null);
      }
   }

   /** The cluvfy run whose pid its pid file names, once it names one other than the last. */
   private ProcessHandle running(long last) throws Exception
   {
      // 50 tries 100 ms apart, about 5 s in all.
      for (int i = 0; i < 50; i++)
      {
         Path pidFile = find("cvu.pid");
         // A missing or empty pid file counts as no run yet.
         String pid = pidFile == null ? "" : Files.readString(pidFile).trim();
         if (!pid.isEmpty() && Long.parseLong(pid) != last)
            return ProcessHandle.of(Long.parseLong(pid)).orElseThrow();
         Thread.sleep(100);
      }
      throw new AssertionError("no cluvfy pid file");
   }
}
