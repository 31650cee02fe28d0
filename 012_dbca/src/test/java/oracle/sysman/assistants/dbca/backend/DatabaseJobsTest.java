package oracle.sysman.assistants.dbca.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The creation and deletion of databases as bin/dbca starts them, on the stand-ins: the Host runs
 * the steps the StepManager lists for the operation's mode. Each test has its own state (the
 * database stand-in, the oratab, the cluster) and base (files and logs).
 */
class DatabaseJobsTest
{
   private static final String PASSWORD = "Welcome_1";

   @TempDir
   Path base;

   private Path build;
   private Path home;
   private Path state;

   @BeforeEach
   void setUp() throws IOException
   {
      home = Paths.get(System.getProperty("ORACLE_HOME"));
      build = home.getParent();
      state = Files.createDirectories(base.resolve("state"));
   }

   private ProcessBuilder process(List<String> command)
   {
      ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
      Map<String, String> env = pb.environment();
      env.put("STUB_CP", build.resolve("classes") + File.pathSeparator + build.resolve("lib") + File.separator + "*");
      env.put("CLUSTER_STATE_DIR", state.toString());
      env.put("ORACLE_BASE", base.resolve("base").toString());
      env.put("ORACLE_HOME", home.toString());
      env.put("NODE_NAME", "node1");
      env.remove("DISPLAY");
      return pb;
   }

   /** Runs bin/dbca of the built home; the exit code, then the output. */
   private String[] dbca(String... args) throws Exception
   {
      List<String> command = new ArrayList<>(List.of(home.resolve("bin/dbca").toString()));
      command.addAll(List.of(args));
      Process p = process(command).start();
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(600, TimeUnit.SECONDS));
      return new String[] { String.valueOf(p.exitValue()), out };
   }

   /** Runs the statements as SYSDBA in the database of the SID; their output. */
   private String sql(String sid, String statements) throws Exception
   {
      ProcessBuilder pb = process(List.of(home.resolve("bin/sqlplus").toString(), "-s", "/", "as", "sysdba"));
      pb.environment().put("ORACLE_SID", sid);
      Process p = pb.start();
      p.getOutputStream().write(("set heading off feedback off\n" + statements + "\nexit\n").getBytes());
      p.getOutputStream().close();
      String out = new String(p.getInputStream().readAllBytes());
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      return out.trim();
   }

   private String oratab() throws IOException
   {
      Path oratab = state.resolve("oratab");
      return Files.exists(oratab) ? Files.readString(oratab) : "";
   }

   private String[] create(String template, String sid, String... more) throws Exception
   {
      List<String> args = new ArrayList<>(List.of("-silent", "-createDatabase", "-templateName", template, "-gdbName",
         sid + ".example.com", "-sid", sid, "-sysPassword", PASSWORD, "-systemPassword", PASSWORD, "-dbsnmpPassword",
         PASSWORD, "-characterSet", "AL32UTF8", "-storageType", "FS", "-datafileDestination",
         base.resolve("base/oradata").toString()));
      args.addAll(List.of(more));
      return dbca(args.toArray(new String[0]));
   }

   @Test
   void createDatabaseFromStructureTemplate() throws Exception
   {
      Path script = Files.writeString(base.resolve("custom.sql"),
         "create table system.dbj_custom(x number);\ninsert into system.dbj_custom values (42);\ncommit;\n");
      String[] run = create("New_Database.dbt", "dbjob1", "-initParams", "open_cursors=400", "-createListener",
                            "LISTENER_DBJOB1:1541", "-customScripts", script.toString());
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Creating database files\n"), run[1]);
      assertTrue(run[1].contains("Running Custom Scripts\n"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);

      assertEquals("OPEN", sql("dbjob1", "select status from v$instance;"));
      assertEquals("DBJOB1 NO", sql("dbjob1", "select name, cdb from v$database;"));
      assertEquals("400", sql("dbjob1", "select value from v$parameter where name = 'open_cursors';"));
      assertTrue(oratab().contains("dbjob1:" + home + ":"), oratab());
      assertTrue(Files.isRegularFile(home.resolve("dbs/orapwdbjob1")));
      assertTrue(Files.readString(home.resolve("dbs/spfiledbjob1.ora")).contains("open_cursors=400"));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/dbjob1/system01.dbf")));
      String log = Files.readString(base.resolve("base/cfgtoollogs/dbca/dbjob1/dbjob1.log"));
      assertTrue(log.contains("DBCA_PROGRESS : 100%"), log);
      assertTrue(Files.isRegularFile(base.resolve("base/cfgtoollogs/dbca/dbjob1/CreateDB.log")));
      assertEquals("42", sql("dbjob1", "select x from system.dbj_custom;"));
      String listeners = Files.readString(home.resolve("network/admin/listener.ora"));
      assertTrue(listeners.contains("(PORT=1541)"), listeners);
      assertTrue(listeners.contains("SID_NAME=dbjob1"), listeners);
   }

   @Test
   void createContainerDatabaseWithPluggableDatabases() throws Exception
   {
      String[] run = create("New_Database.dbt", "dbjcdb", "-createAsContainerDatabase", "true", "-numberOfPDBs", "2",
                            "-pdbName", "pdb", "-pdbAdminPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Creating Pluggable Databases\n"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);

      assertEquals("DBJCDB YES", sql("dbjcdb", "select name, cdb from v$database;"));
      assertEquals("PDB$SEED READ ONLY\nPDB1 READ WRITE\nPDB2 READ WRITE",
                   sql("dbjcdb", "select name, open_mode from v$pdbs order by con_id;"));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/dbjcdb/pdbseed/system01.dbf")));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/dbjcdb/pdb2/system01.dbf")));
      assertTrue(oratab().contains("dbjcdb:" + home + ":"), oratab());
   }

   @Test
   void failingStepStopsTheCreation() throws Exception
   {
      // a file where the database's folder is to be: the instance's step cannot make its folders
      Files.createDirectories(base.resolve("base/oradata"));
      Files.writeString(base.resolve("base/oradata/dbjbad"), "");
      String[] run = create("New_Database.dbt", "dbjbad");
      assertEquals("1", run[0], run[1]);
      assertTrue(run[1].contains("Creating and starting Oracle instance\n"), run[1]);
      assertFalse(run[1].contains("Creating database files"), run[1]);
      assertTrue(run[1].contains("The database configuration assistant operation failed."), run[1]);
      String log = Files.readString(base.resolve("base/cfgtoollogs/dbca/dbjbad/dbjbad.log"));
      assertTrue(log.contains(base.resolve("base/oradata/dbjbad").toString()), log);
      assertTrue(log.contains("DBCA_PROGRESS : The database configuration assistant operation failed."), log);
      assertFalse(oratab().contains("dbjbad:"), oratab());
   }

   @Test
   void clusterDatabaseRegistersItsInstancesUntilDeleted() throws Exception
   {
      Files.writeString(state.resolve("nodes"), "node1\nnode2\n");
      String[] run = create("New_Database.dbt", "dbjrac", "-databaseConfigType", "RAC", "-nodelist", "node1,node2");
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Creating cluster database views"), run[1]);

      String resource = Files.readString(state.resolve("crs/resource/ora.dbjrac.db"));
      assertTrue(resource.contains("DATABASE_TYPE=RAC"), resource);
      assertTrue(resource.contains("USR_ORA_INST_NAME@node1=dbjrac1"), resource);
      assertTrue(resource.contains("USR_ORA_INST_NAME@node2=dbjrac2"), resource);
      assertEquals("TRUE", sql("dbjrac1", "select upper(value) from v$parameter where name = 'cluster_database';"));
      assertTrue(oratab().contains("dbjrac:"), oratab());

      // its deletion takes the cluster's resource, the entry and the instances' files with it
      run = dbca("-silent", "-deleteDatabase", "-sourceDB", "dbjrac", "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Deleting instances and datafiles"), run[1]);
      assertFalse(Files.exists(state.resolve("crs/resource/ora.dbjrac.db")));
      assertFalse(oratab().contains("dbjrac:"), oratab());
      assertFalse(Files.exists(home.resolve("dbs/spfiledbjrac.ora")));
      assertFalse(Files.exists(home.resolve("dbs/orapwdbjrac2")));
   }

   @Test
   void deleteDatabase() throws Exception
   {
      assertEquals("0", create("New_Database.dbt", "dbjdel")[0]);
      assertTrue(oratab().contains("dbjdel:"), oratab());

      String[] run = dbca("-silent", "-deleteDatabase", "-sourceDB", "dbjdel", "-sysDBAUserName", "sys", "-sysDBAPassword",
                          PASSWORD);
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Deleting instance and datafiles"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);

      assertFalse(oratab().contains("dbjdel:"), oratab());
      assertFalse(Files.exists(base.resolve("base/oradata/dbjdel/system01.dbf")));
      assertFalse(Files.exists(home.resolve("dbs/orapwdbjdel")));
      assertFalse(Files.exists(home.resolve("dbs/spfiledbjdel.ora")));
      assertFalse(Files.exists(base.resolve("base/admin/dbjdel")));
   }
}
