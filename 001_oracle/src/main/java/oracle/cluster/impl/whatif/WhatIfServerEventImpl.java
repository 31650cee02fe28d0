package oracle.cluster.impl.whatif;

import oracle.cluster.server.Server;
import oracle.cluster.whatif.WhatIfServerEvent;

/**
 * An event on a server, into a server pool for a relocation.
 */
class WhatIfServerEventImpl extends WhatIfEventImpl implements WhatIfServerEvent
{
  WhatIfServerEventImpl(Server server, WhatIfServerOperation op)
  {
    // With no target pool, the event concerns the server alone.
    this(server, op, null);
  }

  WhatIfServerEventImpl(Server server, WhatIfServerOperation op, String poolName)
  {
    // The event carries the server's name, not the server object.
    super(op, server.getName(), poolName);
  }
}
