/*
 * Reports a failed what-if evaluation, built from a message key with arguments, from a key
 * together with its cause, or by wrapping a cause alone.
 */
package oracle.cluster.whatif;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a what-if evaluation.
 */
public class WhatIfException extends SoftwareModuleException
{
  public WhatIfException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public WhatIfException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public WhatIfException(Throwable cause)
  {
    super(cause);
  }
}
