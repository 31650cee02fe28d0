package oracle.install.driver.oui;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Stand-in for the installer framework's install engine log: the engine's messages (the loggers
 * under {@code oracle.install.driver}) also go to {@code installActions<time>.log} in the folder
 * given.
 */
public final class OUILogHandler
{
   private static final Logger engine = Logger.getLogger("oracle.install.driver");
   private static FileHandler handler;

   private OUILogHandler()
   {
   }

   public static synchronized void setLogLocation(String location)
   {
      if (handler != null)
      {
         engine.removeHandler(handler);
         handler.close();
         handler = null;
      }
      if (location == null)
      {
         return;
      }
      try
      {
         new File(location).mkdirs();
         handler = new FileHandler(new File(location, "installActions"
            + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ssa").format(new Date()) + ".log").getPath(), true);
         handler.setFormatter(new SimpleFormatter());
         engine.addHandler(handler);
      }
      catch (IOException e)
      {
         engine.warning("Cannot write the engine log in " + location + ": " + e.getMessage());
      }
   }
}
