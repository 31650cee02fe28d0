package oracle.install.commons.swing;

import java.awt.Component;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;

/**
 * Stand-in for the installer framework's standard dialogs: errors, information, questions and
 * input, shown on the event thread whatever thread asks.
 */
public final class StandardDialog
{
   private StandardDialog() {}

   public static void showError(Component parent, String message)
   {
      show(parent, message, "Error", JOptionPane.ERROR_MESSAGE);
   }

   /** Shows the exception's message as {@link #showError(Component, ErrorMessage)} does. */
   public static Advice showError(Component parent, Exception e)
   {
      return showError(parent, new DefaultErrorMessage(e));
   }

   /**
    * Shows the message. A warning asks whether to go on (CONTINUE, else WITHDRAW); anything else
    * is an error the user has to correct (WITHDRAW).
    */
   public static Advice showError(Component parent, ErrorMessage message)
   {
      if (message.getSeverity() == Severity.WARNING)
      {
         boolean goOn = ask(parent, message + "\n\nDo you want to continue?", "Warning",
                            JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
         return goOn ? Advice.CONTINUE : Advice.WITHDRAW;
      }
      showError(parent, message.toString());
      return Advice.WITHDRAW;
   }

   public static void showInformation(Component parent, String message)
   {
      show(parent, message, "Information", JOptionPane.INFORMATION_MESSAGE);
   }

   /** Asks a yes/no question; true for yes. */
   public static boolean promptQuestion(Component parent, String question)
   {
      return ask(parent, question, "Question", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
   }

   /** Shows the input component in an OK/Cancel dialog; true if closed with OK. */
   public static boolean promptInput(Component parent, String title, JComponent input)
   {
      return ask(parent, input, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
   }

   private static void show(Component parent, String message, String title, int type)
   {
      SwingUtils.invokeTask(() ->
      {
         JOptionPane.showMessageDialog(parent, message, title, type);
         return null;
      });
   }

   /** True if the answer is yes or OK. */
   private static boolean ask(Component parent, Object message, String title, int options, int type)
   {
      int answer = SwingUtils.invokeTask(() -> JOptionPane.showConfirmDialog(parent, message, title, options, type));
      return answer == JOptionPane.YES_OPTION;
   }
}
