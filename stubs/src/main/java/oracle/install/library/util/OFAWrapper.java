package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/**
 * Stand-in for the installer library's Optimal Flexible Architecture rules: a home's base comes from
 * the home's {@code install/orabasetab} ({@code <home>:<base>:<home name>:<flag>:} per line); the
 * default base is {@code <mount point>/app/<user>} on the first of /u01../u09 that exists, else under
 * the user's home directory; a grid home sits beside the bases, {@code <mount>/app/<version>/grid}.
 */
public class OFAWrapper
{
   private static final OFAWrapper s_instance = new OFAWrapper();

   public static OFAWrapper getInstance()
   {
      return s_instance;
   }

   /** The base recorded for a home, null when the home records none. */
   public String getBaseForLocation(String home)
   {
      if (home == null)
         return null;
      File tab = new File(home, "install" + File.separator + "orabasetab");
      try
      {
         if (tab.isFile())
         {
            for (String line : Files.readAllLines(tab.toPath()))
            {
               String[] f = line.split(":");
               if (f.length > 1 && FileInfo.getInstance().areLocsSame(f[0], home) && !f[1].isEmpty())
                  return f[1];
            }
         }
      }
      catch (IOException e)
      {
         return null;
      }
      return null;
   }

   private static String appDir()
   {
      for (int i = 1; i <= 9; i++)
      {
         File mount = new File("/u0" + i);
         if (mount.isDirectory())
            return new File(mount, "app").getPath();
      }
      return new File(System.getProperty("user.home"), "app").getPath();
   }

   public String getDefaultOracleBaseLocation()
   {
      return getDefaultOracleBaseLocation(System.getProperty("user.name"));
   }

   public String getDefaultOracleBaseLocation(String user)
   {
      return new File(appDir(), user).getPath();
   }

   private static String release()
   {
      String[] v = InstallConstants.VERSION.toString().split("\\.");
      return v.length >= 3 ? v[0] + "." + v[1] + "." + v[2] : InstallConstants.VERSION.toString();
   }

   /** The grid home for a base: beside the bases, under the release. */
   public String getCRSHomeLocation(String base)
   {
      File parent = new File(base).getAbsoluteFile().getParentFile();
      return new File(new File(parent == null ? new File(base) : parent, release()), "grid").getPath();
   }

   /** The home for a single-server stack under a base. */
   public String getHAHomeLocation(String base)
   {
      return new File(base, "product" + File.separator + release() + File.separator + "grid").getPath();
   }

   /** Whether a directory is the base of a home registered in the central inventory. */
   public boolean isExistingBase(String base)
   {
      try
      {
         for (OiiiInstallAreaControl.Home h : OiiiInstallAreaControl.getHomes())
         {
            String b = getBaseForLocation(h.location);
            if (b != null && FileInfo.getInstance().areLocsSame(b, base))
               return true;
         }
      }
      catch (IOException e)
      {
         return false;
      }
      return false;
   }
}
