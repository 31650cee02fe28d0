/*
 * Decides whether the flow enters the management-database step (check) and, on leaving it, records
 * the GIMR option and picks the next route (transition). check matches non-standalone clusters
 * doing a fresh configuration or a CRS upgrade. It also matches standalone clusters that upgrade
 * CRS while a management database already exists, and returns MISMATCHED in every other case.
 * transition reads the user's selection from CRSInstallSettings, then sets the GIMR option to
 * LOCAL or clears it. It then asks getRoute for crs_config or crs_upgrade based on the install
 * option.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;

public class MgmtDBDeciderAction extends DefaultAction
  implements ConditionRoutine
{
  public final Logger logger = Logger.getLogger(MgmtDBDeciderAction.class.getName());
  public final Route crs_config = new Route("crs_config");
  public final Route crs_upgrade = new Route("crs_upgrade");

  /**
   * These are instance fields, so check and getRoute hand back these same objects for this action
   * instance.
   */
  public final ConditionResult crs_config_matched = new ConditionResult(crs_config);
  public final ConditionResult crs_upgrade_matched = new ConditionResult(crs_upgrade);

  public ConditionResult check(ConditionContext context)
  {
    ConditionResult result = ConditionResult.MISMATCHED;

    FlowContext flowContext = context.getFlowContext();
    if (flowContext != null)
    {
      CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

      CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);

      // A missing bean leaves the result MISMATCHED instead of failing.
      if ((crsSetupBean != null) && (crsBean != null)) {
        boolean isStandaloneCluster = crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.STANDALONE;

        boolean isCRSConfig = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG;
        // An upgrade counts only with the CRS_UPGRADE upgrade option; any other upgrade option
        // leaves both flags false.
        boolean isCRSUpgrade = (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) && (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE);

        if (!isStandaloneCluster)
        {
          if (isCRSConfig) {
            this.logger.log(Level.INFO, "Configuring CRS of non Standalone cluster.");

            result = this.crs_config_matched;
          }
          else if (isCRSUpgrade)
          {
            this.logger.log(Level.INFO, "Upgrading CRS of non Standalone cluster.");

            result = this.crs_upgrade_matched;
          }
          else {
            // A non-standalone cluster that is neither freshly configured nor CRS-upgraded is
            // logged and stays MISMATCHED.
            this.logger.log(Level.INFO, "Flow misconfigured.");
          }
        }
        else if ((isCRSUpgrade) && (CRSInfo.getInstance().isMgmtDBExists()))
        {
          // A standalone cluster matches only on a CRS upgrade with an existing management
          // database, so a fresh standalone configuration stays MISMATCHED.
          this.logger.log(Level.INFO, "Upgrading CRS of Standalone cluster with GIMR already configured.");

          result = this.crs_upgrade_matched;
        }

      }

    }

    return result;
  }

  private Route getRoute(FlowContext flowContext) {
    // The route defaults to crs_config. Missing beans, or an install option that is neither a
    // fresh configuration nor a CRS upgrade, therefore still lead to crs_config.
    Route route = this.crs_config;

    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);

    if ((crsSetupBean != null) && (crsBean != null)) {
      boolean isCRSConfig = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG;
      boolean isCRSUpgrade = (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) && (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE);

      if (isCRSConfig) {
        this.logger.log(Level.INFO, "Configuring CRS of Standalone cluster.");

        route = this.crs_config;
      }
      else if (isCRSUpgrade)
      {
        this.logger.log(Level.INFO, "Upgrading CRS of Standalone cluster.");

        route = this.crs_upgrade;
      }
      else {
        this.logger.log(Level.INFO, "Flow misconfigured.");
      }
    }

    return route;
  }

  public Route transition(FlowContext flowContext)
  {
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

    CRSInstallSettings crsInstallSettings = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);

    ASMSettings asmSettings = (ASMSettings)flowContext.getBean(ASMSettings.class);

    // Needs CRSSetupBean and CRSInstallSettings in the context; only ASMSettings is tested for
    // null.
    boolean isCRSConfig = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG;

    boolean isConfigGIMR = crsInstallSettings.isConfigureMgmtDBSelected();

    // When the management database is not selected, the GIMR option is cleared. For a fresh
    // configuration, the GIMR data and backup disk-group flags are also turned off, which undoes
    // values MgmtDBAction may have set to true.
    if (!isConfigGIMR)
    {
      crsInstallSettings.setGIMROption(null);

      if ((isCRSConfig) && (asmSettings != null))
      {
        asmSettings.setConfigureBackupASMDG(false);
        asmSettings.setConfigureGIMRDataDG(false);
      }

    }
    else
    {
      // A selected management database is always recorded here as LOCAL, replacing any earlier
      // option value.
      crsInstallSettings.setGIMROption(CRSInstallSettings.GIMROption.LOCAL);
    }

    return getRoute(flowContext);
  }
}
