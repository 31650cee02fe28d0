package oracle.cluster.mgmtca;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * Map of registered clusters, keyed by upper-case cluster name, holding each
 * cluster's PDB registration row read from the management database.
 */
public class MgmtcaPdbToCluMap {

  public static final String PDB_NAME = "PDB_NAME";
  public static final String CLUSTER_NAME = "CLUSTER_NAME";
  public static final String CLUSTER_GUID = "CLUSTER_GUID";
  public static final String CLUSTER_VERSION = "CLUSTER_VERSION";
  public static final String DEPLOYED = "DEPLOYED";
  public static final String MARKED_FOR_DELETION = "MARKED_FOR_DELETION";
  
  /**
   * Stays empty when the view is missing, so every lookup by cluster name then throws "1101" and
   * the list methods return empty lists.
   */
  private Map<String, Map<String,String>> m_pdbMap = 
    new HashMap<String, Map<String,String>>();
  
  private boolean pdbToCluMapViewExists = false;
  
  /**
   * Loads the cluster rows from the management database, if the cluster
   * repository properties view exists.
   *
   * @throws MgmtcaException
   */
  public MgmtcaPdbToCluMap() throws MgmtcaException {
    Trace.out(8, "New MgmtcaPdbToCluMap instance");

    // The connection is used only for the load and released before the constructor returns, so
    // later calls read this snapshot only and never see database changes.
    Mgmtjdbc mgmtjdbc = new Mgmtjdbc();
    mgmtjdbc.connect();
    if (mgmtjdbc.cluRepPropsViewExists()) {
      pdbToCluMapViewExists = true;
      m_pdbMap = mgmtjdbc.getCluRepPropsMap();
      Trace.out(8, "rows " + m_pdbMap.size());
    }
    // Not reached if connect or the load throws, and the constructor then fails without a usable
    // instance.
    mgmtjdbc.disconnect();
  }

  /**
   * True if the view mgmt_cluRepProps exists in the database.
   *
   * @return boolean
   */
  public boolean pdbToCluMapViewExists() throws MgmtcaException{
    return pdbToCluMapViewExists;
  }
  
  /**
   * Get the cluster information based on a cluster name
   *
   * @param clusterName  cluster name
   * @return Map <String,String> containing a single rows data
   * @throws MgmtcaException cluster not found
   */
  private Map<String,String> getClusterMap(String clusterName) 
    throws MgmtcaException {
    // Keys are upper case, so the lookup is case-insensitive on the cluster name; a null name
    // throws NullPointerException.
    Map<String,String> clusterMap = m_pdbMap.get(clusterName.toUpperCase());
    if (clusterMap != null) {
      return clusterMap;
    }
    // An unknown cluster is an error here, unlike getClusterName, which returns an empty string.
    throw new MgmtcaException("1101");

  }

  /**
   * Check if a clusters information is found in the table
   *
   * @param clusterName  cluster name
   * @return true if information found otherwise false
   * @throws MgmtcaException
   */
  public boolean clusterRecordExists(String clusterName) throws
    MgmtcaException {
    // Never throws for an unknown name; use this before the getters to avoid the "1101" exception.
    return m_pdbMap.containsKey(clusterName.toUpperCase());
  }

  
  /**
   * Given a PDB name find its registered cluster name
   *
   * @param pdbName  Pluggable Database (PDB) name
   * @return cluster name of the registered cluster, empty string if not found or not registered
   * @throws MgmtcaException
   */
  public String getClusterName(String pdbName) throws MgmtcaException {
    
    // A linear scan, since the map is keyed by cluster name, not PDB name; the match is
    // case-sensitive and the first matching row wins.
    for (final  Map<String,String> row : m_pdbMap.values()) {
      // A row with no PDB_NAME value makes this throw NullPointerException.
      if (row.get(PDB_NAME).equals(pdbName)) {
        return row.get(CLUSTER_NAME);
      }
    }
    return "";    
  }
    
  /**
   * Get the cluster GUID
   *
   * @param clusterName  cluster name
   * @return cluster GUID if found
   * @throws MgmtcaException
   */
  public String getClusterGUID(String clusterName) throws
    MgmtcaException {
    // The upper-casing is repeated inside getClusterMap, so callers may pass any case.
    return getClusterMap(clusterName.toUpperCase()).get(CLUSTER_GUID);
  }

  
  /**
   * Get the cluster version
   *
   * @param clusterName  cluster name
   * @return cluster version if found
   * @throws MgmtcaException
   */
  public String getClusterVersion(String clusterName) throws
    MgmtcaException {
    return getClusterMap(clusterName.toUpperCase()).get(CLUSTER_VERSION);
  }


  /**
   * Get the pdb associated with a cluster 
   *
   * @param clusterName  cluster name
   * @return pdb if found
   * @throws MgmtcaException
   */
  public String getPdbName(String clusterName) throws
    MgmtcaException {
    return getClusterMap(clusterName.toUpperCase()).get(PDB_NAME);
  }
  
  
  /**
   * Get the deployment flag associated with a cluster 
   *
   * @param clusterName  cluster name
   * @return deployment flag if found
   * @throws MgmtcaException
   */
  public String getDeployedFlag(String clusterName) throws
    MgmtcaException {
    return getClusterMap(clusterName.toUpperCase()).get(DEPLOYED);
  }
    
  /**
   * Get the marked-for-deletion flag associated with a cluster 
   *
   * @param clusterName  cluster name
   * @return marked-for-deletion flag if found
   * @throws MgmtcaException
   */
  public String getMarkDeletedFlag(String clusterName) throws
    MgmtcaException {
    return getClusterMap(clusterName.toUpperCase()).get(MARKED_FOR_DELETION);
  }
  
  
  
  /**
   * Helper function 
   *
   * @return list of registered cluster names in the map
   * @throws MgmtcaException
   */
  public List<String> getClusterNamesList() throws MgmtcaException {
    List<String> clusterNames =
      new ArrayList<String>();
    // The order follows the HashMap iteration and is not stable, so callers must not rely on it.
    for (final Map<String,String> row : m_pdbMap.values()) {
      clusterNames.add(row.get(CLUSTER_NAME));
    }
    return clusterNames;
  }
  
  /**
   * Helper function
   *
   * @return list of registered pdb names in the map
   * @throws MgmtcaException
   */
  public List<String> getPDBNamesList() throws MgmtcaException {
    List<String> pdbNames =
      new ArrayList<String>();
    // Holds one entry per cluster row, so a PDB shared by two clusters appears twice.
    for (final Map<String,String> row : m_pdbMap.values()) {
      pdbNames.add(row.get(PDB_NAME));
    }
    return pdbNames;
  }
}
