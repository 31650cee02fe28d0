package oracle.install.driver.oui.etc;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * Stand-in for the installer framework's unexpected driver failure: an unchecked exception whose
 * cause is the coded error, so messages built from it show that error.
 */
public class UnhandledDriverException extends RuntimeException
{
   public UnhandledDriverException(ErrorCode code, Object... args)
   {
      super(new CheckedException(code, args));
   }

   public UnhandledDriverException(Throwable cause, ErrorCode code, Object... args)
   {
      super(new CheckedException(cause, code, args));
   }

   @Override
   public String getMessage()
   {
      return getCause().getMessage();
   }
}
