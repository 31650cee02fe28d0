/*
 * Tests drive the request engine in a separate Java process: rconfig writes the XML to request.xml
 * and runs the engine's main class with the build's class path and the home as a system property.
 * The string helpers build the XML fragments that each step repeats, and result keeps only the
 * last result document in the output so it can be compared whole. The first test sends one long
 * request of many steps whose results are checked in order. A second request in that test then
 * deletes both databases the first one created.
 */
package oracle.sysman.assistants.dbca.dbcx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.sysman.assistants.dbca.backend.DBCARunner;

/**
 * The XML requests of the database configuration assistant as the request engine (RConfig) runs
 * them from a request file: the steps of a ConfigureDatabase request in document order, each
 * running the assistant in the engine's program (DBConfigurator's API start), and the
 * information tasks. Each test has its own state and base, the home is the build's.
 */
class ConfigureDatabaseTest extends DBCARunner
{
   /** Runs the request engine on the request; the exit code, then the output (the result last). */
   private String[] rconfig(String request) throws Exception
   {
      // Each call rewrites request.xml, since writeString truncates an existing file by default.
      Path file = Files.writeString(base.resolve("request.xml"), request);
      // The java launcher is taken from the running JVM's java.home. --add-exports lets class-path
      // code reach the non-exported sun.net.util package, which otherwise fails with an access
      // error at run time.
      return run(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "--add-exports",
                         "java.base/sun.net.util=ALL-UNNAMED", "-DORACLE_HOME=" + home, "-cp", classPath(),
                         "oracle.sysman.assistants.rconfig.engine.RConfig", file.toString()));
   }

   /** The elements every step of the database xrq names. */
   private String source()
   {
      // Each step carries SYS with the SYSDBA role and SYSTEM credentials for the container
      // database xrq.
      return "<SourceDBHome>" + home + "</SourceDBHome><SourceDBInfo SID=\"xrq\" cdb=\"true\"><Credentials><User>SYS</User>"
             + "<Password>" + PASSWORD + "</Password><Role>SYSDBA</Role></Credentials><Credentials><User>SYSTEM</User>"
             + "<Password>" + PASSWORD + "</Password></Credentials></SourceDBInfo>";
   }

   /** The elements every step of the one-node cluster database xrqo names. */
   private String clusterSource()
   {
      // This is derived from source() by text replacement: the SID attributes become xrqo of type
      // RACONENODE with a service name, DBSNMP credentials go before SYSTEM, and a two-node list
      // is appended. If source()'s text changes, the replacements silently match nothing.
      return source().replace("SID=\"xrq\" cdb=\"true\"", "SID=\"xrqo\" type=\"RACONENODE\" serviceName=\"xrqo_svc\"")
             .replace("<Credentials><User>SYSTEM", "<Credentials><User>DBSNMP</User><Password>" + PASSWORD + "</Password></Credentials><Credentials><User>SYSTEM")
             + "<NodeList><Node name=\"node1\"/><Node name=\"node2\"/></NodeList>";
   }

   /**
    * verify is raw attribute text including its leading space, e.g. " verify=\"ONLY\"", or an
    * empty string for a real creation.
    */
   private String create(String verify)
   {
      return "<CreateDatabase" + verify + ">" + source() + "<TemplateInfo name=\"General_Purpose.dbc\"/><StorageInfo type=\"FS\">"
             + "<DatabaseArea>" + base.resolve("base/oradata") + "</DatabaseArea></StorageInfo></CreateDatabase>";
   }

   private String createPDB(String name)
   {
      // This builds a PDB from the default source with admin user padm and an empty storage
      // element.
      return "<CreatePDB>" + source() + "<PDBInfo pdbName=\"" + name + "\" sourceType=\"DEFAULT\"><PDBAdmin><User>padm</User>"
             + "<Password>" + PASSWORD + "</Password></PDBAdmin></PDBInfo><PDBStorageInfo/></CreatePDB>";
   }

   private static String result(String out)
   {
      // lastIndexOf skips any earlier echo of the request. If the output has no "<RConfig>",
      // lastIndexOf returns -1 and substring throws.
      return out.substring(out.lastIndexOf("<RConfig>"));
   }

   @Test
   void stepsRunInOrderAndEachReportsItsResult() throws Exception
   {
      Path templates = Files.createDirectories(base.resolve("templates"));
      // The node list matches the NodeList in clusterSource(), node1 and node2.
      Files.writeString(base.resolve("state/nodes"), "node1\nnode2\n");
      // The eleven steps in order are: check, create, check again, PDB xrqa twice, unplug xrqa,
      // create and delete xrqb, clone template, check deletion, then create the one-node cluster
      // database.
      String[] run = rconfig("<RConfig><ConfigureDatabase>" + create(" verify=\"ONLY\"") + create("") + create(" verify=\"ONLY\"")
                             + createPDB("xrqa") + createPDB("xrqa") + "<UnplugPDB name=\"xrqa\">" + source() + "<DumpType type=\"MDXML\" pdbTemplate=\""
                             + base.resolve("xrqa.xml") + "\"/></UnplugPDB>" + createPDB("xrqb") + "<DeletePDB>" + source()
                             + "<PDBInfo pdbName=\"xrqb\"/></DeletePDB>" + "<CreateTemplate>" + source()
                             + "<TemplateInfo name=\"Xrq_Clone\" type=\"Clone\" templateLocation=\"" + templates + "\"/></CreateTemplate>"
                             + "<DeleteDatabase verify=\"ONLY\">" + source() + "</DeleteDatabase>"
                             + create("").replace(source(), clusterSource()) + "</ConfigureDatabase></RConfig>");
      // the second check of the creation fails (the database exists now), so does the second
      // creation of a pluggable database of the same name; the others succeed
      assertEquals("1", run[0], run[1]);
      // Each step reports under its own name (CreatePDB as CreatePluggableDatabase, DeleteDatabase
      // as DropDatabase). A failed step does not stop the later ones, and any failure makes the
      // exit code 1.
      assertEquals("<RConfig><ConfigureDatabase version=\"12.1.0.0.0_0\">"
                   + "<Step name=\"CreateDatabase\" status=\"SUCCESS\"></Step><Step name=\"CreateDatabase\" status=\"SUCCESS\"></Step>"
                   + "<Step name=\"CreateDatabase\" status=\"FAILED\">The prerequisite checks for creating the database failed.</Step>"
                   + "<Step name=\"CreatePluggableDatabase\" status=\"SUCCESS\"></Step>"
                   + "<Step name=\"CreatePluggableDatabase\" status=\"FAILED\">The PDB could not be created.</Step>"
                   + "<Step name=\"UnplugPluggableDatabase\" status=\"SUCCESS\"></Step>"
                   + "<Step name=\"CreatePluggableDatabase\" status=\"SUCCESS\"></Step>"
                   + "<Step name=\"DropPluggableDatabase\" status=\"SUCCESS\"></Step><Step name=\"CreateTemplate\" status=\"SUCCESS\"></Step>"
                   + "<Step name=\"DropDatabase\" status=\"SUCCESS\"></Step><Step name=\"CreateDatabase\" status=\"SUCCESS\"></Step>"
                   + "</ConfigureDatabase></RConfig>",
                   result(run[1]).trim());
      assertTrue(run[1].contains("100% complete"), run[1]);

      // the database was made once, its first pluggable database unplugged, the second deleted
      assertEquals("XRQ YES", sql("xrq", "select name, cdb from v$database;"));
      // Only PDB$SEED is left, because xrqa was unplugged and xrqb dropped.
      assertEquals("PDB$SEED", sql("xrq", "select name from v$pdbs order by con_id;"));
      assertTrue(Files.readString(base.resolve("xrqa.xml")).contains("XRQA"));
      assertFalse(Files.exists(base.resolve("base/oradata/xrq/xrqb")));
      // the clone template and its backup in the request's folder
      assertTrue(Files.readString(templates.resolve("Xrq_Clone.dbc")).contains("sourceDB=\"xrq\""));
      assertTrue(Files.isRegularFile(templates.resolve("Xrq_Clone.ctl")));
      // The .dfb appears only in the engine's output list, while the .dbc and .ctl are checked as
      // files.
      assertTrue(run[1].contains("<scalar>templateDfbFileList</scalar><list><scalar>Xrq_Clone.dfb"), run[1]);
      // the deletion was only checked
      assertTrue(oratab().contains("xrq:" + home + ":"), oratab());
      // the one-node cluster database is the cluster's, its instances named for it
      assertTrue(Files.readString(base.resolve("state/crs/resource/ora.xrqo.db")).contains("USR_ORA_INST_NAME@node1=xrqo_1"));

      // Both databases are removed in one request, and the exit code is 0 because both steps
      // succeed.
      run = rconfig("<RConfig><ConfigureDatabase><DeleteDatabase>" + source() + "</DeleteDatabase><DeleteDatabase>" + clusterSource()
                    + "</DeleteDatabase></ConfigureDatabase></RConfig>");
      assertEquals("0", run[0], run[1]);
      assertTrue(result(run[1]).contains("<Step name=\"DropDatabase\" status=\"SUCCESS\"></Step><Step name=\"DropDatabase\" status=\"SUCCESS\">"), run[1]);
      assertFalse(oratab().contains("xrq:") || oratab().contains("xrqo:"), oratab());
      assertFalse(Files.exists(base.resolve("state/crs/resource/ora.xrqo.db")));
      assertFalse(Files.exists(base.resolve("base/oradata/xrq/system01.dbf")));
   }

   @Test
   void containerDatabaseWithoutStorageInfo() throws Exception
   {
      // Every "xrq" in the source elements becomes "xrqs". Without a StorageInfo element, the
      // creation still succeeds and makes a container database.
      String[] run = rconfig("<RConfig><ConfigureDatabase><CreateDatabase>" + source().replace("xrq", "xrqs")
                             + "<TemplateInfo name=\"General_Purpose.dbc\"/></CreateDatabase></ConfigureDatabase></RConfig>");
      assertEquals("0", run[0], run[1]);
      assertEquals("<RConfig><ConfigureDatabase version=\"12.1.0.0.0_0\"><Step name=\"CreateDatabase\" status=\"SUCCESS\"></Step>"
                   + "</ConfigureDatabase></RConfig>", result(run[1]).trim());
      assertEquals("XRQS YES", sql("xrqs", "select name, cdb from v$database;"));
   }

   @Test
   void informationTasksDescribeTheHome() throws Exception
   {
      // This request holds two information tasks and no ConfigureDatabase; both report into the
      // same result document.
      String[] run = rconfig("<RConfig><GetTemplateInfo><SourceDBHome>" + home + "</SourceDBHome></GetTemplateInfo>"
                             + "<GetInitParamInfo><SourceDBHome>" + home + "</SourceDBHome></GetInitParamInfo></RConfig>");
      assertEquals("0", run[0], run[1]);
      String result = result(run[1]);
      assertTrue(result.contains("<Step name=\"GetTemplateInfo\" status=\"SUCCESS\"><Description>List of database templates"
                                 + "</Description><Template name=\"General Purpose\" fileName=\"General_Purpose.dbc\""), result);
      assertTrue(result.contains("<Template name=\"New Database\" fileName=\"New_Database.dbt\" displayName=\"New Database\" "
                                 + "isClone=\"false\"/>"), result);
      // The init parameter task reports under the step name GetInitParamInfoTask, which differs
      // from its request element.
      assertTrue(result.contains("<Step name=\"GetInitParamInfoTask\" status=\"SUCCESS\"><GetInitParamInfo>"), result);
      assertTrue(result.contains("<DefaultCharset id=\"AL32UTF8\""), result);
      assertTrue(result.contains("<Param name=\"db_block_size\" value=\"8192\" isBasic=\"true\""), result);
   }
}
