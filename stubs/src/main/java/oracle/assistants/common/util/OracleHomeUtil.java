package oracle.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.lib.HomeInfo;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.crs.CRSInfo;

/**
 * Stand-in for the assistant library's OracleHomeUtil: facts of a database home. Its base comes
 * from the home's bin/orabase tool; the cluster option counts as enabled when the home belongs to a
 * configured cluster; a Windows service user exists only on Windows.
 */
public final class OracleHomeUtil
{
   private static final Logger LOG = Logger.getLogger(OracleHomeUtil.class.getName());
   private static final OracleHomeUtil INSTANCE = new OracleHomeUtil();
   private final Map<String, Boolean> racEnabled = new HashMap<>();

   private OracleHomeUtil()
   {
   }

   public static OracleHomeUtil getInstance()
   {
      return INSTANCE;
   }

   /**
    * The base directory of the home as its orabase tool prints it (the home itself when the tool
    * fails).
    */
   public static String getOracleBase(String oracleHome)
   {
      ProcessBuilder pb = new ProcessBuilder(new File(oracleHome, "bin" + File.separator + "orabase").getPath());
      pb.environment().put("ORACLE_HOME", oracleHome);
      try
      {
         Process p = pb.redirectErrorStream(true).start();
         String out = new String(p.getInputStream().readAllBytes()).trim();
         if (p.waitFor() == 0 && !out.isEmpty())
         {
            return out.lines().reduce((a, b) -> b).orElse(out);
         }
      }
      catch (IOException e)
      {
         LOG.log(Level.WARNING, "orabase of " + oracleHome, e);
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
      return oracleHome;
   }

   /** Reads the options of the assistant's home once, so later questions are answered from them. */
   public void initOptions(HomeInfo home)
   {
      isRACEnabled(home.getHome());
   }

   /** Whether the home can run cluster databases: it belongs to a configured cluster. */
   public synchronized boolean isRACEnabled(String oracleHome)
   {
      return racEnabled.computeIfAbsent(oracleHome, h -> CRSInfo.getInstance().isCRSConfigured());
   }

   /** The Windows user the home's services run as; homes on other systems have none. */
   public String getWinServiceUserName(String oracleHome)
   {
      return PlatformInfo.getInstance().isWindows() ? System.getenv("USERNAME") : null;
   }

   /**
    * The password of the home's service user from the credential store; none is stored off Windows.
    */
   public String getWinServiceUserPassword(String oracleHome)
   {
      return null;
   }
}
