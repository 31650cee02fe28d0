/*
 * Chooses the storage route after the storage screens and sets the launchASMCA flag on the ASM
 * settings. Storage option 3 turns the flag off and goes to REMOTE_ASM. Any other option turns it
 * on. The ASM storage type, the install option, a management database preference, and the cluster
 * class with its GIMR option then pick among LOCAL_GIMR, REMOTE_GIMR, ASM_ON_NAS and NO_GIMR.
 */
package oracle.install.ivw.crs.action;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.ASMSettings.ASMStorageType;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterClass;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GIMROption;
import oracle.install.ivw.crs.bean.CRSSetupBean;

public class StorageFlowDeciderAction extends DefaultAction
{
  @Override
  public Route transition(FlowContext flowContext) 
  {
    CRSSetupBean crsBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsInstallSettings = crsBean.getCrsInstallSettings();
    ASMSettings asmSettings = crsBean.getAsmSettings();
    if(crsInstallSettings.getStorageOption() == 3)
    {
      asmSettings.setLaunchASMCA(false);
      return new Route("REMOTE_ASM");
    }
    else 
    {
      asmSettings.setLaunchASMCA(true);
      if(asmSettings.getASMStorageType() == ASMStorageType.ASM)
      {
        if (crsBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG)
        {
        // The preference is read as text, and Boolean.valueOf gives false for anything but a
        // case-insensitive "true", including null.
        boolean isGIMREnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.mgmtDB")); 
        if(isGIMREnabled)
        {
          // Plain ASM storage that fits neither GIMR case, such as a member cluster with a local
          // GIMR option, falls through to NO_GIMR.
          if(crsInstallSettings.getClusterClass() == ClusterClass.MEMBER && 
              crsInstallSettings.getGIMROption() == GIMROption.REMOTE)
          {
            return new Route("REMOTE_GIMR");
          }
          else if((crsInstallSettings.getClusterClass() == ClusterClass.STANDALONE ||
                   crsInstallSettings.getClusterClass() == ClusterClass.DOMAIN) && 
                  crsInstallSettings.getGIMROption() == GIMROption.LOCAL)
          {
            return new Route("LOCAL_GIMR");
          }
        }
      }
      
      }

      else if(asmSettings.getASMStorageType() == ASMStorageType.ASM_ON_NAS)
      {
        return new Route("ASM_ON_NAS");
      }
      
      return new Route("NO_GIMR");
    }
  }  
}
