package oracle.install.library.resource;

import java.util.ListResourceBundle;

/** Stand-in for the installer library's label texts. */
public class StringResourceBundle extends ListResourceBundle
{
   @Override
   protected Object[][] getContents()
   {
      return new Object[][] {
         { "ErrorMessage.extraDetails.message", "Additional Information:" },
      };
   }
}
