package oracle.install.library.util;

import java.util.Locale;

/** Stand-in for the installer library's system facts: the session's language. */
public final class SystemInfo
{
   private SystemInfo()
   {
   }

   /** The language of the default locale, e.g. "en", or "en_US" style when it has a country. */
   public static String getLanguageID()
   {
      Locale l = Locale.getDefault();
      return l.getCountry().isEmpty() ? l.getLanguage() : l.getLanguage() + "_" + l.getCountry();
   }
}
