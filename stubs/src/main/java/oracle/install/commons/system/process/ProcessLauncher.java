package oracle.install.commons.system.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Logger;

/**
 * Stand-in for the installer framework's process launcher: runs the process on this machine,
 * logs what it prints (standard error merged into standard output) and returns its exit code.
 */
public final class ProcessLauncher
{
   private static final Logger logger = Logger.getLogger(ProcessLauncher.class.getName());

   private ProcessLauncher() {}

   public static int launch(ProcessLaunchInfo info) throws IOException, InterruptedException
   {
      ProcessBuilder builder = info.getProcessBuilder();
      builder.redirectErrorStream(true);
      logger.info("Launching " + builder.command());
      Process process = builder.start();
      process.getOutputStream().close();
      try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
         for (String line = out.readLine(); line != null; line = out.readLine())
            logger.info(line);
      }
      return process.waitFor();
   }
}
