/*
 * Registers, while the job is being constructed, the config-assistant parameter sets that an HA
 * configuration needs, adding each one to the shared ConfigClient. The order is fixed: the
 * inventory update always comes first, then NETCA when launchNetCA is true, ASMCA when the ASM
 * settings ask for it, EMCA when Cloud Control management is chosen, and CLUVFY when the bean
 * requests it. Every decision is read from the CRSSetupBean at construction time and nothing is
 * deferred, so the bean must be fully populated before this job is created.
 */
package oracle.install.ivw.crs.driver.job;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.CLUVFYHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.config.crs.InvUpdateHelper;
import oracle.install.driver.oui.PrepareConfigJobEx;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.MachineInfo;

/**
 * Preparation Job for HA configuration.  Any config assistants that must be
 * launched as part of HA configuration need to be initialized here.
 */
public class HAPrepareConfigJob extends PrepareConfigJobEx
{
  private CRSSetupBean setupBean;
  private static Logger logger 
                   = Logger.getLogger(HAPrepareConfigJob.class.getName());

  public HAPrepareConfigJob(Object id, 
                                   float weightage, 
                                   String oracleHome,
                                   String aggCfgID, 
                                   CRSSetupBean setupBean,
                                   boolean launchNetCA)
  {
    super(id, weightage, oracleHome, aggCfgID);
    
    this.setupBean = setupBean;
  
    ConfigAssistantParams invCrsFlagToolParams = null;
    String sOracleHome = setupBean.getHaInstallSettings().getOracleHome();           
    String localNode = MachineInfo.getInstance().getLocalMachineName();
    String localNodeFQDN = MachineInfo.getInstance().getFullHostName();

    // For an upgrade, the inventory update also receives the active CRS location; otherwise it
    // gets only the home and the local node.
    if (setupBean.getInstallOption() 
                                == CRSSetupBean.InstallOption.UPGRADE)
    {
      invCrsFlagToolParams = InvUpdateHelper.constructConfigParams(this, 
                                                                   sOracleHome,
                                                                   localNode, 
                                                   setupBean.getActiveCRSLocation());
    }
    else
    {
      invCrsFlagToolParams 
             = InvUpdateHelper.constructConfigParams(this, 
                                                     sOracleHome, 
                                                     localNode);
    }
    // The ConfigClient is shared, so each parameter set registered here joins one common list, in
    // the order of these statements.
    ConfigClient.getConfigClient()
                       .addConfigAssistantParams(invCrsFlagToolParams);
    
    // Add NETCA Config Params    
    if (launchNetCA)
    {
      // NETCA is told whether this is an upgrade and also receives the Windows secure-option
      // settings from the bean.
      boolean isUpgrade 
                = this.setupBean.getInstallOption() 
                                == CRSSetupBean.InstallOption.UPGRADE;      
      ConfigAssistantParams netcaParams 
               = NETCAHelperV2.constructCRSConfigParams(this,
                  this.setupBean.getHaInstallSettings().getOracleHome(),
                  this.setupBean.getWindowsSecureOptionSettings(), isUpgrade);   
      
      ConfigClient.getConfigClient()
        .addConfigAssistantParams(netcaParams);  
    }
          
    ASMSettings asmBean = this.setupBean.getAsmSettings();

    // Add ASMCA Config Params
    if(asmBean.isLaunchASMCA())
    {
      // The ASMCA parameters are built from the same ASM settings object whose flag selected this
      // branch.
      ConfigAssistantParams asmcaParams    
        = ASMCAHelper.constructHaConfigParams(this, asmBean);

      ConfigClient.getConfigClient()
                  .addConfigAssistantParams(asmcaParams);
    }
    
    if (this.setupBean.getCloudControlSettings().getManagementOption()  
                 == CloudControlSettings.ManagementOption.CLOUD_CONTROL)
    {      
      // The old home stays an empty string unless this is an upgrade and the ASM instance lookup
      // succeeds.
      String sOldOracleHome = "";
      if (this.setupBean.getInstallOption() 
                                == CRSSetupBean.InstallOption.UPGRADE)    
      {
        // A failed ASM lookup is logged at INFO and not rethrown, so EMCA is still registered,
        // with an empty old home.
        try
        {
          //Getting the active ASM location
          ASMInstance asmInst = ASMUtility.getInstance().getASMInstance();
          sOldOracleHome = asmInst.getOracleHome().getAbsolutePath();
        }
        catch(ASMUtilityException aue)
        {
          logger.log(Level.INFO,"Exception occurred while getting ASM home:" + aue.getMessage());
        }
      }
      
      // Configure CloudControl service if required
      CloudControlSettings omsSettings 
                                = this.setupBean.getCloudControlSettings();
      
      if(omsSettings.getManagementOption() 
                == CloudControlSettings.ManagementOption.CLOUD_CONTROL)
      {
        // EMCA receives the fully qualified host name, while the inventory update above uses the
        // short local machine name.
        ConfigAssistantParams emcaParams    
            = EMCAHelper.constructHaConfigParams(this, 
                                                 this.setupBean, 
                                                 localNodeFQDN,
                                                 sOldOracleHome);
              
        ConfigClient.getConfigClient()
                      .addConfigAssistantParams(emcaParams);
      }     
    }
    
    // CLUVFY is added last, so it follows every other assistant registered by this job.
    if (this.setupBean.isLaunchCluvfy())
    {
      // Add CLUVFY Config Params      
      ConfigAssistantParams cluvfyParams           
              = CLUVFYHelper.constructConfigParams(this,this.setupBean);         
        
      ConfigClient.getConfigClient()
                     .addConfigAssistantParams(cluvfyParams);      
    }    
  }

}
