package oracle.cluster.database;

/**
 * Data Guard roles of a database a service runs in.
 */
public enum DBRole
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  PRIMARY,
  PHYSICAL_STANDBY,
  LOGICAL_STANDBY,
  SNAPSHOT_STANDBY
}
