/*
 * Tests run the assistant's template jobs end to end through the dbca helper, which returns the
 * exit code in run[0] and the output in run[1]. A typical test builds a source database from the
 * home's seed template with createFromSeed and fills it through sql. It then runs a template job,
 * checks the template files written under base/templates, and creates a database from that
 * template with createFrom. The failure cases also check that no template, datafile or oratab
 * entry is left behind. setUp must run first because every template path points into
 * base/templates.
 */
package oracle.sysman.assistants.dbca.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The template jobs of the database configuration assistant as bin/dbca starts them, on the
 * stand-ins: a clone template (datafile backup and all) and a structure template made from a
 * database, a template made from a template (-copySeed), and a database made from each. The
 * source databases come from the home's seed template. Each test has its own state and base; the
 * templates go to the test's folder.
 */
class TemplateJobsTest extends DBCARunner
{
   @BeforeEach
   void setUp() throws IOException
   {
      // createDirectories does not fail if the folder already exists; the structure and copySeed
      // tests write straight into it without creating it.
      Files.createDirectories(base.resolve("templates"));
   }

   /** A database made from the home's seed template. */
   private void createFromSeed(String sid) throws Exception
   {
      // The global name gets the domain acme.test. The structure test relies on this, because its
      // template keeps db_domain acme.test from the source.
      String[] run = dbca("-silent", "-createDatabase", "-templateName", "General_Purpose.dbc", "-gdbName", sid + ".acme.test", "-sid", sid,
                          "-sysPassword", PASSWORD, "-systemPassword", PASSWORD);
      // Passing the output as the message shows the assistant's log when the exit code is not 0.
      assertEquals("0", run[0], run[1]);
      assertEquals("OPEN", sql(sid, "select status from v$instance;"));
   }

   /**
    * The template is passed as a full path with the domain other.org, so the clone test can see
    * the new domain replace the source's. The raw result is returned so callers can expect either
    * success or failure.
    */
   private String[] createFrom(Path template, String sid) throws Exception
   {
      return dbca("-silent", "-createDatabase", "-templateName", template.toString(), "-gdbName", sid + ".other.org", "-sid", sid,
                  "-sysPassword", PASSWORD, "-systemPassword", PASSWORD);
   }

   @Test
   void cloneTemplateFromDatabaseCarriesItsData() throws Exception
   {
      // into a folder with a dot in its name; none from a database that is not set up
      Path folder = Files.createDirectories(base.resolve("templates/v1.0"));
      // The source database was never created, so this run must fail with exit code 1 and the
      // ASST-01004 message, writing no .dbc and no database file.
      String[] run = dbca("-silent", "-createCloneTemplate", "-sourceDB", "nosuch", "-templateName",
                          folder.resolve("Csrc_Clone").toString(), "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("1", run[0], run[1]);
      assertTrue(run[1].contains("[FATAL] [ASST-01004] The database nosuch is not set up on this machine."), run[1]);
      assertFalse(Files.exists(folder.resolve("Csrc_Clone.dbc")));
      // and leaves no database of that name behind
      assertFalse(Files.exists(state.resolve("db/nosuch.mv.db")));

      createFromSeed("csrc");
      // These two rows are read back from the cloned database later to prove that the backup
      // carried the data.
      sql("csrc", "create user scott identified by Tiger_123;\ncreate table scott.emp(empno int primary key, ename varchar(20));\n"
          + "insert into scott.emp values (7839, 'KING');\ninsert into scott.emp values (7566, 'JONES');\ncommit;");
      // its encryption wallet is closed: the backup opens it, and no log of the run shows its password
      Path wallet = Files.createDirectories(base.resolve("base/admin/csrc/wallet")).resolve("ewallet.p12");
      try (OutputStream out = Files.newOutputStream(wallet))
      {
         KeyStore keys = KeyStore.getInstance("PKCS12");
         // load(null, null) initialises an empty keystore; store throws on a keystore that was
         // never loaded.
         keys.load(null, null);
         keys.store(out, "Wallet_pw9".toCharArray());
      }
      // The wallet password given here must open the closed wallet, which the check on
      // v$encryption_wallet confirms. The log scan that follows confirms that the password never
      // reaches any log file.
      run = dbca("-silent", "-createCloneTemplate", "-sourceDB", "csrc", "-templateName",
                 folder.resolve("Csrc_Clone").toString(), "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD,
                 "-walletPassword", "Wallet_pw9");
      assertEquals("0", run[0], run[1]);
      assertTrue(run[1].contains("100% complete"), run[1]);
      assertEquals("OPEN", sql("csrc", "select status from v$encryption_wallet;"));
      try (Stream<Path> logs = Files.walk(base.resolve("base/cfgtoollogs")))
      {
         // Every regular file under cfgtoollogs is read; the walk's stream is closed by the try
         // block.
         for (Path log : logs.filter(Files::isRegularFile).toArray(Path[]::new))
            assertFalse(Files.readString(log).contains("Wallet_pw9"), log.toString());
      }
      Path template = folder.resolve("Csrc_Clone.dbc");
      String text = Files.readString(template);
      // The template names its backup by a bare file name and gives the datafile location with
      // placeholders rather than the source's own paths; it has no spfile entry.
      assertTrue(text.contains("jarFile=\"Csrc_Clone.dfb\""), text);
      assertTrue(text.contains("location=\"{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}\""), text);
      assertFalse(text.contains("name=\"spfile\""), text);
      assertTrue(Files.isRegularFile(folder.resolve("Csrc_Clone.dfb")));
      assertTrue(Files.isRegularFile(folder.resolve("Csrc_Clone.ctl")));
      // the source was mounted for its backup and is open again
      assertEquals("OPEN", sql("csrc", "select status from v$instance;"));

      run = createFrom(template, "cdst");
      assertEquals("0", run[0], run[1]);
      // Rows come back ordered by empno, one per line, as the sql helper returns them.
      assertEquals("7566 JONES\n7839 KING", sql("cdst", "select empno, ename from scott.emp order by empno;"));
      assertEquals("CDST", sql("cdst", "select name from v$database;"));
      // the new global name's domain; the template's recovery area with its size
      assertEquals("other.org", sql("cdst", "select value from v$parameter where name = 'db_domain';"));
      String spfile = Files.readString(home.resolve("dbs/spfilecdst.ora"));
      assertTrue(spfile.contains("db_recovery_file_dest=") && spfile.contains("db_recovery_file_dest_size="), spfile);
      // A different dbid shows the clone is a new database, not a copy carrying the source's
      // identity.
      assertNotEquals(sql("csrc", "select dbid from v$database;"), sql("cdst", "select dbid from v$database;"));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/cdst/system01.dbf")));
      // The source's own datafile is still in place after the backup, next to the copy under cdst.
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/csrc/system01.dbf")));
   }

   @Test
   void cloneTemplateOpensAWalletWhosePasswordHasAnAmpersand() throws Exception
   {
      createFromSeed("camp");
      Path wallet = Files.createDirectories(base.resolve("base/admin/camp/wallet")).resolve("ewallet.p12");
      try (OutputStream out = Files.newOutputStream(wallet))
      {
         KeyStore keys = KeyStore.getInstance("PKCS12");
         keys.load(null, null);
         keys.store(out, "Wallet&pw9".toCharArray());
      }
      // a run that does not end is stopped
      Path output = base.resolve("clone.out");
      // The command is started directly rather than through dbca so the test can put a time limit
      // on it; the output goes to a file that the assertions read.
      Process p = process(List.of(home.resolve("bin/dbca").toString(), "-silent", "-createCloneTemplate", "-sourceDB", "camp",
                                  "-templateName", base.resolve("templates/Camp_Clone").toString(), "-sysDBAUserName", "sys",
                                  "-sysDBAPassword", PASSWORD, "-walletPassword", "Wallet&pw9"))
         .redirectOutput(output.toFile()).start();
      // If the run has not ended after 300 seconds, its descendant processes are killed first and
      // then the process itself, with a wait for it to exit. The asserts come after this cleanup
      // so that a hung run still reports its output.
      boolean ended = p.waitFor(300, TimeUnit.SECONDS);
      if (!ended)
      {
         p.descendants().forEach(ProcessHandle::destroyForcibly);
         p.destroyForcibly().waitFor();
      }
      assertTrue(ended, Files.readString(output));
      assertEquals(0, p.exitValue(), Files.readString(output));
      assertEquals("OPEN", sql("camp", "select status from v$encryption_wallet;"));
      assertTrue(Files.isRegularFile(base.resolve("templates/Camp_Clone.dbc")));
   }

   @Test
   void structureTemplateFromDatabase() throws Exception
   {
      createFromSeed("ssrc");
      // The 30M tablespace must show up in the template as the file name appdata01.dbf with size
      // 30 and unit M.
      sql("ssrc", "create tablespace appdata datafile '" + base.resolve("base/oradata/ssrc/appdata01.dbf")
          + "' size 30M autoextend on;\ncreate user scott identified by Tiger_123;\n"
          + "create table scott.emp(empno int);\ninsert into scott.emp values (7839);\ncommit;");

      String[] run = dbca("-silent", "-createTemplateFromDB", "-sourceDB", "ssrc", "-templateName",
                          base.resolve("templates/Ssrc_Structure").toString(), "-sysDBAUserName", "sys", "-sysDBAPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      Path template = base.resolve("templates/Ssrc_Structure.dbt");
      String text = Files.readString(template);
      // A structure template has no Backup element and no .dfb beside it, unlike a clone template.
      assertFalse(text.contains("<Backup"), text);
      assertTrue(text.contains("name=\"appdata01.dbf\""), text);
      assertTrue(text.contains("size=\"30\" unit=\"M\""), text);
      assertFalse(Files.exists(base.resolve("templates/Ssrc_Structure.dfb")));

      // a database of that structure: the files are made, not copied; a name without a domain clears the source's
      run = dbca("-silent", "-createDatabase", "-templateName", template.toString(), "-gdbName", "sdst", "-sid", "sdst",
                 "-sysPassword", PASSWORD, "-systemPassword", PASSWORD);
      assertEquals("0", run[0], run[1]);
      // The template still holds the source's domain, yet the new database has no db_domain,
      // because the global name "sdst" has none.
      assertTrue(text.contains("name=\"db_domain\" value=\"acme.test\""), text);
      assertEquals("0", sql("sdst", "select count(*) from v$parameter where name = 'db_domain';"));
      assertTrue(sql("sdst", "select tablespace_name from dba_tablespaces;").contains("APPDATA"));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/sdst/appdata01.dbf")));
      // A structure template carries the tablespaces but no data, so the user SCOTT does not exist
      // in the new database.
      assertEquals("0", sql("sdst", "select count(*) from dba_users where username = 'SCOTT';"));
   }

   @Test
   void copySeedMakesASeedOfAStructureTemplate() throws Exception
   {
      Path structure = base.resolve("templates/My_Seed.dbt");
      // The home's New_Database.dbt serves as the structure. copySeed turns it into My_Seed.dbc,
      // with a .dfb and .ctl taken from General_Purpose.dbc's backup and written to
      // datafileJarLocation.
      Files.copy(home.resolve("assistants/dbca/templates/New_Database.dbt"), structure);
      String[] run = dbca("-silent", "-copySeed", "-templateName", structure.toString(), "-sourceSeed", "General_Purpose.dbc",
                          "-datafileJarLocation", base.resolve("templates").toString());
      assertEquals("0", run[0], run[1]);
      Path seed = base.resolve("templates/My_Seed.dbc");
      String text = Files.readString(seed);
      assertTrue(text.contains("jarFile=\"My_Seed.dfb\""), text);
      assertTrue(Files.isRegularFile(base.resolve("templates/My_Seed.dfb")));
      assertTrue(Files.isRegularFile(base.resolve("templates/My_Seed.ctl")));

      run = createFrom(seed, "cpy");
      assertEquals("0", run[0], run[1]);
      // A CATPROC entry with status VALID shows that the database made from the new seed has a
      // complete catalogue.
      assertEquals("VALID", sql("cpy", "select status from dba_registry where comp_id = 'CATPROC';"));
   }

   @Test
   void cloneTemplateWithoutItsBackupFails() throws Exception
   {
      Path template = base.resolve("templates/Lost_Backup.dbc");
      // This is the seed template with its backup location pointed at the test's templates folder,
      // which holds no backup files. Creating from it must fail with exit code 1.
      Files.writeString(template, Files.readString(home.resolve("assistants/dbca/templates/General_Purpose.dbc"))
         .replace("location=\"{ORACLE_HOME}/assistants/dbca/templates\"", "location=\"" + base.resolve("templates") + "\""));
      String[] run = createFrom(template, "lost");
      assertEquals("1", run[0], run[1]);
      Path oratab = base.resolve("state/oratab");
      // oratab may not exist at all; only if it does, it must have no entry for lost.
      assertFalse(Files.exists(oratab) && Files.readString(oratab).contains("lost:"));
      assertFalse(Files.exists(base.resolve("base/oradata/lost/system01.dbf")));
   }
}
