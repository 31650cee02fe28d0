package oracle.cluster.database;

/**
 * The components that keep data in the management repository.
 */
public enum GIMRComponent
{
  /**
   * No toString override, so name() and toString() both give the constant's spelling.
   */
  CHM,
  CHA,
  QOS,
  CALOG,
  RHP
}
