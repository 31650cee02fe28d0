package oracle.cluster.database;

/**
 * Run-time load balancing goal of a service.
 */
public enum RLBGoal
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  NONE,
  SERVICE_TIME,
  THROUGHPUT
}
