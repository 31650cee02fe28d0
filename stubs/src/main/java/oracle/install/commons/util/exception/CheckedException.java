package oracle.install.commons.util.exception;

/**
 * Stand-in for the installer framework's checked exception that carries an {@link ErrorInfo}; its
 * message is the error's display text.
 */
public class CheckedException extends Exception
{
   private final ErrorInfo m_errorInfo;

   public CheckedException(ErrorCode code, Object... args)
   {
      this(null, ErrorInfo.getInstance(code, args));
   }

   public CheckedException(Throwable cause, ErrorCode code, Object... args)
   {
      this(cause, ErrorInfo.getInstance(code, args));
   }

   public CheckedException(ErrorCode code, Severity severity, Object... args)
   {
      this(null, ErrorInfo.getInstance(code, severity, args));
   }

   public CheckedException(String message)
   {
      this(null, ErrorInfo.getInstance(message, Severity.FATAL));
   }

   public CheckedException(String message, Throwable cause)
   {
      this(cause, ErrorInfo.getInstance(message, Severity.FATAL));
   }

   public CheckedException(Throwable cause)
   {
      this(cause, ErrorMessage.infoOf(cause));
   }

   protected CheckedException(Throwable cause, ErrorInfo info)
   {
      super(info.getDisplayText(), cause);
      m_errorInfo = info;
   }

   public ErrorInfo getErrorInfo()
   {
      return m_errorInfo;
   }

   public ErrorCode getErrorCode()
   {
      return m_errorInfo.getErrorCode();
   }

   public Severity getSeverity()
   {
      return m_errorInfo.getSeverity();
   }

   @Override
   public String getMessage()
   {
      return m_errorInfo.getDisplayText();
   }
}
