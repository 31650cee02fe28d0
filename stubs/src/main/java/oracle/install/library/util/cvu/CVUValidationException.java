package oracle.install.library.util.cvu;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the installer library's validation failure found by the verification tool. */
public class CVUValidationException extends ValidationException
{
   public CVUValidationException(ErrorCode code, Object... args)
   {
      super(code, args);
   }
}
