package oracle.cluster.database;

/**
 * How the cluster starts a database or service.
 */
public enum ManagementPolicy
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  AUTOMATIC,
  MANUAL,
  RANK
}
