package oracle.cluster.verification;

import java.util.Map;
import java.util.TreeMap;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The results of a free space query, with the free space found on each node that answered.
 */
public class SpaceResultSet extends VerificationResultSet
{
    /**
     * Node names compare ignoring case, so "NODE1" and "node1" share one entry; a null name throws
     * NullPointerException.
     */
    private final Map<String, AvailableSpaceInfo> m_space =
        new TreeMap<String, AvailableSpaceInfo>(String.CASE_INSENSITIVE_ORDER);

    SpaceResultSet(ResultSet resultSet)
    {
        super(resultSet);
    }

    void setAvailableSpace(String node, AvailableSpaceInfo info)
    {
        // A second call for the same node replaces the first.
        m_space.put(node, info);
    }

    /**
     * The free space found on node, null when it was not measured there.
     */
    public AvailableSpaceInfo getAvailbleSpace(String node)
    {
        return m_space.get(node);
    }
}
