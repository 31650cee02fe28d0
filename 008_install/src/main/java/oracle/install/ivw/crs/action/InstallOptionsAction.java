/*
 * Sets up the installer beans for the chosen install option and picks the next route. execute only
 * turns on the oracle.installer.force property. transition sets launch flags for ASMCA, cluvfy and
 * the CRS install and upgrade steps on the CRSSetupBean, ASMSettings and CRSInstallSettings beans
 * from the flow context. For an upgrade it checks whether CRS is configured to choose CRS or HA
 * upgrade, and for a CRS upgrade it copies the cluster name, voting disks and OCR paths from the
 * existing stack. It then applies an ORACLE_HOSTNAME value to the local cluster node, clears the
 * status message and returns "setup_wizard" or the result of getRoute.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.InstallOptionsValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;

/**
 * This action is used to choose install options.
 */
@ValidatorRef(InstallOptionsValidator.class)
public class InstallOptionsAction implements Action
{
   /**
    * Default logger
    */
   private Logger logger = Logger.getLogger(InstallOptionsAction.class.getName());

   /**
    * Indicates if setupWizard is set or not.
    */
   private static final boolean isSetupWizard      = 
		   Boolean.getBoolean("oracle.installer.setupWizard");  
   
   /**
    * Like isSetupWizard, this is read once at class load and is true only for the value "true".
    */
   private static final boolean isGridConfig = 
		   Boolean.getBoolean("oracle.installer.gridConfig");


   /**
    * {@inheritDoc}
    *
    * @param flowContext
    */
   
   public final void execute(FlowContext flowContext)
   {
	  /*
	   * Enable force mode for the installer.
	   */ 
	  System.setProperty("oracle.installer.force", "true");
      logger.log(Level.INFO, "InstallOption Action Entering and Exiting execute");
   }
   
   /**
    * {@inheritDoc}
    *
    * @param flowContext
    * @return
    */
   
   public final Route transition(FlowContext flowContext)
   {
	  // The platform check decides whether the CRS install and upgrade launch flags are switched
	  // on below.
	  boolean windows = PlatformInfo.getInstance().isWindows(); 
	   
      // None of the three beans is null-checked, so each must already be in the flow context
      // before transition runs.
      CRSSetupBean crsSetupBean = 
           (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
      
      ASMSettings asmBean = 
           (ASMSettings) flowContext.getBean(ASMSettings.class);
      
      CRSInstallSettings crsHome =
            (CRSInstallSettings)
           flowContext.getBean(CRSInstallSettings.class);
      
      // The status text stays on screen while the system is probed and is cleared by
      // showStatus(null) near the end.
      Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString("INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE", "Detecting system information", new Object[0]));
      
      switch (crsSetupBean.getInstallOption())
      {
         case CRS_CONFIG:
        	asmBean.setLaunchASMCA(false);
            crsSetupBean.setLaunchCluvfy(true);
            // On other platforms launchCrsInst is not touched here, so it keeps its earlier value
            // rather than being set to false.
            if (windows) {
            	crsHome.setLaunchCrsInst(true);         	
            }
            crsHome.setLaunchCrsUpgrd(false);
            break;
            
         // A fresh HA configuration runs ASMCA without ASM migration and turns off the CRS
         // install, CRS upgrade and GNS steps.
         case HA_CONFIG:
        	asmBean.setLaunchASMCA(true);
            asmBean.setMigrateASM(false);
            crsSetupBean.setLaunchCluvfy(true);
            crsHome.setLaunchCrsInst(false);
            crsHome.setLaunchCrsUpgrd(false);
            crsHome.setConfigureGNS(false);
            break;
            
         // ASMCA starts off for every upgrade and is switched on only in the cases below. Any
         // exception during detection is logged as SEVERE and the rest of the detection is
         // skipped, but launchCrsInst is still set to false after the catch.
         case UPGRADE:
        	asmBean.setLaunchASMCA(false);
            try
            {
               CRSInfo crsInfo = CRSInfo.getInstance();
               ASMInstance asmInstance;
               try
               {
            	   asmInstance = 
                       ASMUtility.getInstance().getASMInstance();
               }
               catch(ASMUtilityException ae)
               {
            	   // A failed ASM lookup is logged and counts as no instance; the instance is only
            	   // used by the HA branch.
            	   asmInstance = null;
               	   logger.log(Level.WARNING, ae.getMessage());
               }
               String strClusterName;
            
               // A configured CRS makes this a CRS upgrade; otherwise the HA-upgrade branch runs.
               if (crsInfo.isCRSConfigured())
               {
                  // CRS present. Other thing to see is if it is HAInstall
                  crsSetupBean.setUpgradeOption(
                        CRSSetupBean.UpgradeOption.CRS_UPGRADE);
                  crsHome.setConfigureGNS(false);
                  // With a configured GI home, ASM migration is forced on and ASMCA off.
                  if (CRSInfo.getInstance().isConfiguredGIHomePresent()) 
                  { 
                	  // new Grid Infrastructure home is configured on this cluster
                	  asmBean.setMigrateASM(true);
                	  asmBean.setLaunchASMCA(false);
                  }
                  else
                  {
                	  // Without a GI home, ASMCA runs only if migration was already chosen in the
                	  // bean.
                	  if (asmBean.getMigrateASM()) {
                		  /* 
                		   * No GI home configured and ASM migration involved:
                		   * launch ASM for the new home.
                		   */
                		  asmBean.setLaunchASMCA(true);
                	  }
                  }
                  crsSetupBean.setLaunchCluvfy(true);
                  if (windows) {
                	  crsHome.setLaunchCrsUpgrd(true);         	
                  }
                  
                  /** Take the cluster name from the existing CRS **/
                  if (crsInfo.isCRSRunningOnLocalNode()  || !crsInfo.isConfiguredGIHomePresent()) {
                	  // Set only when CRS runs on the local node or no GI home is configured.
                	  strClusterName = crsInfo.getClusterName();
                	  // The existing cluster name replaces the bean's only when CRS runs on this
                	  // node or no GI home is configured.
                	  crsHome.setClusterName(strClusterName);
                  }
                  
                  /*
                   * Manually populate voting disk locations
                   */
                  String strCrsLoc  = crsSetupBean.getActiveCRSLocation();
                  // The active CRS home and version, parsed by Version.getVersion, are used to
                  // query the existing voting disks.
                  String strCrsVersion = crsHome.getActiveCRSVersion();
                  VoteDiskInfo[] voteDiskInfo  = null;
                  ClusterInfo clusterInfo = null;
            	  
            	 // If either lookup fails, the error is logged at INFO level, voteDiskInfo stays
            	 // null and the voting disk settings are left as they are.
            	 try {
            		 clusterInfo = new ClusterInfo(strCrsLoc);
            		 voteDiskInfo = 
            			 clusterInfo.getVoteDiskLocations(Version.getVersion(strCrsVersion));
            	 }catch (ConfigurationException ce) {
            		 logger.log(Level.INFO, "ConfigurationException while getting voting disk locations", ce);
            	 }catch (ClusterInfoException ce) {
            		 logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", ce);
            	 }
            	 
            	 if (voteDiskInfo != null && voteDiskInfo.length > 0) {
	            	 // Only the first voting disk decides the storage option. If it is on ASM, its
	            	 // disk group becomes the ASM disk group name; otherwise every disk path is
	            	 // collected in the order reported, so three disks give a list of three paths.
	            	 VoteDiskInfo primaryVotingDisk = voteDiskInfo[0];
	            	 if (primaryVotingDisk != null) {
	            		 int isASMpath = primaryVotingDisk.isASMPath();
	            		 // 1: voting disk is on ASM
	            		 if (isASMpath == 1) {
	            			 // The storage option is set to 2 when the first voting disk is on ASM
	            			 // and to 4 otherwise.
	            			 crsHome.setStorageOption(2);
	            			 DiskGroupSettings diskGroupSettings = new DiskGroupSettings();
	            			 String vdskgroup = primaryVotingDisk.getGroup();
	            			 diskGroupSettings.setGroupName(vdskgroup);
	            			 asmBean.setDiskGroupSettings(diskGroupSettings);
	            		 }else {
	            			 crsHome.setStorageOption(4);
	            			 /*
	            			  * Add all the vdisk paths into the ArrayList
	            			  */
	            			 ArrayList<String> votingDiskLocations = new ArrayList<String>();
	            			 for (int i = 0; i < voteDiskInfo.length; i++) 
	            			 {
	            				 String vDiskLocation = voteDiskInfo[i].getPath();
	            				 votingDiskLocations.add(vDiskLocation);
	            			 }
	            			 crsHome.setVDSKLocations(votingDiskLocations);
	            		 }
	            	 }
            	}	
            	/*
             	 * Manually populate OCR locations
             	 */
            	OCRInfo ocrInfo =  null;
            	 
            	try {
            		 // OCR locations are read through a static call with a fixed version string;
            		 // as above, failures are logged and leave ocrInfo null.
            		 ocrInfo = ClusterInfo.getOCRLocations(Version.getVersion("10.2.0.0.0"));
            	} catch (ConfigurationException ce) {
            		logger.log(Level.INFO, "ConfigurationException while getting ocr locations", ce);
            	} catch (ClusterInfoException ce) {
            		logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", ce);
            	}
            	
            	// A null ocrInfo gives null paths, which skips the OCR update.
            	String OCRpaths[] = ocrInfo != null ? ocrInfo.getPaths() : null; 
            	//OCR locations on ASM are left as they are
            	if (OCRpaths != null && OCRpaths.length > 0) {
	            	String path = OCRpaths[0];
	            	//code to swap OCR location list    	
	            	if (path != null && path.length() > 0) 
	                {
	            		//OCR is not on ASM
	            		if (!path.startsWith("+")) {                    			
	            			// Only OCR paths that do not start with "+" are copied into the
	            			// settings; when the first path starts with "+", the OCR locations in
	            			// the bean stay unchanged. The paths go into a resizable list because
	            			// Collections.swap needs a list that allows set.
	            			ArrayList<String> ocrLocations = 
	            				new ArrayList<String> (Arrays.asList(ocrInfo.getPaths()));
	            			// path is the first element, so indexOf finds it at index 0.
	            			Collections.swap(ocrLocations, 0, ocrLocations.indexOf(path));
	            			crsHome.setOCRLocations(ocrLocations);
	            		}
	                }
            	}
                
               }
               else
               {
                  // this is a HA upgrade
                  crsSetupBean.setUpgradeOption(
                        CRSSetupBean.UpgradeOption.HA_UPGRADE);
                  // Example of an HA upgrade: ASM is running and a GI home is configured, so
                  // migration is set on and ASMCA stays off from the earlier
                  // setLaunchASMCA(false). With ASM running and no GI home, ASMCA is also turned
                  // on.
                  crsSetupBean.setLaunchCluvfy(true);
                  if(asmInstance != null || CRSInfo.getInstance().isConfiguredGIHomePresent())
                  {
                	  /*
                	   * Set Migrate to ASM flag to auto_checked
                	   */
                	  asmBean.setMigrateASM(true);
                	  if (!CRSInfo.getInstance().isConfiguredGIHomePresent()) {                		  
                		  /*
                		   * launch ASM ca only if GI home is 
                		   * not configured
                		   */
                		  asmBean.setLaunchASMCA(true);
                	  }
                  }
               }
            }
            catch(Exception e)
            {
               logger.log(Level.SEVERE, e.getMessage());
            }
            // Runs even after a caught exception, so an upgrade never launches the CRS install
            // step.
            crsHome.setLaunchCrsInst(false);
            break;
            
         // Both software-only options turn every launch flag off, because nothing is configured.
         case CRS_SWONLY:
         case HA_SWONLY:
            asmBean.setLaunchASMCA(false);
            crsSetupBean.setLaunchCluvfy(false);
            crsHome.setLaunchCrsInst(false);
            crsHome.setLaunchCrsUpgrd(false);
            break;
         default:
            // no-op
            break;
      }
      
      /*
       * Take the Oracle hostname from the response file or the command line
       * and use it as the name of the local node in the cluster configuration.
       */
      String oracleHostname = null;

	  final String propertyKey = "ORACLE_HOSTNAME"; 
      // The response file value wins over the command line, and an empty value counts as missing.
      String rspFileHostname = InstallHelper.getResponseFileValue(propertyKey);
      if(rspFileHostname != null && !rspFileHostname.isEmpty()) {
    	  logger.info("Oracle Hostname from response file: " + rspFileHostname);
    	  oracleHostname = rspFileHostname;
      } else {
    	  String cmdLineHostname = InstallHelper.getCmdLineArgValue(propertyKey);
    	  if(cmdLineHostname != null && !cmdLineHostname.isEmpty()) {
        	  logger.info("Oracle Hostname from command line: " + cmdLineHostname);
    		  oracleHostname = cmdLineHostname;
    	  }
      }
      
      // With no hostname from either source, the bean's host name and the cluster config are left
      // unchanged.
      if(oracleHostname != null) {
    	  logger.info("Old bean oracle hostname: " + crsSetupBean.getOracleHostName() +
    			  ", new bean oracle hostname: " + oracleHostname);
    	  crsSetupBean.setOracleHostName(oracleHostname);
    	  
			ClusterConfig clusterConfig = crsHome.getClusterConfig();
			if (clusterConfig != null) {
				List<ClusterNode> clusterNodes = clusterConfig.getClusterNodes();
				if (clusterNodes != null && !clusterNodes.isEmpty()) {
					for (ClusterNode clusterNode : clusterNodes) {
						if (clusterNode != null) {
							// Only SingleClusterNode entries are checked; other node types are
							// skipped without a log message.
							if (clusterNode instanceof SingleClusterNode) {
								SingleClusterNode singleClusterNode = (SingleClusterNode) clusterNode;
								String clusterNodeName = singleClusterNode
										.getPublicNodeName();
								if (clusterNodeName != null) {
									MachineInfo machineInfo = MachineInfo
											.getInstance();
									// Every node whose public name resolves to this machine gets
									// the new hostname. Its VIP name, derived from the new
									// hostname, and the HUB node type are filled in only when they
									// are not already set.
									if (machineInfo.isLocalHost(clusterNodeName)) {
										logger.info("Old cluster config local node name: "
												+ clusterNodeName
												+ ", new cluster config local node name: "
												+ oracleHostname);
										singleClusterNode.setPublicNodeName(oracleHostname);
										String currentNodeVip = singleClusterNode.getVirtualHostName();
										if(currentNodeVip == null) {
											singleClusterNode.setVirtualHostName(machineInfo.getDefVIPName(oracleHostname));
										}
										ClusterNode.NodeType nodeType = singleClusterNode.getNodeType();
										if(nodeType == null) {
											singleClusterNode.setNodeType(ClusterNode.NodeType.HUB);
										}
									}
								} else {
									logger.warning("Cluster node has a null name.");
								}
							}                            	
						} else {
							logger.warning("Cluster node is null.");
						}
					}

				}
			}
      }

      // Clears the status message shown at the start of transition.
      Application.showStatus(null);

      logger.log(Level.INFO, "InstallOptionsAction Actions.transition called");
      //Setup wizard and grid config take their own route
      if(isSetupWizard || isGridConfig)
      {
        // Both wizard modes take the same route and skip getRoute entirely.
        return new Route("setup_wizard");
      }
      else
      {
        return getRoute(crsSetupBean);
      }
   }
   
   /**
    * CRS_CONFIG gives "crs" on every platform, and either software-only option gives "crs_sw_only"
    * on Windows. Every other case, such as HA_CONFIG, UPGRADE, software-only on other platforms or
    * a null option, returns SUCCESS, because the == comparisons do not throw on null.
    */
   public static Route getRoute(CRSSetupBean crsSetupBean){
    boolean isWindows = PlatformInfo.getInstance().isWindows();
    Route route = null;
    if(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG){
        route = new Route("crs");
    }
    else if(isWindows && 
            (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY
             || crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY))
    {
      // For oui wizard on windows for ha_swonly and crs_swonly
      route = new Route("crs_sw_only");
    }
    else{
      route = Route.SUCCESS;
    }
    return route;    
   }
}
