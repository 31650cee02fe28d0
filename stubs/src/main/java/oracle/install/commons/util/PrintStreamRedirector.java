package oracle.install.commons.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Stand-in for the installer framework's stream redirector: copies what the program writes to
 * standard output or error into a file as well, until restored.
 */
public final class PrintStreamRedirector
{
   private static PrintStream s_out;
   private static PrintStream s_err;

   private PrintStreamRedirector()
   {
   }

   public static synchronized void setOutFile(String file, boolean append) throws IOException
   {
      restoreOutStream();
      s_out = System.out;
      System.setOut(tee(s_out, new FileOutputStream(file, append)));
   }

   public static synchronized void setErrFile(String file) throws IOException
   {
      restoreErrStream();
      s_err = System.err;
      System.setErr(tee(s_err, new FileOutputStream(file, true)));
   }

   public static synchronized void restoreOutStream()
   {
      if (s_out != null)
      {
         System.out.flush();
         System.out.close();
         System.setOut(s_out);
         s_out = null;
      }
   }

   public static synchronized void restoreErrStream()
   {
      if (s_err != null)
      {
         System.err.flush();
         System.err.close();
         System.setErr(s_err);
         s_err = null;
      }
   }

   private static PrintStream tee(PrintStream original, OutputStream file)
   {
      return new PrintStream(new OutputStream()
      {
         @Override
         public void write(int b) throws IOException
         {
            original.write(b);
            file.write(b);
         }

         @Override
         public void write(byte[] b, int off, int len) throws IOException
         {
            original.write(b, off, len);
            file.write(b, off, len);
         }

         @Override
         public void flush() throws IOException
         {
            original.flush();
            file.flush();
         }

         @Override
         public void close() throws IOException
         {
            file.close();
         }
      }, true);
   }
}
