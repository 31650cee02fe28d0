package oracle.cluster.cha;

import java.util.Map;

import oracle.cluster.crs.ActionStatus;

/**
 * Per-node CHA status, which adds the health model names in use on top of ActionStatus.
 */
public interface CHAStatus extends ActionStatus
{
  /***
   * @return Map of Nodes and Models being used on the node
   */
  Map<String, String> getMonitoringHostModelName();

  /***
   * @return Map of database instances and models being used for the instance
   */
  Map<String, String> getMonitoringInstanceModelName();

}
