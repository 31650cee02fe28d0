package oracle.cluster.common;

import java.util.List;

import oracle.cluster.server.Node;

/**
 * The cluster itself: its name and its member nodes.
 */
public interface Cluster extends ManageableEntity
{
  List<Node> getNodes() throws ClusterException;
}
