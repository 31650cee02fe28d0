package oracle.assistants.common.lib;

import oracle.assistants.common.lib.db.DBInfo;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Stand-in for the assistant library's PlatformInfo: the operating system the assistants run on.
 */
public final class PlatformInfo
{
   private static final PlatformInfo INSTANCE = new PlatformInfo();

   private PlatformInfo()
   {
   }

   public static PlatformInfo getInstance()
   {
      return INSTANCE;
   }

   public boolean isWindows()
   {
      return System.getProperty("os.name", "").startsWith("Windows");
   }

   /**
    * Whether the database's administrators log on through the operating system (the home's settings
    * allow it).
    */
   public boolean isOSAuthentication(String dbName)
   {
      return DBInfo.isOSAuthenticationEnabled(dbName, NativeSystem.getHome());
   }
}
