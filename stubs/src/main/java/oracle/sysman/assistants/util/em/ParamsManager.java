package oracle.sysman.assistants.util.em;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the assistant backend library's settings of the next management configuration run
 * (EMConfig.perform): flags (CLUSTER_CONFIG, DB, DEL_DB_MODE ...) and the database to deconfigure.
 */
public final class ParamsManager
{
   private static final Map<String, Boolean> s_flags = new LinkedHashMap<>();
   private static final Map<String, String> s_params = new LinkedHashMap<>();

   private ParamsManager()
   {
   }

   public static synchronized void clearParams()
   {
      s_flags.clear();
      s_params.clear();
   }

   public static synchronized void setFlag(String name, boolean value)
   {
      s_flags.put(name, value);
   }

   public static synchronized boolean getFlag(String name)
   {
      return Boolean.TRUE.equals(s_flags.get(name));
   }

   /** Deconfigures the cluster database of that unique name. */
   public static synchronized void setDeconfigureRACDB(String dbUniqueName)
   {
      s_params.put("DB_UNIQUE_NAME", dbUniqueName);
      s_params.remove("SID");
   }

   /** Deconfigures the single-instance database (unique name and SID). */
   public static synchronized void setDeconfigureDB(String dbUniqueName, String sid)
   {
      s_params.put("DB_UNIQUE_NAME", dbUniqueName);
      s_params.put("SID", sid);
   }

   static synchronized Map<String, String> getParams()
   {
      return new LinkedHashMap<>(s_params);
   }
}
