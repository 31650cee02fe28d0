/*
 * Runs the Mgmtua main class in a child JVM on the test's class path, then checks the merged
 * output for exactly three message lines and an exit code of 255.
 */
package oracle.cluster.mgmtua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * mgmtua as its start runs it (it ends with System.exit, so in a process of its own).
 */
class MgmtuaTest
{
   @Test
   void printsItsMessageAndFails() throws Exception
   {
      // The language and country flags fix the message language, so the texts can be compared
      // exactly.
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.language=en",
         "-Duser.country=US", "-cp", System.getProperty("java.class.path"), "oracle.cluster.mgmtua.Mgmtua")
         .redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // The output is read to its end before waiting, so a full pipe cannot block the child
      // process.
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      String[] lines = out.split("\n");
      assertEquals(3, lines.length, out);
      assertEquals("MGTUA-1001 : Functionality does not exist.", lines[0]);
      assertEquals("*Cause: An attempt to execute mgmtua failed because it was under development..", lines[1]);
      assertTrue(lines[2].startsWith("*Action: Contact "), out);
      // Exit codes are seen modulo 256, so System.exit(-1) would also show as 255.
      assertEquals(255, p.exitValue());
   }
}
