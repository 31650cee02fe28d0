package oracle.cluster.whatif;

import java.util.List;

/**
 * What an evaluated event would do.
 */
public interface WhatIfResult
{
  /**
   * @return the actions, one a line: "<action> <entity>[ on <node>][ (<detail>)]", e.g.
   *         "start ora.db1.db on node1"
   */
  List<String> getActions();
}
