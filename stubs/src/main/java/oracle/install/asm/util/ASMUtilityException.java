package oracle.install.asm.util;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the ASM library's error finding ASM: an {@link ASMUtilityErrorCode} with its arguments. */
public class ASMUtilityException extends CheckedException
{
   public ASMUtilityException(ErrorCode code, Object... args)
   {
      super(code, args);
   }

   public ASMUtilityException(Throwable cause, ErrorCode code, Object... args)
   {
      super(cause, code, args);
   }
}
