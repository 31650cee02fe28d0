package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;

/**
 * A CRS configuration policy: the server pool sizes that apply while it is active.
 */
public class CRSConfigPolicyEntity extends CRSEntity
{
  CRSConfigPolicyEntity(String name) throws CRSException
  {
    // The kind is fixed to ConfigPolicy; the name is the policy's own.
    super(Type.ConfigPolicy, name);
  }
}
