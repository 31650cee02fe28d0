/*
 * Turns the values gathered in a CRSSetupBean into installer session variables and an ordered
 * pipeline of install, update, root-script and configuration jobs, for cluster and single-host HA
 * installs and upgrades. load() seeds the bean and several JVM system properties from any existing
 * inventory and running stack. prepareJob() picks jobs by install option and builds the variable
 * map through getCRSDetails(), which calls populateBridgeCRSMap() and the static
 * populateCommonPropsToMap(). Those map builders also set the launch flags, which prepareJob()
 * hands to the prepare-config and config jobs after the setup job is built.
 * populateRootScriptJobs() later groups root scripts by node role or upgrade batch.
 */
package oracle.install.ivw.crs.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.common.NodeRole;
import oracle.cluster.install.InstallException;
import oracle.cluster.winsecurity.Credentials;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.driver.oui.ConfigHelper;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUIInstallDriver;
import oracle.install.driver.oui.PrepareConfigJobEx;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.common.bean.OracleHomeType;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.AutoUpdatesManagerException;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.resource.PatchDownloadType;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.common.util.autoupdates.ApplyUpdatesJob;
import oracle.install.ivw.common.util.autoupdates.AutoUpdatesExceptionHandler;
import oracle.install.ivw.common.util.autoupdates.PostApplyUpdatesJob;
import oracle.install.ivw.common.util.autoupdates.PreApplyUpdatesJob;
import oracle.install.ivw.common.util.autoupdates.UpdateManager;
import oracle.install.ivw.common.util.autoupdates.UpdatesHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterClass;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.CRSSetupBean.InstallOption;
import oracle.install.ivw.crs.bean.CRSSetupBean.UpgradeOption;
import oracle.install.ivw.crs.driver.job.CRSConfigJob;
import oracle.install.ivw.crs.driver.job.CRSDiagsetupToolJob;
import oracle.install.ivw.crs.driver.job.CRSPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.ivw.crs.driver.job.CRSSetupJob;
import oracle.install.ivw.crs.driver.job.GridUpdateNodeListJob;
import oracle.install.ivw.crs.driver.job.HAConfigJob;
import oracle.install.ivw.crs.driver.job.HAPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.HARootScriptJob;
import oracle.install.ivw.crs.driver.job.HASetupJob;
import oracle.install.ivw.crs.driver.job.InstallScriptExecutionJob;
import oracle.install.ivw.crs.driver.job.UpgradeJob;
import oracle.install.ivw.crs.driver.job.UpgradeScriptExecutionJob;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.SystemInfo;
import oracle.install.library.util.VendorClusterwareInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.LocalCSSException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiix.OiixGeneralQueries;

/**
 * CRS setup driver class. This class is responsible for gathering all the
 * user inputs and populating them in the bridge map to submit them to the installer.
 * 
 */

public class CRSSetupDriver extends OUIInstallDriver<CRSSetupBean> {

    /** OUI map file containing mapping between properties in crs bean to OUI variable */
    public static final String OUI_VAR_MAPPING_FILE = "/oracle/install/ivw/crs/resource/crsoui_map.properties";

    /**
     * Class-wide logger. Several probes that fail (voting disk, OCR and shared-path lookups) are
     * logged here and then ignored, so a missing piece of cluster state does not stop load() or
     * job building.
     */
    private static Logger logger = Logger.getLogger(CRSSetupDriver.class.getName());

    /**
     * Blank value written into the bridge map for keys that must be present but carry nothing. It
     * is also the starting value for strings built by concatenation, such as the node VIP list and
     * implodeList's result.
     */
    private static final String NO_VAL = "";

    /**
     * String forms of the booleans, used as map values so consumers receive text; a few keys
     * elsewhere in this class are given Boolean objects directly instead.
     */
    private static final String TRUE = "true";

    private static final String FALSE = "false";

    /**
     * Value of oracle_install_crs_ClusterType when the cluster type is APPLICATION;
     * populateBridgeCRSMap writes DB_CLUSTER for every other cluster type.
     */
    private static final String APP_CLUSTER = "APP";

    /**
     * Value of oracle_install_crs_ClusterType for any cluster type other than APPLICATION.
     */
    private static final String DB_CLUSTER = "DB";

    /**
     * Evaluated once when the class loads, so every instance and the static
     * populateCommonPropsToMap share one platform answer. It decides the Windows job descriptions,
     * the forced root-script execution in prepareJob and the installUser default.
     */
    private static final boolean isWinPlatform = PlatformInfo.getInstance().isWindows();

    /**
     * Nodes of the existing cluster. load() fills it from the running stack, populateBridgeCRSMap
     * replaces it with the historical node list of the active home during a CRS upgrade, and
     * setCrsConfiguredNodes can replace it. populateRootScriptJobs passes it to each
     * UpgradeScriptExecutionJob; it stays null when none of these has set it.
     */
    private List<String> crsConfiguredNodes;

    /**
     * Static because the static populateCommonPropsToMap sets it, so its value is shared by every
     * driver instance and reflects the last bean passed to that method. prepareJob reads it when
     * building the prepare-config and config jobs.
     */
    private static boolean launchNetCA = false;
    
    /**
     * Static like launchNetCA. populateBridgeCRSMap sets it to true when the management database
     * is to be created as a CDB, and nothing in this class sets it back to false.
     */
    private static boolean launchMgmtDB_CDB = false;
    
    /**
     * Set to true by populateBridgeCRSMap when the management database is selected and the
     * enableRemoteGIMR preference is "true"; passed to CRSPrepareConfigJob and CRSConfigJob.
     */
    private boolean launchMgmtCA = false;
    
    /**
     * Set to true by populateBridgeCRSMap when the management database is selected and the CDB
     * preference is not "true"; passed with the other launch flags to the CRS prepare-config and
     * config jobs.
     */
    private boolean launchMgmtDB_Std = false; 
    
    /**
     * Set during a CRS upgrade when the rhpReposUpgrade preference is on and the active home has
     * an RHP server configured; read through isLaunchRHPUpgrade.
     */
    private boolean launchRHPUpgrade = false;
    
    /**
     * Mirrors oracle_install_crs_MgmtDB_DropDB during a CRS upgrade: true when a management
     * database already exists in the cluster being upgraded.
     */
    private boolean launchDropDB = false;
    
    /**
     * Set to true for a CRS_CONFIG install of a DOMAIN class cluster when the enableRHPServer
     * preference is on and the bean asks for RHPS.
     */
    private boolean launchRHPS = false;

    /**
     * Map key under which populateCommonPropsToMap stores the message from
     * getCustomRootScriptMessage. prepareJob reads this key back from the setup job's variable map
     * and calls toString on it, so the session map must contain the key whenever a CRS or HA
     * root-script job is built.
     */
    protected static final String CUSTOM_ROOT_SCRIPT_MESSAGE = "oracle_install_crs_customRootShMessage";

    /**
     * Builds the HA session details. It is constructed on the same bean instance as this driver,
     * so values set through either driver are seen by both.
     */
    protected HASetupDriver haSetupDriver;

    /**
     * Reports the static flag last set by populateCommonPropsToMap; before any map build it is
     * false.
     */
    public boolean isLaunchNetCA() {
        return launchNetCA;
    }

    /**
     * The launch-flag getters are meaningful only after getCRSDetails, or a direct
     * populateBridgeCRSMap call, has run for the current bean, since that is where these flags are
     * assigned.
     */
    public boolean isLaunchMgmtDB_CDB() { return launchMgmtDB_CDB; }
    
    public boolean isLaunchMgmtCA() { return launchMgmtCA; }

    public boolean isLaunchMgmtDB_Std() { return launchMgmtDB_Std; }
    
    public boolean isLaunchRHPUpgrade()
    {
    	return launchRHPUpgrade;
	}
    
    public boolean isLaunchRHPS()
    {
    	return launchRHPS;
	}
    
    public boolean isLaunchDropDB()
    {
    	return launchDropDB;
	}

    /**
     * Constructor
     */
    public CRSSetupDriver() {
        // The inherited driver state is set up before the bean is created.
        super();
        // The bean must exist before HASetupDriver is built, because the HA driver receives this
        // same instance and works on it for HA_CONFIG and HA_UPGRADE.
        this.setupBean = new CRSSetupBean();
        haSetupDriver = new HASetupDriver((CRSSetupBean) this.setupBean);
    }

    @Override
    public CRSSetupBean getSetupBean() {
        // The constructor stores a CRSSetupBean in setupBean, which is why this cast, and the many
        // casts of setupBean throughout the class, hold unless a subclass replaces the field.
        return (CRSSetupBean) this.setupBean;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void load() throws SetupDriverException {
        // Inherited loading runs before any CRS-specific defaults are applied to the bean and to
        // the system properties.
        super.load();

        /**
         * Register Exception Handler
         */
        ExceptionManager.getInstance().addExceptionHandler(AutoUpdatesManagerException.class,
                                                           new AutoUpdatesExceptionHandler());

        // Severity of actionable validation advice: silent runs get FATAL unless
        // -lenientInstallMode is also given, in which case they get WARNING; interactive runs
        // always get WARNING. Example: "-silent" alone gives FATAL, "-silent -lenientInstallMode"
        // gives WARNING.
        if (Application.isCommandLineSwitchEnabled("-silent")) {
            if (Application.isCommandLineSwitchEnabled("-lenientInstallMode")) {
                System.setProperty("actionable.validation.advisor.severity", "WARNING");
            } else {
                System.setProperty("actionable.validation.advisor.severity", "FATAL");
            }
        } else {
            System.setProperty("actionable.validation.advisor.severity", "WARNING");
        }

        // An existing non-empty value of the remote-copy property is kept after trimming, so "
        // true " becomes "true"; an absent or empty value is replaced with "false", leaving the
        // property defined once load() has passed this point.
        String useOUIRemoteCopy = System.getProperty("oracle.installer.performRemoteCopyInAPIMode");
        if (useOUIRemoteCopy != null && useOUIRemoteCopy.length() > 0) {
            System.setProperty("oracle.installer.performRemoteCopyInAPIMode", useOUIRemoteCopy.trim());
        } else {
            /**
             * Default value is set to false.
             */
            System.setProperty("oracle.installer.performRemoteCopyInAPIMode", Boolean.FALSE.toString());
        }

        // Existing-state probe: when an inventory exists and a CRS stack is configured, its home,
        // active version, node list, voting disks and OCR locations are copied into the bean; when
        // only HA is configured, just the home is copied. Nothing is copied without an inventory.
        CRSInfo crsInfo_L = CRSInfo.getInstance();
            
        InventoryInfo inventoryInfo = InventoryInfo.getInstance();
        boolean inventoryExists = inventoryInfo.isInventoryExist();

        // An InstallException from any CRSInfo query is logged and handed to the ExceptionManager,
        // and load() then continues with the remaining defaults, so a failed probe leaves the bean
        // partly seeded rather than aborting.
        try {
            // If inventory exists and CRS is configured, populate the bean from the existing configuration
            if (inventoryExists && crsInfo_L.isCRSConfigured()) {
                // The home read here becomes the active CRS location, which later drives upgrade
                // decisions, the upgrade root-script jobs and the old-base comparison in
                // populateCommonPropsToMap.
                String strCrsLoc = crsInfo_L.getCRSHome();
                String strCrsVersion = crsInfo_L.getCRSActiveVersion();
                String[] strCrsNodeList = crsInfo_L.getNodesFromCRSstack();
                ((CRSSetupBean) this.setupBean).setActiveCRSLocation(strCrsLoc);
                ((CRSSetupBean) this.setupBean).getCrsInstallSettings().setActiveCRSVersion(strCrsVersion);
                     
                // Nodes are recorded by name only, with an empty second argument, so the seeded
                // cluster configuration carries public names but no other per-node data.
                ClusterConfig clusterConfig = new ClusterConfig();
                List<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
                     
                // When the stack reports no nodes, crsConfiguredNodes and the bean's cluster
                // configuration stay as they were.
                if (strCrsNodeList != null) {
                    // Arrays.asList gives a fixed-size list backed by the array, so code that
                    // later receives crsConfiguredNodes can read it but cannot add or remove
                    // nodes.
                    this.crsConfiguredNodes = Arrays.asList(strCrsNodeList);
               
                    for (String s : this.crsConfiguredNodes) {
                        clusterNodes.add(new SingleClusterNode(s, ""));
                    }
                         
                    clusterConfig.setClusterNodes(clusterNodes);
                    (((CRSSetupBean) this.setupBean).getCrsInstallSettings()).setClusterConfig(clusterConfig);
                }
                     
                // Both stay null if ClusterInfo construction or the voting disk lookup fails; the
                // two exception types are logged at INFO and swallowed, and the null check below
                // then skips the storage seeding.
                VoteDiskInfo[] voteDiskInfo = null;
                ClusterInfo clusterInfo = null;
                
                try {
                    clusterInfo = new ClusterInfo(strCrsLoc);
                    voteDiskInfo = clusterInfo.getVoteDiskLocations(Version.getVersion(strCrsVersion));
                } catch (ConfigurationException e) {
                    //Ignore it. just log them
                    logger.log(Level.INFO,
                               "ConfigurationException while getting voting disk locations",
                               e);
                } catch (ClusterInfoException e) {
                    //Ignore it. just log them
                    logger.log(Level.INFO,
                               "ClusterInfoException while checking crs is configured",
                               e);
                }
                     
                     
               
                // Only the first voting disk decides the storage option. If
                // voteDiskInfo[0].isASMPath() returns 1, storage option 2 is stored with that
                // disk's group as the disk group name; otherwise storage option 4 is stored and
                // every entry's path is copied, so three disks give a three-element voting disk
                // list.
                if (voteDiskInfo != null && voteDiskInfo.length > 0) {
                    VoteDiskInfo primaryVotingDisk = voteDiskInfo[0];
                    if (primaryVotingDisk != null) {
                        if (primaryVotingDisk.isASMPath() == 1) {
                            ((CRSSetupBean) this.setupBean).getCrsInstallSettings().setStorageOption(2);
                            DiskGroupSettings diskGroupSettings = new DiskGroupSettings();
                            diskGroupSettings.setGroupName(primaryVotingDisk.getGroup());
                            (((CRSSetupBean) this.setupBean).getAsmSettings()).setDiskGroupSettings(diskGroupSettings);
                        } else {
                            (((CRSSetupBean) this.setupBean).getCrsInstallSettings()).setStorageOption(4);
                            ArrayList<String> votingDiskLocations = new ArrayList<String>();
                            for (int i = 0; i < voteDiskInfo.length; i++) {
                                votingDiskLocations.add(voteDiskInfo[i].getPath());
                            }
                            (((CRSSetupBean) this.setupBean).getCrsInstallSettings()).setVDSKLocations(votingDiskLocations);
                        }
                    }
                }
                     
                // OCR lookup failures are handled like the voting disk case: logged at INFO,
                // ocrInfo left null, and the OCR locations in the bean left untouched.
                OCRInfo ocrInfo = null;
                     
                try {
                    // The OCR locations are queried with a fixed version string rather than the
                    // active version read above.
                    ocrInfo = ClusterInfo.getOCRLocations(Version.getVersion("10.2.0.0.0"));
                } catch (ConfigurationException e) {
                    //Ignore it. just log them
                    logger.log(Level.INFO,
                               "ConfigurationException while getting ocr locations",
                               e);
                } catch (ClusterInfoException e) {
                    //Ignore it. just log them
                    logger.log(Level.INFO,
                               "ClusterInfoException while checking crs is configured",
                               e);
                }
                     
                
                String[] OCRpaths = ocrInfo != null ? ocrInfo.getPaths() : null;
                if (OCRpaths != null && OCRpaths.length > 0) {
                    String path = OCRpaths[0];
                    // OCR paths are copied only when the first path is non-empty and does not
                    // start with "+"; otherwise the bean keeps its current OCR locations. Example:
                    // {"/cfs/ocr1", "/cfs/ocr2"} is stored as a two-element list with "/cfs/ocr1"
                    // first.
                    if (path != null && path.length() > 0 && !path.startsWith("+")) {
                        ArrayList<String> ocrLocations = new ArrayList<String>(Arrays.asList(ocrInfo.getPaths()));
                        Collections.swap(ocrLocations, 0, ocrLocations.indexOf(path));
                        (((CRSSetupBean) this.setupBean).getCrsInstallSettings()).setOCRLocations(ocrLocations);
                    }
                }
            } else if (inventoryExists && crsInfo_L.isHAConfigured()) {
                // Inventory exists, but doesn't have the crs rpm. 
                // Set the CRS Home location. No other information serves a purpose here
                String strCrsLoc = crsInfo_L.getCRSHome();
                ((CRSSetupBean) this.setupBean).setActiveCRSLocation(strCrsLoc);
            }
        } catch (InstallException e1) {
            // Logged at WARNING and routed to the ExceptionManager, which decides how the failure
            // is reported; load() carries on afterwards.
            logger.log(Level.WARNING, "Failed to check isHAinstalled Reason: ", e1);
            ExceptionManager.handle(e1);
        }

        logger.log(Level.INFO, "Inventory exists: " + inventoryExists);

        // With an inventory the bean takes its location and group from the existing one; without
        // one it is flagged to use the primary group. getCRSDetails removes INVENTORY_LOCATION and
        // UNIX_GROUP_NAME from the submitted map when an inventory exists, so in that case these
        // seeded values are not submitted under those keys.
        if (inventoryExists) {
            (((CRSSetupBean) this.setupBean).getCentralInventory()).setInventoryLocation(inventoryInfo.getDefaultInventoryLoc());
            (((CRSSetupBean) this.setupBean).getCentralInventory()).setGroupOwnership(inventoryInfo.getUnixGroupName());
        } else {
            /**
             * if inventory doesn't exist set OUI variable usePrimaryGroup
             */
            (((CRSSetupBean) this.setupBean).getCentralInventory()).setUsePrimaryGroup(true);
        }

        (((CRSSetupBean) this.setupBean).getHaInstallSettings()).setProductDescriptorLocation(System.getProperty("oracle.installer.sourceLoc"));
        ((CRSSetupBean) this.setupBean).getCrsInstallSettings().setProductDescriptorLocation(System.getProperty("oracle.installer.sourceLoc"));

        // Full host name from the platform, stored in the bean before any session map is built.
        String hostName = PlatformInfo.getInstance().getFullHostName();
        ((CRSSetupBean) this.setupBean).setOracleHostName(hostName);

        try {
            // All three tool locations point at the same install-binaries path. Any exception from
            // these lookups, or from the preference read below, is turned into a
            // SetupDriverException at the end of the method.
            System.setProperty("oracle.install.asm.util.kfod.PATH", InstallHelper.getInstallBinariesPath());
            System.setProperty("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME", InstallHelper.getInstallBinariesPath());
            System.setProperty("oracle.install.asm.util.asmtoolg.ASMTOOL_HOME", InstallHelper.getInstallBinariesPath());

            String scratchPath = System.getProperty("oracle.installer.scratchPath");
            // Remote-service tools are looked for under <scratchPath>/ext/bin using the platform
            // separator; for example a scratch path /tmp/x gives /tmp/x/ext/bin on Unix.
            String oraremservicePath = scratchPath + File.separator + "ext" + File.separator + "bin";
            System.setProperty("oracle.install.library.partition.diskmanager.ORAREMOTESERVICE_PATH", oraremservicePath);

            // prepareJob reads the same enableNodelistJob preference. When it is false or absent,
            // the installer is told here not to update the node list internally and prepareJob
            // adds no GridUpdateNodeListJob; when it is true, the property is left unset and
            // prepareJob adds that job.
            boolean enableNodelistJobFeature =
                Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableNodelistJob"));
            if (!enableNodelistJobFeature) {
                /**
                 * Do not let OUI update the node list internally.
                 */
                System.setProperty("oracle.installer.doNotUpdateNodeList", "true");
            }

        } catch (Exception e) {
            // Wraps any failure from the property and preference setup so callers see only
            // SetupDriverException.
            throw new SetupDriverException(e);
        }
    }

    /**
     * Prepare setup job to configure CRS
     * 
     * @return setup job - CompositeJob object
     * @throws SetupDriverException
     */
    protected CompositeJob prepareJob() throws SetupDriverException {

        // Sub-jobs are added in this order: setup, diagnostic setup, optional update jobs,
        // prepare-config, optional node-list update, root scripts and finally configuration, with
        // each branch using a subset. Install options without a branch return this composite
        // empty.
        CompositeJob job = new CompositeJob();
        // Both stay false unless the CRS_CONFIG or CRS_UPGRADE branch finds more than one node, so
        // the software-only and HA branches build single-node setup jobs and pass false to
        // GridUpdateNodeListJob.
        boolean multinodeSetup = false;
        boolean ohOnCfs = false;
        SetupJob setupJob = null;
        // Read from the bean here; each root-script block below overrides it with true on Windows.
        // isSupressConfig consults the same bean setting.
        boolean executeRootScript = getSetupBean().getRootConfigurationSettings().isExecuteRootScript();
        // Computed once, before any branch; when true, no ConfigJob is added in any branch.
        boolean supressConfig = isSupressConfig();

        List<String> nodes = null;
        String oraHomePath = null;
        // Local machine name, compared case-insensitively against node names to split local from
        // remote nodes, and passed to the diagnostic and node-list jobs.
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        PrepareConfigJobEx prepareConfigJob = null;

        // Null unless auto-update settings exist; it is passed as the download location to the
        // pre- and post-update jobs.
        String downloadLocation = null;

        if (((CRSSetupBean) setupBean).getAutoUpdatesInstallSettings() != null) {
            downloadLocation =
                    ((CRSSetupBean) setupBean).getAutoUpdatesInstallSettings().getPatchDownloadLocation();
        }
        // Filled from the setup job's TOPLEVEL_COMPONENT entry. For CRS setup jobs getCRSDetails
        // stores {"oracle.crs", version} under that key, so topAggrId becomes "oracle.crs"; it
        // stays null if the entry is missing.
        String topAggrId = null;
        String[] topLevelComponent = null;
        // Same preference that load() used for the doNotUpdateNodeList property; true adds a
        // GridUpdateNodeListJob right after the prepare-config job.
        boolean enableNodelistJobFeature =
            Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableNodelistJob"));

        RootConfigurationSettings rootConfigurationSettings_L =
            ((CRSSetupBean) setupBean).getRootConfigurationSettings();

        // Element 0 : is the root_config_frag info. 1st elem of the String[] is the topaggregateId
        switch (((CRSSetupBean) setupBean).getInstallOption()) {
            // Software-only installs add no prepare-config, node-list or config job. The setup job
            // is built single-node, the diagnostic tool runs with a null node, and a plain
            // RootScriptJob is added only outside Windows and without -suppressRootMessage.
            case CRS_SWONLY:
            case HA_SWONLY:

                /**
                 * Install setup job. SetupJob encapsulates OUI Setup job.
                 */
                String description =
                    Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                             "crsSetupJob.description"), "Oracle 11gTB Clusterware Installation");

                // getCRSDetails runs here, building the full session map and setting the launch
                // flags before the setup job exists. The 0.8f passed here contrasts with the 0.05f
                // passed to the prepare-config jobs below.
                setupJob =new SetupJob("crssetup", description, 0.8f, getCRSDetails(), multinodeSetup, ohOnCfs);
                job.add(setupJob);
                oraHomePath = ((CRSSetupBean) setupBean).getCrsInstallSettings().getOracleHome();
                String oracleBase = ((CRSSetupBean) setupBean).getCrsInstallSettings().getOracleBase();
                /**
                 * Run diagustool
                 */
                CRSDiagsetupToolJob diagstpToolJob = new CRSDiagsetupToolJob(oraHomePath, oracleBase, null);
                job.add(diagstpToolJob);
                // The pre-apply, apply and post-apply update jobs are each added only when their
                // builder returns non-null, and all three are given the same variable map of the
                // setup job.
                if (((CRSSetupBean) setupBean).getAutoUpdatesInstallSettings().isApplyUpdates()) {
                    // A null node array is passed for software-only installs; the CRS_CONFIG
                    // branch passes every public node name instead.
                    PreApplyUpdatesJob preApplyUpdatesJob =
                        UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation,
                                                                    setupJob.getSessionDetails().getVariableMap(),
                                                                    (String[])null);
                    if (preApplyUpdatesJob != null) {
                        job.add(preApplyUpdatesJob);
                    }


                    // For software-only installs addApplyUpdatesJob puts no REMOTE_NODES entry,
                    // because it does so only for CRS_CONFIG and CRS upgrades.
                    Job applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
                    if (applyUpdatesJob != null) {
                        job.add(applyUpdatesJob);
                    }

                    PostApplyUpdatesJob postApplyUpdatesJob =
                        UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation,
                                                                     setupJob.getSessionDetails().getVariableMap(),
                                                                     (String[])null);
                    if (postApplyUpdatesJob != null) {
                        job.add(postApplyUpdatesJob);
                    }
                }

                // Only the software-only branch skips the root-script job on Windows; the
                // configuration branches add one on every platform unless -suppressRootMessage is
                // given.
                if (!isWinPlatform && !Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
                    RootScriptJob rootScriptsJob = new RootScriptJob(setupJob, executeRootScript);
                    job.add(rootScriptsJob);
                }

                break;

            // Cluster configuration: the node count decides between a single-node and a multinode
            // CRSSetupJob, and the launch flags set while getCRSDetails builds the map are handed
            // to CRSPrepareConfigJob and CRSConfigJob further down.
            case CRS_CONFIG:

                nodes = ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
                oraHomePath = ((CRSSetupBean) setupBean).getCrsInstallSettings().getOracleHome();
                oracleBase = ((CRSSetupBean) setupBean).getCrsInstallSettings().getOracleBase();

                // More than one public node makes this a multinode setup; three nodes give true,
                // while one node gives false and skips the shared-path check and the remote list,
                // leaving remoteNodeList null.
                multinodeSetup = (nodes != null && nodes.size() > 1) ? true : false;
                List<String> remoteNodeList = null;
                if (multinodeSetup) {
                    try {
                        // Checks whether the home path is shared among all nodes; on either
                        // exception the stack trace is printed and ohOnCfs stays false.
                        ohOnCfs = Cluster.isSharedPath(oraHomePath, nodes.toArray(new String[0]), localNode);
                    } catch (SharedDeviceException e) {
                        e.printStackTrace();
                    } catch (InvalidNodeListException e) {
                        e.printStackTrace();
                    }
                    // Remote nodes are the public nodes minus the local one, compared
                    // case-insensitively. Example: nodes [n1, n2, n3] with local name "N1" give
                    // [n2, n3].
                    remoteNodeList = new ArrayList<String>();
                    for (String node : nodes) {
                        if (!node.equalsIgnoreCase(localNode)) {
                            remoteNodeList.add(node);
                        }
                    }
                }
                
                /*
                 * Install setup job. SetupJob encapsulates OUI Setup job.
                 */
                description =
                    Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                             "crsSetupJob.description"), "Oracle 11gTB Clusterware Installation");

                // Multinode setups pass the remote nodes, the exclude list
                // <home>/crs/install/install.excl (for example /u01/grid/crs/install/install.excl
                // on Unix) and a final true; single-node setups use the shorter constructor
                // without them.
                if (multinodeSetup) {
                    String excludeListPath =
                        oraHomePath + File.separator + "crs" + File.separator + "install" + File.separator +
                        "install.excl";
                    setupJob =
                            new CRSSetupJob("crssetup", description, 0.8f, getCRSDetails(), multinodeSetup,
                                            ohOnCfs, (CRSSetupBean) setupBean, oraHomePath, oracleBase,
                                            remoteNodeList.toArray(new String[0]), excludeListPath, true);
                } else {
                    setupJob =
                            new CRSSetupJob("crssetup", description, 0.8f, getCRSDetails(), multinodeSetup,
                                            ohOnCfs, (CRSSetupBean) setupBean);
                }

                job.add(setupJob);

                // Unlike the software-only and HA branches, the diagnostic tool is given the local
                // node name here.
                diagstpToolJob = new CRSDiagsetupToolJob(oraHomePath, oracleBase, localNode);
                job.add(diagstpToolJob);

                if (((CRSSetupBean) setupBean).getAutoUpdatesInstallSettings().isApplyUpdates()) {

                    // The update jobs receive getPublicNodeNames(true), whereas the setup job's
                    // node logic above used getPublicNodeNames(false).
                    PreApplyUpdatesJob preApplyUpdatesJob =
                            UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation,
                                                                              setupJob.getSessionDetails().getVariableMap(),
                                                                              ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]));
                    if (preApplyUpdatesJob != null) {
                        job.add(preApplyUpdatesJob);
                    }


                    Job applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
                    if (applyUpdatesJob != null) {
                        job.add(applyUpdatesJob);
                    }

                    PostApplyUpdatesJob postApplyUpdatesJob =
                            UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation,
                                                                               setupJob.getSessionDetails().getVariableMap(),
                                                                               ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]));
                    if (postApplyUpdatesJob != null) {
                        job.add(postApplyUpdatesJob);
                    }
                }

                topLevelComponent =
                        (String[])setupJob.getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
                if (topLevelComponent != null) {
                    topAggrId = topLevelComponent[0];
                }


                
                // Reads the launch flags now, after getCRSDetails set them while the setup job was
                // constructed; building this job before the setup job would hand it the values
                // left by an earlier map build or the initial defaults.
                prepareConfigJob = new CRSPrepareConfigJob("prepareCRSConfig", 0.05f, oraHomePath, topAggrId, (CRSSetupBean)setupBean,
                                                        launchNetCA, launchMgmtDB_CDB, launchMgmtDB_Std, launchMgmtCA);
                job.add(prepareConfigJob);
                // Added only when the enableNodelistJob preference is true, and given the
                // shared-home result computed above.
                if (enableNodelistJobFeature) {
                    GridUpdateNodeListJob updateNodeJob = new GridUpdateNodeListJob((CRSSetupBean)setupBean, oraHomePath, localNode, ohOnCfs);
                    job.add(updateNodeJob);
                }
                // Omitted entirely with -suppressRootMessage. Outside Windows the description is
                // the generic root-script text built with the setup job's description; on Windows
                // executeRootScript is forced to true and the Windows configuration text is used.
                if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
                    String desc = null;
                    if (!isWinPlatform) {
                        desc =
                            Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                     "rootScriptJob.text"),
                                                                                     "Execute Root Scripts",
                                                                                     setupJob.getDescription());
                    } else {
                        // On Windows the root script is always executed.
                        executeRootScript = true;
                        desc =
                            Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                     "oracle.has.crs.WINROOT"),
                                                                                     "Grid Infrastructure Configuration");
                    }
                    // Reads back the message populateCommonPropsToMap stored under
                    // CUSTOM_ROOT_SCRIPT_MESSAGE; toString is called directly, so the key must be
                    // present in the session map for this line to complete.
                    String customRootScriptMessage =
                        setupJob.getSessionDetails().getVariableMap().get(CUSTOM_ROOT_SCRIPT_MESSAGE).toString();
                    RootScriptJob rootScriptsJob =
                        new CRSRootScriptJob(setupJob, desc, executeRootScript, (CRSSetupBean)setupBean,
                                            customRootScriptMessage);
                    logger.finest("setting CRSRootScriptJob as the root script job");
                    job.add(rootScriptsJob);
                }

                // The configuration job is the last sub-job and is skipped when isSupressConfig
                // was true at the start of this method.
                if (!supressConfig) {
                    ConfigJob configJob = new CRSConfigJob(oraHomePath, topAggrId, (CRSSetupBean)setupBean, 
                            launchNetCA, launchMgmtDB_CDB, launchMgmtDB_Std, launchMgmtCA, ohOnCfs);
                    job.add(configJob);
                }

                break;
            // HA configuration works from the HA home and base. The setup job comes from the HA
            // driver's details instead of getCRSDetails, and the HA prepare-config and config jobs
            // receive only launchNetCA.
            case HA_CONFIG:

                oraHomePath = ((CRSSetupBean) setupBean).getHaInstallSettings().getOracleHome();
                oracleBase = ((CRSSetupBean) setupBean).getHaInstallSettings().getOracleBase();

                // HASetupJob uses the session details built by haSetupDriver, which works on this
                // driver's bean.
                setupJob = new HASetupJob(haSetupDriver.getHADetails());
                job.add(setupJob);
                /**
                 * Run diagustool
                 */
                diagstpToolJob = new CRSDiagsetupToolJob(oraHomePath, oracleBase, null);
                job.add(diagstpToolJob);

                // In the HA branch the update jobs get a null node array, as in the software-only
                // branch.
                if (((CRSSetupBean) setupBean).getAutoUpdatesInstallSettings().isApplyUpdates()) {
                    PreApplyUpdatesJob preApplyUpdatesJob =
                        UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation,
                                                                    setupJob.getSessionDetails().getVariableMap(),
                                                                    (String[])null);
                    if (preApplyUpdatesJob != null) {
                        job.add(preApplyUpdatesJob);
                    }


                    Job applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
                    if (applyUpdatesJob != null) {
                        job.add(applyUpdatesJob);
                    }

                    PostApplyUpdatesJob postApplyUpdatesJob =
                        UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation,
                                                                     setupJob.getSessionDetails().getVariableMap(),
                                                                     (String[])null);
                    if (postApplyUpdatesJob != null) {
                        job.add(postApplyUpdatesJob);
                    }
                }

                topLevelComponent =
                        (String[])setupJob.getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
                if (topLevelComponent != null) {
                    topAggrId = topLevelComponent[0];
                }

                prepareConfigJob = new HAPrepareConfigJob("prepareHAConfig", 0.05f, oraHomePath, topAggrId,(CRSSetupBean)setupBean, launchNetCA);
                job.add(prepareConfigJob);
                // The node-list job here receives ohOnCfs, which is false in this branch because
                // only the CRS branches compute it.
                if (enableNodelistJobFeature) {
                    GridUpdateNodeListJob updateNodeJob = new GridUpdateNodeListJob((CRSSetupBean)setupBean, oraHomePath, localNode, ohOnCfs);
                    job.add(updateNodeJob);
                }
                if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
                    String desc = null;
                    if (!isWinPlatform) {
                        desc =
                            Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                     "rootScriptJob.text"),
                                                                                     "Execute Root Scripts",
                                                                                     setupJob.getDescription());
                    } else {
                        // On Windows the root script is always executed.
                        executeRootScript = true;
                        desc =
                            Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                     "oracle.has.crs.WINROOT"),
                                                                                     "Grid Infrastructure Configuration");
                    }
                    String customRootScriptMessage =
                        setupJob.getSessionDetails().getVariableMap().get(CUSTOM_ROOT_SCRIPT_MESSAGE).toString();
                    RootScriptJob rootScriptsJob =
                        new HARootScriptJob(setupJob, desc, executeRootScript, (CRSSetupBean)setupBean,
                                            customRootScriptMessage);
                    logger.finest("setting HARootScriptJob as the root script job");
                    job.add(rootScriptsJob);
                }
                // As in CRS_CONFIG, configuration is skipped only when isSupressConfig is true;
                // the HA branches have no rolling check.
                if (!supressConfig) {
                    ConfigJob configJob = new HAConfigJob(oraHomePath, topAggrId, (CRSSetupBean)setupBean, launchNetCA);
                    job.add(configJob);
                }
                break;

            // Upgrades branch on the upgrade option: HA_UPGRADE repeats the HA_CONFIG sequence and
            // CRS_UPGRADE repeats the CRS_CONFIG sequence with UpgradeJob; any other upgrade
            // option leaves the composite job empty.
            case UPGRADE:
                if (((CRSSetupBean)setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE) {
                    oraHomePath = ((CRSSetupBean) setupBean).getHaInstallSettings().getOracleHome();
                    oracleBase = ((CRSSetupBean) setupBean).getHaInstallSettings().getOracleBase();
                    
                    setupJob = new HASetupJob(haSetupDriver.getHADetails());
                    job.add(setupJob);
                    /**
                     * Run diagustool
                     */
                    diagstpToolJob = new CRSDiagsetupToolJob(oraHomePath, oracleBase, null);
                    job.add(diagstpToolJob);

                    if (((CRSSetupBean) setupBean).getAutoUpdatesInstallSettings().isApplyUpdates()) {
                        String[] nodeList = null;
                        ClusterConfig clusterConfig = ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig();
                        // The update jobs get the CRS cluster's public node names when a cluster
                        // configuration with at least one name exists, and a null node array
                        // otherwise.
                        if(clusterConfig != null && clusterConfig.getPublicNodeNames(true) != null && clusterConfig.getPublicNodeNames(true).size() > 0)
                            nodeList = ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]);
                    
                        PreApplyUpdatesJob preApplyUpdatesJob =
                            UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation,
                                                                        setupJob.getSessionDetails().getVariableMap(),
                                                                        nodeList);
                        if (preApplyUpdatesJob != null) {
                            job.add(preApplyUpdatesJob);
                        }


                        Job applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
                        if (applyUpdatesJob != null) {
                            job.add(applyUpdatesJob);
                        }

                        PostApplyUpdatesJob postApplyUpdatesJob =
                            UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation,
                                                                         setupJob.getSessionDetails().getVariableMap(),
                                                                         nodeList);
                        if (postApplyUpdatesJob != null) {
                            job.add(postApplyUpdatesJob);
                        }
                    }

                    topLevelComponent =
                            (String[])setupJob.getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
                    if (topLevelComponent != null) {
                        topAggrId = topLevelComponent[0];
                    }

                    prepareConfigJob = new HAPrepareConfigJob("prepareHAConfig", 0.05f, oraHomePath, topAggrId,(CRSSetupBean)setupBean, launchNetCA);
                    job.add(prepareConfigJob);
                    if (enableNodelistJobFeature) {
                        GridUpdateNodeListJob updateNodeJob = new GridUpdateNodeListJob((CRSSetupBean)setupBean, oraHomePath, localNode, ohOnCfs);
                        job.add(updateNodeJob);
                    }
                    if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
                        String desc = null;
                        if (!isWinPlatform) {
                            desc =
                                Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                         "rootScriptJob.text"),
                                                                                         "Execute Root Scripts",
                                                                                         setupJob.getDescription());
                        } else {
                            // On Windows the root script is always executed.
                            executeRootScript = true;
                            desc =
                                Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                         "oracle.has.crs.WINROOT"),
                                                                                         "Grid Infrastructure Configuration");
                        }
                        String customRootScriptMessage =
                            setupJob.getSessionDetails().getVariableMap().get(CUSTOM_ROOT_SCRIPT_MESSAGE).toString();
                        RootScriptJob rootScriptsJob =
                            new HARootScriptJob(setupJob, desc, executeRootScript, (CRSSetupBean)setupBean,
                                                customRootScriptMessage);
                        logger.finest("setting HARootScriptJob as the root script job");
                        job.add(rootScriptsJob);
                    }
                    if (!supressConfig) {
                        ConfigJob configJob = new HAConfigJob(oraHomePath, topAggrId, (CRSSetupBean)setupBean, launchNetCA);
                        job.add(configJob);
                    }
                }
                else if (((CRSSetupBean)setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
                    /**
                     * This block is for crs upgrade
                     */
                    nodes =
                            ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
                    // CRS upgrade uses the CRS home and base of the new install; localNode is read
                    // again from MachineInfo, giving the same value as at the top of the method.
                    oraHomePath = ((CRSSetupBean) setupBean).getCrsInstallSettings().getOracleHome();
                    oracleBase = ((CRSSetupBean) setupBean).getCrsInstallSettings().getOracleBase();
                    localNode = MachineInfo.getInstance().getLocalMachineName();

                    remoteNodeList = null;
                    multinodeSetup = (nodes != null && nodes.size() > 1) ? true : false;
                    // Same multinode and remote-node logic as CRS_CONFIG: more than one public
                    // node triggers the shared-path check and a remote list without the local
                    // node.
                    if (multinodeSetup) {
                        try {
                            ohOnCfs = Cluster.isSharedPath(oraHomePath, nodes.toArray(new String[0]), localNode);
                        } catch (SharedDeviceException e) {
                            e.printStackTrace();
                        } catch (InvalidNodeListException e) {
                            e.printStackTrace();
                        }
                        remoteNodeList = new ArrayList<String>();
                        for (String node : nodes) {
                            if (!node.equalsIgnoreCase(localNode)) {
                                remoteNodeList.add(node);
                            }
                        }
                    }
                    // Checks whether the inventory directory inside the active (old) home, for
                    // example /u01/old/inventory, is shared across the nodes selected for upgrade;
                    // exceptions are logged at INFO and leave it false. The result is passed only
                    // to CRSConfigJob.
                    boolean isOldHomeShared = false;
                    List<String> upgradeNodes = ((CRSSetupBean) setupBean).getCrsInstallSettings().getNodesSelected();
                    String sOldOracleHome = ((CRSSetupBean) setupBean).getActiveCRSLocation();
                    try {
                        isOldHomeShared = Cluster.isSharedPath
                            (new File(sOldOracleHome, "inventory").getAbsolutePath(), upgradeNodes.toArray(new String[0]), localNode);
                    } catch (SharedDeviceException e) {
                        logger.log(Level.INFO, "exception from Cluster.isSharedPath", e);
                    } catch (InvalidNodeListException e) {
                        logger.log(Level.INFO, "exception from Cluster.isSharedPath", e);
                    }
                    
                    description =
                        Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                 "crsSetupJob.description"),
                                                                                 "Oracle 11gTB Clusterware Installation");
                    // The upgrade setup job is given the nodes selected for upgrade rather than
                    // all public nodes; multinode upgrades also get the remote list and the same
                    // install.excl path as CRS_CONFIG.
                    if (multinodeSetup) {
                        String excludeFilePath =
                            oraHomePath + File.separator + "crs" + File.separator + "install" + File.separator +
                            "install.excl";
                        setupJob =
                                new UpgradeJob("crssetup", description, 0.8f, getCRSDetails(), multinodeSetup,
                                               ohOnCfs, ((CRSSetupBean) this.setupBean).getCrsInstallSettings().getNodesSelected(), oraHomePath, oracleBase,
                                               remoteNodeList.toArray(new String[0]), excludeFilePath, true);
                    } else {
                        setupJob =
                                new UpgradeJob("crssetup", description, 0.8f, getCRSDetails(), multinodeSetup,
                                               ohOnCfs, ((CRSSetupBean) this.setupBean).getCrsInstallSettings().getNodesSelected());
                    }
                    job.add(setupJob);

                    diagstpToolJob = new CRSDiagsetupToolJob(oraHomePath, oracleBase, localNode);
                    job.add(diagstpToolJob);

                    if (((CRSSetupBean) setupBean).getAutoUpdatesInstallSettings().isApplyUpdates()) {
                        
                        String[] nodeList = null;
                        ClusterConfig clusterConfig = ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig();
                        if(clusterConfig != null && clusterConfig.getPublicNodeNames(true) != null && clusterConfig.getPublicNodeNames(true).size() > 0)
                            nodeList = ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]);
                        
                        PreApplyUpdatesJob preApplyUpdatesJob =
                            UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation,
                                                                             setupJob.getSessionDetails().getVariableMap(),
                                                                             nodeList);
                        if (preApplyUpdatesJob != null) {
                            job.add(preApplyUpdatesJob);
                        }

                        Job applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
                        if (applyUpdatesJob != null) {
                            job.add(applyUpdatesJob);
                        }

                        PostApplyUpdatesJob postApplyUpdatesJob =
                            UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation,
                                                                               setupJob.getSessionDetails().getVariableMap(),
                                                                               nodeList);
                        if (postApplyUpdatesJob != null) {
                            job.add(postApplyUpdatesJob);
                        }
                    }
                    // A rolling migration upgrades fewer nodes than the cluster has public nodes.
                    // Example: 2 selected out of 4 gives true, which keeps CRSConfigJob out of the
                    // pipeline below while the root-script job is still added.
                    boolean isRollingMigration = ((CRSSetupBean) setupBean).getCrsInstallSettings().getNodesSelected().size() < nodes.size();
                    topLevelComponent = (String[])setupJob.getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
                    if (topLevelComponent != null) {
                        topAggrId = topLevelComponent[0];
                    }

                    // Built after the setup job for the same reason as in CRS_CONFIG: the launch
                    // flags it reads were set when getCRSDetails ran for UpgradeJob.
                    prepareConfigJob = new CRSPrepareConfigJob("prepareCRSConfig", 0.05f, oraHomePath, topAggrId, (CRSSetupBean)setupBean, 
                                                            launchNetCA, launchMgmtDB_CDB, launchMgmtDB_Std, launchMgmtCA);
                    job.add(prepareConfigJob);
                    if (enableNodelistJobFeature) {
                        GridUpdateNodeListJob updateNodeJob = new GridUpdateNodeListJob((CRSSetupBean)setupBean, oraHomePath, localNode, ohOnCfs);
                        job.add(updateNodeJob);
                    }
                    if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
                        String desc = null;
                        if (!isWinPlatform) {
                            desc =
                                Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                         "rootScriptJob.text"),
                                                                                         "Execute Root Scripts",
                                                                                         setupJob.getDescription());
                        } else {
                            // On Windows the root script is always executed.
                            executeRootScript = true;
                            desc =
                                Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                         "oracle.has.crs.WINROOT"),
                                                                                         "Grid Infrastructure Configuration");
                        }
                        String customRootScriptMessage =
                            setupJob.getSessionDetails().getVariableMap().get(CUSTOM_ROOT_SCRIPT_MESSAGE).toString();
                        RootScriptJob rootScriptsJob =
                            new CRSRootScriptJob(setupJob, desc, executeRootScript, (CRSSetupBean)setupBean,
                                                customRootScriptMessage);
                        logger.finest("setting CRSRootScriptJob as the root script job");
                        job.add(rootScriptsJob);
                    }

                    // Configuration is skipped for rolling migrations as well as when config is
                    // suppressed; when it runs, it also receives whether the old home's inventory
                    // is shared.
                    if (!supressConfig && !isRollingMigration) {
                        ConfigJob configJob = new CRSConfigJob(oraHomePath, topAggrId, (CRSSetupBean)setupBean, 
                                launchNetCA, launchMgmtDB_CDB, launchMgmtDB_Std, launchMgmtCA, ohOnCfs, isOldHomeShared);
                        job.add(configJob);
                    }

                }
                break;
                
            // Install options without a branch add nothing, so the returned composite is empty.
            default:
        }
        return job;
    }

    /** 
     * Builds and initializes the ApplyUpdatesJob.
     * Returns this job, or null if there is nothing to apply.
     */
    private ApplyUpdatesJob addApplyUpdatesJob(HashMap sessionHashMap) {
        // Stays null unless updates are requested and there is something to apply, which is why
        // prepareJob adds the result only when non-null.
        ApplyUpdatesJob applyUpdatesJob = null;

        // Not a copy: the REMOTE_NODES entry put below lands in the setup job's own variable map,
        // which the caller passed in and which the other update jobs also receive.
        HashMap newSessionHashMap = sessionHashMap;
        
        AutoUpdatesInstallSettings autoUpdatesSettings = ((CRSSetupBean)setupBean).getAutoUpdatesInstallSettings();
        boolean applyAutoUpdates = autoUpdatesSettings.isApplyUpdates();

        logger.log(Level.INFO, "In CRSSetupDriver: Applyautoupdates: " + applyAutoUpdates + " SetupMode: " + getSetupMode() + " downloadtype: " + autoUpdatesSettings.getDownloadType());
        // Proceeds when updates are to be applied, or in silent mode when the download type is
        // anything other than SKIP_UPDATES.
        if (applyAutoUpdates || (getSetupMode() == SetupMode.SILENT &&  autoUpdatesSettings.getDownloadType() != PatchDownloadType.SKIP_UPDATES)) {
            // Without an existing inventory, the inventory location chosen in the bean is exposed
            // as a system property before the update manager is consulted.
            if(!InventoryInfo.getInstance().isInventoryExist()){
                System.setProperty("oracle.installer.inventory_location",((CRSSetupBean) setupBean).getCentralInventory().getInventoryLocation());
            }
            UpdateManager updateManager = UpdateManager.getInstance();
            // One-off patches come first, then all CPU updates, in the order the update manager
            // returns them; a null or empty list from either source is skipped.
            ArrayList allOneOffPatchesToBeApplied = new ArrayList();

            ArrayList oneOffsList = updateManager.getOneOffList();

            if(oneOffsList != null && oneOffsList.size() > 0)
            {
                allOneOffPatchesToBeApplied.addAll(oneOffsList);
            }
            ArrayList cpuUpdatesList = updateManager.getAllCPU();

            if(cpuUpdatesList != null && cpuUpdatesList.size() > 0) {
                allOneOffPatchesToBeApplied.addAll(cpuUpdatesList);
            }

            // REMOTE_NODES is added only for CRS_CONFIG and for a CRS upgrade, and only when there
            // are at least two public node names.
            if(((CRSSetupBean) setupBean).getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG ||
               (((CRSSetupBean)setupBean).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && ((CRSSetupBean)setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE))
               {
                if(((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig() != null &&
                   ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true) != null){
                    String[] allNodes = ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]);
                    if(allNodes != null && allNodes.length > 1){
                        // The array has one slot fewer than the node count and is filled with each
                        // node matching neither the full host name nor the local machine name,
                        // case-insensitively. Example: nodes [a.x, b.x, c.x] on host a.x give
                        // [b.x, c.x].
                        String[] remoteNodes = new String[allNodes.length - 1];
                        int i = 0;
                        for(String node : allNodes){
                            if(!(MachineInfo.getInstance().getFullHostName().equalsIgnoreCase(node)) && !(MachineInfo.getInstance().getLocalMachineName().equalsIgnoreCase(node)))
                                remoteNodes[i++] = node;
                        }
                        newSessionHashMap.put("REMOTE_NODES", remoteNodes);
                    }
                }
            }
            
            // A job is built when at least one patch was collected, or when the update manager has
            // an OPatch update whose bug number is not -1.
            if((allOneOffPatchesToBeApplied != null && allOneOffPatchesToBeApplied.size() > 0) || 
                (updateManager.getOPatchUpdate() != null && updateManager.getOPatchUpdate().getPatchBugNumber() != -1))
            {
                applyUpdatesJob =
                        new ApplyUpdatesJob(allOneOffPatchesToBeApplied, newSessionHashMap);
                // Retry is enabled on the apply job.
                applyUpdatesJob.setRetryEnabled(true);

                // The download location is set on the job only when it is non-empty; otherwise it
                // is not set at all.
                if (autoUpdatesSettings.getPatchDownloadLocation() != null &&
                         autoUpdatesSettings.getPatchDownloadLocation().length() > 0) {
                    applyUpdatesJob.setDownloadLoc(autoUpdatesSettings.getPatchDownloadLocation());
                }

            }

        }
        return applyUpdatesJob;
    }


    /**
     * Builds the CRS session details. Stores the values of the setup beans and transforms the keys
     * to the bridge CRS map using property file crsoui_map.properties
     * 
     * @return session details
     */
    protected SessionDetails getCRSDetails() throws SetupDriverException {
        // Builds the CRS session map in this order: derived bean defaults, bean properties as
        // strings, bridge entries from populateBridgeCRSMap, transformation through
        // OUI_VAR_MAPPING_FILE, installer config entries, then direct puts. Entries put after the
        // transform use their keys as given, so a later put of the same key replaces what the
        // transform produced.
        SessionDetails sessionDetails = null;
        try {

            final HashMap<String, Object> source = new HashMap<String, Object>();

            // For BIG, EXTENDED and APPLICATION clusters without automatic big-cluster
            // configuration, the target hub size is set to CRSInfo's maximum; this changes the
            // bean itself before it is stored below, so the stored properties include the new
            // value.
            if (((((CRSSetupBean)setupBean).getCrsInstallSettings().getClusterType() == ClusterType.BIG) || 
                 (((CRSSetupBean)setupBean).getCrsInstallSettings().getClusterType() == ClusterType.EXTENDED)
                 || (((CRSSetupBean)setupBean).getCrsInstallSettings().getClusterType()
                 == ClusterType.APPLICATION))
                 && ((((CRSSetupBean)setupBean).getCrsInstallSettings().isAutoBigClusterConfigSelected())==false))
            { 
                (((CRSSetupBean)setupBean).getCrsInstallSettings()).setTargetHubSize(CRSInfo.getInstance().getMaxTargetHubSize());
            }

            // Store the property values from the setup beans.
            BeanStoreUtils.storeAsStringMap(source,
                                            ((CRSSetupBean) this.setupBean).getCrsInstallSettings(),
                                            ((CRSSetupBean) this.setupBean).getAsmSettings(),
                                            ((CRSSetupBean) this.setupBean).getCentralInventory(),
                                            ((CRSSetupBean) this.setupBean).getAutoUpdatesInstallSettings(), 
                                            ((CRSSetupBean) this.setupBean).getWindowsSecureOptionSettings());
        
            /**
             * For CRS nodelist propagation
             */
            populateBridgeCRSMap(source);
            // populateBridgeCRSMap has already written its entries into source, so they pass
            // through the mapping file together with the stored bean properties.
            final HashMap<String, Object> submitCRSMap =
                DriverHelper.transform(source, OUI_VAR_MAPPING_FILE);

            /**
             * OUI Config
             */
            ConfigHelper.populateConfigMap(submitCRSMap);

            /**
             * The component version to be installed is the version of Installer.
             */
            final String version = InstallConstants.VERSION.toString();

            // add additional values which needs to be transformed
            submitCRSMap.put("TOPLEVEL_COMPONENT", new String[] { "oracle.crs", version });
            // The same language list is sent as both the component and the selected languages.
            submitCRSMap.put("COMPONENT_LANGUAGES", getSetupBean().getLanguages());
            submitCRSMap.put("SELECTED_LANGUAGES", getSetupBean().getLanguages());

            //check inventory exists or not
            if(InventoryInfo.getInstance().isInventoryExist())
            {
            //remove the inventory location and unix group name parameters from the map
            //inventory has already available on the system
                logger.info("Removing Inventory location and unix group name oui property from the submitHashmap "
                            + "as inventory is already available on the system");
                // With an existing inventory these two keys are removed, so the location and group
                // seeded into the bean by load() do not reach the installer under these keys.
                submitCRSMap.remove("INVENTORY_LOCATION");
                submitCRSMap.remove("UNIX_GROUP_NAME");
            }
            
            // The global variables file is resolved relative to the startup location: for example
            // /stage/install gives /stage/install/../stage/globalvariables/globalvar.xml.
            String globalPropLocation = System.getProperty("oracle.installer.startup_location");
            logger.log(Level.INFO, "globalPropLocation CURRENT= " + globalPropLocation);

            globalPropLocation += "/../stage/globalvariables/globalvar.xml";
            System.setProperty("oracle.install.tb.globalvarpath", globalPropLocation);

            logger.log(Level.INFO, "globalpropLocation= " + globalPropLocation);
            logger.log(Level.INFO, "oracle.install.tb.globalvarpath= " +         System.getProperty("oracle.install.tb.globalvarpath"));
            logger.log(Level.INFO, "Setting value of oracle.installer.force to true to prevent OUI to perform valilddations on the Summary page");
            // Set as a side effect of building the map, so it stays in force for the rest of the
            // JVM once getCRSDetails has run.
            System.setProperty("oracle.installer.force", "true");
            logger.log(Level.INFO, "VALUE of oracle.installer.force=" + System.getProperty("oracle.installer.force"));
            /**
             * On Windows, skip the ACL setting; this also skips the check whether INSTALL_USER and
             * ORACLE_HOME_USER have write permission on the Oracle base.
             */
            if (PlatformInfo.getInstance().isWindows()) {
                // Windows only; on other platforms this property is not touched here.
                System.setProperty("oracle.installer.skipACLSetting", "true");
                logger.log(Level.INFO, "oracle.installer.skipACLSetting= " +         System.getProperty("oracle.installer.skipACLSetting"));
            }


            submitCRSMap.put("INSTALL_TYPE", "Complete");
            // The 9i RAC flag can be true only for CRS_CONFIG; every other install option sends
            // FALSE whatever RAC92Info reports.
            if (getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG
                    && RAC92Info.getInstance().is92RACPresent()) {
                submitCRSMap.put("oracle_install_9iRACPresent", TRUE);
            } else {
                submitCRSMap.put("oracle_install_9iRACPresent", FALSE);
            }
            // The enum's toString is sent as the install option value.
            submitCRSMap.put("oracle_install_crs_InstallOption", getSetupBean().getInstallOption().toString());
            // pass the launch rootbat value coming from the bean
            submitCRSMap.put("oracle_install_crs_LaunchRootBat",
                             String.valueOf(getSetupBean().isLaunchRootBat()));
            submitCRSMap.put("oracle_install_GIHomeType", OracleHomeType.GridInfraStructure.toString());    
            
            
            // On Windows the home user is forced to the built-in LOCALSYSTEM account, with the
            // built-in and service-user flags set to true, when the management database is not
            // selected or the secure option was declined; otherwise these three keys are not put
            // here.
            if (PlatformInfo.getInstance().isWindows()) {
                String oracle_base = this.getSetupBean().getCrsInstallSettings().getOracleBase();
                submitCRSMap.put("oracle_install_isExistingBase",
                                 OFAWrapper.getInstance().isExistingBase(oracle_base));
                submitCRSMap.put("oracle_install_LocalSystem",
                                 Credentials.BuiltinUser.LOCALSYSTEM.toString());
                WindowsSecureOptionSettings winSecurityBean =
                    getSetupBean().getWindowsSecureOptionSettings();
                if (!((CRSSetupBean)setupBean).getCrsInstallSettings().isConfigureMgmtDBSelected()||winSecurityBean.isDeclineOption()) {
                    submitCRSMap.put("oracle_install_OracleHomeUserName",
                                 Credentials.BuiltinUser.LOCALSYSTEM.toString());
                    submitCRSMap.put("oracle_install_IsBuiltInAccount", true);
                    submitCRSMap.put("oracle_install_IsOracleServiceUserExists", true);
                }
            }

            CRSInstallSettings crsBean = getSetupBean().getCrsInstallSettings();

            // Cluster type flags: BIG and APPLICATION send flex and big as "true" and extended as
            // "false"; EXTENDED sends only extended as "true"; any other cluster type puts none of
            // the three keys here.
            if (crsBean.getClusterType() == ClusterType.BIG ||
                crsBean.getClusterType() == ClusterType.APPLICATION){
                submitCRSMap.put("oracle_install_crs_IsFlexCluster", String.valueOf(Boolean.TRUE));
                submitCRSMap.put("oracle_install_crs_IsBigCluster", String.valueOf(Boolean.TRUE));
                submitCRSMap.put("oracle_install_crs_IsExtendedCluster",  String.valueOf(Boolean.FALSE));
            } else if (crsBean.getClusterType() == ClusterType.EXTENDED) {
                            submitCRSMap.put("oracle_install_crs_IsFlexCluster", String.valueOf(Boolean.FALSE));
                            submitCRSMap.put("oracle_install_crs_IsBigCluster", String.valueOf(Boolean.FALSE));
                            submitCRSMap.put("oracle_install_crs_IsExtendedCluster", String.valueOf(Boolean.TRUE));
            }
            
               
            // The storage option decides the ASM configuration type: 3 sends "far", 1 sends
            // "local" and 2 sends "near", all three with crs storage option "1"; any other value
            // sends a blank configuration type and storage option "2".
            if (crsBean.getStorageOption() == 3) {
                submitCRSMap.put("oracle_install_asm_ConfigurationType", "far");
                /*GNS asm disk storage option is meant to add an asm disk.  With this the user 
                 *  doesn't really configures asm here but instead just adds an asm disk to the 
                 * node where gns will be running for use from GNS.*/
                submitCRSMap.put("oracle_install_crs_StorageOption", "1");

                DiskGroupSettings clientDGSettings =
                    ((((CRSSetupBean)setupBean).getAsmSettings()).getDiskGroupSettings());
                // A blank or null group name is not sent, and the discovery string is blank for
                // this option.
                String DGName = clientDGSettings.getGroupName();
                if (DGName != null && DGName.trim().length() > 0) {
                    submitCRSMap.put("oracle_install_asm_DiskGroupName", DGName);
                }
                submitCRSMap.put("oracle_install_asm_DiskDiscoveryString", "");
            }
            else if(crsBean.getStorageOption() == 1) {
                submitCRSMap.put("oracle_install_asm_ConfigurationType", "local");
                submitCRSMap.put("oracle_install_crs_StorageOption", "1");
            }
            else if(crsBean.getStorageOption() == 2) {
               
                //Configure CRS on Automatic Storage Management
                submitCRSMap.put("oracle_install_asm_ConfigurationType", "near");
                submitCRSMap.put("oracle_install_crs_StorageOption", "1");
                ASMSettings asmBean = ((CRSSetupBean)setupBean).getAsmSettings();
                // Disk group details are sent only for CRS_CONFIG; an upgrade with storage option
                // 2 sends just the configuration type and storage option set above.
                if(((CRSSetupBean)setupBean).getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) {
                    // handle storing ocr/voting on asm 
                    if(asmBean.getASMStorageType() == ASMSettings.ASMStorageType.ASM) {
                        DiskGroupSettings dgSettings = ((CRSSetupBean)setupBean).getAsmSettings().getDiskGroupSettings();
                        // Without disk group settings none of the main disk group keys are sent,
                        // but the GIMR/backup disk group block below is still evaluated.
                        if (dgSettings != null) {
                            String diskGroupName = dgSettings.getGroupName();
                            if (diskGroupName != null && diskGroupName.trim().length() > 0) {
                                submitCRSMap.put("oracle_install_asm_DiskGroupName",
                                                 diskGroupName);
                            }
                            
                            // When an existing disk group is reused, redundancy, disks, failure
                            // groups, sites and quorum groups are not sent; the discovery string
                            // and AU size below are still sent.
                            if (!((CRSSetupBean)setupBean).getAsmSettings().getUseExistingDG()) {
                               
                                submitCRSMap.put("oracle_install_asm_DiskGroupRedundancy",
                                                 dgSettings.getRedundancy().toString());
                                Map<String, String> diskFGMap = dgSettings.getDiskFailureGroupMap();
                                String fgName = null;
                                if (diskFGMap != null) {
                                    // Disks are taken from the map's keys and failure groups
                                    // follow the same key order, skipping blank names and trimming
                                    // the rest. Example: keys iterating as /dev/a, /dev/b with
                                    // failure groups "FG1" and "" give Disks {"/dev/a","/dev/b"}
                                    // and FailureGroups {"FG1"}.
                                    List<String> disks=new ArrayList<String>(diskFGMap.keySet());
                                    submitCRSMap.put("oracle_install_asm_Disks", "{"+implodeList(disks)+"}");
                                    List<String> failureGroups =
                                        new ArrayList<String>();
                                    for (String disk : disks) {
                                        fgName = diskFGMap.get(disk);
                                        if (fgName != null &&
                                            fgName.trim().length() > 0) {
                                            failureGroups.add(fgName.trim());
                                        }
                                    }

                                    submitCRSMap.put("oracle_install_asm_FailureGroups", "{"+implodeList(failureGroups)+"}");
                                    // Sites are sent only for EXTENDED clusters with non-EXTERNAL
                                    // redundancy. For each kept failure group name, every
                                    // FailureGroup with that name adds its site, so FG1 on siteA
                                    // and FG2 on siteB give {"siteA","siteB"}; other cases send a
                                    // blank SitesList.
                                    if ((((CRSSetupBean)setupBean).getCrsInstallSettings().getClusterType()
                                          == ClusterType.EXTENDED) && 
                                         (dgSettings.getRedundancy() != 
                                          Redundancy.EXTERNAL)) {
                                        List<FailureGroup> FGList =
                                            dgSettings.getFailureGroupsList();

                                        List<String> sitesList =
                                            new ArrayList<String>();
                                        for (String FGname : failureGroups) 
                                            for (FailureGroup fg : FGList) 
                                                if 
                                                    (fg.getFailureGroupName().equals(FGname))
                                                    sitesList.add(fg.getSite());
                                         submitCRSMap.put("oracle_install_asm_SitesList",  "{"+implodeList(sitesList)+"}");
                                    }
                                    else {
                                        submitCRSMap.put("oracle_install_asm_SitesList", NO_VAL);
                                    }
                                }      
                               
                                // Blank quorum group names are dropped and the rest trimmed; an
                                // empty result is sent as {}.
                                List<String> quorumFGList =
                                    dgSettings.getQuorumFailureGroupNames();
                                List<String> quorumFailureGroups =
                                    new ArrayList<String>();
                                if (quorumFGList.size() > 0) {
                                    for (String quorumFG : quorumFGList) {
                                        if (quorumFG != null &&
                                            quorumFG.trim().length() > 0)
                                            quorumFailureGroups.add(quorumFG.trim());
                                    }
                                }
                                submitCRSMap.put("oracle_install_asm_QuorumFailureGroups",
                                                 "{"+implodeList(quorumFailureGroups)+ "}");
                            }

                            // The discovery string and AU size are sent for both new and reused
                            // disk groups.
                            String discoveryString =
                                dgSettings.getDiskDiscoveryString();
                            submitCRSMap.put("oracle_install_asm_DiskDiscoveryString",
                                             discoveryString);
                            
                            submitCRSMap.put("oracle_install_asm_DiskGroupAUSize",
                                             String.valueOf(dgSettings.getAUSize()));
                        }
                        // The GIMR/backup disk group keys are sent when either the GIMR data or
                        // the backup disk group is to be configured, using the GIMR disk group
                        // settings in both cases.
                        if (((CRSSetupBean)setupBean).getAsmSettings().isConfigureGIMRDataDG() || 
                                ((CRSSetupBean)setupBean).getAsmSettings().isConfigureBackupASMDG()) {
                            
                            DiskGroupSettings diskGroupSettings = ((CRSSetupBean)setupBean).getAsmSettings().getGIMRDiskGroupSettings();

                            if(diskGroupSettings != null) {

                                // With a reused disk group only the name is sent, taken from the
                                // oracle_install_asm_GIMRDataDGName value through InstallHelper,
                                // and only when that value is non-empty.
                                if(((CRSSetupBean)setupBean).getAsmSettings().getUseExistingDG()) {
                                    String gimrDGNameCmdLine = InstallHelper.getValueAlt("oracle_install_asm_GIMRDataDGName");
                                    if(gimrDGNameCmdLine != null && !gimrDGNameCmdLine.isEmpty()) {
                                        submitCRSMap.put("oracle_install_asm_backupDG_Name", gimrDGNameCmdLine);
                                    }
                                } else {
                                    // For a new GIMR/backup disk group the keys mirror the main
                                    // disk group, except that disks come from getDiskPaths and
                                    // their failure groups are looked up in the map by those
                                    // paths, keeping path order.
                                    String dgName = diskGroupSettings.getGroupName();
                                    if (dgName != null && dgName.trim().length() > 0) {
                                        submitCRSMap.put("oracle_install_asm_backupDG_Name",
                                                        dgName);
                                    }

                                    submitCRSMap.put("oracle_install_asm_backupDG_Redundancy",
                                                    diskGroupSettings.getRedundancy().toString());
                                    Map<String, String> diskFailureGroupMap =
                                        diskGroupSettings.getDiskFailureGroupMap();
                                    String failureGroupgName = null;
                                    if (diskFailureGroupMap != null) {
                                        List<String> diskPaths =
                                            diskGroupSettings.getDiskPaths();
                                        submitCRSMap.put("oracle_install_asm_backupDG_Disks",
                                                        "{"+implodeList(diskPaths)+"}");
                                        List<String> gimrDGFailureGroups =
                                            new ArrayList<String>();
                                        for (String disk : diskPaths) {
                                            failureGroupgName =
                                                    diskFailureGroupMap.get(disk);
                                            if (failureGroupgName != null &&
                                                failureGroupgName.trim().length() >
                                                0) {
                                                gimrDGFailureGroups.add(failureGroupgName.trim());
                                            }
                                        }

                                        submitCRSMap.put("oracle_install_asm_backupDG_FailureGroups",
                                                        "{" + implodeList(gimrDGFailureGroups)+ "}");
                                        // Same site rule as the main disk group: EXTENDED clusters
                                        // with non-EXTERNAL redundancy get a site list built by
                                        // matching failure group names, all others a blank value.
                                        if ((((CRSSetupBean)setupBean).getCrsInstallSettings().getClusterType() == 
                                                ClusterType.EXTENDED)&&(diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL)) {
                                            List<FailureGroup> FGList =diskGroupSettings.getFailureGroupsList(); 
                                            List<String> sitesList = new ArrayList<String>();
                                            for (String FGname : gimrDGFailureGroups) 
                                                for (FailureGroup fg : FGList)
                                                    if (fg.getFailureGroupName().equals(FGname))  
                                                        sitesList.add(fg.getSite());
                                                        
                                            submitCRSMap.put("oracle_install_asm_backupDG_SitesList", "{"+implodeList(sitesList)+"}");
                                        }
                                        else{
                                            submitCRSMap.put("oracle_install_asm_backupDG_SitesList", NO_VAL);
                                        }
                                    }

                                    List<String> quorumFGList =
                                        diskGroupSettings.getQuorumFailureGroupNames();
                                    List<String> quorumFailureGroups =
                                        new ArrayList<String>();
                                    if (quorumFGList.size() > 0) {
                                        for (String quorumFG : quorumFGList) {
                                            if (quorumFG != null &&
                                                quorumFG.trim().length() > 0)
                                                quorumFailureGroups.add(quorumFG.trim());
                                        }
                                    }

                                    submitCRSMap.put("oracle_install_asm_backupDG_QuorumFailureGroups",
                                                     "{" + implodeList(quorumFailureGroups) + "}");
                                    
                                    submitCRSMap.put("oracle_install_asm_backupDG_AUSize",
                                                     String.valueOf(diskGroupSettings.getAUSize()));
                                }
                            }
                        }
                        
                    
                    } else if(asmBean.getASMStorageType() == ASMSettings.ASMStorageType.ASM_ON_NAS) {
                        // ASM on NAS turns RHPS and AFD off in this map and replaces the disk
                        // group keys with fixed values: blank name, disks, failure groups, quorum
                        // groups and sites, EXTERNAL redundancy and an AU size of 4.
                        boolean isConfigireGIMRDGOnNAS = asmBean.isConfigureGIMRDataDGOnNAS();
                        
                        submitCRSMap.put("oracle_install_crs_ConfigureRHPS", "false");
                        submitCRSMap.put("oracle_install_crs_ConfigureAFD", "false");
                        
                        // The discovery string is the trimmed OCR location, followed by ",<GIMR
                        // location>" when the GIMR disk group is also on NAS. Example: "/nas/ocr"
                        // and "/nas/gimr" give "/nas/ocr,/nas/gimr".
                        String discoveryString = NO_VAL;
                        
                        String ocrDiskPath = asmBean.getOCRDGLocation();
                        if (ocrDiskPath != null && ocrDiskPath.trim().length() > 0) {
                            discoveryString += ocrDiskPath.trim();
                        }
                        
                        if(isConfigireGIMRDGOnNAS) {
                            String gimrDiskPath =
                                asmBean.getGIMRDGLocation();
                            if (gimrDiskPath != null &&
                                gimrDiskPath.trim().length() > 0) {
                                discoveryString +=
                                        "," + gimrDiskPath;
                            }
                        }
                        
                        submitCRSMap.put("oracle_install_asm_DiskDiscoveryString", discoveryString);
                    
                        submitCRSMap.put("oracle_install_asm_DiskGroupName", NO_VAL);
                        submitCRSMap.put("oracle_install_asm_DiskGroupRedundancy", Redundancy.EXTERNAL.toString());
                        submitCRSMap.put("oracle_install_asm_Disks", NO_VAL);
                        submitCRSMap.put("oracle_install_asm_FailureGroups", NO_VAL);
                        submitCRSMap.put("oracle_install_asm_QuorumFailureGroups", NO_VAL);
                        submitCRSMap.put("oracle_install_asm_SitesList", NO_VAL);
                        
                        int auSize = 4;
                        submitCRSMap.put("oracle_install_asm_DiskGroupAUSize",
                                         String.valueOf(auSize));
                    
                        // Required sizes are rounded up to a multiple of the AU size. Example:
                        // 4098 is not a multiple of 4, so it becomes ceil(4098 / 4.0) * 4 = 1025 *
                        // 4 = 4100; 4096 is left unchanged.
                        long ocrDGSize = ASMInputValidationHelper.calculateFreeSpaceRequiredForASMOnNAS(true, isConfigireGIMRDGOnNAS, crsBean);
                        if((ocrDGSize % auSize) != 0) {
                            ocrDGSize = (long)(Math.ceil((ocrDGSize / (double)auSize)) * auSize);
                        }
                        
                        submitCRSMap.put("oracle_install_crs_asmOnNAS_ocrDGSize", String.valueOf(ocrDGSize));
                    
                        // With GIMR on NAS the backup disk group keys get the same fixed
                        // blank/EXTERNAL values and AU size as the OCR group, and its size is
                        // rounded the same way; otherwise the GIMR size is sent blank and the
                        // other backup keys are not put here.
                        if(isConfigireGIMRDGOnNAS) {
                            long gimrDGSize = ASMInputValidationHelper.calculateFreeSpaceRequiredForASMOnNAS(false, isConfigireGIMRDGOnNAS, crsBean);
                            if((gimrDGSize % auSize) != 0) {
                                gimrDGSize = (long)(Math.ceil((gimrDGSize / (double)auSize)) * auSize);
                            }
                            
                            submitCRSMap.put("oracle_install_crs_asmOnNAS_gimrDGSize", String.valueOf(gimrDGSize));
                            
                            submitCRSMap.put("oracle_install_asm_backupDG_Name", NO_VAL);
                            submitCRSMap.put("oracle_install_asm_backupDG_Redundancy",Redundancy.EXTERNAL.toString());
                            submitCRSMap.put("oracle_install_asm_backupDG_Disks", NO_VAL);
                            submitCRSMap.put("oracle_install_asm_backupDG_FailureGroups", NO_VAL);
                            submitCRSMap.put("oracle_install_asm_backupDG_SitesList", NO_VAL);
                            submitCRSMap.put("oracle_install_asm_backupDG_QuorumFailureGroups", NO_VAL);
                            submitCRSMap.put("oracle_install_asm_backupDG_AUSize", String.valueOf(auSize));
                        }
                        else {
                            submitCRSMap.put("oracle_install_crs_asmOnNAS_gimrDGSize", NO_VAL);
                        }
                    
                    }
                }
                
            }else {
               // Any storage option other than 1, 2 or 3, including the 4 that load() seeds for
               // voting disks not reported by isASMPath() as 1, lands here with a blank ASM
               // configuration type.
               submitCRSMap.put("oracle_install_asm_ConfigurationType",NO_VAL);
                // store ocr/voting disk on Cluster File System
                submitCRSMap.put("oracle_install_crs_StorageOption", "2");
            }
            
            
            // *** workaround for missing options in crs bean
            submitCRSMap.put("ASM_INSTCOUNT", "3");
            // Both instance counts are sent as "3" whatever the bean holds.
            submitCRSMap.put("IOSERVER_INSTCOUNT", "3");

            if (crsBean.isConfigureMgmtDBSelected()){
            }
  
            // GNS Type for crs    
            if (crsBean.getConfigureGNS() && crsBean.getGNSOption() != null) {
                // The GNS type is sent only when GNS is configured and an option is chosen:
                // CREATE_NEW_GNS gives "local", USE_SHARED_GNS gives "shared", any other option
                // sends nothing.
                switch (crsBean.getGNSOption()) {
                               case CREATE_NEW_GNS:
                                   submitCRSMap.put("oracle_install_crs_GNSType", "local");
                                   break;
                               case USE_SHARED_GNS:
                                   submitCRSMap.put("oracle_install_crs_GNSType", "shared");
                                   break;
                               default:
                                   break;
                               }
                }

            // The map is wrapped under the name "crs"; any exception while building it is rethrown
            // as a SetupDriverException.
            sessionDetails = new SessionDetails("crs", submitCRSMap);
        } catch (Exception e) {
            throw new SetupDriverException(e);
        }

        return sessionDetails;
    }
    
    /**
    * Populate the common CRS related properties/values to the bridge map.
    * @param bridgeMap
    * @param setupBean
    */
    public static void populateCommonPropsToMap(Map<String, Object> bridgeMap, CRSSetupBean setupBean) {
        // Static, so it works from the given bean alone rather than from this instance; besides
        // filling the map it sets the static launchNetCA and, for upgrades, the isCRSUpgrade
        // system property. The updateCRSFlagInInventory preference read here gates the
        // inventory-update flag further down.
        boolean updateCRSFlagInInventory =
            Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.updateCRSFlagInInventory"));
       
        // Defaults first: launch flags and similar switches start as "false", and later puts in
        // this method and in populateBridgeCRSMap overwrite some of them, so the order of puts
        // decides the final value. Example: LaunchCluvfy is put as "false" here and replaced a few
        // lines later by the bean's value.
        bridgeMap.put("oracle_install_crs_LaunchCluvfy", "false");
        bridgeMap.put("oracle_install_crs_LaunchRootBat", "false");
        bridgeMap.put("oracle_install_LaunchInvUpdate", "false");
        bridgeMap.put("oracle_install_crs_MgmtDB_CDB", "false");
        bridgeMap.put("oracle_install_crs_MgmtDB_Std","false");
        bridgeMap.put("oracle_install_crs_LaunchEmca","false");
        bridgeMap.put("oracle_install_crs_LaunchNETCA","false");
        ASMSettings asmBean = setupBean.getAsmSettings();
        // ASMCA follows the bean directly rather than starting from a default.
        bridgeMap.put("oracle_install_crs_LaunchASMCA", (asmBean.isLaunchASMCA() ? "true" : "false"));
        bridgeMap.put("oracle_install_crs_LaunchMGMTCA", "false");
        bridgeMap.put("oracle_install_crs_MGMTCA_Std", "false");
        bridgeMap.put("oracle_install_crs_MgmtDB_DropDB", "false");
        bridgeMap.put("oracle_install_RACInstall", "false");
        bridgeMap.put("oracle_install_NoMigration", "true");
        bridgeMap.put("oracle_install_crs_LaunchCluvfy",String.valueOf(setupBean.isLaunchCluvfy()));
        bridgeMap.put("oracle_install_asm_DiskGroupRedundancy", "");
        bridgeMap.put("oracle_install_asm_backupDG_Redundancy", "");
       bridgeMap.put("oracle_install_crs_UpgradeRHP", "false");
       bridgeMap.put("oracle_install_crs_ConfigureRHPS", "false");

        // An upgrade also sets the JVM property oracle.installer.isCRSUpgrade to "true"; other
        // install options leave that property as it was.
        if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
                bridgeMap.put("oracle_install_crs_Upgrade", "true");
                System.setProperty("oracle.installer.isCRSUpgrade", "true");
        } else {
                bridgeMap.put("oracle_install_crs_Upgrade", "false");
        }
        
        // Starts false and becomes true only in the setup-wizard check near the end of this
        // method.
        boolean swOnlyMultinode = false;
        // SWOnly is "true" for both CRS and HA software-only installs.
        if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY || setupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY) {
                bridgeMap.put("oracle_install_crs_SWOnly", "true");
        } else {
                bridgeMap.put("oracle_install_crs_SWOnly", "false");
        }
       
        // pass the local host name
        String localHostNameFQDN = MachineInfo.getInstance().getFullHostName();
        bridgeMap.put("ORACLE_HOSTNAME", localHostNameFQDN);

        bridgeMap.put("INSTALL_TYPE", "Complete");
        bridgeMap.put("oracle_install_db_ConfigurationType", "Software Only");
        
        bridgeMap.put("oracle_install_DBCAProgressOnly", "-progressOnly");
        
        //DBCA should not run as part of CRS installation
        bridgeMap.put("oracle_install_db_LaunchDBCA", "false");
        
        //If skipPrereqs or ignorePrereqFailure is passed,
        //always mark the prereqs as ignored
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        // Prerequisites count as ignored when skipPrereqs or ignorePrereqFailure was passed;
        // otherwise the value reflects whether the application recorded the
        // PREREQS_FAILED_WITH_WARNING warning.
        if (cmdLineArgumentHandler != null && (cmdLineArgumentHandler.isArgumentPassed("skipPrereqs") ||
                                               cmdLineArgumentHandler.isArgumentPassed("ignorePrereqFailure"))) {
            bridgeMap.put("oracle_install_crs_prereq_Ignored", "true");
        } else {
            bridgeMap.put("oracle_install_crs_prereq_Ignored",
                          String.valueOf(Application.isApplicationWarningPresent(Installer.InstallerWarning.PREREQS_FAILED_WITH_WARNING)));
        }

        // -switchGridHome drives both the switch and the patch flags with the same value.
        boolean isSwitchHome = Application.isCommandLineSwitchEnabled("-switchGridHome");
        bridgeMap.put("oracle_install_crs_SwitchGIHome", String.valueOf(isSwitchHome));
        bridgeMap.put("oracle_install_crs_PatchGIHome", String.valueOf(isSwitchHome));
        bridgeMap.put("oracle_install_isHostExadata",
                      MachineInfo.getInstance().isHostExadata());

        // NETCA is launched for every option except CRS_SWONLY and HA_SWONLY, and except
        // APPLICATION clusters under CRS_CONFIG or UPGRADE. Within that, an UPGRADE with a
        // configured GI home launches it only when the new base differs from the old home's base;
        // all other cases launch it.
        if ((setupBean.getInstallOption() != CRSSetupBean.InstallOption.CRS_SWONLY && setupBean.getInstallOption() != CRSSetupBean.InstallOption.HA_SWONLY)
                && ((setupBean.getInstallOption() != CRSSetupBean.InstallOption.CRS_CONFIG && setupBean.getInstallOption() != CRSSetupBean.InstallOption.UPGRADE)
                || (setupBean.getCrsInstallSettings().getClusterType() != ClusterType.APPLICATION))) {
            if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
                 (CRSInfo.getInstance()).isConfiguredGIHomePresent()) {
                String oldCrsHome = setupBean == null ? null : setupBean.getActiveCRSLocation();
                // The old base is derived from the active CRS location; a null or blank location
                // gives a null base.
                String oracleBaseForOldCrsHome = (oldCrsHome == null || oldCrsHome.trim().length() == 0) ? null : OFAWrapper.getInstance()
                    .getBaseForLocation(oldCrsHome);

                String newOracleBase = null;
                // The new base comes from the CRS settings for CRS_UPGRADE and from the HA
                // settings for HA_UPGRADE; other upgrade options leave it null.
                switch (setupBean.getUpgradeOption()) {
                case CRS_UPGRADE:
                    newOracleBase = setupBean.getCrsInstallSettings().getOracleBase();
                    break;
                case HA_UPGRADE:
                    newOracleBase = setupBean.getHaInstallSettings().getOracleBase();
                    break;
                default:
                    break;
                }

                // If either base is null the bases count as different and NETCA is launched. Unix
                // compares exactly and other platforms ignore case, so /u01/app/grid and
                // /U01/app/grid differ on Unix but match elsewhere.
                boolean sameOracleBase = false;
                if (newOracleBase != null) {
                    if (oracleBaseForOldCrsHome != null) {
                        if (PlatformInfo.getInstance().isUnix()) {
                            sameOracleBase = newOracleBase.equals(oracleBaseForOldCrsHome) ? true : false;
                        } else {
                            sameOracleBase = newOracleBase.equalsIgnoreCase(oracleBaseForOldCrsHome) ? true : false;
                        }
                    } else {
                        logger.warning("Old oracle base is null.");
                    }
                } else {
                    logger.warning("New oracle base is null.");
                }

                if (!sameOracleBase) {
                    bridgeMap.put("oracle_install_crs_LaunchNETCA", "true");
                    // Writes the static flag, so the choice made for this bean is what prepareJob
                    // reads next in any driver instance.
                    launchNetCA = true;
                } else {
                    bridgeMap.put("oracle_install_crs_LaunchNETCA", "false");
                    launchNetCA = false;
                }
            } else {
                bridgeMap.put("oracle_install_crs_LaunchNETCA", TRUE);
                launchNetCA = true;
            }
         } else {
            bridgeMap.put("oracle_install_crs_LaunchNETCA", "false");
            launchNetCA = false;
        }
        
        bridgeMap.put("oracle_install_db_LaunchODMA", "false");
        
        bridgeMap.put("oracle.install.component.var.rdbmsInstalling", "false");
        bridgeMap.put("oracle_install_db_SetOracleBase", "false");
        
        //default value of db installataion type should be Enterprise Edition
        bridgeMap.put("oracle_install_db_InstallEdition", "EE");
        bridgeMap.put("oracle_install_db_InstallType", "EE");

        
        bridgeMap.put("oracle_install_LanguageID",
                      SystemInfo.getLanguageID());


        /* Set TZ env variable value as a rootconfig param */
        String tz = (String) ((java.util.Map)System.getenv()).get("TZ");
        // TZ comes from the environment and falls back to the JVM default zone ID when unset or
        // blank; for example an unset TZ with default zone UTC sends "UTC".
        if (tz == null || tz.trim().length() == 0) {
            TimeZone timeZone = TimeZone.getDefault();
            if (timeZone != null) {
                tz = timeZone.getID();
            }    
        }    
        
        bridgeMap.put("oracle_install_crs_Timezone", tz);
        
        /* Set GI Upgrade flag to true as a rootconfig param */
        if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
            (CRSInfo.getInstance()).isConfiguredGIHomePresent()) {
                // A Boolean true rather than a string, and put only in this case; otherwise the
                // key stays absent.
                bridgeMap.put("oracle_install_crs_GIUpgrade", true);
        }
                
        //pass GI Install flag
        bridgeMap.put("oracle_install_IsGridInstall",  "true");
        bridgeMap.put("oracle_install_rootConfiguration_ExecuteRootScript", 
                String.valueOf(setupBean.getRootConfigurationSettings().isExecuteRootScript()));
        /* default these OS groups to the OSASM group */
        String sysAsmGroup = asmBean.getSysasmOSGroup();

        // The four OS group keys all default to the bean's SYSASM OS group.
        bridgeMap.put("oracle_install_OSBKP", sysAsmGroup);
        bridgeMap.put("oracle_install_OSDGD", sysAsmGroup);
        bridgeMap.put("oracle_install_OSKMT", sysAsmGroup);
        bridgeMap.put("oracle_install_OSRAC", sysAsmGroup);
        
        /* Flag to indicate CRS HA CONFIG, CRS CONFIG or UPGRADE */
        if (updateCRSFlagInInventory) {
        
            // Only when the updateCRSFlagInInventory preference is true: the inventory update is
            // launched for HA_CONFIG, CRS_CONFIG and UPGRADE but not for software-only installs;
            // without the preference the "false" default stays.
            if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
                setupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG ||
                setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE ) {
                    bridgeMap.put("oracle_install_LaunchInvUpdate", "true");
            } else {
                bridgeMap.put("oracle_install_LaunchInvUpdate", "false");
            }
        }
        
        /* default to value of 'installUser' to be $USERDOMAIN\$USER */
        if (isWinPlatform) {              
            String localUser = System.getProperty("user.name");
            String domainUser = null;

            if (((java.util.Map)System.getenv()).get("USERDOMAIN") != null)
                domainUser = ((java.util.Map)System.getenv()).get("USERDOMAIN") + "\\" + System.getProperty("user.name");
            if (domainUser != null && WinHelper.isDomainUser(domainUser, "")) {
                bridgeMap.put("oracle_install_installUser",
                              domainUser);
            } else {
                bridgeMap.put("oracle_install_installUser", localUser);
            }
        }

       
        // EMCA is launched only for CLOUD_CONTROL management; the "false" default stays otherwise.
        if(setupBean.getCloudControlSettings().getManagementOption()
           ==CloudControlSettings.ManagementOption.CLOUD_CONTROL){
          bridgeMap.put("oracle_install_crs_LaunchEmca", "true");
        }
        
        // Populate value of Custom root script message 
        String customRootScriptMessage=NO_VAL;
        customRootScriptMessage = getCustomRootScriptMessage(setupBean);
        bridgeMap.put(CUSTOM_ROOT_SCRIPT_MESSAGE, customRootScriptMessage);
        
        // Flag multinode software only installation through the setup wizard
        if (Boolean.getBoolean("oracle.installer.setupWizard") && setupBean != null) {
            if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY) {
                CRSInstallSettings crsInstallSettings = setupBean.getCrsInstallSettings();
                if (crsInstallSettings != null) {
                    ClusterConfig clusterConfig = crsInstallSettings.getClusterConfig();
                    if (clusterConfig != null) {
                        List<String> nodes = clusterConfig.getPublicNodeNames(false);
                        if (nodes != null && nodes.size() > 1) {
                            swOnlyMultinode = true;
                        }
                    }
                }
            }
        }
        
        bridgeMap.put("oracle_install_crs_swonly_multinode", String.valueOf(swOnlyMultinode));
    }


    /**
     * Populate the CRS related properties/values to bridge.
     */
    private void populateBridgeCRSMap(Map<String, Object> bridgeCRSMap) {
        // Adds node lists, VIPs, OCR/voting, GIMR, cluster type, AFD and RHPS entries and sets the
        // instance launch flags and crsConfiguredNodes. The common defaults are written first, so
        // every put below overrides them.
        CRSInstallSettings crsBean = getSetupBean().getCrsInstallSettings();
        if((bridgeCRSMap)!=null)
           populateCommonPropsToMap(bridgeCRSMap, (CRSSetupBean)setupBean);
        boolean isUpgrade = getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.UPGRADE;
        boolean isCRSUpgrade = getSetupBean().getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE;
        boolean isMgmtDBExists = false;
        // The management database check is made only for a CRS upgrade; it decides the DropDB
        // entry further down.
        if (isUpgrade && isCRSUpgrade) {
            isMgmtDBExists = ((CRSInfo)CRSInfo.getInstance()).isMgmtDBExists();
        }
        // Sent as a Boolean object, not a string.
        bridgeCRSMap.put("oracle_install_crs_IsVendorClusterware",VendorClusterwareInfo.getInstance().isVendorClusterware());
        // Role lists start empty, so the size checks below skip any role that a branch does not
        // fill.
        List<String> arlPubNodes = null;
        List<String> arlHubNodes = new ArrayList<String>();
        List<String> arlRimNodes = new ArrayList<String>();
        List<String> arlAutoNodes = new ArrayList<String>();
        List<String> arlHubNodeVIPs = new ArrayList<String>();
        List<String> arlRimNodeVIPs = new ArrayList<String>();
        List<String> arlAutoNodeVIPs = new ArrayList<String>();
        List<String> arlPipedPubNodes = new ArrayList<String>();
        List<String> arlPipedHubNodes = new ArrayList<String>();
        List<String> arlPipedAutoNodes = new ArrayList<String>();

        // CRS_CONFIG: all public nodes go out as CLUSTER_NODES with the local node first, and
        // cluster mode is switched on through OiixGeneralQueries.
        if (((CRSSetupBean)setupBean).getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) {
            arlPubNodes =
                    ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
            if (arlPubNodes == null) {
                arlPubNodes = new ArrayList<String>();
            }
            String strLocalHostName = MachineInfo.getInstance().getLocalMachineName();
            // Example: public nodes [n2, n1, n3] on host n1 give CLUSTER_NODES [n1, n2, n3].
            arlPipedPubNodes = rearrangeLocalNode(arlPubNodes);
            bridgeCRSMap.put("CLUSTER_NODES", arlPipedPubNodes.toArray(new String[0]));
            OiixGeneralQueries.setClusterON();
            ClusterType clusterType = (((CRSSetupBean)setupBean).getCrsInstallSettings()).getClusterType();
            // For BIG, EXTENDED and APPLICATION clusters the hub, auto and rim lists are read. Hub
            // and auto lists are sent only when the local host is among them, then with it first;
            // rim nodes are sent as read.
            if (clusterType == ClusterType.BIG ||clusterType == ClusterType.EXTENDED||clusterType==ClusterType.APPLICATION) {
                ClusterConfig clusterConfig =
                    ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig();
                arlHubNodes = clusterConfig.getHubNodes(false);
                arlAutoNodes = clusterConfig.getAutoNodes(false);
                arlRimNodes = clusterConfig.getRimNodes(false);
                if (StringUtils.indexOfIgnoreCase(arlHubNodes,
                                                        strLocalHostName) != -1) {
                    arlPipedHubNodes = rearrangeLocalNode(arlHubNodes);
                }
                if (StringUtils.indexOfIgnoreCase(arlAutoNodes,strLocalHostName) != -1) {
                    arlPipedAutoNodes = rearrangeLocalNode(arlAutoNodes);
                }
                // Per-role VIPs are read only for non-APPLICATION clusters, so APPLICATION
                // clusters send no VIP lists.
                if (clusterType!=ClusterType.APPLICATION)
                    {arlHubNodeVIPs = clusterConfig.getVirtualHostNameForNodeType(ClusterNode.NodeType.HUB, false);
                    arlAutoNodeVIPs = clusterConfig.getVirtualHostNameForNodeType(ClusterNode.NodeType.AUTO, false);
                    arlRimNodeVIPs = clusterConfig.getVirtualHostNameForNodeType(ClusterNode.NodeType.RIM, false);}
                /* For extended clusters, append the site of each hub node, separated by a colon. */
                if( (((CRSSetupBean)setupBean).getCrsInstallSettings()).getClusterType()
                    == ClusterType.EXTENDED) {
                    // Extended clusters send each hub as name:site, so n1 at siteA becomes
                    // "n1:siteA". The source is the local-first hub list, which is filled only
                    // when the local host is a hub.
                    List<String> tempArlPipedHubNodes = new ArrayList<String>();
                    for(String hub:arlPipedHubNodes)
                    {
                        String tempHub=hub+":"+clusterConfig.getClusterNode(hub, false).getSite();
                        tempArlPipedHubNodes.add(tempHub);
                    }
                    arlPipedHubNodes=tempArlPipedHubNodes;
                }
                
            }
          // Non-extended clusters send the cluster name as the single site.
          if (crsBean.getClusterType() != ClusterType.EXTENDED) { 
                bridgeCRSMap.put("oracle_install_crs_Sites", crsBean.getClusterName());
            }
        } else if (((CRSSetupBean)setupBean).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && ((CRSSetupBean)setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
            arlPubNodes = new ArrayList<String>();
            arlPubNodes.addAll(crsBean.getClusterConfig().getPublicNodeNames(false));
            arlPipedPubNodes = rearrangeLocalNode(arlPubNodes);
            bridgeCRSMap.put("CLUSTER_NODES", arlPipedPubNodes.toArray(new String[0]));
            OiixGeneralQueries.setClusterON();
            bridgeCRSMap.put("oracle_install_crs_Sites", ((CRSInfo)CRSInfo.getInstance()).getClusterName());
        }
        else {
                // Other options send no CLUSTER_NODES here and use the selected nodes only for the
                // comma-separated list below.
                arlPipedPubNodes = crsBean.getNodesSelected();
                if (arlPipedPubNodes == null) {
                    arlPipedPubNodes = new ArrayList<String>();
                }

        }
       
        // Each non-empty list is sent as a brace-wrapped list of quoted names from implodeList,
        // e.g. {"n1","n2"}; rim nodes and rim VIPs go out under both LEAF and RIM keys.
        if (arlPipedHubNodes.size() > 0)
          bridgeCRSMap.put("oracle_install_crs_HUBNodesList", "{" + implodeList(arlPipedHubNodes)
                                                               + "}");
        if (arlPipedAutoNodes.size() > 0)
          bridgeCRSMap.put("oracle_install_crs_AUTONodesList", "{" + implodeList(arlPipedAutoNodes)
                                                                + "}");
        if (arlRimNodes.size() > 0) {
                 bridgeCRSMap.put("oracle_install_crs_LEAFNodesList", "{" + implodeList(arlRimNodes)
                                                                             + "}");
                 bridgeCRSMap.put("oracle_install_crs_RIMNodesList", "{" + implodeList(arlRimNodes)
                                                                             + "}");
        }
        if (arlHubNodeVIPs.size() > 0)
          bridgeCRSMap.put("oracle_install_crs_HUBVipList", "{" + implodeList(arlHubNodeVIPs) + "}");
        if (arlAutoNodeVIPs.size() > 0)
          bridgeCRSMap.put("oracle_install_crs_AUTOVipList", "{" + implodeList(arlAutoNodeVIPs)
                                                             + "}");
        if (arlRimNodeVIPs.size() > 0) {
              bridgeCRSMap.put("oracle_install_crs_LEAFVipList", "{" + implodeList(arlRimNodeVIPs)
                                                                            + "}");  
              bridgeCRSMap.put("oracle_install_crs_RIMVipList", "{" + implodeList(arlRimNodeVIPs)
                                                                        + "}");     
                                                                                                      
        }



        // For a CRS upgrade the comma list is built from the historical nodes of the active home,
        // which also replace crsConfiguredNodes for the upgrade root-script jobs; [n1, n2] gives
        // "n1,n2". If that lookup returns null, the key is not put.
        if (((CRSSetupBean)setupBean).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && ((CRSSetupBean)setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
            String crsHome = ((CRSSetupBean) setupBean).getActiveCRSLocation();
            crsConfiguredNodes = CRSInfo.getInstance().getHistoricalClusterNodes(crsHome);
            if (crsConfiguredNodes != null) {
                StringBuilder sb = new StringBuilder();
                for (String node : crsConfiguredNodes) {
                    sb.append(node).append(",");
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.lastIndexOf(","));
                }
                bridgeCRSMap.put("oracle_install_crs_CommaSeparatedNodes", sb.toString());
            }
        } else {

            // Otherwise the list's toString is stripped of its brackets and of all spaces: [n1,
            // n2] gives "n1,n2" and an empty list gives "".
            bridgeCRSMap.put("oracle_install_crs_CommaSeparatedNodes",
                             arlPipedPubNodes == null ?
                             NO_VAL :
                             arlPipedPubNodes.toString().substring(1,
                                                                   arlPipedPubNodes.toString().length() -
                                                                   1).replaceAll(" ", NO_VAL));
        }

        // Sent for every install option from the bean's public node names in their original order,
        // not the local-first order.
        arlPubNodes =
                ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
        bridgeCRSMap.put("oracle_install_crs_PublicNodeListWithoutDomain", "{" +
                                                                            implodeList(arlPubNodes) +
                                                                            "}");
        // CRS_CONFIG builds oracle_install_crs_NodeVips from the chosen public interfaces and the
        // subnet mask of the default public interface.
        if (((CRSSetupBean)setupBean).getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) {
            String crs_nodevips=NO_VAL;
            String[] defaultNetworkInterfaces=CRSInfo.getInstance().getNetworkInterfaces();
            String[] modifiedNetworkInterfaces= ((CRSSetupBean) setupBean).getCrsInstallSettings().getIntrList();
            String defaultPublicInterfaceName=NO_VAL;
            String subnetMask=NO_VAL;
            String defaultPublicSubnet=NO_VAL;
            ArrayList<String> publicInterfaces=new ArrayList<String>();
            // Each chosen interface is "name/subnet/type", and entries whose third field is "1"
            // are public. The first public one fixes the default name and subnet, and all public
            // names are kept: ["eth0/subA/1", "eth1/subB/2", "eth2/subA/1"] give default eth0 on
            // subA and public list [eth0, eth2].
            for(int i=0;i<modifiedNetworkInterfaces.length;i++)
                {
                    String[] networkInterface=modifiedNetworkInterfaces[i].split("/");
                    if(networkInterface[2].equals("1"))
                        {
                            if(defaultPublicInterfaceName.equals(NO_VAL))
                                {
                                    defaultPublicInterfaceName=networkInterface[0].trim();
                                      defaultPublicSubnet=networkInterface[1].trim();
                                    logger.info("Default interface selected:"+defaultPublicInterfaceName);
                                }
                            publicInterfaces.add(networkInterface[0].trim());
                        }
                }
            // The mask comes from field 3 of the first system interface whose subnet matches the
            // default subnet and whose name matches the default name, or any name when the default
            // name is "*". Without a match the mask stays blank.
            for(int i=0;i<defaultNetworkInterfaces.length;i++)
                {
                    String[] defaultNetworkInterface=defaultNetworkInterfaces[i].split("/");
                    if(defaultNetworkInterface[1].equals(defaultPublicSubnet)&&(defaultPublicInterfaceName.equals("*")||defaultNetworkInterface[0].equals(defaultPublicInterfaceName)))
                        {
                            subnetMask=defaultNetworkInterface[3];
                            logger.info("Subnet Mask is: "+subnetMask);
                            break;
                        }
                }
            // Public interface names are joined with "|", e.g. "eth0|eth2".
            StringBuilder sbIFNames = new StringBuilder();
            for(String ifName:publicInterfaces)
                {
                    if(sbIFNames.length()>0)
                        sbIFNames.append("|");
                    sbIFNames.append(ifName);
                }
                
            if(((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterType() != ClusterType.APPLICATION){
                // The local node's VIP is moved to the front by finding the first local-first node
                // in the original public list and moving the VIP at that index, so VIP order
                // matches CLUSTER_NODES; this requires the VIP list to be index-aligned with
                // getPublicNodeNames(false).
                List<String> arlPubNodeVips = ((CRSSetupBean) setupBean).getCrsInstallSettings().getClusterConfig().getVirtualHostNames(false);
                if (arlPipedPubNodes.size() > 0) {
                    int localNodeIndex = StringUtils.indexOfIgnoreCase(arlPubNodes, arlPipedPubNodes.get(0));
                    if (localNodeIndex != -1) {
                        String localVip = arlPubNodeVips.get(localNodeIndex);
                        arlPubNodeVips.remove(localNodeIndex);
                        arlPubNodeVips.add(0, localVip);
                    }
                }
                
                
                // Each VIP becomes "vip/mask/interfaces,", so vips v1 and v2 with mask M and
                // interfaces eth0 build "v1/M/eth0,v2/M/eth0," before the trailing comma is
                // removed.
                for(int i=0; i<arlPubNodeVips.size(); i++){
                    crs_nodevips=crs_nodevips+arlPubNodeVips.get(i)+"/"+subnetMask+"/"+sbIFNames.toString()+",";
                }
                
                // The list is wrapped in single quotes for platform codes 46 and 453 and in double
                // quotes on all others, then wrapped in double quotes again. Example on another
                // platform: v1/M/eth0 is sent with two double quotes on each side; an empty list
                // becomes just two double quotes.
                if (PlatformInfo.getInstance().getCurrentPlatform() == 46 || PlatformInfo.getInstance().getCurrentPlatform() == 453) {
                    crs_nodevips = crs_nodevips.equals(NO_VAL) ? NO_VAL : "\'"+crs_nodevips.substring(0, crs_nodevips.length()-1)+"\'";
                }
                else{
                    crs_nodevips = crs_nodevips.equals(NO_VAL) ? NO_VAL : "\""+crs_nodevips.substring(0, crs_nodevips.length()-1)+"\"";
                }
                crs_nodevips="\""+crs_nodevips+"\"";
                logger.info("CRS Node Vips set to: "+crs_nodevips);
                bridgeCRSMap.put("oracle_install_crs_NodeVips", crs_nodevips);
            }
            
        }
        // CRS_CONFIG with storage option 4 sends OCR locations. Redundancy 2 needs three
        // locations: all three are joined as the device list and entries 1 and 2 become the
        // mirrors; any other redundancy sends only the first location and blank mirrors. Fewer
        // locations than needed throw IndexOutOfBoundsException.
        if (((CRSSetupBean)setupBean).getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG && ((CRSSetupBean)setupBean).getCrsInstallSettings().getStorageOption() == 4) {
            ArrayList<String> arlLoc = null;
            // handle storing ocr/voting on CFS
            arlLoc = ((CRSSetupBean) setupBean).getCrsInstallSettings().getOCRLocations();
            bridgeCRSMap.put("oracle_install_crs_OCRPartitionLocation", arlLoc.get(0));
            if (((CRSSetupBean) setupBean).getCrsInstallSettings().getOCRRedundancy() ==
                2) {
                bridgeCRSMap.put("oracle_install_crs_OCRDeviceList", arlLoc.get(0) +
                                 "," + arlLoc.get(1) + "," +
                                 arlLoc.get(2));

                bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation", arlLoc.get(1));
                bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation2", arlLoc.get(2));


            } else {
                bridgeCRSMap.put("oracle_install_crs_OCRDeviceList", arlLoc.get(0));

                bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation", NO_VAL);
                bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation2", NO_VAL);
            }
            // Voting disks follow the same rule: redundancy 2 sends three locations and two
            // mirrors, any other value one location and blank mirrors.
            arlLoc = ((CRSSetupBean) setupBean).getCrsInstallSettings().getVDSKLocations();
            bridgeCRSMap.put("oracle_install_crs_VDSKLocation", arlLoc.get(0));
            if (((CRSSetupBean) setupBean).getCrsInstallSettings().getVDSKRedundancy() == 2) {
                bridgeCRSMap.put("oracle_install_crs_VotingDiskList", arlLoc.get(0) +
                                 "," + arlLoc.get(1) + "," +
                                 arlLoc.get(2));

                bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location1",arlLoc.get(1)); 
                bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location2", arlLoc.get(2));
                
               
            } else {
                bridgeCRSMap.put("oracle_install_crs_VotingDiskList",
                                 arlLoc.get(0));


                bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location1", NO_VAL);
                bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location2", NO_VAL);
            }
        }
        else if (((CRSSetupBean)setupBean).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && 
                 ((CRSSetupBean)setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
            // CRS upgrade sends blank OCR and voting disk entries and adds the upgrade root-script
            // message and the DropDB and RHP upgrade decisions.
            bridgeCRSMap.put("oracle_install_crs_OCRDeviceList", NO_VAL);
            bridgeCRSMap.put("oracle_install_crs_OCRPartitionLocation", NO_VAL);

            bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation", NO_VAL);
            bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation2", NO_VAL);
            
            bridgeCRSMap.put("oracle_install_crs_VotingDiskList", NO_VAL);
            
            bridgeCRSMap.put("oracle_install_crs_VDSKLocation", NO_VAL);
            
            bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location1", NO_VAL);
            bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location2", NO_VAL);
            String rootUpgradeMessage = NO_VAL;
            Resource resource =
                Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
            CRSInfo crsInfo = (CRSInfo) CRSInfo.getInstance();
            // With a configured GI home, a flex cluster with exactly one active hub node gets the
            // one-hub message, any other flex cluster the flex message and a non-flex cluster the
            // GI message; without a configured GI home the pre-GI message is used.
            if (crsInfo.isConfiguredGIHomePresent()) {
                    if (crsInfo.isFlexCluster()) {
                                if (crsInfo.getActiveHubNodes().size() == 1) {
                                    rootUpgradeMessage =
                                            resource.getString("CRS_GI_FLEX_UPGRADE_ONE_HUB_NODE_ROOT_SCRIPT_MESSAGE",
                                                               "In order to continue with the upgrade, shutdown the Oracle Clusterware stack on all the remote nodes. Then run the script on the local node first. After successful completion, you can run the script in parallel on all the remote nodes");
                                    } else {
                                    rootUpgradeMessage =
                                            resource.getString("CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE",
                                                               "Run the script on the local node first. After successful completion, you can run the script in parallel on all the other nodes, except the last node which must be a HUB node. When all the nodes except the last node are done successfully, run the script on the last node.");
                                }
                                } else {
                                  rootUpgradeMessage =
                                            resource.getString("CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
                                                               "Run the script on the local node first. After successful completion, you can run the script in parallel on all the other nodes, except a node you designate as the last node. When all the nodes except the last node are done successfully, run the script on the last node.");
                                    
                                    }
                        } else {
                        rootUpgradeMessage =
                                resource.getString("CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
                                                   "Run the script on the local node first. After successful completion, run the script sequentially on all other nodes.");
                }
            bridgeCRSMap.put("oracle_install_crs_rootUpgradeMessage", rootUpgradeMessage);
                      
            /** If a management database exists
             * we set launch flag to DropDB ca to true else false */
                      
            if(isMgmtDBExists) {
                // DropDB follows the management-database check made at the top of this method.
                bridgeCRSMap.put("oracle_install_crs_MgmtDB_DropDB", "true");
                launchDropDB = true;
            }
            else {
                bridgeCRSMap.put("oracle_install_crs_MgmtDB_DropDB", "false");
                launchDropDB = false;
            }
            // The RHP upgrade key is "true" only when the rhpReposUpgrade preference is true and
            // the active home has an RHP server configured; every other case sends "false".
            if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.rhpReposUpgrade")))
            {
            	String activeCrsHome = ((CRSSetupBean)setupBean).getActiveCRSLocation();
            	if ((CRSInfo.getInstance()).isRHPServerConfigured(activeCrsHome)) {
            		bridgeCRSMap.put("oracle_install_crs_UpgradeRHP", "true");
            		launchRHPUpgrade = true;
            	}
            	else {
            		bridgeCRSMap.put("oracle_install_crs_UpgradeRHP", "false");
            	}
            }
            else {
            	bridgeCRSMap.put("oracle_install_crs_UpgradeRHP", "false");
            	launchRHPUpgrade = false;
            }
        }
        else {
            // Every other option sends blank OCR and voting disk entries.
            bridgeCRSMap.put("oracle_install_crs_OCRDeviceList", NO_VAL);
            bridgeCRSMap.put("oracle_install_crs_OCRPartitionLocation", NO_VAL);
            
            bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation", NO_VAL);
            bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation2", NO_VAL);

            bridgeCRSMap.put("oracle_install_crs_VotingDiskList", NO_VAL);
            
            bridgeCRSMap.put("oracle_install_crs_VDSKLocation", NO_VAL);
            bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location1", NO_VAL);
            bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location2", NO_VAL);
            
        }

        // Management database selected: with the enableRemoteGIMR preference "true", MGMTCA is
        // launched and the GIMR type is "local" for the LOCAL option and "remote" otherwise;
        // without it, only the standard MGMTCA key is set to "true".
        if (((CRSSetupBean)setupBean).getCrsInstallSettings().isConfigureMgmtDBSelected()) {

            if(PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR") != null &&
               PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR").equals("true")) {

                bridgeCRSMap.put("oracle_install_crs_LaunchMGMTCA", "true");
                launchMgmtCA = true;
                if(((CRSSetupBean)setupBean).getCrsInstallSettings().getGIMROption() ==
                                   CRSInstallSettings.GIMROption.LOCAL) {
                        bridgeCRSMap.put("oracle_install_crs_GIMRType", "local");
                }else {
                        bridgeCRSMap.put("oracle_install_crs_GIMRType", "remote");
                }
            }else {
                bridgeCRSMap.put("oracle_install_crs_MGMTCA_Std", "true");
            }
            // With the CDB preference "true", CDB is chosen when remote GIMR is "true" with the
            // LOCAL option, or when remote GIMR is "false"; with remote GIMR unset, or "true" with
            // a non-LOCAL option, both keys keep their "false" defaults. Without the CDB
            // preference the standard layout is chosen and launchMgmtDB_Std is set.
            if(PreferenceHelper.getProperty("oracle.install.mgmtDB.CDB") != null &&
                   PreferenceHelper.getProperty("oracle.install.mgmtDB.CDB").equals("true")) {
                if(PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR") != null &&
                   PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR").equals("true") && 
                   ((CRSSetupBean)setupBean).getCrsInstallSettings().getGIMROption() == 
                   CRSInstallSettings.GIMROption.LOCAL || 
                   PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR") != null &&
                   PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR").equals("false")) {
                    bridgeCRSMap.put("oracle_install_crs_MgmtDB_CDB", "true");
                    bridgeCRSMap.put("oracle_install_crs_MgmtDB_Std","false");
                    launchMgmtDB_CDB = true;
                }
            }else {
                bridgeCRSMap.put("oracle_install_crs_MgmtDB_CDB", "false");
                bridgeCRSMap.put("oracle_install_crs_MgmtDB_Std","true");
                launchMgmtDB_Std = true;
            }
        }else {
            // Without the management database the GIMR type is "no" and the related launch flags
            // keep their defaults.
            bridgeCRSMap.put("oracle_install_crs_GIMRType", "no");
        }
        // APPLICATION clusters send APP and, when the application storage option is 1, the ACFS
        // mount point and size (the size as an Integer); otherwise both are blank. All other
        // cluster types send DB.
        if (((CRSSetupBean)setupBean).getCrsInstallSettings().getClusterType() == ClusterType.APPLICATION) {
                bridgeCRSMap.put("oracle_install_crs_ClusterType", APP_CLUSTER);
        if(((CRSSetupBean)setupBean).getCrsInstallSettings().getApplicationStorageOption()== 1) {
                                    // Grid app cluster
                    String mountPoint = ((CRSSetupBean)setupBean).getCrsInstallSettings().getAcfsMountPoint();
                    int mountSize = ((CRSSetupBean)setupBean).getCrsInstallSettings().getAcfsMountSize();
                    bridgeCRSMap.put("oracle_install_crs_app_ACFSPath", mountPoint);
                    bridgeCRSMap.put("oracle_install_crs_app_ACFSSize", mountSize);
        }else {
                bridgeCRSMap.put("oracle_install_crs_app_ACFSPath", NO_VAL);
                bridgeCRSMap.put("oracle_install_crs_app_ACFSSize", NO_VAL);           
            }
        }else {
                            bridgeCRSMap.put("oracle_install_crs_ClusterType", DB_CLUSTER);
        }
        
        // With the showAFDOption preference, AFD is "default" for a CRS_CONFIG MEMBER cluster with
        // storage option 3 and for a CRS upgrade, "true" for another CRS_CONFIG with AFD selected,
        // and "false" otherwise; without the preference it is "false".
        if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"))){
            if(((CRSSetupBean)setupBean).getInstallOption()==CRSSetupBean.InstallOption.CRS_CONFIG && 
                (((CRSSetupBean)setupBean).getCrsInstallSettings().getClusterClass()==ClusterClass.MEMBER) &&
                ((CRSSetupBean)setupBean).getCrsInstallSettings().getStorageOption()==3)
                    {
                        bridgeCRSMap.put("oracle_install_crs_ConfigureAFD","default");
                               
                    } 
            else if(((CRSSetupBean) setupBean).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && 
                        (((CRSSetupBean) setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE))
                {
                    bridgeCRSMap.put("oracle_install_crs_ConfigureAFD","default");
                }
            else if(((CRSSetupBean)setupBean).getInstallOption()==CRSSetupBean.InstallOption.CRS_CONFIG &&
                ((CRSSetupBean)setupBean).getAsmSettings().isConfigureAFD()) 
                {
                    bridgeCRSMap.put("oracle_install_crs_ConfigureAFD","true");
                }
            else 
                {
                   bridgeCRSMap.put("oracle_install_crs_ConfigureAFD","false");

                }
        }
        else
                {
                    bridgeCRSMap.put("oracle_install_crs_ConfigureAFD","false");

            }
        
        // RHPS is "true", and launchRHPS set, only for a CRS_CONFIG DOMAIN cluster requesting RHPS
        // with the enableRHPServer preference on; every other case sends "false".
        if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableRHPServer"))){
            if(((CRSSetupBean)setupBean).getInstallOption()==CRSSetupBean.InstallOption.CRS_CONFIG &&
                        (((CRSSetupBean)setupBean).getCrsInstallSettings().getClusterClass()==ClusterClass.DOMAIN)&&
                        ((CRSSetupBean)setupBean).getCrsInstallSettings().isConfigureRHPS()==true)
                {
                    bridgeCRSMap.put("oracle_install_crs_ConfigureRHPS","true");
                    launchRHPS = true;
                    }
        else
                        {
                        bridgeCRSMap.put("oracle_install_crs_ConfigureRHPS","false");
                    }
        }
        else
                    {
                    bridgeCRSMap.put("oracle_install_crs_ConfigureRHPS","false");

                }
        
    }
    /**
     * Method to populate custom root script message based on user 
     * select options, mainly used by CRS Config job 
     * 
     * @param setupBean
     * @return the custom root script message
     */
    public static String getCustomRootScriptMessage(CRSSetupBean setupBean) {
        // Chooses the root-script ordering text. Software-only installs, HA_CONFIG, HA upgrades
        // and any combination not handled below get an empty message, as do single-node installs
        // and upgrades.
        CRSSetupBean.InstallOption installOption = setupBean.getInstallOption();
        CRSSetupBean.UpgradeOption  upgradeOption = setupBean.getUpgradeOption();
        Resource resource =
            Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        String customRootScriptMessage=NO_VAL;

        if(installOption == CRSSetupBean.InstallOption.CRS_SWONLY || 
           installOption == CRSSetupBean.InstallOption.HA_SWONLY ||
           installOption == CRSSetupBean.InstallOption.HA_CONFIG ||
           (installOption == CRSSetupBean.InstallOption.UPGRADE && upgradeOption == CRSSetupBean.UpgradeOption.HA_UPGRADE)){
           // nothing to do
        }else if (installOption == CRSSetupBean.InstallOption.CRS_CONFIG) {
            /* Populate custom root script message for install configuration */
            CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
            ClusterConfig clusterConfig =crsBean.getClusterConfig();
            List<String> nodes = clusterConfig.getPublicNodeNames(false);
            // Exactly one node counts as single-node; a null or empty list counts as multinode.
            boolean singleNodeInvolved = ( (nodes!=null) && (nodes.size()==1) );
            if (!singleNodeInvolved) {
                // BIG or EXTENDED clusters get the flex message unless every node is a hub or
                // every node is a leaf, in which case they get the plain message; a null node list
                // also gets the flex message. Example: 3 nodes with 3 hubs give plain, 2 hubs and
                // 1 leaf give flex.
                if ((crsBean.getClusterType() == ClusterType.BIG) || (crsBean.getClusterType() == ClusterType.EXTENDED)) {
                    List<String> hubNodes = clusterConfig.getHubNodes();
                    List<String> leafNodes = clusterConfig.getRimNodes();
                    if( (nodes==null) || (!((hubNodes!=null && hubNodes.size()==nodes.size())||(leafNodes!=null && leafNodes.size()==nodes.size()))) ) {
                    customRootScriptMessage =
                        resource.getString("CRS_GI_FLEX_INSTALL_ROOT_SCRIPT_MESSAGE",
                                           "Execute the script on the local node first. After successful completion, you can execute the script in parallel on all other nodes. Oracle recommends that the script executes on all HUB nodes before executing the script on LEAF nodes.");
                } else {
                    customRootScriptMessage =
                        resource.getString("CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE",
                                           "Run the script on the local node first. After successful completion, you can start the script in parallel on all other nodes.");
                }
                } else {
                    customRootScriptMessage =
                        resource.getString("CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE",
                                           "Run the script on the local node first. After successful completion, you can start the script in parallel on all other nodes.");
                    
                }
            }
        }else if (installOption==CRSSetupBean.InstallOption.UPGRADE &&  upgradeOption==CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
            /* Populate custom root script message for upgrade configuration */
            CRSInfo crsInfo = (CRSInfo)CRSInfo.getInstance();
            CRSInstallSettings crsBean =   setupBean.getCrsInstallSettings();
            // A CRS upgrade is judged on the nodes selected for upgrade rather than on all cluster
            // nodes.
            List<String> nodes = crsBean.getNodesSelected();
            boolean singleNodeInvolved = ( (nodes!=null) && (nodes.size()==1) );
            if (!singleNodeInvolved) {
                if (crsInfo.isConfiguredGIHomePresent()) {
                    if (crsInfo.isFlexCluster()) {
                        // In a flex cluster each selected node's active role is compared with the
                        // first node's; the first difference stops the loop. A null list leaves
                        // the flag false.
                        boolean allNodesSameRole = false;
                        if (nodes!=null) {
                            allNodesSameRole = true;
                            NodeRole previousNodeRole = crsInfo.getActiveRole(nodes.get(0));
                            for (int i=1; i<nodes.size(); ++i) {
                                if (crsInfo.getActiveRole(nodes.get(i)) != previousNodeRole) {
                                    allNodesSameRole = false;
                                    break;
                                }
                            }
                        }
                        // Same role everywhere gives the GI upgrade message; mixed roles in a
                        // rolling upgrade give the flex upgrade message; mixed roles without
                        // rolling give the GI message. Non-flex clusters with a GI home also get
                        // the GI message, and without a configured GI home the pre-GI message is
                        // used.
                        if (allNodesSameRole) {
                            customRootScriptMessage =
                                    resource.getString("CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
                                                       "Run the script on the local node first. After successful completion, you can run the script in parallel on all the other nodes, except a node you designate as the last node. When all the nodes except the last node are done successfully, run the script on the last node.");
                        } else if(setupBean.getCrsInstallSettings().isRolling()) {
                             customRootScriptMessage =
                                resource.getString("CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE",
                                                   "Execute the script on the local node first. After successful completion, you can execute the script in parallel on all the other nodes, except the last node. Oracle recommends that the script executes on all HUB nodes before executing the script on LEAF nodes. When all the nodes except the last node have been successfully upgraded, execute the script on the last node.");
                    } else {
                            customRootScriptMessage =
                                    resource.getString("CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
                                                       "Run the script on the local node first. After successful completion, you can run the script in parallel on all the other nodes, except a node you designate as the last node. When all the nodes except the last node are done successfully, run the script on the last node.");
                               
                    }
                } else {
                        customRootScriptMessage =
                                resource.getString("CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
                                                   "Run the script on the local node first. After successful completion, you can run the script in parallel on all the other nodes, except a node you designate as the last node. When all the nodes except the last node are done successfully, run the script on the last node.");
                }
            } else {
                customRootScriptMessage =
                        resource.getString("CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
                                           "Run the script on the local node first. After successful completion, run the script sequentially on all other nodes.");
                }
            }
        }    
        
        return customRootScriptMessage;
    }

    /**
    * Implode list
    * @param strInput
    * @return String
    */
    private String implodeList(List<String> strInput) {
    
    // Wraps each element in double quotes and joins them with commas, dropping the trailing comma:
    // [a, b] gives "a","b". A null or empty list gives an empty string, which callers wrap as {}.
    String strReturn = NO_VAL;
    
    if(!(strInput == null || strInput.size() == 0)){
      for (final String str : strInput) 
        {
       strReturn += "\"" + str + "\"" + ",";
      }
    }
    strReturn =
            strReturn.length() > 0 ? strReturn.substring(0, strReturn.length() - 1) : NO_VAL;
    
    return strReturn;
  }
    
    /**
     * Rearrange Local node
     * 
     * @param nodes
     * @return list of nodes with the local node first
     */
    private List<String> rearrangeLocalNode(List<String> nodes) {
    // Null or empty lists are returned as the same object. Otherwise a copy is returned with the
    // first node MachineInfo recognises as the local host moved to the front and the rest in their
    // original order, or in input order when none is local; [n2, n1, n3] on n1 gives [n1, n2, n3].
    // The input list is not modified.
    if(!(nodes == null || nodes.size() <= 0)) {
        String strLocalHostName = NO_VAL;
        MachineInfo machineInfo = MachineInfo.getInstance();
        List<String> arlPipedPubNodes = new ArrayList<String>(nodes);

        boolean localNodeFound = false;
        for (String node : nodes) {
            if (machineInfo.isLocalHost(node)) {
                strLocalHostName = node;
                // remove(Object) deletes the first equal element, which is the one just found
                // because the loop stops at the first match.
                arlPipedPubNodes.remove(node);
                localNodeFound = true;
                break;
            }
        }

        if(localNodeFound) {
            arlPipedPubNodes.add(0,strLocalHostName);
        }
        
        return arlPipedPubNodes;
    
        }
    return nodes;
    }

   
    /**
     * populate root script jobs.
     */
    @Override
    protected List<Job> populateRootScriptJobs(OiifmIRootShInfo[] rootScripts) {
        // Groups the installer's root scripts into jobs by install option; each job maps script
        // files to the nodes they run on through buildScriptNodesMap and uses the executor from
        // getRootScriptExecutor. Options not handled here fall back to the inherited behaviour.
        List<Job> rootScriptJobs = new ArrayList<Job>();
        InstallOption installOption = ((CRSSetupBean)setupBean).getInstallOption();
        CRSInstallSettings installSettings = ((CRSSetupBean)setupBean).getCrsInstallSettings();
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        
        if (installOption == CRSSetupBean.InstallOption.CRS_CONFIG) {
            // BIG and EXTENDED clusters get up to three jobs in the order hub, rim, auto, each
            // only when that role has nodes; hub and auto lists are put local-first, while the rim
            // list keeps its order.
            if(installSettings.getClusterType() == ClusterType.BIG ||
               installSettings.getClusterType() == ClusterType.EXTENDED) {
                /**
                 * create a job each for hub, rim and auto nodes
                 */
                /**
                 * Get list of hub nodes. Get script specific to hub nodes
                 */
                List<String> hubNodes = installSettings.getClusterConfig().getHubNodes(false);
                /**
                 * Get list of rim nodes. Get script specific to rim nodes
                 */
                List<String> rimNodes = installSettings.getClusterConfig().getRimNodes(false);
                /**
                 * Get list of auto nodes. Get script specific to auto nodes
                 */
                List<String> autoNodes = installSettings.getClusterConfig().getAutoNodes(false);
                /**
                 * create job only if there are hub nodes
                 */
                if(hubNodes != null && hubNodes.size() > 0) {
                    hubNodes = rearrangeLocalNode(hubNodes);
                    LinkedHashMap<File, List<String>> scriptNodesMap =
                        buildScriptNodesMap(rootScripts, hubNodes);
                    String description = null;
                    if (isWinPlatform) {
                        description =
                                Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                         "InstallScriptExecutionJob.win.hubNode.text"),
                                                                                         "Configure Grid Infrastructure on Hub nodes");
                    } else {
                        description =
                                Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                         "InstallScriptExecutionJob.hubNode.text"),
                                                                                         "Execute root script on Hub nodes");
                    }
                    // Each install job here is built with 1.0f and a final false and receives the
                    // driver's progress UI before it is added.
                    InstallScriptExecutionJob installScriptJob =
                        new InstallScriptExecutionJob(description, description, 1.0f,
                                                      getRootScriptExecutor(), scriptNodesMap, false);
                    installScriptJob.setProgressUI(getProgressUI());
                    rootScriptJobs.add(installScriptJob);
                }
                if(rimNodes != null && rimNodes.size() > 0) {
                    LinkedHashMap<File, List<String>> scriptNodesMap =
                        buildScriptNodesMap(rootScripts, rimNodes);
                    String description = null;
                    if (isWinPlatform) {
                        description =
                                Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                         "InstallScriptExecutionJob.win.rimNodeJob.text"),
                                                                                         "Configure Grid Infrastructure on Rim nodes");
                    } else {
                        description =
                                Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                         "InstallScriptExecutionJob.rimNodeJob.text"),
                                                                                         "Execute root script on Rim nodes");
                    }
                    InstallScriptExecutionJob installScriptJob =
                        new InstallScriptExecutionJob(description, description, 1.0f,
                                                      getRootScriptExecutor(), scriptNodesMap, false);
                    installScriptJob.setProgressUI(getProgressUI());
                    rootScriptJobs.add(installScriptJob);
                }
                if(autoNodes != null && autoNodes.size() > 0) {
                        autoNodes = rearrangeLocalNode(autoNodes);
                        LinkedHashMap<File, List<String>> scriptNodesMap =
                            buildScriptNodesMap(rootScripts, autoNodes);
                        String description = null;
                        if (isWinPlatform) {
                            description =
                                    Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                             "InstallScriptExecutionJob.win.rimNodeJob.text"),
                                                                                             "Configure Grid Infrastructure on Auto nodes");
                        } else {
                            description =
                                    Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                             "InstallScriptExecutionJob.autoNodeJob.text"),
                                                                                             "Execute root script on Auto nodes");
                        }
                        InstallScriptExecutionJob installScriptJob =
                            new InstallScriptExecutionJob(description, description, 1.0f,
                                                          getRootScriptExecutor(), scriptNodesMap, false);
                        installScriptJob.setProgressUI(getProgressUI());
                        rootScriptJobs.add(installScriptJob);
                    
                }

            } else {

                /**
                 * Create Install script execution job
                 */
                /**
                 * get list of public nodes
                 */
                List<String> publicNodes =
                    installSettings.getClusterConfig().getPublicNodeNames(false);
                /**
                 * If the local node is in the cluster, make it as the first node.
                 */
                publicNodes =
                        rearrangeLocalNode(publicNodes);
                /**
                 * now for all these public nodes get the script to be executed on the node
                 */
                LinkedHashMap<File, List<String>> scriptNodesMap =
                    buildScriptNodesMap(rootScripts, publicNodes);
                /**
                 * populate the description
                 */
                String description = null;
                // Other cluster types get a single job over all public nodes with the local node
                // first.
                if (isWinPlatform) {
                    description =
                            Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                     "InstallScriptExecutionJob.win.allNodes.text"),
                                                                                     "Configure Grid Infrastructure on all nodes");
                } else {
                    description =
                            Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                     "InstallScriptExecutionJob.allNodes.text"),
                                                                                     "Execute root script on all nodes");
                }

                InstallScriptExecutionJob installScriptJob =
                    new InstallScriptExecutionJob(description, description, 1.0f,
                                                  getRootScriptExecutor(), scriptNodesMap, false);
                installScriptJob.setProgressUI(getProgressUI());
                rootScriptJobs.add(installScriptJob);
            }
        } else if ((installOption == CRSSetupBean.InstallOption.UPGRADE && ((CRSSetupBean)setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE)
                    || (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("switchGridHome"))) {
            /**
             * first create batchList based on selected batches.
             */
            Map<String, Integer> selectedNodeAndBatchMap = installSettings.getSelectedNodeAndBatchMap();
            /**
             * initialize batchList to have 3 batches
             */
            List<String>[] batchesList = (List<String>[])new List[] { new ArrayList<String>(),
                                                                      new ArrayList<String>(),
                                                                      new ArrayList<String>() };
            // CRS upgrades and -switchGridHome runs split the selected nodes into three batches by
            // their 1-based batch number. Example: {n1:1, n2:1, n3:2} give batch 1 [n1, n2], batch
            // 2 [n3] and an empty batch 3; a batch number outside 1 to 3 throws
            // ArrayIndexOutOfBoundsException.
            for (String node : selectedNodeAndBatchMap.keySet()) {
                /**
                 * add the node to respective batch
                 */
                batchesList[selectedNodeAndBatchMap.get(node) - 1].add(node);
            }

            // Index of the highest non-empty batch; in the example above it is 1, so batch 2's job
            // is flagged as holding the last node. If all batches are empty it stays 0 and no job
            // is created.
            int lastBatchIndex = 0;
            // figure out the last node set here
            for (int i = batchesList.length - 1; i >= 0; --i) {
                if (batchesList[i].size() > 0) {
                    lastBatchIndex = i;
                    break;
                }
            }

            /**
             * Rearrang and make the localnode as the first node in batches.
             */
            batchesList[0] = new ArrayList<String>(rearrangeLocalNode(batchesList[0]));

            // Only batch 1 is put local-first. previousBatchNo holds the 1-based number of the
            // last batch that got a job: in the example batch 2's job receives 1; if batch 1 were
            // empty, batch 2's job would receive 0 and would not be the first-batch job, since
            // that flag is i == 0.
            int previousBatchNo = 0;
            for (int i = 0; i < batchesList.length; ++i) {
                /**
                 * create rootscriptjob only if there are nodes in the batch
                 */
                List<String> batchNodes = null;
                if (batchesList[i].size() > 0) {
                    batchNodes = batchesList[i];
                    /**
                     * get nodes corresponding to the batch.
                     */
                    LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, batchNodes);
                    /**
                     * description
                     */
                    String description = null;
                    if (isWinPlatform) {
                        description = Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                             "UpgradeScriptExecutionJob.win.text"),
                                                                                             "Configure Grid Infrastructure on nodes of Batch {0}",
                                                                                             i+1);
                    } else {
                        description = Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                             "UpgradeScriptExecutionJob.text"),
                                                                                             "Execute root script on nodes of Batch {0}",
                                                                                             i+1);
                    }
                    /**
                     * For last batch, set the param to be true
                     */
                    boolean setLastNodeForUpgrade = false;
                    if (i == lastBatchIndex) {
                        setLastNodeForUpgrade = true;
                    }
                    // Each upgrade job also receives crsConfiguredNodes, the active CRS location,
                    // whether unreachable nodes are ignored, the progress UI and the setup mode.
                    UpgradeScriptExecutionJob upgradeScriptJob =
                        new UpgradeScriptExecutionJob(description, description, 1.0f, getRootScriptExecutor(),
                                                      scriptNodesMap, crsConfiguredNodes,
                                                      ((CRSSetupBean)setupBean).getActiveCRSLocation(),
                                                      false, setLastNodeForUpgrade,
                                                      installSettings.isIgnoreUnreachableNodes(), false, i == 0, previousBatchNo,
                                                      progressUI, getSetupMode());
                    upgradeScriptJob.setProgressUI(getProgressUI());
                    rootScriptJobs.add(upgradeScriptJob);
                    previousBatchNo = i + 1;
                }
            }
        } else if (installOption == CRSSetupBean.InstallOption.HA_CONFIG) {
            
            // HA_CONFIG runs the root scripts only on the local machine, so scripts listed only
            // for other nodes are dropped by buildScriptNodesMap.
            List<String> nodeList = Arrays.asList(new String[]{ MachineInfo.getInstance().getLocalMachineName() });
            LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, nodeList);
            /**
             * populate the description
             */
            String description = null;
            if (isWinPlatform) {
                description = Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                     "UpgradeScriptExecutionJob.win.text"),
                                                                                     "Running config script to configure Grid Infrastructure");
            } else {
                description = Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                     "RootScriptExecutionJob.txt"),
                                                                                     "Running root scripts using specified configuration method");

            }

            InstallScriptExecutionJob installScriptJob =
                   new InstallScriptExecutionJob(description , description ,
                                                 1.0f, getRootScriptExecutor(), scriptNodesMap, false);
            installScriptJob.setProgressUI(getProgressUI());
            rootScriptJobs.add(installScriptJob);
        } else if(installOption == CRSSetupBean.InstallOption.UPGRADE && ((CRSSetupBean) setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE){
                        // An HA upgrade also runs only on the local machine and passes the old
                        // home and the local node list to the upgrade job.
                        List<String> nodeList = Arrays.asList(new String[]{ MachineInfo.getInstance().getLocalMachineName() });
                        LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, nodeList);
                        /**
                         * populate the description
                         */
                        String description = null;
                        if (isWinPlatform) {
                            description = Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                                 "UpgradeScriptExecutionJob.win.text"),
                                                                                                 "Running config script to configure Grid Infrastructure");
                        } else {
                            description = Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                                 "RootScriptExecutionJob.txt"),
                                                                                                 "Running root scripts using specified configuration method");

                        }
                        /**
                         * Pass the active crs location to the upgrade script job; fall back to
                         * the CSS home if it is not set.
                         */
                        String oldCRSHome = ((CRSSetupBean)setupBean).getActiveCRSLocation();
                        // When no active CRS location is known, the CSS home is queried; a
                        // LocalCSSException is logged and the old home then stays null or blank.
                        if(oldCRSHome == null || oldCRSHome.trim().length() == 0)
                        {
                            try {
                            oldCRSHome = CSSInfo.getCSSHomeSI();
                            } catch (LocalCSSException e) {
                                logger.log(Level.WARNING, "Exception occurred while quering for css home.");
                            }
                        }

                        UpgradeScriptExecutionJob upgradeScriptJob =
                            new UpgradeScriptExecutionJob(description , description ,
                                                          1.0f, getRootScriptExecutor(), scriptNodesMap, nodeList, oldCRSHome, true, progressUI, getSetupMode());
                        upgradeScriptJob.setProgressUI(getProgressUI());
                        rootScriptJobs.add(upgradeScriptJob);
                    
        }
        /**
         * other cases call the method in super class
         * 
         */
        else {
            // Root scripts for any other option are handled by the inherited implementation.
            return super.populateRootScriptJobs(rootScripts);
        }
        return rootScriptJobs;
    }

    /**
     * build and returns map of file and nodes where the same have to run
     * 
     * @param rootScripts
     * @param expectedNodes
     * @return
     */
    private LinkedHashMap<File, List<String>> buildScriptNodesMap(OiifmIRootShInfo[] rootScripts,
                                                                  List<String> expectedNodes) {
        // The LinkedHashMap keeps scripts in the order the installer listed them. A script listing
        // [N1, N2] with expected [n2, n1, n3] maps to [n2, n1]: names come from expectedNodes in
        // their order and match case-insensitively. Scripts with no matching node are left out,
        // and two scripts at the same path leave only the later node list.
        LinkedHashMap<File, List<String>> scriptNodesMap = new LinkedHashMap<File, List<String>>();
        String scriptName;
        String[] nodes;
        for (OiifmIRootShInfo script : rootScripts) {
            /**
             * get the name of script
             */
            scriptName = script.getRootShLocation();
            /**
             * get the node list
             */
            nodes = script.getNodeList();
            // A script without a node list is treated as local-only, so it is kept only when the
            // local machine name appears among the expected nodes.
            if (nodes == null || nodes.length == 0) {
                logger.log(Level.INFO,
                           "Node list for the script:[" + scriptName +
                           "] is empty. So considering local node");
                /*
                 * if nodes is empty then consider local node
                 */
                String localNode = MachineInfo.getInstance().getLocalMachineName();
                nodes = new String[] { localNode };
            }
            List<String> nodesOnScriptToBeExecuted = new ArrayList<String>();
            /**
             * iterate over each expected node and consider these nodes
             */
            if (nodes != null) {
                
                List<String> rootScriptsNodes =new ArrayList<String>(Arrays.asList(nodes));
                for (String node : expectedNodes) {
                    if (StringUtils.containsIgnoreCase(rootScriptsNodes, node)) {
                        nodesOnScriptToBeExecuted.add(node);
                    }
                }
            }
            if (nodesOnScriptToBeExecuted.size() > 0) {
                /**
                 * add the same to script nodes map
                 */
                scriptNodesMap.put(new File(scriptName), nodesOnScriptToBeExecuted);
            }
        }
        return scriptNodesMap;
    }

    /**
     * returns instance of root script execution method.
     */
    public ScriptExecutor<?> getRootScriptExecutor() {

        // The CRS home is used unless the install option is HA_CONFIG or the upgrade option is
        // HA_UPGRADE; the upgrade option is checked whatever the install option is.
        RootConfigurationSettings configurationSettings = ((CRSSetupBean)setupBean).getRootConfigurationSettings();
        String home = null;
        
        /**
         * For HA config and HA Upgrade use the HA home
         */
        if(((CRSSetupBean)setupBean).getInstallOption() != CRSSetupBean.InstallOption.HA_CONFIG &&
           ((CRSSetupBean)setupBean).getUpgradeOption() != CRSSetupBean.UpgradeOption.HA_UPGRADE) {
            home = ((CRSSetupBean) setupBean).getCrsInstallSettings().getOracleHome();
        }
        else {
            home = ((CRSSetupBean) setupBean).getHaInstallSettings().getOracleHome();
        }
            

        return (ScriptExecutor<?>)RootScriptExecutor.getInstance(configurationSettings, home);
    }

    /**
     * Update the Configuration in session
     * @throws SetupDriverException
     */
    public void updateConfig(List<String> failedNodeList) throws SetupDriverException {
        // Removes failed remote nodes from the bean's cluster configuration; names not found there
        // are skipped, but every name in the list is still reported to ClusterSupport as a bad
        // node. Null or empty input only logs. Example: failed [n3, nx] with only n3 configured
        // removes n3 and reports both.
        ClusterConfig clusterData = getSetupBean().getCrsInstallSettings().getClusterConfig();
        logger.info("Before node pruning: Selected Cluster Nodes = " + clusterData.getPublicNodeNames(false));

        logger.info("Remote nodes where remote node operation failed : " + failedNodeList);

        if(failedNodeList != null && !failedNodeList.isEmpty()){

            List<ClusterNode> failedClusterNodes = new ArrayList<ClusterNode>();

            /* collect all the failed node cluster data */
            for(String failedNode : failedNodeList){
                ClusterNode failedClusterNode = clusterData.getClusterNode(failedNode, false);
                if(failedClusterNode != null)
                    failedClusterNodes.add(failedClusterNode);
            }

            if(!failedClusterNodes.isEmpty()){
                logger.info("Removing remote nodes where the remote node operation failed.");
                clusterData.removeClusterNodes(failedClusterNodes);
                logger.info("Cluster nodes after removing bad nodes : " + clusterData.getPublicNodeNames(false));
            }
            ClusterSupport.getInstance().addBadClusterNodes(failedNodeList);

        }
    }

    public List<String> getNodeList() {
        // Returns getPublicNodeNames(false) of the current cluster configuration, so it reflects
        // removals made by updateConfig.
        return getSetupBean().getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
    }

    public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException {
        SessionDetails sessionDetails = null;
        InstallOption instOpt = ((CRSSetupBean)setupBean).getInstallOption();
        UpgradeOption upgdOpt = ((CRSSetupBean)setupBean).getUpgradeOption();

        // HA_CONFIG and HA upgrades take details from the HA driver; every other option rebuilds
        // the CRS map through getCRSDetails, which also re-sets the launch flags and several
        // system properties.
        if (instOpt == CRSSetupBean.InstallOption.HA_CONFIG || 
            (instOpt == CRSSetupBean.InstallOption.UPGRADE && upgdOpt == CRSSetupBean.UpgradeOption.HA_UPGRADE))
        {
            sessionDetails = haSetupDriver.getSessionDetails();
        }
        else {
            sessionDetails = getCRSDetails();
        }

        return sessionDetails;
    }

    /**
     * checks whether config needs to be suppressed.  If config is suppressed, the app must provide
     * option to execute the same using config tool.
     * @return true if config is suppressed
     */
    public boolean isSupressConfig() {
        
        // Config is suppressed in silent mode on non-Windows hosts when the installer does not
        // execute the root scripts, or whenever isConfigDisabled() returns true. Example: a silent
        // Unix run without root-script execution returns true, and prepareJob then adds no
        // ConfigJob.
        boolean executeRootScript = getSetupBean().getRootConfigurationSettings().isExecuteRootScript();
        boolean supressConfig = ((getSetupMode() == SetupMode.SILENT && !isWinPlatform && !executeRootScript) 
                                  || isConfigDisabled());
        return supressConfig;
    }

    /**
     * Enum for option on user confirmation prompt on execution for batches
     */
    public enum BatchExecConfirmationPromptOption implements Option {
        EXECUTENOW,
        EXECUTELATER;

        @Override
        public String toString() {
            // The localized text is looked up in the CRS dialog label resource by the constant
            // itself.
            return Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString(this);
        }

        public int toInt() {
            // EXECUTENOW gives 0 and EXECUTELATER gives 1, so reordering the constants changes the
            // numbers callers receive.
            return this.ordinal();
        }
    }

    /**
     * This method is used to set crsConfiguredNodes which is list of nodes in cluster before
     * start of upgrade
     * 
     * @param crsConfiguredNodes 
     */
    protected void setCrsConfiguredNodes(List<String> crsConfiguredNodes) {
        // Stores the list reference as given; a later CRS-upgrade map build in
        // populateBridgeCRSMap replaces it with the historical node list of the active home.
        this.crsConfiguredNodes = crsConfiguredNodes;
    }
}
