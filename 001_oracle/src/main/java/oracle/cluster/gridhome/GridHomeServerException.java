/*
 * Signals a provisioning error on the server side, built from a message key and its arguments.
 */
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
}
