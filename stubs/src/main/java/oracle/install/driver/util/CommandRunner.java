package oracle.install.driver.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** Runs a program of the install on this machine and fails, with what it printed, when it fails. */
public final class CommandRunner
{
   private static final Logger logger = Logger.getLogger(CommandRunner.class.getName());

   private CommandRunner()
   {
   }

   /** Runs the command with the extra environment (may be null); its output when it ends with 0. */
   public static String run(List<String> command, Map<String, String> environment) throws IOException
   {
      ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
      if (environment != null)
      {
         pb.environment().putAll(environment);
      }
      logger.info("Running " + command);
      Process process = pb.start();
      process.getOutputStream().close();
      StringBuilder out = new StringBuilder();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)))
      {
         for (String line = in.readLine(); line != null; line = in.readLine())
         {
            logger.info(line);
            out.append(line).append('\n');
         }
      }
      int rc;
      try
      {
         rc = process.waitFor();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         throw new IOException(command.get(0) + " was interrupted", e);
      }
      if (rc != 0)
      {
         throw new IOException(command.get(0) + " failed with exit code " + rc + ":\n" + out);
      }
      return out.toString();
   }
}
