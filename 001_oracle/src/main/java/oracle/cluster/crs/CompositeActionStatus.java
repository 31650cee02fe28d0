package oracle.cluster.crs;

import java.util.Map;

import oracle.cluster.server.Node;

/**
 * Represents a composite action result that spans multiple nodes.
 * After the action is requested on a resource then 
 * this composite result helps in obtaining any available 
 * action results that came in prior to the method 
 * returning or later.
 * 
 */
public interface CompositeActionStatus
{
/**
 * @brief returns action status object corresponding to specified node
 *
 * @param node specified node for which action status object will be returned
 *
 * @return ActionStatus object for resource for nodes specified
 */
  public ActionStatus getActionStatus(Node node);

/**
 * @brief returns all the action status objects for specified nodes
 *
 * @return map of node to ActionStatus object on that node.
 */
  public Map<Node, ActionStatus> getAllActionStatus();

/**
 * @brief checks if any of the action status on nodes has error set
 *
 * @return boolean flag to indicate error
 */
  public boolean isError();

/**
 * @brief checks if any of the action status on nodes has warning set
 *
 * @return boolean flag to indicate warning
 *
 * @sa ActionStatus#isWarning()
 */
  public boolean isWarning();

}
