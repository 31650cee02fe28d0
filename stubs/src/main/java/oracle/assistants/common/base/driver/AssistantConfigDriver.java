package oracle.assistants.common.base.driver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.progress.CompositeJob;

/**
 * Stand-in for the assistant library's AssistantConfigDriver: the setup driver of an assistant.
 * It holds the assistant's settings bean; load() stamps the run and opens its trace and log files
 * in the log folder; the start-up tasks run once the beans are filled; setup() runs the job
 * prepareJob() builds. The credentials wallet is a folder with an auto-login wallet cwallet.sso (a
 * PKCS12 store without password) or a wallet ewallet.p12 opened with its password; it holds one
 * secret per password, named by the PasswordType in lower case (e.g. sys_password).
 */
public abstract class AssistantConfigDriver<T> extends SetupDriver
{
   private static final Logger LOG = Logger.getLogger(AssistantConfigDriver.class.getName());
   private static final String AUTO_LOGIN = "cwallet.sso";
   private static final String WALLET = "ewallet.p12";

   protected T setupBean;
   private String sessionTimeStamp;

   /**
    * The registered driver, as the assistant driver it is (null when another kind is registered).
    */
   public static AssistantConfigDriver<?> getInstance()
   {
      SetupDriver d = SetupDriver.getInstance();
      return d instanceof AssistantConfigDriver ? (AssistantConfigDriver<?>) d : null;
   }

   @Override
   public T getSetupBean()
   {
      return setupBean;
   }

   /** Stamps the run and opens its trace and log files in the log folder. */
   @Override
   public void load() throws SetupDriverException
   {
      super.load();
      sessionTimeStamp = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a", Locale.ENGLISH).format(new Date());
      try
      {
         AssistantLogHandler.open(new File(getLogDirectory()), constructLogFileName(), constructOutFileName());
      }
      catch (IOException e)
      {
         throw new SetupDriverException(e);
      }
   }

   /** Checks and completes the settings once the beans are filled, before the flow runs. */
   public void executeStartupTasks() throws SetupDriverException
   {
   }

   /** Runs the job prepareJob() builds (none: nothing to run). */
   @Override
   public void setup() throws SetupDriverException
   {
      CompositeJob job = prepareJob();
      if (job != null)
      {
         try
         {
            job.getWork().call();
         }
         catch (Exception e)
         {
            throw new SetupDriverException(e);
         }
      }
   }

   /** The job of the setup, built from the settings. */
   protected abstract CompositeJob prepareJob() throws SetupDriverException;

   /** The home the assistant runs from (the ORACLE_HOME setting). */
   public String getOracleHome()
   {
      return System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
   }

   /** When the run started, as yyyy-MM-dd_hh-mm-ss-a (English AM/PM). */
   public String getSessionTimeStamp()
   {
      return sessionTimeStamp;
   }

   /** The folder of the run's files: <base>/cfgtoollogs/<application name>. */
   public String getLogDirectory()
   {
      return OracleHomeUtil.getOracleBase(getOracleHome()) + File.separator + "cfgtoollogs" + File.separator
         + Application.getInstance().getName().toLowerCase(Locale.ROOT);
   }

   protected String constructLogFileName()
   {
      return "trace.log_" + sessionTimeStamp;
   }

   protected String constructOutFileName()
   {
      return Application.getInstance().getName().toLowerCase(Locale.ROOT) + "_" + sessionTimeStamp + ".out";
   }

   /** Fails unless the folder holds a credentials wallet. */
   public static void validateDBCredentialsWalletLocation(String location) throws SetupDriverException
   {
      if (location == null || !(new File(location, AUTO_LOGIN).isFile() || new File(location, WALLET).isFile()))
      {
         throw new SetupDriverException(AssistantErrorCode.WALLET_LOCATION_INVALID_ERR, location);
      }
   }

   /**
    * Sets the passwords of the settings that the wallet holds (auto-login when there is one, else
    * opened with the password).
    */
   public static void readPasswordsFromWallet(DBSettings settings, String location, String walletPassword)
   {
      boolean autoLogin = new File(location, AUTO_LOGIN).isFile();
      File file = new File(location, autoLogin ? AUTO_LOGIN : WALLET);
      char[] pw = autoLogin || walletPassword == null ? new char[0] : walletPassword.toCharArray();
      try (InputStream in = new FileInputStream(file))
      {
         KeyStore ks = KeyStore.getInstance("PKCS12");
         ks.load(in, pw);
         for (PasswordType type : PasswordType.values())
         {
            String alias = type.name().toLowerCase(Locale.ROOT);
            if (ks.isKeyEntry(alias))
            {
               settings.setPassword(type, new String(ks.getKey(alias, pw).getEncoded()));
            }
         }
      }
      catch (IOException | GeneralSecurityException e)
      {
         LOG.log(Level.WARNING, "cannot read the passwords of the wallet " + file, e);
      }
   }
}
