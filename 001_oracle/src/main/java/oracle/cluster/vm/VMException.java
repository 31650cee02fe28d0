package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a virtual machine operation.
 */
public class VMException extends SoftwareModuleException
{
  public VMException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public VMException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public VMException(Throwable cause)
  {
    super(cause);
  }

  public VMException(String msg)
  {
    super(msg);
  }
}
