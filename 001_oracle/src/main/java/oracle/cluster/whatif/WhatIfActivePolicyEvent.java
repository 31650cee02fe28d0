package oracle.cluster.whatif;

/**
 * A change of the active configuration policy.
 */
public interface WhatIfActivePolicyEvent extends WhatIfEvent
{
  /**
   * This enum shares its name with WhatIfServerEvent's but is a distinct type; its only value is
   * Set.
   */
  enum WhatIfServerOperation
  {
    Set
  }
}
