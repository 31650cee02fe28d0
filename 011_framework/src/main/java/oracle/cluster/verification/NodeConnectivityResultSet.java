package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The results of a node connectivity query: each node's result (whether its interfaces could
 * be listed) and the subnets found, with the interfaces of the nodes on each.
 */
public class NodeConnectivityResultSet extends VerificationResultSet
{
    /**
     * Kept as given, not copied: the caller's later changes to the list show here.
     */
    private final List<SubnetAndInterfaceInfo> m_subnets;

    NodeConnectivityResultSet(ResultSet resultSet, List<SubnetAndInterfaceInfo> subnets)
    {
        super(resultSet);
        m_subnets = subnets;
    }

    public List<SubnetAndInterfaceInfo> getAvailableSubnets()
    {
        // A new list on each call; its elements are still the set's own.
        return new ArrayList<SubnetAndInterfaceInfo>(m_subnets);
    }
}
