package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;

/**
 * A CRS server pool: its sizes, importance, category and the servers given to it.
 */
public class CRSServerGroupEntity extends CRSEntity
{
  /**
   * Only fixes the entity kind to Type.ServerPool; the name is passed as given.
   */
  CRSServerGroupEntity(String name) throws CRSException
  {
    super(Type.ServerPool, name);
  }
}
