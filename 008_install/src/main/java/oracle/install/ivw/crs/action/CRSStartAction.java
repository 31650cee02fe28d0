/*
 * Starts the CRS install flow. execute registers the CRSSetupBean from the CRSSetupDriver and its
 * setting beans in the FlowContext, so later actions can fetch them by class. It also logs the
 * flow mode and command, and in wizard runs it replaces the Oracle base with the one computed from
 * the Oracle home. transition then routes by command-line argument, or else restores auto-update
 * settings after a restart and picks between download-only and success. getOracleHome prefers the
 * CRS settings over the HA settings.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.flow.Route;
import oracle.install.config.common.ConfigToolsHelper;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.util.autoupdates.UpdateManager;
import oracle.install.ivw.common.util.autoupdates.UpdatesRestartManager;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.util.OFAWrapper;

public class CRSStartAction extends DefaultAction
{
  private static final Logger logger = 
      Logger.getLogger(CRSStartAction.class.getName());

  @Override
  public void execute(FlowContext flowContext)
  {
    CRSSetupDriver setupDriver  = (CRSSetupDriver) SetupDriver.getInstance(CRSSetupDriver.class);
    CRSSetupBean setupBean      = setupDriver.getSetupBean();
    // Later actions, such as CRSNodesBatchSelectionAction, look up CRSSetupBean and its parts with
    // getBean, which relies on these registrations.
    flowContext.addBean(setupBean);
    CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
    flowContext.addBean(crsBean);
    flowContext.addBean(setupBean.getHaInstallSettings());
    flowContext.addBean(setupBean.getCentralInventory());
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());
    flowContext.addBean(setupBean.getAsmSettings());
    flowContext.addBean(setupBean.getWindowsSecureOptionSettings());
    flowContext.addBean(setupBean.getCrsInstallSettings().getClusterConfig());
    flowContext.addBean(setupBean.getRootConfigurationSettings());
    flowContext.addBean(setupBean.getCloudControlSettings());
    flowContext.addBean(setupBean.getPatchInstallSettings());
    
    // Silent runs always use the advanced install path, so no step is skipped for lack of an
    // answer.
    if( FlowHelper.isSilentMode(flowContext) ) 
    {
      crsBean.setAdvancedInstall(true);
    }
   
    // For GridSetup config wizard 
    crsBean.setConfigWizard(Boolean.getBoolean("oracle.installer.configWizard"));
    
    String flowMode = null;
    // The first matching branch wins: if configWizard is false, the mode is "Installer" whatever
    // the other flags are; with configWizard and setupWizard both true, it is "Fresh GridSetup"
    // even if gridConfig is set.
    if (!isConfigWizard)
      flowMode = "Installer";
    else if (isSetupWizard)
      flowMode = "Fresh GridSetup";
    else if (isGridConfig)
      flowMode = "GridSetup Config Wizard";
    else if (isConfigWizard)
      flowMode = "Config Wizard";
    
    if (flowMode != null)
      logger.log(Level.INFO, "Flow Mode: " + flowMode);
    
    String flowCommand = null;  
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if (cmdLineArgumentHandler != null)
    {
      // executeConfigTools is tested before createGoldImage, so only it is logged when both are
      // passed.
      if(cmdLineArgumentHandler.isArgumentPassed("executeConfigTools"))
        flowCommand = "Execute Config Tools";
      else if (cmdLineArgumentHandler.isArgumentPassed("createGoldImage"))
        flowCommand = "Create Goldimage";
    }
    
    if (flowCommand != null)
      logger.log(Level.INFO, "Flow Command: " + flowCommand);
    
    // Since && binds tighter than ||, gridConfig alone is enough to enter, and so is configWizard
    // without setupWizard.
    if (!isSetupWizard && isConfigWizard || isGridConfig)
    {
      String oracleHome = getOracleHome(setupBean);
      String oracleBase = OFAWrapper.getInstance().getBaseForLocation(oracleHome);
      // The CRS settings are preferred as the bean value; the HA settings are read only when the
      // CRS settings are null.
      String oracleBaseFromBean = (setupBean.getCrsInstallSettings() != null) ?
              setupBean.getCrsInstallSettings().getOracleBase() : setupBean.getHaInstallSettings().getOracleBase();

      // Nothing changes when either base is unknown or the two differ only in letter case.
      if (oracleBase != null && oracleBaseFromBean != null &&
              !oracleBaseFromBean.equalsIgnoreCase(oracleBase))
      {
        // An empty base from the bean is replaced without the "ignoring" message, since there was
        // no user value to ignore.
        if (oracleBaseFromBean.length() > 0)
          logger.log(Level.INFO, "Ignoring the Oracle Base (" + oracleBaseFromBean +
                                 ") from response file or command line");

        logger.log(Level.INFO, "Updating the bean with the computed Oracle Base " +
                               "value (" + oracleBase + ")");
        // Both setting beans receive the computed base so they agree afterwards.
        setupBean.getCrsInstallSettings().setOracleBase(oracleBase);
        setupBean.getHaInstallSettings().setOracleBase(oracleBase);
      }
    }
  }

  @Override
  public final Route transition(FlowContext flowContext)
  {
    CRSSetupDriver setupDriver = (CRSSetupDriver) SetupDriver.getInstance();
    CRSSetupBean setupBean = setupDriver.getSetupBean();
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    // The arguments are checked in a fixed order: executeConfigTools, then createGoldImage, then
    // switchGridHome. The first one passed decides the route, and the auto-update handling below
    // is skipped.
    if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
        String oracleHome = getOracleHome(setupBean);
        // The home is checked for registration before the flow is sent to the config tools.
        ConfigToolsHelper.checkHomeIsRegistered(oracleHome);
        return new Route("configTools");
    }
    else if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
      return new Route("createGoldImage");
    }
    else if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("switchGridHome")) {
      return new Route("gridpatch");
    }
    AutoUpdatesInstallSettings autoBean =
      (AutoUpdatesInstallSettings)flowContext.getBean(AutoUpdatesInstallSettings.class);
    // Check if there is a restart operation. If so, read and populate the
    // auto updates value
    UpdatesRestartManager.getInstance().prepareAutoBeanPostRestart(autoBean);

    // The possibly updated bean is stored back in the setup bean and registered again, so both
    // places hold the same object.
    setupBean.setAutoUpdatesInstallSettings(autoBean);
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());

    if (UpdateManager.getInstance().isStandAloneMode())
      return new Route("DOWNLOAD_UPDATES_ONLY");

    return Route.SUCCESS;
  }

  /**
   * Returns the CRS Oracle home, falling back to the HA Oracle home when the CRS settings or their
   * home are null; it returns null when neither is set.
   */
  private String getOracleHome(CRSSetupBean setupBean) {
    String oracleHome = null;
    CRSInstallSettings crsInstallSettings = setupBean.getCrsInstallSettings();
    if(crsInstallSettings != null)
      oracleHome = crsInstallSettings.getOracleHome();
    if(oracleHome == null)
    {
      HAInstallSettings haInstallSettings = setupBean.getHaInstallSettings();
      if(haInstallSettings != null)
        oracleHome = haInstallSettings.getOracleHome();
    }
    return oracleHome;
  }

  /**
   * These flags are read once, when the class is initialised, so later changes to the system
   * properties are not seen.
   */
  private static final boolean isGridConfig =
    Boolean.getBoolean("oracle.installer.gridConfig");

  private static final boolean isSetupWizard =
    Boolean.getBoolean("oracle.installer.setupWizard");

  private static final boolean isConfigWizard =
    Boolean.getBoolean("oracle.installer.configWizard");
}
