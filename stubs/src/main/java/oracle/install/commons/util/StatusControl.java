package oracle.install.commons.util;

import java.util.function.Consumer;
import java.util.logging.Logger;

/**
 * Stand-in for the installer framework's status line: the text of a long operation. The wizard
 * frame shows it; without one it is logged.
 */
public class StatusControl
{
   private static final Logger logger = Logger.getLogger(StatusControl.class.getName());

   private volatile String m_message;
   private volatile Consumer<String> m_display;

   /** The wizard frame's display of the status (null text: nothing to show). */
   public void setDisplay(Consumer<String> display)
   {
      m_display = display;
   }

   public void showMessage(String message)
   {
      m_message = message;
      if (message != null)
      {
         logger.info(message);
      }
      Consumer<String> display = m_display;
      if (display != null)
      {
         display.accept(message);
      }
   }

   public void clean()
   {
      showMessage(null);
   }

   public String getMessage()
   {
      return m_message;
   }
}
