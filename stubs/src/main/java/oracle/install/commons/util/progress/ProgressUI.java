package oracle.install.commons.util.progress;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the installer framework's progress display: the model of the jobs being run, the
 * owner (the window, when there is one), the log lines shown to the user and the log file's
 * location. The wizard's progress page reads it; in silent mode the lines are printed.
 * {@code T} is the result kind of the work it follows.
 */
public class ProgressUI<T>
{
   private static final Logger logger = Logger.getLogger(ProgressUI.class.getName());

   private final ProgressModel m_model = new ProgressModel();
   private final List<String> m_lines = new ArrayList<>();
   private final boolean m_print;
   private Object m_owner;
   private String m_logLocation;

   /** A display; {@code print}: its lines also go to standard output (silent mode). */
   public ProgressUI(Object owner, boolean print)
   {
      m_owner = owner;
      m_print = print;
   }

   public ProgressModel getProgressModel()
   {
      return m_model;
   }

   public Object getOwner()
   {
      return m_owner;
   }

   public void setOwner(Object owner)
   {
      m_owner = owner;
   }

   public void log(Level level, String message)
   {
      logger.log(level, message);
      synchronized (m_lines)
      {
         m_lines.add(message);
      }
      if (m_print)
      {
         System.out.println(message);
      }
   }

   public List<String> getLines()
   {
      synchronized (m_lines)
      {
         return new ArrayList<>(m_lines);
      }
   }

   public String getLogLocation()
   {
      return m_logLocation;
   }

   public void setLogLocation(String location)
   {
      m_logLocation = location;
      log(Level.INFO, "Log: " + location);
   }
}
