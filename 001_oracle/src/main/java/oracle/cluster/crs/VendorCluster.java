package oracle.cluster.crs;

/**
 * A cluster run by a third-party clusterware.
 */
public interface VendorCluster
{
}
