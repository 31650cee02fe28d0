/*
 * Runs the Grid Infrastructure configuration phase as a ConfigJob. call() first runs check(),
 * which confirms the clusterware stack state on the local node. Unless initialize is false, it
 * then runs init(), which adds a parameter set to the shared ConfigClient for each configuration
 * assistant the setup bean and launch flags select. The messages from check() are judged only
 * after init() has run, and any advice other than CONTINUE fails the job before ConfigJob.call()
 * executes. retry() repeats check() but not init().
 */
package oracle.install.ivw.crs.driver.job;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.base.driver.common.SetupDriver;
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
import oracle.install.config.crs.DropDBHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.config.crs.IPMICAHelper;
import oracle.install.config.crs.InvUpdateHelper;
import oracle.install.config.crs.MGMTCAHelper;
import oracle.install.config.crs.MgmtDBCACDBHelper;
import oracle.install.config.crs.MgmtDBCAHelper;
import oracle.install.config.crs.RHPSHelper;
import oracle.install.config.crs.RHPUpgradeHelper;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;

/**
 * Configuration job for CRS
 */
public class CRSConfigJob extends ConfigJob {
    /**
     * Read by both check() and init(). The five-argument constructor leaves it null, so
     * setSetupBean must be called before call() or retry() unless skipStackCheck is true.
     */
    public CRSSetupBean setupBean;

    // NETCA invocation flag.
    private boolean launchNetCA;
    /**
     * This flag and the two below are consulted only when the install settings report that the
     * management database is selected; otherwise no management assistant is registered whatever
     * their values.
     */
    private boolean launchMgmtDB_CDB; // Decides whether MgmtDBCACDBHelper
                                      // params are constructed
    private boolean launchMgmtCA; // Decides whether MGMTCAHelper
                                  // params are constructed
    private boolean launchMgmtDB_Std; // Decides whether MgmtDBCAHelper
                                      // params are constructed
    // CRS Home type flag
    private boolean isHomeShared = false;
	//CRS old Home type flag
    private boolean isOldHomeShared = false;
        
    /**
     * Defaults to true and is changed only by the five-argument constructor; when false, call()
     * registers no assistant parameters from this job.
     */
    private boolean initialize = true;

    private static Logger logger = Logger.getLogger(CRSConfigJob.class.getName());

    public CRSConfigJob(String oracleHome, String aggCfgID, CRSSetupBean setupBean, boolean launchNetCA,
                        boolean launchMgmtDB_CDB, boolean launchMgmtDB_Std, boolean launchMgmtCA,
                        boolean isHomeShared) {
        // Delegates with isOldHomeShared false, so an upgrade built this way always treats the
        // previous home as not shared.
        this(oracleHome, aggCfgID, setupBean, launchNetCA, launchMgmtDB_CDB, launchMgmtDB_Std, launchMgmtCA,
             isHomeShared, false);
    }

    /**
     * public constructor to initialize the objects
     * @param oracleHome
     * @param aggCfgID
     * @param setupBean
     * @param launchNetCA
     * @param launchMgmtDB_CDB
     * @param launchMgmtDB_Std
     * @param launchMgmtCA
     * @param isHomeShared
     * @param isOldHomeShared
     */
    public CRSConfigJob(String oracleHome, String aggCfgID, CRSSetupBean setupBean, boolean launchNetCA,
                        boolean launchMgmtDB_CDB, boolean launchMgmtDB_Std, boolean launchMgmtCA,
                        boolean isHomeShared, boolean isOldHomeShared) {
        // Registers the job with ConfigJob under the id "CRSConfig" with a weight of 0.2.
        super("CRSConfig", 0.2f, oracleHome, aggCfgID);
        this.setupBean = setupBean;

        // Looks up the description in the label resource bundle; the literal text is used only
        // when the key cannot be resolved.
        setDescription(Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                              "crsConfigJob.description"),
                                                           "Oracle 11gTB Clusterware Configuration"));
        this.launchNetCA = launchNetCA;
        this.launchMgmtDB_CDB = launchMgmtDB_CDB;
        this.launchMgmtDB_Std = launchMgmtDB_Std;
        this.launchMgmtCA = launchMgmtCA;
        this.isHomeShared = isHomeShared;
		this.isOldHomeShared = isOldHomeShared; 
    }

    /**
     * Unlike the other constructors, this sets no setup bean and leaves every launch and sharing
     * flag false. With init false, the job runs only the stack check before delegating to
     * ConfigJob.
     */
    public CRSConfigJob(Object id, float weightage, String oracleHome, String aggCfgID, boolean init) {
        super(id, weightage, oracleHome, aggCfgID);
        initialize = init;
    }

    @Override
    public Void call() throws Exception {
        this.setStatus(Status.INPROGRESS);

        // run simple checks on metadata, if status messages are created, return null
        check();
        
		// Runs even when check() has just added messages, so assistant parameters are registered
		// before the job decides whether to fail.
		if (initialize){
			init();
		}

        if (!getStatusMessages().isEmpty()) {
            // Only a CONTINUE advice lets the job go ahead with messages outstanding. Any other
            // answer stops it here with FAILED and skips ConfigJob.call().
            Advice advise = ExceptionManager.advise(getErrorMessages());
            if (advise != Advice.CONTINUE) {
                this.setStatus(Status.FAILED);
                return null;
            }
        }
        return super.call();
    }

    @Override
    public void retry() throws Exception {
        this.setStatus(Status.INPROGRESS);
        // Messages left from an earlier attempt are discarded first, so only problems found by
        // this new check() can stop the retry.
        if (!getStatusMessages().isEmpty()) {
            getStatusMessages().clear();
        }
        // run simple checks on metadata, if status messages are created, stop the retry
        check();
        if (!getStatusMessages().isEmpty()) {
            Advice advise = ExceptionManager.advise(getErrorMessages());
            if (advise != Advice.CONTINUE) {
                this.setStatus(Status.FAILED);
                return;
            }
        }
        // init() is not repeated here, so a retry reuses the parameter sets registered by the
        // first call().
        super.retry();
    }

    /**
     * Builds one ConfigAssistantParams per selected assistant and adds each to ConfigClient in a
     * fixed order. The inventory update comes first, then ASM, IPMI, NETCA, management database,
     * EMCA, RHP upgrade, drop DB, cluvfy and RHPS. Several beans are dereferenced without null
     * checks, so the setup bean must already hold install, ASM and cloud control settings.
     */
    private void init() {
        String localNodeFQDN = MachineInfo.getInstance().getFullHostName();
        // Fetch the Grid parameters
        CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
        
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        String sOracleHome = crsBean.getOracleHome();
        String sOldOracleHome = null;
        List<String> nodes = null;
        boolean isShared = false;
        // This local copy shadows the field and stays false unless more than one node is
        // configured.
        boolean isOldHomeShared = false;
        
        ConfigAssistantParams invCrsFlagToolParams = null;
        
                
        ClusterConfig clusterConfig = crsBean.getClusterConfig();
        
        // New configurations use every public node name, and upgrades use the selected nodes plus
        // the active clusterware location as the old home. Any other option leaves nodes null.
        switch (setupBean.getInstallOption()) {
            case CRS_CONFIG:
                nodes = clusterConfig.getPublicNodeNames(false);
                break;
            case UPGRADE:
                nodes = crsBean.getNodesSelected();
                 sOldOracleHome = setupBean.getActiveCRSLocation();
                break;
            default:
                break;
        }
        
        // Sharing is honoured only on multi-node clusters. For example, a node list of size 1
        // keeps isShared false even when isHomeShared is true, and a null list behaves the same
        // way.
        if (nodes != null && nodes.size() > 1) {
            isShared = isHomeShared;
			isOldHomeShared = this.isOldHomeShared;
        }

        /**
         * In the upgrade scenario the old oracle home value is passed while constructing
         * the inventory tool parameters, because in upgrade case there are
         * two tool parameter entries (One for new home update and another old home update).
         * so to make different entry for old home we need old oracle home value.
         **/
        if( setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE){
            
              // The upgrade form also takes the old home and its sharing flag, so the old home
              // gets its own inventory entry.
              invCrsFlagToolParams = InvUpdateHelper.constructConfigParams(this, sOracleHome, localNode,
                                                                          nodes, isShared, sOldOracleHome, isOldHomeShared);   
        }else {
              invCrsFlagToolParams = InvUpdateHelper.constructConfigParams(this, sOracleHome, localNode,
                                                                   nodes, isShared);   
        }

        
        ConfigClient.getConfigClient().addConfigAssistantParams(invCrsFlagToolParams);

        ASMSettings asmBean = setupBean.getAsmSettings();
        // The ASM assistant is added only when the ASM settings ask for it; getAsmSettings() must
        // not return null.
        if (asmBean.isLaunchASMCA()) {
            ConfigAssistantParams asmcaParams = ASMCAHelper.constructCrsConfigParams(this,asmBean);
            ConfigClient.getConfigClient().addConfigAssistantParams(asmcaParams);
        }

  
        CRSInstallSettings crsInstallSettings = setupBean.getCrsInstallSettings();
        if ( crsInstallSettings !=null && crsInstallSettings.getUseIPMI()) {
            ConfigAssistantParams ipmiParams = IPMICAHelper.constructConfigParams(this, 
                                                                                  setupBean.getCrsInstallSettings());
            ConfigClient.getConfigClient().addConfigAssistantParams(ipmiParams);
        }

        // NETCA invocation
        if (launchNetCA) {
            // The upgrade flag is passed so NETCA gets parameters for the upgrade case rather than
            // a fresh configuration.
            boolean isUpgrade = (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) ? true : false;
            ConfigAssistantParams netcaParams = NETCAHelperV2.constructCRSConfigParams(this,
                                                                                       crsInstallSettings.getOracleHome(),
                                                                                       setupBean.getWindowsSecureOptionSettings(),
                                                                                       isUpgrade);
            ConfigClient.getConfigClient().addConfigAssistantParams(netcaParams);
        }

        if (crsInstallSettings.isConfigureMgmtDBSelected()) {
            // MgmtDBCACDBHelper Invocation
            if (launchMgmtDB_CDB) {
                ConfigAssistantParams mgmtDBParams =
                    MgmtDBCACDBHelper.constructConfigParams(this, setupBean);
                ConfigClient.getConfigClient().addConfigAssistantParams(mgmtDBParams);
            }
            // MgmtDBCAHelper Invocation
            if (launchMgmtDB_Std) {
                ConfigAssistantParams mgmtDBParams =
                    MgmtDBCAHelper.constructConfigParams(this, setupBean);
                ConfigClient.getConfigClient().addConfigAssistantParams(mgmtDBParams);
            }

            // MGMTCAHelper Invocation
            if (launchMgmtCA) {
                ConfigAssistantParams mgmtCAParams = MGMTCAHelper.constructConfigParams(this, setupBean);
                ConfigClient.getConfigClient().addConfigAssistantParams(mgmtCAParams);
            }            
        }

        // EMCA invocation
        if (setupBean.getCloudControlSettings().getManagementOption() == 
        	CloudControlSettings.ManagementOption.CLOUD_CONTROL){
        	
            // Reset to an empty string so that a non-upgrade install passes "" as the old home to
            // EMCA, while an upgrade passes the active clusterware location.
            sOldOracleHome="";
            if( setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE ){
                sOldOracleHome = setupBean.getActiveCRSLocation();
            }
        	
        	CloudControlSettings omsSettings = setupBean.getCloudControlSettings();            
            if (omsSettings.getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
        	    ConfigAssistantParams emcaParams = 
                    EMCAHelper.constructCrsConfigParams(this, setupBean,
                                                        localNodeFQDN, sOldOracleHome);
                ConfigClient.getConfigClient().addConfigAssistantParams(emcaParams);
            }
        }
                
        // Casts the global driver; any driver other than CRSSetupDriver here throws
        // ClassCastException before the remaining assistants are added.
        CRSSetupDriver setupDriver = (CRSSetupDriver)SetupDriver.getInstance();

        if(setupDriver.isLaunchRHPUpgrade()){
            ConfigAssistantParams rhpUgradeParams = RHPUpgradeHelper.constructConfigParams(this, setupBean);
            ConfigClient.getConfigClient().addConfigAssistantParams(rhpUgradeParams);
        }

        if(setupDriver.isLaunchDropDB()){
            ConfigAssistantParams dropDBParams = DropDBHelper.constructConfigParams(this, setupBean);
            ConfigClient.getConfigClient().addConfigAssistantParams(dropDBParams);
        }

        // Invoke Cluvfy in post install mode
        if (setupBean.isLaunchCluvfy()) {
	    // Cluvfy is added after drop DB and before RHPS, keeping the registration order fixed.
	    ConfigAssistantParams cluvfyParams = CLUVFYHelper.constructConfigParams(this, setupBean);
            ConfigClient.getConfigClient().addConfigAssistantParams(cluvfyParams);
        }	

	if(setupDriver.isLaunchRHPS()) {
            ConfigAssistantParams rhpsParams = RHPSHelper.constructConfigParams(this, setupBean);
            ConfigClient.getConfigClient().addConfigAssistantParams(rhpsParams);
        }
    } // end of init() method

    /**
     * prerequisite checks which need to be performed before the start of config job objects execution
     */
    public void check() {
		
		// Perform Stack checks only if skipStackCheck is not true
		CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
		// Boolean.parseBoolean yields true only for "true" in any letter case, so a missing
		// argument (null) leaves the stack check on.
		boolean skipStackCheck= Boolean.parseBoolean(cmdLineArgumentHandler.getArgumentValue("skipStackCheck"));
		if (!skipStackCheck){
			CRSSetupBean setupBean = this.setupBean;
					   	   
			CRSInstallSettings installSettings = setupBean.getCrsInstallSettings();
	        
			// Perform active version check only for the CRS upgrade option.	
	        if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
	        	setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE)  {
	        	// Upgrade branch, used only for a clusterware upgrade: it compares the active
	        	// version reported through the new Grid home with InstallConstants.VERSION. Every
	        	// other option takes the else branch and only checks that the stack runs locally.
	        	String oracleHome = installSettings.getOracleHome();
	        	
	        	ClusterInfo cInfo = null;
	        	// Each of the three failures below logs the cause and records an unexpected-error
	        	// message; cInfo then stays null, so the version comparison is skipped.
	        	try {
	        		// Create the ClusterInfo object with the Grid Home
	        		cInfo = new ClusterInfo(oracleHome);
	        	} catch (NoSuchCRSHomeException e) {
	        		logger.log(Level.SEVERE,"Exception occurred while checking for active crs version: " + 
	        				e.getMessage());
	        		addStatusMessage(createUnexpectedErrorMessage(e));
	        	} catch (NoSuchExecutableException e) {
	        		logger.log(Level.SEVERE,"Exception occurred while checking for active crs version: " + 
	        				e.getMessage());
	        		addStatusMessage(createUnexpectedErrorMessage(e));
	        	} catch (ClusterInfoException e) {
	        		logger.log(Level.SEVERE,"Exception occurred while checking for active crs version: " + 
	        				e.getMessage());
	        		addStatusMessage(createUnexpectedErrorMessage(e));
	        	}
	        	if (cInfo != null){
	        		String version = null;
	        		
	        		try {
	        			// Get the Active Version
	        			version = cInfo.getCRSActiveVersionString();
	        		} catch (ClusterInfoException e) {
	        			// If reading the active version fails, version stays null and the
	        			// comparison below is skipped, leaving this single error message.
	        			logger.log(Level.SEVERE,"Exception occurred while checking for active crs version: " + 
	        					e.getMessage());
	        			addStatusMessage(createUnexpectedErrorMessage(e));
	        		}
	        		
	        		try {
		        		// Check if the active version and the installed version are the same.
		        		if (version!=null){
		        			// A result of 0 means the active and installed versions match and
		        			// nothing is recorded. Any other result adds
		        			// CRS_STACK_UPGRADE_FAILED_LOCAL_NODE with the expected version as its
		        			// argument.
		        			if ((Version.parseVersion(version)).compareTo(InstallConstants.VERSION)==0){
		        				// else we don't do anything - all is well
		        			} else {
		        				// If not the same then add an error message for the local node
		        				DefaultErrorMessage errMsg = new DefaultErrorMessage(CRSErrorCode.CRS_STACK_UPGRADE_FAILED_LOCAL_NODE,
		        						new Object[] {InstallConstants.VERSION });
		        				addStatusMessage(errMsg);
		        			}
		        		}
	        		} catch (IllegalArgumentException e) {
	        			// Version.parseVersion signals text it cannot parse with
	        			// IllegalArgumentException, which is turned into the same unexpected-error
	        			// message.
	        			logger.log(Level.SEVERE,"Exception occurred while checking for active crs version: " + 
	        					e.getMessage());
	        			addStatusMessage(createUnexpectedErrorMessage(e));
	        		}
	        	}	        	
	        } else {
	        	// Otherwise verify that the stack is running on the local node
	        	CRSInfo crsInfo = CRSInfo.getInstance();
	            // For a new configuration, or any upgrade option other than a clusterware upgrade,
	            // the only requirement is a running stack on this node. Its absence adds an error
	            // naming the local machine.
	            boolean crsActiveOnLocalNode = crsInfo.isCRSRunningOnLocalNode();
	            if (!crsActiveOnLocalNode) {
	                String localhost = MachineInfo.getInstance().getLocalMachineName();
	                DefaultErrorMessage errMsgs =
	                    new DefaultErrorMessage(CRSErrorCode.CRS_STACK_NOT_ACTIVE_LOCAL_NODE,
	                                            new Object[] { localhost });
	                addStatusMessage(errMsgs);
	            }
	        }
		}
    }

    // Creates an unexpected error message to be used by the job. The details of the exception
    // is stored inside of extra details.
    private DefaultErrorMessage createUnexpectedErrorMessage(Exception e) {
    	
        // Builds a CRS_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR message whose extra details hold the
        // exception text, whatever the exception type.
        StringBuffer exceptionDetails = new StringBuffer();

        // String concatenation writes "null" when the exception carries no message.
        exceptionDetails.append(e.getMessage() + "\n\n");
        
        Content details = new PlainContent(exceptionDetails.toString());
        Resource resource =
            Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        // The title falls back to "Exception Details:" when the resource key is absent.
        details.setTitle(resource.getString("EXCEPTION_DETAILS", "Exception Details:"));

        // Message arguments, in order: the installed version, then the absolute path of the
        // default log file.
        Object params[] =
            new Object[] { InstallConstants.VERSION.toString(), 
                           LogManager.getInstance().getDefaultLogFile().getAbsolutePath() };
        
        DefaultErrorMessage errMsg =
            new DefaultErrorMessage(CRSErrorCode.CRS_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,
                                    params);
        
        // Attaches the exception text as extra details, shown apart from the main message text.
        errMsg.getErrorInfo().setExtraDetails(details);
        
        return errMsg;
    }    

    /**
     * Replaces the bean used by later check() and init() calls; set it before call() when the
     * five-argument constructor was used.
     */
    public void setSetupBean(CRSSetupBean setupBean) {
        this.setupBean = setupBean;
    }
}
