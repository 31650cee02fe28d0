package oracle.install.library.util;

/**
 * Stand-in for the installer library's platform facts, from the JVM's os.name and os.arch. Platform
 * ids as the installer numbers them: 226 Linux x86-64, 209 Linux on ARM 64, 46 Linux x86, 23 Solaris
 * SPARC 64, 267 Solaris x86-64, 212 AIX, 233 Windows x64, 0 any other.
 */
public class PlatformInfo
{
   private static final PlatformInfo s_instance = new PlatformInfo();

   private final String m_os = System.getProperty("os.name", "").toLowerCase();
   private final String m_arch = System.getProperty("os.arch", "").toLowerCase();

   protected PlatformInfo()
   {
   }

   public static PlatformInfo getInstance()
   {
      return s_instance;
   }

   public boolean isWindows()
   {
      return m_os.startsWith("windows");
   }

   public boolean isUnix()
   {
      return !isWindows();
   }

   public boolean isLinux()
   {
      return m_os.startsWith("linux");
   }

   public boolean isSolaris()
   {
      return m_os.startsWith("sunos") || m_os.startsWith("solaris");
   }

   public boolean isIntelSolaris()
   {
      return isSolaris() && (m_arch.contains("86") || m_arch.contains("amd64"));
   }

   public boolean isAix()
   {
      return m_os.startsWith("aix");
   }

   public int getCurrentPlatform()
   {
      boolean x64 = m_arch.equals("amd64") || m_arch.equals("x86_64");
      if (isLinux())
         return x64 ? 226 : m_arch.equals("aarch64") ? 209 : 46;
      if (isSolaris())
         return isIntelSolaris() ? 267 : 23;
      if (isAix())
         return 212;
      if (isWindows())
         return 233;
      return 0;
   }

   /** The fully qualified name of this machine. */
   public String getFullHostName()
   {
      return MachineInfo.getInstance().getFullHostName();
   }
}
