package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

/**
 * Stand-in for the installer framework's own strings: the texts its callers ask for by key
 * (status lines, labels), looked up with {@code Application.getResource(StringResourceBundle.class.getName())}.
 */
public class StringResourceBundle extends ListResourceBundle
{
   @Override
   protected Object[][] getContents()
   {
      return new Object[][] {
         { "prompt.confirmation.accept", "Yes" },
         { "prompt.confirmation.decline", "No" },
      };
   }
}
