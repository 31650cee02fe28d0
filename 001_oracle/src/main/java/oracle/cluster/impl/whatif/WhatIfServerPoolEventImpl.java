/*
 * Builds the what-if event for a server pool from the operation and the pool's name, with no
 * server named. When a local pool is passed, its minimum size, maximum size and importance are
 * appended to the event's attribute list. A null local pool leaves the event with only the
 * operation and the name.
 */
package oracle.cluster.impl.whatif;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSAttributeNotFoundException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfServerPoolEvent;

/**
 * An event on a server pool; an add or a modification takes its sizes and importance from the
 * local pool given.
 */
class WhatIfServerPoolEventImpl extends WhatIfEventImpl implements WhatIfServerPoolEvent
{
  WhatIfServerPoolEventImpl(ServerPool pool, WhatIfServerPoolOperation op, boolean isForced,
    ServerPool localPool)
    throws NotExistsException, CRSAttributeNotFoundException, CRSException,
           SoftwareModuleException, ServerGroupException
  {
    super(op, pool.getName(), null);
    if (localPool != null)
    {
      // Each value is stored as its decimal string under the ServerPool attribute's enum name. For
      // example, a minimum size of 2 becomes MIN_SIZE "2".
      getAttributeList().add(new ResourceAttribute(ResourceType.ServerPool.MIN_SIZE.name(),
        String.valueOf(localPool.getMinSize())));
      getAttributeList().add(new ResourceAttribute(ResourceType.ServerPool.MAX_SIZE.name(),
        String.valueOf(localPool.getMaxSize())));
      getAttributeList().add(new ResourceAttribute(ResourceType.ServerPool.IMPORTANCE.name(),
        String.valueOf(localPool.getImportance())));
    }
  }
}
