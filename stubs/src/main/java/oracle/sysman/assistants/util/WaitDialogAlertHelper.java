package oracle.sysman.assistants.util;

/**
 * Stand-in for the assistant backend library's question to the user while work waits: a message
 * of a type with options and a default, shown through the message handler; its answer is kept.
 */
public class WaitDialogAlertHelper
{
   private final MessageHandler m_handler;
   private final String m_message;
   private final int m_type;
   private final int m_options;
   private final int m_default;
   private int m_result = -1;

   public WaitDialogAlertHelper(MessageHandler handler, String message, int type, int options, int defaultOption)
   {
      m_handler = handler;
      m_message = message;
      m_type = type;
      m_options = options;
      m_default = defaultOption;
   }

   /** Shows the question (times: how often it is asked at most until answered). */
   public static void displayMessage(WaitDialogAlertHelper dialog, int times)
   {
      for (int i = 0; i < Math.max(1, times) && dialog.m_result < 0; i++)
         dialog.m_result = dialog.m_handler.showMessage(dialog.m_message, dialog.m_type, dialog.m_options, dialog.m_default);
   }

   /** The option answered (-1 before the question was shown). */
   public int getResultValue()
   {
      return m_result;
   }
}
