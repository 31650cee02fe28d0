package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;

/**
 * A CRS resource type: its base type (attribute BASE_TYPE) and the defaults of its attributes.
 */
public class CRSResourceTypeEntity extends CRSEntity
{
  /**
   * Only fixes the entity kind; the name is passed as given.
   */
  CRSResourceTypeEntity(String name) throws CRSException
  {
    super(Type.ResourceType, name);
  }
}
