package oracle.cluster.crs;

import oracle.cluster.server.Node;

/**
 * The result of an action on one node.
 */
public interface ActionResult
{
  Node getNode();

  /**
   * Gives the message that closes the action on getNode(), together with its type.
   */
  ActionMessage getFinalMessage();
}
