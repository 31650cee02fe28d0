package oracle.assistants.dbca.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.sysman.assistants.dbca.backend.DBCARunner;

/**
 * The database configuration assistant as bin/dbca starts it, on the stand-ins: its command line
 * (help, wrong arguments, the password checks), a database made from the settings of a response
 * file, the scripts of a database, and the management database and its pluggable databases as
 * the cluster stack's tools ask for them. Each test has its own state, base and structure template.
 */
class DBConfiguratorTest extends DBCARunner
{
   private Path template;

   @BeforeEach
   void setUp() throws IOException
   {
      template = base.resolve("Test_Structure.dbt");
      Files.writeString(template, TEMPLATE);
   }

   /** A structure template in the format of the home's templates. */
   private static final String TEMPLATE =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
      + "<DatabaseTemplate name=\"Test Structure\" description=\"test\" version=\"12.2.0.1.0\" clone=\"false\" cdb=\"false\">\n"
      + " <InitParams>\n"
      + "  <initParam name=\"db_block_size\" value=\"8192\"/>\n"
      + "  <initParam name=\"open_cursors\" value=\"300\"/>\n"
      + "  <initParam name=\"undo_tablespace\" value=\"UNDOTBS1\"/>\n"
      + "  <initParam name=\"control_files\" value=\"(&quot;{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}/control01.ctl&quot;)\"/>\n"
      + " </InitParams>\n"
      + " <Storage>\n"
      + "  <Controlfile name=\"control01.ctl\" location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\"/>\n"
      + "  <Tablespace name=\"SYSTEM\" conId=\"1\" type=\"PERMANENT\"><Datafile id=\"1\" name=\"system01.dbf\""
      + " location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\" size=\"700\" unit=\"M\" autoextend=\"true\"/></Tablespace>\n"
      + "  <Tablespace name=\"SYSAUX\" conId=\"1\" type=\"PERMANENT\"><Datafile id=\"2\" name=\"sysaux01.dbf\""
      + " location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\" size=\"550\" unit=\"M\" autoextend=\"true\"/></Tablespace>\n"
      + "  <Tablespace name=\"UNDOTBS1\" conId=\"1\" type=\"UNDO\"><Datafile id=\"3\" name=\"undotbs01.dbf\""
      + " location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\" size=\"200\" unit=\"M\" autoextend=\"true\"/></Tablespace>\n"
      + "  <Tablespace name=\"USERS\" conId=\"1\" type=\"PERMANENT\"><Datafile id=\"4\" name=\"users01.dbf\""
      + " location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\" size=\"5\" unit=\"M\" autoextend=\"true\"/></Tablespace>\n"
      + "  <Tablespace name=\"TEMP\" conId=\"1\" type=\"TEMPORARY\"><Tempfile id=\"1\" name=\"temp01.dbf\""
      + " location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\" size=\"20\" unit=\"M\" autoextend=\"true\"/></Tablespace>\n"
      + "  <RedoLogGroup id=\"1\" thread=\"1\" size=\"50\" unit=\"M\"><Member name=\"redo01.log\" location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\"/></RedoLogGroup>\n"
      + "  <RedoLogGroup id=\"2\" thread=\"1\" size=\"50\" unit=\"M\"><Member name=\"redo02.log\" location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\"/></RedoLogGroup>\n"
      + " </Storage>\n"
      + "</DatabaseTemplate>\n";

   @Test
   void commandLineHelpAndErrors() throws Exception
   {
      String[] help = dbca("-help");
      assertEquals("0", help[0]);
      assertTrue(help[1].contains("-createDatabase - Command to Create a database."), help[1]);
      assertTrue(help[1].contains("-deleteDatabase - Command to Delete a database."), help[1]);

      String[] createHelp = dbca("-createDatabase", "-help");
      assertEquals("0", createHelp[0]);
      assertTrue(createHelp[1].contains("-gdbName <Global database name> (mandatory)"), createHelp[1]);
      assertFalse(createHelp[1].contains("-deleteDatabase"), createHelp[1]);

      String[] unknown = dbca("-silent", "-createDatabase", "-templateName", template.toString(), "-gdbName", "db1",
                              "-noSuchArgument");
      assertEquals("1", unknown[0]);
      assertTrue(unknown[1].contains("Unknown argument: -noSuchArgument"), unknown[1]);

      String[] missing = dbca("-silent", "-createDatabase", "-templateName", template.toString());
      assertEquals("1", missing[0]);
      assertTrue(missing[1].contains("The mandatory argument -gdbName is missing for -createDatabase"), missing[1]);

      // SYS's password starts with a digit (an error), SYSTEM's is too simple (a warning): nothing is created
      String[] passwords = dbca("-silent", "-createDatabase", "-templateName", template.toString(), "-gdbName", "pwdb",
                                "-sid", "pwdb", "-sysPassword", "1Welcome", "-systemPassword", "welcome");
      assertEquals("1", passwords[0]);
      assertTrue(passwords[1].contains("[FATAL] [ASST-01020]"), passwords[1]);
      assertTrue(passwords[1].contains("[WARNING] [ASST-01021]"), passwords[1]);
      assertFalse(oratab().contains("pwdb:"));
   }

   @Test
   void databaseFromResponseFile() throws Exception
   {
      Path rsp = base.resolve("create.rsp");
      Files.writeString(rsp, "responseFileVersion=/oracle/assistants/rspfmt_dbca_response_schema_v12.2.0\n"
         + "gdbName=rspdb.example.com\nsid=rspdb\ncreateAsContainerDatabase=true\nnumberOfPDBs=2\npdbName=pdb\n"
         + "pdbAdminPassword=Welcome_1\n"
         + "templateName=" + template + "\nsysPassword=Welcome_1\nsystemPassword=Welcome_1\n"
         + "storageType=FS\ndatafileDestination=" + base.resolve("data") + "\ncharacterSet=AL32UTF8\n"
         + "initParams=open_cursors=400,processes=200\n");
      String[] run = dbca("-silent", "-createDatabase", "-responseFile", rsp.toString(), "-initParams", "processes=250");
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);
      assertTrue(oratab().contains("rspdb:" + home + ":"), oratab());
      // the response file's parameters over the template's, the command line's over the response file's
      assertEquals("400", sql("rspdb", "select value from v$parameter where name = 'open_cursors';"));
      assertEquals("250", sql("rspdb", "select value from v$parameter where name = 'processes';"));
      assertTrue(Files.exists(base.resolve("data/rspdb/system01.dbf")));
      assertTrue(sql("rspdb", "select name from v$pdbs;").contains("PDB2"));
   }

   @Test
   void scriptsGeneratedNothingRun() throws Exception
   {
      Path scripts = base.resolve("scripts");
      String[] run = dbca("-silent", "-createDatabase", "-templateName", template.toString(), "-gdbName", "scr",
                          "-sid", "scr", "-sysPassword", "Welcome_1", "-systemPassword", "Welcome_1", "-dbsnmpPassword",
                          "Welcome_1", "-datafileDestination", base.resolve("data").toString(), "-generateScripts",
                          "-scriptDest", scripts.toString());
      assertEquals("0", run[0], run[1]);
      try (Stream<Path> files = Files.list(scripts))
      {
         assertTrue(files.anyMatch(f -> f.getFileName().toString().endsWith(".sql")));
      }
      assertFalse(oratab().contains("scr:"), oratab());
      assertFalse(Files.exists(base.resolve("data/scr/system01.dbf")));

      // run as written (the passwords typed when asked), they make the database the silent run makes
      ProcessBuilder sh = process(List.of("sh", scripts.resolve("scr.sh").toString()));
      Process p = sh.start();
      p.getOutputStream().write("Welcome_1\nWelcome_1\n".getBytes());
      p.getOutputStream().close();
      String out = new String(p.getInputStream().readAllBytes());
      assertEquals(0, p.waitFor(), out);
      assertEquals("OPEN", sql("scr", "select status from v$instance;"), out);
      assertTrue(oratab().contains("scr:" + home + ":"), oratab());
      assertTrue(Files.isRegularFile(base.resolve("data/scr/system01.dbf")) && Files.isRegularFile(home.resolve("dbs/orapwscr")));
      assertEquals("CATALOG VALID\nCATPROC VALID", sql("scr", "select comp_id, status from dba_registry order by 1;"));
      // as in the silent run, the open users are locked but those the operation gave a password to
      assertEquals("DBSNMP OPEN\nOUTLN EXPIRED & LOCKED",
                   sql("scr", "select username, account_status from dba_users where username in ('DBSNMP', 'OUTLN') order by 1;"));
   }

   @Test
   void managementDatabase() throws Exception
   {
      // the container database as the installer asks for it: -sid -MGMTDB from the home's seed,
      // generated passwords
      String templates = home.resolve("assistants/dbca/templates").toString();
      String[] run = dbca("-silent", "-createDatabase", "-createAsContainerDatabase", "true", "-templateName",
                          "MGMTSeed_Database.dbc", "-sid", "-MGMTDB", "-gdbName", "_mgmtdb", "-storageType", "FS",
                          "-datafileDestination", base.resolve("mgmt").toString(), "-datafileJarLocation", templates,
                          "-characterset", "AL32UTF8", "-autoGeneratePasswords", "-skipUserTemplateCheck");
      assertEquals("0", run[0], run[1]);
      assertTrue(oratab().contains("-MGMTDB:" + home + ":"), oratab());
      assertEquals("YES", sql("-MGMTDB", "select cdb from v$database;"));

      // the cluster's repository as the cluster stack's configuration tool asks for it: from the
      // seed, with the database found by its instance -MGMTDB and no credentials given
      run = dbca("-silent", "-createPluggableDatabase", "-sourceDB", "-MGMTDB", "-pdbName", "clus1", "-createPDBFrom",
                 "DEFAULT", "-autoGeneratePasswords", "-internalSkipGIHomeCheck", "-skipDBExistencecheck");
      assertEquals("0", run[0], run[1]);
      assertEquals("READ WRITE", sql("-MGMTDB", "select open_mode from v$pdbs where name = 'CLUS1';"));
      assertTrue(Files.exists(base.resolve("mgmt/_mgmtdb/clus1/system01.dbf")));

      // another from the seed's backup and manifest the home ships: a second pluggable database
      // needs a home whose inventory records the enterprise edition
      Path edition = home.resolve("inventory/globalvariables/oracle.server/globalvariables.xml");
      Files.createDirectories(edition.getParent());
      Files.writeString(edition, "<GLOBALVARS><VAR NAME=\"oracle_install_db_InstallEdition\" VAL=\"EE\"/></GLOBALVARS>\n");
      try
      {
         run = dbca("-silent", "-createPluggableDatabase", "-sourceDB", "-MGMTDB", "-pdbName", "member1", "-createPDBFrom",
                    "RMANBACKUP", "-PDBBackUpfile", templates + "/pdbseed.dfb", "-PDBMetadataFile", templates + "/pdbseed.xml",
                    "-autoGeneratePasswords", "-skipDBExistencecheck");
         assertEquals("0", run[0], run[1]);
      }
      finally
      {
         Files.delete(edition);
      }
      assertEquals("READ WRITE", sql("-MGMTDB", "select open_mode from v$pdbs where name = 'MEMBER1';"));
   }
}
