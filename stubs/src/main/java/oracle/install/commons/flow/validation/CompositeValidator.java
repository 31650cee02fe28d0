package oracle.install.commons.flow.validation;

import oracle.install.commons.util.StatusMessages;

/**
 * Stand-in for the installer framework's validator with messages: besides a thrown error it
 * leaves messages (warnings, or errors that do not stop at once) the user is advised on.
 */
public interface CompositeValidator extends Validator
{
   StatusMessages<ValidationStatusMessage> getValidationStatusMessages();
}
