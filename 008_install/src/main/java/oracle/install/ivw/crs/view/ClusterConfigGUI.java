/*
 * Shows the cluster node configuration page by wrapping a ClusterConfigPane and keeping it in step
 * with the flow's beans. On INIT, the pane is bound to the ClusterConfig bean and to the maximum
 * hub size from CRSInfo, and a listener pushes any replacement ClusterConfig bean back into the
 * pane and refreshes it. On LOAD, the VIP entry is hidden for software-only installs or
 * application clusters, the config and sites are reloaded, and updateClusterConfigPane derives the
 * flex, extended, auto-VIP and auto-configuration modes from CRSInstallSettings and CRSSetupBean.
 * processInput clears the shared bad-node set, sets each node's VIP name and node type from the
 * cluster settings, and writes the config back to the flow context and to CRSInstallSettings.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowBeanRegistry;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

@ViewDef(id="ClusterConfigUI")
public class ClusterConfigGUI implements View
{
  private ClusterConfigPane clusterConfigPane;
  private static Logger logger = Logger.getLogger( ClusterConfigGUI.class.getName());
  
  
  public ClusterConfigGUI()
  {
    clusterConfigPane = new ClusterConfigPane();
  }
  
  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#getView()
   */
  @Override
  public Component getView()
  {
    return clusterConfigPane;
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#localize(oracle.install.commons.flow.FlowContext)
   */
  @Override
  public void localize(FlowContext flowContext)
  {
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#onEvent(oracle.install.commons.flow.FlowContext, oracle.install.commons.flow.EventType)
   */
  @Override
  public void onEvent(final FlowContext flowContext,
                      EventType eventType)
  {
    switch (eventType)
    {
    case INIT:
      clusterConfigPane.setClusterConfig((ClusterConfig)flowContext.getBean(ClusterConfig.class));
      clusterConfigPane.setMaxTargetHubSize(CRSInfo.getInstance().getMaxTargetHubSize());
      // Keyed by the ClusterConfig bean id, so the pane follows a new ClusterConfig whenever the
      // flow replaces that bean.
      flowContext.addPropertyChangeListener( 
          FlowBeanRegistry.getBeanId(ClusterConfig.class), new PropertyChangeListener()
          {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
              ClusterConfig clusterConfig = (ClusterConfig)evt.getNewValue();
              clusterConfigPane.setClusterConfig(clusterConfig);                 
              updateClusterConfigPane(flowContext);
            }
        });

      break;
    case LOAD:
        CRSInstallSettings crsInstallSettings = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        // An install is software-only when its option is CRS_SWONLY or HA_SWONLY.
        boolean isSwOnly = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY ||
                crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY;
        // Example: a standard cluster with CRS_SWONLY hides VIP; a full install of an application
        // cluster hides it too.
        boolean hideVIP = isSwOnly || 
                crsInstallSettings.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION;
        clusterConfigPane.hideVirtualIP(hideVIP);
        clusterConfigPane.setClusterConfig((ClusterConfig)flowContext.getBean(ClusterConfig.class));
        clusterConfigPane.setSites(crsInstallSettings.getSites());
        updateClusterConfigPane(flowContext);          
        break;
    }
  }
  
  /**
   * Updates cluster configuration pane
   * 
   * @param flowContext flow context
   */
  private void updateClusterConfigPane(FlowContext flowContext)
  {
    // get CRS install settings from flow context
    CRSInstallSettings bean = (CRSInstallSettings)flowContext
        .getBean(CRSInstallSettings.class);
    // Get CRS setup bean
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

    // Recomputed here because the property-change listener also calls this method, outside the
    // LOAD path.
    boolean isSwOnly = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY ||
            crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY;
    
    // whether to enable big cluster support or not
    boolean isFlexCluster = !isSwOnly && bean.getClusterType() == CRSInstallSettings.ClusterType.BIG;
    // Both flags are false for software-only installs, and at most one can be true because the
    // cluster type holds a single value.
    boolean isExtendedCluster = !isSwOnly && bean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED;
    
    // update VIP settings of list of cluster nodes
    updateAutoConfigureNodeVIPSettings(bean.getConfigureGNS() && bean.getUseDHCP());
    
    // enable/disable big cluster
    enableBigCluster(isFlexCluster, isExtendedCluster);
    
    // clear any filter that might be previously set
    clusterConfigPane.clearFilter();
    
    // Boolean.parseBoolean gives false when the property is missing or is anything other than
    // "true" in any case.
    boolean leafNodesSupport = 
        Boolean.parseBoolean(PreferenceHelper.getProperty( "oracle.install.crs.supportLeafNodes" )); 
    // enable auto big cluster configuration setting
    clusterConfigPane.setAutoBigClusterConfig(bean.getClusterType() == CRSInstallSettings.ClusterType.BIG &&
            bean.isAutoBigClusterConfigSelected(), leafNodesSupport);
  }
  
  /**
   * Updates VIP settings for the list of cluster nodes
   * 
   * @param isAutoVIPEnabled flag indicating whether auto configure VIP setting is enabled or not
   */
  private void updateAutoConfigureNodeVIPSettings(boolean isAutoVIPEnabled)
  {
    // Enabled only when both GNS and DHCP are selected, as passed in by updateClusterConfigPane.
    clusterConfigPane.setAutoConfigVIP(isAutoVIPEnabled);
  }
  
  
  /**
   * Enables or disables Flex cluster support
   * 
   * @param isBigClusterEnabled Flex cluster feature
   * @param isExtendedClusterEnabled Extended cluster feature 
   */
  private void enableBigCluster(boolean isBigClusterEnabled,
          boolean isExtendedClusterEnabled)
  {
    clusterConfigPane.setBigClusterMode(isBigClusterEnabled, isExtendedClusterEnabled);
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#processInput(oracle.install.commons.flow.FlowContext)
   */
  @Override
  public void processInput(FlowContext flowContext)
  {
    // The set from the ClusterSupport singleton is cleared in place, so entries from an earlier
    // pass do not carry into later checks.
    Set<String> badClusterNodes = ClusterSupport.getInstance().getBadClusterNodes();
    if(badClusterNodes != null && !badClusterNodes.isEmpty())
    {
      // clear the previous bad cluster nodes
      logger.log( Level.INFO, "Clearing the previous bad cluster nodes list : "+badClusterNodes.toString() );
      badClusterNodes.clear();
    }
    CRSInstallSettings bean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    // The pane's target hub size is copied only for a flex cluster with automatic configuration
    // selected.
    if(bean.getClusterType() == CRSInstallSettings.ClusterType.BIG && bean.isAutoBigClusterConfigSelected())
    {
      bean.setTargetHubSize(clusterConfigPane.getTargetHubSize());
    }
    ClusterConfig clusterConfig = clusterConfigPane.getClusterConfig();
    List<ClusterNode> nodes = clusterConfig.getClusterNodes();
    boolean bigCluster = bean.getClusterType() == CRSInstallSettings.ClusterType.BIG;
    boolean extendedCluster = bean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED;
   
    for(ClusterNode node : nodes)
    {
      if(node != null)
      {
        // if AutoConfigure VIP is checked then set VIP suffix/name to AUTO
        if(bean.getConfigureGNS() && bean.getUseDHCP())
        {
          // With GNS and DHCP on, the VIP name or suffix becomes "AUTO", depending on the node
          // class.
          if(node instanceof SingleClusterNode)
          {
            ((SingleClusterNode)node).setVirtualHostName("AUTO");
          }
          else if(node instanceof MultiClusterNode)
          {
            ((MultiClusterNode)node).setVipSuffix("AUTO");
          }
        }
        // Runs after the AUTO step, so in a flex cluster a RIM node ends with an empty VIP.
        // Example: GNS with DHCP, BIG type, RIM node gives first "AUTO", then "".
        if(bigCluster && node.getNodeType() == ClusterNode.NodeType.RIM)
        {
          if(node instanceof SingleClusterNode)
          {
            ((SingleClusterNode)node).setVirtualHostName("");
          }
          else if(node instanceof MultiClusterNode)
          {
            ((MultiClusterNode)node).setVipSuffix("");
          }
        }
        // Only nodes without a type are changed: in flex or extended clusters they become AUTO
        // when automatic configuration is selected, and HUB otherwise.
        if(node.getNodeType() == null && (bigCluster || extendedCluster))
        {
          if(bean.isAutoBigClusterConfigSelected())
          {
            node.setNodeType(ClusterNode.NodeType.AUTO);
          }
          else
          {
            node.setNodeType(ClusterNode.NodeType.HUB);
          }
        }   
      }
    }
    // The edited config is stored both as a flow bean and on CRSInstallSettings, so later steps
    // can read it from either place.
    flowContext.addBean(clusterConfig);
    bean.setClusterConfig(clusterConfig);

  }
}
