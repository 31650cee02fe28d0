package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;

/**
 * The cluster's one configuration policy set: its policies and which of them is active.
 */
public class CRSConfigPolicySetEntity extends CRSEntity
{
  /** The name the policy set is kept under */
  static final String NAME = "policyset";

  CRSConfigPolicySetEntity() throws CRSException
  {
    // Always NAME, since the cluster has only one policy set.
    super(Type.ConfigPolicySet, NAME);
  }
}
