package oracle.install.config.common;

import java.io.File;
import java.util.Map;

import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.LogManager;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/** Stand-in for the installer framework's helpers of a configuration-tools run. */
public final class ConfigToolsHelper
{
   private ConfigToolsHelper()
   {
   }

   /** Adds the passwords of {@code source} that are set (not null, not empty) to {@code target}. */
   public static void addNonEmptyPasswords(Map<String, String> target, Map<String, String> source)
   {
      for (Map.Entry<String, String> e : source.entrySet())
      {
         if (e.getValue() != null && !e.getValue().isEmpty())
         {
            target.put(e.getKey(), e.getValue());
         }
      }
   }

   /** Fails (unchecked) unless the central inventory registers the home. */
   public static void checkHomeIsRegistered(String oracleHome)
   {
      boolean registered = false;
      try
      {
         for (OiiiInstallAreaControl.Home home : OiiiInstallAreaControl.getHomes())
         {
            registered |= InventoryInfo.samePath(home.location, oracleHome);
         }
      }
      catch (java.io.IOException e)
      {
         throw new UncheckedValidationException(new ValidationException(e, CommonErrorCode.CONFIG_TOOLS_HOME_NOT_REGISTERED, oracleHome));
      }
      if (!registered)
      {
         throw new UncheckedValidationException(new ValidationException(CommonErrorCode.CONFIG_TOOLS_HOME_NOT_REGISTERED, oracleHome));
      }
   }

   /** Tells the user where this run logs to. */
   public static void showLogLocation()
   {
      File log = LogManager.getInstance().getDefaultLogFile();
      if (log != null)
      {
         System.out.println("Log: " + log.getAbsolutePath());
      }
   }
}
