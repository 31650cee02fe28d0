package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the assistant backend library's install helpers: the home's configuration folders
 * (a read-only home keeps them under its base: install/orabasetab names the home's base, and its
 * "orabasehome"), time stamps, versions.
 */
public final class InstallUtils
{
   private InstallUtils()
   {
   }

   /** The orabasetab line of home: <home>:<base>:<name>:<Y|N read-only>, or null. */
   private static String[] orabasetab(String home)
   {
      File f = new File(home, "install" + File.separator + "orabasetab");
      try
      {
         if (f.isFile())
            for (String l : Files.readAllLines(f.toPath()))
               if (!l.trim().startsWith("#") && l.split(":").length >= 2
                   && new File(l.split(":")[0]).getAbsoluteFile().equals(new File(home).getAbsoluteFile()))
                  return l.trim().split(":");
      }
      catch (IOException e)
      {
         oracle.ops.mgmt.trace.Trace.out(e);
      }
      return null;
   }

   public static boolean isReadOnlyOracleHome(String home)
   {
      String[] t = orabasetab(home);
      return t != null && t.length > 3 && "Y".equalsIgnoreCase(t[3]);
   }

   /** Where the home's configuration goes: the home, or <base>/homes/<name> of a read-only home. */
   public static String getOraBaseHomeLocation(String home)
   {
      String[] t = orabasetab(home);
      if (isReadOnlyOracleHome(home) && t.length > 2)
         return t[1] + File.separator + "homes" + File.separator + t[2];
      return home;
   }

   /** The folder of the instances' files (dbs) of the home. */
   public static String getDatabaseConfigLocation(String home)
   {
      return getOraBaseHomeLocation(home) + File.separator + "dbs";
   }

   /** The time now as yyyy-MM-dd_hh-mm-ss-a. */
   public static String getTimeStamp()
   {
      return new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a").format(new Date());
   }

   /** name with the time stamp before its extension. */
   public static String getTimeStampedLogFileName(String name)
   {
      int dot = name.lastIndexOf('.');
      return dot < 0 ? name + getTimeStamp() : name.substring(0, dot) + getTimeStamp() + name.substring(dot);
   }

   /** Compares dotted versions part by part: below 0, 0 or above 0. */
   public static int compareVersion(String a, String b)
   {
      String[] x = a.trim().split("\\.");
      String[] y = b.trim().split("\\.");
      for (int i = 0; i < Math.max(x.length, y.length); i++)
      {
         int p = i < x.length ? number(x[i]) : 0;
         int q = i < y.length ? number(y[i]) : 0;
         if (p != q)
            return Integer.compare(p, q);
      }
      return 0;
   }

   private static int number(String part)
   {
      String digits = part.replaceAll("\\D", "");
      return digits.isEmpty() ? 0 : Integer.parseInt(digits);
   }
}
