package oracle.cluster.remote;

/**
 * Copies a file or a directory tree of the local node to the same or another path on nodes.
 */
public interface Transfer
{
}
