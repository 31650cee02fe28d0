/*
 * Carries an error code with arguments, or wraps a cause, reusing a CheckedException cause's error
 * info.
 */
package oracle.install.library.util;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

/** Stand-in for the installer library's checked exception: an error code with its arguments, or a wrapped cause. */
public class InstallException extends CheckedException
{
   public InstallException(ErrorCode code, Object... args)
   {
      super(code, args);
   }

   public InstallException(Throwable cause, ErrorCode code, Object... args)
   {
      super(cause, code, args);
   }

   public InstallException(Throwable cause)
   {
      super(cause, infoOf(cause));
   }

   private static ErrorInfo infoOf(Throwable cause)
   {
      if (cause instanceof CheckedException)
         return ((CheckedException) cause).getErrorInfo();
      String text = cause == null ? null : cause.getLocalizedMessage();
      return ErrorInfo.getInstance(text != null ? text : String.valueOf(cause), Severity.FATAL);
   }
}
