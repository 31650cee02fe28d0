package oracle.install.driver.oui;

/** Stand-in for the installer framework's command mode: the mode setup jobs run in unless they name one. */
public final class OUICommandHelper
{
   private static SetupJob.OUISetupMode mode = SetupJob.OUISetupMode.INSTALL;

   private OUICommandHelper()
   {
   }

   public static synchronized void setMode(SetupJob.OUISetupMode setupMode)
   {
      mode = setupMode;
   }

   public static synchronized SetupJob.OUISetupMode getMode()
   {
      return mode;
   }
}
