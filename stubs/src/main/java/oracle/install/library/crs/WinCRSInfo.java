package oracle.install.library.crs;

import oracle.install.library.util.InstallException;
import oracle.install.library.util.PlatformInfo;

/** Stand-in for the installer library's cluster stack facts kept in the Windows registry. */
public final class WinCRSInfo
{
   private WinCRSInfo()
   {
   }

   /** Whether a registry key exists on this machine: only Windows has a registry, asked with {@code reg query}. */
   public static boolean regKeyExistsOnLocalNode(String key) throws InstallException
   {
      if (!PlatformInfo.getInstance().isWindows())
         return false;
      try
      {
         Process p = new ProcessBuilder("reg", "query", key).redirectErrorStream(true).start();
         p.getInputStream().readAllBytes();
         return p.waitFor() == 0;
      }
      catch (Exception e)
      {
         throw new InstallException(e);
      }
   }
}
