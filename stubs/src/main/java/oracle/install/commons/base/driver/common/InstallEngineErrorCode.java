package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/** Stand-in for the installer framework's own engine errors (texts in {@code InstallEngineErrorResID}). */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.base.driver.common.InstallEngineErrorResID")
public enum InstallEngineErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "10101", severity = Severity.FATAL)
   DRIVER_INIT_FAILED,
   @ErrorCodeDef(id = "10102", severity = Severity.FATAL)
   RESPONSE_FILE_NOT_FOUND
}
