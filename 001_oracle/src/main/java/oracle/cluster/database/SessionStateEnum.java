package oracle.cluster.database;

/**
 * Session state consistency of a service.
 */
public enum SessionStateEnum
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  DYNAMIC,
  STATIC,
  AUTO
}
