package oracle.cluster.deployment.ractrans;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a file operation on a remote node during a transfer.
 */
public class RemoteFileOpException extends SoftwareModuleException
{
  public RemoteFileOpException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public RemoteFileOpException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public RemoteFileOpException(Throwable cause)
  {
    super(cause);
  }

  public RemoteFileOpException(String msg)
  {
    super(msg);
  }
}
