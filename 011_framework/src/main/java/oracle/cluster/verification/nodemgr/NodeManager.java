package oracle.cluster.verification.nodemgr;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The nodes of the cluster and its kind.
 */
public class NodeManager
{
    NodeManager()
    {
    }

    /**
     * Whether the cluster runs in flex mode (hub and leaf nodes), as the cluster helper tells.
     */
    public boolean isBigCluster()
    {
        // With the literal first, a null helper value gives false instead of throwing.
        return "flex".equalsIgnoreCase(CVUHelperUtil.getHelperValue(CVUHelperUtil.GET_CLUSTER_MODE));
    }

    /**
     * The nodes of the cluster that have the role.
     */
    public String[] getNodes(NodeRoleCapability role) throws NodeManagerException
    {
        try
        {
            return VerificationUtil.getStaticNodelist();
        }
        catch (NodelistNotFoundException e)
        {
            // Only the message is carried over; the cause is dropped.
            throw new NodeManagerException(e.getMessage());
        }
    }
}
