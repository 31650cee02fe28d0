package oracle.cluster.crs;

import java.util.List;

import oracle.cluster.server.Node;

/**
 * The cluster as managed by its own clusterware: the nodes it manages.
 */
public interface OracleCMCluster
{
  List<Node> getNodes();
}
