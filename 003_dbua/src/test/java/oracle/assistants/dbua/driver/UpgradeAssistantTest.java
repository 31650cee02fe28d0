/*
 * Runs the target home's bin/dbua as separate processes against databases created through the
 * source home's sqlplus and dbca, then checks exit codes, printed output, SQL results and the
 * files left on disk. Before each test, homes copies the built home twice into a fresh temporary
 * directory, src and tgt, and writes each copy a release in its inventory and a time zone file.
 * process gives every child the same environment: the class path, the state directory holding
 * oratab, node and cluster resource files, and ORACLE_BASE. The tests share nothing between them
 * except that setup.
 */
package oracle.assistants.dbua.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.install.ivw.crs.driver.GridWizardWalker;

/**
 * The upgrade assistant as bin/dbua starts it, on the stand-in database: a database of a source
 * home (release 19, time zone file 32) upgraded into a target home (release 23, time zone file
 * 42), both copies of the built home.
 */
class UpgradeAssistantTest
{
   /**
    * JUnit makes a new directory for each test, so the homes, oradata, backups and state of one
    * test never reach another.
    */
   @TempDir
   Path base;

   /**
    * Parent of the built home, where classes, lib, test-classes and preupgrade.jar are found.
    */
   private Path build;
   private Path src;
   private Path tgt;

   @BeforeEach
   void homes() throws IOException
   {
      // The ORACLE_HOME system property must be set; without it Paths.get receives null and throws
      // before any test runs.
      Path built = Paths.get(System.getProperty("ORACLE_HOME"));
      build = built.getParent();
      src = home(built, "src", "19.0.0.0.0", 32);
      tgt = home(built, "tgt", "23.0.0.0.0", 42);
      // The wizard test puts this copy on its class path.
      Files.copy(build.resolve("preupgrade.jar"), base.resolve("preupgrade.jar"));
      // process points CLUSTER_STATE_DIR here; the tests later read oratab, nodes and crs/resource
      // from it.
      Files.createDirectories(base.resolve("state"));
   }

   /** A copy of the built home with its release and its newest time zone file. */
   private Path home(Path built, String name, String version, int timezone) throws IOException
   {
      Path home = base.resolve(name);
      try (Stream<Path> files = Files.walk(built))
      {
         // Files.walk visits a directory before its entries, so each directory exists before files
         // are copied into it. Relativizing and resolving by string lets the copy keep the tree's
         // shape under base/name.
         for (Path f : (Iterable<Path>) files::iterator)
         {
            Path to = home.resolve(built.relativize(f).toString());
            if (Files.isDirectory(f))
               Files.createDirectories(to);
            else
               Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
         }
      }
      Files.createDirectories(home.resolve("inventory/ContentsXML"));
      // The only component listed is oracle.server, at the given version, for example 19.0.0.0.0
      // for src.
      Files.writeString(home.resolve("inventory/ContentsXML/comps.xml"),
                        "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.server\" VER=\"" + version + "\"/></TL_LIST></PRD_LIST>\n");
      Files.createDirectories(home.resolve("oracore/zoneinfo"));
      // An empty file; only its name carries the number, as in timezlrg_32.dat for src and
      // timezlrg_42.dat for tgt.
      Files.createFile(home.resolve("oracore/zoneinfo/timezlrg_" + timezone + ".dat"));
      return home;
   }

   private ProcessBuilder process(List<String> command)
   {
      // Merging standard error into the output lets one read collect all the output, and keeps
      // error output from filling a pipe nobody reads.
      ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
      Map<String, String> env = pb.environment();
      env.put("STUB_CP", build.resolve("classes") + File.pathSeparator + build.resolve("lib") + File.separator + "*");
      env.put("CLUSTER_STATE_DIR", base.resolve("state").toString());
      env.put("ORACLE_BASE", base.resolve("base").toString());
      // Children run without a display by default; wizardReachesItsPages sets DISPLAY again for
      // its own process.
      env.remove("DISPLAY");
      return pb;
   }

   /** Runs the target home's bin/dbua; the exit code, then the output. */
   private String[] dbua(String... args) throws Exception
   {
      List<String> command = new ArrayList<>(List.of(tgt.resolve("bin/dbua").toString()));
      command.addAll(List.of(args));
      Process p = process(command).start();
      // The output is read to its end before waiting, because a child writing more than the pipe
      // holds would block and never exit.
      String out = new String(p.getInputStream().readAllBytes());
      // Fails the test if the run takes longer than 300 seconds; only after that is exitValue
      // asked for.
      assertTrue(p.waitFor(300, TimeUnit.SECONDS));
      return new String[] { String.valueOf(p.exitValue()), out };
   }

   /** Runs the statements as SYSDBA in the database of the source home; its output. */
   private String sql(String sid, String statements) throws Exception
   {
      // Operating system authentication as SYSDBA, with the instance and home chosen by ORACLE_SID
      // and ORACLE_HOME below.
      ProcessBuilder pb = process(List.of(src.resolve("bin/sqlplus").toString(), "-s", "/", "as", "sysdba"));
      pb.environment().put("ORACLE_SID", sid);
      pb.environment().put("ORACLE_HOME", src.toString());
      Process p = pb.start();
      // exit is appended and standard input closed so that sqlplus ends after the statements
      // instead of waiting for more.
      p.getOutputStream().write((statements + "\nexit\n").getBytes());
      p.getOutputStream().close();
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      return out;
   }

   /** A database of the source home, set up in the oratab. */
   private void database(String sid, String statements) throws Exception
   {
      // A minimal parameter file naming the database and putting its files under base/oradata,
      // which createDirectories makes and returns.
      Path pfile = Files.writeString(base.resolve("init" + sid + ".ora"), "db_name=" + sid + "\ndb_create_file_dest="
                                     + Files.createDirectories(base.resolve("oradata")) + "\n");
      // The caller's statements run in the same session, right after the database is created.
      sql(sid, "set feedback off\nstartup nomount pfile=" + pfile + "\ncreate database;\n" + statements);
      // Appended, so a test that creates several databases keeps one line for each, for example
      // upgpre:/tmp/.../src:N.
      Files.writeString(base.resolve("state/oratab"), sid + ":" + src + ":N\n", StandardOpenOption.CREATE,
                        StandardOpenOption.APPEND);
   }

   /**
    * Makes the database a container database with a root, a seed and two pluggable databases, with
    * container ids 1 to 4 as the registry check below expects.
    */
   private static final String CDB = "update v$database set cdb = 'YES';\ndelete from v$containers;\n"
      + "insert into v$containers values (1, 'CDB$ROOT', 'READ WRITE'), (2, 'PDB$SEED', 'READ ONLY'),"
      + " (3, 'PDB1', 'READ WRITE'), (4, 'PDB2', 'READ WRITE');";

   @Test
   void preUpgradeChecksAlone() throws Exception
   {
      // processes set to 150 is what the PROCESSES check is expected to report as an error.
      database("upgpre", "alter system set processes = 150;");
      // With -performFixUp false, the failed check must end the run with exit code 1 and
      // DBUA-00101.
      String[] r = dbua("-silent", "-executePreReqs", "-sid", "upgpre", "-oracleHome", src.toString(), "-performFixUp", "false");
      assertEquals("1", r[0], r[1]);
      assertTrue(r[1].contains("[ERROR] PROCESSES") && r[1].contains("[DBUA-00101]"), r[1]);
      // With -ignorePreReqs the same failure gives exit code 6 and DBUA-00103 instead of 1.
      r = dbua("-silent", "-executePreReqs", "-sid", "upgpre", "-oracleHome", src.toString(), "-performFixUp", "false",
               "-ignorePreReqs");
      assertEquals("6", r[0], r[1]);
      assertTrue(r[1].contains("[DBUA-00103]"), r[1]);
      // Without -performFixUp false, the check must be fixed, and the parameter file must
      // afterwards hold processes 300.
      r = dbua("-silent", "-executePreReqs", "-sid", "upgpre", "-oracleHome", src.toString());
      assertEquals("6", r[0], r[1]);
      assertTrue(r[1].contains("[INFO] PROCESSES") && r[1].contains("fixable: FIXED"), r[1]);
      assertTrue(sql("upgpre", "select value from v$spparameter where name = 'processes';").contains("300"));
   }

   /** The instance runs on a server parameter file of its home, as a database made by the tools does. */
   private static final String SPFILE = "\ncreate spfile from memory;\nshutdown immediate\nstartup";

   @Test
   void upgradeContainerDatabaseInPriorityBatches() throws Exception
   {
      // One invalid view row lets the recompile step be seen turning it VALID; SPFILE puts the
      // instance on a server parameter file, and every pluggable database is opened.
      database("upgcdb", CDB + "\ninsert into obj$ values (3, 'APP', 'V1', 'VIEW', 'INVALID');" + SPFILE
                         + "\nalter pluggable database all open;");
      Path backup = base.resolve("backup");
      // PDB2 gets priority 1 and PDB1 priority 2; the backup goes to base/backup.
      String[] r = dbua("-silent", "-sid", "upgcdb", "-oracleHome", src.toString(), "-pdbsWithPriority", "PDB2:1,PDB1:2",
                        "-upgradeTimezone", "true", "-recompile_invalid_objects", "true", "-backupLocation", backup.toString());
      assertNotEquals("1", r[0], r[1]);
      assertTrue(r[1].contains("Database Backup [BACKUP]: SUCCEEDED\n"), r[1]);
      // The restore script in the backup location must call rman on the command file written
      // beside it.
      assertTrue(Files.readString(backup.resolve("upgcdb_restore.sh")).contains("rman  @" + backup.resolve("rmanRestoreCommands_upgcdb")));
      assertTrue(r[1].contains("Database Components Upgrade [DB_UPGRADE]: SUCCEEDED\n"), r[1]);
      // Batch 1 must appear in the output before batch 2.
      assertTrue(r[1].indexOf("PDBS_RDBMS_UPG_1") < r[1].indexOf("PDBS_RDBMS_UPG_2"), r[1]);
      String registry = sql("upgcdb", "set heading off\nselect con_id || ':' || version from cdb_registry order by con_id;"
                            + "\nselect version from v$instance;");
      // Every container, ids 1 to 4, must report 23.0.0.0.0, and no 19.0.0.0.0 may remain.
      assertTrue(registry.contains("1:23.0.0.0.0") && registry.contains("2:23.0.0.0.0") && registry.contains("3:23.0.0.0.0")
                 && registry.contains("4:23.0.0.0.0") && !registry.contains("19.0.0.0.0"), registry);
      // configured in the target home
      assertEquals("upgcdb:" + tgt + ":N\n", Files.readString(base.resolve("state/oratab")));
      // The server parameter file must have moved from the source home's dbs directory to the
      // target's.
      assertTrue(Files.exists(tgt.resolve("dbs/spfileupgcdb.ora")) && !Files.exists(src.resolve("dbs/spfileupgcdb.ora")));
      // PDB1 must be on time zone file 42, the number of the file made in tgt.
      assertTrue(sql("upgcdb", "alter session set container = PDB1;\nset heading off\nselect version from v$timezone_file;")
                 .contains("42"));
      assertTrue(sql("upgcdb", "set heading off\nselect status from obj$;").contains("VALID"));
      assertTrue(r[1].contains("UpgradeSummary.log"), r[1]);
   }

   @Test
   void upgradeDatabaseWithGuaranteedRestorePoint() throws Exception
   {
      Path fra = Files.createDirectories(base.resolve("fra"));
      // Turns on archive log mode and sets db_recovery_file_dest to an existing directory, the
      // settings that validateDatabaseGRPCapability and validateGRPRecoveryDestination examine.
      database("upggrp", "insert into obj$ values (0, 'APP', 'V1', 'VIEW', 'INVALID');" + SPFILE
                         + "\nshutdown immediate\nstartup mount\nalter database archivelog;\nalter database open;"
                         + "\nalter system set db_recovery_file_dest = '" + fra + "';");
      String[] r = dbua("-silent", "-sid", "upggrp", "-oracleHome", src.toString(), "-createGRP", "true",
                        "-upgradeTimezone", "true", "-recompile_invalid_objects", "true");
      assertNotEquals("1", r[0], r[1]);
      assertTrue(r[1].contains("Database Backup [BACKUP]: SUCCEEDED\n")
                 && r[1].contains("Recompile Invalid Objects [DB_RECOMPILE]: SUCCEEDED\n")
                 && r[1].contains("from version 32 to version 42"), r[1]);
      // Upper-cased before the match, so a restore point named grp_... also counts.
      assertTrue(sql("upggrp", "set heading off\nselect name from v$restore_point;").toUpperCase().contains("GRP_"));
      assertTrue(sql("upggrp", "set heading off\nselect version from v$timezone_file;").contains("42"));
      assertTrue(sql("upggrp", "set heading off\nselect status from obj$;").contains("VALID"));
      assertTrue(sql("upggrp", "set heading off\nselect version from dba_registry;").contains("23.0.0.0.0"));
   }

   @Test
   void upgradeClusterDatabaseMovesEveryInstancesFiles() throws Exception
   {
      // The cluster has two nodes, n1 and n2, which match the -nodelist below.
      Files.writeString(base.resolve("state/nodes"), "n1\nn2\n");
      Process p = process(List.of(src.resolve("bin/dbca").toString(), "-silent", "-createDatabase", "-templateName",
         "General_Purpose.dbc", "-gdbName", "upgrac", "-sid", "upgrac", "-sysPassword", "Welcome_1", "-systemPassword",
         "Welcome_1", "-databaseConfigType", "RAC", "-nodelist", "n1,n2", "-dbsnmpPassword", "Welcome_1")).start();
      String out = new String(p.getInputStream().readAllBytes());
      // The database must be created, with exit code 0, before the upgrade starts; the output is
      // shown if it is not.
      assertTrue(p.waitFor(300, TimeUnit.SECONDS) && p.exitValue() == 0, out);
      // dbua asks for the cluster stack at the target release
      Files.createDirectories(base.resolve("state/cluster"));
      Files.writeString(base.resolve("state/cluster/version"), "23.0.0.0.0\n");
      Path backup = base.resolve("backup");
      // No -oracleHome is passed for this run.
      String[] r = dbua("-silent", "-sid", "upgrac", "-backupLocation", backup.toString());
      assertNotEquals("1", r[0], r[1]);
      Path spfile = tgt.resolve("dbs/spfileupgrac.ora");
      Path resource = base.resolve("state/crs/resource/ora.upgrac.db");
      // The cluster resource must name the server parameter file in the target home.
      assertTrue(Files.readString(resource).contains("SPFILE=" + spfile + "\n"));
      // Each instance's parameter and password files, for instances 1 and 2, must be in the target
      // home and gone from the source home.
      for (String f : List.of("initupgrac1.ora", "initupgrac2.ora", "orapwupgrac1", "orapwupgrac2"))
         assertTrue(Files.exists(tgt.resolve("dbs/" + f)) && !Files.exists(src.resolve("dbs/" + f)), f);
      // The second instance's parameter file must point to the shared server parameter file in the
      // target home.
      assertTrue(Files.readString(tgt.resolve("dbs/initupgrac2.ora")).contains(spfile.toString()));
      // enabled again after the backup disabled it, the cluster runs the database from the target home: each instance's thread open
      String res = Files.readString(resource);
      assertTrue(res.contains("ENABLED=1\n") && res.contains("STATE@n1=ONLINE\n") && res.contains("STATE@n2=ONLINE\n"), res);
      // Asked through instance upgrac1; both threads must be open, one for each node.
      assertEquals("1 OPEN\n2 OPEN", sql("upgrac1", "set heading off\nselect thread#, status from v$thread order by 1;").trim());
      // the restore script brings it back into the source home through the cluster
      p = process(List.of("sh", backup.resolve("upgrac_restore.sh").toString())).start();
      out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(300, TimeUnit.SECONDS), out);
      // After the restore, the instance must be on release 19 again.
      assertTrue(sql("upgrac1", "set heading off\nselect version from v$instance;").contains("19.0.0.0.0"), out);
      res = Files.readString(resource);
      assertTrue(res.contains("ORACLE_HOME=" + src + "\n") && res.contains("SPFILE=" + src.resolve("dbs/spfileupgrac.ora") + "\n")
                 && res.contains("ENABLED=1\n") && res.contains("STATE@n1=ONLINE\n"), res + out);
      // the cluster's start wrote the oratab entry with the source home again
      assertEquals("upgrac:" + src + ":N\n", Files.readString(base.resolve("state/oratab")));
   }

   @Test
   void refusals() throws Exception
   {
      // The instance reports 23.0.0.0.0, the target release, so an upgrade of it must be refused.
      database("upgdone", "update v$instance set version = '23.0.0.0.0';");
      // No database upgnone was created, so this run must fail with DBUA-00202.
      String[] r = dbua("-silent", "-sid", "upgnone", "-oracleHome", src.toString());
      assertEquals("1", r[0], r[1]);
      assertTrue(r[1].contains("[DBUA-00202]"), r[1]);

      // The database already at the target release must fail with DBUA-00220.
      r = dbua("-silent", "-sid", "upgdone", "-oracleHome", src.toString());
      assertEquals("1", r[0], r[1]);
      assertTrue(r[1].contains("[DBUA-00220]"), r[1]);

      database("upgsel", CDB);
      // The priority list names only PDB1 of this container database's PDB1 and PDB2, and the run
      // must fail with DBUA-00301.
      r = dbua("-silent", "-sid", "upgsel", "-oracleHome", src.toString(), "-pdbsWithPriority", "PDB1:1");
      assertEquals("1", r[0], r[1]);
      assertTrue(r[1].contains("[DBUA-00301]"), r[1]);

      // down, and its start fails at mount: the control file its parameter file names is missing
      database("upgdown", SPFILE + "\nalter system set control_files = '" + base.resolve("none.ctl")
                          + "' scope = spfile;\nshutdown immediate");
      // The database cannot be started, so the run must fail with DBUA-00209.
      r = dbua("-silent", "-sid", "upgdown", "-oracleHome", src.toString());
      assertEquals("1", r[0], r[1]);
      assertTrue(r[1].contains("[DBUA-00209]"), r[1]);
   }

   @Test
   void wizardReachesItsPages() throws Exception
   {
      // The test is skipped, not failed, on a machine without Xvfb.
      assumeTrue(new File("/usr/bin/Xvfb").canExecute(), "Xvfb is not installed");
      database("upggui", "select 1 from dual;");
      // Xvfb takes a free display and writes its number on its standard output
      Process xvfb = new ProcessBuilder("/usr/bin/Xvfb", "-displayfd", "1", "-nolisten", "tcp", "-screen", "0", "1280x1024x24")
         .redirectError(ProcessBuilder.Redirect.DISCARD).start();
      try
      {
         // The first line Xvfb writes is the display number, so a reply of 5 gives :5.
         String display = ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine().trim();
         // Starts GridWizardWalker in its own JVM with the target home and state directory as
         // system properties. walker.main names UpgradeAssistant and walker.target names Summary;
         // the class path adds preupgrade.jar and test-classes to what bin/dbua uses.
         List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
            "--add-exports", "java.base/sun.net.util=ALL-UNNAMED", "-DORACLE_HOME=" + tgt,
            "-Dcluster.state.dir=" + base.resolve("state"), "-Dwalker.main=" + UpgradeAssistant.class.getName(),
            "-Dwalker.target=Summary", "-cp",
            base.resolve("preupgrade.jar") + File.pathSeparator + build.resolve("test-classes") + File.pathSeparator
               + build.resolve("classes") + File.pathSeparator + build.resolve("lib") + File.separator + "*",
            GridWizardWalker.class.getName(), "-sid", "upggui", "-oracleHome", src.toString()));
         ProcessBuilder pb = process(command);
         pb.environment().put("DISPLAY", display);
         pb.environment().put("ORACLE_HOME", tgt.toString());
         Process p = pb.start();
         String out = new String(p.getInputStream().readAllBytes());
         assertTrue(p.waitFor(300, TimeUnit.SECONDS));
         // The walker must end with exit code 0, and its output is shown if it does not.
         assertEquals(0, p.exitValue(), out);
         // The output must name each of these pages, ending with Summary, the target page.
         assertTrue(out.contains("PAGE Pre-upgrade Results") && out.contains("PAGE Management Options")
                    && out.contains("PAGE Network Configuration") && out.contains("PAGE Summary"), out);
      }
      finally
      {
         // In finally, so the X server is stopped even when an assertion fails.
         xvfb.destroy();
      }
   }
}
