package oracle.assistants.common.validator;

/**
 * Stand-in for the assistant library's AssntVerificationError: one problem a check found: message,
 * cause and action.
 */
public class AssntVerificationError
{
   private final String errorMessage;
   private final String cause;
   private final String action;

   public AssntVerificationError(String errorMessage, String cause, String action)
   {
      this.errorMessage = errorMessage;
      this.cause = cause;
      this.action = action;
   }

   public String getErrorMessage()
   {
      return errorMessage;
   }

   public String getCause()
   {
      return cause;
   }

   public String getAction()
   {
      return action;
   }
}
