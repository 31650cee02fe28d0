package oracle.install.ivw.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the installer framework's installer preferences: a system property of the same
 * name wins, else the value in the home's preference file
 * {@code <ORACLE_HOME>/install/preferences.properties} (ORACLE_HOME as system property, else
 * environment). A preference set nowhere is null.
 */
public final class PreferenceHelper
{
   private static final Logger logger = Logger.getLogger(PreferenceHelper.class.getName());

   private PreferenceHelper()
   {
   }

   public static String getProperty(String name)
   {
      String value = System.getProperty(name);
      if (value != null)
      {
         return value;
      }
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      if (home == null)
      {
         return null;
      }
      File file = new File(home, "install" + File.separator + "preferences.properties");
      if (!file.isFile())
      {
         return null;
      }
      Properties prefs = new Properties();
      try (InputStream in = new FileInputStream(file))
      {
         prefs.load(in);
      }
      catch (IOException e)
      {
         logger.log(Level.WARNING, "Cannot read the preferences " + file + ": " + e.getMessage());
         return null;
      }
      return prefs.getProperty(name);
   }
}
