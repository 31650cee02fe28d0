package oracle.cluster.database;

/**
 * Transparent application failover method of a service.
 */
public enum FailoverMethod
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  NONE,
  BASIC
}
