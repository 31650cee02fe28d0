/*
 * Credentials operations report their failures with this exception, built from a message key and
 * its arguments, from a key with a cause, or from a cause alone.
 */
package oracle.cluster.credentials;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a credentials operation.
 */
public class CredentialsException extends SoftwareModuleException
{
  public CredentialsException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * The cause comes before the varargs so that it is kept as the cause rather than taken as a
   * message argument.
   */
  public CredentialsException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public CredentialsException(Throwable cause)
  {
    super(cause);
  }
}
