package oracle.cluster.impl.common.cnative;

/**
 * Outcome holder of a cluster context call; the callers read what init returns instead.
 */
public class ClusterNativeResult
{
}
