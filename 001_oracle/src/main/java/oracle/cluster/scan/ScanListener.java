package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.util.NotExistsException;

/**
 * A listener behind a SCAN (resource ora.LISTENER_SCAN<n>.lsnr).
 */
public interface ScanListener extends SoftwareModule
{
  /**
   * The n in ora.LISTENER_SCAN<n>.lsnr; Scan.listeners() orders by it.
   */
  int getOrdinalNum();

  /**
   * @throws NotExistsException if the listener is no longer configured
   */
  Endpoints getEndpoints() throws NotExistsException, ScanException;
}
