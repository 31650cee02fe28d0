package oracle.cluster.crs;

import java.util.List;

/**
 * The results of an action over several nodes.
 */
public interface CompositeActionResult
{
  /**
   * Gives the results of the nodes where the action failed.
   */
  List<ActionResult> getActionResultsForFailedNodes();
}
