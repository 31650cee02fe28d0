package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the installer framework's setup driver error. */
public class SetupDriverException extends CheckedException
{
   public SetupDriverException(ErrorCode code, Object... args)
   {
      super(code, args);
   }

   public SetupDriverException(Throwable cause, ErrorCode code, Object... args)
   {
      super(cause, code, args);
   }

   public SetupDriverException(Throwable cause)
   {
      super(cause);
   }

   public SetupDriverException(String message)
   {
      super(message);
   }
}
