package oracle.cluster.crs;

/**
 * The cluster as managed by its own clusterware.
 */
public interface OracleCMCluster
{
}
