package oracle.assistants.common.validator;

import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Stand-in for the assistant library's GenericValidator: checks of a password the user gives. It
 * must be given, start with a letter and hold only letters, digits, _, $ and #; unless the
 * complexity check is skipped, one shorter than 8 characters or without an upper-case letter, a
 * lower-case letter and a digit draws a warning.
 */
public final class GenericValidator
{
   private GenericValidator()
   {
   }

   public static StatusMessages<ValidationStatusMessage> validatePassword(String password, String label, String oracleHome,
                                                                         boolean skipComplexityCheck)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
      if (password == null || password.isEmpty())
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, label));
      }
      else if (!password.matches("[A-Za-z][A-Za-z0-9_$#]*"))
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_INVALID_CHARACTERS_ERR, label));
      }
      else if (!skipComplexityCheck && (password.length() < 8 || !password.matches(".*[A-Z].*")
               || !password.matches(".*[a-z].*") || !password.matches(".*[0-9].*")))
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_NOT_COMPLEX_WARN, label));
      }
      return messages;
   }

   /** The password must be given and be the same as its confirmation. */
   public static StatusMessages<ValidationStatusMessage> validatePasswordAndConfirmPassword(String password, String confirm,
                                                                                           String label)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
      if (password == null || password.isEmpty())
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, label));
      }
      else if (!password.equals(confirm))
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_MISMATCH_ERR, label));
      }
      return messages;
   }
}
