/*
 * Reports failures as a SoftwareModuleException, built either from a message key plus format
 * arguments or around a cause.
 */
package oracle.cluster.priv;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a privileged command channel.
 */
public class ChannelException extends SoftwareModuleException
{
  public ChannelException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ChannelException(Throwable cause)
  {
    super(cause);
  }
}
