package oracle.cluster.whatif;

/**
 * An event on a resource.
 */
public interface WhatIfResourceEvent extends WhatIfEvent
{
  /**
   * getOperation of a resource event returns one of these.
   */
  enum WhatIfResourceOperation
  {
    Add,
    Modify,
    Start,
    Stop,
    Relocate
  }
}
