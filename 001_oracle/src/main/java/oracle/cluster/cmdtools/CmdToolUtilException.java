package oracle.cluster.cmdtools;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a cluster home command-line tool.
 */
public class CmdToolUtilException extends SoftwareModuleException
{
  /**
   * Passes the message key and its arguments to the base exception unchanged.
   */
  public CmdToolUtilException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
