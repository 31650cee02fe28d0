package oracle.cluster.verification;

import oracle.ops.verification.framework.engine.Result;

/**
 * The result of a verification on one node.
 */
public class VerificationResult
{
    private final Result m_result;

    VerificationResult(Result result)
    {
        m_result = result;
    }

    public NodeResultStatus getNodeResultStatus()
    {
        // Maps the engine's status: 4, skipped or ignorable, reads as SUCCESSFUL.
        return NodeResultStatus.of(m_result.getStatus());
    }
}
