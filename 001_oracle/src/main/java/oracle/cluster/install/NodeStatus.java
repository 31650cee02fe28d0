package oracle.cluster.install;

/**
 * Outcome of a configuration script on one node.
 */
public enum NodeStatus
{
    /**
     * REBOOT_REQUIRED is a third outcome, distinct from both success and failure.
     */
    SUCCEEDED, FAILED, REBOOT_REQUIRED
}
