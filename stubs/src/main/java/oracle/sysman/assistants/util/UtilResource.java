package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/** Stand-in for the assistant backend library's texts: the bundle UtilResource$Strings. */
public final class UtilResource
{
   private static final UtilResource s_instance = new UtilResource();

   private UtilResource()
   {
   }

   public static UtilResource getUtilResource()
   {
      return s_instance;
   }

   public ResourceBundle getStringResource()
   {
      return ResourceBundle.getBundle(Strings.class.getName());
   }

   /** The texts, in English. */
   public static class Strings extends ListResourceBundle
   {
      protected Object[][] getContents()
      {
         return new Object[][] { { "INFO_SUBTITLE", "Information" }, { "ERROR_SUBTITLE", "Error" },
                                 { "WARNING_SUBTITLE", "Warning" } };
      }
   }
}
