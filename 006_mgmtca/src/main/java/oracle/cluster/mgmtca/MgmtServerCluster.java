package oracle.cluster.mgmtca;

import java.util.List;

import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * A server cluster holds the client clusters it serves and its SCAN configuration; the scan name
 * and port are cached for the manifest file.
 */
class MgmtServerCluster extends MgmtCluster
{
  // Minimum number of SCAN list elements allowed per cluster
  private static final int MIN_SCANLIST_SIZE = 1;

  // Minimum number of SCAN elements allowed for a SCAN list element
  private static final int MIN_SCAN_SIZE = 1;

  List<MgmtClientCluster> clientClusters;

  List<Scan> clusterScans;

  // Scan name - to store in manifest file
  String scanName = "";

  // Scan port number - to store in manifest file
  String scanPort = "";

  /**
   * Set from the JVM system property use_scan_IP once, at class load.
   */
  private static boolean s_useScanIP = false;
  static
  {
    s_useScanIP = Boolean.getBoolean("use_scan_IP");
    Trace.out(15, "Use Scan IP: " + s_useScanIP);
  }

  MgmtServerCluster(String clusterName, String clusterGUID, Version clusterVersion) throws MgmtcaException
  {
    super(clusterName, clusterGUID, clusterVersion);
  }

  public List<MgmtClientCluster> getClientClusters()
  {
    return clientClusters;
  }

  public void setClientClusters(List<MgmtClientCluster> clientClusters)
  {
    this.clientClusters = clientClusters;
  }

  public List<Scan> getClusterScans()
  {
    return clusterScans;
  }

  /**
   * It sets the cluster scans and takes the scan name and port from the first
   * scan and its first listener. Throws an exception if no scan, no scan
   * listener or no endpoint is available.
   * 
   * @param clusterScans
   * @throws MgmtcaException
   */
  public void setClusterScans(List<Scan> clusterScans) throws MgmtcaException
  {
    // The list is stored before it is validated, so a rejected list still replaces the previous
    // one.
    this.clusterScans = clusterScans;

    // A null or empty list throws key 1132; every failure in this method uses that same key.
    if (clusterScans == null || clusterScans.size() < MIN_SCANLIST_SIZE)
    {
      throw new MgmtcaException("1132");
    }

    // Use the first SCAN
    Scan scan = clusterScans.get(0);
    try
    {
      List<ScanListener> scanListeners = scan.listeners();
      if (scanListeners == null || scanListeners.size() < MIN_SCAN_SIZE)
      {
        throw new MgmtcaException("1132");
      }

      // Use the first SCAN listener
      Endpoints endpoints = scan.listeners().get(0).getEndpoints();
      if (endpoints == null)
      {
        throw new MgmtcaException("1132");
      }
      // Only the first SCAN and its first listener feed the manifest; any other entries are
      // ignored.
      this.scanPort = endpoints.getTCPPortStr();
      this.scanName = scan.getScanName();
    }
    catch (ScanException | NotExistsException e)
    {
      // Exception occurred while fetching scan listeners or while fetching
      // endpoints.
      e.printStackTrace();
      throw new MgmtcaException("1132");
    }
  }

  /**
   * This method returns scan name.
   * 
   * @throws MgmtcaException
   */
  String getScanName() throws MgmtcaException
  {
    return scanName;
  }

  /**
   * This method returns scan port for the scan element.
   * 
   * @throws MgmtcaException
   */
  String getScanPort() throws MgmtcaException
  {
    return scanPort;
  }
}
