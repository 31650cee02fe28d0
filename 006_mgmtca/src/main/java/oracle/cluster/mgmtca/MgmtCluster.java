/*
 * Abstract base for the cluster records used here, holding a name, a GUID and a version that are
 * set at construction and can be replaced through setters. The GUID serves as the identity: both
 * equality and the credential key come from it.
 */
package oracle.cluster.mgmtca;

import oracle.ops.mgmt.cluster.Version;

abstract class MgmtCluster
{
  // Cluster name
  private String clusterName;

  // Cluster UUID
  private String clusterGUID;

  // Cluster version
  private Version clusterVersion;

  MgmtCluster(String clusterName, String clusterGUID, Version clusterVersion) throws MgmtcaException
  {
    this.clusterName = clusterName;
    this.clusterGUID = clusterGUID;
    this.clusterVersion = clusterVersion;
  }

  public String getClusterName()
  {
    return clusterName;
  }

  public void setClusterName(String clusterName)
  {
    this.clusterName = clusterName;
  }

  public String getClusterGUID()
  {
    return clusterGUID;
  }

  public void setClusterGUID(String clusterGUID)
  {
    this.clusterGUID = clusterGUID;
  }

  public Version getVersion()
  {
    return this.clusterVersion;
  }

  /**
   * Two clusters match when their GUIDs match; names and versions are not compared.
   */
  public boolean equals(MgmtCluster other)
  {
    return this.clusterGUID.equals(other.clusterGUID);
  }

  public void setVersion(Version version)
  {
    this.clusterVersion = version;
  }

  /*
   * This function returns the credential key for the cluster. In this case it
   * is the GUID.
   */
  public String getCredDomainKey()
  {
    return clusterGUID;
  }
}
