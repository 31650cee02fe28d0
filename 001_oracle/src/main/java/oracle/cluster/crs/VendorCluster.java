package oracle.cluster.crs;

import java.util.List;

import oracle.cluster.server.Node;

/**
 * A cluster run by a third-party clusterware: the nodes it manages.
 */
public interface VendorCluster
{
  List<Node> getNodes();
}
