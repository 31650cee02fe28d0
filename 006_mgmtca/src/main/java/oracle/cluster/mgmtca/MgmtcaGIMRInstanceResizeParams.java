/*
 * Lists the GIMR instance parameters that can be resized. Each has its parameter name, whether a
 * change needs an instance restart, and the Java type its value takes.
 */
package oracle.cluster.mgmtca;

enum MgmtcaGIMRInstanceResizeParams
{
  /**
   * Only SGA_TARGET is marked as not needing a restart; memory sizes use Long and counts use
   * Integer.
   */
  OPEN_CURSORS("OPEN_CURSORS", true, Integer.class), PGA_AGGREGATE_TARGET(
      "PGA_AGGREGATE_TARGET", true, Long.class), PROCESSES("PROCESSES", true,
      Integer.class), SESSIONS("SESSIONS", true, Integer.class), SGA_TARGET(
      "SGA_TARGET", false, Long.class), SGA_MAX_SIZE("SGA_MAX_SIZE", true,
      Long.class);

  final String parameterName;

  final boolean restartRequired;

  final Class dataType;

  String getDefaultResizeValue(int currentNoClients)
  {
    return null;
  }

  MgmtcaGIMRInstanceResizeParams(String parameterName,
      boolean restartRequired, Class dataType)
  {
    this.parameterName = parameterName;
    this.restartRequired = restartRequired;
    this.dataType = dataType;
  }

  public String getParameterName()
  {
    return parameterName;
  }

  public boolean isRestartRequired()
  {
    return restartRequired;
  }

  public Class getDataType()
  {
    return dataType;
  }
}
