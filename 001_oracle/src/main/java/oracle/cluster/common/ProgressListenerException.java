package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to create or use a progress listener.
 */
public class ProgressListenerException extends SoftwareModuleException
{
  /**
   * Passes the message key and its arguments to the base exception unchanged.
   */
  public ProgressListenerException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
