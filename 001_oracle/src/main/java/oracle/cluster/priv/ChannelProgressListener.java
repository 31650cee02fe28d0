package oracle.cluster.priv;

/**
 * Told the status of a privileged command on a node, e.g. when it timed out.
 */
public interface ChannelProgressListener
{
    /**
     * Status comes first and node second; both are strings, so swapped arguments still compile.
     */
    public void updateStatus(String status, String node);
}
