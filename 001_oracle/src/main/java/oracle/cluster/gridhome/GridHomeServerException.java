package oracle.cluster.gridhome;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Server-side provisioning error.
 */
public class GridHomeServerException extends GridHomeException
{
  public GridHomeServerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public GridHomeServerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public GridHomeServerException(Throwable cause)
  {
    super(cause);
  }
}
