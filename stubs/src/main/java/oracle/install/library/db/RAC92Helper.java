package oracle.install.library.db;

/** Stand-in for the installer library's helper for old (9.2) cluster databases: the cluster manager's libraries a home ships in install/. */
public final class RAC92Helper
{
   public static final String[] libsORACM = { "libcmdll.so", "libwddapi.so" };

   private RAC92Helper()
   {
   }
}
