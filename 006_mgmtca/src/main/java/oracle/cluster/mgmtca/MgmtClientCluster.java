/*
 * Holds a client cluster's name, GUID and version, plus a reference to the server cluster it
 * belongs to.
 */
package oracle.cluster.mgmtca;

import oracle.ops.mgmt.cluster.Version;

class MgmtClientCluster extends MgmtCluster
{
  MgmtServerCluster serverCluster;

  MgmtClientCluster(String clusterName, String clusterGUID, Version clusterVersion) throws MgmtcaException
  {
    super(clusterName, clusterGUID, clusterVersion);
  }
}
