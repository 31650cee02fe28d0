package oracle.install.commons.util;

import java.util.ListResourceBundle;

/**
 * Stand-in for the installer framework's bundle whose rows may use enum constants as keys:
 * subclasses give {@link #getData()}; every key is turned into {@link ResourceKey#value}.
 */
public abstract class ApplicationResourceBundle extends ListResourceBundle
{
   /** The rows: a key (a String or an enum constant) and its text. */
   public abstract Object[][] getData();

   @Override
   protected final Object[][] getContents()
   {
      Object[][] data = getData();
      Object[][] contents = new Object[data.length][];
      for (int i = 0; i < data.length; i++)
      {
         contents[i] = new Object[] { ResourceKey.value(data[i][0]), data[i][1] };
      }
      return contents;
   }
}
