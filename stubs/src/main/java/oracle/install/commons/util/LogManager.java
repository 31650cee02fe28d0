package oracle.install.commons.util;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Stand-in for the installer framework's log manager: the application's log file, a handler on
 * the root logger. Setting another file moves the handler there.
 */
public class LogManager
{
   private static final LogManager s_instance = new LogManager();

   private File m_file;
   private Handler m_handler;

   public static LogManager getInstance()
   {
      return s_instance;
   }

   public synchronized File getDefaultLogFile()
   {
      return m_file;
   }

   public synchronized void setDefaultLogFile(File file)
   {
      Logger root = Logger.getLogger("");
      if (m_handler != null)
      {
         root.removeHandler(m_handler);
         m_handler.close();
         m_handler = null;
      }
      m_file = file;
      if (file == null)
      {
         return;
      }
      try
      {
         if (file.getParentFile() != null)
         {
            file.getParentFile().mkdirs();
         }
         m_handler = new FileHandler(file.getPath(), true);
         m_handler.setFormatter(new SimpleFormatter());
         root.addHandler(m_handler);
      }
      catch (IOException e)
      {
         root.warning("Cannot write the log file " + file + ": " + e.getMessage());
      }
   }
}
