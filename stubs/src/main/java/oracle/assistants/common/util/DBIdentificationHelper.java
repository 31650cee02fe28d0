package oracle.assistants.common.util;

import java.util.Locale;

import oracle.assistants.common.bean.enums.DBConfigType;

/**
 * Stand-in for the assistant library's DBIdentificationHelper: the instance name a new database
 * gets from its global name.
 */
public final class DBIdentificationHelper
{
   private static final DBIdentificationHelper INSTANCE = new DBIdentificationHelper();

   private DBIdentificationHelper()
   {
   }

   public static DBIdentificationHelper getInstance()
   {
      return INSTANCE;
   }

   /**
    * The name before the domain, letters, digits, _ $ and # only, at most 12 characters for a
    * single instance and 8 for a cluster database (whose instances add a number).
    */
   public String getSIDFromGDB(String gdbName, DBConfigType type)
   {
      if (gdbName == null)
      {
         return null;
      }
      String name = gdbName.split("\\.")[0].replaceAll("[^A-Za-z0-9_$#]", "");
      int max = type == null || type == DBConfigType.SI ? 12 : 8;
      return (name.length() > max ? name.substring(0, max) : name).toLowerCase(Locale.ROOT);
   }
}
