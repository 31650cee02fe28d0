package oracle.assistants.common.util;

/** Stand-in for the assistant library's StringUtils: joins values for display. */
public final class StringUtils
{
   private StringUtils()
   {
   }

   /** The values joined by ", " ("" for none). */
   public static String getCommaSeparatedString(String[] values)
   {
      return values == null ? "" : String.join(", ", values);
   }
}
