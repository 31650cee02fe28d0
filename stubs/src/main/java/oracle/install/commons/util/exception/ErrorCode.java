package oracle.install.commons.util.exception;

/**
 * Stand-in for the installer framework's error code: implemented by the parts' error-code enums,
 * which carry {@link oracle.install.commons.util.exception.annotation.ErrorCodeCategory} on the
 * enum and {@link oracle.install.commons.util.exception.annotation.ErrorCodeDef} on each constant.
 */
public interface ErrorCode
{
}
