/*
 * Checks and then configures the stack of a standalone server. call() first runs check(), which
 * only records status messages. For a job built with the bean, init() then registers the
 * assistants with the shared config client. If check() left any messages, the user's advice
 * decides whether the job fails or goes on to ConfigJob's own call(). retry() repeats the check
 * without registering anything again. init() and, unless the check is skipped, check() read the
 * setup bean, so it must be set before the job runs.
 */
package oracle.install.ivw.crs.driver.job;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.progress.Status;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.CLUVFYHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.config.crs.InvUpdateHelper;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;

/**
 * Configuration job for the stack of a standalone server (a standalone server's stack): checks that the stack
 * runs on the local node (on upgrade, that it runs the installed version), registers the
 * configuration assistants of the standalone server with the config client (inventory flag,
 * network, ASM, management registration, post-install verification) and runs them.
 */
public class HAConfigJob extends ConfigJob
{
  private static Logger logger = Logger.getLogger(HAConfigJob.class.getName());

  private CRSSetupBean setupBean;

  /**
   * Whether init() registers the network configuration assistant; it has no effect on the other
   * assistants.
   */
  private boolean launchNetCA;

  /**
   * When false, call() registers no assistants: those recorded by the prepare job run.
   */
  private boolean initialize = true;

  public HAConfigJob(String oracleHome, String aggCfgID, CRSSetupBean setupBean, boolean launchNetCA)
  {
    // The id is fixed as "HAConfig" with a weight of 0.2; the description comes from the label
    // resource, with the English text as fallback.
    super("HAConfig", 0.2f, oracleHome, aggCfgID);
    this.setupBean = setupBean;
    this.launchNetCA = launchNetCA;
    setDescription(Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                          "haConfigJob.description"),
                                                       "Configure the cluster stack for a Standalone Server"));
  }

  /**
   * A job that runs the assistants the prepare job recorded; the bean must be given through
   * setSetupBean before it runs.
   */
  public HAConfigJob(Object id, float weightage, String oracleHome, String aggCfgID)
  {
    super(id, weightage, oracleHome, aggCfgID);
    initialize = false;
  }

  public void setSetupBean(CRSSetupBean setupBean)
  {
    this.setupBean = setupBean;
  }

  public CRSSetupBean getSetupBean()
  {
    return setupBean;
  }

  @Override
  public Void call() throws Exception
  {
    this.setStatus(Status.INPROGRESS);
    check();
    if (initialize)
    {
      init();
    }
    // When check() recorded a problem the user is asked; any advice other than CONTINUE marks the
    // job failed and returns before ConfigJob's call() is reached.
    if (!getStatusMessages().isEmpty())
    {
      Advice advise = ExceptionManager.advise(getErrorMessages());
      if (advise != Advice.CONTINUE)
      {
        this.setStatus(Status.FAILED);
        return null;
      }
    }
    return super.call();
  }

  @Override
  public void retry() throws Exception
  {
    this.setStatus(Status.INPROGRESS);
    // Messages from the earlier attempt are cleared first, so only what this check finds decides
    // the advice; no assistants are registered here.
    getStatusMessages().clear();
    check();
    if (!getStatusMessages().isEmpty())
    {
      Advice advise = ExceptionManager.advise(getErrorMessages());
      if (advise != Advice.CONTINUE)
      {
        this.setStatus(Status.FAILED);
        return;
      }
    }
    super.retry();
  }

  /**
   * Registers the assistants of the standalone server with the config client, in the order they
   * run.
   */
  private void init()
  {
    String sOracleHome = setupBean.getHaInstallSettings().getOracleHome();
    String localNode = MachineInfo.getInstance().getLocalMachineName();
    String localNodeFQDN = MachineInfo.getInstance().getFullHostName();
    // Upgrade is decided by the install option alone; the flag picks the inventory variant, is
    // passed to the network assistant and enables the old-home lookup below.
    boolean isUpgrade = setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE;

    // On upgrade the inventory assistant is also given the active stack location.
    ConfigAssistantParams invCrsFlagToolParams = isUpgrade
        ? InvUpdateHelper.constructConfigParams(this, sOracleHome, localNode, setupBean.getActiveCRSLocation())
        : InvUpdateHelper.constructConfigParams(this, sOracleHome, localNode);
    ConfigClient.getConfigClient().addConfigAssistantParams(invCrsFlagToolParams);

    if (launchNetCA)
    {
      ConfigAssistantParams netcaParams =
        NETCAHelperV2.constructCRSConfigParams(this, sOracleHome, setupBean.getWindowsSecureOptionSettings(), isUpgrade);
      ConfigClient.getConfigClient().addConfigAssistantParams(netcaParams);
    }

    ASMSettings asmBean = setupBean.getAsmSettings();
    if (asmBean.isLaunchASMCA())
    {
      ConfigClient.getConfigClient().addConfigAssistantParams(ASMCAHelper.constructHaConfigParams(this, asmBean));
    }

    if (setupBean.getCloudControlSettings().getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL)
    {
      // Stays empty unless an upgrade finds the running ASM instance; a failed lookup is only
      // logged, so the management assistant is still registered, with an empty old home.
      String sOldOracleHome = "";
      if (isUpgrade)
      {
        try
        {
          ASMInstance asmInst = ASMUtility.getInstance().getASMInstance();
          sOldOracleHome = asmInst.getOracleHome().getAbsolutePath();
        }
        catch (ASMUtilityException aue)
        {
          logger.log(Level.INFO, "Exception occurred while getting ASM home:" + aue.getMessage());
        }
      }
      ConfigClient.getConfigClient().addConfigAssistantParams(
        EMCAHelper.constructHaConfigParams(this, setupBean, localNodeFQDN, sOldOracleHome));
    }

    // Verification is registered last, so it runs after every other assistant.
    if (setupBean.isLaunchCluvfy())
    {
      ConfigClient.getConfigClient().addConfigAssistantParams(CLUVFYHelper.constructConfigParams(this, setupBean));
    }
  }

  /**
   * Checks before the assistants run (unless skipStackCheck=true is given): on upgrade, that the
   * stack of the standalone server runs the installed version; else that it runs on the local node.
   */
  public void check()
  {
    // parseBoolean gives true only for "true" in any letter case; a missing argument gives false,
    // so the check runs unless it is asked to be skipped.
    boolean skipStackCheck =
      Boolean.parseBoolean(CommandLineArgumentHandler.getInstance().getArgumentValue("skipStackCheck"));
    if (skipStackCheck)
    {
      return;
    }
    CRSInfo crsInfo = CRSInfo.getInstance();
    // Only an upgrade with the HA_UPGRADE option compares versions; any other upgrade option, like
    // an install, falls to the running check below.
    if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE
        && setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE)
    {
      try
      {
        Version version = crsInfo.getConfiguredHAVersion();
        // A null version adds no message. A configured version equal to InstallConstants.VERSION
        // gives compareTo 0 and passes; any other version adds an error that names the installed
        // version.
        if (version != null && version.compareTo(InstallConstants.VERSION) != 0)
        {
          addStatusMessage(new DefaultErrorMessage(CRSErrorCode.SIHA_STACK_UPGRADE_FAILED_LOCAL_NODE,
                                                   new Object[] { InstallConstants.VERSION }));
        }
      }
      catch (RuntimeException e)
      {
        // A failing version lookup becomes an unexpected-error message instead of leaving check()
        // and call() by exception.
        logger.log(Level.SEVERE, "Exception occurred while checking for the stack version: " + e.getMessage());
        addStatusMessage(createUnexpectedErrorMessage(e));
      }
    }
    else if (!crsInfo.isHARunning())
    {
      // The error names the local machine, since the stack is only checked on that node.
      addStatusMessage(new DefaultErrorMessage(CRSErrorCode.SIHA_STACK_NOT_ACTIVE_LOCAL_NODE,
                                               new Object[] { MachineInfo.getInstance().getLocalMachineName() }));
    }
  }

  private DefaultErrorMessage createUnexpectedErrorMessage(Exception e)
  {
    // The exception's text followed by two line breaks, shown as extra details under a localized
    // title.
    Content details = new PlainContent(e.getMessage() + "\n\n");
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    details.setTitle(resource.getString("EXCEPTION_DETAILS", "Exception Details:"));
    // The message arguments are the installed version as text and the absolute path of the default
    // log file.
    DefaultErrorMessage errMsg =
      new DefaultErrorMessage(CRSErrorCode.SIHA_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,
                              new Object[] { InstallConstants.VERSION.toString(),
                                             LogManager.getInstance().getDefaultLogFile().getAbsolutePath() });
    errMsg.getErrorInfo().setExtraDetails(details);
    return errMsg;
  }
}
