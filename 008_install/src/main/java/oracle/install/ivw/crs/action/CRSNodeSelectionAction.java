/*
 * Handles the node selection step of an upgrade. execute seeds the selected nodes from the cluster
 * config's public names, resets the ASM migration and ASMCA flags, and sets them again from ASM
 * detection or a configured Grid Infrastructure home. transition intersects the historical cluster
 * nodes with those that answer a liveness check, then narrows both the selection and the config's
 * node list to live nodes. Next it decides rolling mode from the CRS home version and whether CRS
 * runs elsewhere. Finally it routes by config wizard mode or GI home presence.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMInstanceType;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.Version;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.CRSNodeSelectionValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * An Action to perform (a) validations on user selected nodes and (b) for any 
 * addition information need to be gathered, on behalf of node(s) selection
 * 
 * */
@UIRef("CRSNodeSelectionUI")
@ValidatorRef(CRSNodeSelectionValidator.class)
public class CRSNodeSelectionAction extends DefaultAction
{
  
  private static Logger logger = Logger.getLogger(CRSNodeSelectionValidator.class.getName());

    /**
     * Selects the cluster nodes and decides whether ASM has to be migrated
     * 
     * @see oracle.install.commons.flow.Action#execute(FlowContext)
     * */
    public void execute(FlowContext flowContext) {
    	CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    	CRSSetupBean setupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    	ASMSettings asmBean = (ASMSettings)flowContext.getBean(ASMSettings.class);
    	boolean isUpgrade = false;
    	isUpgrade = setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE;
    	// The names are copied into a new list, so the retainAll in transition changes only the
    	// selection; a null result leaves any earlier selection in place.
    	List <String> strNodes = crsBean.getClusterConfig().getPublicNodeNames(false);
    	if(strNodes != null)
    	  crsBean.setNodesSelected(new ArrayList<String> (strNodes));
    	
    	// Both flags are reset first, so values from an earlier pass do not carry over when
    	// detection finds nothing or throws.
    	asmBean.setMigrateASM(false);
    	asmBean.setLaunchASMCA(false);
    	try {
    	ASMInstanceType asmInstanceType = ASMInstanceType.UNKNOWN;
      ASMUtility asmUtil = ASMUtility.getInstance();
			ASMInstance asmInstanceObj = asmUtil.getASMInstance();
			
			/***
			 * Detect ASM on the cluster nodes as well
			 */
			
			if(!CRSInfo.getInstance().isConfiguredGIHomePresent()) {
				// With no configured GI home and a local ASM instance, ASM found on any cluster
				// node means RAC; otherwise the local instance's own type is used.
				if(asmInstanceObj != null) {
				String[] nodes1 = (String[]) crsBean.getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);
				List<String> nodesWithASM = asmUtil.detectASM(isUpgrade, nodes1);
				if (nodesWithASM != null && nodesWithASM.size() > 0) {
					    // Default instance type set to RAC
					    asmInstanceType = ASMInstanceType.RAC;
				}else {
					    asmInstanceType = asmUtil.getASMInstanceType(asmInstanceObj);
				 }
				}
			}
			// Migrate ASM for a RAC ASM instance or when a configured GI home is present.
			if ((asmInstanceObj != null && 
						asmInstanceType == ASMInstanceType.RAC) || CRSInfo.getInstance().isConfiguredGIHomePresent()) {
				    asmBean.setMigrateASM(true);
				    // Launch ASMCA only when there is no configured GI home.
				    if(!CRSInfo.getInstance().isConfiguredGIHomePresent()) 
				      asmBean.setLaunchASMCA(true);
    	}
		}	catch (ASMUtilityException e) {
			e.printStackTrace();
		}
    }

   /**
   * An API to execute flow direction, based on user actions
   * 
   * @see oracle.install.commons.flow.Action#transition(FlowContext)
   * */
  @Override
  public Route transition(FlowContext flowContext) 
  {
    CRSSetupBean setupBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
    List<String> nodesList = new ArrayList <String>();
    
    // Historical nodes of the active CRS home are mapped through getMachineName before the
    // liveness probe.
    String[] strCrsNodeList = (String[]) (CRSInfo.getInstance().getHistoricalClusterNodes(setupBean.getActiveCRSLocation())).toArray(new String[0]);
    
    for (String s : strCrsNodeList)
      nodesList.add(MachineInfo.getInstance().getMachineName(s));
    
    CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class); 
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    List <String> aliveNodes= NodeValidation.getLiveNodes (nodesList,10);
    
    //Keep only the selected nodes that are alive.
    ArrayList<String> selectedNodes = crsBean.getNodesSelected();
    // The list from the getter is narrowed in place; selected [a, b, c] with live [a, c, d] gives
    // [a, c].
    selectedNodes.retainAll(aliveNodes);
    crsBean.setNodesSelected(selectedNodes);
     
    List <ClusterNode> aliveClusterNodes = new ArrayList<ClusterNode>();
    // Matched names are removed from aliveNodes, so only unmatched live names remain; live [a, c,
    // d] with single node a and multi node {c, e} keeps a, drops the multi node, and leaves [c,
    // d].
    for(ClusterNode node:crsBean.getClusterConfig().getClusterNodes())
    {
      
      if((node instanceof SingleClusterNode)) {
	      if(aliveNodes.contains(((SingleClusterNode)node).getPublicNodeName(false)))
	      { 
	        	aliveClusterNodes.add(node);
	        	aliveNodes.remove(((SingleClusterNode)node).getPublicNodeName(false));
	      }
      } else if(node instanceof MultiClusterNode) {
				if(aliveNodes.containsAll(((MultiClusterNode)node).getAllPublicNodeNames(false))) {
					aliveClusterNodes.add(node);
					aliveNodes.removeAll(((MultiClusterNode)node).getAllPublicNodeNames(false));
				}
      }
 
    }
    // Leftover live names become new single nodes with an empty second argument, so in the example
    // above c and d are added.
    if (aliveNodes != null && aliveNodes.size() > 0) {
      for (String s : aliveNodes) {
        aliveClusterNodes.add(new SingleClusterNode(s,""));    
      }
    }
    crsBean.getClusterConfig().setClusterNodes(aliveClusterNodes);
    try
    {
      CRSInfo crsInfo = CRSInfo.getInstance();
      List <String> nodes = new ArrayList<String>();
			// Flex clusters check only active hub nodes; others check every public node name.
			if(crsInfo.isFlexCluster()) {
			  nodes = crsInfo.getActiveHubNodes();
			} else {
			  nodes = crsBean.getClusterConfig().getPublicNodeNames(false);
			}

      InventoryInfo invInfo = InventoryInfo.getInstance();
      Version version = invInfo.getProductVersion(invInfo.getCRSHome());
      String strLocalHostName = MachineInfo.getInstance().getLocalMachineName();
      // The local host is removed by case-insensitive match, so rolling depends only on other
      // nodes; nodes [H1, h2] with local h1 leave [h2].
      int localIndex = StringUtils.indexOfIgnoreCase(nodes, strLocalHostName);
      if (localIndex >= 0)
        nodes.remove(localIndex);
      // At or above 10.2.0.0.0, rolling is set only when CRS runs on some remaining node; lower
      // versions always roll.
      if(version.compareTo(Version.parseVersion("10.2.0.0.0"),4) >= 0)
      {
        if(crsInfo.isCRSRunningOnAnyNode(nodes))
          crsBean.setRolling(true);
        else
          crsBean.setRolling(false);
      }
      else
        crsBean.setRolling(true);

    } catch (Exception e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
    }

    Route route = new Route("NON_GI_HOME_UPGRADE");
    boolean isConfigWiz = Boolean.getBoolean("oracle.installer.configWizard");

    // Config wizard mode returns "wizard" before the GI home check.
    if (isConfigWiz) 
    { // If configWizard mode we shall be returning wizard

      return new Route("wizard");
    }
    
    // A configured GI home selects GI_HOME_UPGRADE; otherwise NON_GI_HOME_UPGRADE is returned.
    if(CRSInfo.getInstance().isConfiguredGIHomePresent())
    {
      route = new Route("GI_HOME_UPGRADE");
    }
    else
    {
      route = new Route("NON_GI_HOME_UPGRADE");
    }
      
    
    return route;
  }
}
