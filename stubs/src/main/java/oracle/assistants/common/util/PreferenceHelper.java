package oracle.assistants.common.util;

import java.util.prefs.Preferences;

/**
 * Stand-in for the assistant library's PreferenceHelper: an assistant preference, from the system
 * property of that name, else from the user's preferences (node oracle/assistants).
 */
public final class PreferenceHelper
{
   private PreferenceHelper()
   {
   }

   /** The value, or null when it is set nowhere. */
   public static String getProperty(String name)
   {
      String v = System.getProperty(name);
      return v != null ? v : Preferences.userRoot().node("oracle/assistants").get(name, null);
   }
}
