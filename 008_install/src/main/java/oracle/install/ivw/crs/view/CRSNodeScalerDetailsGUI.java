/*
 * Drives an add-node page: it shows a ClusterConfigPane, fills it from the flow's ClusterConfig
 * bean and from the cluster already configured in the bean's Oracle home, then turns what the user
 * entered into name, VIP, role and site arrays on CRSNodeScalerBean. On INIT it binds the pane to
 * the ClusterConfig bean and registers a listener, so any later replacement of that bean is pushed
 * into the pane and the mode flags are worked out again. On LOAD it sets sites, the mode flags and
 * VIP visibility. validate checks only what processInput last stored in the bean, so processInput
 * has to run first for the check to see current input, and the messages list is shared state that
 * validate rebuilds and getValidationStatusMessages returns.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowBeanRegistry;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

@ViewDef (id="CRSNodeScalerDetailsUI")
public class CRSNodeScalerDetailsGUI implements View, CompositeValidator {
    // Returns the single pane created with this object, so every caller gets the same component.
    public Component getView() {
        return clusterConfigPane;
    }

    @Override
    public void onEvent(final FlowContext flowContext, EventType event) {
        switch (event) {
        case INIT:
            // Seeds the pane with the bean's current value before the listener exists, so the
            // first display does not wait for a change event.
            clusterConfigPane.setClusterConfig(flowContext.getBean(ClusterConfig.class));

            // When the ClusterConfig bean is replaced, the new config goes into the pane and
            // updateClusterConfigPane runs again, because the DHCP, big-cluster and auto-node
            // settings are applied on top of whatever config the pane holds.
            flowContext.addPropertyChangeListener(
                    FlowBeanRegistry.getBeanId(ClusterConfig.class),
                    new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent evt) {
                            ClusterConfig clusterConfig = 
                                    (ClusterConfig)evt.getNewValue();
                            clusterConfigPane.setClusterConfig(clusterConfig);

                            updateClusterConfigPane(flowContext);
                        }
            });


            clusterConfigPane.setTargetHubSizeVisible(false);
            // Configures the "reuse existing SSH keys" check box of the SSH pane
            clusterConfigPane.updateSshPaneReuseKeysCheckbox(true, false);
            
            //Update housekeeping information for existing nodes (for addnode case)
            CRSNodeScalerBean crsNodeScalerBean = flowContext.getBean(CRSNodeScalerBean.class);
            // Reads the nodes already configured in this home (reload true, cache not updated), so
            // the pane can tell existing nodes from new ones; a null config or an empty node list
            // leaves the pane's existing-node set unchanged.
            ClusterConfig clusterConfig = CRSInfo.getInstance().getConfiguredCRSDetails(crsNodeScalerBean.getOracleHome(), true, false);
            if(clusterConfig != null) {
                List<SingleClusterNode> configuredNodes = clusterConfig.getExpandedListOfNodes();
                if(configuredNodes != null && configuredNodes.size() > 0) {
                    clusterConfigPane.updateExistingGINodesSetForAddnode(configuredNodes);
                }
            }
            break;
        case LOAD:
            //Read the site information and update the cluster panel with the information
            List<String> sites = CRSInfo.getInstance().getConfiguredSiteNames();
            if(sites != null) {
                clusterConfigPane.setSites(sites);
            }
            
            updateClusterConfigPane(flowContext);

            // In an application cluster the virtual IP entry is hidden, matching processInput and
            // validate, which skip VIPs in that case.
            boolean isAppCluster = CRSInfo.getInstance().isApplicationCluster();
            clusterConfigPane.hideVirtualIP(isAppCluster);

            break;
        }
    }
    
    // Recomputes the pane's mode settings from the bean and CRSInfo; it runs on LOAD and again on
    // every ClusterConfig change, so it must be safe to repeat.
    private void updateClusterConfigPane(FlowContext flowContext) {
        CRSNodeScalerBean crsNodeScalerBean = flowContext.getBean(CRSNodeScalerBean.class);
        
        // Flag used for enabling or disabling the DHCP mode of the GUI.
        updateAutoConfigureNodeVIPSettings(crsNodeScalerBean.isDHCPEnabled());
        
        boolean isFlexCluster = CRSInfo.getInstance().isFlexCluster();
        boolean isExtCluster = CRSInfo.getInstance().isExtendedCluster();
        
        //Set Big Cluster properties
        enableBigCluster(isFlexCluster, isExtCluster);
        
        clusterConfigPane.clearFilter();
        
        // Whether the auto big cluster configuration applies
        boolean autoBigCluster = false;
        
        //For a flex cluster, check whether all configured nodes are auto nodes
        if(isFlexCluster) {
            // Forces a fresh read of the configured cluster without writing it back to the cache,
            // so the auto-node count reflects the current state.
            boolean reload = true;
            boolean updateCache = false;
            ClusterConfig clusterConfig = 
                CRSInfo.getInstance().getConfiguredCRSDetails(crsNodeScalerBean.getOracleHome(), 
                                                              reload, 
                                                              updateCache);
            //Update the auto big cluster flag based on the node count
            if (clusterConfig != null &&
                clusterConfig.getClusterNodes() != null &&
                clusterConfig.getAutoNodes().size() == 
                    clusterConfig.getPublicNodeNames(false).size()) {
                autoBigCluster = true;
            }
        }
        
        //Set Leaf Node support
        boolean leafNodesSupport = false;
        // Boolean.parseBoolean turns a missing property or any value other than "true" (ignoring
        // case) into false, so leaf-node support is off unless set explicitly.
        String leafNodesConfig = 
            PreferenceHelper.getProperty("oracle.install.crs.supportLeafNodes");

        leafNodesSupport = Boolean.parseBoolean(leafNodesConfig);
        clusterConfigPane.setAutoBigClusterConfig(autoBigCluster, 
                                                  leafNodesSupport);
    }

    private void updateAutoConfigureNodeVIPSettings(boolean isAutoVIPEnabled) {
        clusterConfigPane.setAutoConfigVIP(isAutoVIPEnabled);
    }
    
    @Override
    public void localize(FlowContext flowContext) {
    }
    
    private void enableBigCluster(boolean isBigClusterEnabled, boolean isExtendedCluster) {
        clusterConfigPane.setBigClusterMode(isBigClusterEnabled, isExtendedCluster);
    }
    

    // Walks the pane's nodes once, adjusting each node's VIP setting and filling parallel lists,
    // then stores the config in the flow context and the lists as arrays in the bean.
    public void processInput(FlowContext flowContext) {
        CRSNodeScalerBean crsNodeScalerBean = flowContext.getBean(CRSNodeScalerBean.class);
        String oracleHome = crsNodeScalerBean.getOracleHome();

        ClusterConfig clusterConfig = clusterConfigPane.getClusterConfig();
        List<ClusterNode> clusterNodes = clusterConfig.getClusterNodes();

        CRSInstallSettings.ClusterType clusterType = 
            crsNodeScalerBean.getClusterType();
        boolean flexCluster =
            (clusterType == CRSInstallSettings.ClusterType.BIG);

        List<String> clusterNewNodes = new ArrayList<String>();
        List<String> clusterNewVips = new ArrayList<String>();
        List<String> clusterNewRoles = new ArrayList<String>();
        List<String> clusterNewSites = new ArrayList<String>();
        boolean isLeafNodeAllowed =
            CRSInfo.getInstance().isLeafNodeAllowed(oracleHome);

        boolean isExtendedCluster =
            CRSInfo.getInstance().isExtendedCluster(); 
        boolean isAppCluster = CRSInfo.getInstance().isApplicationCluster();

        // The VIP override comes before collection, so the collected VIP names already carry it. A
        // RIM node where leaf nodes are allowed gets an empty VIP; otherwise, with DHCP on, the
        // VIP becomes "AUTO".
        for(ClusterNode clusterNode: clusterNodes) {
            if(clusterNode.getNodeType() == ClusterNode.NodeType.RIM &&
               isLeafNodeAllowed) {
                if(clusterNode instanceof SingleClusterNode) { 
                    ((SingleClusterNode)clusterNode).
                        setVirtualHostName("");
                }
                else if(clusterNode instanceof MultiClusterNode) {
                    ((MultiClusterNode)clusterNode).setVipSuffix("");
                }
            } else if (crsNodeScalerBean.isDHCPEnabled()) {
                if(clusterNode instanceof SingleClusterNode) {
                    ((SingleClusterNode)clusterNode).setVirtualHostName("AUTO");
                }
                else if(clusterNode instanceof MultiClusterNode) {
                    ((MultiClusterNode)clusterNode).setVipSuffix("AUTO");
                }
            }

            // A single node adds one public name; a multi node adds all of its names, so the array
            // counts hosts rather than entries.
            if(clusterNode instanceof SingleClusterNode) {
                clusterNewNodes.add(
                    ((SingleClusterNode)clusterNode).getPublicNodeName(false));
            }
            else if(clusterNode instanceof MultiClusterNode) {
                clusterNewNodes.addAll(
                    ((MultiClusterNode)clusterNode).getAllPublicNodeNames(false));
            }
            
            // Application clusters carry no VIPs or roles, so those lists stay empty there.
            if(!isAppCluster) {
                if(clusterNode instanceof SingleClusterNode) {
                    clusterNewVips.add(((SingleClusterNode)clusterNode).getVirtualHostName(false));
                }
                else if(clusterNode instanceof MultiClusterNode) {
                    clusterNewVips.addAll(((MultiClusterNode)clusterNode).getAllVirtualHostNames(
                        false));
                }
                 
                // Adds one role per node entry, taken from the node type's string form.
                clusterNewRoles.add(clusterNode.getNodeType().toString());
            }
            
            // Sites are collected only for extended clusters, and only then passed to the bean.
            if (isExtendedCluster) {
                clusterNewSites.add(clusterNode.getSite());
            }
        }
        
        // Boolean.getBoolean reads a JVM system property and is true only when it is set to
        // "true". In that mode the install settings also receive the edited config, when both the
        // setup bean and its settings exist.
        if(Boolean.getBoolean("oracle.installer.gridConfig")) {
            CRSSetupBean crsSetupBean =
                flowContext.getBean(CRSSetupBean.class);
            if(crsSetupBean != null) {
                CRSInstallSettings crsInstallSettings = 
                    crsSetupBean.getCrsInstallSettings();
                if(crsInstallSettings != null)
                    crsInstallSettings.setClusterConfig(clusterConfig);
            }
        }
        
        flowContext.addBean(clusterConfig);

        // Passes the pane's config object itself to both the flow context and the bean.
        crsNodeScalerBean.setClusterConfig(clusterConfig);
        crsNodeScalerBean.setClusterNewNodes(clusterNewNodes.toArray(new String[0]));
        // For an application cluster the VIP array is not set, so the bean keeps whatever value it
        // had; the role array is always set, and is empty in that case.
        if (!isAppCluster) {
            crsNodeScalerBean.setClusterNewVirtualHostnames(
                clusterNewVips.toArray(new String[0]));
        }
        crsNodeScalerBean.setClusterNewNodeRoles(clusterNewRoles.toArray(new String[0]));
        if (isExtendedCluster) {
            crsNodeScalerBean.setClusterNewNodeSites(clusterNewSites.toArray(new String[0]));
        }

    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Clearing first keeps messages from an earlier run out of this result; validate reports
        // problems through this list rather than by throwing.
        messages.clear();
        
        CRSNodeScalerBean crsNodeScalerBean = 
            flowContext.getBean(CRSNodeScalerBean.class);

        String[] publicHostNames = crsNodeScalerBean.getClusterNewNodes();
        String[] virtualHostNames = 
            crsNodeScalerBean.getClusterNewVirtualHostnames();

        // A null or empty node array both count as no public host names.
        if (publicHostNames == null || publicHostNames.length == 0) {
            messages.add(new ValidationStatusMessage(CommonErrorCode.ADD_NODE_PUBLIC_HOSTNAME_NOT_SPECIFIED));
        }
        if (!CRSInfo.getInstance().isApplicationCluster()) {
            // VIP names are required only outside application clusters and only without DHCP,
            // since with DHCP processInput sets each VIP to "AUTO".
            if (!crsNodeScalerBean.isDHCPEnabled() &&  
                (virtualHostNames == null || virtualHostNames.length == 0)) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_ADD_NODE_VIRTUAL_HOSTNAMES_NOT_SPECIFIED));
            }
        }

    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }


    // Created with the object and kept for its lifetime; every method reads and updates this one
    // pane.
    private ClusterConfigPane clusterConfigPane = 
        new ClusterConfigPane();
    // Shared between validate, which refills it, and getValidationStatusMessages, which returns
    // it.
    private StatusMessages<ValidationStatusMessage> messages = 
        new StatusMessages<ValidationStatusMessage>();

}
