package oracle.install.commons.activehelp;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the installer framework's context-help registry: the help of a component id is
 * read from a resource bundle, keys {@code <id>.conciseHelpText} and {@code <id>.extendedHelpText}.
 */
public class DefaultActiveHelpRegistry
{
   private final String bundleName;

   public DefaultActiveHelpRegistry(String bundleName)
   {
      this.bundleName = bundleName;
   }

   /** The short help of the id, or null if the bundle (or the key) is missing. */
   public String getConciseHelpText(String id)
   {
      return lookup(id + ".conciseHelpText");
   }

   /** The long help of the id, or null if the bundle (or the key) is missing. */
   public String getExtendedHelpText(String id)
   {
      return lookup(id + ".extendedHelpText");
   }

   private String lookup(String key)
   {
      try
      {
         return ResourceBundle.getBundle(bundleName).getString(key);
      }
      catch (MissingResourceException e)
      {
         return null;
      }
   }
}
