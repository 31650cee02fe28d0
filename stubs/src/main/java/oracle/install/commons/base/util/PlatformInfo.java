package oracle.install.commons.base.util;

import java.util.Locale;

/** Stand-in for the installer framework's platform facts, read from this machine's JVM. */
public final class PlatformInfo
{
   private static final PlatformInfo INSTANCE = new PlatformInfo();

   private final String osName = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

   private PlatformInfo() {}

   public static PlatformInfo getInstance()
   {
      return INSTANCE;
   }

   public boolean isWindows()
   {
      return osName.startsWith("windows");
   }
}
