package oracle.assistants.common.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Stand-in for the assistant library's AssistantLogHandler: the files of one assistant run in its
 * log folder: the trace (every log record of the run) and the log of what the run prints (a copy
 * of standard output).
 */
public final class AssistantLogHandler
{
   private static File traceFile;
   private static File logFile;

   private AssistantLogHandler()
   {
   }

   /** Opens the run's trace and log files in the folder and starts writing to them. */
   public static synchronized void open(File dir, String traceName, String logName) throws IOException
   {
      if (!dir.isDirectory() && !dir.mkdirs())
      {
         throw new IOException("cannot create the log folder " + dir);
      }
      traceFile = new File(dir, traceName);
      logFile = new File(dir, logName);
      FileHandler trace = new FileHandler(traceFile.getPath(), true);
      trace.setFormatter(new SimpleFormatter());
      getTraceLogger().addHandler(trace);
      OutputStream log = new FileOutputStream(logFile, true);
      PrintStream console = System.out;
      System.setOut(new PrintStream(new OutputStream()
      {
         @Override
         public void write(int b) throws IOException
         {
            console.write(b);
            log.write(b);
         }

         @Override
         public void write(byte[] b, int off, int len) throws IOException
         {
            console.write(b, off, len);
            log.write(b, off, len);
         }

         @Override
         public void flush() throws IOException
         {
            console.flush();
            log.flush();
         }
      }, true));
   }

   /** The logger whose records go to the trace (the root logger). */
   public static Logger getTraceLogger()
   {
      return Logger.getLogger("");
   }

   public static synchronized File getTraceFile()
   {
      return traceFile;
   }

   public static synchronized File getLogFile()
   {
      return logFile;
   }
}
