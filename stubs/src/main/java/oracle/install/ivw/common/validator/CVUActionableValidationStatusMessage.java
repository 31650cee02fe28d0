package oracle.install.ivw.common.validator;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the installer framework's message from a cluster verification check, with the check's result set for its action. */
public class CVUActionableValidationStatusMessage extends ValidationStatusMessage
{
   private final Object resultSet;

   public CVUActionableValidationStatusMessage(ErrorCode code, Object resultSet, Object... args)
   {
      super(code, args);
      this.resultSet = resultSet;
   }

   /** The verification result set the message came from. */
   public Object getResultSet()
   {
      return resultSet;
   }
}
