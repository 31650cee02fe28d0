/*
 * Runs the database configuration assistant in silent mode through creation, deletion,
 * configuration, file moves, renaming, duplication, cluster instance changes, pluggable database
 * operations and prerequisite checks. After each run the tests read its result through SQL on the
 * affected databases, the oratab, files under home and base, and cluster resource files under
 * state. The create helper builds the argument list shared by every file-system creation here, and
 * tests add their own flags after it. Several tests chain operations on one database, so a later
 * call needs every earlier one to have succeeded. Tests that change the home restore it in finally
 * blocks.
 */
package oracle.sysman.assistants.dbca.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The creation and deletion of databases, and the other operations on them (instances of a cluster
 * database, duplicates, rename, prerequisite checks), as bin/dbca starts them, on the stand-ins: the
 * Host runs the steps the StepManager lists for the operation's mode. Each test has its own state (the
 * database stand-in, the oratab, the cluster) and base (files and logs).
 */
class DatabaseJobsTest extends DBCARunner
{
   /**
    * Builds the arguments each creation here shares and then adds the test's own flags. These are
    * the template, a global name of sid plus ".example.com", the same PASSWORD for the SYS, SYSTEM
    * and DBSNMP accounts, one character set, and file-system storage under base's base/oradata
    * folder. For example, create("New_Database.dbt", "dbjone", "-databaseConfigType",
    * "RACONENODE", ...) adds the cluster flags after these. The tests read the returned array's
    * first element as the exit status and its second as the output.
    */
   private String[] create(String template, String sid, String... more) throws Exception
   {
      // The list is copied into an ArrayList because List.of gives an immutable list, and the
      // addAll below would throw UnsupportedOperationException on it.
      List<String> args = new ArrayList<>(List.of("-silent", "-createDatabase", "-templateName", template, "-gdbName",
         sid + ".example.com", "-sid", sid, "-sysPassword", PASSWORD, "-systemPassword", PASSWORD, "-dbsnmpPassword",
         PASSWORD, "-characterSet", "AL32UTF8", "-storageType", "FS", "-datafileDestination",
         base.resolve("base/oradata").toString()));
      // The extra flags come last, after the fixed ones, in the order the caller gave them.
      args.addAll(List.of(more));
      return dbca(args.toArray(new String[0]));
   }

   @Test
   void createDatabaseFromStructureTemplate() throws Exception
   {
      // Files.writeString returns the path it wrote, so script names the custom script. The
      // script's value 42 read back later proves the script ran inside the new database.
      Path script = Files.writeString(base.resolve("custom.sql"),
         "create table system.dbj_custom(x number);\ninsert into system.dbj_custom values (42);\ncommit;\n");
      // One creation asks for a non-default parameter, archiving, a listener on port 1541, the
      // custom script, and a recovery area of 3000 given as a bare number. Each is checked
      // separately below.
      String[] run = create("New_Database.dbt", "dbjob1", "-initParams", "open_cursors=400", "-enableArchive", "true", "-createListener",
                            "LISTENER_DBJOB1:1541", "-customScripts", script.toString(), "-recoveryAreaDestination",
                            base.resolve("fra").toString(), "-recoveryAreaSize", "3000");
      // Passing run[1] as the assertion message prints the whole output when the status is not the
      // one expected. Every check in this class does this.
      assertEquals("0", run[0], run[1]);
      // the summary lists the database's own tablespaces once, not the seed's
      assertEquals(1, run[1].split("SYSTEM: Type", -1).length - 1, run[1]);
      assertTrue(run[1].contains("Creating database files\n"), run[1]);
      assertTrue(run[1].contains("Running Custom Scripts\n"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);

      assertEquals("OPEN", sql("dbjob1", "select status from v$instance;"));
      // Columns come back space-separated and rows newline-separated. This row reads name DBJOB1,
      // cdb NO because no container flag was given, and log mode ARCHIVELOG from -enableArchive.
      assertEquals("DBJOB1 NO ARCHIVELOG", sql("dbjob1", "select name, cdb, log_mode from v$database;"));
      assertEquals("400", sql("dbjob1", "select value from v$parameter where name = 'open_cursors';"));
      assertEquals(base.resolve("fra").toString(), sql("dbjob1", "select value from v$parameter where name = 'db_recovery_file_dest';"));
      // The bare 3000 given as the recovery area size reads back as 3000M, so the flag's number is
      // taken as megabytes.
      assertEquals("3000M", sql("dbjob1", "select value from v$parameter where name = 'db_recovery_file_dest_size';"));
      // The trailing colon after home makes the match end at the home path, so a longer path that
      // merely starts with it cannot satisfy the check.
      assertTrue(oratab().contains("dbjob1:" + home + ":"), oratab());
      assertTrue(Files.isRegularFile(home.resolve("dbs/orapwdbjob1")));
      // The parameter given with -initParams reaches the server parameter file written under the
      // home's dbs folder, not only the running instance.
      assertTrue(Files.readString(home.resolve("dbs/spfiledbjob1.ora")).contains("open_cursors=400"));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/dbjob1/system01.dbf")));
      // The run's own log sits at base/cfgtoollogs/dbca/<sid>/<sid>.log. The failing-creation test
      // reads its error from the same place.
      String log = Files.readString(base.resolve("base/cfgtoollogs/dbca/dbjob1/dbjob1.log"));
      assertTrue(log.contains("DBCA_PROGRESS : 100%"), log);
      assertTrue(Files.isRegularFile(base.resolve("base/cfgtoollogs/dbca/dbjob1/CreateDB.log")));
      assertEquals("42", sql("dbjob1", "select x from system.dbj_custom;"));
      // The created listener is written to the home's listener.ora, with the port taken from the
      // NAME:PORT value and a static entry for the new SID.
      String listeners = Files.readString(home.resolve("network/admin/listener.ora"));
      assertTrue(listeners.contains("(PORT=1541)"), listeners);
      assertTrue(listeners.contains("SID_NAME=dbjob1"), listeners);
   }

   @Test
   void createContainerDatabaseWithPluggableDatabases() throws Exception
   {
      // Asking for 2 pluggable databases named "pdb" gives PDB1 and PDB2, the name with a running
      // number, as the v$pdbs check below shows.
      String[] run = create("General_Purpose.dbc", "dbjcdb", "-createAsContainerDatabase", "true", "-numberOfPDBs", "2",
                            "-pdbName", "pdb", "-pdbAdminPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Creating Pluggable Databases\n"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);

      assertEquals("DBJCDB YES", sql("dbjcdb", "select name, cdb from v$database;"));
      // Ordered by con_id, the seed comes first and stays read only, then the requested databases
      // in creation order, open read write.
      assertEquals("PDB$SEED READ ONLY\nPDB1 READ WRITE\nPDB2 READ WRITE",
                   sql("dbjcdb", "select name, open_mode from v$pdbs order by con_id;"));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/dbjcdb/pdbseed/system01.dbf")));
      // the pluggable databases' files in the new database's folder, not where the seed was made
      assertTrue(sql("dbjcdb", "select name from v$datafile where con_id = 4;").startsWith(base.resolve("base/oradata/dbjcdb/pdb2/") + ""));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/dbjcdb/pdb2/system01.dbf")));
      assertTrue(oratab().contains("dbjcdb:" + home + ":"), oratab());
   }

   @Test
   void failingStepStopsTheCreation() throws Exception
   {
      // a file where the database's folder is to be: the instance's step cannot make its folders
      Files.createDirectories(base.resolve("base/oradata"));
      // The folder is created first because writeString fails without its parent. The empty
      // regular file then takes the exact path the database's own folder needs.
      Files.writeString(base.resolve("base/oradata/dbjbad"), "");
      String[] run = create("New_Database.dbt", "dbjbad");
      // A failed step gives exit status 1. The prerequisite test shows that ignored failures give
      // a different status.
      assertEquals("1", run[0], run[1]);
      // The steps run in order and stop at the first failure. The instance step appears, but the
      // files step that follows it is never reached.
      assertTrue(run[1].contains("Creating and starting Oracle instance\n"), run[1]);
      assertFalse(run[1].contains("Creating database files"), run[1]);
      assertTrue(run[1].contains("The database configuration assistant operation failed."), run[1]);
      String log = Files.readString(base.resolve("base/cfgtoollogs/dbca/dbjbad/dbjbad.log"));
      // The log names the blocking path, so the failing step's error text ends up in the run's
      // log.
      assertTrue(log.contains(base.resolve("base/oradata/dbjbad").toString()), log);
      assertTrue(log.contains("DBCA_PROGRESS : The database configuration assistant operation failed."), log);
      // No oratab entry is left behind, because the failure stops the run before the database is
      // registered.
      assertFalse(oratab().contains("dbjbad:"), oratab());
   }

   @Test
   void clusterDatabaseRegistersItsInstancesUntilDeleted() throws Exception
   {
      // The cluster's node list is written before creation, one node per line. The -nodelist flag
      // below names nodes from it.
      Files.writeString(state.resolve("nodes"), "node1\nnode2\n");
      // A RAC creation on two nodes gives instances named sid plus a running number, here dbjrac1
      // and dbjrac2. The queries and resource attributes below use these names.
      String[] run = create("General_Purpose.dbc", "dbjrac", "-databaseConfigType", "RAC", "-nodelist", "node1,node2");
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Creating cluster database views"), run[1]);
      // each instance has its redo thread and undo tablespace
      assertEquals("1 PUBLIC\n2 PUBLIC", sql("dbjrac1", "select thread#, enabled from v$thread order by 1;"));
      assertEquals("UNDOTBS1\nUNDOTBS2", sql("dbjrac1", "select tablespace_name from dba_tablespaces where contents = 'UNDO' order by 1;"));

      // The cluster resource is a text file of NAME=value attributes. Values for one node carry an
      // @node suffix, as in USR_ORA_INST_NAME@node1.
      String resource = Files.readString(state.resolve("crs/resource/ora.dbjrac.db"));
      assertTrue(resource.contains("DATABASE_TYPE=RAC"), resource);
      assertTrue(resource.contains("USR_ORA_INST_NAME@node1=dbjrac1"), resource);
      assertTrue(resource.contains("USR_ORA_INST_NAME@node2=dbjrac2"), resource);
      assertEquals("TRUE", sql("dbjrac1", "select upper(value) from v$parameter where name = 'cluster_database';"));
      assertTrue(oratab().contains("dbjrac:"), oratab());

      // a configuration restarts it through the cluster: both instances up again, with the new values and their threads
      run = dbca("-silent", "-configureDatabase", "-sourceDB", "dbjrac", "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD,
                 "-dbOptions", "OMS:true", "-initParams", "dispatchers=(PROTOCOL=TCP),shared_servers=4");
      assertEquals("0", run[0], run[1]);
      // Two statements go in one sql call, and their outputs are joined by newlines. The result is
      // the parameter value 4, then one row per thread with its status.
      assertEquals("4\n1 OPEN\n2 OPEN", sql("dbjrac1", "select value from v$parameter where name = 'shared_servers';\n"
                                              + "select thread#, status from v$thread order by 1;"));
      // The resource records node1's instance as ONLINE again after the restart went through the
      // cluster.
      assertTrue(Files.readString(state.resolve("crs/resource/ora.dbjrac.db")).contains("STATE@node1=ONLINE"));
      // the SID of the second node's instance reaches an idle instance on the first, and makes no database
      assertTrue(sql("dbjrac2", "select status from v$instance;").contains("ORA-01034"));
      // The check confirms that connecting to dbjrac2 created no database file named after that
      // SID under state/db.
      assertFalse(Files.exists(state.resolve("db/dbjrac2.mv.db")));
      // an instance added then, on a third node, with its thread open
      Files.writeString(state.resolve("nodes"), "node1\nnode2\nnode3\n");
      run = dbca("-silent", "-addInstance", "-gdbName", "dbjrac.example.com", "-nodeName", "node3", "-instanceName", "dbjrac3",
                 "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      // The new instance's thread 3 is open as seen from dbjrac1, so the added instance has
      // started.
      assertEquals("3 OPEN", sql("dbjrac1", "select thread#, status from v$thread where thread# = 3;"));

      // its deletion takes the cluster's resource, the entry and the instances' files with it
      run = dbca("-silent", "-deleteDatabase", "-sourceDB", "dbjrac", "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Deleting instances and datafiles"), run[1]);
      assertFalse(Files.exists(state.resolve("crs/resource/ora.dbjrac.db")));
      assertFalse(oratab().contains("dbjrac:"), oratab());
      assertFalse(Files.exists(home.resolve("dbs/spfiledbjrac.ora")));
      // Besides the shared server parameter file, the second instance's own password file goes
      // too.
      assertFalse(Files.exists(home.resolve("dbs/orapwdbjrac2")));

      // a one-node database has its one instance on the first of its nodes
      assertEquals("0", create("New_Database.dbt", "dbjone", "-databaseConfigType", "RACONENODE", "-nodelist", "node1,node2")[0]);
      resource = Files.readString(state.resolve("crs/resource/ora.dbjone.db"));
      assertTrue(resource.contains("DATABASE_TYPE=RACONENODE"), resource);
      assertTrue(resource.contains("USR_ORA_INST_NAME@node1=dbjone_1"), resource);
      assertFalse(resource.contains("node2"), resource);
      // its deletion takes the files of its instance for the other node too
      run = dbca("-silent", "-deleteDatabase", "-sourceDB", "dbjone", "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      // dbjone_2 would be the name of the instance for the other node. Neither its init file nor
      // its password file may remain.
      assertFalse(Files.exists(home.resolve("dbs/initdbjone_2.ora")) || Files.exists(home.resolve("dbs/orapwdbjone_2")));
      // and the database itself: the cluster's stop took its instance down, so it was dropped
      assertFalse(Files.exists(state.resolve("db/dbjone.mv.db")));
   }

   @Test
   void deleteDatabase() throws Exception
   {
      // Archiving is enabled so that the database can have archived logs that the deletion is
      // asked to remove.
      assertEquals("0", create("New_Database.dbt", "dbjdel", "-enableArchive", "true")[0]);
      assertTrue(oratab().contains("dbjdel:"), oratab());
      // A real file is written and then recorded as a row in v$archived_log. Only a file known to
      // the database can be removed by -forceArchiveLogDeletion.
      Path log = Files.writeString(base.resolve("dbjdel_1_1.arc"), "archived log");
      sql("dbjdel", "insert into v$archived_log values (1, '" + log + "', 1, 1, 'A');\ncommit;");

      // its archived logs go with it when asked
      String[] run = dbca("-silent", "-deleteDatabase", "-sourceDB", "dbjdel", "-sysDBAUserName", "sys", "-sysDBAPassword",
                          PASSWORD, "-forceArchiveLogDeletion");
      assertEquals("0", run[0], run[1]);
      // For a single-instance database the step reads "instance", singular. The cluster deletion
      // above reads "instances".
      assertTrue(run[1].contains("Deleting instance and datafiles"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);

      assertFalse(oratab().contains("dbjdel:"), oratab());
      assertFalse(Files.exists(base.resolve("base/oradata/dbjdel/system01.dbf")));
      assertFalse(Files.exists(home.resolve("dbs/orapwdbjdel")));
      assertFalse(Files.exists(home.resolve("dbs/spfiledbjdel.ora")));
      assertFalse(Files.exists(base.resolve("base/admin/dbjdel")));
      // The recorded archived log file itself is gone, not only the database's data files.
      assertFalse(Files.exists(log));
   }

   @Test
   void pluggableDatabasesFromTheSeedAndFromADescription() throws Exception
   {
      // The edition record is written before the container is created and removed in finally,
      // whether the assertions pass or not.
      Path edition = enterpriseEdition();
      try
      {
         assertEquals("0", create("New_Database.dbt", "dbjpc", "-createAsContainerDatabase", "true", "-numberOfPDBs", "1",
                                  "-pdbName", "pdb", "-pdbAdminPassword", PASSWORD)[0]);
         // from the seed: an administrator of its own name, no user tablespace
         String[] run = dbca("-silent", "-createPluggableDatabase", "-sourceDB", "dbjpc", "-pdbName", "pdbs", "-createPDBFrom",
                             "DEFAULT", "-pdbAdminUserName", "padm", "-pdbAdminPassword", PASSWORD, "-createUserTableSpace", "false");
         assertEquals("0", run[0], run[1]);
         assertTrue(run[1].contains("Creating Pluggable Database\n"), run[1]);
         // the administrator's password is in neither of the step's logs
         for (String log : new String[] { "plugDatabase.log", "plug_pdbs.log" })
            assertFalse(Files.readString(base.resolve("base/cfgtoollogs/dbca/dbjpc/" + log)).contains(PASSWORD), log);
         // Each query below starts with this prefix and the container's name, so that it runs
         // inside that pluggable database.
         String in = "alter session set container=";
         assertEquals("PADM\nSYS\nSYSTEM", sql("dbjpc", in + "pdbs;\nselect username from dba_users order by 1;"));
         assertEquals("0", sql("dbjpc", in + "pdbs;\nselect count(*) from dba_tablespaces where tablespace_name = 'USERS';"));
         Path files = base.resolve("base/oradata/dbjpc/pdbs");
         assertTrue(Files.isRegularFile(files.resolve("system01.dbf")));

         // unplugged to its description alone (its files stay), plugged in from it with its files renamed
         Path xml = base.resolve("pdbs.xml");
         run = dbca("-silent", "-unplugDatabase", "-sourceDB", "dbjpc", "-pdbName", "pdbs", "-archiveType", "NONE",
                    "-PDBMetadataFile", xml.toString());
         assertEquals("0", run[0], run[1]);
         // The description lists each file's full path, ending in the database's folder name and
         // the file name.
         assertTrue(Files.readString(xml).contains("/pdbs/system01.dbf</path>"));
         assertTrue(Files.isRegularFile(files.resolve("system01.dbf")));
         Path other = base.resolve("other/pdbx");
         // -fileNameConvert pairs a source prefix with a target prefix, each in single quotes and
         // separated by a comma. For example, .../oradata/dbjpc/pdbs/system01.dbf becomes
         // .../other/pdbx/system01.dbf, which the next check expects.
         run = dbca("-silent", "-createPluggableDatabase", "-sourceDB", "dbjpc", "-pdbName", "pdbx", "-createPDBFrom", "USINGXML",
                    "-PDBMetadataFile", xml.toString(), "-fileNameConvert", "'" + files + "/','" + other + "/'");
         assertEquals("0", run[0], run[1]);
         assertTrue(Files.isRegularFile(other.resolve("system01.dbf")));
         assertEquals("PADM\nSYS\nSYSTEM", sql("dbjpc", in + "pdbx;\nselect username from dba_users order by 1;"));

         // the same description again only as a clone, which gets an identity of its own
         List<String> again = List.of("-silent", "-createPluggableDatabase", "-sourceDB", "dbjpc", "-pdbName", "pdbc",
                                      "-createPDBFrom", "USINGXML", "-PDBMetadataFile", xml.toString());
         // Plugging the same description a second time without the clone flag exits with status 1.
         assertEquals("1", dbca(again.toArray(new String[0]))[0]);
         // The immutable List.of list is copied before -createAsClone true is added, so the
         // failing arguments stay reusable.
         List<String> clone = new ArrayList<>(again);
         clone.addAll(List.of("-createAsClone", "true"));
         run = dbca(clone.toArray(new String[0]));
         assertEquals("0", run[0], run[1]);
         // With no name conversion given, the clone's files go to the container's default folder
         // under its own name, pdbc.
         assertTrue(Files.isRegularFile(base.resolve("base/oradata/dbjpc/pdbc/system01.dbf")));
         // PDBS is absent because it was unplugged. The other three open read write in con_id
         // order.
         assertEquals("PDB$SEED READ ONLY\nPDB READ WRITE\nPDBX READ WRITE\nPDBC READ WRITE",
                      sql("dbjpc", "select name, open_mode from v$pdbs order by con_id;"));
      }
      finally
      {
         // The edition record is removed so that later tests find the home without it.
         Files.delete(edition);
      }
   }

   @Test
   void pluggableDatabaseUnpluggedAndPluggedBackInByArchiveType() throws Exception
   {
      Path edition = enterpriseEdition();
      try
      {
         assertEquals("0", create("New_Database.dbt", "dbjpu", "-createAsContainerDatabase", "true", "-numberOfPDBs", "1",
                                  "-pdbName", "pdb", "-pdbAdminPassword", PASSWORD)[0]);
         // an archive of its description and files (as a response file asks): the database and its files go
         Path tar = base.resolve("pdb.tar.gz");
         // A response file supplies the unplug settings, one key=value per line. The command line
         // keeps only the operation flag.
         Path rsp = Files.writeString(base.resolve("unplug.rsp"),
                                      "sourceDB=dbjpu\npdbName=pdb\narchiveType=TAR\npdbArchiveFile=" + tar + "\n");
         String[] run = dbca("-silent", "-unplugDatabase", "-responseFile", rsp.toString());
         assertEquals("0", run[0], run[1]);
         assertTrue(run[1].contains("Unplugging Database\n"), run[1]);
         assertTrue(Files.size(tar) > 0);
         assertEquals("PDB$SEED", sql("dbjpu", "select name from v$pdbs;"));
         assertFalse(Files.exists(base.resolve("base/oradata/dbjpu/pdb/system01.dbf")));

         // back in from it under another name, with a new administrator beside the users it brings
         run = dbca("-silent", "-createPluggableDatabase", "-sourceDB", "dbjpu", "-pdbName", "pdba", "-createPDBFrom",
                    "FILEARCHIVE", "-pdbArchiveFile", tar.toString(), "-createNewPDBAdminUser", "-pdbAdminUserName", "nadm",
                    "-pdbAdminPassword", PASSWORD);
         assertEquals("0", run[0], run[1]);
         String users = "alter session set container=pdba;\nselect username from dba_users order by 1;";
         // This user list is kept so that the later round trip through the backup can be compared
         // with it.
         String before = sql("dbjpu", users);
         // Sorted by name, the new administrator NADM comes first, then PDBADMIN, the
         // administrator the archived database brought.
         assertTrue(before.startsWith("NADM\nPDBADMIN\n"), before);
         // its password is not in the step's log
         String postLog = Files.readString(base.resolve("base/cfgtoollogs/dbca/dbjpu/postPDBCreation.log"));
         // The grant statement is logged, but the password is kept out of the log.
         assertTrue(postLog.contains("grant pdb_dba to nadm") && !postLog.contains(PASSWORD), postLog);

         // a backup and its description (the sample schemas' backup in the templates' folder): back in from them, open restricted
         Path backup = home.resolve("assistants/dbca/templates/sampleschema.dfb");
         Path xml = base.resolve("pdba.xml");
         run = dbca("-silent", "-unplugDatabase", "-sourceDB", "dbjpu", "-pdbName", "pdba", "-archiveType", "RMAN",
                    "-PDBBackUpfile", backup.toString(), "-PDBMetadataFile", xml.toString());
         assertEquals("0", run[0], run[1]);
         assertTrue(Files.isRegularFile(backup) && Files.isRegularFile(xml));
         assertEquals("PDB$SEED", sql("dbjpu", "select name from v$pdbs;"));
         run = dbca("-silent", "-createPluggableDatabase", "-sourceDB", "dbjpu", "-pdbName", "pdba", "-createPDBFrom",
                    "RMANBACKUP", "-PDBBackUpfile", backup.toString(), "-PDBMetadataFile", xml.toString());
         assertEquals("0", run[0], run[1]);
         // After a restore from the backup the database opens read write but restricted. The
         // restricted column shows YES for it alone.
         assertEquals("PDB$SEED READ ONLY NO\nPDBA READ WRITE YES",
                      sql("dbjpu", "select name, open_mode, restricted from v$pdbs order by con_id;"));
         // The accounts are the same as before the backup round trip, so it lost and added no
         // users.
         assertEquals(before, sql("dbjpu", users));
      }
      finally
      {
         Files.delete(edition);
         // deleteIfExists is used because an earlier failure may have stopped the test before the
         // backup was written.
         Files.deleteIfExists(home.resolve("assistants/dbca/templates/sampleschema.dfb"));
      }
   }

   @Test
   void pluggableDatabaseConfiguredThenDeleted() throws Exception
   {
      assertEquals("0", create("New_Database.dbt", "dbjpd", "-createAsContainerDatabase", "true", "-numberOfPDBs", "1",
                               "-pdbName", "pdb", "-pdbAdminPassword", PASSWORD)[0]);
      // Option OMS:true for a pluggable database shows up in the summary as Label Security. It is
      // checked below as the OLS registry component inside that container.
      String[] run = dbca("-silent", "-configurePluggableDatabase", "-sourceDB", "dbjpd", "-pdbName", "pdb", "-pdbOptions",
                          "OMS:true");
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Configure Label Security: Yes\n"), run[1]);
      assertTrue(run[1].contains("Configuring Pluggable Database\n"), run[1]);
      assertEquals("OLS VALID", sql("dbjpd", "alter session set container=pdb;\n"
                                             + "select comp_id, status from dba_registry where comp_id = 'OLS';"));

      // The deletion leaves only the seed and removes the database's data files.
      run = dbca("-silent", "-deletePluggableDatabase", "-sourceDB", "dbjpd", "-pdbName", "pdb");
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Deleting Pluggable Database\n"), run[1]);
      assertEquals("PDB$SEED", sql("dbjpd", "select name from v$pdbs;"));
      assertFalse(Files.exists(base.resolve("base/oradata/dbjpd/pdb/system01.dbf")));
   }

   /** Records the enterprise edition in the home's inventory (a second pluggable database needs it); the record's file. */
   private Path enterpriseEdition() throws IOException
   {
      // The record goes in the inventory folder under the home. Its one variable sets the install
      // edition.
      Path edition = home.resolve("inventory/globalvariables/oracle.server/globalvariables.xml");
      // The parent folders may not exist yet. writeString needs them and returns the written path,
      // which the caller later deletes.
      Files.createDirectories(edition.getParent());
      return Files.writeString(edition, "<GLOBALVARS><VAR NAME=\"oracle_install_db_InstallEdition\" VAL=\"EE\"/></GLOBALVARS>\n");
   }

   @Test
   void configureDatabaseOptionsAndDirectoryRegistration() throws Exception
   {
      // The dispatchers value also names a service. The later reconfiguration replaces it with the
      // bare protocol.
      assertEquals("0", create("New_Database.dbt", "dbjcfg", "-createListener", "LISTENER_DBJCFG:1543", "-initParams",
                               "dispatchers=(PROTOCOL=TCP) (SERVICE=dbjcfgXDB)")[0]);
      // An ldap.ora naming a directory server lets the directory registration find one. It is
      // deleted in finally.
      Path ldap = Files.createDirectories(home.resolve("network/admin")).resolve("ldap.ora");
      Files.writeString(ldap, "DIRECTORY_SERVERS=(ldaphost:389:636)\n");
      try
      {
         // Registration with the directory service also asks for a wallet password. The checks
         // below expect a wallet file and a CLOSED wallet.
         String[] run = dbca("-silent", "-configureDatabase", "-sourceDB", "dbjcfg", "-sysDBAUserName", "sys", "-sysDBAPassword",
                             PASSWORD, "-dbOptions", "OMS:true", "-registerWithDirService", "true", "-dirServiceUserName",
                             "cn=orcladmin", "-dirServicePassword", PASSWORD, "-walletPassword", PASSWORD);
         assertEquals("0", run[0], run[1]);
         assertTrue(run[1].contains("100% complete"), run[1]);
         assertEquals("OLS VALID", sql("dbjcfg", "select comp_id, status from dba_registry where comp_id = 'OLS';"));
         // The directory's registrations are kept as sid=global name lines in
         // state/directory/databases.
         assertTrue(Files.readString(state.resolve("directory/databases")).contains("dbjcfg=dbjcfg.example.com"));
         assertTrue(Files.isRegularFile(base.resolve("base/admin/dbjcfg/wallet/ewallet.p12")));
         assertEquals("CLOSED", sql("dbjcfg", "select status from v$encryption_wallet;"));
         // Registration sets ldap_directory_access to PASSWORD. Unregistering later sets it to
         // NONE.
         assertEquals("PASSWORD", sql("dbjcfg", "select value from v$parameter where name = 'ldap_directory_access';"));

         // with shared servers: the database restarts with the new parameters
         run = dbca("-silent", "-configureDatabase", "-sourceDB", "dbjcfg", "-sysDBAUserName", "sys", "-sysDBAPassword",
                    PASSWORD, "-unregisterWithDirService", "true", "-dirServiceUserName", "cn=orcladmin", "-dirServicePassword",
                    PASSWORD, "-walletPassword", PASSWORD, "-initParams", "dispatchers=(PROTOCOL=TCP),shared_servers=2");
         assertEquals("0", run[0], run[1]);
         // The parameters come back sorted by name: dispatchers, ldap_directory_access, then
         // shared_servers. The instance status follows, and OPEN shows the restart finished.
         assertEquals("(PROTOCOL=TCP)\nNONE\n2\nOPEN", sql("dbjcfg", "select value from v$parameter where name in "
            + "('dispatchers', 'shared_servers', 'ldap_directory_access') order by name;\nselect status from v$instance;"));
         assertFalse(Files.readString(state.resolve("directory/databases")).contains("dbjcfg="));
         assertFalse(Files.exists(base.resolve("base/admin/dbjcfg/wallet/ewallet.p12")));
      }
      finally
      {
         // The ldap.ora is removed even when an assertion above fails.
         Files.delete(ldap);
      }

      // options installed by their scripts of the home, read back in the registry
      String[] run = dbca("-silent", "-configureDatabase", "-sourceDB", "dbjcfg", "-sysDBAUserName", "sys", "-sysDBAPassword",
                          PASSWORD, "-dbOptions", "DV:true,SPATIAL:true");
      assertEquals("0", run[0], run[1]);
      assertEquals("DV VALID\nSDO VALID", sql("dbjcfg", "select comp_id, status from dba_registry where comp_id in ('DV', 'SDO') order by 1;"));
      // one whose script fails (it is not in the home) fails the run
      Path script = home.resolve("rdbms/admin/catctx.sql"), aside = Files.move(script, base.resolve("catctx.sql"));
      try
      {
         run = dbca("-silent", "-configureDatabase", "-sourceDB", "dbjcfg", "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD,
                    "-dbOptions", "ORACLE_TEXT:true");
         assertEquals("1", run[0], run[1]);
         // The failing option's summary line "Text" is followed by the failure message, and the
         // run exits with status 1.
         assertTrue(run[1].contains("\nText\n") && run[1].contains("operation failed."), run[1]);
         // The failed option is not registered, so no CONTEXT row exists.
         assertEquals("0", sql("dbjcfg", "select count(*) from dba_registry where comp_id = 'CONTEXT';"));
      }
      finally
      {
         Files.move(aside, script);
      }
   }

   @Test
   void moveDatabaseFilesToNewStorageSettings() throws Exception
   {
      assertEquals("0", create("New_Database.dbt", "dbjmov", "-createAsContainerDatabase", "true", "-numberOfPDBs", "1", "-pdbName",
                               "pdb", "-pdbAdminPassword", PASSWORD)[0]);
      sql("dbjmov", "create table system.dbj_moved(x number);\ninsert into system.dbj_moved values (7);\ncommit;");
      // a backup in the recovery area, which goes along to the new one
      Path cmd = Files.writeString(base.resolve("backup.rman"), "backup current controlfile;\n");
      // rman runs with a connect string of user/password@sid and its command file after "@".
      // Element 0 is its exit status.
      assertEquals("0", run(List.of(home.resolve("bin/rman").toString(), "target", "sys/" + PASSWORD + "@dbjmov", "@" + cmd))[0]);
      // The backup piece's path is kept to check later that its old file is gone after the move.
      String oldPiece = sql("dbjmov", "select handle from v$backup_piece;");
      // archived logs in the recovery area: one there, which goes along, and one gone, which the crosscheck expires
      Path arc = Files.createDirectories(Path.of(sql("dbjmov", "select value from v$parameter where name = 'db_recovery_file_dest';")));
      Path log = Files.writeString(arc.resolve("dbjmov_1_1.arc"), "archived log");
      // Two archived logs are recorded. Only the first has a file on disk, so the second is the
      // one the crosscheck expires.
      sql("dbjmov", "insert into v$archived_log values (1, '" + log + "', 1, 1, 'A'), (2, '" + arc.resolve("dbjmov_1_2.arc")
          + "', 1, 2, 'A');\ncommit;");
      // a configuration that moves the files, as the settings name it
      Path data = base.resolve("base/newdata"), fra = base.resolve("base/newfra");
      // The operation type and the move flag come from the response file alone. It names the new
      // data and recovery destinations.
      Path rsp = Files.writeString(base.resolve("move.rsp"), "oracle_assistants_dbca_dbOperationType=CONFIGURE_DATABASE\n"
         + "oracle_assistants_dbca_moveDatabaseFiles=true\nsourceDB=dbjmov\nsysDBAUserName=sys\nsysDBAPassword=" + PASSWORD
         + "\ndatafileDestination=" + data + "\nrecoveryAreaDestination=" + fra + "\n");

      String[] run = dbca("-silent", "-responseFile", rsp.toString());
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Move Recovery Area files\n"), run[1]);
      assertEquals("OPEN", sql("dbjmov", "select status from v$instance;"));
      assertEquals("7", sql("dbjmov", "select x from system.dbj_moved;"));
      // the database names files in the new places only: data, control, redo and temp files, the recovery area's
      String files = sql("dbjmov", "select name from v$datafile;\nselect name from v$controlfile;\nselect member from v$logfile;\n"
         + "select name from v$tempfile;\nselect handle from v$backup_piece;\n"
         + "select value from v$parameter where name = 'db_recovery_file_dest';");
      // The whole output is split on whitespace, and each name must lie under the new data folder
      // for the database or under the new recovery area.
      for (String name : files.split("\\s+"))
         assertTrue(name.startsWith(data + "/dbjmov/") || name.startsWith(fra.toString()), files);
      // Each expected file must appear as a full line and exist on disk in the new data folder.
      // The seed's and the pluggable database's files keep their subfolders.
      for (String file : List.of("system01.dbf", "users01.dbf", "control01.ctl", "control02.ctl", "redo01.log", "redo03.log", "temp01.dbf",
                                 "pdbseed/system01.dbf", "pdb/system01.dbf", "pdb/temp01.dbf"))
         assertTrue(files.contains(data + "/dbjmov/" + file + "\n") && Files.isRegularFile(data.resolve("dbjmov/" + file)), file);
      // The output ends with the recovery destination parameter, the last query, which is now the
      // new recovery area.
      assertTrue(files.contains(fra + "/") && files.endsWith(fra.toString()), files);
      assertFalse(Files.exists(base.resolve("base/oradata/dbjmov/system01.dbf")));
      assertFalse(Files.exists(Path.of(oldPiece)), oldPiece);
      String logs = sql("dbjmov", "select status, name from v$archived_log order by recid;");
      // Ordered by recid, the first log is marked A under the new recovery area. The missing one
      // stays at its old path and is marked X.
      assertTrue(logs.startsWith("A " + fra + "/") && logs.endsWith("\nX " + arc.resolve("dbjmov_1_2.arc")), logs);
      // Element 1 of the split is the first row's name, since split gives [A, name, X, name]. That
      // moved file exists, and the old one is gone.
      assertTrue(Files.isRegularFile(Path.of(logs.split("\\s+")[1])) && !Files.exists(log), logs);

      // files the database names itself, and no new data destination: only the recovery area moves
      sql("dbjmov", "alter system set db_create_file_dest='" + data + "' scope=both;");
      Path fra2 = base.resolve("base/fra2");
      // The same response file is overwritten without a data destination, so only the recovery
      // area is given.
      Files.writeString(rsp, "oracle_assistants_dbca_dbOperationType=CONFIGURE_DATABASE\noracle_assistants_dbca_moveDatabaseFiles=true\n"
         + "sourceDB=dbjmov\nsysDBAUserName=sys\nsysDBAPassword=" + PASSWORD + "\nrecoveryAreaDestination=" + fra2 + "\n");
      run = dbca("-silent", "-responseFile", rsp.toString());
      assertEquals("0", run[0], run[1]);
      // Sorted by name, db_create_file_dest comes before db_recovery_file_dest, so the output
      // reads data, then fra2.
      assertEquals(data + "\n" + fra2, sql("dbjmov", "select value from v$parameter where name in ('db_create_file_dest', "
         + "'db_recovery_file_dest') order by name;"));
      files = sql("dbjmov", "select name from v$datafile;\nselect member from v$logfile;\nselect name from v$tempfile;");
      // The data, redo and temp files all stay under data, so the second move changed only the
      // recovery area.
      for (String name : files.split("\\s+"))
         assertTrue(name.startsWith(data + "/"), files);
      assertEquals("7", sql("dbjmov", "select x from system.dbj_moved;"));
   }

   @Test
   void fileThatCannotMoveFailsTheMove() throws Exception
   {
      assertEquals("0", create("New_Database.dbt", "dbjmvf")[0]);
      // a file left where one of the data files is to go
      Path data = base.resolve("base/newdata");
      // createDirectories returns the folder, so the leftover users01.dbf is written at the exact
      // path one data file is to be moved to.
      Files.writeString(Files.createDirectories(data.resolve("dbjmvf")).resolve("users01.dbf"), "left over");
      Path rsp = Files.writeString(base.resolve("move.rsp"), "oracle_assistants_dbca_dbOperationType=CONFIGURE_DATABASE\n"
         + "oracle_assistants_dbca_moveDatabaseFiles=true\nsourceDB=dbjmvf\nsysDBAUserName=sys\nsysDBAPassword=" + PASSWORD
         + "\ndatafileDestination=" + data + "\n");

      String[] run = dbca("-silent", "-responseFile", rsp.toString());
      assertEquals("1", run[0], run[1]);
      // The error number reaches the output, and the run reports failure.
      assertTrue(run[1].contains("ORA-01119") && run[1].contains("operation failed."), run[1]);
      // The control files step comes after the data files and is never started.
      assertFalse(run[1].contains("Move Controlfiles"), run[1]);
      // The database stays open after the failed move.
      assertEquals("OPEN", sql("dbjmvf", "select status from v$instance;"));
   }

   @Test
   void clusterDatabaseGainsAndLosesAnInstance() throws Exception
   {
      // Three nodes are listed, but the database goes on two, which leaves node3 free for the
      // added instance.
      Files.writeString(state.resolve("nodes"), "node1\nnode2\nnode3\n");
      assertEquals("0", create("New_Database.dbt", "dbjri", "-databaseConfigType", "RAC", "-nodelist", "node1,node2")[0]);
      Path resource = state.resolve("crs/resource/ora.dbjri.db");
      // the first instance's undo tablespace made again under another name
      sql("dbjri1", "create undo tablespace undo_a datafile '" + base.resolve("base/oradata/dbjri/undo_a01.dbf") + "' size 20M;\n"
          + "alter system set undo_tablespace='UNDO_A' sid='dbjri1';\ndrop tablespace undotbs1 including contents and datafiles;");

      // an instance on the third node: its thread, undo, parameters, files and place in the cluster
      String[] run = dbca("-silent", "-addInstance", "-gdbName", "dbjri.example.com", "-nodeName", "node3", "-instanceName",
                          "dbjri3", "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Adding instance\n"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);
      String attrs = Files.readString(resource);
      // The cluster's hosting members are space-separated. The new node is appended after the
      // existing ones.
      assertTrue(attrs.contains("HOSTING_MEMBERS=node1 node2 node3"), attrs);
      assertTrue(attrs.contains("USR_ORA_INST_NAME@node3=dbjri3"), attrs);
      assertTrue(attrs.contains("STATE@node3=ONLINE"), attrs);
      assertEquals("3 PUBLIC OPEN", sql("dbjri1", "select thread#, enabled, status from v$thread where thread# = 3;"));
      // The new thread gets 2 redo log groups.
      assertEquals("2", sql("dbjri1", "select count(*) from v$log where thread# = 3;"));
      assertEquals("UNDOTBS3", sql("dbjri1", "select tablespace_name from dba_tablespaces where tablespace_name = 'UNDOTBS3';"));
      String spfile = Files.readString(home.resolve("dbs/spfiledbjri.ora"));
      assertTrue(spfile.contains("dbjri3.instance_number=3"), spfile);
      assertTrue(spfile.contains("dbjri1.instance_number=1"), spfile);
      // The new instance's init file holds only an SPFILE= line pointing at the database's shared
      // parameter file. trim removes the trailing newline.
      assertEquals("SPFILE='" + home.resolve("dbs/spfiledbjri.ora") + "'", Files.readString(home.resolve("dbs/initdbjri3.ora")).trim());
      assertTrue(Files.isRegularFile(home.resolve("dbs/orapwdbjri3")));

      // its deletion takes all of it away again, the other instances stay
      run = dbca("-silent", "-deleteInstance", "-gdbName", "dbjri.example.com", "-instanceName", "dbjri3", "-sysDBAUserName",
                 "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      // The summary names the node, node3, which the deletion's arguments never gave.
      assertTrue(run[1].contains("Node Name: node3"), run[1]);
      assertTrue(run[1].contains("Deleting instance\n"), run[1]);
      attrs = Files.readString(resource);
      // The newline after node2 makes sure no member follows it in the list.
      assertTrue(attrs.contains("HOSTING_MEMBERS=node1 node2\n"), attrs);
      assertFalse(attrs.contains("@node3"), attrs);
      assertTrue(attrs.contains("USR_ORA_INST_NAME@node2=dbjri2"), attrs);
      // Only threads 1 and 2 remain, and the checks below show thread 3's logs and undo are gone
      // too.
      assertEquals("1\n2", sql("dbjri1", "select thread# from v$thread order by 1;"));
      assertEquals("0", sql("dbjri1", "select count(*) from v$log where thread# = 3;"));
      assertEquals("0", sql("dbjri1", "select count(*) from dba_tablespaces where tablespace_name = 'UNDOTBS3';"));
      assertFalse(Files.readString(home.resolve("dbs/spfiledbjri.ora")).contains("dbjri3."));
      assertFalse(Files.exists(home.resolve("dbs/orapwdbjri3")));
      assertFalse(Files.exists(home.resolve("dbs/initdbjri3.ora")));

      // an instance it does not have: refused with its message, nothing changes
      run = dbca("-silent", "-deleteInstance", "-gdbName", "dbjri.example.com", "-instanceName", "nosuch", "-sysDBAUserName",
                 "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("1", run[0], run[1]);
      assertTrue(run[1].contains("operation failed."), run[1]);
      // The prefix Look at the log file plus the opening quote is 22 characters, so the substring
      // starts right after the quote and ends before the output's last quote. This gives the log's
      // path.
      String log = run[1].substring(run[1].indexOf("Look at the log file \"") + 22, run[1].lastIndexOf('"'));
      assertTrue(Files.readString(Path.of(log)).contains("The instance name nosuch does not exist"), log);
      // The resource file is unchanged from its state after the earlier deletion.
      assertEquals(attrs, Files.readString(resource));
   }

   @Test
   void duplicateAndStandbyOfAPrimaryReachedThroughItsConnectString() throws Exception
   {
      assertEquals("0", create("New_Database.dbt", "dbjpri")[0]);
      // The script restarts the primary in mount mode to turn on archiving, then opens it. The
      // duplicate and standby below read it in that state.
      sql("dbjpri", "create table system.dbj_dup(x number);\ninsert into system.dbj_dup values (7);\ncommit;\n"
          + "shutdown immediate\nstartup mount\nalter database archivelog;\nalter database open;");
      Files.writeString(state.resolve("nodes"), "node1\n");
      // The connect string has the form host:port/service. The runs below change its port or host.
      String primary = "node1:1521/dbjpri.example.com";
      // a port no listener of the host serves is refused
      String[] run = dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString", "node1:1522/dbjpri.example.com", "-gdbName",
                          "dbjdup.example.com", "-sid", "dbjdup", "-sysPassword", PASSWORD);
      assertEquals("1", run[0], run[1]);
      assertTrue(run[1].contains("ORA-12541"), run[1]);

      // a primary on a host that does not answer: the listener's error, no stack trace
      run = dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString", "farhost:1521/svc", "-gdbName",
                 "dbjfar.example.com", "-sid", "dbjfar", "-sysPassword", PASSWORD, "-datafileDestination",
                 base.resolve("base/oradata").toString());
      assertEquals("1", run[0], run[1]);
      // An unknown host gives ORA-12545, and no Java exception text reaches the output.
      assertTrue(run[1].contains("ORA-12545") && !run[1].contains("Exception"), run[1]);

      // a copy under its own name, in its own folder
      run = dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString", primary, "-gdbName", "dbjdup.example.com",
                 "-sid", "dbjdup", "-sysPassword", PASSWORD, "-datafileDestination", base.resolve("base/oradata").toString());
      assertEquals("0", run[0], run[1]);
      // the memory check's warning names its values
      assertFalse(run[1].contains("{0}"), run[1]);
      assertTrue(run[1].contains("RMAN duplicate\n"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);
      assertEquals("DBJDUP dbjdup READ WRITE", sql("dbjdup", "select name, db_unique_name, open_mode from v$database;"));
      assertEquals("7", sql("dbjdup", "select x from system.dbj_dup;"));
      assertEquals(base.resolve("base/oradata/dbjdup/system01.dbf").toString(), sql("dbjdup", "select name from v$datafile where file# = 1;"));
      // The copy gets a database identifier of its own, unlike the standby below.
      assertFalse(sql("dbjdup", "select dbid from v$database;").equals(sql("dbjpri", "select dbid from v$database;")));
      assertTrue(oratab().contains("dbjdup:"), oratab());

      // a standby: the primary's name and identity, its own unique name, open read only
      run = dbca("-silent", "-createDuplicateDB", "-primaryDBConnectionString", primary, "-gdbName", "dbjpri.example.com", "-sid",
                 "dbjstb", "-createAsStandby", "-dbUniqueName", "dbjstb", "-sysPassword", PASSWORD, "-datafileDestination",
                 base.resolve("base/oradata").toString());
      assertEquals("0", run[0], run[1]);
      assertEquals("DBJPRI dbjstb READ ONLY PHYSICAL STANDBY",
                   sql("dbjstb", "select name, db_unique_name, open_mode, database_role from v$database;"));
      assertEquals(sql("dbjpri", "select dbid from v$database;"), sql("dbjstb", "select dbid from v$database;"));
      assertEquals("7", sql("dbjstb", "select x from system.dbj_dup;"));
      // The primary keeps its name, role and read-write state after the standby is made.
      assertEquals("DBJPRI dbjpri READ WRITE PRIMARY",
                   sql("dbjpri", "select name, db_unique_name, open_mode, database_role from v$database;"));
   }

   @Test
   void renameDatabaseAsTheOperationBeanRoutesIt() throws Exception
   {
      // a database the home does not list (its instance down), renamed as the wizard's RENAMEDB route does
      assertEquals("0", create("New_Database.dbt", "dbjold", "-noOratabEntry")[0]);
      assertFalse(oratab().contains("dbjold:"), oratab());
      // The script ends with shutdown immediate, so the database's instance is down before the
      // rename.
      sql("dbjold", "create table system.dbj_ren(x number);\ninsert into system.dbj_ren values (5);\ncommit;\nshutdown immediate");
      // The response file gives the operation type RENAME_DB and the old SID, plus the new sid,
      // the global name and the passwords.
      Path rsp = Files.writeString(base.resolve("rename.rsp"), "oracle_assistants_dbca_dbOperationType=RENAME_DB\n"
         + "oracle_assistants_dbca_renamedbsettings_oldSID=dbjold\nsid=dbjnew\ngdbName=dbjnew.example.com\n"
         + "sysPassword=" + PASSWORD + "\nsystemPassword=" + PASSWORD + "\n");

      String[] run = dbca("-silent", "-responseFile", rsp.toString());
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("Rename Database\n"), run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);
      assertEquals("DBJNEW dbjnew READ WRITE", sql("dbjnew", "select name, db_unique_name, open_mode from v$database;"));
      assertEquals("5", sql("dbjnew", "select x from system.dbj_ren;"));
      // the accounts have the passwords given
      assertEquals("Connected.\n5", sql("dbjnew", "connect system/" + PASSWORD + "\nselect x from system.dbj_ren;"));
      assertEquals(base.resolve("base/oradata/dbjnew/system01.dbf").toString(), sql("dbjnew", "select name from v$datafile where file# = 1;"));
      // The redo log also moves to the folder named after the new SID.
      assertEquals(base.resolve("base/oradata/dbjnew/redo01.log").toString(), sql("dbjnew", "select member from v$logfile where group# = 1;"));
      assertTrue(oratab().contains("dbjnew:"), oratab());
      assertTrue(Files.isRegularFile(home.resolve("dbs/spfiledbjnew.ora")));
      assertTrue(Files.isRegularFile(home.resolve("dbs/orapwdbjnew")));
      assertFalse(Files.exists(home.resolve("dbs/spfiledbjold.ora")));
      assertFalse(Files.exists(base.resolve("base/oradata/dbjold")));
      // the old database's recovery area folder becomes the new one's, the others' stay
      assertTrue(Files.isDirectory(base.resolve("base/fast_recovery_area/dbjnew")));
      assertFalse(Files.exists(base.resolve("base/fast_recovery_area/dbjold")));
   }

   @Test
   void renameDatabaseIntoTheDataFolderGiven() throws Exception
   {
      assertEquals("0", create("New_Database.dbt", "dbjod", "-noOratabEntry")[0]);
      sql("dbjod", "create table system.dbj_ren(x number);\ninsert into system.dbj_ren values (5);\ncommit;\nshutdown immediate");
      Path data = base.resolve("base/newdata");
      // This time the response file adds a datafileDestination for the renamed database's files.
      Path rsp = Files.writeString(base.resolve("rename.rsp"), "oracle_assistants_dbca_dbOperationType=RENAME_DB\n"
         + "oracle_assistants_dbca_renamedbsettings_oldSID=dbjod\nsid=dbjnw\ngdbName=dbjnw.example.com\n"
         + "sysPassword=" + PASSWORD + "\nsystemPassword=" + PASSWORD + "\ndatafileDestination=" + data + "\n");

      String[] run = dbca("-silent", "-responseFile", rsp.toString());
      assertEquals("0", run[0], run[1]);
      // the database opens with its files where they were copied to
      assertEquals("5", sql("dbjnw", "select x from system.dbj_ren;"));
      // The files lie directly in the folder given, with no subfolder named after the SID, unlike
      // a creation's destination.
      assertEquals(data.resolve("system01.dbf").toString(), sql("dbjnw", "select name from v$datafile where file# = 1;"));
   }

   @Test
   void prerequisiteChecksOfAClusterDatabase() throws Exception
   {
      Files.writeString(state.resolve("nodes"), "node1\nnode2\n");
      // The arguments are kept as one list so that each later run reuses them unchanged.
      List<String> prereqs = List.of("-silent", "-executePrereqs", "-templateName", "New_Database.dbt", "-gdbName",
         "dbjpre.example.com", "-databaseConfigType", "RAC", "-nodelist", "node1,node2", "-storageType", "FS",
         "-datafileDestination", base.resolve("base/oradata").toString());
      String[] run = dbca(prereqs.toArray(new String[0]));
      assertEquals("0", run[0], run[1]);
      assertFalse(run[1].contains("Prerequisite check failed"), run[1]);

      // a node that does not answer fails the checks that need it
      Files.createDirectories(state.resolve("node/node2"));
      Files.writeString(state.resolve("node/node2/down"), "");
      run = dbca(prereqs.toArray(new String[0]));
      // The failed checks give exit status 1 and a FATAL line naming the check and the node.
      assertEquals("1", run[0], run[1]);
      assertTrue(run[1].contains("[FATAL] Prerequisite check failed: Checks that each node can be reached"), run[1]);
      assertTrue(run[1].contains("failed on [node2]"), run[1]);

      // unless the failures are ignored: they are warnings then
      List<String> ignored = new ArrayList<>(prereqs);
      // The list is copied before the flag is added, so prereqs keeps its original arguments.
      ignored.add("-ignorePrereqFailure");
      run = dbca(ignored.toArray(new String[0]));
      // With ignored failures the status is 6 rather than 1. The checks are reported as warnings
      // along with DBT-10001.
      assertEquals("6", run[0], run[1]);
      assertTrue(run[1].contains("[WARNING] Prerequisite check failed: Checks that each node can be reached"), run[1]);
      assertTrue(run[1].contains("[DBT-10001]"), run[1]);
   }
}
