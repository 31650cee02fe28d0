/*
 * Tests the pre-upgrade tool by starting its jar as a child process against named databases that
 * each test first sets up with SQL. Each test then checks the exit code, the console output and
 * the files written into a temporary directory. run starts the tool, database applies the setup
 * statements, and file reads back what the tool wrote. Setup must come before the run, because the
 * tool reads only the state those statements leave behind.
 */
package oracle.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.db.StubDatabase;

/** The pre-upgrade tool as its jar starts it, on the stand-in database (sqlplus, catcon). */
class PreupgradeDriverTest
{
   /**
    * JUnit gives each test method its own fresh directory, which the tests pass to the tool as
    * DIR.
    */
   @TempDir
   Path dir;

   /** Runs java -jar <build>/preupgrade.jar args; returns the exit code and then the output. */
   private static String[] run(String... args) throws Exception
   {
      // Uses the java binary of the JVM running the tests and the jar path from the system
      // property preupgrade.jar; the tool's arguments follow.
      List<String> command = new ArrayList<>(List.of(
         System.getProperty("java.home") + "/bin/java", "-jar", System.getProperty("preupgrade.jar")));
      command.addAll(List.of(args));
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      // Reads the merged output to its end before waitFor, so a child that fills its pipe cannot
      // block; the 120-second wait then only checks that the process has ended.
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(120, TimeUnit.SECONDS));
      return new String[] { String.valueOf(p.exitValue()), out };
   }

   private static void database(String name, String... sql) throws Exception
   {
      // Runs the statements in the given order on one statement, closing it and the connection
      // afterwards.
      try (Connection c = StubDatabase.open(name); Statement s = c.createStatement())
      {
         for (String q : sql)
            s.execute(q);
      }
   }

   private String file(String name) throws Exception
   {
      return Files.readString(dir.resolve(name));
   }

   @Test
   void nonCdbFileTextXmlAndTerminal() throws Exception
   {
      // Deleting the database file first means the tests start from a new database, so later runs
      // see only what this test's own runs leave.
      Files.deleteIfExists(stub.State.file("db", "upgnoncdb.mv.db").toPath());   // a new database
      // A value of 150 is below the tool's minimum, so the expected finding is to raise it to 300
      // and the fixup sets 300.
      database("upgnoncdb", "UPDATE V$PARAMETER SET VALUE = '150' WHERE NAME = 'processes'");
      String home = System.getProperty("ORACLE_HOME");
      String[] r = run("FILE", "TEXT", "DIR", dir.toString(), "-oh", home, "-sid", "upgnoncdb");
      assertEquals("0", r[0], r[1]);
      // The tool prints the real path of the directory, so the expected text resolves any symbolic
      // links in the temporary path.
      assertTrue(r[1].contains("Preupgrade generated files:\n    " + dir.toRealPath() + File.separator + "preupgrade.log\n"), r[1]);
      assertTrue(file("preupgrade.log").contains("Raise the PROCESSES parameter from 150 to at least 300."));
      assertTrue(file("preupgrade_fixups.sql").contains("ALTER SYSTEM SET processes = 300"));
      assertTrue(file("postupgrade_fixups.sql").contains("gather_fixed_objects_stats"));

      // a second run into the same directory
      r = run("FILE", "XML", "DIR", dir.toString(), "-oh", home, "-sid", "upgnoncdb");
      assertEquals("0", r[0], r[1]);
      assertTrue(r[1].contains("upgrade.xml"), r[1]);
      assertTrue(file("upgrade.xml").startsWith("<Upgrade xmlns="));
      assertTrue(file("upgrade.xml").contains("<Check id=\"PROCESSES\" status=\"REQUIRED\" fixAtStage=\"VALIDATION\""));

      // The directory option is also accepted with a leading dash.
      r = run("TERMINAL", "-oh", home, "-sid", "upgnoncdb", "-DIR", dir.toString());
      assertEquals("0", r[0], r[1]);
      assertTrue(r[1].contains("Database name:   UPGNONCDB") && r[1].contains("preupgrade_fixups.sql"), r[1]);

      // opened read only, with the directory object of the runs above
      database("upgnoncdb", "UPDATE V$DATABASE SET OPEN_MODE = 'READ ONLY'");
      r = run("TERMINAL", "-oh", home, "-sid", "upgnoncdb");
      assertEquals("0", r[0], r[1]);
      assertTrue(r[1].contains("Open mode:       READ ONLY"), r[1]);
   }

   @Test
   void cdbWithTwoPdbs() throws Exception
   {
      // Replaces the container rows with the root, the seed and two PDBs; each of the four must
      // appear in the XML and in both fixup scripts.
      database("upgcdb", "UPDATE V$DATABASE SET CDB = 'YES'", "DELETE FROM V$CONTAINERS",
         "INSERT INTO V$CONTAINERS VALUES (1, 'CDB$ROOT', 'READ WRITE'), (2, 'PDB$SEED', 'READ ONLY'),"
         + " (3, 'PDB1', 'READ WRITE'), (4, 'PDB2', 'READ WRITE')");
      String[] r = run("XML", "DIR", dir.toString(), "-oh", System.getProperty("ORACLE_HOME"), "-sid", "upgcdb");
      assertEquals("0", r[0], r[1]);
      String xml = file("upgrade.xml");
      assertTrue(xml.startsWith("<Upgrade xmlns=") && xml.trim().endsWith("</Upgrade>"), xml);
      for (String c : new String[] { "CDB$ROOT", "PDB$SEED", "PDB1", "PDB2" })
      {
         assertTrue(xml.contains("<Container name=\"" + c + "\">"), xml);
         assertTrue(file("preupgrade_fixups.sql").contains("-- Starting PDB " + c));
         assertTrue(file("postupgrade_fixups.sql").contains("-- Starting PDB " + c));
      }
      // The post-upgrade script must end by closing its PL/SQL block and resetting _oracle_script.
      assertTrue(file("postupgrade_fixups.sql").endsWith("END;\n/\nALTER SESSION SET \"_oracle_script\" = FALSE;\n"));
   }

   @Test
   void cdbWithUserAndPassword() throws Exception
   {
      // Stores the hash of the password given with -p, so that the SYS logon with that password
      // matches.
      database("upgcdbpw", "UPDATE V$DATABASE SET CDB = 'YES'", "DELETE FROM V$CONTAINERS",
         "INSERT INTO V$CONTAINERS VALUES (1, 'CDB$ROOT', 'READ WRITE'), (2, 'PDB$SEED', 'READ ONLY'), (3, 'PDB1', 'READ WRITE')",
         "UPDATE USER$ SET PASSWORD = HASH('SHA-256', 'Sys_pw42') WHERE NAME = 'SYS'");
      // the command lines of the script runner while the run lasts
      String logs = dir.toRealPath().toString();
      // A concurrent set, because the watcher thread adds to it while the run is in progress.
      Set<String> runner = ConcurrentHashMap.newKeySet();
      AtomicBoolean done = new AtomicBoolean();
      // Polls every process every 20 ms (20,000,000 ns), keeping the command lines that mention
      // catcon.pl and this test's directory.
      Thread watch = new Thread(() -> {
         while (!done.get())
         {
            ProcessHandle.allProcesses().forEach(h -> h.info().commandLine()
               .filter(c -> c.contains("catcon.pl") && c.contains(logs)).ifPresent(runner::add));
            LockSupport.parkNanos(20_000_000);
         }
      });
      watch.start();
      String[] r;
      try
      {
         r = run("XML", "DIR", dir.toString(), "-oh", System.getProperty("ORACLE_HOME"), "-sid", "upgcdbpw",
                 "-u", "sys", "-p", "Sys_pw42");
      }
      finally
      {
         // Runs in finally so the watcher stops even if run throws; join makes the set complete
         // before it is checked.
         done.set(true);
         watch.join();
      }
      assertEquals("0", r[0], r[1]);
      assertTrue(file("upgrade.xml").contains("<Container name=\"PDB1\">"));
      // At least one script-runner command line must have been seen, and none may contain the
      // password.
      assertFalse(runner.isEmpty());
      for (String c : runner)
         assertFalse(c.contains("Sys_pw42"), c);
   }

   @Test
   void usageAndErrors() throws Exception
   {
      // Help output exits 0, while an unknown argument exits 1 with the error line followed by the
      // usage text.
      String[] r = run("-help");
      assertEquals("0", r[0]);
      assertTrue(r[1].startsWith("Parameters to this program are:"), r[1]);

      r = run("TEXT", "-bogus");
      assertEquals("1", r[0]);
      assertTrue(r[1].startsWith("ERROR - Unrecognized command line argument \"-bogus\"\nParameters to this program are:"), r[1]);

      // A database that is only mounted cannot be accessed, so the tool exits 1.
      database("upgmounted", "UPDATE V$DATABASE SET OPEN_MODE = 'MOUNTED'");
      r = run("DIR", dir.toString(), "-oh", System.getProperty("ORACLE_HOME"), "-sid", "upgmounted");
      assertEquals("1", r[0]);
      assertTrue(r[1].startsWith("ERROR - Cannot access the database"), r[1]);

      // read only, and no directory object from an earlier run to write the report into
      database("upgreadonly", "UPDATE V$DATABASE SET OPEN_MODE = 'READ ONLY'");
      // Without the directory object, the report cannot be written, so the tool fails with
      // ORA-29280 and exit code 1.
      r = run("DIR", dir.toString(), "-oh", System.getProperty("ORACLE_HOME"), "-sid", "upgreadonly");
      assertEquals("1", r[0]);
      assertTrue(r[1].contains("ORA-29280: invalid directory path PREUPGRADE_DIR"), r[1]);
   }
}
