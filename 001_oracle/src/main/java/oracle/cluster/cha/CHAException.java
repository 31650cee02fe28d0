package oracle.cluster.cha;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a cluster health advisor operation.
 */
public class CHAException extends SoftwareModuleException
{
  public CHAException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CHAException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public CHAException(Throwable cause)
  {
    super(cause);
  }

  public CHAException(String msg)
  {
    super(msg);
  }
}
