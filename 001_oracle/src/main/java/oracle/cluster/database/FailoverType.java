package oracle.cluster.database;

/**
 * Transparent application failover type of a service.
 */
public enum FailoverType
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  NONE,
  SESSION,
  SELECT,
  TRANSACTION,
  AUTO
}
