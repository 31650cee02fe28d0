package oracle.sysman.assistants.util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ops.mgmt.trace.Trace;

/**
 * Stand-in for the assistant backend library's message handler of a run without a user: the
 * messages go to the log file given (standard output when none), with their title when one is
 * given; no one is asked, the default option is the answer.
 */
public class SilentMessageHandler extends MessageHandler
{
   private final String m_logFile;

   public SilentMessageHandler(String logFile)
   {
      m_logFile = logFile;
   }

   public int showMessage(String message, String title, int type, int options, int defaultOption, boolean modal)
   {
      return showMessage(title == null || title.isEmpty() ? message : title + ": " + message, type, options, defaultOption);
   }

   protected void write(String message, int type)
   {
      Trace.out(message);
      if (m_logFile == null)
      {
         System.out.println(message);
         return;
      }
      try (PrintWriter w = new PrintWriter(new FileWriter(m_logFile, true)))
      {
         w.println(message);
      }
      catch (IOException e)
      {
         System.out.println(message);
      }
   }
}
