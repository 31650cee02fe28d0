package oracle.cluster.impl.whatif;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfResourceFailedEvent;

/**
 * The failure of a resource on a server (on the servers it runs on when none is named), with
 * attributes (such as RESTART_ATTEMPTS) set for the evaluation.
 */
class WhatIfResourceFailedEventImpl extends WhatIfEventImpl implements WhatIfResourceFailedEvent
{
  WhatIfResourceFailedEventImpl(SoftwareModule resource, WhatIfResourceFailedReason reason,
    String serverName, List<ResourceAttribute> attrs) throws WhatIfException
  {
    // The failure reason serves as the operation. A null server name stands for the servers the
    // resource runs on.
    super(reason, name(resource), serverName);
    // attrs must not be null. The attributes go to the override list, e.g. a RESTART_ATTEMPTS
    // value.
    getOverAttributeList().addAll(attrs);
  }

  /**
   * Turns the lookup's checked exceptions into WhatIfException, the only one this constructor
   * declares.
   */
  private static String name(SoftwareModule resource) throws WhatIfException
  {
    try
    {
      return resourceName(resource);
    }
    catch (NotExistsException e)
    {
      throw new WhatIfException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new WhatIfException(e);
    }
  }
}
