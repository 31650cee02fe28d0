/*
 * Checks whether the install option chosen in an installer flow fits what is already set up on the
 * local host. A failing check either throws a ValidationException that stops the flow, or adds a
 * warning or error to a message list shared by the helpers. validate first detects an existing CRS
 * stack, an HA stack or a local CSS service, and records the version and home it finds. It then
 * switches on the option held by CRSSetupBean. The UPGRADE branch drives most helpers: the
 * upgrade-matrix check, the OCR and voting-disk location checks and the ASM version checks.
 * checkForASMExistence serves only the HA and CRS configure branches, when an older local CSS is
 * found.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.cluster.common.NodeRole;
import oracle.cluster.install.InstallException;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMType;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.base.util.OracleServiceRegistry;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.crs.WinCRSInfo;
import oracle.install.library.partition.DiskManager;
import oracle.install.library.util.CompatibilityMatrix;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.LocalCSSException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;

/**
 * Reused across runs: each validate call empties the same messages list rather than building a new
 * one, so the list always reflects the most recent run only.
 */
public class InstallOptionsValidator implements CompositeValidator {
    public static final Resource resource =
        Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSErrorResID");  

    public static final String SKIP_11201ONEOFF_PATCH_VALIDATION = "oracle.install.crs.skipOneOffPatchValidation";

    /**
     * These three flags are read once, when the class loads, through Boolean.getBoolean, so each
     * is true only if its system property equals "true" ignoring case. Setting the properties
     * after loading has no effect on them.
     */
    private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
    private static final boolean isConfigWizard = Boolean.getBoolean("oracle.installer.configWizard");
    private static final boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");

    private final String resourceName = "oracle.install.ivw.crs.resource.CRSErrorResID";
    private Logger logger = Logger.getLogger(InstallOptionsValidator.class.getName());
    /**
     * Null until the first validate call. The helpers that add to it
     * (checkClusterwareUpgradeFeasibility, validateOCROnRaw, validateOCROnASM) need validate to
     * have created it first.
     */
    StatusMessages<ValidationStatusMessage> messages;

    /**
     * Hands out the live list itself, so a caller holding it sees it emptied and refilled by the
     * next validate run.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return this.messages;
    }

    /*
     *  (non-Javadoc)
     * @see oracle.install.commons.flow.validation.CompositeValidator#validate(oracle.install.commons.flow.FlowContext)
     */

    public void validate(FlowContext flowContext) throws ValidationException {

        // The first run creates the list and later runs clear it, so messages from an earlier
        // validation never carry over into the current result.
        if (this.messages == null) {
            this.messages = new StatusMessages<ValidationStatusMessage>();
        } else
            this.messages.clear();

        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        Application application = Application.getInstance();
        InventoryInfo invInfo = InventoryInfo.getInstance();
        // The option is logged before its null check, so a missing option shows up here as "null"
        // and is then rejected further down.
        this.logger.log(Level.INFO, "getInstallOption: " + crsSetupBean.getInstallOption());
        // These defaults stand whenever detection fails. A null version is the later sign that
        // nothing was detected, in both the CRS_CONFIG and UPGRADE branches.
        boolean isCRSConfigured = false;
        boolean isHAConfigured = false;
        boolean isLocalCSSConfigured = false;
        Version existingCRSOrLocalCSSVersion = null;
        String existingCRSOrLocalCSSOracleHome = "";
        // On Unix, an existing ocr.loc file signals a leftover OCR configuration that blocks a
        // fresh cluster configuration. Its folder depends on the platform: /var/opt/oracle where
        // isSolaris holds, /etc/oracle on the other Unix platforms.
        File ocrLoc = new File(PlatformInfo.getInstance().isSolaris() ? "/var/opt/oracle" : "/etc/oracle", "ocr.loc");

        // Grid Infrastructure is not supported on a Windows domain controller
        PlatformInfo pInfo = PlatformInfo.getInstance();
        // Runs before detection and before the option switch, so on a Windows domain controller
        // every install option is refused.
        if (pInfo.isWindows() && WinHelper.isDomainController()) {
            throw new ValidationException(CRSErrorCode.INSTALL_GI_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER);
        }

        try {
            isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
            isHAConfigured = CRSInfo.getInstance().isHAConfigured();
            this.logger.log(Level.INFO, "isCRSConfigured: " + isCRSConfigured);
            this.logger.log(Level.INFO, "isHAConfigured: " + isHAConfigured);
            this.logger.log(Level.INFO, "isLocalCSSConfigured: " + isLocalCSSConfigured);

            // A local CSS service is probed only when neither a CRS nor an HA stack was found. A
            // null or blank CSS home counts as not configured, and a LocalCSSException counts as
            // no local CSS at all.
            if (!isCRSConfigured && !isHAConfigured)  // localCSS 
            {
                try {
                String tempCSSHome = CSSInfo.getCSSHomeSI();
                isLocalCSSConfigured = tempCSSHome != null && tempCSSHome.trim().length() > 0;
                if (isLocalCSSConfigured) {
                    existingCRSOrLocalCSSVersion = Version.parseVersion(CSSInfo.getCSSVersion());
                    existingCRSOrLocalCSSOracleHome = tempCSSHome.trim();
                } }
                catch (LocalCSSException lce)
                {
                    isLocalCSSConfigured = false;
                }
            } else {
                // For a CRS or HA stack, the version is taken from the patched "oracle.crs"
                // component version in the CRS home. When no patch version is recorded, it falls
                // back to the home's product version.
                existingCRSOrLocalCSSVersion = invInfo.getPatchCompVersion(CRSInfo.getInstance().getCRSHome(), "oracle.crs");
                if (existingCRSOrLocalCSSVersion == null) {
                    existingCRSOrLocalCSSVersion = invInfo.getProductVersion(CRSInfo.getInstance().getCRSHome());
                }
                existingCRSOrLocalCSSOracleHome = CRSInfo.getInstance().getCRSHome();
            }
            this.logger.log(Level.INFO, "existingCRSOrLocalCSSVersion: {0}", existingCRSOrLocalCSSVersion);
        } 
        catch (InstallException ie) {
            this.logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", ie);
            ExceptionManager.handle(ie);

        } catch (Exception te) {
            this.logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", te);
            ExceptionManager.handle(te);

        } 


        /*
         * Validate selected CRS Installation options
         */
        if (crsSetupBean.getInstallOption() == null) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_OPTION_NOT_SELECTED);
        }
        // Each case throws at its first failing check or adds messages. Options without a case
        // reach default and are not checked.
        switch (crsSetupBean.getInstallOption()) {
        // A software-only HA install is refused only when running as the config wizard but not as
        // the setup wizard. With gridConfig set the error says the software is already registered;
        // otherwise it reports an invalid option.
        case HA_SWONLY:
            if (isConfigWizard && !isSetupWizard) {
                if (isGridConfig) {
                    throw new ValidationException(CRSErrorCode.INSTALL_SWONLY_ALREADY_REGISTERED);
                } else {
                    throw new ValidationException(CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION);
                }
            }
            break;
        // The order is CRS, then HA, then local CSS. The versions are compared with compareTo(...,
        // 4). A result of -1 (older CSS) first runs checkForASMExistence, which may throw its own
        // ASM error; if it returns, the older-CSS error is thrown. A result of 0 gives the
        // current-version error, and a newer CSS (1) passes.
        case HA_CONFIG:
            if (isCRSConfigured) {
                throw new ValidationException(CRSErrorCode.CRS_ALREADY_PRESENT_ERR);
            }
            if (isHAConfigured) {
                throw new ValidationException(CRSErrorCode.HA_CUR_GI_ALREADY_PRESENT_ERR);
            }
            if (isLocalCSSConfigured) {
                if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION, 4) == -1) {
                    checkForASMExistence();                   
                    throw new ValidationException(CRSErrorCode.LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR, new Object[] { existingCRSOrLocalCSSOracleHome });
                }
                if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION, 4) == 0) {
                    throw new ValidationException(CRSErrorCode.LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR);
                }                
            }
            break;
        // A non-null version means something was detected, so the same CRS, HA and local CSS
        // checks as in HA_CONFIG apply. Otherwise leftover OCR configuration is looked for: the
        // ocr.loc file on Unix, the Ocr registry key elsewhere.
        case CRS_CONFIG:
            if (existingCRSOrLocalCSSVersion != null) {
                if (isCRSConfigured) {
                    throw new ValidationException(CRSErrorCode.CRS_ALREADY_PRESENT_ERR);
                }
                if (isHAConfigured) {
                    throw new ValidationException(CRSErrorCode.HA_CUR_GI_ALREADY_PRESENT_ERR);
                }
                if (isLocalCSSConfigured) {                    
                    if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION, 4) == -1) {
                        checkForASMExistence();                        
                        throw new ValidationException(CRSErrorCode.LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR, new Object[] { existingCRSOrLocalCSSOracleHome });
                    }
                    if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION, 4) == 0) {
                        throw new ValidationException(CRSErrorCode.LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR);
                    } 
                } else {
                    if (PlatformInfo.getInstance().isUnix()) {
                        if (ocrLoc.exists()) {
                                throw new ValidationException(CRSErrorCode.OCRLOC_FILE_FOUND, new Object[] { ocrLoc.getPath() });
                        }
                    } else {
                        // A failure reading the registry is reported with the same key-found
                        // error, with the cause attached, so an unreadable registry blocks the
                        // option just as a present key does.
                        try {
                            if (WinCRSInfo.regKeyExistsOnLocalNode("HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr")) {
                            throw new ValidationException(CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND, new Object[] {"HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr"});
                            
                            }
                        } catch (oracle.install.library.util.InstallException ie) {
                            throw new ValidationException(ie, CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND, new Object[] {"HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr"});
                        }
                    }
                }
            } else { // no CRS & local CSS service
                if (PlatformInfo.getInstance().isUnix()) {
                    if(ocrLoc.exists()) {
                        throw new ValidationException(CRSErrorCode.OCRLOC_FILE_FOUND, new Object[] { ocrLoc.getPath() });
                    }
                } else {
                    try {
                        if (WinCRSInfo.regKeyExistsOnLocalNode("HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr")) {
                        throw new ValidationException(CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND, new Object[] {"HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr"});
                        }
                    } catch (oracle.install.library.util.InstallException ie) {
                        throw new ValidationException(ie, CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND, new Object[] {"HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr"});
                    }
                }               
            } 
            if (PlatformInfo.getInstance().isWindows() && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG)) {
                try {
                    if (!MachineInfo.getInstance().isIPv4InterfacePresent()) {
                        throw new ValidationException(CRSErrorCode.INSTALL_HA_IPV4_NOT_PRESENT_ERR); 
                    }
                } catch (oracle.install.library.util.InstallException e) {
                    e.printStackTrace();
                    this.logger.warning("Failed while looking for interface supporting IPv4");
                }
            }
            break;
        // In config-wizard mode with gridConfig set, the option is refused when the home named by
        // the ORACLE_HOME system property is already registered with CRS. Config-wizard mode
        // without gridConfig always refuses it.
        case CRS_SWONLY:
            if (isConfigWizard && !isSetupWizard) {
                if (isGridConfig) {
                    //check if current Oracle_Home is registered with Cluster Ready Services
                   String strOHome =  System.getProperty("ORACLE_HOME");
                   boolean crsConfigured = CRSInfo.getInstance().isCRSConfiguredInHome(strOHome);
                   if (crsConfigured)
                       throw new ValidationException(CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION);
                } else {
                    throw new ValidationException(CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION);
                }
            }
            break;
        case UPGRADE:
            // Upgrading needs a detected stack. The localized not-present text is looked up from
            // the error bundle and passed as the message argument.
            if (existingCRSOrLocalCSSVersion == null) {
                String CRSNotPresentErrMessage = application.getProperty(ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSErrorResID",CRSErrorCode.CRS_NOT_PRESENT_ERR),new Object[0]);
                throw new ValidationException(CRSErrorCode.CRS_NOT_PRESENT_ERR,new Object[] {CRSNotPresentErrMessage});
            }
            // An existing stack that compares equal to the current version on compareTo(..., 4)
            // leaves nothing to upgrade.
            if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION, 4) == 0) {
                throw new ValidationException(CRSErrorCode.CRS_SAME_VERSION_PRESENT_ERR, new Object[] { existingCRSOrLocalCSSVersion });
            }
            
            
            CRSInfo crsInfo = CRSInfo.getInstance();    
            try {
                // With CRS configured, the checks run in this order: ASM client, upgrade matrix,
                // stack running, OCR and voting disks in ASM, flex leaf node, then OCR placement.
                // Without CRS, only the config-wizard group checks run.
                if(crsInfo.isCRSConfigured())
                {
                    // Failing to get the ASM utility or the ASM type is only logged. The value
                    // stays null and the client check is skipped.
                    ASMUtility asmUtility = null;
                    try
                    {
                        asmUtility = ASMUtility.getInstance();
                    }catch(ASMUtilityException ae)
                    {
                        logger.info("Could not get the ASM utility instance.");
                    }
        
                    
                    if(asmUtility != null)
                    {
                    
                        ASMType asmType = null;
                        try
                        {
                            asmType = asmUtility.detectASMType();
                        }catch(ASMUtilityException ae)
                        {
                            logger.info("Could not determine the ASM type of the cluster.");
                        }
        
                        // An upgrade is refused when this cluster's ASM type is CLIENT.
                        if(asmType == ASMType.CLIENT)
                        {
                            throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_ASM_CLIENT_NOT_ALLOWED);
                        }                
                    }   
                    
                    try {
                                   
                        // The home comes from the inventory's CRS home, and the node list is the
                        // cluster's public node names taken from CRSInstallSettings.
                        String home = InventoryInfo.getInstance().getCRSHome();
                        CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
                        // The configured stack's version must be one the upgrade matrix supports.
                        checkClusterwareUpgradeFeasibility(home, crsBean.getClusterConfig().getPublicNodeNames(false));
        
                        // The running-stack check applies only to homes at 10.2.0.0.0 or later on
                        // a four-part compare. A null product version makes the compareTo call
                        // throw, which the catch below logs and ignores.
                        Application.showStatus(getTextFromResourceBundle("CRS_INSTOPT_CRS_STACK_UP", "Validating for Clusterware stack..."));
                            Version version = InventoryInfo.getInstance().getProductVersion(home);
                        if (version.compareTo(Version.parseVersion("10.2.0.0.0"), 4) >= 0) {
                            if (!crsInfo.isCRSRunningOnLocalNode(home)) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_STACK_NOT_UP_ERR, Severity.FATAL);
                    }
                }
                        Application.hideStatus();

                        // Boolean.parseBoolean returns false for an absent or non-"true"
                        // preference, so by default every OCR and voting disk must be in ASM.
                        boolean crsOnFS = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS"));
                        if (!crsOnFS) {
                            if (!areAllOCRandVDSKPathsInASM(crsBean)) {
                                throw new ValidationException(CRSErrorCode.UPGRADE_GI_CRS_IN_FS);
                            }
                        }
        
                        // upgrade is not allowed from a leaf node of a flex cluster
                        boolean isBigCluster = crsInfo.isFlexCluster();
                        if(isBigCluster)
                        {
                            String localHostname = crsInfo.getLocalNodeName();
                            // The local node is a leaf node when its active role is NodeRole.RIM.
                            boolean isLeafNode = crsInfo.getActiveRole(localHostname) == NodeRole.RIM;
                            if(isLeafNode)
                            {
                                throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_FROM_LEAF_NODE);
                            }
                        }

                        // On Windows, any OCR location outside ASM is flagged; on other platforms,
                        // OCR locations on raw partitions are flagged. Both add messages rather
                        // than throwing.
                        if (PlatformInfo.getInstance().isWindows()) {
                            validateOCROnASM();
                        } else {
                            validateOCROnRaw();
                        }
                        
                    } catch (Exception ex) {
                        // Only ValidationExceptions leave this block. Any other failure is logged
                        // without its cause, and the checks after the failing step are skipped.
                        if (ex instanceof ValidationException)
                            throw (ValidationException) ex;
                        else 
                            this.logger.log(Level.WARNING, "Exception occured while checking crs stack");
                    }

                }
                else
                {
                    // Without a configured CRS, config-wizard runs add the group validation
                    // results for the home set in CRSInstallSettings.
                    CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
                    String oracleHome = crsBean.getOracleHome();
                    ConfigWizardValidationHelper cwValidationHelper = ConfigWizardValidationHelper.getInstance();
                    if (isConfigWizard && !isSetupWizard) {
                        messages.addAll(cwValidationHelper.validateGroups(oracleHome));
                    }
                }
            }catch(InstallException e)
            {
                // If checking for a configured CRS fails, the error is logged and validation goes
                // on to the ASM checks below.
                logger.log(Level.INFO, "Exception while determining if crs is configured", e);                          
            }
        
 
            // This ASM check runs for every upgrade, whether or not CRS is configured. An instance
            // whose version is Version.UNKNOWN gets getDetails called to fill its version in
            // before the comparisons.
            try {
               ASMUtility asmUtility = ASMUtility.getInstance();
               ASMInstance asmInstance = asmUtility.getASMInstance();
               if (asmInstance != null) {
                   Version asmVersion = asmInstance.getVersion();
                   if (asmVersion == Version.UNKNOWN) {
                        asmUtility.getDetails(asmInstance);
                        asmVersion = asmInstance.getVersion();
                   }
        
                   // ASM older than VERSION_11_2 adds a shutdown warning when no CRS was detected
                   // at the start. When the ASM is also below 10.1.0.3.0 and "oracle.server" homes
                   // between 10.1.0.0.0 and 10.1.0.2.0 exist, an incompatibility error is added.
                   if (asmVersion.compareTo(InstallConstants.VERSION_11_2, 4) < 0) {
                        if (!isCRSConfigured)
                            this.messages.add(new ValidationStatusMessage(CRSErrorCode.UPGRADE_CRS_ASM_SHUTDOWN));
                        if (asmVersion != null && asmVersion.compareTo(Version.parseVersion("10.1.0.3.0"), 4) < 0) {
                            List<String> rdbmsOracleHomes = invInfo.getListOfOH("oracle.server", "10.1.0.0.0", "10.1.0.2.0");
                            if ((rdbmsOracleHomes != null) && (!rdbmsOracleHomes.isEmpty()))
                           this.messages.add(new ValidationStatusMessage(CRSErrorCode.ASM_NOT_COMPATIBLE_TO_UPGRADE, new Object[] { asmVersion, "10.1.0.3.0" }));
                        }
                   }
                   else if (isCRSConfigured) {
                        // The strings are compared lexicographically. For example, a CRS version
                        // "12.1.0.2.0" against ASM "11.2.0.4.0" first differs at index 1, where
                        // '2' is greater than '1', so the ASM-not-upgraded error is thrown.
                        String localCRSVersion = crsInfo.getCRSVersion();
                        if ((localCRSVersion != null) && (localCRSVersion.compareTo(asmVersion.toString()) > 0)) {
                            throw new ValidationException(CRSErrorCode.INSTALL_ASM_NOT_UPGRADED_ERR);
                        }
                   }
        
                   // An HA stack with any ASM instance found blocks the upgrade, whichever version
                   // branch ran above.
                   if ((isHAConfigured) && (asmInstance != null)) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_SHUTDOWN);
                   }                       
                }          
            } catch (ASMUtilityException e) {
                // ASM details not available; nothing to check
            } catch(oracle.install.library.util.InstallException ignoreE){
                // ignored; ASM checks are skipped
            }
        
            // checking the CRS user
            if (PlatformInfo.getInstance().isUnix()) {
                // On Unix, the installing user (user.name) must match the user that owns the
                // existing stack: the CRS user when CRS is configured, otherwise the SIHA user. An
                // unknown owner adds a warning and a different owner adds an error naming both
                // users. Any failure is only logged.
                try {
                    if (crsInfo.isCRSConfigured() || crsInfo.isHAConfigured()) {
                        String installCRSUser = System.getProperty("user.name");                    
                        String  configuredCRSUser = null;
                        if (crsInfo.isCRSConfigured()) {
                            configuredCRSUser = CRSInfo.getInstance().getCRSUser();
                        } else {
                            configuredCRSUser = CRSInfo.getInstance().getSIHAUser();
                        }
                        if (configuredCRSUser == null || configuredCRSUser.length() == 0) {
                            this.messages.add(new CVUValidationStatusMessage(CRSErrorCode.UPGRADE_GI_UNABLE_TO_GET_CRS_USER_WARN));    
                        } else if(!configuredCRSUser.equals(installCRSUser)){
                            this.messages.add(new CVUValidationStatusMessage(CRSErrorCode.UPGRADE_GI_USER_MISMATCH_ERR, new Object[] {installCRSUser, configuredCRSUser}));
                        }
                    }
                } catch (Exception e) {
                   this.logger.log(Level.WARNING, "Exception while checking for old CRS/SIHA home user", e);
                }
            }    
            
            // GI home upgrade feasibility check for the management database
           MgmtDBValidationHelper.checkGIHomeUpgradeFeasibilityForMgmtDB(flowContext);
           break;
           
        case CRS_ADDNODE:  
            // Add-node checks are delegated entirely. They receive the ORACLE_HOME system property
            // and the detection results, and their messages are appended to the list.
            String currentOracleHome = System.getProperty("ORACLE_HOME");            
            this.messages.addAll(CRSPreAddnodeChecksValidator.validateCRSPreAddnodeChecks(currentOracleHome, isCRSConfigured, existingCRSOrLocalCSSOracleHome, existingCRSOrLocalCSSVersion)); 
            break;            
            
        default:
            break;
        }

    }
    
    /**
     * Checks whether OCR and VDSK locations are all in ASM
     * 
     * @return boolean true if OCR and voting disk paths are all in ASM
     */
    private boolean areAllOCRandVDSKPathsInASM(CRSInstallSettings crsBean)
    {
    	// Returns false at the first voting disk whose isASMPath() is not 1, or at the first
    	// non-empty OCR path not starting with "+". It returns true otherwise, which includes no
    	// CRS, a failed CRS check and unreadable locations. Example: OCR paths {"+DATA",
    	// "/dev/raw1"} return false at the second path.
    	CRSInfo crsInfo = CRSInfo.getInstance();
    	boolean isCRSConfigured = false;
    	try
    	{
    		isCRSConfigured = crsInfo.isCRSConfigured();
    	}catch(InstallException e)
    	{
    		logger.info("Could not check if there is a crs configured.");
    	}
    	
    	if(isCRSConfigured)
    	{
    		String strCrsLoc = crsInfo.getCRSHome();
    		String strCrsVersion = crsInfo.getCRSActiveVersion();

    		VoteDiskInfo[] votedisks = null;
    		
    		ClusterInfo clusterInfo = null;
    		try
    		{
    			// Voting disks are read through a ClusterInfo built on the CRS home, using the
    			// stack's active version. A failure leaves votedisks null and skips the
    			// voting-disk test.
    			clusterInfo = new ClusterInfo(strCrsLoc);
    			votedisks = clusterInfo.getVoteDiskLocations(oracle.ops.mgmt.cluster.Version.getVersion(strCrsVersion));
    		}catch(ConfigurationException cex)
    		{
    			logger.log(Level.INFO, "ConfigurationException while getting voting disk locations", cex);
    		}catch(ClusterInfoException ci)
    		{
    			logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", ci);
    		}
    		
    		
    		if(votedisks != null && votedisks.length > 0)
    		{
    			for(VoteDiskInfo votingDisk:votedisks)
    			{
    				// Null entries are skipped. Any value other than 1 from isASMPath counts as
    				// outside ASM.
    				if(votingDisk != null && votingDisk.isASMPath() != 1 )
    				{
    					return false;
    				}
    			}
    		}

    	
    		OCRInfo ocrInfo = null;
    		try
    		{
    			// OCR locations are read with the fixed version 10.2.0.0.0, whatever the active
    			// version is.
    			ocrInfo = ClusterInfo.getOCRLocations(oracle.ops.mgmt.cluster.Version.getVersion("10.2.0.0.0"));
    		} catch (ConfigurationException cex)
    		{
                logger.log(Level.INFO, "ConfigurationException while getting ocr locations", cex);
    		} catch (ClusterInfoException ci)
    		{
                logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", ci);
    		}
    		
    		
    		if(ocrInfo != null)
    		{
    			String[] OCRpaths = ocrInfo.getPaths();
    			if (OCRpaths != null && OCRpaths.length >0)
    			{
    				for(String OCRpath:OCRpaths)
    				{
    					if(OCRpath != null && OCRpath.length() > 0)
    					{
    						// A leading "+" marks an ASM disk group path. Empty and null entries
    						// are ignored.
    						if(!OCRpath.startsWith("+"))
    							return false;
    					}
    				}
    			}
    		}
    		
    	}
    	
    	return true;
    }

    /**
     * Returns quietly when there is no ASM instance or its version stays null. Otherwise it always
     * throws: the already-present error for the same or a newer version, and the ASM-upgrade error
     * for an older one. Its callers throw their own local-CSS error only after it returns.
     */
    protected void checkForASMExistence() throws ValidationException {        
        try {
            ASMUtility asmUtility = ASMUtility.getInstance();
            ASMInstance asmInstance = asmUtility.getASMInstance();  
            if (asmInstance == null) 
                return;

            Version existingASMVersion = asmInstance.getVersion();
            if (existingASMVersion == Version.UNKNOWN) {
                asmUtility.getDetails(asmInstance);
                existingASMVersion = asmInstance.getVersion();
            }
            if (existingASMVersion != null) {
                int versionComparison = existingASMVersion.compareTo(InstallConstants.VERSION, 4);
                if ((versionComparison == 0) || (versionComparison == 1)) // same or newer version found fail overall install
                {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR, new Object[] {String.valueOf(InstallConstants.VERSION)});
                } else if (versionComparison == -1) {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_ERR, new Object[] {existingASMVersion.toString()});
                }
            }
        } catch (ASMUtilityException exp) {
            // When the instance cannot be queried, the ASM home is worked out instead. An error
            // code other than instance-down or corrupt-home lets the method return without
            // throwing.
            String existingAsmHome = "";
              
            // ASM home is the configured GI home if present, otherwise the home of a registered ASM service
            if (CRSInfo.getInstance().isConfiguredGIHomePresent()) {
                existingAsmHome = CRSInfo.getInstance().getCRSHome();  
            } else {
                existingAsmHome = getASMHome();
            }
            
            // With the instance down, the home's product version from the inventory replaces the
            // instance version. A home missing from the inventory raises the home-found error, and
            // the same or newer and older rules as above apply.
            if (exp.getErrorCode() == ASMUtilityErrorCode.ASM_INSTANCE_DOWN) {
                InventoryInfo invInfo = InventoryInfo.getInstance();
                try {
                    Version prodVersion = invInfo.getProductVersion(existingAsmHome);
                    if (prodVersion == null) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_HOME_FOUND_ERR, new Object[] {existingAsmHome});
                    }
                        
                    int versionComparison = prodVersion.compareTo(InstallConstants.VERSION, 4);
                    if((versionComparison == 0) || (versionComparison == 1)) // same or newer version found fail overall install
                    {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR, new Object[] {String.valueOf(InstallConstants.VERSION)});
                    } else if (versionComparison == -1) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_ERR, new Object[] {prodVersion.toString()});
                    }
                } catch (oracle.install.library.util.InstallException e) {
                    // If the inventory lookup fails, the error is logged and handled, and the
                    // method returns normally.
                    this.logger.log(Level.WARNING, "Oracle home value is not found in Oracle Inventory. Reason: ", e);
                    ExceptionManager.handle(e);
                }                               
            } else if (exp.getErrorCode() == ASMUtilityErrorCode.CORRUPT_ASM_HOME) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR, new Object[] {existingAsmHome});               
            }
        }
    }
    
    /**
     * Finds a registered service whose id matches "\\+.+", that is "+" followed by at least one
     * character, and returns its home's absolute path. It returns "" when no such service exists.
     */
    private String getASMHome() {
        String asmHome = "";
        OracleServiceRegistry registry = OracleServiceRegistry.getInstance();
        String asmSidRegex = "\\+.+";
        Pattern pattern = Pattern.compile(asmSidRegex);
        OracleService service = registry.findServiceById(pattern);
        if (service != null) {
            asmHome = service.getOracleHome().getAbsolutePath();
        }

        return asmHome;
    }
    
    /**
     * To check Existing CRS version
     */
    public void checkClusterwareUpgradeFeasibility(String newOracleHome, List<String> clusterNodes) {
        String sCRSCmpName = "oracle.crs";
        Application.showStatus(getTextFromResourceBundle("CRS_INSTOPT_CRS_UPGRADE_FEASIBILITY", "Validating for Clusterware upgrade feasibility..."));
        InventoryInfo invInfo = InventoryInfo.getInstance();
        Version topLevelVersion = invInfo.getTopLevelCompVersion(newOracleHome, "oracle.crs");
        LinkedHashMap<String, String> supportesVersions = CompatibilityMatrix.getSupportedUpgradeVersionsMatrix();
        Set<String> minVersions = supportesVersions.keySet();
        
        if (topLevelVersion != null) {
            Version minRequiredVersion = null;
            boolean currVersionCompatibleWithUpgrade = false;
            try {
               Version patchCompVer = invInfo.getPatchCompVersion(newOracleHome, "oracle.crs");
               // A patched component version takes precedence over the top-level version. A null
               // top-level version skips the whole check, leaving only the status text to show and
               // hide.
               Version versionToCheckForCompatibility = (patchCompVer == null) ? topLevelVersion : patchCompVer;
               for (String  minVer : minVersions) {
                    if (versionToCheckForCompatibility.compareTo(Version.parseVersion(supportesVersions.get(minVer))) <= 0) {
                       if (versionToCheckForCompatibility.compareTo(Version.parseVersion(minVer)) >= 0) {
                        currVersionCompatibleWithUpgrade = true;
                       }
                       else {
                            minRequiredVersion = Version.parseVersion(minVer);
                            break;
                       }
                    }
                }
            } catch (oracle.install.library.util.InstallException ie) {
                this.logger.log(Level.WARNING, "Oracle home value is not found in Oracle Inventory. Reason: ", ie);
                ExceptionManager.handle(ie);
            }
            
            // A message is added only when no earlier entry matched and one entry named a minimum.
            // A version above every maximum matches no entry and adds nothing.
            if(!currVersionCompatibleWithUpgrade && (minRequiredVersion != null))
            messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_NOT_COMPATIBLE_TO_UPGRADE, new Object[] {  minRequiredVersion.toString() }));
        }
        Application.hideStatus();
    }
    
    /**
     * Resolves a key in the dialog-label bundle, not in the error bundle. Callers' extra argument
     * is passed as a format argument of the lookup.
     */
    private String getTextFromResourceBundle(String key, Object... args) {
        return Application.getInstance().getProperty(ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID", key), args);
    }

    /**
     * Checks whether the OCR locations are on RAW disks
     */
    private void validateOCROnRaw() {
        // OCR paths not starting with "+" are tested by DiskManager. One or more raw partitions
        // add a single message, whatever their count. Each failed test adds its own fatal message
        // with the exception's localized text.
        List<String> ocrLocationOnRaw = new ArrayList<String>();

        OCRInfo ocrInfo = null;

        try {
            ocrInfo = ClusterInfo.getOCRLocations(oracle.ops.mgmt.cluster.Version.getVersion("10.2.0.0.0"));
        } catch (ClusterInfoException e) {
            logger.log(Level.INFO, "ClusterInfoException while getting ocr locations", e);
        } catch (ConfigurationException e) {
            logger.log(Level.INFO, "ConfigurationException while getting ocr locations", e);
        }

        // If the OCR locations cannot be read, ocrInfo stays null and nothing is reported.
        if (ocrInfo != null) {
            // OCR locations
            String[] ocrLocations = ocrInfo.getPaths();

            if (ocrLocations != null && ocrLocations.length > 0) {
                for (String ocrLocation : ocrLocations) {
                    if (!ocrLocation.startsWith("+")) {
                        try {
                            if (DiskManager.getInstance().isPartitionRaw(ocrLocation))
                        ocrLocationOnRaw.add(ocrLocation);
                    } catch (oracle.install.library.util.InstallException e) {
                            this.messages.add(new ValidationStatusMessage(e.getLocalizedMessage(), Severity.FATAL));
                        }
                    }
                }
            }

            if (ocrLocationOnRaw.size() > 0) {
                this.messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_ON_RAW));
            }

        }

    }

    /**
     * Checks whether the OCR locations are in ASM
     */
    private void validateOCROnASM() {
        // Every OCR path not starting with "+" is collected. Any such path adds one not-on-ASM
        // message, and unreadable locations add nothing.
        List<String> ocrLocationNotOnASM = new ArrayList<String>();

        OCRInfo ocrInfo = null;

        try {
            ocrInfo = ClusterInfo.getOCRLocations(oracle.ops.mgmt.cluster.Version.getVersion("10.2.0.0.0"));
        } catch (ClusterInfoException e) {
            logger.log(Level.INFO, "ClusterInfoException while getting ocr locations", e);

        } catch (ConfigurationException e) {
            logger.log(Level.INFO, "ConfigurationException while getting ocr locations", e);
        }

        if (ocrInfo != null) {
            // OCR locations
            String[] ocrLocations = ocrInfo.getPaths();

            if (ocrLocations != null && ocrLocations.length > 0) {
                for (String ocrLocation : ocrLocations) {
                    if (!ocrLocation.startsWith("+")) {
                        ocrLocationNotOnASM.add(ocrLocation);
                    }
                }
            }

            if (ocrLocationNotOnASM.size() > 0) {
                this.messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ON_ASM));
            }

        }
    }

}
