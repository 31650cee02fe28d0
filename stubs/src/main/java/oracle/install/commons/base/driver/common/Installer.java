package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ExitStatus;

/**
 * Stand-in for the installer framework's installer application: an {@link Application} whose
 * runs may end with ignored prerequisites and carry installer warnings.
 */
public class Installer extends Application
{
   /** The installer's own exit statuses. */
   public enum CommonExitStatus implements ExitStatus
   {
      /** The run succeeded, some failed prerequisites were ignored (exit code 6). */
      PREREQUISITES_IGNORED;

      @Override
      public int getIntValue()
      {
         return 6;
      }
   }

   /** Warnings noted during a run ({@link Application#isApplicationWarningPresent}). */
   public enum InstallerWarning
   {
      PREREQS_FAILED_WITH_WARNING
   }

   protected Installer()
   {
   }
}
