/*
 * Turns the install option stored in the setup bean, plus several command-line switches, into one
 * ordered composite job, then runs that list for software-only, configure, upgrade, add-node and
 * home-switch setups. setup() calls prepareJob(), adjusts weights, gives the composite to the
 * progress model and calls each direct child's work in turn. prepareJob() and its helpers combine
 * jobs built by a clone delegate, an add-node delegate and the parent driver, placing hidden
 * zero-weight load and unload jobs around each delegate's jobs. The isSwOnly and isMultiNode flags
 * are set during preparation and passed into later job construction.
 */
package oracle.install.ivw.crs.driver;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.OracleCloneBean;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.HelpManager;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.ProgressModel;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.driver.oui.OUICommandHelper;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.driver.oui.UpdateNodelistJob;
import oracle.install.driver.util.RemoteCopyJob;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.driver.ApplyPatchJob;
import oracle.install.ivw.common.driver.DiagsetupToolJob;
import oracle.install.ivw.common.driver.OracleCloneDriver;
import oracle.install.ivw.common.driver.VCRedToolJob;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSConfigJob;
import oracle.install.ivw.crs.driver.job.CRSDiagsetupToolJob;
import oracle.install.ivw.crs.driver.job.CRSPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.ivw.crs.driver.job.CRSSetupJob;
import oracle.install.ivw.crs.driver.job.CRSVCRedToolJob;
import oracle.install.ivw.crs.driver.job.GridUpdateNodeListJob;
import oracle.install.ivw.crs.driver.job.HAConfigJob;
import oracle.install.ivw.crs.driver.job.HAPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.HARootScriptJob;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;

/**
 * A driver to perform all a setup operation specific to CRS installation.
 * Responsible for executing CRS applications. Creates and schedules 
 * a list of jobs to be executed.
 *
 */
public class CRSImageSetupDriver extends CRSConfigDriver {
  /**
   * Fully qualified class name, used as the source class in the entering and exiting log records
   * of every method here.
   */
  private static final String CLASS_NAME = CRSImageSetupDriver.class.getName(); 
  private static final Logger logger = Logger.getLogger(CLASS_NAME);
  /**
   * Builds the clone jobs that lay down the home on the local machine. Each preparation path
   * places a CloneDriverLoadJob before its jobs and a CloneDriverUnLoadJob after them.
   */
  private OracleCloneDriver cloneDelegate;
  /**
   * Builds the add-node jobs for remote nodes. prepareJob() gives it a fresh node scaler bean
   * before asking it for jobs, and getSessionDetails() hands every ADDNODE request to it.
   */
  private CRSNodeScalerDriver addNodeDelegate;
  /**
   * Evaluated once, when the class is loaded. On Windows it adds hidden redistributable-tool jobs,
   * and in the software-only cluster path it also forces root-script execution and changes that
   * job's wording.
   */
  private static final boolean isWinPlatform = PlatformInfo.getInstance().isWindows();
  /**
   * Set to true by the software-only and home-switch paths, then passed to getCRSNodeScalerBean,
   * where true suppresses node roles and sites. No path resets it to false, so a value set by an
   * earlier prepareJob() call carries over.
   */
  private boolean isSwOnly = false;
  /**
   * Set by the software-only cluster path and by prepareGridPatchJob. Only prepareGridPatchJob
   * reads it, when it passes the flag to the CRSSetupJob behind the home-switch root script.
   */
  private boolean isMultiNode = false;
  /**
   * Default Constructor method. 
   */
  public CRSImageSetupDriver() {
    // Replaces the inherited setupBean with a CRS bean. The many casts to CRSSetupBean in this
    // class depend on the field keeping that type.
    setupBean = new CRSSetupBean();
    cloneDelegate = new OracleCloneDriver();
    // The clone delegate gets its own clone bean, separate from the CRS bean held by this driver.
    cloneDelegate.setSetupBean(new OracleCloneBean());
    addNodeDelegate = new CRSNodeScalerDriver();
    // Sets a static mode on OUICommandHelper, so the INSTALL mode stays in force for that helper
    // after this object is built.
    OUICommandHelper.setMode(SetupJob.OUISetupMode.INSTALL);
  }

  /**
   * Prints and logs a start message, runs the parent load, registers help topics for interactive
   * runs, then publishes system properties derived from ORACLE_HOME. It also normalises the
   * remote-copy switch that prepareJob() reads later.
   */
  @Override
  public void load() throws SetupDriverException {
    // Resolved from the dialog-label bundle, with the given English text as the fallback. It is
    // printed to standard output so it appears on the console as well as in the log.
    String startingMsg = 
    Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                           "gridsetupwizard.starting.message"),
                                        "Launching Oracle Grid Infrastructure Setup Wizard...\n");
    System.out.println(startingMsg);
    logger.info(startingMsg);
    logger.entering(CLASS_NAME, "load");
    super.load();
    // Help topics serve only the wizard UI, so runs with -silent skip them.
    if (!Application.isCommandLineSwitchEnabled("-silent")) {
      updateHelpTopics();
    }
    
    // The home comes from the ORACLE_HOME system property, not from the setup bean, and both kfod
    // properties below are built from it. For example, a value of /u01/grid yields a PATH of
    // /u01/grid/bin and a KFOD_ORACLE_HOME of /u01/grid, both as absolute paths.
    String OhLoc = System.getProperty("ORACLE_HOME");
    
    System.setProperty("oracle.install.asm.util.kfod.PATH", 
                       new File(OhLoc, "bin").getAbsolutePath());
    
    System.setProperty("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME", 
                       new File(OhLoc).getAbsolutePath());
    
    // Both derived values are logged at FINEST only, after they have been set.
    logger.finest("oracle.install.asm.util.kfod.PATH" + "=" +
                  System.getProperty("oracle.install.asm.util.kfod.PATH"));
    logger.finest("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME" + "=" +
                  System.getProperty("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME"));
    // Remote copy defaults to enabled: an unset or empty property becomes "true", and a given
    // value is kept but trimmed. Boolean.getBoolean, used later in prepareJob(), matches only the
    // text true, ignoring case, so an untrimmed " true " would read as false.
    final String standaloneRemoteCopy =
      System.getProperty("oracle.installer.remotecopy.standalone");
    if (standaloneRemoteCopy != null && standaloneRemoteCopy.length() > 0) {
      System.setProperty("oracle.installer.remotecopy.standalone", standaloneRemoteCopy.trim());
    } else {
      System.setProperty("oracle.installer.remotecopy.standalone", 
                         Boolean.TRUE.toString());
    }
    logger.exiting(CLASS_NAME, "load");
  }

  /**
   * Unloads the instance.
   * 
   * @throws SetupDriverException if an unrecoverable error is detected.
   */
  @Override
  public void unload() throws SetupDriverException {
    // Delegates fully to the parent unload and adds only trace logging around it.
    logger.entering(CLASS_NAME, "unload");
    super.unload();
    logger.exiting(CLASS_NAME, "unload");
  }
  
  /**
   * Performs the setup operation.
   * Creates a composite job of all the jobs to be executed to complete 
   * an installation or an addnode.
   * <ul>
   *   <li>Create the composite job to setup Grid.</li>
   *   <li>Calibrate the jobs based on their number and weight age.</li>
   *   <li>Initiates the execution of configured jobs.</li>
   * </ul>
   * 
   * @throws SetupDriverException if an unrecoverable error is encountered.
   */
  @Override
  public void setup() throws SetupDriverException {
    
    logger.entering(CLASS_NAME, "setUp");
    
    // The job set depends on the install option and command-line switches; see prepareJob().
    // calibrate() runs before any weight below is read or changed.
    CompositeJob oJob = prepareJob();

    oJob.calibrate();

    // Config tools run requested on the command line
    boolean isConfigTools = false;
    // The same executeConfigTools switch also makes prepareJob() return the config-tools driver's
    // jobs. Here it only decides whether config jobs keep their full weight.
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    if (cmdLineArgumentHandler != null &&
        cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
      isConfigTools = true;
    }

    // Change the weightage of post setup jobs to 80%, during first cycle
    for (Job job: oJob.getJobs()){
      // Outside an executeConfigTools run, each CRSConfigJob or HAConfigJob keeps 80% of its
      // actual weight; for example, a config job at 0.60 drops to 0.48. The composite is not
      // recalibrated afterwards, so the other jobs keep their weights.
      if (!isConfigTools && 
          (job instanceof CRSConfigJob || job instanceof HAConfigJob)) {
        float oldWeightage = job.getActualWeightage();
        job.setWeightage(oldWeightage * 0.80f);
      }
    }
    
    // This list is logged first and then executed in order below.
    List<Job> jobs = oJob.getJobs();
    
    /* Initialize progress bar */
    if(progressUI != null){
      // Progress-bar handlers are loaded only when the progress UI's owner is an AWT Component.
      // Any other owner still gets the model set up.
      Object owner = progressUI.getOwner();
      if(owner instanceof Component){
        // Load the handlers for Progress Bar
        loadHandlers((Component)owner);
      }
      ProgressModel progressModel = progressUI.getProgressModel();
      // Clearing first removes composites left from an earlier run, so the model tracks only this
      // one composite.
      if(progressModel!=null){
        // Clean the model in case there are left over job previously create
        progressModel.clear();
        // Create a CompositeJob for progress model
        CompositeJob[] compositeJobs = { oJob };
        progressModel.setCompositeJobs(compositeJobs);
      }
      
    }

    // The central inventory check runs after preparation and progress setup, but before any job's
    // work is called.
    assertCentralInventoryNotLocked();

    // Logs every job's description together with its weight after the config-job reduction, so the
    // progress split can be checked in the log.
    logger.log(Level.INFO,"-----------Job Distribution------------");
    for(Job job:jobs){
      logger.log(Level.INFO,"{0} : {1}", new Object[]{job.getDescription(),Float.valueOf(job.getActualWeightage())});
    }
    logger.log(Level.INFO,"---------------------------------------");
    
    // Jobs run one at a time on the calling thread. Only the direct children's work is called, in
    // list order; the composite's own work is not called here.
    for(int i=0;i<jobs.size();i++){
      Job job = jobs.get(i);
      long startTime=0;
      long endTime;
      Object jobID = job.getId();
      try{
      // Timestamps are taken only when FINEST is enabled, yet they are logged at INFO. With FINEST
      // off, startTime stays 0 and the finally block logs nothing.
      if(logger.isLoggable(Level.FINEST)){
        Date date = JobHelper.getDateTime();
        logger.log(Level.INFO, "Job :" +jobID + "[ Start Time : " + JobHelper.dateFormat.format(date)+"]");
        // The start time is kept in milliseconds so the finally block can subtract it from the end
        // time.
        startTime = date.getTime();
      }
      // Any exception from the work goes to the job's own handleException, and the loop then
      // continues to the status check instead of leaving setup().
      job.getWork().call();
      }
      catch(Exception e){
          job.handleException(e);
      }
      finally{
      if(logger.isLoggable(Level.FINEST)){
        Date date = JobHelper.getDateTime();
        logger.log(Level.INFO, "Job : " +jobID + "[ End Time : " + JobHelper.dateFormat.format(date)+"]");
        endTime = date.getTime();
        // Elapsed time is logged as whole seconds, because the division is on longs; for example,
        // 2500 ms logs as 2 seconds.
        logger.log(Level.INFO, "Job : " +jobID + " - Time Elapsed : " + (endTime - startTime)/1000 + "seconds.");
      }
      }
      Status s = job.getStatus();
      logger.finest("Job:" + job.getDescription() + " completed with the status:"+s);
      // Success, partial success or an optional job lets the loop continue. A required job ending
      // in any other status stops it. For example, with three jobs where the second is required
      // and ends otherwise, the third job's work is never called.
      if(s==Status.SUCCEEDED || s == Status.SUCCEEDED_PARTIALLY || !job.isRequired()){
    	  continue;
      }
      else{
    	break;
      }
    }
    
    // Logs the whole job tree after the loop, including any jobs skipped by the break.
    logger.finest(JobHelper.getJobTreeAsString(oJob));
    
    // Listeners get the composite's overall status, wherever the loop stopped.
    super.fireSetupDriverEvent(new SetupDriverEvent(this,oJob.getStatus()));
    
    logger.exiting(CLASS_NAME, "setUp");
  }

    /**
     * Relabels a clone setup job for the progress display. The job itself gets the
     * configure-local-node text, and within its direct child composite with id clone, the sub-job
     * whose id is the install phase gets the copy text, with Prepare as the fallback. A null job
     * or an empty child list leaves everything unchanged, and deeper levels are not visited.
     */
    private void updateCloneJobsDescription(SetupJob cloneSetupJob) {
        if (cloneSetupJob != null) {
            cloneSetupJob.setDescription(
                    Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, 
                    "gridsetupwizard.configure.local.node.text"),
                    "Configure Local Node"));
            // Only the job's direct children are searched for the clone composite.
            List<Job> jobs = cloneSetupJob.getJobs();
            if (jobs != null && !jobs.isEmpty()) {
                // The bundle is fetched once and reused for every sub-job lookup.
                Resource resource = Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
                for (Job job : jobs) {
                    // Children are matched by exact id, so a composite with any other id keeps its
                    // sub-job descriptions.
                    if (job != null && job instanceof CompositeJob && 
                        job.getId().equals("clone")) {
                        // Within that composite, only the sub-job whose id equals the install
                        // phase is renamed; the other sub-jobs keep their descriptions.
                        List<Job> subJobs = ((CompositeJob) job).getJobs();
                        if (subJobs != null && !subJobs.isEmpty()) {
                            for (Job subJob : subJobs) {
                                if (subJob.getId().equals(OiifrProgressPhases.INSTALL_PHASE)) {
                                    subJob.setDescription(resource.getString("gridsetupwizard.setupJob.install.copy.text",
                                                                             "Prepare"));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Relabels an add-node setup job in the same way as the clone relabelling above. The job gets
     * the remote-nodes text, and inside its child composite with id "Add node", the instantiate,
     * copy and save-inventory phases get the Prepare, Copy files and Setup fallbacks. Sub-jobs
     * with other phase ids keep their descriptions.
     */
    private void updateAddnodeJobsDescription(SetupJob addNodeJob){
        if(addNodeJob != null){
            addNodeJob.setDescription(
                Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                              "gridsetupwizard.ADDNODE_JOB_DESCRIPTION"),"Configure Remote Nodes"));
            // A null or empty child list leaves the top-level description as the only change.
            List<Job> jobs = addNodeJob.getJobs();        
            if(jobs != null && !jobs.isEmpty()){
                Resource resource = Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
                for (Job job:jobs){
                    if(job != null && job instanceof CompositeJob && job.getId().equals("Add node")){
                        List<Job> subJobs = ((CompositeJob)job).getJobs();
                        if(subJobs != null && !subJobs.isEmpty()){
                            for(Job subJob:subJobs){                                
                                // The three phase ids are compared in turn; a sub-job matches at
                                // most one of them.
                                if(subJob.getId().equals(OiifrProgressPhases.ADD_NODE_INSTANTIATE_PHASE)){
                                    subJob.setDescription(
                                    resource.getString(
                                    "gridsetupwizard.ADDNODE_INSTANTIATE_FILES_DESC", "Prepare"));
                                } else if(subJob.getId().equals(OiifrProgressPhases.ADD_NODE_COPY_PHASE)){
                                    subJob.setDescription(
                                    resource.getString(
                                    "gridsetupwizard.ADDNODE_COPY_FILES_DESC", "Copy files"));
                                } else if(subJob.getId().equals(OiifrProgressPhases.ADD_NODE_SAVE_INV_PHASE)){
                                    subJob.setDescription(
                                    resource.getString(
                                    "gridsetupwizard.ADDNODE_SAVE_CLUSTER_INVENTORY_DESC", "Setup"));
                                }                        
                            }
                        }
                    }
                }
            }
        }
    }
  /**
   * Prepares a list of jobs to execute sequentially.
   * Creates a composite job of all the jobs to be executed to complete 
   * an installation or an addnode.
   * 
   * @throws SetupDriverException if any unrecoverable error occurs.
   * @return a composite job representing the set of jobs to be executed
   * for installation/addnode.
   */
  @Override
  protected CompositeJob prepareJob() throws SetupDriverException {
    logger.entering(CLASS_NAME, "prepareJob");
    // Switch precedence: executeConfigTools wins over createGoldImage. Either one returns another
    // driver's job list without looking at the install option and without setting the inventory
    // property below.
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if (null != cmdLineArgumentHandler && 
        cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
      // The config-tools driver gets this driver's bean, so it sees the same choices made in the
      // wizard.
      CRSConfigToolsDriver crsConfigToolsDriver =
        new CRSConfigToolsDriver((CRSSetupBean)setupBean);
      return crsConfigToolsDriver.prepareJob();
    } else if (null != cmdLineArgumentHandler && 
               cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
      // The gold-image driver is given only the progress UI, not the setup bean.
      CRSCreateGoldImageDriver createGoldImageDriver = new CRSCreateGoldImageDriver(progressUI);
      return createGoldImageDriver.prepareJob();
    } else {
      // Boolean.getBoolean reads a system property that is true only when it equals "true",
      // ignoring case. The result is passed to prepareCRSJob and prepareHAJob, where it changes
      // which clone, add-node and wizard jobs are included.
      boolean isGridConfig =
        Boolean.getBoolean("oracle.installer.gridConfig");
      CRSSetupBean.InstallOption instOpt = 
        ((CRSSetupBean)setupBean).getInstallOption();
      // Every case below appends to this composite, and setup() later runs its getJobs() list in
      // order.
      CompositeJob crsSetupJob = new CompositeJob();
      CloneDriverLoadJob cdLoadJob = null;
      CompositeJob cloneJob = null;
      CloneDriverUnLoadJob cdUnloadJob = null;
      SetupJob cloneSetupJob = null;
      

      final CentralInventorySettings cinventory =
           ((CRSSetupBean) this.setupBean).getCentralInventory();
      final String invLoc = cinventory.getInventoryLocation();
      // Published as a system property before the switch, so every install-option branch,
      // including the home-switch path, sees the chosen inventory location.
      System.setProperty("oracle.installer.inventory_location", invLoc);
      logger.log(Level.INFO, 
                 "oracle.installer.inventory_location" + "=" + 
                 System.getProperty("oracle.installer.inventory_location"));
      logger.log(Level.INFO, 
                 "Selected Install Options is " + instOpt.toString());
      // HA_SWONLY, CRS_SWONLY and CRS_ADDNODE are built inline; CRS_CONFIG, HA_CONFIG and UPGRADE
      // are handed to prepareCRSJob or prepareHAJob. Any option without a case returns the empty
      // composite.
      switch (instOpt) {
      case HA_SWONLY:
      {
        isSwOnly = true;
        // Add load job in the main setup job.
        cdLoadJob =
            new CloneDriverLoadJob(cloneDelegate, ((CRSSetupBean)setupBean).getCentralInventory().getInventoryLocation());
        cdLoadJob.setHidden(true);
        cdLoadJob.setWeightage(0.0F);
        crsSetupJob.add(cdLoadJob);

        //Clone Job will create up the installation and run the post installation scripts
        logger.finest("Preparing clone job.");
        // Only the clone's SetupJob is added directly. Its RootScriptJob is held back and wrapped
        // later in a CRSImageRootScriptJob, and other clone job types are dropped. If several
        // SetupJobs appear, each is added, but only the last one is kept for the wrapper.
        cloneJob = cloneDelegate.prepareJob();
        RootScriptJob rootScriptJob = null;

        for (Job cJob : cloneJob.getJobs()) {
          if (cJob instanceof SetupJob) {
            cloneSetupJob = (SetupJob)cJob;
            logger.finest("Updating clone job's session details.");
            // The clone runs with CRS session details, which carry the ORACLE_HOME_NAME computed
            // in getCRSDetails().
            cloneSetupJob.setSessionDetails(getCRSDetails());
            // A fixed weight of 0.075 for the clone setup job, compared with 0.35 for the
            // diagnostic job and 0.25 for the root script below.
            cloneSetupJob.setWeightage(0.075f);
            updateCloneJobsDescription(cloneSetupJob);
            crsSetupJob.add(cloneSetupJob);
          } else if (cJob instanceof RootScriptJob) {
            rootScriptJob = (RootScriptJob)cJob;
          }
        }

        // Now unload Clone jobs to perform unregister actions for clonedDriver.
        cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
        cdUnloadJob.setHidden(true);
        cdUnloadJob.setWeightage(0.0F);
        crsSetupJob.add(cdUnloadJob);
        
        // Create patch apply job
        if(Application.isCommandLineSwitchEnabled("-applyPSU")){
          Job applyPatchJob = createApplyPatchJob();
          if(applyPatchJob != null){
            crsSetupJob.add(applyPatchJob);
          }
        }
      
        // Create oneoff patch apply job
        if(Application.isCommandLineSwitchEnabled("-applyOneOffs")){
          Job applyOneOffPatchJob = createApplyOneOffPatchJob();
          if(applyOneOffPatchJob != null){
            crsSetupJob.add(applyOneOffPatchJob);
          }
        }
      
        // On Windows, a hidden, zero-weight redistributable-tool job runs for the HA home and only
        // for the local machine.
        if (isWinPlatform) { 
            String oracleHome = ((CRSSetupBean)setupBean).getHaInstallSettings().getOracleHome();        
            String localNode = MachineInfo.getInstance().getLocalMachineName();
            List<String> nodes = new ArrayList<String>();
            nodes.add(localNode);
            VCRedToolJob vcRedToolJob = new VCRedToolJob(oracleHome, nodes);
            vcRedToolJob.setHidden(true);
            vcRedToolJob.setWeightage(0.0F);
            crsSetupJob.add(vcRedToolJob); 
        }

        String oracleHome = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleHome();
        String oracleBase = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleBase();

        // Built with null local-node and node-list arguments, unlike the software-only cluster
        // path, which passes both.
        DiagsetupToolJob diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, null, null);
        diagsetupToolJob.setWeightage(0.35f);
        crsSetupJob.add(diagsetupToolJob);
        
        // The root-script wrapper exists only if the clone supplied a RootScriptJob. It gets the
        // clone setup job, the bean's executeRootScript choice, the clone's custom message and a
        // node list holding just the local machine name.
        if(rootScriptJob != null){
          CRSImageRootScriptJob crsImageRootScriptJob = 
            new CRSImageRootScriptJob(cloneSetupJob, rootScriptJob.getDescription(), 
                                      ((CRSSetupBean)setupBean).getRootConfigurationSettings().isExecuteRootScript(),
                                      (CRSSetupBean) setupBean,  
                                      rootScriptJob.getCustomRootScriptMessage(), 
                                      Arrays.asList(new String[] {MachineInfo.getInstance().getLocalMachineName()}));
          crsImageRootScriptJob.setWeightage(0.25f);
          crsSetupJob.add(crsImageRootScriptJob);    
        }
        break;
      }
      case CRS_SWONLY:
      {

          // Patch Infrastructure
          if (Application.isCommandLineSwitchEnabled("-switchGridHome")) {

              return prepareGridPatchJob();

          }

        isSwOnly = true;
        CRSSetupBean crsConfigBean = this.getSetupBean();
        CRSInstallSettings crsSettings =
          crsConfigBean.getCrsInstallSettings();

        // Public node names, to be used for adding node later.
        final List<String> nodes =
          crsSettings.getClusterConfig().getPublicNodeNames(false);

        // Splits the selection with isLocalHost. For example, the selection [n1, n2, n3] run on n1
        // gives isLocalNodeSpecified true and remoteNodes [n2, n3]. The same selection run on
        // another host m gives false and [n1, n2, n3].
        boolean isLocalNodeSpecified = false;
        // Skip the local node and save the remote nodes
        List<String> remoteNodes = new ArrayList<String>();
        if (nodes != null && !nodes.isEmpty()) {
          for (String node : nodes) {
            if (MachineInfo.getInstance().isLocalHost(node)) {
              isLocalNodeSpecified = true;
            } else {
              remoteNodes.add(node);
            }
          }
        }
        // allNodes always starts with the local machine name, even when the local host was not
        // selected. The shared-path checks, the generic diagnostic job and the node-list job use
        // this list.
        List<String> allNodes = new ArrayList<String>();
        allNodes.add(MachineInfo.getInstance().getLocalMachineName());
        allNodes.addAll(remoteNodes);
        RootScriptJob rootScriptJob = null;

        // The home is cloned on this machine, and patches are applied there, only when the machine
        // is one of the selected nodes. Otherwise cloneSetupJob stays null and no patch job is
        // added.
        if (isLocalNodeSpecified) {
          // Add load job in the main setup job.
          cdLoadJob =
              new CloneDriverLoadJob(cloneDelegate, ((CRSSetupBean)setupBean).getCentralInventory().getInventoryLocation());
          cdLoadJob.setHidden(true);
          cdLoadJob.setWeightage(0.0F);
          crsSetupJob.add(cdLoadJob);

          //Clone Job will create up the installation and run the post installation scripts
          logger.finest("Preparing clone job.");
          cloneJob = cloneDelegate.prepareJob();

          for (Job cJob : cloneJob.getJobs()) {
            if (cJob instanceof SetupJob) {
              cloneSetupJob = (SetupJob)cJob;
              logger.finest("Updating clone job's session details.");
              cloneSetupJob.setSessionDetails(getCRSDetails());
              cloneSetupJob.setWeightage(0.075f);
              updateCloneJobsDescription(cloneSetupJob);
              // This add call passes true as a second argument, unlike the HA software-only
              // branch, which uses the one-argument form.
              crsSetupJob.add(cloneSetupJob,true);
            } else if (cJob instanceof RootScriptJob) {
              rootScriptJob = (RootScriptJob)cJob;
            }
          }

          // Now unload Clone jobs to perform unregister actions for clonedDriver.
          cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
          cdUnloadJob.setHidden(true);
          cdUnloadJob.setWeightage(0.0F);
          crsSetupJob.add(cdUnloadJob);
        
          // Create patch apply job
          if(Application.isCommandLineSwitchEnabled("-applyPSU")){
            Job applyPatchJob = createApplyPatchJob();
            if(applyPatchJob != null){
              crsSetupJob.add(applyPatchJob);
            }
          }
        
          // Create oneoff patch apply job
          if(Application.isCommandLineSwitchEnabled("-applyOneOffs")){
            Job applyOneOffPatchJob = createApplyOneOffPatchJob();
            if(applyOneOffPatchJob != null){
              crsSetupJob.add(applyOneOffPatchJob);
            }
          }
        }
        // From here to the break below is the remote-node path. A selection with no remote node
        // skips to the local-only block after it.
        if( !remoteNodes.isEmpty()){
          //Multinode - set this flag to be used later.
          isMultiNode = nodes.size() > 1;
          // Remote Copy if enabled.
          SetupJob addNodeSetupJob= null;
          // Reads the property that load() defaults to "true".
          if (Boolean.getBoolean("oracle.installer.remotecopy.standalone")) {
            boolean ohOnCfs = false;
            String localNodeName =
              MachineInfo.getInstance().getLocalMachineName();
            try {
              // If the shared-path check throws, ohOnCfs stays false and the copy goes ahead as
              // for an unshared home.
              ohOnCfs =
                  Cluster.isSharedPath(crsSettings.getOracleHome(), 
                                       allNodes.toArray(new String[0]),
                                       localNodeName);
            } catch (Exception e) {
              logger.log(Level.SEVERE, 
                         "Could not determine if the home location is shared.",
                         e);
            }
            if (!ohOnCfs && !Application.isCommandLineSwitchEnabled("-noCopy")) {
            //run remote copy only to the remote nodes
            String oracleHome = crsSettings.getOracleHome();
            String oracleBase = crsSettings.getOracleBase();

            // The exclusion list lives under the home's crs/install directory; for example, a home
            // of /u01/grid uses /u01/grid/crs/install/install.excl.
            String excludeFilePath =
              oracleHome + File.separator + "crs" + File.separator + "install" +
              File.separator + "install.excl";

            String description = Application.getInstance().getString(
                     ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "remotecopyJob.description"),
                                   "Copy files to remote nodes");
            // The copy targets only the remote nodes, and the trimming flag passed is whether the
            // local node was part of the selection.
            boolean nodeTrimming = isLocalNodeSpecified;
            RemoteCopyJob rcp =
              new RemoteCopyJob("remotecopy", description, 0.2f, oracleHome,
                                oracleBase,
                                remoteNodes.toArray(new String[0]),
                                excludeFilePath, nodeTrimming);
            // The copy job reports progress through the shared driver's progress UI.
            rcp.setProgressBar(SetupDriver.getInstance().getProgressUI());
            crsSetupJob.add(rcp);
          }
        }

        // Add load job in the main setup job.
        CRSAddNodeLoadJob addNodeloadJob =
          new CRSAddNodeLoadJob(addNodeDelegate, ((CRSSetupBean)setupBean).getCentralInventory().getInventoryLocation());
        addNodeloadJob.setHidden(true);
        addNodeloadJob.setWeightage(0.0F);
        crsSetupJob.add(addNodeloadJob);
  
        // isSwOnly is true on this path, so the node scaler bean carries no node roles or sites.
        CRSNodeScalerBean addNodeBean =
        getCRSNodeScalerBean(this.getSetupBean(),isSwOnly);
        // Set the bean and create jobs that manages addnode tasks.
        addNodeDelegate.setSetupBean(addNodeBean);

        logger.log(Level.FINEST, "Start AddNode jobs prepartion.");
        // From the delegate's jobs, only plain SetupJobs that are not
        // CRSNodeScalerDriver.AddNodeSetupJob are kept, each at 0.05 with relabelled descriptions.
        // The last such job becomes addNodeSetupJob for the root-script wrapper.
        CompositeJob addNodeJobs = addNodeDelegate.prepareJob();
        List<Job> addNodeJobList = addNodeJobs.getJobs();
        for(Job addNodejob:addNodeJobList){
          if (addNodejob instanceof SetupJob &&
              !(addNodejob instanceof CRSNodeScalerDriver.AddNodeSetupJob)) {
            addNodeSetupJob = (SetupJob)addNodejob;
            addNodejob.setWeightage(0.05f);
            updateAddnodeJobsDescription((SetupJob)addNodejob);
            crsSetupJob.add(addNodejob,true);
          }
        }
        // Fallback when the delegate offered no setup job. With -noCopy, and with none of the
        // remote nodes already holding this home, a local ADDNODE SetupJob is built from a fresh
        // shared-path check.
        if(addNodeSetupJob == null){
            boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
            boolean areRemoteNodesRegistered = true;        
            List<String> nodesWithRegisteredHome =
              WizardHelper.getInstance().getNodesWithRegisteredHome(crsSettings.getOracleHome(), remoteNodes);
            // A null result from the registration lookup counts the same as an empty one.
            if(nodesWithRegisteredHome == null || nodesWithRegisteredHome.size() == 0){
                areRemoteNodesRegistered = false;
            }
            if(noCopy && !areRemoteNodesRegistered){
                String localNode = MachineInfo.getInstance().getLocalMachineName();
                boolean ohOnCfs = false;        
                
                try {
                    ohOnCfs =
                        Cluster.isSharedPath(crsSettings.getOracleHome(), 
                                             allNodes.toArray(new String[0]),
                                             localNode);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, 
                               "Could not determine if the home location is shared.",
                               e);
                }
                // The constructor weight of 0.9 is replaced by 0.02 just after construction.
                addNodeSetupJob = 
                        new SetupJob("Add Node", Application.getInstance().getString(
                                 ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "ADDNODE_JOB_DESC"),
                                               "Oracle Addnode Configuration"),0.9f,
                                               getSessionDetails(SetupJob.OUISetupMode.ADDNODE),
                                                 SetupJob.OUISetupMode.ADDNODE,true,ohOnCfs);
                   addNodeSetupJob.setWeightage(0.02f);
                   updateAddnodeJobsDescription(addNodeSetupJob);
                   crsSetupJob.add(addNodeSetupJob,true);                                 
            }                                   
        }
        logger.log(Level.FINEST, "Completed AddNode jobs preparation.");
        // Add unload job in the main setup job.
        CRSAddNodeUnLoadJob addNodeUnoadJob =
          new CRSAddNodeUnLoadJob(addNodeDelegate);
        addNodeUnoadJob.setHidden(true);
        addNodeUnoadJob.setWeightage(0.0F);
        crsSetupJob.add(addNodeUnoadJob);

          // A Windows-only hidden redistributable-tool job for the CRS home.
          if (isWinPlatform) { 
              String oracleHome = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleHome();
              CRSVCRedToolJob crsVCRedToolJob = new CRSVCRedToolJob(oracleHome);           
              crsVCRedToolJob.setHidden(true);
              crsVCRedToolJob.setWeightage(0.0F); 
              crsSetupJob.add(crsVCRedToolJob);              
          }
          String oracleHome = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleHome();
          String oracleBase = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleBase();
          String localNode = MachineInfo.getInstance().getLocalMachineName();
          DiagsetupToolJob diagsetupToolJob = null;
          // With the local node selected, the CRS-specific diagnostic job runs for the local node.
          // Otherwise a generic diagnostic job covers allNodes with skipcreate=true.
          if (isLocalNodeSpecified) {
            diagsetupToolJob = new CRSDiagsetupToolJob(oracleHome, oracleBase, localNode);
          } 
          else {
            diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, localNode, allNodes);
            diagsetupToolJob.setOptionalArgs("skipcreate=true");
          }
          diagsetupToolJob.setWeightage(0.25f);
          crsSetupJob.add(diagsetupToolJob);
          
          //Create a NodeList Job 
          boolean enableNodelistJobFeature = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableNodelistJob"));
          if(enableNodelistJobFeature) {
              //Shared Oracle Home
              boolean isShared = false;
              // A failed shared check is logged, and the home is then treated as not shared for
              // the node-list job.
              try {
                  isShared = Cluster.isSharedPath(oracleHome, allNodes.toArray(new String[0]), localNode);
              }
              catch (Exception e) {
                  logger.log(Level.SEVERE,"Could not determine if the home location is shared.", e);
              }  
              
              GridUpdateNodeListJob gridUpdateNodeListJob = 
                  new GridUpdateNodeListJob((CRSSetupBean)setupBean, oracleHome, localNode, isShared);
              gridUpdateNodeListJob.setWeightage(0.35f);
              crsSetupJob.add(gridUpdateNodeListJob);
          } 
                           
        // On Windows, root execution is forced on and the job gets the configuration text.
        // Elsewhere the bean's choice and the root-script text are used.
        RootConfigurationSettings rootConfigSettings =
          ((CRSSetupBean)setupBean).getRootConfigurationSettings();
        boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
        String description = "";
        if(!isWinPlatform) {
            description = Application.getInstance().getString(
                            ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                "rootScriptJob.text"), "Execute Root Scripts");
        }else{
            executeRootScript = true;
            description = Application.getInstance().getString(
                          ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "oracle.has.crs.WINROOT"),
                                                      "Grid Infrastructure Configuration");
        }
        
        // rootScriptJob is reused to hold the wrapper, which ties together the clone and add-node
        // setup jobs (either may be null) and the full selected node list.
        rootScriptJob = 
                new CRSImageRootScriptJob(cloneSetupJob, addNodeSetupJob, description, executeRootScript, (CRSSetupBean)setupBean, nodes);
        rootScriptJob.setWeightage(0.05f);
        crsSetupJob.add(rootScriptJob);
        
        break;
      }
        // Reached only when no remote node was selected. With the local node selected, the Windows
        // tool, diagnostic setup and root-script wrapper are added. With an empty selection
        // nothing is added, and the composite stays empty.
        if (isLocalNodeSpecified) {
            if (isWinPlatform) {
                String oracleHome = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleHome();
                CRSVCRedToolJob crsVCRedToolJob = new CRSVCRedToolJob(oracleHome);
                crsVCRedToolJob.setHidden(true);
                crsVCRedToolJob.setWeightage(0.0F); 
                crsSetupJob.add(crsVCRedToolJob);
            }
          String oracleHome = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleHome();
          String oracleBase = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleBase();
        
          DiagsetupToolJob diagsetupToolJob = 
            new DiagsetupToolJob(oracleHome, oracleBase, null, null);
          diagsetupToolJob.setWeightage(0.35f);
          crsSetupJob.add(diagsetupToolJob);
            // rootScriptJob here can only be the clone's own root-script job, because the remote
            // path that reassigns it ends in the break above.
            if (rootScriptJob != null) {
                CRSImageRootScriptJob crsImageRootScriptJob = 
                    new CRSImageRootScriptJob(cloneSetupJob, rootScriptJob.getDescription(), 
                                              ((CRSSetupBean)setupBean).getRootConfigurationSettings().isExecuteRootScript(),
                                              (CRSSetupBean)setupBean, rootScriptJob.getCustomRootScriptMessage(), 
                                              Arrays.asList(new String[] {MachineInfo.getInstance().getLocalMachineName()}));
                crsImageRootScriptJob.setWeightage(0.25f);
                crsSetupJob.add(crsImageRootScriptJob);  
            }
        }
          break;
      }
      case CRS_CONFIG:
          // Both configure options reach the common exit below, after the helper has filled
          // crsSetupJob.
          prepareCRSJob(crsSetupJob, isGridConfig);
          break;
       case HA_CONFIG:
           prepareHAJob(crsSetupJob, isGridConfig);
           break;
       // Upgrades return from inside the switch. An upgrade option other than CRS_UPGRADE or
       // HA_UPGRADE returns the still-empty composite.
       case UPGRADE:
       {
          CRSSetupBean.UpgradeOption udOption = ((CRSSetupBean)setupBean).getUpgradeOption();
          switch (udOption) {
          case CRS_UPGRADE:
              prepareCRSJob(crsSetupJob, isGridConfig);
              logger.exiting(CLASS_NAME, "prepareJob");
              return crsSetupJob;
          case HA_UPGRADE:
              prepareHAJob(crsSetupJob, isGridConfig);
              logger.exiting(CLASS_NAME, "prepareJob");
              return crsSetupJob;  
          default:
              logger.exiting(CLASS_NAME, "prepareJob");
              return crsSetupJob;
          }
       }
       // For add-node only, every job from the delegate is taken without filtering and placed
       // between hidden load and unload jobs. isSwOnly is not set on this path, so its current
       // value is passed.
       case CRS_ADDNODE:
       {
                // Add load job in the main setup job.
        CRSAddNodeLoadJob addNodeloadJob =
          new CRSAddNodeLoadJob(addNodeDelegate, ((CRSSetupBean)setupBean).getCentralInventory().getInventoryLocation());
        addNodeloadJob.setHidden(true);
        addNodeloadJob.setWeightage(0.0F);
        crsSetupJob.add(addNodeloadJob);

        CRSNodeScalerBean addNodeBean =
        getCRSNodeScalerBean(this.getSetupBean(), isSwOnly);
        // Set the bean and create jobs that manages addnode tasks.
        addNodeDelegate.setSetupBean(addNodeBean);

        logger.log(Level.FINEST, "Start AddNode jobs prepartion.");
        // Unlike the software-only paths, delegate jobs keep their own weights and descriptions
        // here.
        CompositeJob addNodeJobs = addNodeDelegate.prepareJob();
        for(Job job:addNodeJobs.getJobs()){
          crsSetupJob.add(job,true);
        }
        // Add unload job in the main setup job.
        CRSAddNodeUnLoadJob addNodeUnoadJob =
          new CRSAddNodeUnLoadJob(addNodeDelegate);
        addNodeUnoadJob.setHidden(true);
        addNodeUnoadJob.setWeightage(0.0F);
        crsSetupJob.add(addNodeUnoadJob);
        break;
       }
      }
      logger.exiting(CLASS_NAME, "prepareJob");
      return crsSetupJob;
    }
  }

    /**
     * Builds the HA configure or upgrade jobs around the parent's job list. If gridConfig is set,
     * those jobs are appended unchanged. Otherwise a clone of the HA home runs first, then patches
     * (except on upgrade), and then only selected parent job types are carried over with fixed
     * weights, in the parent's order.
     */
    private void prepareHAJob(CompositeJob crsSetupJob, boolean isGridConfig) throws SetupDriverException {
        
        // The inherited HA driver is given this bean before super.prepareJob() is asked for jobs.
        haSetupDriver.setSetupBean((CRSSetupBean)setupBean);
        CompositeJob haConfigJob = super.prepareJob();
        
        if(isGridConfig){
            for(Job job:haConfigJob.getJobs()){
                crsSetupJob.add(job,true);
            }                
        }else {
            // cloneSetupJob stays null if the clone offers no SetupJob, and it is then passed to
            // the HA root-script wrapper as null.
            SetupJob cloneSetupJob = null;
            // Add load job in the main setup job.
            CloneDriverLoadJob cdLoadJob =
                new CloneDriverLoadJob(cloneDelegate, ((CRSSetupBean)setupBean).getCentralInventory().getInventoryLocation());
            cdLoadJob.setHidden(true);
            cdLoadJob.setWeightage(0.0F);
            crsSetupJob.add(cdLoadJob);                

            // Now prepare clonedDriver instance to create Startup jobs,
            // if any
            logger.finest("Preparing clone job.");
            // Unlike the software-only paths, the clone's RootScriptJob is not collected here.
            // Root scripts come from the parent's HARootScriptJob instead.
            CompositeJob cloneJob = cloneDelegate.prepareJob();

            for (Job cJob : cloneJob.getJobs()) {
                if (cJob instanceof SetupJob) {
                    cloneSetupJob = (SetupJob)cJob;
                    logger.finest("Updating clone job's session details.");
                    // HA session details carry the ORACLE_HOME_NAME set in getHASessionDetails().
                    cloneSetupJob.setSessionDetails(getHASessionDetails());
                    cloneSetupJob.setWeightage(0.05f);
                    updateCloneJobsDescription(cloneSetupJob);
                    crsSetupJob.add(cloneSetupJob);
                }
            }

            // Now unload Clone jobs to perform unregister actions for clonedDriver.
            CloneDriverUnLoadJob cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
            cdUnloadJob.setHidden(true);
            cdUnloadJob.setWeightage(0.0F);
            crsSetupJob.add(cdUnloadJob);    
            
            // Patches are skipped for upgrades. For HA_CONFIG, both create methods choose the HA
            // home.
            if(getSetupBean().getInstallOption() != CRSSetupBean.InstallOption.UPGRADE) {
                //Patch Infrastructure 
                if(Application.isCommandLineSwitchEnabled("-applyPSU")){
                  Job applyPatchJob = createApplyPatchJob();
                  if(applyPatchJob != null){
                    crsSetupJob.add(applyPatchJob);
                  }
                }
              
                // Create oneoff patch apply job
                if(Application.isCommandLineSwitchEnabled("-applyOneOffs")){
                  Job applyOneOffPatchJob = createApplyOneOffPatchJob();
                  if(applyOneOffPatchJob != null){
                    crsSetupJob.add(applyOneOffPatchJob);
                  }
                }
            }      


            // Add the Config Wizard driver logic
            ConfigWizardDriverLoadJob cwdLoadJob = new ConfigWizardDriverLoadJob();
            cwdLoadJob.setWeightage(0);
            crsSetupJob.add(cwdLoadJob);
            List<Job> hcJob = haConfigJob.getJobs();
            // Type dispatch over the parent's jobs: diagnostic setup at 0.025 (preceded on Windows
            // by a redistributable job for the local node), prepare at 0.0125, node list at
            // 0.0625, root script wrapped with the clone setup job at 0.005, and config at 0.7
            // with a new description. Any other type is dropped.
            for (Job job : hcJob) {
                if (job instanceof DiagsetupToolJob){
                    
                      if (isWinPlatform) { 
                        String oracleHome = ((CRSSetupBean)setupBean).getHaInstallSettings().getOracleHome();
                        String localNode = MachineInfo.getInstance().getLocalMachineName();
                        List<String> nodes = new ArrayList<String>();
                        nodes.add(localNode);
                        VCRedToolJob vcRedToolJob = new VCRedToolJob(oracleHome, nodes);   
                          vcRedToolJob.setHidden(true);
                        vcRedToolJob.setWeightage(0.0F);
                        crsSetupJob.add(vcRedToolJob);   
                        
                      }
                    
                    job.setWeightage(0.025f);
                    crsSetupJob.add(job);
                    continue;
                }
                else if(job instanceof HAPrepareConfigJob){
                    job.setWeightage(0.0125f);
                    crsSetupJob.add(job);
                    continue;
                }
                
                else if(job instanceof GridUpdateNodeListJob){
                    
                    job.setWeightage(0.0625f);
                    crsSetupJob.add(job);
                    continue;
                }
                
                else if (job instanceof HARootScriptJob) {
                    // The wrapper keeps the parent root-script job's setup job, description, run
                    // choice, bean and custom message, and adds the clone setup job.
                    HARootScriptJob rsJob = (HARootScriptJob)job;
                    HAImageRootScriptJob rootScriptJob = 
                        new HAImageRootScriptJob(cloneSetupJob, rsJob.getSetupJob(), 
                                                 rsJob.getDescription(), rsJob.isExecuteRootScripts(), 
                                                 rsJob.getSetupBean(), rsJob.getCustomRootScriptMessage());
                    rootScriptJob.setWeightage(0.005f);
                    crsSetupJob.add(rootScriptJob);
                    continue;
                }
                else if(job instanceof HAConfigJob){
                    // setup() later cuts this to 80% unless executeConfigTools was passed; for
                    // example, 0.7 becomes 0.56.
                    job.setWeightage(0.7f);
                    job.setDescription(
                             Application.getInstance().getString(
                                    ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "gridsetupwizard.haConfigJob.description"), 
                                                                        "Configure Oracle Grid Infrastructure for a Standalone Server (Oracle Restart)"));
                    crsSetupJob.add(job);
                }
            }
        }
    }
    
    /**
     * Builds the CRS configure or upgrade jobs around the parent's list: a clone on the local
     * machine, an early prepare job, patches, remote copy and add-node for multi-node setups, and
     * then selected parent config jobs at fixed weights. isGridConfig and -noCopy decide which
     * clone, add-node and wizard setup jobs join the composite. Setup jobs left out are still
     * passed to the root-script wrappers.
     */
    private void prepareCRSJob(CompositeJob crsSetupJob, boolean isGridConfig) throws SetupDriverException {

      // The parent's jobs are fetched first; they are spread over two places in the composite
      // below.
      CompositeJob crsConfigJob = super.prepareJob();
      SetupJob cloneSetupJob = null;
      SetupJob addNodeSetupJob = null;

      // Add load job in the main setup job.        
      CloneDriverLoadJob cdLoadJob =
          new CloneDriverLoadJob(cloneDelegate, ((CRSSetupBean)setupBean).getCentralInventory().getInventoryLocation());
      cdLoadJob.setHidden(true);
      cdLoadJob.setWeightage(0.0F);
      crsSetupJob.add(cdLoadJob);                

      // Now prepare clonedDriver instance to create Startup jobs,
      // if any
      logger.finest("Preparing clone job.");
      CompositeJob cloneJob = cloneDelegate.prepareJob();

      for (Job cJob : cloneJob.getJobs()) {
          if (cJob instanceof SetupJob) {
              cloneSetupJob = (SetupJob)cJob;
              // With gridConfig, the clone setup job is captured but not added, although its load
              // and unload jobs are still added.
              if (!isGridConfig) {
                  logger.finest("Updating clone job's session details.");
                  cloneSetupJob.setSessionDetails(getCRSDetails());
                  cloneSetupJob.setWeightage(0.05f);
                  updateCloneJobsDescription(cloneSetupJob);
                  crsSetupJob.add(cloneSetupJob);
              }
          }
      }

      // Now unload Clone jobs to perform unregister actions for clonedDriver.
      CloneDriverUnLoadJob cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
      cdUnloadJob.setHidden(true);
      cdUnloadJob.setWeightage(0.0F);
      crsSetupJob.add(cdUnloadJob);
      
      // Only CRSPrepareConfigJob is taken here, ahead of the patches and remote copy. The
      // remaining parent job types are placed after the Windows tool and config loader below.
      for(Job cwJob:crsConfigJob.getJobs()){
          if(cwJob instanceof CRSPrepareConfigJob){
              cwJob.setWeightage(0.02f);
              crsSetupJob.add(cwJob);
          }
          
      }
      

      // Patches are skipped for upgrades, the same as in the HA path.
      if(getSetupBean().getInstallOption() != CRSSetupBean.InstallOption.UPGRADE) {
          //Patch Infrastructure 
          if(Application.isCommandLineSwitchEnabled("-applyPSU")){
            Job applyPatchJob = createApplyPatchJob();
            if(applyPatchJob != null){
              crsSetupJob.add(applyPatchJob);
            }
          }
    
          // Create oneoff patch apply job
          if(Application.isCommandLineSwitchEnabled("-applyOneOffs")){
            Job applyOneOffPatchJob = createApplyOneOffPatchJob();
            if(applyOneOffPatchJob != null){
              crsSetupJob.add(applyOneOffPatchJob);
            }
          }
      }


      CRSSetupBean crsConfigBean = this.getSetupBean();
      CRSInstallSettings crsSettings = crsConfigBean.getCrsInstallSettings();

      // Public node names, to be used for adding node later.
      final List<String> nodes =
          crsSettings.getClusterConfig().getPublicNodeNames(false);
      // Multi-node means more than one selected public node; a null list counts as a single-node
      // setup.
      boolean multinodeSetup = nodes != null && (nodes.size() > 1);
      logger.log(Level.FINEST, "is MultiNodeSetup = " + multinodeSetup);
      boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
      if (multinodeSetup) {        
          List<String> remoteNodeList = new ArrayList<String>();
          MachineInfo machineInfo = MachineInfo.getInstance();
          for (String node : nodes) {
              if (!machineInfo.isLocalHost(node)) {
                  remoteNodeList.add(node);
              }
          }

          // Check whether the existing cluster was cleaned or not before going into remote copy path
          boolean areRemoteNodesClean = true;
          if (isGridConfig) {                
              List<String> nodesWithRegisteredHome =
                WizardHelper.getInstance().getNodesWithRegisteredHome(crsSettings.getOracleHome(), remoteNodeList);
              areRemoteNodesClean = nodesWithRegisteredHome.isEmpty();                  
          }  
          if (areRemoteNodesClean) {
              // Remote Copy if enabled.
              if (Boolean.getBoolean("oracle.installer.remotecopy.standalone")) {
                  boolean ohOnCfs = false;
                  String localNode =
                      MachineInfo.getInstance().getLocalMachineName();
                  try {
                      // This shared check uses the selected nodes as given, not a list that starts
                      // with the local machine.
                      ohOnCfs =
                          Cluster.isSharedPath(crsSettings.getOracleHome(), 
                                               nodes.toArray(new String[0]),
                                               localNode);
                  } catch (Exception e) {
                      logger.log(Level.SEVERE, 
                                 "Could not determine if the home location is shared.",
                                 e);
                  }

                  // Copy is skipped for a shared home or with -noCopy.
                  if (!ohOnCfs && !noCopy) {
                      String oracleHome = crsSettings.getOracleHome();
                      String oracleBase = crsSettings.getOracleBase();

                      String excludeFilePath =
                          oracleHome + File.separator + "crs" + File.separator + "install" +
                          File.separator + "install.excl";

                      String description = Application.getInstance().getString(
                               ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "remotecopyJob.description"),
                                                                               "Copy files to remote nodes");
                      // Passes true as the trimming flag and copies only to remote nodes.
                      RemoteCopyJob rcp =
                          new RemoteCopyJob("remotecopy", description, 0.2f, 
                                            oracleHome, oracleBase,
                                            remoteNodeList.toArray(new String[0]),
                                            excludeFilePath, true);
                      rcp.setProgressBar(SetupDriver.getInstance().getProgressUI());
                      crsSetupJob.add(rcp);
                  }
              }

              // Add load job in the main setup job.
              CRSAddNodeLoadJob addNodeloadJob = 
                  new CRSAddNodeLoadJob(addNodeDelegate, 
                                        ((CRSSetupBean) setupBean).getCentralInventory().getInventoryLocation());
              addNodeloadJob.setHidden(true);
              addNodeloadJob.setWeightage(0.0F);
              crsSetupJob.add(addNodeloadJob);
          }

          // The bean and the delegate jobs are built even when the remote nodes are not clean. The
          // delegate's setup job is still kept as addNodeSetupJob for the root-script wrapper,
          // even when it is not added.
          CRSNodeScalerBean addNodeBean =
              getCRSNodeScalerBean(this.getSetupBean(),isSwOnly);
          // Set the bean and create jobs that manages addnode tasks.
          addNodeDelegate.setSetupBean(addNodeBean);

          logger.log(Level.FINEST, "Start AddNode jobs prepartion.");
          CompositeJob addNodeJobs = addNodeDelegate.prepareJob();
          List<Job> addNodeJobList = addNodeJobs.getJobs();
          for (Job addNodejob : addNodeJobList) {
              if (addNodejob instanceof SetupJob &&
                  !(addNodejob instanceof CRSNodeScalerDriver.AddNodeSetupJob)) {
                  addNodeSetupJob = (SetupJob)addNodejob;
                  if (areRemoteNodesClean) {
                      addNodejob.setWeightage(0.02f);
                      updateAddnodeJobsDescription((SetupJob)addNodejob);
                      crsSetupJob.add(addNodejob);
                  }
              }
          }
          // Without a delegate setup job, a local ADDNODE SetupJob is always built for the
          // wrapper. It joins the composite only with -noCopy and clean remote nodes.
          if (addNodeSetupJob == null) {
              String localNode =
                  MachineInfo.getInstance().getLocalMachineName();
              boolean ohOnCfs = false;
              try {
                  ohOnCfs =
                          Cluster.isSharedPath(crsSettings.getOracleHome(), 
                                               nodes.toArray(new String[0]),
                                               localNode);
              } catch (Exception e) {
                  logger.log(Level.SEVERE, 
                             "Could not determine if the home location is shared.",
                             e);
              }
              // The constructor weight of 0.9 matters only when the job is not added; added jobs
              // get 0.02.
              addNodeSetupJob = 
                      new SetupJob("Add Node", Application.getInstance().getString(
                               ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "ADDNODE_JOB_DESC"),
                                             "Oracle Addnode Configuration"),
                                                                           0.9f, 
                                                                           getSessionDetails(SetupJob.OUISetupMode.ADDNODE), 
                                                                           SetupJob.OUISetupMode.ADDNODE, true, ohOnCfs);
              if (noCopy && areRemoteNodesClean) {
                  addNodeSetupJob.setWeightage(0.02f);
                  updateAddnodeJobsDescription(addNodeSetupJob);
                  crsSetupJob.add(addNodeSetupJob);
              }
          }
          if (areRemoteNodesClean) {
              logger.log(Level.FINEST, "Completed AddNode jobs preparation.");
              // Add unload job in the main setup job.
              CRSAddNodeUnLoadJob addNodeUnoadJob =
                  new CRSAddNodeUnLoadJob(addNodeDelegate);
              addNodeUnoadJob.setHidden(true);
              addNodeUnoadJob.setWeightage(0.0F);
              crsSetupJob.add(addNodeUnoadJob);
          }
      }
      
      // A Windows-only hidden redistributable-tool job for the CRS home, placed before the config
      // loader.
      if (isWinPlatform) {
          String oracleHome = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleHome();
          CRSVCRedToolJob crsVCRedToolJob = new CRSVCRedToolJob(oracleHome);
          crsVCRedToolJob.setHidden(true);
          crsVCRedToolJob.setWeightage(0.0F);
          crsSetupJob.add(crsVCRedToolJob);
      }
      
      //Now we can add config jobs.
      ConfigWizardDriverLoadJob cwdLoadJob = new ConfigWizardDriverLoadJob();
      cwdLoadJob.setWeightage(0);
      crsSetupJob.add(cwdLoadJob);
      for(Job cwJob:crsConfigJob.getJobs()){

          // The parent's wizard setup job is added only for gridConfig runs or for multi-node runs
          // with -noCopy.
          if(cwJob instanceof WizardSetupJob){
              if (isGridConfig || (multinodeSetup && noCopy)) {
                  cwJob.setWeightage(0.02f);
                  crsSetupJob.add(cwJob);
              }
          }
          else if(cwJob instanceof DiagsetupToolJob){
              cwJob.setWeightage(0.02f);
              crsSetupJob.add(cwJob);
          }

          else if(cwJob instanceof GridUpdateNodeListJob){ 
              cwJob.setWeightage(0.05f);
              crsSetupJob.add(cwJob);
          }  
              
          else if(cwJob instanceof CRSRootScriptJob){
              CRSRootScriptJob crsRootScriptJob = (CRSRootScriptJob)cwJob;
              SetupJob crsConfigSetupJob = crsRootScriptJob.getSetupJob();
              CRSImageRootScriptJob rootScriptJob = null;
              if (multinodeSetup) {
                  rootScriptJob =
                          new CRSImageRootScriptJob(cloneSetupJob, addNodeSetupJob, 
                                                    crsConfigSetupJob, crsRootScriptJob.getDescription(), 
                                                    crsRootScriptJob.isExecuteRootScripts(), crsRootScriptJob.getSetupBean(), 
                                                    crsRootScriptJob.getCustomRootScriptMessage());
              } else {
                  rootScriptJob =
                          new CRSImageRootScriptJob(cloneSetupJob, crsConfigSetupJob, 
                                                    crsRootScriptJob.getDescription(),  
                                                    crsRootScriptJob.isExecuteRootScripts(), crsRootScriptJob.getSetupBean(), 
                                                    crsRootScriptJob.getCustomRootScriptMessage());
              }
              rootScriptJob.setWeightage(0.05f);
              crsSetupJob.add(rootScriptJob);
          }
          else if (cwJob instanceof RootScriptJob) {
              // A plain RootScriptJob is wrapped with this driver's bean rather than the job's
              // own.
              RootScriptJob rootScriptJob = (RootScriptJob)cwJob;
              SetupJob crsConfigSetupJob = rootScriptJob.getSetupJob();
              CRSImageRootScriptJob crsImageRootScriptJob = null;
              if (multinodeSetup) {
                  crsImageRootScriptJob =
                          new CRSImageRootScriptJob(cloneSetupJob, addNodeSetupJob, 
                                                    crsConfigSetupJob, rootScriptJob.getDescription(), 
                                                    rootScriptJob.isExecuteRootScripts(), (CRSSetupBean)setupBean, 
                                                    rootScriptJob.getCustomRootScriptMessage());
              } else {
                  crsImageRootScriptJob =
                          new CRSImageRootScriptJob(cloneSetupJob, crsConfigSetupJob, 
                                                    rootScriptJob.getDescription(),  
                                                    rootScriptJob.isExecuteRootScripts(), (CRSSetupBean)setupBean, 
                                                    rootScriptJob.getCustomRootScriptMessage());
              }
              crsImageRootScriptJob.setWeightage(0.05f);
              crsSetupJob.add(crsImageRootScriptJob);
          } 
          else if (cwJob instanceof CRSConfigJob) {
              // setup() later cuts this to 0.48 unless executeConfigTools is passed. Parent job
              // types not matched here, apart from the prepare job taken earlier, are dropped.
              cwJob.setWeightage(0.60f);
              crsSetupJob.add(cwJob);
          }              
      }

      logger.log(Level.FINEST, "Completed CRS Configuration jobs preparation.");
    }

    /**
     * Builds the -switchGridHome flow: clone the new home locally, patch it, copy and add-node to
     * remote nodes, run diagnostic setup, optionally run the root script, then update node lists
     * for both the active old home and the new one. It marks the run as software-only, and as
     * multi-node whenever remote nodes exist, and calibrates the composite before returning it.
     */
    private CompositeJob prepareGridPatchJob() throws SetupDriverException {


        CompositeJob crsSetupJob = new CompositeJob();
        RootScriptJob rootScriptJob = null;
        CRSRootScriptJob crsRootScriptJob = null;
        CloneDriverLoadJob cdLoadJob = null;
        CompositeJob cloneJob = null;
        CloneDriverUnLoadJob cdUnloadJob = null;
        SetupJob cloneSetupJob = null;
        SetupJob addNodeSetupJob = null;
        DiagsetupToolJob diagsetupToolJob = null;

        CRSSetupBean crsConfigBean = this.getSetupBean();
        CRSInstallSettings crsSettings = crsConfigBean.getCrsInstallSettings();

        //Public node list
        final List<String> nodes =
            crsSettings.getClusterConfig().getPublicNodeNames(false);

        final CentralInventorySettings cinventory =
        ((CRSSetupBean) this.setupBean).getCentralInventory();
        final String invLoc = cinventory.getInventoryLocation();

        // The active CRS location from the bean serves as the old home for the node-list job
        // below.
        final String oldOh = crsConfigBean.getActiveCRSLocation();
        final String oracleHome = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleHome();
        final String oracleBase = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleBase();

        //This is swonly, we are going to mark it here
        isSwOnly = true;
        String localNodeName = MachineInfo.getInstance().getLocalMachineName();

        boolean isLocalNodeSpecified = false;
        // Skip the local node and save the remote nodes
        List<String> remoteNodes = new ArrayList<String>();
        // The same split as the software-only path. For example, the selection [n1, n2] run on n1
        // gives remoteNodes [n2] and allNodes [local machine name, n2].
        if (nodes != null && !nodes.isEmpty()) {
            for (String node : nodes) {
                if (MachineInfo.getInstance().isLocalHost(node)) {
                    isLocalNodeSpecified = true;
                } else { 
                    remoteNodes.add(node);
                }
            }
        }        
        List<String> allNodes = new ArrayList<String>();
        allNodes.add(localNodeName);
        allNodes.addAll(remoteNodes);        

        boolean ohOnCfs = false;
        boolean oldOhOnCfs = false;

        // Shared checks run only when remote nodes exist, so for a local-only run both flags stay
        // false. If the first check throws, oldOhOnCfs also stays false.
        if( !remoteNodes.isEmpty()){
            //Multinode - set this flag to be used later.
            isMultiNode = true;              

            try {
                ohOnCfs =
                    Cluster.isSharedPath(oracleHome, 
                                         allNodes.toArray(new String[0]),
                                         localNodeName);

                oldOhOnCfs =
                    Cluster.isSharedPath(oldOh, 
                                         allNodes.toArray(new String[0]),
                                         localNodeName);
            } catch (Exception e) {
                logger.log(Level.SEVERE,
                           "Could not determine if the home location is shared.",
                           e);
            }
   
        }
        if (isLocalNodeSpecified) {
            // Add load job in the main setup job.
            cdLoadJob = new CloneDriverLoadJob(cloneDelegate, (((CRSSetupBean) 
                                                                setupBean).getCentralInventory().getInventoryLocation()));
            cdLoadJob.setHidden(true);
            cdLoadJob.setWeightage(0.0F);
            crsSetupJob.add(cdLoadJob);

            //Clone Job will create up the installation and run the post installation scripts
            logger.finest("Preparing clone job.");
            // As in the software-only path, the clone's SetupJob is added and its RootScriptJob
            // kept. Here, though, the kept job is not wrapped later.
            cloneJob = cloneDelegate.prepareJob();

            for (Job cJob : cloneJob.getJobs()) {
                if (cJob instanceof SetupJob) {
                    cloneSetupJob = (SetupJob)cJob;
                    logger.finest("Updating clone job's session details.");
                    cloneSetupJob.setSessionDetails(getCRSDetails());
                    cloneSetupJob.setWeightage(0.075f);
                    updateCloneJobsDescription(cloneSetupJob);
                    crsSetupJob.add(cloneSetupJob,true);
                } else if (cJob instanceof RootScriptJob) {
                    rootScriptJob = (RootScriptJob)cJob;
                }
            }

            //finish clone and mark it complete.
            cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
            cdUnloadJob.setHidden(true);
            cdUnloadJob.setWeightage(0.0F);
            crsSetupJob.add(cdUnloadJob);

            //Patch Infrastructure
            if(Application.isCommandLineSwitchEnabled("-applyPSU")){
                Job applyPatchJob = createApplyPatchJob();
                if(applyPatchJob != null){
                    crsSetupJob.add(applyPatchJob);
                }
            }
            // Create oneoff patch apply job
            if(Application.isCommandLineSwitchEnabled("-applyOneOffs")){
                Job applyOneOffPatchJob = createApplyOneOffPatchJob();
                if(applyOneOffPatchJob != null){
                    crsSetupJob.add(applyOneOffPatchJob);
                }
            }
        }

        // Remote copy needs the property, an unshared new home and no -noCopy, all combined in one
        // test.
        if( !remoteNodes.isEmpty()){
            // Remote Copy if enabled.
            if (Boolean.getBoolean("oracle.installer.remotecopy.standalone") && !ohOnCfs && !Application.isCommandLineSwitchEnabled("-noCopy")) {
    
                //Remote Copy
                final String excludeFilePath =
                    oracleHome + File.separator + "crs" + File.separator + "install" +
                    File.separator + "install.excl";
    
                String description = Application.getInstance().getString(
                         ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "remotecopyJob.description"),
                                       "Copy files to remote nodes");

                // The trimming flag follows whether the local node was selected.
                boolean nodeTrimming = isLocalNodeSpecified;
                RemoteCopyJob rcp =
                    new RemoteCopyJob("remotecopy", description, 0.2f, oracleHome, oracleBase,
                                      remoteNodes.toArray(new String[0]), excludeFilePath, nodeTrimming);

                rcp.setProgressBar(SetupDriver.getInstance().getProgressUI());
                crsSetupJob.add(rcp);
            }

            // Add load job in the main setup job.
            CRSAddNodeLoadJob addNodeloadJob =
                new CRSAddNodeLoadJob(addNodeDelegate, ((CRSSetupBean)setupBean).getCentralInventory().getInventoryLocation());
            addNodeloadJob.setHidden(true);
            addNodeloadJob.setWeightage(0.0F);
            crsSetupJob.add(addNodeloadJob);
      
            // isSwOnly was set above, so the node scaler bean carries no roles or sites.
            CRSNodeScalerBean addNodeBean =
            getCRSNodeScalerBean(this.getSetupBean(), isSwOnly);
            // Set the bean and create jobs that manages addnode tasks.
            addNodeDelegate.setSetupBean(addNodeBean);

            logger.log(Level.FINEST, "Start AddNode jobs prepartion.");
            CompositeJob addNodeJobs = addNodeDelegate.prepareJob();
            List<Job> addNodeJobList = addNodeJobs.getJobs();
            for(Job addNodejob:addNodeJobList){
                if (addNodejob instanceof SetupJob &&
                    !(addNodejob instanceof CRSNodeScalerDriver.AddNodeSetupJob)) {
                    addNodeSetupJob = (SetupJob)addNodejob;
                    addNodejob.setWeightage(0.05f);
                    updateAddnodeJobsDescription((SetupJob)addNodejob);
                    crsSetupJob.add(addNodejob,true);
                }
            }
            // The same fallback as the software-only path, but it reuses ohOnCfs from above
            // instead of running a fresh check.
            if(addNodeSetupJob == null){
                boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
                boolean areRemoteNodesRegistered = true;        
                List<String> nodesWithRegisteredHome =
                WizardHelper.getInstance().getNodesWithRegisteredHome(crsSettings.getOracleHome(), remoteNodes);
                if(nodesWithRegisteredHome == null || nodesWithRegisteredHome.size() == 0){
                    areRemoteNodesRegistered = false;
                }
                if(noCopy && !areRemoteNodesRegistered){    
                  addNodeSetupJob = new SetupJob("Add Node", Application.getInstance().getString(
                                   ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "ADDNODE_JOB_DESC"),
                                                 "Oracle Addnode Configuration"),
                                                                               0.9f, 
                                                                               getSessionDetails(SetupJob.OUISetupMode.ADDNODE), 
                                                                               SetupJob.OUISetupMode.ADDNODE, true, ohOnCfs);
                  addNodeSetupJob.setWeightage(0.02f);
                  updateAddnodeJobsDescription(addNodeSetupJob);
                  crsSetupJob.add(addNodeSetupJob,true);                                 
                }                                   
            }
            logger.log(Level.FINEST, "Completed AddNode jobs preparation.");
            // Add unload job in the main setup job.
            CRSAddNodeUnLoadJob addNodeUnoadJob =
                new CRSAddNodeUnLoadJob(addNodeDelegate);
            addNodeUnoadJob.setHidden(true);
            addNodeUnoadJob.setWeightage(0.0F);
            crsSetupJob.add(addNodeUnoadJob);

        

            // In the remote branch, diagnostic setup covers either the local node or allNodes. A
            // local-only run gets a generic job at 0.35, and with neither, no diagnostic job is
            // added.
            String localNode = MachineInfo.getInstance().getLocalMachineName();
            if (isLocalNodeSpecified) {
                diagsetupToolJob = new CRSDiagsetupToolJob(oracleHome, oracleBase, localNode);
            }
            else { 
                diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, localNode, allNodes);
                diagsetupToolJob.setOptionalArgs("skipcreate=true");
            }
            diagsetupToolJob.setWeightage(0.25f);
            crsSetupJob.add(diagsetupToolJob);
        }
        else if(isLocalNodeSpecified) {
            diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, null,null);
            diagsetupToolJob.setWeightage(0.35f);
            crsSetupJob.add(diagsetupToolJob);
        }

        // -suppressRootMessage leaves out the whole root-script step, including the CRSSetupJob
        // behind it.
        if(!Application.isCommandLineSwitchEnabled("-suppressRootMessage")){
            RootConfigurationSettings rootConfigSettings =
                ((CRSSetupBean)setupBean).getRootConfigurationSettings();
            boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
    
            String description = null;
            if (!isWinPlatform) {
                // The root-script text is given the composite's description as a format argument.
                description = Application.getInstance().getString(
                                ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                   "rootScriptJob.text"),
                                "Execute Root Scripts", new Object[] { crsSetupJob.getDescription() });
            } else {
                executeRootScript = true;
                description =
                    Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                     "oracle.has.crs.WINROOT"),
                                     "Grid Infrastructure Configuration");
            }
            SetupJob setupJob = null;
            try {

                // If building the CRSSetupJob throws, the error is logged and the root-script job
                // gets a null setup job.
                setupJob =
                    new CRSSetupJob("crssetup", "", 0.8f, null,
                                    isMultiNode, ohOnCfs, (CRSSetupBean)setupBean, oracleHome, oracleBase,
                                    remoteNodes.toArray(new String[0]), null, true);
            } catch (SetupDriverException e) {
                logger.log(Level.SEVERE, "Could not create the setup job.", e);
            }
            // The custom message is computed by CRSSetupDriver from the same bean.
            String customRootScriptMessage = CRSSetupDriver.getCustomRootScriptMessage((CRSSetupBean)setupBean);

            crsRootScriptJob = new CRSRootScriptJob(setupJob, description, executeRootScript, ( CRSSetupBean)setupBean, customRootScriptMessage);
            // root.sh in the new home is listed for every node; for example, /u01/new/root.sh runs
            // on [local machine name, n2].
            String scriptName = oracleHome + File.separator + "root.sh";
            List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
            rootScripts.add(new OiifmRootShInfo(scriptName,allNodes.toArray(new String[0])));
            crsRootScriptJob.setRootScripts(rootScripts.toArray(new OiifmIRootShInfo[0]));
            crsSetupJob.add(crsRootScriptJob);

        }


        //Update inv. Now update node list.
        Map<List<String>,List<String>> hostsNodelistMap = new HashMap<List<String>,List<String>>();
        // A single entry mapping allNodes to itself, shared by both node-list jobs.
        hostsNodelistMap.put(allNodes, allNodes);

        // Old-home job: an anonymous subclass returns oldOh from getOracleHomeForAPI and uses the
        // old home's shared flag. It passes false where the new-home job passes true.
        UpdateNodelistJob oForOldHome =
            new UpdateNodelistJob(oldOh, localNodeName, false, oldOhOnCfs, 
                                  false,invLoc){
          protected String getOracleHomeForAPI(){
              return oldOh;
          }
        };            
        oForOldHome.setHostsNodelistMap(hostsNodelistMap);
        // Both node-list jobs get setDoNotUpdateNodeList(true).
        oForOldHome.setDoNotUpdateNodeList(true);
        crsSetupJob.add(oForOldHome);


        UpdateNodelistJob oForNewHome =
            new UpdateNodelistJob(oracleHome, localNodeName, true, ohOnCfs, 
                                  false,invLoc);
        oForNewHome.setHostsNodelistMap(hostsNodelistMap);
        oForNewHome.setDoNotUpdateNodeList(true);
        crsSetupJob.add(oForNewHome);
    
        // Try calibrate at the finish
        crsSetupJob.calibrate();

        // The composite is calibrated before this return and calibrated again in setup().
        return crsSetupJob;
    }

    /**
     * Creates a Node scaler bean instance with properties of this bean.
     * 
     * @param crsConfigBean instance of the CRS Setup Bean.
     * @param isSwOnly whether this is a software only setup.
     * 
     * @return instance of node scaler bean.
     */
  public static CRSNodeScalerBean getCRSNodeScalerBean(CRSSetupBean crsConfigBean, 
   		                                               boolean isSwOnly) {
    // Builds an add-node bean from the CRS settings. It copies the cluster config and type, home,
    // DHCP flag, root settings and base, then lists every cluster node whose name differs from the
    // local machine's as a new node.
    logger.entering(CLASS_NAME, "getCRSNodeScalerBean");
      CRSNodeScalerBean addNodeBean = new CRSNodeScalerBean();
      CRSInstallSettings crsSettings =
          crsConfigBean.getCrsInstallSettings();
      
      // Copy cluster settings
      addNodeBean.setClusterConfig(crsSettings.getClusterConfig());
      addNodeBean.setClusterType(crsSettings.getClusterType());
      addNodeBean.setOracleHome(crsSettings.getOracleHome());
      addNodeBean.setDHCPEnabled(crsSettings.getUseDHCP());
      addNodeBean.setRootConfigurationSettings(crsConfigBean.getRootConfigurationSettings());
      addNodeBean.setOracleBase(crsSettings.getOracleBase());
      
      
      // Identify the new cluster nodes by excluding the local node.
      List<String> clusterNewNodes = new ArrayList<String>();
      List<String> clusterNewVips = new ArrayList<String>();
      List<String> clusterNewNodeRoles = new ArrayList<String>();
      List<String> clusterNewSites = new ArrayList<String>();

      List<ClusterNode> cluserNodes =
          crsSettings.getClusterConfig().getClusterNodes();
      String localMachineName =
          MachineInfo.getInstance().getLocalMachineName();
      for (ClusterNode node : cluserNodes) {
          // The local node is matched by a case-insensitive name comparison, unlike the
          // isLocalHost checks in prepareJob().
          if (!node.getName(false).equalsIgnoreCase(localMachineName)) {
              // For BIG clusters, RIM nodes get an empty virtual host name or VIP suffix; other
              // nodes get AUTO when DHCP is on. These setters act on the node objects returned by
              // getClusterNodes().
              if (crsSettings.getClusterType() == CRSInstallSettings.ClusterType.BIG && 
                  node.getNodeType() == ClusterNode.NodeType.RIM) {   
                  if (node instanceof SingleClusterNode) {
                      ((SingleClusterNode)node).setVirtualHostName("");
                  } else if (node instanceof MultiClusterNode) {
                      ((MultiClusterNode)node).setVipSuffix("");
                  } 
              } else { 
                  if (addNodeBean.isDHCPEnabled()) {
                      if (node instanceof SingleClusterNode) {
                          ((SingleClusterNode)node).setVirtualHostName("AUTO");
                      } else if (node instanceof MultiClusterNode) {
                          ((MultiClusterNode)node).setVipSuffix("AUTO");
                      } 
                  } 
              }
              // A single node adds one name and a multi node adds all of its names, so the array
              // lengths follow names rather than nodes.
              if (node instanceof SingleClusterNode) {
                  clusterNewNodes.add(((SingleClusterNode)node).getPublicNodeName(false));
              } else if (node instanceof MultiClusterNode) {
                  clusterNewNodes.addAll(((MultiClusterNode)node).getAllPublicNodeNames(false));
              } 
              // VIPs are read after the changes above, so they report "" or AUTO where those were
              // set. For example, two remote single nodes with DHCP give the virtual host names
              // [AUTO, AUTO].
              if (node instanceof SingleClusterNode) {
                  clusterNewVips.add(((SingleClusterNode)node).getVirtualHostName(false));
              } else if (node instanceof MultiClusterNode) {
                  clusterNewVips.addAll(((MultiClusterNode)node).getAllVirtualHostNames(false));
              } 
              // Roles are recorded only for runs that are not software-only; a node with no type
              // is recorded as HUB.
              if(!isSwOnly){
                  ClusterNode.NodeType nodeType = node.getNodeType();
                  if (nodeType == null) {
                    nodeType = ClusterNode.NodeType.HUB;
                  }
                  clusterNewNodeRoles.add(nodeType.toString());                  
              }              
              // Sites are recorded only for EXTENDED clusters outside software-only runs;
              // otherwise the sites array stays empty.
              if (crsSettings.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED && !isSwOnly) {
                clusterNewSites.add(node.getSite());
              }

          }
      }
      // Each array may be empty, for example when the only cluster node is the local one, but none
      // is null.
      addNodeBean.setClusterNewNodes(clusterNewNodes.toArray(new String[0]));
      addNodeBean.setClusterNewVirtualHostnames(clusterNewVips.toArray(new String[0]));
      addNodeBean.setClusterNewNodeRoles(clusterNewNodeRoles.toArray(new String[0]));
      addNodeBean.setClusterNewNodeSites(clusterNewSites.toArray(new String[0]));
      logger.exiting(CLASS_NAME, "getCRSNodeScalerBean");
      return addNodeBean;
    }
    
    /**
     * Returns the parent's session details plus an ORACLE_HOME_NAME computed from the selected
     * public nodes. Missing install settings or cluster config leave nodes null, which
     * setOracleHomeName treats as having no remote nodes. Errors are logged and rethrown.
     */
    @Override
    public SessionDetails getCRSDetails() throws SetupDriverException {
        try {
            SessionDetails sd = super.getCRSDetails();
            List<String> nodes = null;
            CRSInstallSettings crsBean =
                ((CRSSetupBean)setupBean).getCrsInstallSettings();
            if (crsBean != null) {
                ClusterConfig clusterConfig = crsBean.getClusterConfig();
                if (clusterConfig != null) {
                    nodes = clusterConfig.getPublicNodeNames(false);
                }
            }
            setOracleHomeName(sd,nodes);
            return sd;
        } catch (SetupDriverException sdex) {
            logger.log(Level.SEVERE, 
                       "SetupDriveException while computing CRS session details.",sdex);
            throw sdex;
        }
    }

    /**
     * HA session details from the inherited HA driver, with a home name computed as if there were
     * no remote nodes.
     */
    private SessionDetails getHASessionDetails() throws SetupDriverException {
        try {
            SessionDetails sd = haSetupDriver.getHADetails();
            setOracleHomeName(sd,null);
            return sd;
        } catch (SetupDriverException sdex) {
            logger.log(Level.SEVERE, 
                       "SetupDriveException while computing HA session details.",sdex);
            throw sdex;
        }
    }
    
    /**
     * ADDNODE requests go to the add-node delegate. Otherwise, HA_CONFIG or an HA_UPGRADE upgrade
     * option selects the HA details, and everything else gets the CRS details. The upgrade option
     * is checked whatever the install option is.
     */
    @Override
    public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException {
        if(setupMode == SetupJob.OUISetupMode.ADDNODE){
            return addNodeDelegate.getSessionDetails(setupMode);
        } else {
            CRSSetupBean.InstallOption instOpt = ((CRSSetupBean)setupBean).getInstallOption();
            CRSSetupBean.UpgradeOption upgdOpt = ((CRSSetupBean)setupBean).getUpgradeOption();
            if((instOpt == CRSSetupBean.InstallOption.HA_CONFIG) || (upgdOpt == CRSSetupBean.UpgradeOption.HA_UPGRADE)){
                return getHASessionDetails();
            }else{
                return getCRSDetails();
            }                
        }
    }

    /**
     * Empty override, so this driver registers no log-copy shutdown action.
     */
    @Override
    protected void registerShutdownActionToCopyLogs(String invLoc) {       
    }
    
    /**
     * Maps each install-options UI key to its help topic id; load() calls this only for runs
     * without -silent.
     */
    private void updateHelpTopics(){
        Application application = Application.getInstance();
        HelpManager helpManager = application.getHelpManager();
        helpManager.setHelpTopic("InstallOptionsUI", "gridsetup_selectconfigurationoption");
        helpManager.setHelpTopic("InstallOptionsUI.rdoCreateCRSType", "gridsetup_selectconfigurationoption_createCRS");
        helpManager.setHelpTopic("InstallOptionsUI.rdoUpgradeCRSType", "gridsetup_selectconfigurationoption_upgradeCRS");
        helpManager.setHelpTopic("InstallOptionsUI.rdoCreateHAType", "gridsetup_selectconfigurationoption_createHA");
        helpManager.setHelpTopic("InstallOptionsUI.rdoCreateCRSSoftwareType", "gridsetup_selectconfigurationoption_crsSWOnly");
        helpManager.setHelpTopic("InstallOptionsUI.rdoAddnodeType", "gridsetup_selectconfigurationoption_addnodeType");
    }
    public String getLocalMachineName(){
        return MachineInfo.getInstance().getLocalMachineName();
    }

  /**
   * Creates and returns apply patch job.
   * 
   * @return object of PatchApplyJob or null (if patch is not to be applied).
   */
    public Job createApplyPatchJob(){
        // HA_CONFIG, HA_SWONLY and HA upgrades patch the HA home with a null target type. Every
        // other option patches the CRS home with target type cluster. Without -applyPSU, null is
        // returned.
        if(Application.isCommandLineSwitchEnabled("-applyPSU")){
            String oracleHome = null;
            String patchDownLoadLoc = getSetupBean().getPatchInstallSettings().getPatchDownLoadLocation();
            String targetType = null;
            String opatchPath = getSetupBean().getPatchInstallSettings().getOpatchPath();
            CRSSetupBean.InstallOption instOpt = getSetupBean().getInstallOption();
            CRSSetupBean.UpgradeOption upgd = getSetupBean().getUpgradeOption();
            if(instOpt == CRSSetupBean.InstallOption.HA_CONFIG || instOpt == CRSSetupBean.InstallOption.HA_SWONLY || 
               (instOpt == CRSSetupBean.InstallOption.UPGRADE && upgd == CRSSetupBean.UpgradeOption.HA_UPGRADE)){
                oracleHome = getSetupBean().getHaInstallSettings().getOracleHome();
            }else{
                oracleHome = getSetupBean().getCrsInstallSettings().getOracleHome();
                targetType = "cluster";
            }
            String description = Application.getInstance().getString(
                          ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "psuApplyJob.description"),
                                                      "Apply Patch Set Update");
            // The PSU job takes weight 0.10 and is built from the PSU download location and the
            // OPatch path in the patch settings.
            ApplyPatchJob psuJob = 
            new ApplyPatchJob("psu.apply.job", description,0.10f, 
                              oracleHome, patchDownLoadLoc, 
                              targetType, opatchPath, ApplyPatchJob.PatchType.PSU);
            psuJob.setProgressUI(getProgressUI());
            return psuJob;
        }else{
            return null;
        }           
    }


  /**
   * Creates and returns apply one-offs patch job.
   * 
   * @return object of PatchApplyJob or null (if patch is not to be applied).
   */
    public Job createApplyOneOffPatchJob(){
      // The same home and target-type rules as createApplyPatchJob, but using the one-off download
      // location and the ONEOFF patch type.
      if(Application.isCommandLineSwitchEnabled("-applyOneOffs")){
          String oracleHome = null;
          String patchDownLoadLoc = getSetupBean().getPatchInstallSettings().getOneOffDownLoadLocation();
          String targetType = null;
          String opatchPath = getSetupBean().getPatchInstallSettings().getOpatchPath();
          CRSSetupBean.InstallOption instOpt = getSetupBean().getInstallOption();
          CRSSetupBean.UpgradeOption upgd = getSetupBean().getUpgradeOption();
          if (instOpt == CRSSetupBean.InstallOption.HA_CONFIG || instOpt == CRSSetupBean.InstallOption.HA_SWONLY ||
              (instOpt == CRSSetupBean.InstallOption.UPGRADE && upgd == CRSSetupBean.UpgradeOption.HA_UPGRADE)){
            oracleHome = getSetupBean().getHaInstallSettings().getOracleHome();
          } else {
            oracleHome = getSetupBean().getCrsInstallSettings().getOracleHome();
            targetType = "cluster";
          }
          String description = Application.getInstance().getString(
                  ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "OneOffpatchApplyJob.description"),
                      "Apply One-Off Patches");
          // The one-off job also takes weight 0.10 and reports through the driver's progress UI.
          ApplyPatchJob psuJob =
              new ApplyPatchJob("oneoffpatch.apply.job", description, 0.10f,
                            oracleHome, patchDownLoadLoc,
                            targetType, opatchPath, ApplyPatchJob.PatchType.ONEOFF);
          psuJob.setProgressUI(getProgressUI());
          return psuJob;
      } else {
          return null;
      }
    }
    
    // Override the base method to handle request to run failed config tools 
    // and not all config tools. When user specifies -executeConfigTools switch,
    // any config tool that has completed successfully in the past shouldn't be
    // executed, unless user has explicitly specified "all".  
    @Override
    protected void config(ConfigJob configJob, String oracleHome, 
                          String aggCfgID, boolean retry) 
                          throws SetupDriverException, IOException {
      CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        // Three outcomes: executeConfigTools without all runs only failed and pending tools; with
        // all, it logs and runs every tool. Without executeConfigTools, or with no argument
        // handler, the parent runs normally.
        if (null != cmdLineArgumentHandler &&
            cmdLineArgumentHandler.isArgumentPassed("executeConfigTools") &&
            !cmdLineArgumentHandler.isArgumentPassed("all")) {
          // If selection of faield or pending jobs is opted,
          // make a new config job based on the jobs that need to be run.
          boolean runFailedAndPendingJobsOnly = true;
          super.config(configJob, oracleHome, aggCfgID, retry,
                       runFailedAndPendingJobsOnly);
        }
        else {
          if(null != cmdLineArgumentHandler &&
             cmdLineArgumentHandler.isArgumentPassed("executeConfigTools") &&
             cmdLineArgumentHandler.isArgumentPassed("all")) {
            logger.log(Level.INFO, "All the config tools will be executed, even those that have already suceeded.");
          }
          
          super.config(configJob, oracleHome, aggCfgID, retry);
        }
    }

    // Override the base method to handle request to run failed config tools 
    // and not all config tools. When user specifies -executeConfigTools switch,
    // any config tool that has completed successfully in the past shouldn't be
    // executed, unless user has explicitly specified "all".  
    @Override
    protected void config(ConfigJob configJob, 
                          boolean retry) throws SetupDriverException,
                                                IOException {
      // The same three-way choice as the overload above, for the form without a home or aggregate
      // id.
      CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        if (null != cmdLineArgumentHandler &&
            cmdLineArgumentHandler.isArgumentPassed("executeConfigTools") &&
            !cmdLineArgumentHandler.isArgumentPassed("all")) {
          // If selection of faield or pending jobs is opted,
          // make a new config job based on the jobs that need to be run.
          boolean runFailedAndPendingJobsOnly = true;
          super.config(configJob, retry, runFailedAndPendingJobsOnly);
        }
        else {
          if(null != cmdLineArgumentHandler &&
             cmdLineArgumentHandler.isArgumentPassed("executeConfigTools") &&
             cmdLineArgumentHandler.isArgumentPassed("all")) {
            logger.log(Level.INFO, "All the config tools will be executed, even those that have already suceeded.");
          }
          
          super.config(configJob, retry);
        }

    }  


    /**
     * A home name preset on the command line wins. Otherwise InventoryInfo computes the name from
     * the remote nodes and a version-based prefix. In both cases the result is stored under
     * ORACLE_HOME_NAME in the session's variable map.
     */
    private void setOracleHomeName(SessionDetails sessionDetails, List<String> nodes) {
        InventoryInfo invInfo = InventoryInfo.getInstance();
        String presetHomeName = invInfo.getPresetHomeName();
        if (presetHomeName != null) {
            logger.info(
                "setting "+ "ORACLE_HOME_NAME" + "="+presetHomeName+". Passed from command line");
            sessionDetails.getVariableMap().put("ORACLE_HOME_NAME", presetHomeName);
        } else {
            List<String> remoteNodes = new ArrayList<String>();
            // Local names are filtered out with isLocalHost; a null or empty list leaves
            // remoteNodes empty.
            if (nodes != null && !nodes.isEmpty()) {
                for (String node : nodes) {
                    if (!MachineInfo.getInstance().isLocalHost(node)) {
                        remoteNodes.add(node);
                    }
                }
            }        
            
            // For a major version N, the prefix is OraGI, then N, then Home, joined without
            // spaces.
            String homeNamePrefix =
                "OraGI" +
                InstallConstants.VERSION.getMajor() + "Home";
            String oracleHomeName = invInfo.computeOracleHomeName(remoteNodes, homeNamePrefix);
            logger.info("Computed "+"ORACLE_HOME_NAME"+" = " + oracleHomeName);
            sessionDetails.getVariableMap().put("ORACLE_HOME_NAME", oracleHomeName);
        }
    }
}
