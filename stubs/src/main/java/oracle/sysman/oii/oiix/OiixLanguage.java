package oracle.sysman.oii.oiix;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the installer framework's language list: the languages chosen for the install, with
 * English always among them (every product ships its English texts), duplicates dropped.
 */
public final class OiixLanguage
{
   private OiixLanguage()
   {
   }

   public static String[] getUpdatedLangs23(String[] languages)
   {
      Set<String> langs = new LinkedHashSet<String>();
      langs.add("en");
      if (languages != null)
      {
         for (String lang : languages)
         {
            if (lang != null && !lang.trim().isEmpty())
               langs.add(lang.trim());
         }
      }
      return langs.toArray(new String[0]);
   }
}
