package oracle.assistants.common.base.exception;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * Stand-in for the assistant library's AssistantException: the checked error of the assistant
 * library, carrying an error code and its arguments, or the cause it wraps.
 */
public class AssistantException extends CheckedException
{
   public AssistantException(Throwable cause)
   {
      super(cause);
   }

   public AssistantException(ErrorCode code, Object... args)
   {
      super(code, args);
   }

   public AssistantException(Throwable cause, ErrorCode code, Object... args)
   {
      super(cause, code, args);
   }
}
