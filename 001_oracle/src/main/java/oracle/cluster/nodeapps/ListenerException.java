package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a listener operation.
 */
public class ListenerException extends SoftwareModuleException
{
  public ListenerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ListenerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public ListenerException(Throwable cause)
  {
    super(cause);
  }

  public ListenerException(String msg)
  {
    super(msg);
  }
}
