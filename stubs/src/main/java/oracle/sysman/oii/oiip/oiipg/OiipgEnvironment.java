package oracle.sysman.oii.oiip.oiipg;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the installer framework's process environment: variables the installer sets for
 * itself and the programs it starts, over the environment it was started with.
 */
public final class OiipgEnvironment
{
   private static final Map<String, String> s_env = new HashMap<String, String>();

   private OiipgEnvironment()
   {
   }

   public static synchronized String getEnv(String name)
   {
      return s_env.containsKey(name) ? s_env.get(name) : System.getenv(name);
   }

   public static void setEnv(String name, String value)
   {
      setEnv(name, value, false, true);
   }

   /** Sets a variable; {@code append} adds the value after the current one with the path separator, {@code overwrite} replaces a set one. */
   public static synchronized void setEnv(String name, String value, boolean append, boolean overwrite)
   {
      String old = getEnv(name);
      if (old != null && !old.isEmpty() && !overwrite && !append)
         return;
      s_env.put(name, append && old != null && !old.isEmpty() ? old + java.io.File.pathSeparator + value : value);
   }
}
