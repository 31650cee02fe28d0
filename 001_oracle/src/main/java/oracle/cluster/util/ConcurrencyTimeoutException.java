package oracle.cluster.util;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Commands run in parallel that did not finish in time.
 */
public class ConcurrencyTimeoutException extends ConcurrencyException
{
  /**
   * key selects the message; args fill its placeholders in order.
   */
  public ConcurrencyTimeoutException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
