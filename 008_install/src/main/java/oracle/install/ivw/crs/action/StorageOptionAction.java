package oracle.install.ivw.crs.action;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.cluster.ClusterConfig;

/**
 * This class uses the selected storage option to determine
 * what needs to be configured for the selected storage.
 */
public class StorageOptionAction extends DefaultAction {
  @Override
  public Route transition(FlowContext ctx) {    
    CRSSetupBean crsSetupBean = (CRSSetupBean)ctx.getBean(CRSSetupBean.class);
    CRSInstallSettings crsBean = (CRSInstallSettings) ctx.getBean(CRSInstallSettings.class);
    
    // Only configure installs touch the ASM flags; software-only and other options go through
    // unchanged.
    if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG)
    {      
      // make sure to reset all default values for the installation options
      // and then customize based on what the user picked
      if (crsBean.getClusterConfig().getClusterType() != ClusterConfig.ClusterType.APPLICATION) {
        ASMSettings asmBean = (ASMSettings) ctx.getBean(ASMSettings.class);
        int iStorageOption = crsBean.getStorageOption();
        // 2 is local ASM, which needs ASMCA and never a migration; 3 is remote ASM, which needs no
        // local ASMCA.
        if (iStorageOption == 2) {
          asmBean.setLaunchASMCA(true);
          asmBean.setMigrateASM(false);
        } else if (iStorageOption == 3) {
          asmBean.setLaunchASMCA(false);
        } else {
          // by default there is no configuration required to leverage the
          // storage option. Reset to the defaults
          asmBean.setLaunchASMCA(false);
        }
      }
    }

    return new Route("success");
  }
}
