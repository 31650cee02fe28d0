package oracle.assistants.common.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.assistants.common.base.exception.AssistantException;

/**
 * Stand-in for the assistant library's PasswordHelper: asks for a password the command line did
 * not give, on the terminal without echo (or from standard input when there is no terminal).
 */
public final class PasswordHelper
{
   private static final PasswordHelper INSTANCE = new PasswordHelper();

   private PasswordHelper()
   {
   }

   public static PasswordHelper getInstance()
   {
      return INSTANCE;
   }

   /**
    * Shows the prompt and reads the password for the argument (argumentName names it in errors).
    */
   public String promptForPassword(String prompt, String argumentName) throws AssistantException
   {
      Console console = System.console();
      if (console != null)
      {
         char[] pw = console.readPassword("%s", prompt);
         if (pw != null)
         {
            return new String(pw);
         }
      }
      else
      {
         System.out.print(prompt);
         System.out.flush();
         try
         {
            String line = new BufferedReader(new InputStreamReader(System.in)).readLine();
            if (line != null)
            {
               return line;
            }
         }
         catch (IOException e)
         {
            throw new AssistantException(e);
         }
      }
      throw new AssistantException(new IOException("no value read for -" + argumentName));
   }
}
