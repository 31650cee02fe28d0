package oracle.cluster.impl.snapshot;

/**
 * A snapshot of the cluster's resource state. The object is the snapshot's identity: the
 * entities created on it share one copy of the state, taken when the snapshot is first used.
 */
public class SnapshotImpl
{
}
