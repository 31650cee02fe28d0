package oracle.cluster.util;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Commands run in parallel that did not finish in time.
 */
public class ConcurrencyTimeoutException extends ConcurrencyException
{
  public ConcurrencyTimeoutException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ConcurrencyTimeoutException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public ConcurrencyTimeoutException(Throwable cause)
  {
    super(cause);
  }
}
