package oracle.install.driver.oui;

import oracle.install.commons.util.ExitStatus;

/** Stand-in for the installer framework's install exit statuses: success, and success with optional or recommended tools failed. */
public enum OUIExitStatus implements ExitStatus
{
   SUCCESS(0), SUCCESS_MINUS_OPTTOOLS(-1), SUCCESS_MINUS_RECTOOL(-2);

   private final int value;

   private OUIExitStatus(int value)
   {
      this.value = value;
   }

   public int getIntValue()
   {
      return value;
   }
}
