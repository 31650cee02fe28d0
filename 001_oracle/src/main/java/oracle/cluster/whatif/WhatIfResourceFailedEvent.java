package oracle.cluster.whatif;

/**
 * The failure of a resource.
 */
public interface WhatIfResourceFailedEvent extends WhatIfEvent
{
  /**
   * getOperation of a failure event returns this; Failure is the only value.
   */
  enum WhatIfResourceFailedReason
  {
    Failure
  }
}
