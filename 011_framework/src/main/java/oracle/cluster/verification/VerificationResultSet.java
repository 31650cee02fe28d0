package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The results of a verification, one a node, with its errors.
 */
public class VerificationResultSet
{
    private final ResultSet m_resultSet;

    VerificationResultSet(ResultSet resultSet)
    {
        // Wraps the engine's set; nothing is copied, so the getters read its current content.
        m_resultSet = resultSet;
    }

    /**
     * The outcome over all nodes; OPERATION_FAILED when no node has a result.
     */
    public OverallStatus getOverallStatus()
    {
        return OverallStatus.of(m_resultSet.getStatus());
    }

    /**
     * The nodes, in name order, where the check failed or could not be made.
     */
    public List<String> getFailedNodes()
    {
        List<String> failed = new ArrayList<String>();
        // The TreeSet sorts by case-sensitive String order, so "Node2" comes before "node1".
        for (String node : new TreeSet<String>(m_resultSet.getResultTable().keySet()))
        {
            Result result = m_resultSet.getResult(node);
            // Status 4, ignorable or skipped, counts as passed and leaves the node out.
            if (NodeResultStatus.of(result.getStatus()) != NodeResultStatus.SUCCESSFUL)
                failed.add(node);
        }
        return failed;
    }

    /**
     * The errors of the whole verification and those of each node.
     */
    public List<VerificationError> getErrors()
    {
        return m_resultSet.getErrors();
    }
}
