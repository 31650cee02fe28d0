package oracle.install.commons.util.exception;

import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

/**
 * Stand-in for the installer framework's error advisor: turns messages into an {@link Advice}.
 * This default one asks the user in the graphical mode (fatal: shown, WITHDRAW; warnings: "go
 * on?", CONTINUE or WITHDRAW) and decides alone otherwise: the messages are printed; fatal is
 * ABORT, warnings are CONTINUE (the flow engine makes the warnings of actionable validators fatal
 * first when the installer asks so, see
 * {@link oracle.install.commons.flow.validation.AbstractActionableValidator}). A caller (e.g. an
 * API host) replaces it through {@link ExceptionManager#setErrorAdvisor}.
 */
public class ErrorAdvisor
{
   private static final Logger logger = Logger.getLogger(ErrorAdvisor.class.getName());

   public Advice advise(List<? extends ErrorMessage> messages)
   {
      if (messages == null || messages.isEmpty())
      {
         return Advice.CONTINUE;
      }
      boolean fatal = false;
      StringBuilder text = new StringBuilder();
      for (ErrorMessage m : messages)
      {
         fatal |= m.getSeverity() == Severity.FATAL;
         text.append(text.length() > 0 ? "\n" : "").append('[').append(m.getSeverity()).append("] ").append(m);
      }
      logger.info(text.toString());
      if (isInteractive())
      {
         return askUser(fatal, text.toString());
      }
      System.out.println(text);
      return fatal ? Advice.ABORT : Advice.CONTINUE;
   }

   protected boolean isInteractive()
   {
      Application app = Application.getInstance();
      return app != null && app.getUIType() == UIType.GRAPHICAL && !GraphicsEnvironment.isHeadless();
   }

   private Advice askUser(boolean fatal, String text)
   {
      Advice[] answer = new Advice[1];
      Runnable ask = () ->
      {
         if (fatal)
         {
            JOptionPane.showMessageDialog(null, text, "Error", JOptionPane.ERROR_MESSAGE);
            answer[0] = Advice.WITHDRAW;
         }
         else
         {
            int choice = JOptionPane.showConfirmDialog(null, text + "\n\nDo you want to continue?", "Warning",
                  JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            answer[0] = choice == JOptionPane.YES_OPTION ? Advice.CONTINUE : Advice.WITHDRAW;
         }
      };
      try
      {
         if (SwingUtilities.isEventDispatchThread())
         {
            ask.run();
         }
         else
         {
            SwingUtilities.invokeAndWait(ask);
         }
      }
      catch (Exception e)
      {
         return fatal ? Advice.WITHDRAW : Advice.CONTINUE;
      }
      return answer[0];
   }
}
