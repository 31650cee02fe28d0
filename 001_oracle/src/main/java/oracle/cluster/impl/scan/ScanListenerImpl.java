/*
 * Wraps one CRS SCAN listener resource, derives its ordinal from its name, and reads its endpoints
 * attribute on demand.
 */
package oracle.cluster.impl.scan;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.util.NotExistsException;

/**
 * A SCAN listener resource, ora.LISTENER_SCAN<ordinal>.lsnr.
 */
public class ScanListenerImpl extends SoftwareModuleImpl implements ScanListener
{
  ScanListenerImpl(CRSResourceImpl res)
  {
    super(res);
  }

  /**
   * @return the number in the listener's name, 0 if it has none
   */
  public int getOrdinalNum()
  {
    // Removing the literal leaves the ordinal: a remainder of "2" gives 2. A remainder that is
    // empty or has any non-digit gives 0, and a digit run too long for int makes parseInt throw.
    String digits = getUserAssignedName().replace(ResourceLiterals.LISTENER_SCAN.toString(), "");
    return digits.matches("\\d+") ? Integer.parseInt(digits) : 0;
  }

  public Endpoints getEndpoints() throws NotExistsException, ScanException
  {
    try
    {
      // crsResource() runs before m_crsResource is read, and a SoftwareModuleException from it is
      // rethrown as ScanException.
      crsResource();
      return new Endpoints(m_crsResource.attributeMap().get(ResourceType.ScanListener.ENDPOINTS.name()));
    }
    catch (SoftwareModuleException e)
    {
      throw new ScanException(e);
    }
  }
}
