package oracle.cluster.email;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to register or send e-mail.
 */
public class EmailException extends SoftwareModuleException
{
  public EmailException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public EmailException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public EmailException(Throwable cause)
  {
    super(cause);
  }

  public EmailException(String msg)
  {
    super(msg);
  }
}
