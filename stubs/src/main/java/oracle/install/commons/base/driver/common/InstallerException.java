package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the installer framework's installer error (carries an error info). */
public class InstallerException extends CheckedException
{
   public InstallerException(ErrorCode code, Object... args)
   {
      super(code, args);
   }

   public InstallerException(Throwable cause, ErrorCode code, Object... args)
   {
      super(cause, code, args);
   }

   public InstallerException(Throwable cause)
   {
      super(cause);
   }
}
