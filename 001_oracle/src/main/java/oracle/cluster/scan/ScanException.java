package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModuleException;

/**
 * A failure of a SCAN operation.
 */
public class ScanException extends SoftwareModuleException
{
  /**
   * Wraps a lower-level failure, such as the CRSException in ScanFactory.getScans.
   */
  public ScanException(Throwable cause)
  {
    super(cause);
  }
}
