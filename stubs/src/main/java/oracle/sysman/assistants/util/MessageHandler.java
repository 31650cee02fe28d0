package oracle.sysman.assistants.util;

import oracle.ops.mgmt.trace.Trace;

/**
 * Stand-in for the assistant backend library's message handler of the backend: shows messages of
 * a kind (0 information, 1 error, 2 warning, 3 question) and returns the answer; without a user
 * to ask, the answer is the default option. An error makes the exit status 1, a warning (with no
 * error) 2. This one writes the messages to the trace and standard output.
 */
public class MessageHandler
{
   public static final int INFORMATION = 0;
   public static final int ERROR = 1;
   public static final int WARNING = 2;
   public static final int QUESTION = 3;

   private int m_exitStatus;

   public void showMessage(String message)
   {
      showMessage(message, INFORMATION);
   }

   public void showMessage(String message, int type)
   {
      showMessage(message, type, 0, 0);
   }

   /** Shows message of type with the options asked; returns the option chosen (the default). */
   public int showMessage(String message, int type, int options, int defaultOption)
   {
      if (type == ERROR)
         m_exitStatus = 1;
      else if (type == WARNING && m_exitStatus == 0)
         m_exitStatus = 2;
      write(message, type);
      return defaultOption;
   }

   /** Where a message goes. */
   protected void write(String message, int type)
   {
      Trace.out(message);
      System.out.println(message);
   }

   /** 0, 1 after an error, 2 after a warning. */
   public int getExitStatus()
   {
      return m_exitStatus;
   }
}
