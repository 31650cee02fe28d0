package oracle.cluster.crs;

import oracle.cluster.server.Node;

/**
 * Receives the messages and the final result of an action on resources.
 */
public interface ActionListener
{
  /**
   * Takes the final result; each message along the way goes to notifyActionMessage with its node.
   */
  void notifyActionResult(ActionResult ar);

  void notifyActionMessage(Node node, ActionMessage am);
}
