package oracle.cluster.database;

/**
 * Connection load balancing goal of a service.
 */
public enum CLBGoal
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  SHORT,
  LONG
}
