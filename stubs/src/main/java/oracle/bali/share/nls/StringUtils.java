package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

/**
 * Stand-in for the UI toolkit's national-language string helpers: labels mark their mnemonic
 * with '&' before the letter ("&Browse"); "&&" is a literal '&'.
 */
public final class StringUtils
{
   private StringUtils() {}

   /** The label without its mnemonic marker. */
   public static String stripMnemonic(String text)
   {
      if (text == null)
         return null;
      StringBuilder b = new StringBuilder(text.length());
      for (int i = 0; i < text.length(); i++)
      {
         char c = text.charAt(i);
         if (c == '&' && i + 1 < text.length())
            c = text.charAt(++i);
         b.append(c);
      }
      return b.toString();
   }

   /** Index of the mnemonic letter in the stripped label, or -1 if the label has none. */
   public static int getMnemonicIndex(String text)
   {
      if (text == null)
         return -1;
      int removed = 0;
      for (int i = 0; i + 1 < text.length(); i++)
      {
         if (text.charAt(i) != '&')
            continue;
         if (text.charAt(i + 1) != '&')
            return i - removed;
         removed++;
         i++;
      }
      return -1;
   }

   /** Key code of the mnemonic letter, or KeyEvent.VK_UNDEFINED if the label has none. */
   public static int getMnemonicKeyCode(String text)
   {
      int index = getMnemonicIndex(text);
      if (index < 0)
         return KeyEvent.VK_UNDEFINED;
      return KeyEvent.getExtendedKeyCodeForChar(stripMnemonic(text).charAt(index));
   }
}
