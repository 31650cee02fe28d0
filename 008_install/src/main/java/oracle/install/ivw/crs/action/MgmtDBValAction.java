/*
 * Maps the install type to the next storage or GIMR route. transition handles a fresh
 * non-application configuration by storage option. For all other cases it defers to decideRoute,
 * which MgmtDBAction also calls as a static helper. decideRoute tells a fresh application cluster
 * apart from upgrades with or without an ASMCA launch, and returns MISMATCHED otherwise.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.cluster.ClusterConfig;

public class MgmtDBValAction extends DefaultAction
{
  public static final ConditionResult freshAppClusterRoute = new ConditionResult(new Route("FRESH_APP_CLUSTER"));

  public static final ConditionResult nonASMUpgradeRoute = new ConditionResult(new Route("GI_NON_ASM_UPGRADE"));

  public static final ConditionResult asmUpgradeRoute = new ConditionResult(new Route("GI_ASM_UPGRADE"));

  public static final ConditionResult wizardUpgradeRoute = new ConditionResult(new Route("WIZARD_GI_UPGRADE"));

  private Logger logger = Logger.getLogger(MgmtDBValAction.class.getName());

  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");

  private static final boolean isConfigWizard = Boolean.getBoolean("oracle.installer.configWizard");

  public Route transition(FlowContext flowContext)
  {
    FlowControl flowControl = flowContext.getFlowControl();

    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);

    if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) && (crsBean.getClusterConfig().getClusterType() != ClusterConfig.ClusterType.APPLICATION))
    {
      int iStorageOption = crsBean.getStorageOption();
      // Storage option 2 goes to ASM and 3 goes to CLIENTASM; any other value, 0 included, goes to
      // SHARED_FILE_SYSTEM.
      if (iStorageOption == 2)
        return new Route("ASM");
      if (iStorageOption == 3)
        return new Route("CLIENTASM");
      return new Route("SHARED_FILE_SYSTEM");
    }

    // Reached only for upgrades and application-cluster configurations, since the fresh
    // non-application case returned above. The chosen route is announced to FlowControl through
    // lookAhead when a FlowControl exists.
    ConditionResult route = decideRoute(flowContext);

    Route rt = route.getRoute();
    if (flowControl != null) {
      flowControl.lookAhead(rt);
    }
    return decideRoute(flowContext).getRoute();
  }

  public static ConditionResult decideRoute(FlowContext flowContext)
  {
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);

    ConditionResult conditionResult = ConditionResult.MISMATCHED;
    ASMSettings asmBean = (ASMSettings)flowContext.getBean(ASMSettings.class);

    // This is tested before the upgrade case, so a fresh application cluster always gets
    // FRESH_APP_CLUSTER whatever the ASM settings are.
    if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) && (crsBean.getClusterConfig().getClusterType() == ClusterConfig.ClusterType.APPLICATION))
    {
      conditionResult = freshAppClusterRoute;
    }
    else if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
    {
      // For upgrades the ASM bean must be present; the route depends only on whether ASMCA is to
      // be launched.
      if (asmBean.isLaunchASMCA())
        conditionResult = asmUpgradeRoute;
      else {
        conditionResult = nonASMUpgradeRoute;
      }
    }

    return conditionResult;
  }
}
