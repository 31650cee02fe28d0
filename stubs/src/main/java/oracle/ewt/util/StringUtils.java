package oracle.ewt.util;

/** Stand-in for the older UI toolkit's string helpers: the label text without its '&' mnemonic. */
public final class StringUtils
{
   private StringUtils() {}

   public static String stripMnemonic(String text)
   {
      return oracle.bali.share.nls.StringUtils.stripMnemonic(text);
   }
}
