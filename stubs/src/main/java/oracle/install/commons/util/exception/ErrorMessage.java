package oracle.install.commons.util.exception;

import java.util.logging.Level;

/**
 * Stand-in for the installer framework's user message: an {@link ErrorInfo} with a log level.
 * {@link oracle.install.commons.flow.validation.ValidationStatusMessage} and
 * {@link DefaultErrorMessage} are its kinds.
 */
public class ErrorMessage
{
   private final ErrorInfo m_errorInfo;
   private final Throwable m_cause;
   private Level m_level;

   public ErrorMessage(ErrorInfo errorInfo)
   {
      this(errorInfo, null);
   }

   protected ErrorMessage(ErrorInfo errorInfo, Throwable cause)
   {
      m_errorInfo = errorInfo;
      m_cause = cause;
      m_level = errorInfo.getSeverity() == Severity.WARNING ? Level.WARNING : Level.SEVERE;
   }

   /** The info of a throwable: its own when it carries one, else its text as a fatal error. */
   protected static ErrorInfo infoOf(Throwable t)
   {
      if (t instanceof CheckedException)
      {
         return ((CheckedException) t).getErrorInfo();
      }
      if (t.getCause() instanceof CheckedException && t instanceof RuntimeException)
      {
         return ((CheckedException) t.getCause()).getErrorInfo();
      }
      String text = t.getLocalizedMessage();
      return ErrorInfo.getInstance(text != null ? text : t.toString(), Severity.FATAL);
   }

   public ErrorInfo getErrorInfo()
   {
      return m_errorInfo;
   }

   public Throwable getCause()
   {
      return m_cause;
   }

   public Severity getSeverity()
   {
      return m_errorInfo.getSeverity();
   }

   public void setSeverity(Severity severity)
   {
      m_errorInfo.setSeverity(severity);
   }

   public Level getLevel()
   {
      return m_level;
   }

   public void setLevel(Level level)
   {
      m_level = level;
   }

   public String getMessage()
   {
      return m_errorInfo.getMessage();
   }

   @Override
   public String toString()
   {
      return m_errorInfo.getDisplayText();
   }
}
