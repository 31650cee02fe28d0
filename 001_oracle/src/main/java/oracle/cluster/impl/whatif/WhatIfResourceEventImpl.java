package oracle.cluster.impl.whatif;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSAttributeNotFoundException;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfResourceEvent;

/**
 * An event on a resource: on a node for a start, stop or relocation (the target node); an add
 * or a modification takes its attributes from the local resource given.
 */
class WhatIfResourceEventImpl extends WhatIfEventImpl implements WhatIfResourceEvent
{
  WhatIfResourceEventImpl(SoftwareModule resource, WhatIfResourceOperation op, String nodename,
    boolean force, SoftwareModule localRes)
    throws NotExistsException, CRSAttributeNotFoundException, CRSException, SoftwareModuleException
  {
    // The node name is the second entity and may be null.
    super(op, resourceName(resource), nodename);
    if (localRes != null)
    {
      // The module's CRS resource must be a CRSResourceImpl, or the cast fails. Its attributes go
      // to the plain list, not the override list.
      for (ResourceAttribute a : ((CRSResourceImpl) localRes.crsResource()).getAttributes())
        getAttributeList().add(a);
    }
  }
}
