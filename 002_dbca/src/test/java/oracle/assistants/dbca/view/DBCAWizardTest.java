/*
 * Runs the assistant's wizard in a separate JVM under GridWizardWalker, drawn on a private Xvfb
 * display, and checks what the walker reports and what the wizard leaves behind. display starts
 * Xvfb before each test and stop ends it. walk writes page entries to a properties script, starts
 * the walker with it and returns the walker's output; the tests expect a PAGE line for each page
 * and a DIALOG line for each dialog. The database, oratab and template files are then checked
 * through DBCARunner's helpers and paths.
 */
package oracle.assistants.dbca.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.install.ivw.crs.driver.GridWizardWalker;
import oracle.sysman.assistants.dbca.backend.DBCARunner;

/**
 * The assistant's wizard (bin/dbca without -silent) on a display of its own (Xvfb), walked page by
 * page by the installer tests' walker: a database made through the summary and progress pages and
 * checked in the database stand-in; a template made from a template and then deleted.
 */
class DBCAWizardTest extends DBCARunner
{
   /**
    * Stays null when the assumption skips the test before Xvfb starts, which stop checks.
    */
   private Process xvfb;
   /**
    * The value given to the wizard as DISPLAY, such as :1.
    */
   private String display;

   @BeforeEach
   void display() throws Exception
   {
      // A missing Xvfb skips the tests rather than failing them.
      assumeTrue(new File("/usr/bin/Xvfb").canExecute(), "Xvfb is not installed");
      // -displayfd 1 makes Xvfb pick a free display number and write it to its standard output
      // once ready; -nolisten tcp keeps it to local connections.
      xvfb = new ProcessBuilder("/usr/bin/Xvfb", "-displayfd", "1", "-nolisten", "tcp", "-screen", "0", "1280x1024x24")
         .redirectError(ProcessBuilder.Redirect.DISCARD).start();
      // Reading that line blocks until the server is up, so the wizard never starts before its
      // display exists; the number 1 becomes :1.
      display = ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine().trim();
   }

   @AfterEach
   void stop()
   {
      if (xvfb != null)
         xvfb.destroy();
   }

   /** Walks the wizard with the script's entries until the finish page; the walker's output. */
   private String walk(String... entries) throws Exception
   {
      return walk(List.of(), entries);
   }

   /**
    * Walks the wizard started with the arguments; the walker's output, with what each page and
    * dialog shows.
    */
   private String walk(List<String> args, String... entries) throws Exception
   {
      // The nanoTime suffix keeps two walks in one test from sharing a script. In properties
      // syntax an unescaped space or colon ends a key, hence keys such as Database\
      // Identification.gdbName and text\:OK.
      Path script = Files.write(base.resolve("walk" + System.nanoTime() + ".properties"), List.of(entries));
      // walker.main names the assistant's main class, walker.target the page to stop at and
      // walker.dump turns on the page and dialog listing; test classes come first on the class
      // path.
      List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "--add-exports",
         "java.base/sun.net.util=ALL-UNNAMED", "-DORACLE_HOME=" + home, "-Dwalker.main=oracle.assistants.dbca.driver.DBConfigurator",
         "-Dwalker.script=" + script, "-Dwalker.target=Finish", "-Dwalker.dump=true", "-cp", build.resolve("test-classes")
         + File.pathSeparator + classPath(), GridWizardWalker.class.getName()));
      // Extra arguments go after the walker's class name, as its program arguments.
      command.addAll(args);
      ProcessBuilder pb = process(command);
      pb.environment().put("DISPLAY", display);
      Process p = pb.start();
      // All output is read before waiting, so a full pipe cannot stall the child; reading ends
      // when the child closes its output.
      String out = new String(p.getInputStream().readAllBytes());
      // A walk longer than five minutes fails here, before exitValue, which would throw for a
      // process still running.
      assertTrue(p.waitFor(300, TimeUnit.SECONDS));
      assertEquals(0, p.exitValue(), out);
      return out;
   }

   @Test
   void createDatabase() throws Exception
   {
      String out = walk("Database\\ Identification.gdbName=wizdb.example.com", "Database\\ Identification.sid=wizdb",
                        "Database\\ Credentials.useSamePassword=true", "Database\\ Credentials.password=Welcome_1");
      // Each page must appear in the walker's dump as a line of its own.
      for (String page : List.of("Database Operation", "Database Template", "Storage Locations", "Database Credentials",
                                 "Creation Options", "Summary"))
         assertTrue(out.contains("PAGE " + page + "\n"), out);
      assertEquals("OPEN", sql("wizdb", "select status from v$instance;"));
      assertEquals("WIZDB", sql("wizdb", "select name from v$database;"));
      assertTrue(Files.readString(base.resolve("state/oratab")).contains("wizdb:" + home + ":"));
      assertTrue(Files.isRegularFile(base.resolve("base/oradata/wizdb/system01.dbf")));
   }

   @Test
   void templateDetailsOfClusterDatabase() throws Exception
   {
      // a template with a parameter of one instance: the details for a cluster database show it
      Path template = home.resolve("assistants/dbca/templates/Cluster_Details.dbt");
      try
      {
         // The copy gets a new name and one parameter bound to instance orcl1, inserted as the
         // first init parameter.
         Files.writeString(template, Files.readString(home.resolve("assistants/dbca/templates/New_Database.dbt"))
            .replace("name=\"New Database\"", "name=\"Cluster Details\"")
            .replace("<InitParams>", "<InitParams>\n<initParam name=\"instance_number\" instance=\"orcl1\" value=\"1\"/>"));
         // The wizard is started for a RAC database, and the details dialog must then list the
         // parameter as orcl1.instance_number.
         String out = walk(List.of("-createDatabase", "-databaseConfigType", "RAC"),
                           "Database\\ Operation.operation.MANAGE_TEMPLATE=true", "Template\\ Management.templateOperation.delete=true",
                           "Database\\ Template.TemplateSelectionPane.lstTemplates=Cluster Details",
                           "Database\\ Template.text\\:View\\ details...=clicklater", "dialog\\:Cluster\\ Details.text\\:OK=click");
         assertTrue(out.contains("DIALOG Cluster Details\n") && out.contains("orcl1.instance_number"), out);
      }
      finally
      {
         // Removed even on failure, so the extra template does not show up in other tests' lists.
         Files.deleteIfExists(template);
      }
   }

   @Test
   void templateFromTemplateThenDeleted() throws Exception
   {
      Path copy = home.resolve("assistants/dbca/templates/Wizard_Copy.dbt");
      try
      {
         // The name Wizard Copy is expected to be saved as Wizard_Copy.dbt in the home's template
         // directory.
         walk("Database\\ Operation.operation.MANAGE_TEMPLATE=true",
              "Database\\ Template.TemplateSelectionPane.lstTemplates=New Database",
              "Template\\ Properties.TemplatePropertiesPane.txtName=Wizard Copy");
         String template = Files.readString(copy);
         // The copy keeps clone false and the source's data file and redo log names.
         assertTrue(template.contains("name=\"Wizard Copy\"") && template.contains("clone=\"false\"")
                    && template.contains("name=\"sysaux01.dbf\"") && template.contains("name=\"redo01.log\""), template);
         walk("Database\\ Operation.operation.MANAGE_TEMPLATE=true", "Template\\ Management.templateOperation.delete=true",
              "Database\\ Template.TemplateSelectionPane.lstTemplates=Wizard Copy");
         // The second walk, with the delete operation, must remove the file.
         assertFalse(Files.exists(copy));
      }
      finally
      {
         // Cleans up when an assertion fails before the delete walk runs.
         Files.deleteIfExists(copy);
      }
   }
}
