/*
 * Decides the Windows Oracle home user for grid installs and upgrades, and whether its selection
 * can be filled in without asking. execute applies the common defaults and then, for a silent
 * software-only CRS install with no user given, picks the LocalSystem built-in user. check runs as
 * a condition routine. It fills in WindowsSecureOptionSettings and returns MATCHED when a user can
 * be chosen automatically. It returns a route result for configuration-wizard CRS upgrades without
 * a management database, and MISMATCHED otherwise. transition picks the next screen from the same
 * wizard properties and install options.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.CRSSetupBean.InstallOption;
import oracle.install.ivw.crs.bean.CRSSetupBean.UpgradeOption;
import oracle.install.library.util.WinHelper;

@UIRef("WindowsSecureOptionUI")
public class WindowsSecureOptionAction extends oracle.install.ivw.common.action.WindowsSecureOptionAction
          implements ConditionRoutine{
  
  private Logger logger =  Logger.getLogger(WindowsSecureOptionAction.class.getName());
  private Resource resource = Application.getInstance().getResource(CommonDialogLabelResID.class.getName());
  
    @Override
    public void execute(FlowContext ctx) {
      // The parent's defaults are applied first, so the LocalSystem fallback below only fills a
      // user name still null after it.
      super.execute(ctx);
      WindowsSecureOptionSettings windowsSecureOptionSettings =
        (WindowsSecureOptionSettings)ctx.getBean(WindowsSecureOptionSettings.class);
        CRSSetupBean crsSetupBean = (CRSSetupBean)ctx.getBean(CRSSetupBean.class);
        if(ctx.getFlowExecutionType() == FlowExecutorType.SILENT &&
           crsSetupBean != null && crsSetupBean.getInstallOption() != null  && crsSetupBean.getInstallOption() == InstallOption.CRS_SWONLY &&
           windowsSecureOptionSettings.getUserName() == null) {
          logger.log(Level.INFO,"No Oracle Home User Specified. Setting it to LocalSystem.");
          // The same three settings, LocalSystem, the declined option and an existing user, are
          // also written in check whenever the built-in account is chosen.
          windowsSecureOptionSettings.setUserName(Credentials.BuiltinUser.LOCALSYSTEM.toString());
          windowsSecureOptionSettings.setDeclineOption(true);
          windowsSecureOptionSettings.setExistingUser(true);
                
        }
    }
    
    /**
     * Shared result whose route lets check send configuration-wizard CRS upgrades straight to node
     * batch selection.
     */
    public static final ConditionResult wizardNodeBatSelection = 
    new ConditionResult(new Route("WIZARD_GI_NODE_BATCH_SELECTION"));
    
    @Override
    public ConditionResult check(ConditionContext context) {
        FlowContext flowContext = context.getFlowContext();
        
        WindowsSecureOptionSettings windowsSecureOptionSettings =
            (WindowsSecureOptionSettings)flowContext.getBean(WindowsSecureOptionSettings.class);
        CRSSetupBean crsSetupBean = (CRSSetupBean)context.getFlowContext().getBean(CRSSetupBean.class);
        CRSInstallSettings windowsBean =
            (CRSInstallSettings)context.getFlowContext().getBean(CRSInstallSettings.class);
        String oracleHomeStr = "";
        // Boolean.getBoolean reads JVM system properties, so each test is true only when the
        // property is set to "true". In the configuration wizard, outside the setup wizard, an
        // existing home already owned by LocalSystem keeps that user.
        if(Boolean.getBoolean("oracle.installer.configWizard") && !Boolean.getBoolean("oracle.installer.setupWizard")){
            oracleHomeStr = windowsBean.getOracleHome();
            String userName = "";
            userName = WinHelper.getOracleHomeUser(oracleHomeStr);
            if(userName != null && userName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString()))
            {
              windowsSecureOptionSettings.setUserName(Credentials.BuiltinUser.LOCALSYSTEM.toString());
              windowsSecureOptionSettings.setDeclineOption(true);
              windowsSecureOptionSettings.setExistingUser(true);
              return ConditionResult.MATCHED;
            }
        }
        if(Boolean.getBoolean("oracle.installer.configWizard") && crsSetupBean.getInstallOption() == InstallOption.UPGRADE 
           && crsSetupBean.getUpgradeOption() == UpgradeOption.CRS_UPGRADE) {
            // With a management database selected, this case continues to the checks below.
            if(!windowsBean.isConfigureMgmtDBSelected()) {
                return wizardNodeBatSelection;
            }
        }
      // Order matters here. HA installs and HA upgrades are caught, and so is every remaining case
      // without a management database selected, and all of them get LocalSystem. A CRS upgrade
      // reaches the else branch only with the management database selected.
      if(crsSetupBean != null && crsSetupBean.getInstallOption() != null && 
         (crsSetupBean.getInstallOption() == InstallOption.HA_SWONLY || 
          crsSetupBean.getInstallOption() == InstallOption.HA_CONFIG || 
          crsSetupBean.getUpgradeOption() == UpgradeOption.HA_UPGRADE || 
          !windowsBean.isConfigureMgmtDBSelected())){
        windowsSecureOptionSettings.setUserName(Credentials.BuiltinUser.LOCALSYSTEM.toString());
        windowsSecureOptionSettings.setDeclineOption(true);
        windowsSecureOptionSettings.setExistingUser(true);
        return ConditionResult.MATCHED;
      }else{
        if(crsSetupBean.getInstallOption() == InstallOption.UPGRADE && crsSetupBean.getUpgradeOption() == UpgradeOption.CRS_UPGRADE){
          String oldHome = crsSetupBean.getActiveCRSLocation();
          String oldHomeUserName = WinHelper.getOracleHomeUser(oldHome);
          // A CRS upgrade keeps the old home's user only when it is a domain user; the declined
          // flag is left as it was.
          if(oldHomeUserName != null && WinHelper.isDomainUser(oldHomeUserName,null)){
            windowsSecureOptionSettings.setUserName(oldHomeUserName);
            windowsSecureOptionSettings.setExistingUser(true);
            return ConditionResult.MATCHED;
          }  
        }        
      }
      // Reached when a management database is selected and the install is neither HA nor a CRS
      // upgrade whose old home has a domain user; the settings are left as they were.
      return ConditionResult.MISMATCHED;
    }

    
    public Route transition(FlowContext flowContext) {
        CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsSettings = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        // Configuration-wizard CRS upgrades go to node batch selection, non-advanced CRS_CONFIG
        // installs take the typical route, and everything else returns SUCCESS.
        if(!Boolean.getBoolean("oracle.installer.setupWizard") && Boolean.getBoolean("oracle.installer.configWizard")
           && crsSetupBean.getInstallOption() == InstallOption.UPGRADE && crsSetupBean.getUpgradeOption() == UpgradeOption.CRS_UPGRADE){
            return new Route("WIZARD_GI_NODE_BATCH_SELECTION");
        }
        else if (crsSetupBean.getInstallOption() == InstallOption.CRS_CONFIG &&
                !crsSettings.isAdvancedInstall() ) {
            return new Route("typical");
        }
        else
        {
           return Route.SUCCESS;
        }
    }
}
