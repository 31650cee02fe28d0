package oracle.cluster.cha;

import java.util.Map;

import oracle.cluster.crs.CompositeActionStatus;
import oracle.cluster.server.Node;

/**
 * Cluster-wide CHA status that can be read one node at a time or as a whole map.
 */
public interface CompositeCHAStatus extends CompositeActionStatus
{
  /***
   * Lookup the CHA status on an individual node level
   * 
   * @param node
   * @return CHA status on a particular node
   */
  CHAStatus getCHAStatus(Node node);

  /***
   * Return all the status on all nodes
   * 
   * @return map of nodes and their CHA status
   */
  Map<Node, CHAStatus> getAllCHAStatus();
}
