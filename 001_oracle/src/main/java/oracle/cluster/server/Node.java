package oracle.cluster.server;

import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * A node of the cluster.
 */
public interface Node
{
  /** @return the node name as the cluster knows it */
  String getName() throws NodeException;

  /** @return the host name of the node */
  String getHostName() throws NodeException;
}
