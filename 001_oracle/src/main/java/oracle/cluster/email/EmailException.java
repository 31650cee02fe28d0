package oracle.cluster.email;

import oracle.cluster.common.SoftwareModuleException;

/**
 * A failure to register or send e-mail.
 */
public class EmailException extends SoftwareModuleException
{
  /**
   * Wraps another failure and keeps it as the cause.
   */
  public EmailException(Throwable cause)
  {
    super(cause);
  }
}
