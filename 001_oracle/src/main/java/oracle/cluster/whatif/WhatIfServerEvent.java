package oracle.cluster.whatif;

/**
 * An event on a server.
 */
public interface WhatIfServerEvent extends WhatIfEvent
{
  /**
   * getOperation of a server event returns one of these.
   */
  enum WhatIfServerOperation
  {
    Add,
    Relocate,
    Remove
  }
}
