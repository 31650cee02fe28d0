package oracle.install.library.util.cluster;

/** Stand-in for the installer library's kind of cluster software a configuration was found with. */
public enum ClusterwareType
{
   ORACLE_CLUSTERWARE, ORACLE_CLUSTER_MANAGER, VENDOR_CLUSTERWARE, UNKNOWN
}
