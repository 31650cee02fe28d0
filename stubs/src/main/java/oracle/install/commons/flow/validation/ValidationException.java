package oracle.install.commons.flow.validation;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

/** Stand-in for the installer framework's validation error: the input of a state cannot be accepted. */
public class ValidationException extends CheckedException
{
   public ValidationException(ErrorCode code, Object... args)
   {
      super(code, args);
   }

   public ValidationException(Throwable cause, ErrorCode code, Object... args)
   {
      super(cause, code, args);
   }

   public ValidationException(ErrorCode code, Severity severity, Object... args)
   {
      super(code, severity, args);
   }

   public ValidationException(String message)
   {
      super(message);
   }

   public ValidationException(Throwable cause)
   {
      super(cause);
   }

   public ValidationException(String message, Severity severity)
   {
      super(null, ErrorInfo.getInstance(message, severity));
   }

   public ValidationException(ErrorInfo info)
   {
      super(null, info);
   }

   public ValidationException(Throwable cause, ErrorInfo info)
   {
      super(cause, info);
   }
}
