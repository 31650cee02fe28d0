package oracle.install.commons.base.util;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/** Stand-in for the installer framework's errors of running scripts on the nodes. */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.base.util.ScriptExecutionErrorResID")
public enum ScriptExecutionErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "20802")
   SCRIPT_EXECUTION_FAILED
}
