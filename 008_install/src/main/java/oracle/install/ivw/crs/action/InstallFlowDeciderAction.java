/*
 * Turns the install option in the flow context's CRSSetupBean, and for upgrades its upgrade
 * option, into the Route the installer flow follows next. When the setupWizard or gridConfig
 * property is set, a CRS software-only install is sent to the grid-setup software-only route
 * before the main switch runs. An HA upgrade looks for a running ASM instance and a configured GI
 * home to choose between two upgrade routes. An add-node install may first empty the cluster node
 * list, then puts a CRSNodeScalerBean into the flow context. Options the switches do not handle
 * return Route.SUCCESS.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSImageSetupDriver;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;

/**
 * This action is used to determine the flow after the install options are
 * chosen. This action acts like a switchcase for install options.
 */
public class InstallFlowDeciderAction extends DefaultAction
{
   /**
    * Each route is built once when the class loads and returned by transition as the flow's next
    * step, matched by its name.
    */
   public static final Route   ROUTE_FRESH_CRS_INSTALL   =
         new Route("FRESH_CRS_INSTALL");
   public static final Route   ROUTE_FRESH_HA_INSTALL    =
         new Route("FRESH_HA_INSTALL");
   public static final Route   ROUTE_CRS_UPGRADE         =
         new Route("UPGRADE_CRS");
   public static final Route   ROUTE_HA_UPGRADE          =
         new Route("UPGRADE_HA");
   public static final Route   ROUTE_SWONLY_INSTALL      =
         new Route("SWONLY_INSTALL");
   public static final Route   ROUTE_HA_UPGRADE_NO_ASM_PASS          =
         new Route("UPGRADE_HA_NO_ASM_PASS");
   public static final Route   ROUTE_GRID_SETUP_SWONLY			= 
		   new Route("GRID_SETUP_SWONLY");
   public static final Route   ROUTE_CRS_ADDNODE_CONFIG         =
		   new Route("CRS_ADDNODE_CONFIG");
   
   private Logger              logger                    = Logger.getLogger(InstallFlowDeciderAction.class.getName());
   
   /**
    * Boolean.getBoolean is true only when the system property holds "true" (any case), and it is
    * read once at class load, so setting the property later has no effect here.
    */
   private static final boolean isSetupWizard      = 
		   Boolean.getBoolean("oracle.installer.setupWizard");	
   
   private static final boolean isGridConfig       = 
		   Boolean.getBoolean("oracle.installer.gridConfig");
   
   @Override
   public Route transition(FlowContext flowContext)
   {  
      CRSSetupBean crsSetupBean =
            (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
      
      // setup wizard and grid config have their own software-only route
      if (isSetupWizard || isGridConfig) {
    	  // The setup bean must already be in the flow context with an install option set, since a
    	  // switch on a null enum throws NullPointerException.
    	  switch (crsSetupBean.getInstallOption())
    	  {
    	  case CRS_SWONLY:
    		  // invoke swonly setup
    		  return ROUTE_GRID_SETUP_SWONLY;
    	  default:
    		  // o.w let it continue
    		  break;
    	  }
      }
      
      // Under the wizard flags only CRS_SWONLY leaves early, so HA_SWONLY still reaches this
      // switch and gets ROUTE_SWONLY_INSTALL.
      switch (crsSetupBean.getInstallOption())
      {
         case CRS_SWONLY:
            return ROUTE_SWONLY_INSTALL;
            
         case CRS_CONFIG:
            return ROUTE_FRESH_CRS_INSTALL;
            
         case HA_SWONLY:
            return ROUTE_SWONLY_INSTALL;
            
         case HA_CONFIG:
            return ROUTE_FRESH_HA_INSTALL;

         case UPGRADE:
            //check if crs upgrade or ha upgrade
            switch (crsSetupBean.getUpgradeOption())
            {
               case CRS_UPGRADE:
                  return ROUTE_CRS_UPGRADE;
                  
               case HA_UPGRADE:
                  ASMInstance asmInstance;
                  try
                  {
                	  asmInstance = 
                			  ASMUtility.getInstance().getASMInstance();
                  }
                  catch(ASMUtilityException ae)
                  {
                	  // A failed lookup is handled the same as finding no ASM instance, which
                	  // leads to the no-ASM route.
                	  asmInstance = null;
                  }

                  //check if Oracle ASM migration is needed
                  if(asmInstance != null && !CRSInfo.getInstance().isConfiguredGIHomePresent())
                  {
                	  // Example: ASM is running and no configured GI home exists, so the route is
                	  // HA upgrade; if a GI home is configured, the no-ASM route is taken even
                	  // though ASM runs.
                	  return ROUTE_HA_UPGRADE;
                  }
                  else
                  {
                	  return ROUTE_HA_UPGRADE_NO_ASM_PASS;
                  }                     

               // An upgrade option other than CRS or HA ends the flow decision with SUCCESS.
               default:
                  return Route.SUCCESS;
            }
            
         case CRS_ADDNODE:
            /*
             * If cluster nodes list not present in responsefile, then initialize
             * ClusterConfig object.
             */
            String clusterNodesRspFile = InstallHelper.getResponseFileValue("oracle.install.crs.config.clusterNodes");
            // When the response file has no cluster nodes value or an empty one, the node list is
            // replaced with an empty list. If the install settings or the cluster config is null,
            // the list is left as it is.
            if(clusterNodesRspFile == null || clusterNodesRspFile.isEmpty()) {
	            CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
	            if(crsInstallSettings != null) {
	            	ClusterConfig clusterConfig = crsInstallSettings.getClusterConfig();
					if(clusterConfig != null) {
						List<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
						clusterConfig.setClusterNodes(clusterNodes);
					}
	            }
            }
            
            // The scaler bean is built after the node list reset above and added to the flow
            // context so that later add-node steps can read it.
            CRSNodeScalerBean crsNodeScalerBean = CRSImageSetupDriver.getCRSNodeScalerBean(crsSetupBean, false);          
            flowContext.addBean(crsNodeScalerBean);
            return ROUTE_CRS_ADDNODE_CONFIG;
         default:
            break;
      }
      // Reached by any install option the switch does not list.
      return Route.SUCCESS;
   }
}
