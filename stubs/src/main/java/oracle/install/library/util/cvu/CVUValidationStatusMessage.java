package oracle.install.library.util.cvu;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the installer library's validation message about a check of the verification tool. */
public class CVUValidationStatusMessage extends ValidationStatusMessage
{
   public CVUValidationStatusMessage(ErrorCode code, Object... args)
   {
      super(code, args);
   }
}
