package oracle.install.commons.base.util;

import java.io.Console;
import java.io.IOException;

/**
 * Stand-in for the installer framework's password prompt: asks on the console without echo, or
 * reads a line from standard input when there is no console (input piped in).
 */
public final class PasswordHelper
{
   private PasswordHelper() {}

   /** The password typed after the prompt; null at the end of the input. */
   public static char[] getPassword(String prompt) throws IOException
   {
      Console console = System.console();
      if (console != null)
         return console.readPassword("%s", prompt);
      System.out.print(prompt);
      System.out.flush();
      // byte by byte, so input meant for later prompts stays unread
      StringBuilder line = new StringBuilder();
      int c;
      while ((c = System.in.read()) != -1 && c != '\n')
      {
         if (c != '\r')
            line.append((char) c);
      }
      return c == -1 && line.length() == 0 ? null : line.toString().toCharArray();
   }
}
