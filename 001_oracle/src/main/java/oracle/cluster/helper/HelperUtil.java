package oracle.cluster.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the tagged output of the helper executable.
 */
public class HelperUtil implements HelperConstants
{
   /**
    * Returns the error texts found between the helper's error tags, one entry per tagged
    * message (a message may span several lines), or null when the output holds none.
    */
   public static String[] fetchError(String[] output)
   {
      if (output == null)
      {
         return null;
      }
      List<String> errors = new ArrayList<String>();
      // Non-null while inside a message whose end tag has not been seen yet. It carries over to
      // the next line.
      StringBuilder current = null;
      for (String line : output)
      {
         String rest = line;
         // Loops so that one line can close a message and open further ones. For example, "<S>a<E>
         // x <S>b" yields "a" and leaves "b" open.
         while (rest != null)
         {
            if (current == null)
            {
               int start = rest.indexOf(HELPER_ERROR_TAG_START);
               if (start < 0)
               {
                  break;
               }
               current = new StringBuilder();
               rest = rest.substring(start + HELPER_ERROR_TAG_START.length());
            }
            int end = rest.indexOf(HELPER_ERROR_TAG_END);
            if (end < 0)
            {
               // The message continues on the next line, with LSEP between the pieces.
               if (current.length() > 0)
               {
                  current.append(LSEP);
               }
               current.append(rest);
               break;
            }
            // No separator is added when the end tag starts the line, since that line adds no
            // text.
            if (current.length() > 0 && end > 0)
            {
               current.append(LSEP);
            }
            current.append(rest.substring(0, end));
            errors.add(current.toString().trim());
            current = null;
            rest = rest.substring(end + HELPER_ERROR_TAG_END.length());
         }
      }
      // A message still open at the end of the output is dropped.
      return errors.isEmpty() ? null : errors.toArray(new String[errors.size()]);
   }
}
