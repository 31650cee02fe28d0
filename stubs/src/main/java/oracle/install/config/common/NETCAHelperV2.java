package oracle.install.config.common;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;

/**
 * Stand-in for the installer framework's network configuration assistant parameters:
 * {@code NETCA -silent -responseFile <home>/network/install/netca_typ.rsp [-upgrade]}; on Windows the
 * home user's password goes as the secret {@code -winServiceUserPassword}.
 */
public final class NETCAHelperV2
{
   public static final String NETCA = "NETCA";
   public static final String WIN_SERVICE_USER_PASSWORD_FLAG = "-winServiceUserPassword";
   public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();

   static
   {
      secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG, ".*password.*");
   }

   private NETCAHelperV2()
   {
   }

   public static ConfigAssistantParams constructCRSConfigParams(Configurable configJob, String oracleHome,
                                                               WindowsSecureOptionSettings winSettings, boolean isUpgrade)
   {
      ConfigAssistantParams params = new ConfigAssistantParams(NETCA);
      List<String> args = new ArrayList<String>();
      args.add("-silent");
      args.add("-responseFile");
      args.add(oracleHome + File.separator + "network" + File.separator + "install" + File.separator + "netca_typ.rsp");
      if (isUpgrade)
      {
         args.add("-upgrade");
      }
      params.setArguments(args);
      Map<String, String> secrets = new HashMap<String, String>();
      if (needsPassword(winSettings))
      {
         secrets.put(WIN_SERVICE_USER_PASSWORD_FLAG, winSettings.getPassword());
      }
      params.setSecretArguments(secrets);
      params.setSecretParamRegexMap(secretParamRegexMap);
      configJob.setTransientParameter("oracle.crs", "oracle_install_crs_netcaArgs", String.join(" ", args));
      for (Map.Entry<String, String> p : getPasswordParams(winSettings, false).entrySet())
      {
         configJob.setTransientParameter("oracle.crs", p.getKey(), p.getValue());
      }
      return params;
   }

   /**
    * The password parameters of the assistant: with {@code beanValue} the home user's password,
    * else its place {@code ${S_WINSERVICEUSERPASSWORD}} and the flag it goes with.
    */
   public static Map<String, String> getPasswordParams(WindowsSecureOptionSettings winSettings, boolean beanValue)
   {
      Map<String, String> params = new HashMap<String, String>();
      if (!needsPassword(winSettings))
      {
         return params;
      }
      if (beanValue)
      {
         params.put("S_WINSERVICEUSERPASSWORD", winSettings.getPassword());
      }
      else
      {
         params.put("S_WINSERVICEUSERPASSWORD", "${S_WINSERVICEUSERPASSWORD}");
         params.put("s_winServiceUserPasswordFlag", WIN_SERVICE_USER_PASSWORD_FLAG);
      }
      return params;
   }

   private static boolean needsPassword(WindowsSecureOptionSettings winSettings)
   {
      return winSettings != null && !winSettings.isDeclineOption() && !winSettings.isVirtualUser()
             && winSettings.getPassword() != null && !winSettings.getPassword().isEmpty();
   }
}
