/*
 * Reports a parallel-command failure, built from a message key with arguments or by wrapping the
 * exception that caused it.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to run commands in parallel.
 */
public class ConcurrencyException extends ManageableEntityException
{
  public ConcurrencyException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ConcurrencyException(Throwable cause)
  {
    super(cause);
  }
}
