/*
 * Builds, in a fixed order, the parameter sets for each configuration assistant and registers each
 * one with the shared ConfigClient singleton, all from inside the constructor. It first picks a
 * node list based on the install option. It then asks whether the new home is shared across those
 * nodes, and on upgrade whether the old home's inventory directory is shared. The inventory-update
 * entry is registered unconditionally. Every later entry depends on a constructor flag, a setting
 * in the setup bean, or a flag on the CRSSetupDriver singleton.
 */
package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.CLUVFYHelper;
import oracle.install.config.crs.DropDBHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.config.crs.IPMICAHelper;
import oracle.install.config.crs.InvUpdateHelper;
import oracle.install.config.crs.MGMTCAHelper;
import oracle.install.config.crs.MgmtDBCACDBHelper;
import oracle.install.config.crs.MgmtDBCAHelper;
import oracle.install.config.crs.RHPSHelper;
import oracle.install.config.crs.RHPUpgradeHelper;
import oracle.install.driver.oui.PrepareConfigJobEx;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;

/**
 * 
 * CRS OUI integration - A PrepareConfigJob implementation
 * 
 * The job is responsible for collecting the list of configuration tool 
 * information that is passed onto OUI's client API (singleton 
 * ConfigClient.getConfigClient()).
 *
 * Each configuration tool needs to be registered with the config client.
 * 
 */
public class CRSPrepareConfigJob extends PrepareConfigJobEx
{
  /**
   * Records failures of the shared-path lookups; those failures are not rethrown.
   */
  private static Logger logger =
      Logger.getLogger(CRSPrepareConfigJob.class.getName());

  // reference to the bean passed into the constructor
  private CRSSetupBean setupBean = null;

  /**
   * Constructor
   * 
   * @param   id                   job id
   * @param   weightage            job weightage
   * @param   oracleHome           oracle home
   * @param   aggCfgID             aggregate configuration id
   * @param   setupBean            the CRS setup bean
   * @param   bDoneRunNetca        whether to register NETCA
   * @param   bDoneRunMgmtDBCACDB  whether to register MgmtDBCA in CDB mode
   * @param   bDoneRunMgmtDBCADB   whether to register MgmtDBCA in non-CDB mode
   * @param   bDoneRunMgmtCA       whether to register MGMTCA
   * 
   */
  public CRSPrepareConfigJob(Object id, float weightage, String oracleHome, String aggCfgID,
            CRSSetupBean setupBean,
            boolean bDoneRunNetca,
            boolean bDoneRunMgmtDBCACDB,
            boolean bDoneRunMgmtDBCADB,
            boolean bDoneRunMgmtCA)
  {
    // Make call to super to configure this job 
    super(id, weightage, oracleHome, aggCfgID);

    // make reference to the setup bean
    this.setupBean = setupBean;

    // Its oracle home is the path whose sharing is checked and the home handed to the inventory
    // and NETCA helpers.
    CRSInstallSettings crsBean = this.setupBean.getCrsInstallSettings();
    String localNode = MachineInfo.getInstance().getLocalMachineName();
    String localNodeFQDN = MachineInfo.getInstance().getFullHostName();
    String sOracleHome = crsBean.getOracleHome();
    String sOldOracleHome = null;
    List<String> nodes = null;
    boolean isShared = false;
    boolean isOldHomeShared = false;
    ConfigAssistantParams invCrsFlagToolParams = null;
    ClusterConfig clusterConfig = crsBean.getClusterConfig();
    // A config install uses every public node name from the cluster config. An upgrade uses only
    // the nodes the user selected and records the active CRS home as the old home. Any other
    // option leaves nodes and the old home null, so the sharing checks are skipped.
    switch (setupBean.getInstallOption())
    {
      case CRS_CONFIG:
           nodes = clusterConfig.getPublicNodeNames(false);
           break;
      case UPGRADE:
           nodes = crsBean.getNodesSelected();
           sOldOracleHome = setupBean.getActiveCRSLocation();
           break;
      default:
           // nothing done
    }
    // Sharing is only checked when there are at least two nodes; a single node or a null list
    // keeps isShared false. For example, with nodes [n1, n2] the home is queried across both
    // names, as seen from the local node.
    if (nodes != null && nodes.size() > 1)
    {
      try
      {
        isShared = Cluster.isSharedPath(sOracleHome,
              nodes.toArray(new String[0]),
              localNode);
        // The old home itself is not tested, only its inventory subdirectory; for example, an old
        // home of /u01/grid is checked as /u01/grid/inventory.
        if (sOldOracleHome != null)
        {
          isOldHomeShared =
             Cluster.isSharedPath(new File(sOldOracleHome, "inventory").getAbsolutePath(),
             nodes.toArray(new String[0]),
             localNode);
        }
      }
      catch (SharedDeviceException e)
      {
        // Failures only drop to INFO logging, so the flag whose lookup threw stays false and
        // registration carries on.
        logger.log(Level.INFO, "exception from Cluster.isSharedPath", e);
      }
      catch (InvalidNodeListException e)
      {
        logger.log(Level.INFO, "exception from Cluster.isSharedPath", e);
      }
    }

    // inventory update; on upgrade the old home is passed as well
    if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
    {
      // The upgrade overload also receives the old home and whether its inventory is shared, so
      // the inventory update can account for both homes.
      invCrsFlagToolParams = InvUpdateHelper.constructConfigParams(this, sOracleHome,
         localNode, nodes, isShared, sOldOracleHome, isOldHomeShared);
    }
   else
    invCrsFlagToolParams = InvUpdateHelper.constructConfigParams(this, sOracleHome,
          localNode, nodes, isShared);

    // Add the InvUpdateTool client parameters to the config client
    ConfigClient.getConfigClient().addConfigAssistantParams(invCrsFlagToolParams);

    // NETCA
    if (bDoneRunNetca)
    { 
      // Passes upgrade mode to the NETCA helper; this block runs only when the caller set
      // bDoneRunNetca.
      boolean isUpgrade = (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE);
      ConfigAssistantParams netcaParams =
         NETCAHelperV2.constructCRSConfigParams(this, 
         this.setupBean.getCrsInstallSettings().getOracleHome(),
         this.setupBean.getWindowsSecureOptionSettings(),
         isUpgrade);
      ConfigClient.getConfigClient().addConfigAssistantParams(netcaParams);
    }
    // ASMCA
    ASMSettings asmBean = setupBean.getAsmSettings();
    // ASMCA is registered only when the ASM settings ask for it to be launched.
    if (asmBean.isLaunchASMCA())
    {
      ConfigAssistantParams asmcaParams = 
        ASMCAHelper.constructCrsConfigParams(this, asmBean);
      ConfigClient.getConfigClient().addConfigAssistantParams(asmcaParams);
    }
    
    CRSInstallSettings crsInstallSettings = this.setupBean.getCrsInstallSettings();
    // IPMI configuration is added only when CRS settings exist and IPMI use was chosen.
    if(crsInstallSettings != null && crsInstallSettings.getUseIPMI())
    {
      ConfigAssistantParams ipmiParams = IPMICAHelper.constructConfigParams(this,
        setupBean.getCrsInstallSettings());
      ConfigClient.getConfigClient().addConfigAssistantParams(ipmiParams);
    }
    
    // The bean's configure-management-database choice gates all three assistants below, and each
    // one is then gated by its own constructor flag, so any combination of them can be registered.
    if (crsInstallSettings.isConfigureMgmtDBSelected())
    { 
      // MgmtDBCA in CDB mode
      if (bDoneRunMgmtDBCACDB)
      { 
        ConfigAssistantParams mgmtCDBParams =
            MgmtDBCACDBHelper.constructConfigParams(this, this.setupBean);
        ConfigClient.getConfigClient().addConfigAssistantParams(mgmtCDBParams);
      }

      // MgmtDBCA in non-CDB mode 
      if (bDoneRunMgmtDBCADB)
      { 
        ConfigAssistantParams mgmtDBParams =
            MgmtDBCAHelper.constructConfigParams(this, this.setupBean);
        ConfigClient.getConfigClient().addConfigAssistantParams(mgmtDBParams);
      }

      // MGMTCA
      if (bDoneRunMgmtCA)
      { 
        ConfigAssistantParams mgmtCAParams =
            MGMTCAHelper.constructConfigParams(this, this.setupBean);
        ConfigClient.getConfigClient().addConfigAssistantParams(mgmtCAParams);
      }
    }
    
    // EMCA will be only launched if ManagementOption is CLOUD_CONTROL
    if(setupBean.getCloudControlSettings().getManagementOption() 
    		== CloudControlSettings.ManagementOption.CLOUD_CONTROL)
    {
      // EMCA receives the local fully qualified host name and the old home, which is null unless
      // the install option is upgrade.
      CloudControlSettings omsSettings = setupBean.getCloudControlSettings();
      if ((omsSettings.getManagementOption() == 
    		  CloudControlSettings.ManagementOption.CLOUD_CONTROL))
        {
    		  ConfigAssistantParams emcaParams =
    				  EMCAHelper.constructCrsConfigParams(this, setupBean, localNodeFQDN, sOldOracleHome);
    		  ConfigClient.getConfigClient().addConfigAssistantParams(emcaParams);
        }
    }

    // Launch RHPUpgrade
    CRSSetupDriver setupDriver = (CRSSetupDriver) SetupDriver.getInstance();
    
    // The driver singleton is cast to CRSSetupDriver, so a driver of any other type throws
    // ClassCastException here. Its flags decide RHP upgrade, DropDB and RHPS registration.
    if(setupDriver.isLaunchRHPUpgrade())
    {
      ConfigAssistantParams rhpUgradeParams =
          RHPUpgradeHelper.constructConfigParams(this, this.setupBean);
      ConfigClient.getConfigClient().addConfigAssistantParams(rhpUgradeParams);
    }

    // Launch DropDB
    
    if (setupDriver.isLaunchDropDB())
    {
      ConfigAssistantParams dropDBParams =
          DropDBHelper.constructConfigParams(this, this.setupBean);
      ConfigClient.getConfigClient().addConfigAssistantParams(dropDBParams);
    }
    
    // Unlike its neighbours, cluster verification is gated by the setup bean rather than by the
    // driver.
    if (this.setupBean.isLaunchCluvfy()) 
    {
          ConfigAssistantParams cluvfyParams =
                  CLUVFYHelper.constructConfigParams(this, this.setupBean);
          ConfigClient.getConfigClient().addConfigAssistantParams(cluvfyParams);
    }
    
    // Launch RHPS  
    if (setupDriver.isLaunchRHPS())
    {
      // RHPS is the last assistant added to the config client.
      ConfigAssistantParams rhpsParams =
          RHPSHelper.constructConfigParams(this, this.setupBean);
      ConfigClient.getConfigClient().addConfigAssistantParams(rhpsParams);
    }                 
  }
}
