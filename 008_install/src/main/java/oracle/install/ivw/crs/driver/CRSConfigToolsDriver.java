package oracle.install.ivw.crs.driver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.config.common.ConfigToolsHelper;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.config.crs.IPMICAHelper;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.action.CRSConfigToolsAction;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSConfigJob;
import oracle.install.ivw.crs.driver.job.CRSSetupJob;
import oracle.install.ivw.crs.driver.job.HAConfigJob;
import oracle.install.ivw.crs.driver.job.HASetupJob;
import oracle.install.ivw.crs.driver.job.UpgradeJob;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Prepares the composite job that runs the root scripts and the configuration tools for a CRS or
 * HA configuration or upgrade.
 */
public class CRSConfigToolsDriver {

  // Logger
  private static Logger logger = Logger.getLogger(CRSConfigToolsDriver.class.getName());

  private String topComponent = "oracle.crs";

  public static final String CRS_INSTALL_OPTION_VAR_NAME = "oracle_install_crs_InstallOption";

  /**
   * Driving CRS Setup Bean.
   */
  private CRSSetupBean setupBean;

  /**
   * Constructor
   * 
   * @param setupBean
   */
  public CRSConfigToolsDriver(CRSSetupBean setupBean) {
    this.setupBean = setupBean;
  }

  /**
   * Prepares composite job based on the configuration type.
   * 
   * @return
   * @throws SetupDriverException
   */
  public CompositeJob prepareJob() throws SetupDriverException {

    // Log the Config Tools Location
    ConfigToolsHelper.showLogLocation();

    // Get the root script execution value
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    // Root scripts run only when the preference enables them and skipStackCheck was not passed; a
    // missing preference or argument parses as false.
    boolean executeRootScriptEnabledProperty = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.configTools.rootScriptExecution"));
    boolean skipStackCheck = Boolean.parseBoolean(cmdLineArgumentHandler.getArgumentValue("skipStackCheck"));
    boolean executeRootScriptEnabled = executeRootScriptEnabledProperty && !skipStackCheck;

    CompositeJob job = new CompositeJob();

    String oracleHome = getOracleHome();

    CRSSetupBean.InstallOption installOption = this.setupBean.getInstallOption();

    if (installOption != null) {
      CRSImageSetupDriver crsImageSetupDriver =
          (CRSImageSetupDriver) SetupDriver.getInstance(CRSImageSetupDriver.class);

      // Config tools are suppressed in silent mode on non-Windows platforms
      // when the root scripts are not executed by the installer
      boolean isWinPlatform = PlatformInfo.getInstance().isWindows();
      RootConfigurationSettings rcs = this.setupBean.getRootConfigurationSettings();
      boolean executeRootScript = (rcs != null) && rcs.isExecuteRootScript();
      // Config tools are held back in silent mode off Windows when the installer will not run the
      // root scripts itself, because the user must run them by hand first.
      boolean supressConfig =
          (crsImageSetupDriver.getSetupMode() == SetupMode.SILENT) && !isWinPlatform
              && !executeRootScript;
      // Stays false when root script execution is disabled, so the config job is then always added
      // regardless of supressConfig.
      boolean rootScriptReq = false;

      switch (installOption) {
        case CRS_CONFIG:

          // Add the Root script job/container based on rootScriptExecution flag
          if (executeRootScriptEnabled) {
            rootScriptReq = CRSConfigToolsAction.isRootScriptRequired(this.setupBean);
            if (rootScriptReq) {
              CRSConfigToolsRootScriptJob rootScriptJob = getCRSRootScriptJob(oracleHome, false,
                  supressConfig);
              if (rootScriptJob != null) {
                job.add(rootScriptJob);
              }
            }
          }

          // Do not add config job if root script is need to run and config
          // tools suppressed
          if (rootScriptReq && supressConfig) break;

          ConfigJob configJob = getCRSConfigJob();
          job.add(configJob);

          break;
        case HA_CONFIG:
          // Add the Root script job/container based on rootScriptExecution flag
          if (executeRootScriptEnabled) {
            rootScriptReq = CRSConfigToolsAction.isRootScriptRequired(this.setupBean);
            if (rootScriptReq) {
              CRSConfigToolsRootScriptJob rootScriptJob = getHARootScriptJob(false, supressConfig);
              if (rootScriptJob != null) {
                job.add(rootScriptJob);
              }
            }
          }

          // Do not add config job if root script is need to run and config
          // tools suppressed
          if (rootScriptReq && supressConfig) break;

          configJob = getHAConfigJob();
          job.add(configJob);
          break;
        case UPGRADE:

          // An upgrade option other than CRS_UPGRADE or HA_UPGRADE adds no jobs, which ends in the
          // shutdown below.
          if (this.setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
            // Add the Root script job/container based on rootScriptExecution flag
            if (executeRootScriptEnabled) {
              rootScriptReq = CRSConfigToolsAction.isRootScriptRequired(this.setupBean);
              if (rootScriptReq) {
                List<String> nodes = this.setupBean.getCrsInstallSettings().getNodesSelected();
                // The driver is told which nodes are being upgraded before the root script job is
                // built for them.
                crsImageSetupDriver.setCrsConfiguredNodes(nodes);
                CRSConfigToolsRootScriptJob rootScriptJob = getCRSRootScriptJob(oracleHome, true,
                    supressConfig);
                if (rootScriptJob != null) {
                  job.add(rootScriptJob);
                }
              }
            }

            // Do not add config job if root script is need to run and config
            // tools suppressed
            if (rootScriptReq && supressConfig) break;

            configJob = getCRSConfigJob();
            job.add(configJob);
          } else if (this.setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE) {

            // Add the Root script job/container based on rootScriptExecution flag
            if (executeRootScriptEnabled) {
              rootScriptReq = CRSConfigToolsAction.isRootScriptRequired(this.setupBean);
              if (rootScriptReq) {
                CRSConfigToolsRootScriptJob rootScriptJob = getHARootScriptJob(true, supressConfig);
                if (rootScriptJob != null) {
                  job.add(rootScriptJob);
                }
              }
            }

            // Do not add config job if root script is need to run and config
            // tools suppressed
            if (rootScriptReq && supressConfig) break;

            configJob = getHAConfigJob();
            job.add(configJob);
          }
          break;
        default:
          break;
      }
    }

    // If no jobs added, do not execute config tools
    if (job.getJobs().isEmpty()) {
      ExceptionManager.advise(new DefaultErrorMessage(
          CommonErrorCode.CONFIG_TOOLS_COMMON_NO_TOOLS_PENDING));
      Application application = Application.getInstance();
      application.shutdown(Application.CommonExitStatus.FAILURE);
    }

    // Returned even after the shutdown request, so callers may still receive an empty job.
    return job;
  }

  /**
   * Returns the job to execute the root scripts when configuring or upgrading the CRS stack.
   * 
   * @param oracleHome
   * @param isUpgrade
   * @param supressConfig
   * @return Returns null if the node list is empty or the setup job could not be created.
   *         Otherwise, returns the root script job
   */
  private CRSConfigToolsRootScriptJob getCRSRootScriptJob(String oracleHome, boolean isUpgrade,
      boolean supressConfig) {
    SetupJob setupJob = null;
    boolean multinodeSetup = false;
    // Returns null when there are no public node names, as well as when building the setup job
    // throws.
    List<String> nodes =
        setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
    if (nodes != null && !nodes.isEmpty()) {
      // A single node means a non-multinode setup; with two or more the setup job also covers
      // remote nodes.
      multinodeSetup = (nodes.size() > 1);

      String localNode = MachineInfo.getInstance().getLocalMachineName();

      List<String> remoteNodes = new ArrayList<String>();
      for (String node : nodes) {
        // The match on the local machine name ignores case, so a differently cased local name is
        // not counted as remote.
        if (!node.equalsIgnoreCase(localNode)) {
          remoteNodes.add(node);
        }
      }

      String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();

      try {
        if (isUpgrade) {
          setupJob =
              new UpgradeJob("crssetup", "", 0.8f, null, multinodeSetup, false, nodes, oracleHome,
                  oracleBase, remoteNodes.toArray(new String[0]), null, true);
        } else {
          setupJob =
              new CRSSetupJob("crssetup", "", 0.8f, null, multinodeSetup, false, setupBean,
                  oracleHome, oracleBase, remoteNodes.toArray(new String[0]), null, true);
        }
      } catch (SetupDriverException e) {
        // The exception is logged and swallowed; setupJob stays null and the method returns null,
        // so the caller skips the root script job.
        logger.log(Level.SEVERE, "Could not create the setup job.", e);
      }
    } else {
      logger.log(Level.SEVERE, "Could not get the node list.");
      setupJob = null;
    }

    if (setupJob != null) {
      boolean executeRootScript = false;
      String desc = null;
      Application application = Application.getInstance();
      if (!PlatformInfo.getInstance().isWindows()) {
        // Off Windows the user's choice decides whether the installer runs the scripts; this
        // assumes root configuration settings are present.
        executeRootScript = setupBean.getRootConfigurationSettings().isExecuteRootScript();
        desc =
            application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                "rootScriptJob.text"), "Execute Root Scripts", setupJob.getDescription());
      } else {
        // On Windows, the root script is always executed.
        executeRootScript = true;
        desc =
            application.getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                "oracle.has.crs.WINROOT"), "Grid Infrastructure Configuration");
      }

      // Cluster Service Root Script Message
      String customRootScriptMessage = CRSSetupDriver.getCustomRootScriptMessage(setupBean);

      // Add message if config tools supressed
      if (supressConfig) {
        Resource resource =
            application
                .getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        String prefix = "";
        // A single space separates the suppression notice from a non-blank custom message; with a
        // blank one the notice is appended with no prefix.
        if (!customRootScriptMessage.trim().isEmpty()) {
          prefix = " ";
        }
        customRootScriptMessage +=
            prefix
                + resource
                    .getString(
                        "CRSConfigToolsDriver.configToolsSupressed.text",
                        "After the successful root script execution, proceed to re-run the same 'gridSetup.sh -executeConfigTools' command.");
      }

      CRSConfigToolsRootScriptJob rootScriptJob =
          new CRSConfigToolsRootScriptJob(setupJob, desc, executeRootScript, setupBean,
              customRootScriptMessage, nodes, isUpgrade);

      // This weightage sits next to the 0.2 given to the config jobs, setting each job's share of
      // the composite progress.
      rootScriptJob.setWeightage(0.3f);

      return rootScriptJob;
    }

    return null;
  }

  /**
   * Returns the job to execute the root scripts when configuring or upgrading the HA stack.
   * 
   * @param isUpgrade
   * @param supressConfig
   * @return Returns null if the setup job could not be created. Otherwise, returns the root script
   *         job
   */
  private CRSConfigToolsRootScriptJob getHARootScriptJob(boolean isUpgrade, boolean supressConfig) {
    SetupJob setupJob = null;
    try {
      // The HA job gets no node list, so the root script job below uses the constructor that
      // targets only the local node.
      setupJob = new HASetupJob(null);
    } catch (SetupDriverException e) {
      logger.log(Level.SEVERE, "Could not create the setup job.", e);
      setupJob = null;
    }

    if (setupJob != null) {
      boolean executeRootScript = false;
      String desc = null;
      Application application = Application.getInstance();
      if (!PlatformInfo.getInstance().isWindows()) {
        // Same platform rule as the CRS path: off Windows it follows the user's setting, on
        // Windows it always runs.
        executeRootScript = setupBean.getRootConfigurationSettings().isExecuteRootScript();
        desc =
            application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                "rootScriptJob.text"), "Execute Root Scripts", setupJob.getDescription());
      } else {
        // On Windows, the root script is always executed.
        executeRootScript = true;
        desc =
            application.getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                "oracle.has.crs.WINROOT"), "Grid Infrastructure Configuration");
      }

      // Cluster Service Root Script Message
      String customRootScriptMessage = CRSSetupDriver.getCustomRootScriptMessage(setupBean);

      // Add message if config tools supressed
      if (supressConfig) {
        Resource resource =
            application
                .getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        String prefix = "";
        // Same spacing rule as the CRS path: the suppression notice is separated by a space only
        // when the custom message is not blank.
        if (!customRootScriptMessage.trim().isEmpty()) {
          prefix = " ";
        }
        customRootScriptMessage +=
            prefix
                + resource
                    .getString(
                        "CRSConfigToolsDriver.configToolsSupressed.text",
                        "After the successful root script execution, proceed to re-run the same 'gridSetup.sh -executeConfigTools' command.");
      }

      CRSConfigToolsRootScriptJob rootScriptJob =
          new CRSConfigToolsRootScriptJob(setupJob, desc, executeRootScript, setupBean,
              customRootScriptMessage, isUpgrade);

      rootScriptJob.setWeightage(0.3f);

      return rootScriptJob;
    }
    return null;
  }

  /**
   * Returns ORACLE_HOME path
   * 
   * @return
   */
  private String getOracleHome() {

    // The CRS settings home takes precedence; the HA settings home is used only when the CRS one
    // is absent or null. Returns null if neither is set.
    String oracleHome = null;

    CRSInstallSettings crsInstallSettings = this.setupBean.getCrsInstallSettings();

    if (crsInstallSettings != null) {
      oracleHome = crsInstallSettings.getOracleHome();
    }

    // If home not set above check for HA
    if (oracleHome == null) {
      HAInstallSettings haInstallSettings = this.setupBean.getHaInstallSettings();
      if (haInstallSettings != null) {
        oracleHome = haInstallSettings.getOracleHome();
      }
    }

    return oracleHome;
  }

  /**
   * Returns the CRS configuration job
   * 
   * @return
   */
  private ConfigJob getCRSConfigJob() {

    String oraHomePath = getOracleHome();

    CRSConfigJob configJob =
        new CRSConfigJob("CRSConfig", 0.2f, oraHomePath, topComponent, false);
    // The bean is attached before the password parameters are set, and both happen before the job
    // is returned.
    configJob.setSetupBean(setupBean);

    // Set the password params
    setCRSPasswordParams(configJob);

    return configJob;
  }

  /**
   * Returns the HA configuration job
   * 
   * @return
   */
  private ConfigJob getHAConfigJob() {

    String oraHomePath = getOracleHome();

    HAConfigJob configJob =
        new HAConfigJob("HAConfig", 0.2f, oraHomePath, topComponent);
    configJob.setSetupBean(setupBean);

    // Set the password params
    setHAPasswordParams(configJob);

    return configJob;
  }

  /**
   * Sets the transient params to the config job
   * 
   * @param configJob
   */
  private void setCRSPasswordParams(ConfigJob configJob) {
    // Password parameters are collected from NETCA, ASM, IPMI and EM into one map keyed under
    // topComponent; only non-empty passwords are added, and a later helper's key replaces an
    // earlier one with the same name.
    Map<String, Map<String, String>> transParams =
        new HashMap<String, Map<String, String>>();

    // Password Params
    Map<String, String> passwordParams = new HashMap<String, String>();

    // NETCA
    Map<String, String> netcaPasswordParams =
        NETCAHelperV2
            .getPasswordParams(setupBean.getWindowsSecureOptionSettings(), true);
    ConfigToolsHelper.addNonEmptyPasswords(passwordParams, netcaPasswordParams);

    // ASM
    Map<String, String> asmPasswordParams =
        ASMCAHelper.getCRSPasswordParams(setupBean.getAsmSettings(), true);
    ConfigToolsHelper.addNonEmptyPasswords(passwordParams, asmPasswordParams);

    // IPMI
    Map<String, String> ipmiPasswordParams =
        IPMICAHelper.getPasswordParams(setupBean.getCrsInstallSettings(), true);
    ConfigToolsHelper.addNonEmptyPasswords(passwordParams, ipmiPasswordParams);

    // EM
    Map<String, String> emPasswordParams = EMCAHelper.getCRSPasswordParams(setupBean, true);
    ConfigToolsHelper.addNonEmptyPasswords(passwordParams, emPasswordParams);

    // Add to transient params map.
    transParams.put(this.topComponent, passwordParams);

    // The map is passed as transient parameters so the passwords travel with the job rather than
    // with its regular parameters.
    configJob.setTransientParametersMap(transParams);
  }

  /**
   * Sets the transient params to the config job
   * 
   * @param configJob
   */
  private void setHAPasswordParams(ConfigJob configJob) {
    // Same layout as the CRS parameters, but without IPMI and with the HA variants of the ASM and
    // EM helpers.
    Map<String, Map<String, String>> transParams =
        new HashMap<String, Map<String, String>>();

    // Password Params
    Map<String, String> passwordParams = new HashMap<String, String>();

    // NETCA
    Map<String, String> netcaPasswordParams =
        NETCAHelperV2
            .getPasswordParams(setupBean.getWindowsSecureOptionSettings(), true);
    ConfigToolsHelper.addNonEmptyPasswords(passwordParams, netcaPasswordParams);

    // ASM
    Map<String, String> asmPasswordParams =
        ASMCAHelper.getHAPasswordParams(setupBean.getAsmSettings(), true);
    ConfigToolsHelper.addNonEmptyPasswords(passwordParams, asmPasswordParams);

    // EM
    Map<String, String> emPasswordParams = EMCAHelper.getHAPasswordParams(setupBean, true);
    ConfigToolsHelper.addNonEmptyPasswords(passwordParams, emPasswordParams);

    // Add to transient params map.
    transParams.put(this.topComponent, passwordParams);

    configJob.setTransientParametersMap(transParams);
  }
}
