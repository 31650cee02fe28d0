/*
 * Runs the cluster root-script step and adds CRS-specific checks to its verification.
 * Software-only options get only the parent's checks. A fresh configuration runs a CRS integrity
 * check across all public nodes. An upgrade compares the cluster's active version with the
 * installer's version. Exceptions from the job go to a CRS-specific handler created in the
 * constructor. After the root scripts, a CRS upgrade whose child jobs have all left the pending
 * state may run a forced upgrade; this happens only when bad cluster nodes are reported and the
 * user chooses to continue, and the job status then follows the outcome.
 */
package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.OUISetupDriver;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * CRS Root Script Job
 *
 */
public class CRSRootScriptJob extends RootScriptJob
{
  /**
   * Records integrity and version failures plus the force-upgrade steps.
   */
  private static Logger logger =
      Logger.getLogger(CRSRootScriptJob.class.getName());  

  /**
   * the setup bean containing all the information required to run the rootscript
   */
  private CRSSetupBean setupBean;

  /**
   * Evaluated once when the class loads; it selects which upgrade error code verify reports.
   */
  private static final boolean isWinPlatform =
          PlatformInfo.getInstance().isWindows();
  private Advice retryRootScript;

  // ExceptionHandler for rootScript to handle exceptions specifically for CRS.
  private ExceptionHandler<Throwable> crsRootScriptExceptionHandler = null;

  // Flag to check if Setup Wizard
  private static final boolean isSetupWizard =
      Boolean.getBoolean("oracle.installer.setupWizard");
  // Flag to check if grid configuration tool
  private static final boolean isGridConfig =
      Boolean.getBoolean("oracle.installer.gridConfig");
  /**
   * Supplies the progress and status texts for the forced upgrade; each lookup carries its own
   * English fallback.
   */
  private Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

  /**
   * Creates the CRS root script job.
   * 
   * @param setupJob 
   *          setup job for which root script job is created
   * @param description 
   *          description of the root script job
   * @param executeScripts
   *          whether to execute root scripts
   * @param setupBean
   *          the CRS setup bean
   * @param customRootScriptMessage
   *          custom message shown for the root scripts
   */
  public CRSRootScriptJob(SetupJob setupJob, String description, 
      boolean executeScripts, 
      CRSSetupBean setupBean, String customRootScriptMessage)
  {
    // Passes null as the third argument to the parent, and forwards the execute flag and the
    // custom message unchanged.
    super(setupJob, description, null, executeScripts, customRootScriptMessage);
    this.setupBean = setupBean;
    // handleException forwards every job exception to this handler.
    crsRootScriptExceptionHandler = new CRSRootScriptExceptionHandler();
  }
  
  /**
   * getter for the setupBean for the root script job
   */
  public CRSSetupBean getSetupBean()
  {
    return this.setupBean;
  }
  
  /**
   * get the root scripts of the setup job
   */
  public OiifmIRootShInfo[] getRootScripts()
  {
    // Reads the scripts from the owning setup job instead of keeping its own copy.
    return this.getSetupJob().getRootScripts();
  }

  /**
   * Collects the parent's messages first and appends CRS checks after them; problems come back as
   * messages rather than exceptions.
   */
  @Override
  public StatusMessages<ErrorMessage> verify()
  {
    StatusMessages<ErrorMessage> messages = new StatusMessages<ErrorMessage>();
    messages.addAll(super.verify());

    // Software-only installs have no running cluster to inspect, so only the parent's messages are
    // returned.
    if (this.setupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY
        || this.setupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY)
    {
      return messages;
    }
    
    String oracleHome = this.setupBean.getCrsInstallSettings().getOracleHome();
    logger.finest("inside verify oracleHome="+oracleHome);

    ErrorMessage msg = null;
    boolean checkFailed = false;
    boolean isUpgrade = false;
    CRSInstallSettings crsBean = this.setupBean.getCrsInstallSettings();
    // Defaults to every public node; on upgrade this is replaced by the user's selected nodes.
    List<String> nodes = crsBean.getClusterConfig().getPublicNodeNames(false);
    if (this.setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
    {
      isUpgrade = true;
      nodes = crsBean.getNodesSelected();
    }
    String sep = File.separator;
    String oracleBase = this.setupBean.getCrsInstallSettings().getOracleBase();
    // The placeholders stay literal so the message shows a pattern. For example, on Unix with base
    // /u01/app/grid this gives
    // /u01/app/grid/crsdata/<nodename>/crsconfig/rootcrs_<nodename>_<timestamp>.log.
    String rootScriptLog = oracleBase + sep + "crsdata" +
        sep + "<nodename>" + sep + "crsconfig" + sep +
        "rootcrs_<nodename>_<timestamp>.log";
    if (!isUpgrade)
    {
      // fresh installation case - check CRS integrity
      VerificationResultSet resultSet = CRSInfo.getInstance().checkCRSIntegrity(nodes.toArray(new String[0]));
      // A null result set counts as a pass; only operation-failed or verification-failed statuses
      // are acted on.
      if ((resultSet != null) &&
           (resultSet.getOverallStatus() == OverallStatus.OPERATION_FAILED ||
              resultSet.getOverallStatus() == OverallStatus.VERIFICATION_FAILED))
      {
          logger.severe("CRS integrity check failed.");
          // report the failed nodes
          List<String> failedNodes = resultSet.getFailedNodes();
          // A message is added only when failed nodes are named, so a failed status with an empty
          // or null node list adds nothing.
          if ((failedNodes != null) && !failedNodes.isEmpty())
          {
              messages.add(new CVUValidationStatusMessage(
              CRSErrorCode.INSTALL_CRS_CHECK_IF_WIN_ROOTCRS_INVOKED,
              new Object[] {failedNodes.toString(), rootScriptLog}));
          }           
      }
    }
    else
    {
      // upgrade case - check CRS active version
      ClusterInfo cInfo;
      StringBuffer exceptionDetails = null;

      try
      {

         // Reads the cluster's active version using the new home.
         cInfo = new ClusterInfo(oracleHome);
         String version = cInfo.getCRSActiveVersionString();
         // Any non-zero result from compareTo with argument 4 against the installer version marks
         // failure, whether the active version is older or newer.
         if (Version.parseVersion(version).compareTo(InstallConstants.VERSION, 4) != 0)
         {
            checkFailed = true;
         }
      }
      catch (ClusterInfoException e )
      {
        // The exception text is kept, followed by a blank line, so it can be attached to the
        // error; a lookup failure also counts as a failed check.
        exceptionDetails = new StringBuffer();
        exceptionDetails.append(e.getMessage() + "\n\n");
        logger.log(Level.SEVERE, "Exception occurred while checking for active crs version: "+e.getMessage());
        checkFailed = true;
      }
      

      if (checkFailed)
      {
        // Both codes take the same arguments, the log path pattern and the installer version; only
        // the code differs by platform.
        if (isWinPlatform)
        {
          msg = new DefaultErrorMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_WIN_ROOTCRS_INVOKED,
            new Object[] {rootScriptLog, InstallConstants.VERSION});
        }
        else
        {
          msg = new DefaultErrorMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_ROOT_SCRIPT_INVOKED,
            new Object[] {rootScriptLog, InstallConstants.VERSION});
        }
       
        // if there are some exception details, display them in the error message
        if (exceptionDetails != null && exceptionDetails.length() > 0)
        {
          Content details = new PlainContent(exceptionDetails.toString());
          Resource resource = Application.getInstance().getResource(
              "oracle.install.ivw.crs.resource.CRSDialogLabelResID");
          details.setTitle(resource.getString(
              "EXCEPTION_DETAILS", "Exception Details:"));        
          msg.getErrorInfo().setExtraDetails(details);
        }
   
        messages.add(msg);        
      }      
    }
    
    // Returns the parent messages plus at most one CRS message.
    return messages;
  }
  
  /**
   * show the root script in text mode
   */
  @Override
  protected void showTextually(List<OiifmIRootShInfo> rootScripts)
  {
    // Adds nothing and simply uses the parent's text display.
    super.showTextually(rootScripts);
  }

  @Override
  public void handleException(Throwable jobException)
  {
    // Routes the exception to the CRS handler instead of the parent's handling.
    crsRootScriptExceptionHandler.handleException(jobException);
  }

  /**
   *  Checks for need to invoke upgrade with -force option.
   *
   */
  protected void doPostRootScriptAction()
  {
    // Continues only for an upgrade with the CRS_UPGRADE option; every other combination leaves
    // the status untouched.
    CRSSetupBean.InstallOption instOption = this.getSetupBean().getInstallOption();
    CRSSetupBean.UpgradeOption upgdOption = this.getSetupBean().getUpgradeOption();
    CRSSetupBean.InstallOption instOpt    = this.getSetupBean().getInstallOption();
    if ( instOption == CRSSetupBean.InstallOption.UPGRADE &&
         upgdOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE )
    {
      List<Job> jobs = this.getJobs();
      boolean allJobsExecuted = true;
      // The flag is true only if no child job is still PENDING; an empty job list also gives true.
      for(Job job : jobs)
      {
        allJobsExecuted = allJobsExecuted &&
          (job.getStatus() != Status.PENDING);
      }
      if (allJobsExecuted == true)
      {
        // Bad nodes come from ClusterSupport, and an empty set means no forced upgrade is offered.
        Set<String> badClusterNodes = ClusterSupport.getInstance().getBadClusterNodes();
        if (!badClusterNodes.isEmpty())
        {
          // Asks the user, showing the bad nodes; any answer other than CONTINUE fails this job.
          Advice advise = ExceptionManager.advise(new DefaultErrorMessage(
              CRSErrorCode.INSTALL_FORCE_UPGRADE,
              new Object[]{badClusterNodes})) ;

          if (advise != Advice.CONTINUE)
          {
            this.setStatus(Status.FAILED);
          }
          else
          {
            RootScriptExecutor rootScriptExecutor = (RootScriptExecutor) 
              ((OUISetupDriver)SetupDriver.getInstance()).getRootScriptExecutor();
            CRSSetupDriver crsDriver = SetupDriver.getInstance(CRSSetupDriver.class);
            CRSSetupBean crsSetupBean = crsDriver.getSetupBean();
            String crsHome = crsSetupBean.getActiveCRSLocation();
            List<String> selectedNodes = crsSetupBean.getCrsInstallSettings().getNodesSelected();
            Set<String> upgradePendingNodes =
                               ClusterSupport.getInstance().getUpgradePendingNodes();
            List<String> nodesToRun = new ArrayList<String>();
            // The local node always runs first, followed by any nodes that ClusterSupport reports
            // as still pending upgrade.
            nodesToRun.add(MachineInfo.getInstance().getLocalMachineName());
            if ((upgradePendingNodes != null) && (!upgradePendingNodes.isEmpty()))
            {
              logger.log(Level.INFO, "Upgrade is pending on nodes : " 
                  + upgradePendingNodes.toString());
              nodesToRun.addAll(upgradePendingNodes);
            }
            try
            {
              ((OUISetupDriver)crsDriver).getProgressUI().log(Level.INFO,
                  resource.getString("FORCE_UPGRADE_START_MESSAGE",
                      "Cluster upgrade started."));
              Application.showStatus(resource.getString(
                  "FORCE_UPGRADE_PROGRESS_MESSAGE", "Cluster upgrade in progress ..."));
              logger.log(Level.INFO, "Executing force upgrade with - nodeListAll : " +
                  selectedNodes + ", crsHome : " + crsHome + " , nodesToRun : " +
                  nodesToRun);

              // Runs the upgrade script over all selected nodes with the active CRS home, limited
              // to nodesToRun, and passes two true flags.
              rootScriptExecutor.runUpgradeScript(selectedNodes, crsHome,
                  nodesToRun, true, true);
              ((OUISetupDriver)crsDriver).getProgressUI().log(Level.INFO,
                  resource.getString("FORCE_UPGRADE_FINISH_MESSAGE",
                      "Cluster upgrade completed."));
            // Success marks this job and every nested job SUCCEEDED.
            JobHelper.setStatusRecursively(this, Status.SUCCEEDED);
            }
            catch(InstallException instex)
            {
               logger.log(Level.SEVERE, "InstallException occurred while doing force upgrade.",
                          ExceptionManager.getStackTrace(instex));
               Application.hideStatus();
               // An InstallException is shown to the user; CONTINUE marks the job SUCCEEDED and
               // logs the completed message, while any other answer fails it.
               Advice advice = ExceptionManager.advise(new DefaultErrorMessage(instex));
               if(advice != Advice.CONTINUE)
               {
                 this.setStatus(Status.FAILED);
                 ((OUISetupDriver)crsDriver).getProgressUI().log(Level.INFO,
                     resource.getString("FORCE_UPGRADE_FAILED_MESSAGE",
                                        "Cluster upgrade failed."));
               }
               else
               {
                 this.setStatus(Status.SUCCEEDED);
                 ((OUISetupDriver)crsDriver).getProgressUI().log(Level.INFO,
                     resource.getString("FORCE_UPGRADE_FINISH_MESSAGE",
                         "Cluster upgrade completed."));
               }
            }
            catch(RuntimeException rtex)
            {
               logger.log(Level.SEVERE, "RuntimeException occurred while doing force upgrade.",
                          ExceptionManager.getStackTrace(rtex));
               Application.hideStatus();
               // A runtime failure always fails the job, and the user's advice is shown but its
               // result is ignored.
               this.setStatus(Status.FAILED);
               ExceptionManager.advise(new DefaultErrorMessage(rtex));
               ((OUISetupDriver)crsDriver).getProgressUI().log(Level.INFO,
                   resource.getString("FORCE_UPGRADE_FAILED_MESSAGE",
                                      "Cluster upgrade failed."));
            }
            finally
            {
               // Hides the status indicator on every path, including after the catch blocks have
               // already hidden it.
               Application.hideStatus();
            }
          }
        }
      }
    }
  }
}
