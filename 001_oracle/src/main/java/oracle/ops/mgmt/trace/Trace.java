package oracle.ops.mgmt.trace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.IllegalFormatException;

import oracle.cluster.logger.TraceLoggerFactory;
import oracle.cluster.logger.TraceLoggerImpl;
import oracle.ops.mgmt.cluster.InvalidPathException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Static tracing entry points. Levels run from 1 (most important) to 16 (most detailed); a
 * message without a level has level 1. Where the lines go is decided by the trace logger (see
 * TraceLoggerImpl for the settings).
 */
public class Trace
{
   private static TraceLoggerImpl logger()
   {
      return TraceLoggerFactory.getTraceLogger();
   }

   public static void out(String msg)
   {
      logger().write(1, msg);
   }

   /**
    * Formats the message with String.format; Throwable arguments also get their stack traced.
    */
   public static void out(String format, Object... args)
   {
      out(1, format, args);
   }

   public static void out(int level, String msg)
   {
      logger().write(level, msg);
   }

   public static void out(int level, String format, Object... args)
   {
      String msg;
      try
      {
         msg = String.format(format, args);
      }
      catch (IllegalFormatException e)
      {
         // A malformed format or a missing argument does not throw. The raw format and the
         // argument list are traced instead, e.g. out(1, "%d", "x") gives "%d [x]".
         msg = format + " " + Arrays.toString(args);
      }
      logger().write(level, msg);
      // args is null only when a caller passes (Object[]) null. The message is still written above
      // and no argument is scanned.
      if (args != null)
      {
         for (Object arg : args)
         {
            // Each Throwable argument also gets its own stack trace, at the same level and after
            // the message line.
            if (arg instanceof Throwable)
               out(level, (Throwable) arg);
         }
      }
   }

   public static void out(Throwable t)
   {
      out(1, t);
   }

   public static void out(int level, Throwable t)
   {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      // trim drops the line separator that printStackTrace ends with, so no empty line follows the
      // trace.
      logger().write(level, sw.toString().trim());
   }

   /**
    * Traces the text of the message key, formatted with the arguments.
    */
   public static void out(MessageKey key, Object... args)
   {
      String msg;
      try
      {
         msg = MessageBundle.getMessage(key, true, args);
      }
      catch (RuntimeException e)
      {
         // A failed lookup or format falls back to facility-id and the raw arguments, e.g.
         // "PRKC-1062 [a, b]", and does not propagate.
         msg = key.getFacility() + "-" + key.getID() + " " + Arrays.toString(args);
      }
      logger().write(1, msg);
   }

   public static boolean isLevelEnabled(int level)
   {
      return logger().isLevelEnabled(level);
   }

   /**
    * Prints the message to standard output as it is and traces it too.
    */
   public static void traceToStdOut(String msg)
   {
      System.out.print(msg);
      System.out.flush();
      // Standard output gets the message unchanged, with its own line endings; the traced copy is
      // trimmed.
      logger().write(1, msg.trim());
   }

   public static void traceEnabled(boolean flag)
   {
      logger().traceEnabled(flag);
   }

   public static void setTraceLevel(int level)
   {
      logger().setLevel(level);
   }

   /**
    * Permissions (e.g. "0640") given to the trace file when it is created.
    */
   public static void setTraceFilePerm(String perm)
   {
      logger().setFilePerm(perm);
   }

   public static void JNITraceEnabled(boolean flag)
   {
      logger().JNITraceEnabled(flag);
   }

   public static void nativeTraceEnabled(boolean flag)
   {
      logger().nativeTraceEnabled(flag);
   }

   public static void nativeCRSTraceEnabled(boolean flag)
   {
      logger().CRSTraceEnabled(flag);
   }

   public static void nativeCSSTraceEnabled(boolean flag)
   {
      logger().CSSTraceEnabled(flag);
   }

   /**
    * Sets up tracing: toStdOut echoes the lines on standard output, savePrevious keeps an
    * existing file as file_timestamp when not appending, enable switches tracing to the file on,
    * fileName (null = the current file) is the trace file, timeStamp prefixes each line with the
    * time, and diagnostics sends the exceptions' diagnostics to the same file (false switches
    * them off). Returns whether the trace file can be written.
    */
   public static boolean configure(boolean toStdOut, boolean savePrevious, boolean enable,
                                   boolean append, String fileName, boolean timeStamp,
                                   boolean diagnostics)
   {
      TraceLoggerImpl logger = logger();
      // Holding the logger's lock keeps two configure calls on the same logger from interleaving
      // their settings.
      synchronized (logger)
      {
         logger.setStdOut(toStdOut);
         logger.setTimeStamp(timeStamp);
         logger.setTraceFile(fileName, append, savePrevious);
         logger.traceEnabled(enable);
         boolean valid = logger.openOutput();
         try
         {
            // The name is read back from the logger, so a null fileName still points diagnostics
            // at the current trace file.
            logger.setDiagnosticsLogPath(diagnostics ? logger.getTraceFileName() : null);
         }
         catch (InvalidPathException e)
         {
            // A bad diagnostics path is only traced. The result still tells whether the trace file
            // can be written.
            out(e);
         }
         return valid;
      }
   }
}
