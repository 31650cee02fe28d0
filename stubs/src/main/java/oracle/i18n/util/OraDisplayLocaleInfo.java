package oracle.i18n.util;

import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the globalization library's display names: the description of a database
 * character set (English texts; a set it does not know is shown by its name).
 */
public final class OraDisplayLocaleInfo
{
   private static final Map<String, String> CHARACTER_SETS = Map.ofEntries(
      Map.entry("AL32UTF8", "Unicode UTF-8 Universal character set"),
      Map.entry("AL16UTF16", "Unicode UTF-16 Universal character set"),
      Map.entry("UTF8", "Unicode 3.0 UTF-8 Universal character set, CESU-8 compliant"),
      Map.entry("US7ASCII", "ASCII 7-bit American"),
      Map.entry("WE8ISO8859P1", "ISO 8859-1 West European"),
      Map.entry("WE8ISO8859P15", "ISO 8859-15 West European"),
      Map.entry("WE8MSWIN1252", "MS Windows Code Page 1252 8-bit West European"),
      Map.entry("EE8ISO8859P2", "ISO 8859-2 East European"),
      Map.entry("EE8MSWIN1250", "MS Windows Code Page 1250 8-bit East European"),
      Map.entry("CL8ISO8859P5", "ISO 8859-5 Latin/Cyrillic"),
      Map.entry("CL8MSWIN1251", "MS Windows Code Page 1251 8-bit Latin/Cyrillic"),
      Map.entry("EL8ISO8859P7", "ISO 8859-7 Latin/Greek"),
      Map.entry("IW8ISO8859P8", "ISO 8859-8 Latin/Hebrew"),
      Map.entry("AR8ISO8859P6", "ISO 8859-6 Latin/Arabic"),
      Map.entry("TR8MSWIN1254", "MS Windows Code Page 1254 8-bit Turkish"),
      Map.entry("JA16SJIS", "Shift-JIS 16-bit Japanese"),
      Map.entry("JA16EUC", "EUC 24-bit Japanese"),
      Map.entry("ZHS16GBK", "GBK 16-bit Simplified Chinese"),
      Map.entry("ZHT16BIG5", "BIG5 16-bit Traditional Chinese"),
      Map.entry("KO16MSWIN949", "MS Windows Code Page 949 Korean"),
      Map.entry("TH8TISASCII", "Thai Industrial Standard 620-2533 - ASCII 8-bit"));

   private OraDisplayLocaleInfo() {}

   /**
    * The locale is ignored here, so the names are always in English, while the globalization
    * library's instance gives them in the language of the locale it is asked for.
    */
   public static OraDisplayLocaleInfo getInstance(Locale locale)
   {
      return new OraDisplayLocaleInfo();
   }

   public String getDisplayCharacterSet(String name)
   {
      return name == null ? "" : CHARACTER_SETS.getOrDefault(name.toUpperCase(Locale.ROOT), name);
   }
}
