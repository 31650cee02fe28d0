package oracle.install.commons.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Stand-in for the installer framework's string helpers. */
public final class StringUtils
{
   private StringUtils()
   {
   }

   public static boolean isEmpty(String s)
   {
      return s == null || s.trim().isEmpty();
   }

   public static boolean containsIgnoreCase(Collection<String> values, String value)
   {
      if (values == null)
      {
         return false;
      }
      for (String v : values)
      {
         if (v == null ? value == null : v.equalsIgnoreCase(value))
         {
            return true;
         }
      }
      return false;
   }

   public static boolean containsIgnoreCase(String[] values, String value)
   {
      return values != null && containsIgnoreCase(Arrays.asList(values), value);
   }

   public static int indexOfIgnoreCase(List<String> values, String value)
   {
      if (values != null)
      {
         for (int i = 0; i < values.size(); i++)
         {
            String v = values.get(i);
            if (v == null ? value == null : v.equalsIgnoreCase(value))
            {
               return i;
            }
         }
      }
      return -1;
   }

   /** The text with HTML's special characters escaped and line breaks as {@code <br>}. */
   public static String textToHtml(String text)
   {
      if (text == null)
      {
         return "";
      }
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
   }
}
