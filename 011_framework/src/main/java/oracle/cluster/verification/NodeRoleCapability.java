package oracle.cluster.verification;

/**
 * The roles a node may have in the cluster: all nodes (to pick nodes from the node manager), or
 * the role of one node: a hub, a leaf (RIM) node, or AUTO, a role the cluster stack chooses.
 */
public enum NodeRoleCapability
{
    /**
     * This is not a node's own role: it asks for every node, whatever its role.
     */
    ALL,
    AUTO,
    HUB,
    RIM
}
