package oracle.cluster.deployment;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to read or validate a credential file.
 */
public class CredentialFileParserException extends SoftwareModuleException
{
  /**
   * Used for a failure described by a message key. The args are passed on to the superclass
   * unchanged.
   */
  public CredentialFileParserException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Wraps another failure and keeps it as the cause.
   */
  public CredentialFileParserException(Throwable cause)
  {
    super(cause);
  }
}
