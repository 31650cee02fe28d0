package oracle.install.asm.util;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/** Stand-in for the ASM library's errors finding ASM (texts in {@code ASMUtilityErrorResID}). */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.asm.util.ASMUtilityErrorResID")
public enum ASMUtilityErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "30501", severity = Severity.FATAL)
   ASM_INSTANCE_DOWN,
   @ErrorCodeDef(id = "30502", severity = Severity.FATAL)
   ASM_ACCESS_DENIED,
   @ErrorCodeDef(id = "30503", severity = Severity.FATAL)
   CORRUPT_ASM_HOME,
   @ErrorCodeDef(id = "30504", severity = Severity.FATAL)
   ASM_STATE_UNREADABLE
}
