package oracle.cluster.database;

/**
 * What a failover of a service restores of the session.
 */
public enum FailoverRestore
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  NONE,
  LEVEL1,
  AUTO
}
