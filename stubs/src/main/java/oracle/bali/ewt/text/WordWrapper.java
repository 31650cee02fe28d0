package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the UI toolkit's text wrapper: breaks text into lines at word boundaries. */
public class WordWrapper
{
   private static final WordWrapper TEXT_WRAPPER = new WordWrapper();

   public static WordWrapper getTextWrapper()
   {
      return TEXT_WRAPPER;
   }

   /**
    * The lines of the text that fit the width; explicit line breaks are kept and a word longer
    * than the width gets a line of its own.
    */
   public List<String> wrap(String text, FontMetrics metrics, int width)
   {
      List<String> lines = new ArrayList<>();
      if (text == null)
         return lines;
      for (String paragraph : text.split("\n", -1))
      {
         StringBuilder line = new StringBuilder();
         for (String word : paragraph.split(" "))
         {
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && width > 0 && metrics.stringWidth(candidate) > width)
            {
               lines.add(line.toString());
               line.setLength(0);
               line.append(word);
            }
            else
            {
               line.setLength(0);
               line.append(candidate);
            }
         }
         lines.add(line.toString());
      }
      return lines;
   }
}
