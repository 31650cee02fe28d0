package oracle.install.commons.flow.validation;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;

/** Stand-in for the installer framework's validation message: an error or warning a validator leaves for the user. */
public class ValidationStatusMessage extends ErrorMessage
{
   public ValidationStatusMessage(ErrorCode code, Object... args)
   {
      super(ErrorInfo.getInstance(code, args));
   }

   public ValidationStatusMessage(ErrorCode code, Severity severity, Object... args)
   {
      super(ErrorInfo.getInstance(code, severity, args));
   }

   public ValidationStatusMessage(Throwable t)
   {
      super(infoOf(t), t);
   }

   public ValidationStatusMessage(String message)
   {
      super(ErrorInfo.getInstance(message, Severity.FATAL));
   }

   public ValidationStatusMessage(String message, Severity severity)
   {
      super(ErrorInfo.getInstance(message, severity));
   }

   public ValidationStatusMessage(ErrorInfo info)
   {
      super(info);
   }
}
