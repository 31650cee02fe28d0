package oracle.cluster.verification.nodemgr;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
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
        return "flex".equalsIgnoreCase(CVUHelperUtil.getHelperValue(CVUHelperUtil.GET_CLUSTER_MODE));
    }

    /**
     * The nodes of the cluster that have the role (every node for ALL), as the cluster stack
     * records the active role of each node.
     */
    public String[] getNodes(NodeRoleCapability role) throws NodeManagerException
    {
        try
        {
            String[] nodes = VerificationUtil.getStaticNodelist();
            if (role == NodeRoleCapability.ALL)
                return nodes;
            List<String> ofRole = new ArrayList<String>();
            ClusterwareInfo info = new ClusterwareInfo();
            for (String node : nodes)
            {
                if (info.getActiveNodeRole(VerificationUtil.getCRSHome(), node).name().equals(role.name()))
                    ofRole.add(node);
            }
            return ofRole.toArray(new String[ofRole.size()]);
        }
        catch (NodelistNotFoundException e)
        {
            throw new NodeManagerException(e.getMessage());
        }
        catch (InstallException e)
        {
            throw new NodeManagerException(e.getMessage());
        }
    }
}
