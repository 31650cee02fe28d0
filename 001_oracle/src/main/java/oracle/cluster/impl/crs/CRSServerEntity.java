package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;

/**
 * A CRS server (one a cluster node): the attributes set on it, such as ENABLED or WORKLOAD.
 */
public class CRSServerEntity extends CRSEntity
{
  /**
   * Only fixes the entity kind to Type.Server; the name is passed as given.
   */
  CRSServerEntity(String name) throws CRSException
  {
    super(Type.Server, name);
  }
}
