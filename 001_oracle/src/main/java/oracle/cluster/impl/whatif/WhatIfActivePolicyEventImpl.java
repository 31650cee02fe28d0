package oracle.cluster.impl.whatif;

import oracle.cluster.whatif.WhatIfActivePolicyEvent;

/**
 * Making a configuration policy the active one.
 */
class WhatIfActivePolicyEventImpl extends WhatIfEventImpl implements WhatIfActivePolicyEvent
{
  WhatIfActivePolicyEventImpl(String policyName, WhatIfServerOperation op, boolean force)
  {
    // The policy is the first entity; there is no second, and force is not kept.
    super(op, policyName, null);
  }
}
