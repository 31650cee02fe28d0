package oracle.cluster.database;

/**
 * Whether a service runs on all its instances or on one.
 */
public enum ServiceCardinality
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  UNIFORM,
  SINGLETON
}
