package oracle.cluster.impl.crs.cops;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure reported by the cluster stack, with the stack's status code (e.g. 211 for an entity
 * that is registered already).
 */
public class CRSNativeException extends SoftwareModuleException
{
  private int m_status;

  public CRSNativeException(int status, MessageKey key, Object... args)
  {
    super(key, args);
    // Kept apart from the message, so a failure can be told apart by its code rather than its
    // text.
    m_status = status;
  }

  public int getStatus()
  {
    return m_status;
  }
}
