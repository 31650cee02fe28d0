package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a SCAN operation.
 */
public class ScanException extends SoftwareModuleException
{
  public ScanException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ScanException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public ScanException(Throwable cause)
  {
    super(cause);
  }

  public ScanException(String msg)
  {
    super(msg);
  }
}
