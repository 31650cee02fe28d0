package oracle.install.commons.util.exception;

/** Stand-in for the installer framework's plain error message, built from a code or a throwable. */
public class DefaultErrorMessage extends ErrorMessage
{
   public DefaultErrorMessage(ErrorCode code, Object... args)
   {
      super(ErrorInfo.getInstance(code, args));
   }

   public DefaultErrorMessage(ErrorCode code, Severity severity, Object... args)
   {
      super(ErrorInfo.getInstance(code, severity, args));
   }

   public DefaultErrorMessage(Throwable t)
   {
      super(infoOf(t), t);
   }

   public DefaultErrorMessage(String message)
   {
      super(ErrorInfo.getInstance(message, Severity.FATAL));
   }
}
