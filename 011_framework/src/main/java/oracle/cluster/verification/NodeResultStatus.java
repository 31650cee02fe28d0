package oracle.cluster.verification;

/**
 * The outcome of a verification on one node: it passed (warnings allowed), the node failed the
 * check, or the check could not be made there.
 */
public enum NodeResultStatus
{
    SUCCESSFUL,
    VERIFICATION_FAILED,
    OPERATION_FAILED;

    /**
     * The outcome of a result status of the verification engine (1 success, 2 error, 3 failed,
     * 4 ignorable or skipped; 0, no result, counts as an error).
     */
    static NodeResultStatus of(int status)
    {
        switch (status)
        {
            case 1:
            // Status 4 passes: an ignorable failure or a skipped check does not fail the node.
            case 4:
                return SUCCESSFUL;
            case 3:
                return VERIFICATION_FAILED;
            // Status 2, 0 and any other value mean the check could not be made.
            default:
                return OPERATION_FAILED;
        }
    }
}
