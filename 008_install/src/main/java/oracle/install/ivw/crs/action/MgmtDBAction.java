/*
 * Chooses the route after the management-database (GIMR) decision point and, while doing so,
 * writes GIMR flags into the shared CRS and ASM beans. check first turns the management-database
 * selection on for any non-standalone cluster. It then tries three branches in order: a preference
 * that disables it, an upgrade, or a fresh application-cluster configuration. Each of these hands
 * route choice to MgmtDBValAction.decideRoute. The later steps run only while the result is still
 * MISMATCHED, and the bean changes remain even when MISMATCHED is returned.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.cluster.ClusterConfig;

public class MgmtDBAction extends DefaultAction
  implements ConditionRoutine
{
  private Logger logger = Logger.getLogger(MgmtDBAction.class.getName());
  public static final ConditionResult noUserChoice = new ConditionResult(new Route("NO_USER_CHOICE"));

  /**
   * Returned when remote GIMR is disabled by preference and nothing earlier chose a route; the
   * selection and migration flags are cleared with it.
   */
  public static final ConditionResult noRemoteGIMR = new ConditionResult(new Route("NO_REMOTE_GIMR"));

  public static final ConditionResult domainCluster = new ConditionResult(new Route("DOMAIN_CLUSTER"));

  public ConditionResult check(ConditionContext context)
  {
    FlowContext flowContext = context.getFlowContext();
    CRSInstallSettings crsBean = (CRSInstallSettings)context.getFlowContext().getBean(CRSInstallSettings.class);

    CRSSetupBean crsSetupBean = (CRSSetupBean)context.getFlowContext().getBean(CRSSetupBean.class);

    ConditionResult conditionResult = ConditionResult.MISMATCHED;

    // The cluster class is read once, before any branch changes the bean, and this value is reused
    // by the upgrade branch.
    boolean isStandaloneCluster = (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.STANDALONE);

    if (!isStandaloneCluster) {
      crsBean.setConfigureMgmtDBSelected(true);
    }
    // The property is read twice, and the null test keeps equals from running on null. Only the
    // exact text "false" matches, so "FALSE" or an absent property falls through to the upgrade
    // test.
    if ((PreferenceHelper.getProperty("oracle.install.mgmtDB") != null) && (PreferenceHelper.getProperty("oracle.install.mgmtDB").equals("false")))
    {
      crsBean.setConfigureMgmtDBSelected(false);
      crsBean.setMigrateMgmtDB(false);
      conditionResult = MgmtDBValAction.decideRoute(flowContext);
    } else if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
    {
      if ((crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) && (!isStandaloneCluster))
      {
        crsBean.setConfigureMgmtDBSelected(true);
      }
      // An existing management database forces both migration and selection on, even for a
      // standalone cluster where the selection was otherwise left alone.
      if (CRSInfo.getInstance().isMgmtDBExists()) {
        crsBean.setMigrateMgmtDB(true);
        crsBean.setConfigureMgmtDBSelected(true);
      }
      conditionResult = MgmtDBValAction.decideRoute(flowContext);
    } else if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) && (crsBean.getClusterConfig().getClusterType() == ClusterConfig.ClusterType.APPLICATION))
    {
      ASMSettings asmBean = (ASMSettings)flowContext.getBean(ASMSettings.class);

      // Only this branch sets REMOTE. The credential file comes from the response value when it is
      // non-blank after trimming, so "  " or null falls back to the ASM client data file location.
      crsBean.setGIMROption(CRSInstallSettings.GIMROption.REMOTE);

      String gimr_credfile = InstallHelper.getValue("oracle.install.crs.gimr.RemoteDataFile");
      if ((gimr_credfile != null) && (gimr_credfile.trim().length() > 0))
      {
        crsBean.setRemoteGIMRDataFileLoc(gimr_credfile.trim());
      } else {
        crsBean.setRemoteGIMRDataFileLoc(asmBean.getASMClientDataFileLoc());
      }
      conditionResult = MgmtDBValAction.decideRoute(flowContext);
    }

    // This can still apply after the disable branch above, because decideRoute returns MISMATCHED
    // for a fresh non-application configuration.
    if ((conditionResult == ConditionResult.MISMATCHED) && (PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR") != null) && (PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR").equals("false")))
    {
      crsBean.setConfigureMgmtDBSelected(false);
      crsBean.setMigrateMgmtDB(false);
      conditionResult = noRemoteGIMR;
    }

    // The backup disk-group flag takes the current value of the GIMR data disk-group flag.
    if ((conditionResult == ConditionResult.MISMATCHED) && (crsSetupBean.getAsmSettings() != null))
    {
      crsSetupBean.getAsmSettings().setConfigureBackupASMDG(crsSetupBean.getAsmSettings().isConfigureGIMRDataDG());
    }

    // Runs after the copy above and sets both flags to true for a fresh domain cluster. It is
    // skipped once noRemoteGIMR has been chosen, because the result is no longer MISMATCHED.
    if ((conditionResult == ConditionResult.MISMATCHED) && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) && (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN))
    {
      crsSetupBean.getAsmSettings().setConfigureGIMRDataDG(true);
      crsSetupBean.getAsmSettings().setConfigureBackupASMDG(true);

      conditionResult = domainCluster;
    }

    return conditionResult;
  }
}
