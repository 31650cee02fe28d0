/*
 * Drives the bin/mgmtca tool, bin/dbca and MgmtcaValidate as child processes against prepared
 * server and member cluster state folders. It checks their effects by querying the management
 * database and reading the credential store from this JVM. clusters() builds a private home and
 * runs Setup in a separate JVM for each cluster. Every command goes through run(), which sets
 * ORACLE_HOME, CLUSTER_STATE_DIR and JAVA_TOOL_OPTIONS and returns the exit code and stdout. Later
 * tests rely on the PDBs, manifests and passwords left by earlier ones. on() points
 * cluster.state.dir at one cluster while in-process reads run.
 */
package oracle.cluster.mgmtca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredFlags;
import oracle.clscred.CredType;
import oracle.clscred.impl.CredNative;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.wallet.CLSW;
import oracle.dbtools.raptor.newscriptrunner.ISQLCommand;
import oracle.dbtools.raptor.newscriptrunner.ScriptParser;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunner;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import stub.db.ServerSql;
import stub.db.StubDatabase;

/**
 * Run as bin/mgmtca and MgmtcaValidate start: a Domain Services
 * Cluster "dsc1" whose management database runs on this node, with its own home (the build's
 * home linked into target/mgmtca-home, whose state the env-less datapatch finds), and a member
 * cluster "mem1" with its own state that reaches the same database; member repositories made,
 * removed, unplugged and plugged in through the home's bin/dbca. The tests build on each other,
 * in order.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MgmtcaTest
{
   /**
    * GUID given to Setup for the server cluster dsc1; password() also uses it as the server domain
    * in every lookup, and as the client domain for the server's own PDB.
    */
   private static final String DSC = "0123456789abcdef0123456789abcdef";
   /**
    * GUID of the member mem1, registered for PDB GIMR_CLUREP_5 and expected verbatim in exported
    * manifests and in queryRepos output.
    */
   private static final String MEM = "fedcba9876543210fedcba9876543210";
   private static Path home;
   /**
    * The server's state sits inside home as its "state" entry, which clusters() leaves unlinked so
    * it belongs to this home alone.
    */
   private static Path server;
   /**
    * Sibling of home; Setup makes its db entry a symlink to the server's db folder, so both
    * clusters reach the same database.
    */
   private static Path member;
   /**
    * Only a path at first: exportCred writes it in order 3, and orders 3, 4 and 7 read it.
    */
   private static Path manifest;

   /**
    * Runs once before the ordered tests and rebuilds everything from scratch, so a run never
    * inherits state from a previous one.
    */
   @BeforeAll
   static void clusters() throws Exception
   {
      // The build's home is read as target/home below, so ORACLE_HOME is expected to name that
      // folder; for example …/target/home gives target …/target.
      Path target = Paths.get(System.getProperty("ORACLE_HOME")).toAbsolutePath().getParent();
      home = target.resolve("mgmtca-home");
      member = target.resolve("mgmtca-member");
      // Leftovers from an earlier run are removed before rebuilding; Files.exists guards the walk,
      // which would fail on a missing folder.
      for (Path p : new Path[] { home, member })
         if (Files.exists(p))
            try (Stream<Path> s = Files.walk(p))
            {
               // Reverse order puts each child before its parent, so every directory is already
               // empty when File::delete reaches it; failed deletes return false and are ignored.
               s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
      // Recreated empty so it can hold only the symlinks, the copied inventory and the files the
      // tests write.
      Files.createDirectories(home);
      try (Stream<Path> s = Files.list(target.resolve("home")))
      {
         // Casting s::iterator to Iterable allows a for-each loop, which can throw the IOException
         // that a forEach lambda could not. matches needs the whole name to match, so only state,
         // cfgtoollogs, log, sqlpatch and inventory stay unlinked, and writes to them stay out of
         // the build's home.
         for (Path p : (Iterable<Path>) s::iterator)
            if (!p.getFileName().toString().matches("state|cfgtoollogs|log|sqlpatch|inventory"))
               Files.createSymbolicLink(home.resolve(p.getFileName()), p);
      }
      // the home's own inventory (the tests record the edition in it)
      try (Stream<Path> s = Files.walk(target.resolve("home/inventory")))
      {
         // Files.walk yields each directory before its contents, so copying a directory first
         // creates it empty and its files then have a parent; relativize maps
         // target/home/inventory/x to home/inventory/x.
         for (Path p : (Iterable<Path>) s::iterator)
            Files.copy(p, home.resolve(target.resolve("home").relativize(p)));
      }
      // The server's state lives inside home, the folder that bin/mgmtca runs from.
      server = home.resolve("state");
      // Must come before the member setup, whose last argument is the server's db folder, and it
      // is also the step that creates and starts the management database.
      setup(server, "server", "dsc1", DSC);
      // The fourth argument becomes the member's db symlink target.
      setup(member, "member", "mem1", MEM, server.resolve("db").toString());
      // Nothing is written here yet; exportCred creates the file in memberRepositoryConfigured.
      manifest = member.resolve("manifest.xml");
   }

   @Test
   @Order(1)
   void localRepositoryDeployed() throws Exception
   {
      // mgmtca returns {exit code, stdout}; index 0 is the exit code as a string.
      assertEquals("0", mgmtca(server, "-local")[0]);
      // query joins columns with spaces and rows with newlines, so each expected line is one row.
      assertEquals("2 PDB$SEED READ ONLY NO\n3 GIMR_DSCREP_1 READ WRITE NO", query("SELECT * FROM V$PDBS"));
      assertEquals("GHSUSERSCHEMANAME GHSUSER12201", query("SELECT PARAM_NAME, PARAM_VALUE FROM PCMRADMIN.GIMR_PDB_PARAMS_TBL"));
      assertEquals("CALOG OPEN\nCHA OPEN\nCHM OPEN\nGHSUSER12201 EXPIRED & LOCKED\nPCMRADMIN OPEN\nPCMRPATCH OPEN\nQOS OPEN",
                   pdbUsers("GIMR_DSCREP_1"));
      // The password read from the server's store under the domains DSC/DSC must open a session on
      // the lower-case PDB service, which shows the store and the PDB agree.
      assertTrue(logsOn("gimr_dscrep_1", "QOS", password(server, DSC, DSC, "QOS")));
      // Index 1 is stdout; no member exists yet, so queryRepos prints only this message.
      assertEquals("MGTCA-1151 : There are no members for the Domain Services Cluster\n", mgmtca(server, "queryRepos")[1]);

      // again in a development environment: the test parameters replace the loaded ones
      assertEquals("0", mgmtcaWith(server, "-Dsrvm.development=true", null, "-local", "-unlockRHPSchema")[0]);
      // The resize unit 2 asserted here is what the sga_target check in order 8 depends on.
      assertEquals("DEFAULT_RESIZE_PDB_UNIT 2\nDEFAULT_RESOURCE_SCALE_FACTOR 0.5",
                   query("SELECT PARAM_NAME, PARAM_VALUE FROM GIMR_GLOBAL_PARAMS_TBL ORDER BY 1"));
      // The plain -local run left GHSUSER12201 EXPIRED & LOCKED; after -unlockRHPSchema it must
      // accept the stored password.
      assertTrue(logsOn("gimr_dscrep_1", "GHSUSER12201", password(server, DSC, DSC, "GHSUSER12201")));
   }

   @Test
   @Order(2)
   void passwordsStoredAndSet() throws Exception
   {
      // Captured before a bare mgmtca run so the next asserts can show that the run rotates the
      // CHM password to a new 30-character value.
      String chm = password(server, DSC, DSC, "CHM");
      assertEquals("0", mgmtca(server)[0]);
      assertFalse(chm.equals(password(server, DSC, DSC, "CHM")));
      assertEquals(30, password(server, DSC, DSC, "CHM").length());
      // The same secret must also come back through the CLSW wallet API under MGMTDB; on() points
      // the in-process wallet at the server state, and initializeCLSW precedes getSecret.
      assertEquals(password(server, DSC, DSC, "CHM"), on(server, () -> {
         CLSW wallet = CLSW.getInstance();
         wallet.initializeCLSW();
         return wallet.getSecret("MGMTDB", "", "CHM");
      }));
      // Each argument set runs in turn and must exit 0; only the CHA login is checked afterwards.
      for (String[] args : new String[][] { { "-gridhome" }, { "-allusers" }, { "setpasswd", "-user", "chmos,CHA" },
                                            { "setpasswd", "-allusers" } })
         assertEquals("0", mgmtca(server, args)[0]);
      assertTrue(logsOn("gimr_dscrep_1", "CHA", password(server, DSC, DSC, "CHA")));

      // "Em_pass_1\n" is sent on stdin as the EM password, and run() closes stdin so the reader
      // sees end of input.
      assertEquals("0", mgmtcaWith(server, null, "Em_pass_1\n", "-em")[0]);
      assertTrue(logsOn("gimr_dscrep_1", "EMUSER", "Em_pass_1"));

      // Must lock GHSUSER12201 again after order 1 unlocked it.
      assertEquals("0", mgmtca(server, "resetRepos", "-user", "gridhome")[0]);
      assertEquals("EXPIRED & LOCKED",
                   query("SELECT ACCOUNT_STATUS FROM DBA_USERS WHERE USERNAME = 'GHSUSER12201'", "GIMR_DSCREP_1"));

      // "em" is accepted by -em but not as a setpasswd user, so the run exits 1 with MGTCA-1117;
      // the message is compared verbatim, its spelling included.
      String[] r = mgmtca(server, "setpasswd", "-user", "em");
      assertEquals("1", r[0]);
      assertEquals("MGTCA-1117 : The user name specififed in the 'mgmtca' command is invalid.\n", r[1]);
   }

   @Test
   @Order(3)
   void memberRepositoryConfigured() throws Exception
   {
      // Adds PDB GIMR_CLUREP_5 to the running database with a cluster row for mem1 and MEM, the
      // state a createRepos would leave.
      setup(server, "register", "GIMR_CLUREP_5", "mem1", MEM);
      // The server sets the member's PCMRADMIN password first, so the manifest exported next
      // carries credentials.
      assertEquals("0", mgmtca(server, "configRepos", "setpasswd", "-member", "mem1", "-user", "pcmradmin")[0]);
      assertEquals("0", mgmtca(server, "configRepos", "exportCred", "-manifest", manifest.toString(), "-member", "mem1")[0]);
      assertTrue(Files.readString(manifest).contains("<PROPERTY NAME=\"MEMBER_CLUSTER_GUID\" VALUE=\"" + MEM + "\"/>"));

      // Runs with the member's state, whose db link reaches the server's database.
      assertEquals("0", mgmtca(member, "configRepos", "deploySchema", "-manifest", manifest.toString())[0]);
      assertEquals("CALOG OPEN\nCHA OPEN\nCHM OPEN\nGHSUSER12201 EXPIRED & LOCKED\nPCMRADMIN OPEN\nPCMRPATCH OPEN\nQOS OPEN",
                   pdbUsers("GIMR_CLUREP_5"));
      assertEquals("YES", query("SELECT DEPLOYED FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE CLUSTER_NAME = 'mem1'"));
      // A successful deploy marks the manifest expired, so a second deploy with the same file
      // fails with MGTCA-1179.
      assertTrue(Files.readString(manifest).contains("<PROPERTY NAME=\"MANIFEST_FILE_EXPIRED\" VALUE=\"true\"/>"));
      assertTrue(mgmtca(member, "configRepos", "deploySchema", "-manifest", manifest.toString())[1].startsWith("MGTCA-1179"));
      // The member's own store holds the CHM password under DSC/MEM.
      assertTrue(logsOn("gimr_clurep_5", "CHM", password(member, DSC, MEM, "CHM")));
      // a database that does not say whether it is a container database (the password is set again below)
      execute("CREATE TABLE V$DATABASE_KEPT AS SELECT * FROM V$DATABASE", "DELETE FROM V$DATABASE");
      // With V$DATABASE emptied, setpasswd must fail with MGTCA-1101.
      String[] r = mgmtca(server, "configRepos", "setpasswd", "-member", "mem1", "-user", "pcmradmin");
      // The row is restored before any assertion, so a failed assertion cannot leave V$DATABASE
      // empty for later tests.
      execute("INSERT INTO V$DATABASE SELECT * FROM V$DATABASE_KEPT", "DROP TABLE V$DATABASE_KEPT");
      assertEquals("1", r[0]);
      assertTrue(r[1].startsWith("MGTCA-1101 : "), r[1]);

      // the server turns the member's administrator password, the member imports the new manifest
      // (which replaces its credentials) and sets its users' passwords again
      assertEquals("0", mgmtca(server, "configRepos", "setpasswd", "-member", "mem1", "-user", "pcmradmin")[0]);
      // Deleted so the file that importCred reads can only come from the export below.
      Files.delete(manifest);
      assertEquals("0", mgmtca(server, "configRepos", "exportCred", "-manifest", manifest.toString(), "-member", "mem1")[0]);
      assertEquals("0", mgmtca(member, "configRepos", "importCred", "-manifest", manifest.toString())[0]);
      // Both state folders must now hold the same PCMRADMIN password under DSC/MEM.
      assertEquals(password(server, DSC, MEM, "PCMRADMIN"), password(member, DSC, MEM, "PCMRADMIN"));
      assertEquals("0", mgmtca(member, "configRepos", "setpasswd", "-allusers")[0]);
      assertTrue(logsOn("gimr_clurep_5", "PCMRPATCH", password(member, DSC, MEM, "PCMRPATCH")));

      // Exits 0, yet the next line expects no p.ora to exist in the home.
      assertEquals("0", mgmtca(server, "configRepos", "generatePfileFromSPfile", "-pfile", home.resolve("p.ora").toString())[0]);
      assertFalse(Files.exists(home.resolve("p.ora")));
   }

   @Test
   @Order(4)
   void queriesAndSchemaMigration() throws Exception
   {
      // The member deconfigures; queryRepos then lists mem1 with DEPLOYED YES and MARKED FOR
      // DELETION YES.
      assertEquals("0", mgmtca(member, "deconfigRepos")[0]);
      assertEquals("The client clusters for the Server Cluster dsc1 are: \n"
                   + "CLUSTER-NAME VERSION GUID ACTIVE-SESSIONS DEPLOYED MARKED FOR DELETION\n"
                   + "mem1 12.2.0.1.0 " + MEM + " 0 YES YES\n", mgmtca(server, "queryRepos")[1]);
      // The GUID is printed in a "#@=result[0]" line, in braces.
      assertEquals("#@=result[0]:cluster_guid={" + MEM + "}\n",
                   mgmtca(member, "queryClusterGUID", "-manifest", manifest.toString())[1]);
      // The same manifest is valid when checked with the member's state and invalid with the
      // server's.
      assertEquals("MGTCA-1169 : Cluster Manifest File is valid\n",
                   mgmtca(member, "validateClusterManifestFile", "-manifest", manifest.toString())[1]);
      assertEquals("MGTCA-1170 : Cluster Manifest File is invalid\n",
                   mgmtca(server, "validateClusterManifestFile", "-manifest", manifest.toString())[1]);

      // query returns every DBA_USERS column, so the expected line fixes the new user's status and
      // its third column alike.
      assertEquals("0", mgmtca(server, "migrateRHPSchema", "-from", "GHSUSER12201", "-to", "GHSUSER122X")[0]);
      assertEquals("GHSUSER122X OPEN SYSGRIDHOMEDATA",
                   query("SELECT * FROM DBA_USERS WHERE USERNAME = 'GHSUSER122X'", "GIMR_DSCREP_1"));
      assertTrue(logsOn("gimr_dscrep_1", "GHSUSER122X", password(server, DSC, DSC, "GHSUSER122X")));
   }

   @Test
   @Order(5)
   void sqlPatchesApplied() throws Exception
   {
      // home/sqlpatch is not linked to the build's home, so patch folders are created in the test
      // home.
      Path patch = Files.createDirectories(home.resolve("sqlpatch").resolve("901"));
      // The row name ends with the container name, so each PDB the patch runs in adds its own row:
      // GIMR_DSCREP_1 from the server run and GIMR_CLUREP_5 from the member run.
      Files.writeString(patch.resolve("a.sql"), "INSERT INTO PCMRADMIN.GIMR_PDB_PARAMS_TBL VALUES\n"
                        + "  ('PATCH_901_' || SYS_CONTEXT('USERENV', 'CON_NAME'), '1', 'STRING');\n");
      // r[1] is the failure message, so a failed assertion shows the tool's output.
      String[] r = mgmtca(server, "applysql", "-all");
      assertEquals("0", r[0], r[1]);
      assertTrue(r[1].contains("Patch 901 apply (pdb GIMR_DSCREP_1): SUCCESS"), r[1]);
      assertEquals("0", mgmtca(member, "applysql", "-all")[0]);
      // ORDER BY 1 puts CLUREP before DSCREP.
      assertEquals("PATCH_901_GIMR_CLUREP_5\nPATCH_901_GIMR_DSCREP_1",
                   query("SELECT PARAM_NAME FROM PCMRADMIN.GIMR_PDB_PARAMS_TBL WHERE PARAM_NAME LIKE 'PATCH%' ORDER BY 1"));

      // many patches waiting: datapatch's report is longer than a pipe holds
      for (int i = 5000; i < 6000; i++)
         Files.createDirectories(home.resolve("sqlpatch").resolve(String.valueOf(i)));
      // The call runs in another thread and is abandoned after two minutes; the message supplier
      // then kills every descendant of this JVM, the mgmtca child and anything it started, so no
      // process outlives the test.
      r = assertTimeoutPreemptively(Duration.ofMinutes(2), () -> mgmtca(server, "applysql", "-all"), () -> {
         // a run that did not end is ended, with the datapatch it waits for
         ProcessHandle.current().descendants().forEach(ProcessHandle::destroyForcibly);
         return "applysql did not end";
      });
      assertEquals("0", r[0]);
      // 5999 is the last of the 1000 empty patch folders, so its line shows the report was read to
      // the end.
      assertTrue(r[1].contains("Patch 5999 apply (pdb GIMR_DSCREP_1): SUCCESS"));

      // Patch 902 fails on a missing table: the run exits 1 and reports WITH ERRORS, and
      // afterwards the instance still allows logins and PCMRADMIN still logs on.
      Files.writeString(Files.createDirectories(home.resolve("sqlpatch").resolve("902")).resolve("a.sql"),
                        "INSERT INTO NO_SUCH_TABLE VALUES (1);\n");
      r = mgmtca(server, "applysql", "-all");
      assertEquals("1", r[0]);
      assertTrue(r[1].contains("Patch 902 apply (pdb GIMR_DSCREP_1): WITH ERRORS"), r[1]);
      assertEquals("ALLOWED", query("SELECT LOGINS FROM V$INSTANCE"));
      assertTrue(logsOn("gimr_dscrep_1", "PCMRADMIN", password(server, DSC, DSC, "PCMRADMIN")));

      // no pluggable database open read write: the repository's is not found
      execute("UPDATE V$CONTAINERS SET OPEN_MODE = 'READ ONLY'");
      // With every container read only, applysql must fail with MGTCA-1102.
      r = mgmtca(server, "applysql", "-all");
      // Restores every container except CON_ID 2 (PDB$SEED, read only since Setup) before
      // asserting, so later tests keep writable PDBs.
      execute("UPDATE V$CONTAINERS SET OPEN_MODE = 'READ WRITE' WHERE CON_ID <> 2");
      assertEquals("1", r[0]);
      assertTrue(r[1].startsWith("MGTCA-1102 : "), r[1]);
   }

   @Test
   @Order(6)
   void helpSyntaxAndRoot() throws Exception
   {
      String[] r = mgmtca(server, "-help");
      assertEquals("0", r[0]);
      // Help output goes to stdout with exit code 0.
      assertTrue(r[1].contains(" Management Repository.\nUsage: mgmtca [<verb> <options>]"), r[1]);
      assertTrue(mgmtca(server, "queryRepos", "-h")[1].contains("Usage: mgmtca queryRepos"));
      // -users is neither -user nor -allusers, so it is a syntax error with exit 1 and MGTCA-1116.
      assertEquals("1", mgmtca(server, "setpasswd", "-users", "chmos")[0]);
      assertEquals("MGTCA-1116 : The syntax of the 'mgmtca' command is incorrect.\n",
                   mgmtca(server, "setpasswd", "-users", "chmos")[1]);
      // javaOpts is appended after -Duser.name=grid, and the later setting of a system property
      // takes effect, so the tool sees the user root.
      r = mgmtcaWith(server, "-Duser.name=root", null, "queryRepos");
      assertEquals("1", r[0]);
      assertEquals("MGTCA-1141 : cannot run command as root\n", r[1]);
   }

   @Test
   @Order(7)
   void manifestValidated() throws Exception
   {
      // MgmtcaValidate runs through the test's own java and classpath, not through a script in the
      // home.
      List<String> validate = Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
         System.getProperty("java.class.path"), "-DORACLE_HOME=" + home, "oracle.cluster.mgmtca.MgmtcaValidate");
      // A valid manifest gives exit 0 and no stdout.
      String[] r = run(member, "-Dsrvm.development=true", null, validate, manifest.toString());
      assertEquals("0", r[0]);
      assertEquals("", r[1]);
      Path bad = home.resolve("bad.xml");
      // Every USERPASS attribute gets a wrong value, so only the credential check can fail.
      Files.writeString(bad, Files.readString(manifest).replaceAll("USERPASS=\"[^\"]*\"", "USERPASS=\"wrong\""));
      r = run(member, "-Dsrvm.development=true", null, validate, bad.toString());
      assertEquals("1", r[0]);
      assertEquals("MGTCA-1161 : failed to validate the provided Cluster Manifest File\n", r[1]);
      // the listener is the server cluster's (its SCAN) and knows the services of its databases
      for (String[] change : new String[][] { { "dsc1-scan", "nosuchhost" }, { "\"GIMR_CLUREP_5\"", "\"GIMR_NOSUCH\"" } })
      {
         // replace is literal: the first change swaps the SCAN host name, which Setup derives as
         // a[1] + "-scan", and the second swaps the quoted PDB service name.
         Files.writeString(bad, Files.readString(manifest).replace(change[0], change[1]));
         r = run(member, "-Dsrvm.development=true", null, validate, bad.toString());
         assertEquals("1", r[0]);
         assertEquals("MGTCA-1161 : failed to validate the provided Cluster Manifest File\n", r[1]);
      }
      // Validating against an unknown service must not leave a gimr_nosuch database file in the
      // server's db folder.
      assertFalse(Files.exists(server.resolve("db/gimr_nosuch.mv.db")));
   }

   @Test
   @Order(8)
   void memberRepositoryCreatedAndRemoved() throws Exception
   {
      // Written before createRepos and deleted in finally, so later tests see the home without the
      // record even when an assertion fails.
      Path edition = enterpriseEdition();
      try
      {
         String[] r = mgmtca(server, "createRepos", "-manifest", home.resolve("mem2.xml").toString(), "-member", "mem2",
                             "-version", "12.2.0.1.0");
         assertEquals("0", r[0], r[1]);
         // two clusters, a multiple of the test resize unit 2: the repository grew first
         assertEquals("1207959552", query("SELECT VALUE FROM V$SPPARAMETER WHERE NAME = 'sga_target'"));
         // The PDB name and GUID are generated by createRepos, so later checks read them from the
         // view.
         String pdb = query("SELECT PDB_NAME FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE CLUSTER_NAME = 'mem2'");
         String guid = query("SELECT CLUSTER_GUID FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE CLUSTER_NAME = 'mem2'");
         assertEquals("READ WRITE", query("SELECT OPEN_MODE FROM V$PDBS WHERE NAME = '" + pdb + "'"));
         // Unlike after deploySchema in order 3, a new member PDB has only PCMRADMIN open.
         assertEquals("CALOG EXPIRED & LOCKED\nCHA EXPIRED & LOCKED\nCHM EXPIRED & LOCKED\nPCMRADMIN OPEN\n"
                      + "PCMRPATCH EXPIRED & LOCKED\nQOS EXPIRED & LOCKED", pdbUsers(pdb));
         // The service is the lower-cased PDB name, and the password is read from the server's
         // store under DSC and the new GUID.
         assertTrue(logsOn(pdb.toLowerCase(), "PCMRADMIN", password(server, DSC, guid, "PCMRADMIN")));
         assertTrue(Files.readString(home.resolve("mem2.xml")).contains("<PROPERTY NAME=\"MEMBER_CLUSTER_GUID\" VALUE=\""
                                                                       + guid + "\"/>"));
         // "NO NO" means not deployed and not marked for deletion.
         assertTrue(mgmtca(server, "queryRepos")[1].contains("\nmem2 12.2.0.1.0 " + guid + " 0 NO NO\n"));

         assertEquals("0", mgmtca(server, "removeRepos", "-member", "mem2")[0]);
         // query returns "" when no rows match, since it joins an empty list.
         assertEquals("", query("SELECT NAME FROM V$PDBS WHERE NAME = '" + pdb + "'"));
         assertFalse(mgmtca(server, "queryRepos")[1].contains("mem2"));
         // An unknown member prints MGTCA-1150; the exit code is not checked here.
         assertEquals("MGTCA-1150 : member cluster 'mem9' does not exist.\n", mgmtca(server, "removeRepos", "-member", "mem9")[1]);
      }
      finally
      {
         Files.delete(edition);
      }
   }

   @Test
   @Order(9)
   void memberRepositoryUnpluggedAndPluggedIn() throws Exception
   {
      Path edition = enterpriseEdition();
      try
      {
         // No -version this time, yet queryRepos later shows 12.2.0.1.0 for mem3.
         assertEquals("0", mgmtca(server, "createRepos", "-manifest", home.resolve("mem3.xml").toString(), "-member", "mem3")[0]);
         String pdb = query("SELECT PDB_NAME FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE CLUSTER_NAME = 'mem3'");
         String guid = query("SELECT CLUSTER_GUID FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE CLUSTER_NAME = 'mem3'");
         // The backup and metadata files are written under the test home.
         String backup = home.resolve("mem3.dfb").toString(), metadata = home.resolve("mem3-pdb.xml").toString();

         String[] r = mgmtca(server, "unplugRepos", "-member", "mem3", "-pdbBackupFile", backup, "-pdbMetadataFile", metadata);
         assertEquals("0", r[0], r[1]);
         // The metadata file must name the unplugged PDB, and that PDB must be gone from V$PDBS.
         assertTrue(Files.isRegularFile(Paths.get(backup)) && Files.readString(Paths.get(metadata)).contains(pdb));
         assertEquals("", query("SELECT NAME FROM V$PDBS WHERE NAME = '" + pdb + "'"));
         assertFalse(mgmtca(server, "queryRepos")[1].contains("mem3"));

         // back in, as a PDB named after the cluster, with the cluster's row and users
         Path plugged = home.resolve("mem3-plugged.xml");
         // Plugs in from the two unplug files and writes a fresh manifest for mem3.
         r = mgmtca(server, "plugRepos", "-manifest", plugged.toString(), "-member", "mem3", "-pdbBackupFile", backup,
                    "-pdbMetadataFile", metadata);
         assertEquals("0", r[0], r[1]);
         assertEquals("READ WRITE", query("SELECT OPEN_MODE FROM V$PDBS WHERE NAME = 'MEM3'"));
         assertTrue(mgmtca(server, "queryRepos")[1].contains("\nmem3 12.2.0.1.0 " + guid + " 0 NO NO\n"));
         // The plugged PDB answers on service mem3 with the CHM password stored under DSC and the
         // GUID it had before.
         assertTrue(logsOn("mem3", "CHM", password(server, DSC, guid, "CHM")));
         // The plugged manifest carries a DOMAIN element named by the same GUID.
         assertTrue(Files.readString(plugged).contains("<DOMAIN NAME=\"" + guid + "\">"));
      }
      finally
      {
         Files.delete(edition);
      }
   }

   @Test
   @Order(10)
   void localRepositoryCreatedWhenMissing() throws Exception
   {
      Path edition = enterpriseEdition();
      try
      {
         // the server cluster's repository without a PDB of its own
         assertEquals("0", run(server, null, null, Arrays.asList(home.resolve("bin/dbca").toString()), "-silent",
                               "-deletePluggableDatabase", "-sourceDB", "-MGMTDB", "-pdbName", "GIMR_DSCREP_1")[0]);
         String[] r = mgmtca(server, "-local");
         assertEquals("0", r[0], r[1]);
         String pdb = query("SELECT PDB_NAME FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE CLUSTER_NAME = 'dsc1'");
         // The new PDB must follow the GIMR_DSCREP_<n> pattern without reusing 1.
         assertTrue(pdb.matches("GIMR_DSCREP_\\d+") && !pdb.equals("GIMR_DSCREP_1"), pdb);
         assertEquals("READ WRITE", query("SELECT OPEN_MODE FROM V$PDBS WHERE NAME = '" + pdb + "'"));
         // its folder beside the others, not in that of the PDB plugged in before
         assertTrue(Files.isDirectory(home.resolve("oradata/_mgmtdb/" + pdb)), pdb);
         assertEquals("CALOG OPEN\nCHA OPEN\nCHM OPEN\nGHSUSER12201 EXPIRED & LOCKED\nPCMRADMIN OPEN\nPCMRPATCH OPEN\nQOS OPEN",
                      pdbUsers(pdb));
         // The server's own users stay under the domains DSC/DSC even in the new PDB.
         assertTrue(logsOn(pdb.toLowerCase(), "QOS", password(server, DSC, DSC, "QOS")));
      }
      finally
      {
         Files.delete(edition);
      }
   }

   /** Records the enterprise edition in the home's inventory (a second PDB needs it); the record's file. */
   private static Path enterpriseEdition() throws Exception
   {
      // The inventory under home is the copy made in clusters(), so this write leaves the build's
      // home untouched.
      Path edition = home.resolve("inventory/globalvariables/oracle.server/globalvariables.xml");
      Files.createDirectories(edition.getParent());
      Files.writeString(edition, "<GLOBALVARS><VAR NAME=\"oracle_install_db_InstallEdition\" VAL=\"EE\"/></GLOBALVARS>\n");
      return edition;
   }

   /**
    * No extra Java options and no stdin.
    */
   private static String[] mgmtca(Path state, String... args) throws Exception
   {
      return mgmtcaWith(state, null, null, args);
   }

   /**
    * Runs bin/mgmtca from the test home.
    */
   private static String[] mgmtcaWith(Path state, String javaOpts, String stdin, String... args) throws Exception
   {
      return run(state, javaOpts, stdin, Arrays.asList(home.resolve("bin/mgmtca").toString()), args);
   }

   /** Runs command args as user grid on the cluster of state; returns its exit code and output. */
   private static String[] run(Path state, String javaOpts, String stdin, List<String> command, String... args)
      throws Exception
   {
      // Copied because Arrays.asList lists are fixed-size and belong to the caller.
      List<String> cmd = new ArrayList<String>(command);
      cmd.addAll(Arrays.asList(args));
      // stderr is discarded, so every message the tests compare comes from stdout.
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD);
      pb.environment().put("ORACLE_HOME", home.toString());
      pb.environment().put("CLUSTER_STATE_DIR", state.toString());
      // Every child runs as user grid; javaOpts, when given, follows after a space.
      pb.environment().put("JAVA_TOOL_OPTIONS", "-Duser.name=grid " + (javaOpts == null ? "" : javaOpts));
      Process p = pb.start();
      // stdin is written and closed before output is read, so a child reading input sees end of
      // stream.
      p.getOutputStream().write(stdin == null ? new byte[0] : stdin.getBytes());
      p.getOutputStream().close();
      // Reads until the child closes stdout, draining the pipe while it runs so it never blocks on
      // a full pipe; bytes are decoded with the default charset.
      String out = new String(p.getInputStream().readAllBytes());
      // A child still running after 120 seconds fails the test here.
      assertTrue(p.waitFor(120, TimeUnit.SECONDS));
      // The exit code is returned as a string so tests compare it with "0" or "1".
      return new String[] { String.valueOf(p.exitValue()), out };
   }

   private static void setup(Path state, String... args) throws Exception
   {
      // Setup gets its own JVM with the test classpath, the state folder and the home as system
      // properties.
      List<String> java = Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
         System.getProperty("java.class.path"), "-Dcluster.state.dir=" + state, "-DORACLE_HOME=" + home,
         Setup.class.getName());
      String[] r = run(state, null, null, java, args);
      // A non-zero exit fails the test, with Setup's stdout as the message.
      assertEquals("0", r[0], r[1]);
   }

   /** Work on the stand-ins' state of a cluster, in this process. */
   private static <T> T on(Path state, Callable<T> work) throws Exception
   {
      // The previous value is restored in finally, so later in-process calls see their old folder
      // again.
      String old = System.getProperty("cluster.state.dir");
      System.setProperty("cluster.state.dir", state.toString());
      try
      {
         return work.call();
      }
      finally
      {
         System.setProperty("cluster.state.dir", old);
      }
   }

   /** The rows of a query in the management database (in container pdb when given). */
   private static String query(String sql, String... pdb) throws Exception
   {
      // Always uses the server's state, because the database files live in its db folder, which
      // the member only links to.
      return on(server, () -> {
         // The first pdb value, if given, names the container; otherwise "_mgmtdb" is opened, with
         // no user or password.
         try (Connection c = StubDatabase.connect(pdb.length > 0 ? pdb[0] : "_mgmtdb", null, null);
              Statement s = c.createStatement())
         {
            ResultSet r = s.executeQuery(sql);
            List<String> rows = new ArrayList<String>();
            while (r.next())
            {
               List<String> row = new ArrayList<String>();
               // Columns are 1-based; a SQL NULL becomes the text "null" when String.join joins
               // the row.
               for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
                  row.add(r.getString(i));
               rows.add(String.join(" ", row));
            }
            // One line per row, with no trailing newline; no rows gives "".
            return String.join("\n", rows);
         }
      });
   }

   /** Runs statements in the management database. */
   private static void execute(String... sql) throws Exception
   {
      // All statements share one connection and run in order; the first failure stops the rest.
      on(server, () -> {
         try (Connection c = StubDatabase.connect("_mgmtdb", null, null); Statement s = c.createStatement())
         {
            for (String q : sql)
               s.execute(q);
            return null;
         }
      });
   }

   private static String pdbUsers(String pdb) throws Exception
   {
      // SYS and EMUSER are left out, so the listing is the same before and after -em creates
      // EMUSER.
      return query("SELECT USERNAME, ACCOUNT_STATUS FROM DBA_USERS WHERE USERNAME <> 'SYS' AND USERNAME <> 'EMUSER'"
                   + " ORDER BY 1", pdb);
   }

   /**
    * Returns true once a session opens for that service, user and password, and closes it at once.
    */
   private static boolean logsOn(String service, String user, String password) throws Exception
   {
      return on(server, () -> {
         try (Connection c = StubDatabase.connect(service, user, password))
         {
            return true;
         }
      });
   }

   /** The password the credential store of state keeps for a user of cluster client's PDB. */
   private static String password(Path state, String server, String client, String user) throws Exception
   {
      return on(state, () -> {
         // Walks from the root domain through GIMR, SELF, the server GUID, the client GUID and the
         // user, one findDom per level.
         CredDom d = new CredNative(CredFlags.NONE).getRootDom();
         for (String name : new String[] { "GIMR", "SELF", server, client, user })
            d = d.findDom(CredFlags.NONE, name);
         // Returns the USERPASS attribute of the first member in the domain's credential set.
         return d.getCredSet(CredFlags.NONE, CredType.USERPASS).memberAttrGet(0, CredAttribute.USERPASS);
      });
   }

   /**
    * The clusters' state, in a process of its own (the resource model keeps its state folder):
    * "server <name> <guid>" a Domain Services Cluster whose management database runs on this node
    * with the PDB the installer makes (named after the cluster); "register <pdb> <name> <guid>" a
    * member's PDB in it, as createRepos leaves it; "member <name> <guid> <database folder>" the
    * member cluster.
    */
   static class Setup
   {
      /**
       * a[0] picks the mode: "server", "register" or "member".
       */
      public static void main(String[] a) throws Exception
      {
         Path s = stub.State.dir().toPath();
         // "register" adds to a server that is already set up, so it writes no cluster files and
         // no GIMR domain.
         if (!a[0].equals("register"))
         {
            Files.createDirectories(s.resolve("cluster"));
            Files.writeString(s.resolve("cluster/name"), a[1]);
            Files.writeString(s.resolve("cluster/guid"), a[2]);
            Files.writeString(s.resolve("cluster/class"), a[0].equals("server") ? "DOMAINSERVICES" : "MEMBER");
            // Creates the GIMR domain under the root, which password() later walks from.
            new CredNative(CredFlags.NONE).getRootDom().createDom("GIMR", CredFlags.NONE);
         }
         // The member's db entry is a symlink to the server's db folder given as a[3].
         if (a[0].equals("member"))
            Files.createSymbolicLink(s.resolve("db"), Paths.get(a[3]));
         else if (a[0].equals("server"))
         {
            // Creates the resource types, starts the management database and listener on the local
            // node, and adds a SCAN VIP named a[1]-scan with a listener on TCP:1521.
            CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
            crs.createResourceTypes();
            List<oracle.cluster.server.Node> node = Collections.singletonList(
               ServerFactory.getInstance().getNode(new ClusterUtil().getLocalNodeName()));
            DatabaseFactory.getInstance().createMgmtDatabase(new DatabaseOptionalArgs(), new Version()).start(node);
            crs.createResource("ora.MGMTLSNR", "ora.mgmtlsnr.type", Collections.emptyList()).start(node);
            crs.createResource("ora.scan1.vip", "ora.scan_vip.type", Arrays.asList(
               new ResourceAttribute("NETNUM", "1"), new ResourceAttribute("SCAN_NAME", a[1] + "-scan")));
            crs.createResource("ora.LISTENER_SCAN1.lsnr", "ora.scan_listener.type", Arrays.asList(
               new ResourceAttribute("NETNUM", "1"), new ResourceAttribute("ENDPOINTS", "TCP:1521")));
            try (Connection c = StubDatabase.open("_mgmtdb"); Statement st = c.createStatement())
            {
               // Marks the database as a container and resets its containers to root, seed and one
               // PDB named after the cluster in upper case, for example DSC1.
               st.execute("UPDATE V$DATABASE SET CDB = 'YES'");
               st.execute("DELETE FROM V$CONTAINERS");
               st.execute("INSERT INTO V$CONTAINERS VALUES (1, 'CDB$ROOT', 'READ WRITE'), (2, 'PDB$SEED', 'READ ONLY'), (3, '"
                          + a[1].toUpperCase() + "', 'READ WRITE')");
            }
            ServerSql.register("-MGMTDB", "_mgmtdb", null);
         }
         else
         {
            // "register": connects as sysdba over a local bequeath connection with ORACLE_SID set
            // to -MGMTDB.
            Properties sysdba = new Properties();
            sysdba.put("internal_logon", "sysdba");
            try (Connection c = new oracle.jdbc.OracleDriver().connect(
                    "jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=beq))(ENVS='ORACLE_SID=-MGMTDB'))", sysdba);
                 Statement st = c.createStatement())
            {
               // CON_ID is one above the current maximum; with 1 to 3 present the new PDB gets 4.
               st.execute("INSERT INTO V$CONTAINERS VALUES ((SELECT MAX(CON_ID) + 1 FROM V$CONTAINERS), '" + a[1]
                          + "', 'READ WRITE')");
               ServerSql.register(a[1], "_mgmtdb", a[1]);
               // Switches to the new PDB first, so every statement of catseedpdb.sql, run one by
               // one, creates its schema there.
               st.execute("ALTER SESSION SET CONTAINER = " + a[1]);
               ScriptRunner runner = new ScriptRunner(c, null, new ScriptRunnerContext());
               ScriptParser parser = new ScriptParser(new FileReader(System.getProperty("ORACLE_HOME")
                                                                     + "/has/mgmtdb/sql/common/catseedpdb.sql"));
               for (ISQLCommand cmd = parser.next(); cmd != null; cmd = parser.next())
                  runner.run(cmd);
               // Adds the cluster row with the current Version as its version string.
               st.execute("INSERT INTO PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT(PDB_NAME, CLUSTER_NAME, CLUSTER_GUID,"
                          + " CLUSTER_VERSION) VALUES ('" + a[1] + "', '" + a[2] + "', '" + a[3] + "', '" + new Version() + "')");
            }
         }
         // Exit code 0 is what setup() asserts; an exception escaping main ends the JVM with a
         // non-zero code instead.
         System.exit(0);
      }
   }
}
