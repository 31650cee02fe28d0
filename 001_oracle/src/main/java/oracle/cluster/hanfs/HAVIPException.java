/*
 * Carries highly available VIP failures, built from a message key with arguments, from a key with
 * a cause and arguments, or from a cause alone.
 */
package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a highly available VIP operation.
 */
public class HAVIPException extends SoftwareModuleException
{
  public HAVIPException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public HAVIPException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public HAVIPException(Throwable cause)
  {
    super(cause);
  }
}
