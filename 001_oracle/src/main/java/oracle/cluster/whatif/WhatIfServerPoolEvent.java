package oracle.cluster.whatif;

/**
 * An event on a server pool.
 */
public interface WhatIfServerPoolEvent extends WhatIfEvent
{
  /**
   * getOperation of a server pool event returns one of these.
   */
  enum WhatIfServerPoolOperation
  {
    Add,
    Modify,
    Remove
  }
}
