/*
 * Builds the map that the inherited node-list update uses: each key is a group of hosts and each
 * value is the node list those hosts should record. The grouping depends on the install option
 * held in the setup bean. The constructor passes the inventory location to the superclass and sets
 * a system property. Each call() then runs init(), which stores the map built by
 * gethostsNodelistMap() through setHostsNodelistMap, and only then delegates to the superclass.
 * Because of this, the map reflects cluster and upgrade state at run time, not at construction.
 */
package oracle.install.ivw.crs.driver.job;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.driver.oui.UpdateNodelistJob;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;

/**
 * Node list update job for Grid Infrastructure installations.
 */
public class GridUpdateNodeListJob extends UpdateNodelistJob
{
  protected CRSSetupBean crsSetupBean;
  
  private static final Logger logger = Logger.getLogger(GridUpdateNodeListJob.class.getName());
  
  /**
   * Read once at class load from the JVM system property; only the CRS_SWONLY branch consults it.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  
  /**
   * Constructor 
   * @param setupBean
   * @param oracleHome
   * @param localHost
   * @param isShared
   */
  public GridUpdateNodeListJob(CRSSetupBean setupBean,
                                String oracleHome,
                                String localHost,
                                boolean isShared)
  {
    // The inventory location is read from the setup bean here, so setupBean must be non-null at
    // construction even though gethostsNodelistMap guards against null later.
    super(oracleHome, localHost, false, isShared, false, setupBean.getCentralInventory().getInventoryLocation());
    
    // This sets a JVM-wide system property that stays visible to every later reader in the
    // process, not just to this job.
    System.setProperty("oracle.installer.doNotUpdateNodeList", "true");
    crsSetupBean = setupBean;
  }

  /**
   * Initializes the hostsNodeListMap
   */
  public void init()
  {
    setHostsNodelistMap(gethostsNodelistMap());
  }
  
  @Override
  public Void call() throws Exception
  {
    // The map must be installed before super.call() runs, because the superclass job works from
    // whatever map is set at that point.
    init();
    return super.call();
  }
  
 
  /**
   * Construct the hostsNodeListMap.
   * For CRS configuration, the NodeList should include all nodes
   * 
   * @return map of hosts to the node list to be set on them
   */
  private Map<List<String>,List<String>>gethostsNodelistMap()
  {
    String localHost = MachineInfo.getInstance().getLocalMachineName();
    // Keys are lists, so lookups compare list contents; a later put with an equal list replaces
    // the earlier entry instead of adding a new one.
    Map<List<String>,List<String>> hostsNodelistMap = new HashMap();
    
    // A null setup bean, or an install option not handled below, returns an empty map.
    if(crsSetupBean !=null)
    {
      CRSInstallSettings crsBean = crsSetupBean.getCrsInstallSettings();
      switch(crsSetupBean.getInstallOption())
      {
      case CRS_CONFIG:
      {
        /*Adding the hostsNodelistMap for 12C Node list*/
        
        ClusterConfig clusterConfig= crsBean.getClusterConfig();
        
        // The split form is used only when the preference is true and the cluster type is BIG. All
        // hub nodes share one entry, and each auto or rim node gets an entry listing only itself.
        // Example: hubs [h1,h2] and auto [a1] give {[h1,h2]->[h1,h2], [a1]->[a1]}.
        if(Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.12cNodeList"))
          && (crsBean.getClusterType() == CRSInstallSettings.ClusterType.BIG))
        {
          List<String> alrHubNodes = clusterConfig.getHubNodes(false);
          // An empty hub list adds no entry, so only auto and rim singletons remain.
          if (alrHubNodes.size()>0)
          {
           hostsNodelistMap.put(alrHubNodes, alrHubNodes); 
          }
          List<String> alrAutoNodes=clusterConfig.getAutoNodes(false);
          for(String node: alrAutoNodes)
          {
            hostsNodelistMap.put(Arrays.asList(node),Arrays.asList(node));
          }
          
          List<String> alrRimNodes=clusterConfig.getRimNodes(false);
          for(String node: alrRimNodes)
          {
            hostsNodelistMap.put(Arrays.asList(node),Arrays.asList(node));
          }          
          
        }
        // Default to old code, if not big cluster.
        else{
                  
        // In every other case, all public node names form a single group that records the full
        // list.
        List<String> alrNodes = clusterConfig.getPublicNodeNames(false);
        hostsNodelistMap.put(alrNodes, alrNodes); 
        }
        break;
      }
      case HA_CONFIG:
        // HA configuration names only the local host and maps it to a null node list.
        hostsNodelistMap.put(Arrays.asList(localHost), null);
        break;
      case CRS_SWONLY:
        // A software-only install still records the cluster's public nodes in setup-wizard mode;
        // in any other mode the map stays empty.
        if (isSetupWizard)
        {
          if (crsBean != null)
          {
            ClusterConfig clusterConfig= crsBean.getClusterConfig();
            if(clusterConfig != null)
            {
              List<String> alrNodes = clusterConfig.getPublicNodeNames(false);
              hostsNodelistMap.put(alrNodes, alrNodes);
            }
            else
            {
              logger.warning("The clusterConfig object was null.");
            }
          }
          else
          {
            logger.info("The crsBean object was null.");
          }
        }
        else
        {
          hostsNodelistMap.clear();
        }
        break;
      case HA_SWONLY:
        hostsNodelistMap.clear();
        break;
      case UPGRADE:
        // Upgrade options other than HA_UPGRADE and CRS_UPGRADE leave the map empty.
        switch(crsSetupBean.getUpgradeOption())
        {
        case HA_UPGRADE:
          hostsNodelistMap.put(Arrays.asList(localHost), null);
          break;
        case CRS_UPGRADE:
          CRSInfo crsInfo = CRSInfo.getInstance();
          
          if((Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.12cNodeList")))
            && (crsInfo.isFlexCluster()))
          {
            List<String> hubNodes = crsInfo.getConfiguredHubNodes();
            if (hubNodes != null && hubNodes.size()>0)
            {
              // retainAll filters the returned list in place, keeping only selected nodes.
              // Example: configured hubs [n1,n2,n3] with selected [n1,n3] give the single entry
              // [n1,n3].
              hubNodes.retainAll(crsBean.getNodesSelected());             
              if(hubNodes.size() > 0)                            
              {
                hostsNodelistMap.put(hubNodes, hubNodes);              
              }
            }
            
            List<String> autoNodes = crsInfo.getConfiguredAutoNodes();
            if (autoNodes != null && autoNodes.size()>0)
            {
              // Auto and rim nodes are filtered the same way but become one-node entries, so a
              // node that is not selected gets no entry.
              autoNodes.retainAll(crsBean.getNodesSelected());           
              for(String node: autoNodes)
              {
                hostsNodelistMap.put(Arrays.asList(node),Arrays.asList(node));
              }
            }
            
            List<String> rimNodes = crsInfo.getConfiguredRimNodes();
            if (rimNodes != null && rimNodes.size()>0)
            {
              rimNodes.retainAll(crsBean.getNodesSelected());           
              for(String node: rimNodes)
              {
                hostsNodelistMap.put(Arrays.asList(node),Arrays.asList(node));
              }
            }
            
          }
          else
          {            
          // When the cluster is not flex, or the preference is off, the selected nodes form one
          // group.
          hostsNodelistMap.put(crsBean.getNodesSelected(), crsBean.getNodesSelected());
          }
          break;
        }
      }
        
      
    }
    
    return hostsNodelistMap;
  }
}
