package oracle.install.commons.net.support;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/** Stand-in for the installer framework's errors of the remote shell (SSH) connectivity check. */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.net.support.SSHSupportErrorResID")
public enum SSHSupportErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "06006", severity = Severity.FATAL)
   PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP,
   @ErrorCodeDef(id = "06007", severity = Severity.WARNING)
   SETUP_CHECK_DISABLED,
   @ErrorCodeDef(id = "06008", severity = Severity.FATAL)
   UNABLE_TO_GET_CONNECTIVITY_DETAILS
}
