package oracle.sysman.assistants.util;

import java.util.Locale;

/** Stand-in for the assistant backend library's facts of the operating system and its helpers' maker. */
public class OsUtilsBase
{
   /** The kernel parameter of the largest shared memory segment. */
   public static final String SHMMAX_NAME = "kernel.shmmax";

   private static final String OS = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

   public static OsUtils getOsUtils()
   {
      return isWindows() ? new OsUtilsWindows() : new OsUtils();
   }

   public static boolean isWindows()
   {
      return OS.startsWith("windows");
   }

   public static boolean isUnix()
   {
      return !isWindows();
   }

   public static boolean isLinux()
   {
      return OS.startsWith("linux");
   }

   public static boolean isAIX()
   {
      return OS.startsWith("aix");
   }

   public static boolean isHPUX()
   {
      return OS.startsWith("hp-ux");
   }

   public static boolean isSolaris()
   {
      return OS.startsWith("sunos") || OS.startsWith("solaris");
   }

   public static boolean is64Bit()
   {
      return System.getProperty("os.arch", "").contains("64");
   }
}
