package oracle.assistants.dbca.validator;

import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;

/**
 * Checks of passwords the assistant needs besides the database users': the password of the
 * Windows user the home's services run as must be given.
 */
public final class PasswordValidator
{
  private PasswordValidator()
  {
  }

  /**
   * Only null or empty is rejected, so a password of blanks passes. The message names the field by
   * its label, falling back to "home user password".
   */
  public static void validateWinServiceCred(String password) throws ValidationException
  {
    if (password == null || password.isEmpty())
    {
      throw new ValidationException(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
        Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE)
          .getString("DBCredentialsPane.lblOracleHomeUserPassword.text", "home user password"));
    }
  }
}
