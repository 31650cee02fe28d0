package oracle.cluster.verification;

/**
 * The outcome of a verification over all its nodes: that of its worst node.
 */
public enum OverallStatus
{
    SUCCESSFUL,
    VERIFICATION_FAILED,
    OPERATION_FAILED;

    static OverallStatus of(int status)
    {
        // Maps by name, so both enums need identical constant names or valueOf throws.
        return valueOf(NodeResultStatus.of(status).name());
    }
}
