package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's maker of the cluster-wide helpers. */
public final class OsUtilsBaseOPS
{
   private OsUtilsBaseOPS()
   {
   }

   public static OsUtilsOPS getOsUtilsOPS()
   {
      return OsUtilsBase.isWindows() ? new OsUtilsWindowsOPS() : new OsUtilsOPS();
   }
}
