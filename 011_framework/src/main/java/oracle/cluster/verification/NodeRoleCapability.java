package oracle.cluster.verification;

/**
 * The roles a node may have in the cluster, used to pick nodes from the node manager.
 */
public enum NodeRoleCapability
{
    ALL
}
