package oracle.install.driver.oui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;

/**
 * Stand-in for the installer framework's timing log (-printtime): each page (state) the flow
 * enters is written with the time and the seconds since the last one to {@code time<time>.log} in
 * the log location.
 */
public final class OUITimeLogHandler implements ApplicationListener
{
   private static final Logger logger = Logger.getLogger(OUITimeLogHandler.class.getName());
   private static final OUITimeLogHandler instance = new OUITimeLogHandler();

   private String logLocation = System.getProperty("java.io.tmpdir");
   private final String fileName = "time" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ssa").format(new Date()) + ".log";
   private long last = System.currentTimeMillis();

   private OUITimeLogHandler()
   {
   }

   public static OUITimeLogHandler getInstanse()
   {
      return instance;
   }

   public synchronized void setLogLocation(String location)
   {
      this.logLocation = location;
   }

   @Override
   public synchronized void update(ApplicationEvent event)
   {
      if (event.getType() != ApplicationEvent.Type.PROGRESS)
      {
         return;
      }
      long now = System.currentTimeMillis();
      String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)) + " " + event.getMessage()
                    + " (+" + (now - last) / 1000 + "s)" + System.lineSeparator();
      last = now;
      File dir = new File(logLocation);
      dir.mkdirs();
      try (Writer out = new FileWriter(new File(dir, fileName), true))
      {
         out.write(line);
      }
      catch (IOException e)
      {
         logger.warning("Cannot write the timing log: " + e.getMessage());
      }
   }
}
