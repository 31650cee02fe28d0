/*
 * Builds the pre-install summary page for the cluster and standalone installer, then writes a
 * response file when the user leaves the page. buildSummary pulls the setup, cluster, standalone,
 * ASM, auto-update and root-configuration beans from the FlowContext and clears the shared
 * Summary. It fills a global-settings category, then adds further categories chosen by the install
 * option: software-only, new cluster, standalone configuration or upgrade. Each Variable carries
 * the id of the flow state where its value was entered, but only when isTraversableStateId says
 * that state can be reached; otherwise it gets an empty id. transition saves the response file
 * under the chosen home with a timestamped name, registers a cleanup task with the same timestamp,
 * and only then hands control to the superclass.
 */
package oracle.install.ivw.crs.action;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.base.interview.common.action.AbstractSummaryAction;
import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Percentage;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.Variable;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.common.bean.PrivilegedOSGroup;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.PatchDownloadType;
import oracle.install.ivw.common.util.FilesListUpdater;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.StageSizeInfo;
import oracle.install.library.util.WrapfileUtil;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * Action class for building summary for crs installer
 *
 */
public class SummaryAction extends AbstractSummaryAction {

    /**
     * Label bundle for the cluster dialogs. Each lookup below passes a key, default text and an
     * argument array, and a few lookups pass a bean value instead of a string key.
     */
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());

    /**
     * Used only on the shared-GNS path, to record a failure to read the server discovery address
     * before the exception is handed to ExceptionManager.
     */
    Logger logger = Logger.getLogger(SummaryAction.class.getName());
    
    /**
     * Pattern with two optional fraction digits. readableSpace applies it only to values of at
     * least one unit of 1024. For example, 2560 / 1024 = 2.5 prints as 2.5, and 3000 / 1024 =
     * 2.9296875 is rounded to 2.93.
     */
    private static final DecimalFormat DISK_SPACE_FORMATTER = new DecimalFormat(".##");
    
    /**
     * Static, so it is read once from the system property when the class loads. Setup-wizard runs
     * skip the disk-space entry, use the setup-wizard option labels and never link the home entry
     * back to a page.
     */
    private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard") ? true : false ;
    
    /**
     * Also fixed at class load. Several branches below call Boolean.getBoolean on the same
     * property again at call time instead of reading this field, so those branches see the
     * property as it is when the summary is built.
     */
    private static final boolean isConfigWizard = Boolean.getBoolean("oracle.installer.configWizard") ? true : false ;
    
    /**
     * Rebuilds the whole summary on each call. Two locals, description and stateId, are reassigned
     * just before each Variable is built, so each entry takes whatever text and state id were set
     * immediately above it. When moving a block, keep its description assignment with it, or the
     * entry inherits the previous label. Entries appear in the order they are added.
     */
    protected void buildSummary(FlowContext flowContext) {
        Application application = Application.getInstance();
        // Every bean is fetched by class and dereferenced later without a null check on most
        // paths. This covers crsBean, haHome, asmBean, autoBean and rootConfigSettings, so the
        // flow must have registered all of them before this page.
        CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        HAInstallSettings haHome = (HAInstallSettings)flowContext.getBean(HAInstallSettings.class);
        AutoUpdatesInstallSettings autoBean = (AutoUpdatesInstallSettings)flowContext.getBean(AutoUpdatesInstallSettings.class);
        ASMSettings asmBean = (ASMSettings)flowContext.getBean(ASMSettings.class);
        RootConfigurationSettings rootConfigSettings = (RootConfigurationSettings)flowContext.getBean(RootConfigurationSettings.class);

         // Test if the current install is a typical install -
        boolean isTypicalInstall = isTraversableStateId(flowContext, "QuickInstallUI");

        // Both flags are computed once from the cluster type. isAppCluster suppresses management
        // options, the cluster name, GNS and SCAN entries, and switches to the application name
        // and virtual-host entries. isExtendedCluster adds sites and appends ":site" to hub nodes
        // and failure groups.
        boolean isAppCluster = (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION) ? true : false;
        boolean isExtendedCluster = (crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED) ? true : false;

        // Scratch state id, overwritten before each use. Its value is only meaningful in the block
        // that just set it.
        String stateId = "";        
        Summary summary = Summary.getInstance();
        // The Summary is a shared instance, so it is emptied and re-titled before anything is
        // added. Rebuilding from scratch on each call relies on this.
        summary.clear();
        summary.setTitle("Summary");
        summary.setDescription(application.getName());
               
        // Build description for global settings
        String description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY", "Global settings.", new Object[0]);
        // Created here but registered with the summary only after the base, home, source, group
        // and root-method entries. Auto-update and upgrade entries are added to it later still.
        Category globalSettingsCategory = new Category("GlobalSettings", description);

        // Stays null when the config wizard runs without the setup wizard, because the block that
        // sets it is skipped. It is then passed to the isTraversableStateId checks for the base
        // and home entries as is.
        String instLocationStateId = null;
        try { 
            // Runs for a normal install (neither flag set) and for the setup wizard, whatever the
            // config flag. Only a config-wizard-only run skips the disk-space and Windows
            // service-user entries.
            if((!isConfigWizard) || (isSetupWizard)){
                String oracleHomeFolder = null;
                // A standalone configuration or standalone upgrade reads the home from the HA
                // bean; every other option reads it from the cluster bean. The page id for the
                // location entry depends on the wizard type.
                if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG || 
                    crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE
                   ) {
                    // The home directory may not exist yet, so free space is measured on the
                    // nearest ancestor that does exist. For example, if /u01/app/grid is missing
                    // and /u01/app exists, /u01/app is the one measured.
                    oracleHomeFolder = SummaryAction.getLastExistingParent(haHome.getOracleHome());
                    if (isSetupWizard) {
                        instLocationStateId = "CRSInstallLocationUI";
                    } else {
                        instLocationStateId = "InstallLocationUI";
                    }
                } else {
                    oracleHomeFolder = SummaryAction.getLastExistingParent(crsBean.getOracleHome());
                    instLocationStateId = "CRSInstallLocationUI";
                }
    
                // A typical install collects the location on the quick-install page, so this
                // overrides whichever location page was chosen above.
                if (isTypicalInstall) {
                    instLocationStateId = "QuickInstallUI";
                }
                // Disk space
                if(!isSetupWizard){
                    // Asks StageSizeInfo for the size of the "Complete" install with the home
                    // offset included. The same number is shown as the required amount.
                    boolean considerOracleHomeOffset = true;
                    long reqSpace = (StageSizeInfo.getSize("Complete", considerOracleHomeOffset));
                    long  freeSpace = PartitionInfoUnix.getPartitionFreeSpace(oracleHomeFolder);
                    // Defaults to 100 when free space does not exceed the requirement. Otherwise
                    // it is the share of free space needed, rounded. For example, 6000 required of
                    // 24000 free gives round(100.0 * 6000 / 24000) = 25. Multiplying by 100.0
                    // first keeps the division in floating point.
                    int requiredPercentage = 100;
                    if (freeSpace > reqSpace)
                        requiredPercentage = (int) Math.round((100.0 * reqSpace) / freeSpace);
    
                    // Both figures go through readableSpace, so each shows as "N MB" below 1024
                    // and as GB with up to two decimals from 1024 up.
                    String stringTotalSpace = readableSpace(freeSpace);
                    String stringReqSpace = readableSpace(reqSpace);
                    String message = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE_REQUIRED",
                                                        "required {0} available {1}",
                                                        new Object[] { stringReqSpace, stringTotalSpace });
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE", "Disk space", new Object[0]);               
                    // The entry's value is a Percentage that carries both the ratio and the
                    // formatted "required / available" message.
                    globalSettingsCategory.addVariable(new Variable("requiredPercentage",description, 
                                                                    new Percentage(requiredPercentage, message),
                                                                    isTraversableStateId(flowContext,instLocationStateId)?instLocationStateId:""));
                }
                
                // On Windows, adds the account that services will run as. The secure-option bean
                // is assumed to be registered on this platform.
                if (PlatformInfo.getInstance().isWindows()) {
                    WindowsSecureOptionSettings secureBean = (WindowsSecureOptionSettings)flowContext.getBean(WindowsSecureOptionSettings.class);
                    String serviceUserDescription = resource.getString("ORACLE_SERVICE_USER", "Oracle Home User", new Object[0]);
                    String userName = null;
                    // When the user declined to give an account, the built-in LOCALSYSTEM name is
                    // shown instead of the bean's user name.
                    if (!secureBean.isDeclineOption()) {
                        userName = secureBean.getUserName();
                    } else {
                        userName = Credentials.BuiltinUser.LOCALSYSTEM.toString();
                    }
                    if (userName != null) {
                        // In a plain install with no management repository chosen, the entry has
                        // no page link. In the config wizard, or when the management repository is
                        // selected, it links back to the secure-option page when that page can be
                        // reached.
                        if(!Boolean.getBoolean("oracle.installer.configWizard") && !(crsBean.isConfigureMgmtDBSelected())){
                            globalSettingsCategory.addVariable(new Variable("serviceUser", 
                                                                        serviceUserDescription, userName));
                        }else{
                            globalSettingsCategory.addVariable(new Variable("serviceUser", 
                                                                        serviceUserDescription, userName,
                                                                        isTraversableStateId(flowContext, "getWindowsSecureOptionDetails") ? "getWindowsSecureOptionDetails": ""));
                        }
                    } else {
                        // Covers a non-declined bean that returned a null user name. The entry
                        // still shows LOCALSYSTEM, without a page link.
                        globalSettingsCategory.addVariable(new Variable("serviceUser", 
                                                                        serviceUserDescription, Credentials.BuiltinUser.LOCALSYSTEM.toString()));
                                                
                    }
                }
            }
        
        } catch (InstallException ee) {
            //ignore
        }
        // Stay empty when the install option matches none of the cases below. The source location
        // also stays empty in the config wizard, where no source is read.
        String oracleBaseStr = "";
        String oracleHomeStr = "";
        String fromLoc = "";

        // Chooses the bean that holds base, home and product-descriptor location. Standalone
        // configuration and standalone upgrade use the HA bean; cluster configuration, both
        // software-only options and cluster upgrade use the cluster bean.
        switch (crsSetupBean.getInstallOption()) {
        case HA_CONFIG: {
            oracleBaseStr = haHome.getOracleBase();
            oracleHomeStr = haHome.getOracleHome();              
            if (!Boolean.getBoolean("oracle.installer.configWizard")) {
                fromLoc = FunctionsUtil.pathify(haHome.getProductDescriptorLocation());
            }
            break;
        }
        case CRS_CONFIG:
        case CRS_SWONLY:
        case HA_SWONLY: {
            oracleBaseStr = crsBean.getOracleBase();
            oracleHomeStr = crsBean.getOracleHome();
            if (!Boolean.getBoolean("oracle.installer.configWizard")) {
                fromLoc = FunctionsUtil.pathify(crsBean.getProductDescriptorLocation());
            }
            break;
        }
        // Upgrade is split again on the upgrade option, with the same HA-versus-cluster rule as
        // the cases above.
        case UPGRADE:
            if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE) {
                oracleBaseStr = haHome.getOracleBase();
                oracleHomeStr = haHome.getOracleHome();
                if (!Boolean.getBoolean("oracle.installer.configWizard")) {
                    fromLoc = FunctionsUtil.pathify(haHome.getProductDescriptorLocation());
                }
            } else {
                oracleBaseStr = crsBean.getOracleBase();
                oracleHomeStr = crsBean.getOracleHome();
                if (!Boolean.getBoolean("oracle.installer.configWizard")) {
                    fromLoc = FunctionsUtil.pathify(crsBean.getProductDescriptorLocation());
                }
            }
            break;
        }

        // The base entry links to the same location page as the disk-space entry, using the
        // instLocationStateId worked out above.
        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE", "Oracle Base", new Object[0]);
        Variable oracleBaseVar = new Variable("OracleBase", description, oracleBaseStr, 
                        (isTraversableStateId(flowContext, instLocationStateId)) ? instLocationStateId : "");

        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME", "Oracle Home", new Object[0]);
        // In the setup wizard the home entry never links back. In other runs it links like the
        // base entry.
        Variable oracleHomevar = new Variable("OracleHome", description, oracleHomeStr,
                (isSetupWizard) ? "" : ((isTraversableStateId(flowContext, instLocationStateId)) ? instLocationStateId : ""));
        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_SOURCE_LOC", "Source location", new Object[0]);
        // Built without a state id, and only added to the category later when neither wizard flag
        // is set.
        Variable sourceVar = new Variable("Source", description, fromLoc);

        Variable groupsVar = null;
        // Privileged groups exist only off Windows, so groupsVar stays null on Windows and is
        // skipped when the global entries are added.
        if (!PlatformInfo.getInstance().isWindows()) {
            StringBuffer groups = new StringBuffer();
            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_PRIVILEGED_GROUPS",
                                             "Privileged Operating System Groups", new Object[0]);
            String asmoper = asmBean.getOperGroupNameUsed();
            String asmdba = asmBean.getDbaGroupNameUsed();
            String asmadmin = asmBean.getSysasmOSGroup();
            // Each non-empty group is written as " name (role),". Empty or null names are left
            // out, so any subset of the three can appear.
            if (asmdba != null && asmdba.length() > 0) {
                groups.append(" ");
                groups.append(asmdba);
                groups.append(" (" + PrivilegedOSGroup.Privilege.SYSDBA.getOSLevelRole() + ")");
                groups.append(",");
            }

            if (asmoper != null && asmoper.length() > 0) {
                groups.append(" ");
                groups.append(asmoper);
                groups.append(" (" + PrivilegedOSGroup.Privilege.SYSOPER.getOSLevelRole() + ")");
                groups.append(",");
            }
            
            if (asmadmin != null && asmadmin.length() > 0) {
                groups.append(" ");
                groups.append(asmadmin);
                groups.append(" (" + PrivilegedOSGroup.Privilege.SYSASM.getOSLevelRole() + ")");
                groups.append(",");
            }
            // Removes the trailing comma, then the leading space. For example, " g1 (R1), g3
            // (R3)," becomes "g1 (R1), g3 (R3)". The inner spaces after commas stay because each
            // group adds its own leading space. With no groups, nothing is shown.
            if (groups.length() > 0) {
                groups.deleteCharAt(groups.length() - 1);
                groups.deleteCharAt(0);

                // A typical install collects groups on the quick-install page; otherwise the link
                // goes to the privileged-groups page.
                stateId = isTypicalInstall ? "QuickInstallUI"
                                           : "getPrivilegedOSGroups";
                groupsVar = new Variable("PrivilegedGroups", description, groups.toString(),
                                    (isTraversableStateId(flowContext, stateId)) ? stateId : "");
            }
        }
        
        // Install option 
        if(!isSetupWizard && !isConfigWizard)
            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_INSTALL_OPTION", "Install Option", new Object[0]);
            else{
                // Both wizard modes label this entry as a configuration option rather than an
                // install option.
                description = resource.getString("INSTALL_CRS_WIZARD_SUMMARY_DLG_INSTALL_OPTION", "Config Option", new Object[0]);
            }
        // installOptionTemp is filled by one of the two switches below. It stays null only if the
        // option matches no case.
        CRSSetupBean.InstallOption option = crsSetupBean.getInstallOption();
        String installOptionTemp = null;
        String installOption = null;
        // The setup-wizard texts carry '&' markers, as their defaults show, and software-only
        // covers both the cluster and standalone variants.
        if(isSetupWizard){
            switch (option) {
                case HA_CONFIG: {
                    installOptionTemp = resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING",
                            "Configure Grid Infrastructure for a &Standalone Server", new Object[0]);
                    break;
                }
                case CRS_CONFIG:
                {
                    installOptionTemp = resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING",
                            "Configure Grid Infrastructure for a New &Cluster", new Object[0]);
                    break;
                }
                case CRS_SWONLY:
                case HA_SWONLY:
                {
                    installOptionTemp = resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING",
                            "Set Up Software &Only", new Object[0]);
                    break;
                }
    
                case UPGRADE:
                    installOptionTemp = resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING",
                            "&Upgrade Grid Infrastructure or Automatic Storage Management", new Object[0]);
                    break;
                    
            }
        }else{
            // Outside the setup wizard the text depends on the config-wizard property at call
            // time. Configure-only wording is used there, and install-and-configure wording in a
            // normal run.
            switch (option) {
            case HA_CONFIG: {
                if(Boolean.getBoolean("oracle.installer.configWizard")){
                    installOptionTemp = resource.getString("CRS_INSTOPT_OPT2_CONFIG_HEADING",
                            "Configure Grid Infrastructure for a Stand-Alone Server", new Object[0]);                
                }else{
                    installOptionTemp = resource.getString("CRS_INSTOPT_OPT2_HEADING",
                            "Install and Configure Grid Infrastructure for a Stand-Alone Server", new Object[0]);                
                }
                break;
            }
            case CRS_CONFIG:
            {
                if(Boolean.getBoolean("oracle.installer.configWizard")){
                    installOptionTemp = resource.getString("CRS_INSTOPT_OPT1_CONFIG_HEADING",
                            "Configure Grid Infrastructure for a New Cluster", new Object[0]);                
                }else{
                    installOptionTemp = resource.getString("CRS_INSTOPT_OPT1_HEADING",
                            "Install and Configure Grid Infrastructure for a Cluster", new Object[0]);
                }
                break;
            }
            // In the config wizard, cluster software-only reuses the setup-wizard label key. Its
            // default text also carries an '&' marker, which the call below handles.
            case CRS_SWONLY:
            {
                if(Boolean.getBoolean("oracle.installer.configWizard")){
                    installOptionTemp = resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING",
                            "Set Up Software &Only", new Object[0]);
                }else{
                    installOptionTemp = resource.getString("CRS_INSTOPT_OPT4_HEADING",
                            "Install Grid Infrastructure Software Only", new Object[0]);
                }
                break;
            }
            case HA_SWONLY:
            {
                installOptionTemp = resource.getString("CRS_INSTOPT_OPT5_HEADING",
                        "Install Grid Infrastructure Software Only for a Stand-Alone Server", new Object[0]);
                break;
            }

            case UPGRADE:
                installOptionTemp = resource.getString("CRS_INSTOPT_OPT3_HEADING",
                        "Upgrade Grid Infrastructure or Automatic Storage Management", new Object[0]);
                break;
            }
        }
        // Every chosen label goes through getTextWithoutMnemonics before display, so '&' markers
        // in texts such as the setup-wizard defaults are handled in one place for all branches.
        installOption = SwingUtils.getTextWithoutMnemonics(installOptionTemp);
        Variable installOptionVar = new Variable("installOption", description, installOption,
                                                 (isTraversableStateId(flowContext,
                                                                       "InstallOptionsUI")) ? "InstallOptionsUI" :
                                                 "");
        // Fixes the order at the top of the global category: option, base, home, then source and
        // groups when present.
        globalSettingsCategory.addVariable(installOptionVar);
        globalSettingsCategory.addVariable(oracleBaseVar);
        globalSettingsCategory.addVariable(oracleHomevar);
        // The source location appears only in a normal install; in both wizards it is left out.
        if(!isSetupWizard && !Boolean.getBoolean("oracle.installer.configWizard")){
           globalSettingsCategory.addVariable(sourceVar);
        }
        if (groupsVar != null) {
            globalSettingsCategory.addVariable(groupsVar);            
        }
       
       // Shown only when a root configuration method was chosen. The method value itself is the
       // lookup key in the common label bundle, so each method needs a matching entry there.
       if (rootConfigSettings.getConfigMethod() != null) {
           Resource res = 
           Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID");
           description = res.getString("ROOT_CONFIGURATION_METHOD_DESC", "Root configuration method option", new Object[0]);
           String val  = res.getString(rootConfigSettings.getConfigMethod(), new Object[0]);
           
           final Variable rootConfigVar = 
               new Variable("RootConfigurationMethod", description, val, 
                   (isTraversableStateId(flowContext, "RootConfigurationMethodUI")) ? 
                       "RootConfigurationMethodUI" : "");     
           globalSettingsCategory.addVariable(rootConfigVar); 
       }
    
        summary.addCategory(globalSettingsCategory);

       // Build description for software updates settings
       { 
           // The download type is required as well as the apply flag. The displayed value is
           // looked up with the download type as key in the auto-update bundle.
           PatchDownloadType downloadType = autoBean.getDownloadType();
           if (autoBean.isApplyUpdates() && downloadType != null) {
               Application app = Application.getInstance();
               Resource r = app.getResource("oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID");
               description = r.getString("AUTO_UPDATES_OPTION_DESC", "Software updates option", new Object[0]);
               String value = r.getString(autoBean.getDownloadType(), new Object[0]);
               Variable autoUpdatesOptionsVar = new Variable("AutoUpdatesOption", description, value,
                               (isTraversableStateId(flowContext, "AutoUpdatesOptionsUI")) ? "AutoUpdatesOptionsUI" : "");
               globalSettingsCategory.addVariable(autoUpdatesOptionsVar);
               // Only pre-downloaded updates add their folder. Both entries link to the
               // auto-updates page when it can be reached.
               if (autoBean.getDownloadType() == PatchDownloadType.OFFLINE_UPDATES) {
                   description = r.getString("AUTO_UPDATES_DOWNLOAD_LOC", "Pre-downloaded software updates location",
                                             new Object[0]);
                   Variable autoUpdatesLoc =
                       new Variable("AutoUpdatesDownloadLoc", description, autoBean.getPatchDownloadLocation(), 
                                    (isTraversableStateId(flowContext, "AutoUpdatesOptionsUI")) ? 
                                        "AutoUpdatesOptionsUI" : "");
                   globalSettingsCategory.addVariable(autoUpdatesLoc);
               }
           }
       }
    
    
    
        //Build description for inventory details
        if (!InventoryInfo.getInstance().isInventoryExist()) {
            // Inventory details are added only when no central inventory exists yet, since only
            // then did the user pick one.
            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_CATEGORY", "Inventory information", new Object[0]);
            Category inventoryDetail = new Category("inventoryDetail", description);

            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_LOCATION", "Inventory location", new Object[0]);
            Variable invLoc =
                new Variable("invLoc", description, crsSetupBean.getCentralInventory().getInventoryLocation(),
                             (isTraversableStateId(flowContext, "inventory")) ?
                             "inventory" : "");
            inventoryDetail.addVariable(invLoc);
            // The inventory group owner is shown only off Windows. Both inventory entries link to
            // the same "inventory" page.
            if (!PlatformInfo.getInstance().isWindows()) {               
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_OPER_GROUP", "Unix inventory group", new Object[0]);
                Variable groupVarOper =
                    new Variable("oper", description, crsSetupBean.getCentralInventory().getGroupOwnership(),
                                 (isTraversableStateId(flowContext, "inventory")) ?
                                 "inventory" : "");
                inventoryDetail.addVariable(groupVarOper);
            }
            summary.addCategory(inventoryDetail);
        }
       
        // Build description for Management Options
        if (!isAppCluster && crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.CRS_SWONLY && 
               crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.HA_SWONLY && 
               PreferenceHelper.getProperty("oracle.install.crs.enableManagementOptions") != null && 
               PreferenceHelper.getProperty("oracle.install.crs.enableManagementOptions").equals("true")) {
           // Skipped for application clusters and both software-only options. The preference must
           // hold the exact string "true"; anything else, or no value, hides the category.
           CloudControlSettings omsSettings = crsSetupBean.getCloudControlSettings();

           // Nothing is shown until a management option has been chosen on the settings object.
           if (omsSettings != null && omsSettings.getManagementOption() != null) {
               stateId =
                   (isTraversableStateId(flowContext, "ManagementOptions")) ? "ManagementOptions" : "";
               description = resource.getString("SUMMARY_MANAGE_METHOD_CATEGORY", "Management information*", new Object[0]);
               Category omsCategory = new Category("omsSettings", description);
               description = resource.getString("SUMMARY_MANAGE_METHOD_LBL", "Management method*", new Object[0]);
               // Any option other than CLOUD_CONTROL is labelled with the "None" text.
               String sCloudControlText = omsSettings.getManagementOption() == 
                   CloudControlSettings.ManagementOption.CLOUD_CONTROL ?
                   resource.getString("SUMMARY_MANAGE_METHOD_CC_TEXT", "Cloud Control*", new Object[0]) : 
                   resource.getString("SUMMARY_MANAGE_METHOD_NONE_TEXT", "None*", new Object[0]);
            
               Variable omsOption = new Variable("omsOption", description, sCloudControlText, stateId);
               omsCategory.addVariable(omsOption);
            
               // Host, port and admin user are added only for CLOUD_CONTROL. All share one state
               // id computed once above, so they link to the same page.
               if (omsSettings.getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
                   description = resource.getString("SUMMARY_OMS_HOST", "OMS host*", new Object[0]);
                   Variable omsHost = new Variable("omsHost", description, omsSettings.getOMSHost(), 
                                                   stateId);
                   omsCategory.addVariable(omsHost);
               
                   description = resource.getString("SUMMARY_OMS_PORT", "OMS port*", new Object[0]);
                   Variable omsPort = 
                       new Variable("omsPort", description, Integer.toString(omsSettings.getOMSPort()), stateId);
                   omsCategory.addVariable(omsPort);
               
                   description = resource.getString("SUMMARY_EM_ADMIN_USER", "EM admin username*", new Object[0]);
                   Variable emAdminUsername = 
                       new Variable("emAdminUsername", description, omsSettings.getEMAdminUser(), stateId);
                   omsCategory.addVariable(emAdminUsername);
               }
          
               summary.addCategory(omsCategory);
           }                
        }   

        // Build Summary for Software only Install

        if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY) {
            // Remote nodes are gathered only to decide whether the node list is worth showing. A
            // null settings object, a null cluster config or an empty node list leaves remoteNodes
            // empty.
            List<String> nodes = null;
            List<String> remoteNodes = new ArrayList<String>();
            if (crsSetupBean != null) {
                if (crsSetupBean.getCrsInstallSettings() != null) {
                    if (crsSetupBean.getCrsInstallSettings().getClusterConfig() != null) {
                        nodes = crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
                        if (nodes != null && (!nodes.isEmpty())) {
                            for (String node : nodes) {
                                // MachineInfo.isLocalHost filters out this machine, so a
                                // single-node software-only install shows no cluster category.
                                if (!MachineInfo.getInstance().isLocalHost(node)) {
                                    remoteNodes.add(node);
                                }
                            }
                        }
                    }
                }
            }
            // The displayed list is the full public node list from crsBean, the local node
            // included. The filtered list only gates whether the category appears.
            if (!remoteNodes.isEmpty()) {
                //Build description for basic node information
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY",
                                                 "Grid Infrastructure Settings", new Object[0]);
                Category clusterInfoCategory = new Category("ClusterInfo", description);
                summary.addCategory(clusterInfoCategory);
                // getPublicNodeNames is called with false here, the same argument as in the
                // remote-node check above.
                List<String> arlNodes = crsBean.getClusterConfig().getPublicNodeNames(false);
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Nodes", new Object[0]);
                stateId =
                    isTypicalInstall ? "ClusterInfoUI" : "CRSNodeInformationUI";
                Variable nodeList =
                    new Variable("nodeList", description, arlNodes,
                                 (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                clusterInfoCategory.addVariable(nodeList);
            }
        }
    
         // Build Summary for Configure Option (create new cluster)
        if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) {
            //Build description for basic node information
            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY",
                                             "Grid Infrastructure Settings", new Object[0]);
            // The category is registered first and filled afterwards. Every entry below this point
            // up to the storage blocks lands in it.
            Category clusterInfoCategory = new Category("ClusterInfo", description);
            summary.addCategory(clusterInfoCategory);
                        
            //Cluster Type 
            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_TYPE", "Cluster Configuration", new Object[0]);
            // getClusterTypeDescription returns an empty string when the cluster class, or a
            // member cluster's type, is null.
            String clusterDesc = getClusterTypeDescription(crsBean);
            Variable clusterTypeVar = new Variable("clusterType", description, clusterDesc, 
                                                    (isTraversableStateId(flowContext, "ClusterTypeUI")) ? "ClusterTypeUI" : "");
            clusterInfoCategory.addVariable(clusterTypeVar);
            
            // Member Cluster Manifest file
            if (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.MEMBER) {
                // Only member clusters show the manifest file, linked to the credentials-file
                // page.
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_MEMBER_CLUSTER_DATA_FILE",
                                                 "Member Cluster Manifest File", new Object[0]);
                Variable mcDataFile = new Variable("mcDataFile", description, crsBean.getRemoteGIMRDataFileLoc(), 
                                                    (isTraversableStateId(flowContext, "ServicesCredFileUI")) ? "ServicesCredFileUI" : "");
                clusterInfoCategory.addVariable(mcDataFile);
            }
            
            //Cluster Name (if not App cluster)
            if (!isAppCluster) {
                // Application clusters show their name later under the application heading, so the
                // general cluster name is skipped for them.
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Cluster Name", new Object[0]);
                stateId = isTypicalInstall ? "ClusterInfoUI" : "GridPlugPlayInfoUI";
                Variable clusterNameVar =
                    new Variable("clusterName", description, crsBean.getClusterName(),
                                 (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                clusterInfoCategory.addVariable(clusterNameVar);
            }
            
            //Cluster Nodes (if App cluster)
            if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION) {
                // Only application clusters list nodes here. Other cluster types show hub and leaf
                // nodes below instead.
                List<String> arlNodes = crsBean.getClusterConfig().getPublicNodeNames(false);
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Nodes", new Object[0]);
                stateId =
                        isTypicalInstall ? "ClusterInfoUI" : "CRSNodeInformationUI";
                Variable nodeList =
                    new Variable("nodeList", description, arlNodes,
                                 (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                clusterInfoCategory.addVariable(nodeList);            
            }

            //Sites (if Extended cluster)
            if (isExtendedCluster) {
                // Extended clusters list their sites and link back to the cluster-type page where
                // the sites were entered.
                List<String> sites = crsBean.getSites();
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_SITES", "Sites", new Object[0]);
                Variable sitesList = new Variable("sitesList", description, sites, 
                                                    (isTraversableStateId(flowContext, "ClusterTypeUI")) ? "ClusterTypeUI" : "");
                clusterInfoCategory.addVariable(sitesList);
            }
            
            // Hub/Leaf Nodes (if flex cluster/ or extended cluster)
            if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.BIG || isExtendedCluster) {
                // Hub, leaf and auto node names are gathered into comma-terminated strings by node
                // type. Nodes with a null type, or any other type, are left out.
                List<ClusterNode> clusterNodes = crsBean.getClusterConfig().getClusterNodes();
                String hubNodes = "";
                String rimNodes = "";
                String autoNodes = "";
                
                if (clusterNodes != null && clusterNodes.size() > 0) {
                    // Any node that is not a SingleClusterNode is cast to MultiClusterNode, so the
                    // list may only hold these two kinds.
                    for (ClusterNode n : clusterNodes) {
                        if (n instanceof SingleClusterNode) {
                                          if(n.getNodeType() != null && 
                                             n.getNodeType() == ClusterNode.NodeType.HUB) {
                                            // For an extended cluster each single hub node is
                                            // written as name:site. For example, two hubs give
                                            // "n1:siteA,n2:siteB,". Leaf and auto nodes, and
                                            // multi-node hubs, never get a site.
                                            hubNodes += ((SingleClusterNode)n).getPublicNodeName(false)+(isExtendedCluster?":"+((SingleClusterNode)n).getSite()+",":",");
                                          }
                                          else if(n.getNodeType() != null && 
                                                  n.getNodeType() == ClusterNode.NodeType.RIM) {
                                            rimNodes += ((SingleClusterNode)n).getPublicNodeName(false) + ",";
                                          }
                                          else if(n.getNodeType() != null && 
                                                  n.getNodeType() == ClusterNode.NodeType.AUTO) {
                                            autoNodes += ((SingleClusterNode)n).getPublicNodeName(false)+",";
                                          }
                        }
                        else {
                        if(n.getNodeType() != null && 
                           n.getNodeType() == ClusterNode.NodeType.HUB) {
                            hubNodes += ((MultiClusterNode)n).getPublicNodeName()+",";
                        }
                        else if(n.getNodeType() != null && 
                                n.getNodeType() == ClusterNode.NodeType.RIM) {
                            rimNodes += ((MultiClusterNode)n).getPublicNodeName()+",";
                        }
                        else if(n.getNodeType() != null && 
                                n.getNodeType() == ClusterNode.NodeType.AUTO) {
                            autoNodes += ((MultiClusterNode)n).getPublicNodeName()+",";
                          }
                        }
                    }                    
                }
                // Drops the final comma, so "n1,n2," is shown as "n1,n2". An empty string means no
                // entry.
                if (hubNodes.length() > 0) {
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_HUB_NODES", "Hub node(s)", new Object[0]);
                    Variable hubNodeVar =
                        new Variable("hubNodes", description,
                                     hubNodes.substring(0, hubNodes.length() - 1),
                                     (isTraversableStateId(flowContext, "CRSNodeInformationUI")) ?
                                     "CRSNodeInformationUI" : "");
                    clusterInfoCategory.addVariable(hubNodeVar);
                }
                if (rimNodes.length() > 0) {
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_RIM_NODES", "Leaf node(s)", new Object[0]);
                    Variable rimNodeVar =
                        new Variable("rimNodes", description,
                                     rimNodes.substring(0, rimNodes.length() - 1),
                                     (isTraversableStateId(flowContext, "CRSNodeInformationUI")) ?
                                     "CRSNodeInformationUI" : "");
                    clusterInfoCategory.addVariable(rimNodeVar);
                }
                // auto big cluster
                if (crsBean.isAutoBigClusterConfigSelected()){
                    // Auto nodes and the target hub size are shown only when automatic big-cluster
                    // configuration is selected. Auto nodes gathered otherwise are dropped.
                    if (autoNodes.length() > 0) {
                        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_AUTO_NODES", "Auto Node(s)", new Object[0]);
                        Variable autoNodeVar =
                            new Variable("autoNodes", description,
                                autoNodes.substring(0, autoNodes.length() - 1),
                                (isTraversableStateId(flowContext, "CRSNodeInformationUI")) ?
                                "CRSNodeInformationUI" : "");
                        clusterInfoCategory.addVariable(autoNodeVar);
                    }
                    // The target hub size is always shown in this mode, even when no auto nodes
                    // were found.
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_TARGET_HUB_SIZE", "Target Hub size",
                                                     new Object[0]);
                    Variable targetHubSizeVar =
                        new Variable("targetHubSize", description,
                            Integer.valueOf(crsBean.getTargetHubSize()),
                            (isTraversableStateId(flowContext, "CRSNodeInformationUI")) ?
                            "CRSNodeInformationUI" : "");
                    clusterInfoCategory.addVariable(targetHubSizeVar);
                }
            }
            
            //GNS 
            if (!isAppCluster && crsBean.getConfigureGNS()) {
                //New GNS
                if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.CREATE_NEW_GNS) {
                    //Gns Sub domain
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SUB_DOMAIN", "GNS Sub Domain",
                                                     new Object[0]);
                    // A new GNS shows its sub domain, a fixed "New GNS" type and its VIP address.
                    // Only the type entry has no page link.
                    Variable gnsSubDomainVar =
                        new Variable("gnsSubDomain", description, crsBean.getGNSDomain(),
                                     (isTraversableStateId(flowContext, "GridPlugPlayInfoUI")) ?
                                     "GridPlugPlayInfoUI" : "");
                    clusterInfoCategory.addVariable(gnsSubDomainVar);
                    //Gns Creation type
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE", "GNS Type", new Object[0]);
                    // A fixed label with no page link. The distinct ids gnsType1 and gnsType2 tell
                    // the two GNS kinds apart.
                    Variable gnsType =
                        new Variable("gnsType1", description, 
                                     resource.getString("INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_NEW", "New GNS", new Object[0]));
                    clusterInfoCategory.addVariable(gnsType);
                    
                    //Gns VIP Address
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS", "GNS VIP Address",
                                                     new Object[0]);
                    Variable gnsVIPVar =
                        new Variable("gnsVIP", description, crsBean.getGNSIPAddress(), 
                                     (isTraversableStateId(flowContext, "GridPlugPlayInfoUI")) ?
                                     "GridPlugPlayInfoUI" : "");
                    clusterInfoCategory.addVariable(gnsVIPVar);
                }

                // Not an else of the check above, so it depends only on the option being
                // USE_SHARED_GNS. It shows the sub domain read from the client data file, the type
                // and, for non-member clusters, the file path.
                if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.USE_SHARED_GNS) {
                    
                    // The sub domain is not stored on the bean. It is computed by WrapfileUtil
                    // from the client data file for this cluster name.
                    try {
                      //Gns Sub domain
                     description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SERVER_SUB_DOMAIN",
                                                      "GNS Server Subdomain", new Object[0]);
                     String gnsSubDomainAssociatedStateId =
                                            (isTraversableStateId(flowContext, "GridPlugPlayInfoUI")) ? "GridPlugPlayInfoUI" : "";
                     // A member cluster's sub-domain entry never links back, even when the
                     // plug-and-play page can be reached.
                     if(crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.MEMBER){
                         gnsSubDomainAssociatedStateId = "";
                     }
                     Variable gnsSubDomainVar =
                            new Variable("gnsSubDomain", description, 
                                         WrapfileUtil.getInstance().getGNSWrapfileObj(crsBean.getGNSClientDataFileLoc()).getGNSServerDiscoveryAddress(crsBean.getClusterName()), gnsSubDomainAssociatedStateId);
                        clusterInfoCategory.addVariable(gnsSubDomainVar);
                        } catch (InstallException ie) {
                            // On failure the sub-domain entry is omitted, the error is logged and
                            // passed to ExceptionManager, and the type and file entries are still
                            // added.
                            logger.log(Level.WARNING, "Unable to get the GNS server discovery address", ie);
                            ExceptionManager.handle(ie);
                        }
                    //Gns Creation type
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE", "GNS Type", new Object[0]);
                    Variable gnsType =
                        new Variable("gnsType2", description, 
                                     resource.getString("INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_SHARED", "Shared GNS",
                                                        new Object[0]));
                    clusterInfoCategory.addVariable(gnsType);
                                                            
                    //Gns client data file
                    if(crsBean.getClusterClass() != CRSInstallSettings.ClusterClass.MEMBER){
                         // Member clusters take GNS data from their manifest, so the client data
                         // file entry is omitted for them.
                         description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_GNS_CLIENT_DATA_FILE",
                                                          "GNS Client Data File", new Object[0]);
                         Variable gnsClientData =
                             new Variable("gnsClient", description, 
                                          crsBean.getGNSClientDataFileLoc(), (isTraversableStateId(flowContext, "GridPlugPlayInfoUI")) ?
                                                       "GridPlugPlayInfoUI" : "");
                         clusterInfoCategory.addVariable(gnsClientData);
                    }
                }
                
            }
          
            // Application clusters show their name and optional virtual host name, both linked to
            // the application VIP page. All other types show the SCAN name and port.
            if (isAppCluster) {
                // Application Cluster Nodes/Name and Virtual Host Name
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_NAME", "Application Cluster Name",
                                                 new Object[0]);
                stateId = "ApplicationVIPUI";
                Variable appClusterName = new Variable("clusterName", description, crsBean.getClusterName(), 
                                                       (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                clusterInfoCategory.addVariable(appClusterName);               

               
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_VIRTUAL_HOSTNAME",
                                                 "Application Virtual Hostname", new Object[0]);
                // A null or empty virtual host name adds no entry.
                String applicationVip = crsBean.getApplicationVIP();
                if ((applicationVip != null) && (applicationVip.length() > 0)) {
                    Variable appVirtualHost =
                        new Variable("virtualHostname", description, applicationVip, 
                                     (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                    clusterInfoCategory.addVariable(appVirtualHost);
                }               
            }          
            else {     
                // Non-app cluster - SCAN name and port
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME", "SCAN Name", new Object[0]);
                // One state id serves both SCAN entries: the quick cluster-info page for a typical
                // install, otherwise the plug-and-play page.
                stateId = isTypicalInstall ? "ClusterInfoUI" : "GridPlugPlayInfoUI";
                Variable scanNameVar =
                    new Variable("scanName", description, crsBean.getSCANName(),
                                 (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                clusterInfoCategory.addVariable(scanNameVar);

                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "SCAN Port", new Object[0]);
                // The port is an int turned into text.
                Variable scanPortVar =
                    new Variable("scanPort", description,
                                 new Integer(crsBean.getSCANPortNumber()).toString(), 
                                 (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                clusterInfoCategory.addVariable(scanPortVar);
            }

            //Network Interfaces
            String strPubInt = "";
            // Comma-terminated name lists, one per interface-type code. Each is trimmed and shown
            // only if non-empty.
            String strPriInt = "";
            String strAsmInt = "";
            String strAsmPriInt = "";
            // A null interface list is treated as empty, so no interface entries appear.
            String[] strInterface  = crsBean.getIntrList();
            if(strInterface == null){
                strInterface = new String[0];
            }
            for(int i=0 ; i<strInterface.length ; i++){
                // Each entry is slash-separated with the name first and the type code third. For
                // example, "eth0/subnet/1" yields name eth0 and code "1", which goes to the Public
                // list. An entry with fewer than three fields would throw an out-of-bounds error
                // here.
                String[] strInt = strInterface[i].split("/");
                if(strInt[2].equals("1")){
                    strPubInt = strPubInt + strInt[0] + ",";
                }
                if(strInt[2].equals("2")){
                    strPriInt = strPriInt + strInt[0] + ",";                
                }
                if(strInt[2].equals("4")){
                    strAsmInt = strAsmInt + strInt[0] + ",";
                }
                if(strInt[2].equals("5")){
                    strAsmPriInt = strAsmPriInt + strInt[0] + ",";
                }
            }
            // Drops the trailing comma before display, so "eth0,eth1," becomes "eth0,eth1". Public
            // and private entries link to the quick page in a typical install.
            if( strPubInt.length() > 0 ){
                strPubInt = strPubInt.substring(0, strPubInt.length()-1);
                description = resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "Public", new Object[0]) +" " + 
                              resource.getString("INSTALL_CRS_NW_INTERFACE", "Interface(s)", new Object[0]);
                stateId = isTypicalInstall ? "ClusterInfoUI" : "NetworkInterfaceUI";
                Variable pubIntVar =
                    new Variable("publicInterface", description, strPubInt,
                                (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                clusterInfoCategory.addVariable(pubIntVar);
            }
            if( strPriInt.length() > 0 ){
                strPriInt = strPriInt.substring(0, strPriInt.length()-1);
                description = resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Private", new Object[0]) +" "+
                              resource.getString("INSTALL_CRS_NW_INTERFACE", "Interface(s)", new Object[0]);
                stateId = isTypicalInstall ? "ClusterInfoUI" : "NetworkInterfaceUI";
                Variable priIntVar =
                    new Variable("privateInterface", description, strPriInt,
                                (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                clusterInfoCategory.addVariable(priIntVar);
            }
            if( strAsmInt.length() > 0 ){
                strAsmInt = strAsmInt.substring(0, strAsmInt.length()-1);
                description = resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_ASM", "ASM", new Object[0]) +" "+
                              resource.getString("INSTALL_CRS_NW_INTERFACE", "Interface(s)", new Object[0]);
                // The two ASM interface entries always link to the interface page, even in a
                // typical install.
                Variable asmIntVar =
                    new Variable("asmInterface", description, strAsmInt,
                                (isTraversableStateId(flowContext, "NetworkInterfaceUI")) ? "NetworkInterfaceUI" : "");
                clusterInfoCategory.addVariable(asmIntVar);
            }     
            if( strAsmPriInt.length() > 0 ){
                strAsmPriInt = strAsmPriInt.substring(0, strAsmPriInt.length()-1);
                description = resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_ASMPRIVATE", "ASM & Private", new Object[0]) +" "+
                              resource.getString("INSTALL_CRS_NW_INTERFACE", "Interface(s)", new Object[0]);
                Variable asmPriIntVar =
                    new Variable("asmPrivateInterface", description, strAsmPriInt,
                                (isTraversableStateId(flowContext, "NetworkInterfaceUI")) ?
                                "NetworkInterfaceUI" : "");
                clusterInfoCategory.addVariable(asmPriIntVar);
            }
            
            //Management Repository Option
            if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.BIG && 
                PreferenceHelper.getProperty("oracle.install.mgmtDB") != null &&
                PreferenceHelper.getProperty("oracle.install.mgmtDB").equals("true")) {
                // Only big clusters with the management-DB preference set to "true" qualify. The
                // yes/no choice is shown only when another preference asks the user, and the
                // repository type only when remote GIMR is enabled.
                if ((PreferenceHelper.getProperty("oracle.install.mgmtDB.askUserChoice") != null) && 
                    PreferenceHelper.getProperty("oracle.install.mgmtDB.askUserChoice").equals("true")) {
 
                    description = resource.getString("INSTALL_CRS_MANAGEMENT_DB_SELECTED",
                                                     "Configure Grid Infrastructure Management Repository", new Object[0]);
                    Variable mgmtVar = new Variable("MgmtDB", description, 
                                                    Boolean.valueOf(crsBean.isConfigureMgmtDBSelected()), 
                                                   (isTraversableStateId(flowContext, "MgmtDBGUI")) ?
                                                   "MgmtDBGUI" : "");
                    clusterInfoCategory.addVariable(mgmtVar);
                }
                //show the GIMRType
                if (PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR") != null && 
                    PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR").equals("true")) {
                    // The type entries never link back. A GIMR option that is neither LOCAL nor
                    // REMOTE adds nothing.
                    if (crsBean.getGIMROption() == CRSInstallSettings.GIMROption.LOCAL) { 
                        description = resource.getString("INSTALL_CRS_SUMMARY_GIMR_TYPE",
                                                         "Grid Infrastructure Management Repository Type", new Object[0]);
                        Variable gimrLocalVar =
                            new Variable("gimrType1", description,
                            resource.getString("INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL", "Local", new Object[0]), "");
                        clusterInfoCategory.addVariable(gimrLocalVar);                    
                    }
                    else if (crsBean.getGIMROption() == CRSInstallSettings.GIMROption.REMOTE) {
                        description = resource.getString("INSTALL_CRS_GIMR_TYPE",
                                                         "Grid Infrastructure Management Repository Type", new Object[0]);
                        Variable gimrRemoteVar =
                             new Variable("gimrType1", description,
                             resource.getString("INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE", "Remote", new Object[0]), "");
                        clusterInfoCategory.addVariable(gimrRemoteVar);  
                    }
             
                }
            }   
            // Needs the preference parsed as true. Inside this new-cluster block the install
            // option is CRS_CONFIG, so the option clause holds whenever the preference does.
            if (Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.nodeListenerUser")) &&
                (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG ||
                 (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
                  crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE)
                 )
                ) {
                description = resource.getString("INSTALL_CRS_NODE_LISTENER_USER", "Node Listener User", new Object[0]);
                Variable listenerUser  =  new Variable("ListenerUser", description, crsBean.getNodeListenerUser(),
                            (isTraversableStateId(flowContext,"getPrivilegedOSGroups"))?"getPrivilegedOSGroups":"");
                // In the config wizard the entry is rebuilt to link to the node-listener page
                // instead of the privileged-groups page.
                if(Boolean.getBoolean("oracle.installer.configWizard")){
                    listenerUser  =  new Variable("ListenerUser", description, crsBean.getNodeListenerUser(),
                                                (isTraversableStateId(flowContext,"NodeListenerUI"))?"NodeListenerUI":"");
                }
               clusterInfoCategory.addVariable(listenerUser);    
            }
            
            // Shown only for domain-class clusters with the RHP preference set to "true". It links
            // to the GIMR data disk-group page.
            if (PreferenceHelper.getProperty("oracle.install.crs.enableRHPServer") != null &&
                PreferenceHelper.getProperty("oracle.install.crs.enableRHPServer").equals("true") &&
                crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN) {
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_RHPS_SELECTED",
                                                 "Configure Rapid Home Provisioning Server*", new Object[0]);
                Variable rhpsVar = 
                    new Variable("rhps", description, 
                        Boolean.valueOf(crsBean.isConfigureRHPS()),
                        (isTraversableStateId(flowContext, "CreateGIMRDataDiskGroup")) ?
                        "CreateGIMRDataDiskGroup" : "");
                clusterInfoCategory.addVariable(rhpsVar);
            }
            
           

            //Build description for configuration settings for Shared Storage Option
            if (crsBean.getStorageOption() == 4) {
                // The comment above marks storage option 4 as shared storage. Its category lists
                // OCR and voting-disk redundancy and their locations.
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY",
                                                 "Storage Information", new Object[0]);
                Category storageInfoCategory = new Category("StorageInfo", description);
                summary.addCategory(storageInfoCategory);

                //Storage Type
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Storage Type", new Object[0]);
                String strMessage = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_SHARED", "Shared File",
                                                       new Object[0]);
                stateId = isTypicalInstall ? "QuickInstallUI" : "StorageOptionUI";
                Variable storageTypeVar =
                    new Variable("storageType", description, strMessage,
                                 (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                storageInfoCategory.addVariable(storageTypeVar);

                //OCR Redundancy
                if (crsBean.getOCRRedundancy() == 2) {
                    // Redundancy value 2 is labelled Normal Redundancy and reads three locations,
                    // so getOCRLocations must hold at least three entries. Value 1 reads only the
                    // first entry; any other value adds no OCR entries.
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "OCR Redundancy",
                                                     new Object[0]);
                    strMessage = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Normal Redundancy",
                                                    new Object[0]);
                    Variable ocrRedundancyVar =
                        new Variable("ocrRedundancy", description, strMessage,
                                     (isTraversableStateId(flowContext, "OCRStorageUI")) ?
                                     "OCRStorageUI" : "");
                    storageInfoCategory.addVariable(ocrRedundancyVar);

                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "OCR Location",
                                                     new Object[0]);
                    // The three location entries share one label and differ only by id
                    // (ocrLocation1 to 3) and list index.
                    Variable ocrLoc1Var =
                        new Variable("ocrLocation1", description, crsBean.getOCRLocations().get(0), 
                                     (isTraversableStateId(flowContext, "OCRStorageUI")) ?
                                     "OCRStorageUI" : "");
                    storageInfoCategory.addVariable(ocrLoc1Var);

                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "OCR Location",
                                                     new Object[0]);
                    Variable ocrLoc2Var =
                        new Variable("ocrLocation2", description, crsBean.getOCRLocations().get(1), 
                                     (isTraversableStateId(flowContext, "OCRStorageUI")) ?
                                     "OCRStorageUI" : "");
                    storageInfoCategory.addVariable(ocrLoc2Var);

                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "OCR Location",
                                                     new Object[0]);
                    Variable ocrLoc3Var =
                        new Variable("ocrLocation3", description, crsBean.getOCRLocations().get(2), 
                                     (isTraversableStateId(flowContext, "OCRStorageUI")) ?
                                     "OCRStorageUI" : "");
                    storageInfoCategory.addVariable(ocrLoc3Var);
                } else if (crsBean.getOCRRedundancy() == 1) {
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "OCR Redundancy",
                                                     new Object[0]);
                    strMessage = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY",
                                                    "External Redundancy", new Object[0]);
                    // For redundancy value 1 a typical install links to the quick page. The
                    // value-2 branch always links to the OCR page.
                    stateId =
                            isTypicalInstall ? "QuickInstallUI" : "OCRStorageUI";
                    Variable ocrRedundancyVar =
                        new Variable("ocrRedundancy", description, strMessage,
                                     (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                    storageInfoCategory.addVariable(ocrRedundancyVar);

                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "OCR Location",
                                                     new Object[0]);
                    Variable ocrLoc1Var =
                        new Variable("ocrLocation1", description, crsBean.getOCRLocations().get(0), 
                                     (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                    storageInfoCategory.addVariable(ocrLoc1Var);
                }                

                //VDSK Redundancy
                if ((crsBean.getVDSKRedundancy() == 2)) {
                    // Same rule as the OCR block: value 2 needs three voting-disk locations and
                    // links to its own page, value 1 shows one location.
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY",
                                                     "Voting Disk Redundancy", new Object[0]);
                    strMessage = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Normal Redundancy",
                                                    new Object[0]);
                    Variable vdskRedundancyVar =
                        new Variable("vdskRedundancy", description, strMessage,
                                     (isTraversableStateId(flowContext, "VDSKStorageUI")) ?
                                     "VDSKStorageUI" : "");
                    storageInfoCategory.addVariable(vdskRedundancyVar);

                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION",
                                                     "Voting Disk Location", new Object[0]);
                    Variable vdskLoc1Var =
                        new Variable("vdskLocation1", description, crsBean.getVDSKLocations().get(0), 
                                     (isTraversableStateId(flowContext, "VDSKStorageUI")) ?
                                     "VDSKStorageUI" : "");
                    storageInfoCategory.addVariable(vdskLoc1Var);

                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION",
                                                     "Voting Disk Location", new Object[0]);
                    Variable vdskLoc2Var =
                        new Variable("vdskLocation2", description, crsBean.getVDSKLocations().get(1), 
                                     (isTraversableStateId(flowContext, "VDSKStorageUI")) ?
                                     "VDSKStorageUI" : "");
                    storageInfoCategory.addVariable(vdskLoc2Var);

                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION",
                                                     "Voting Disk Location", new Object[0]);
                    Variable vdskLoc3Var =
                        new Variable("vdskLocation3", description, crsBean.getVDSKLocations().get(2), 
                                     (isTraversableStateId(flowContext, "VDSKStorageUI")) ?
                                     "VDSKStorageUI" : "");
                    storageInfoCategory.addVariable(vdskLoc3Var);
                } else if ((crsBean.getVDSKRedundancy() == 1)) {
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY",
                                                     "Voting Disk Redundancy", new Object[0]);
                    strMessage = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY",
                                                    "External Redundancy", new Object[0]);
                    stateId =
                            isTypicalInstall ? "QuickInstallUI" : "VDSKStorageUI";

                    Variable vdskRedundancyVar =
                        new Variable("vdskRedundancy", description, strMessage,
                                     (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                    storageInfoCategory.addVariable(vdskRedundancyVar);

                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION",
                                                     "Voting Disk Location", new Object[0]);
                    Variable vdskLoc1Var =
                        new Variable("vdskLocation1", description, crsBean.getVDSKLocations().get(0), 
                                     (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                    storageInfoCategory.addVariable(vdskLoc1Var);
                }
            }

            //Build description for configuration settings for ASM Storage Option
            if (crsBean.getStorageOption() == 2) {
                //Build Storage description
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY",
                                                 "Storage Information", new Object[0]);
                // Storage option 2 is marked ASM by the comment above. The detail depends on
                // whether the ASM storage type is plain ASM or ASM on NAS.
                Category storageInfoCategory = new Category("StorageInfo", description);
                summary.addCategory(storageInfoCategory);

                //Storage Type
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Storage Type", new Object[0]);
                String strMessage = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_ASM", "ASM", new Object[0]);
                stateId = isTypicalInstall ? "QuickInstallUI" : "StorageOptionUI";
                Variable storageTypeVar =
                    new Variable("storageType", description, strMessage,
                                 (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                storageInfoCategory.addVariable(storageTypeVar);

                if (asmBean.getASMStorageType() == ASMSettings.ASMStorageType.ASM) {

                    // The filter-driver choice appears only when the preference is "true". Its
                    // label text carries an asterisk default here but not in getHADetails.
                    if ( PreferenceHelper.getProperty("oracle.install.crs.showAFDOption") != null && 
                         PreferenceHelper.getProperty("oracle.install.crs.showAFDOption").equals("true")) {
                        // Configure AFD 
                        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_AFD_SELECTED",
                                                         "Configure ASM Filter Driver*", new Object[0]);
                        Variable afdVar = new Variable("afd", description, Boolean.valueOf(asmBean.isConfigureAFD()), 
                                                              (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ?
                                                               "CreateASMDiskGroup" : "");
                        storageInfoCategory.addVariable(afdVar);
                    }

                    // Disk Group Details
                    DiskGroupSettings diskGroup = asmBean.getDiskGroupSettings();
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "ASM Disk Group",
                                                     new Object[0]);
                    // The disk group name is always shown. The details after it appear only when a
                    // new group is being created.
                    String diskGroupName = diskGroup.getGroupName();
                    Variable diskGroupVar =
                        new Variable("diskGroup", description, diskGroupName,
                                     (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ?
                                     "CreateASMDiskGroup" : "");
                    storageInfoCategory.addVariable(diskGroupVar);

                    // If using an existing disk group stop here
                    if (!asmBean.getUseExistingDG()) {

                        // Storage Redundancy
                        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY",
                                                         "Storage Redundancy", new Object[0]);
                        // getRedundancy must not be null, since its toString text is shown.
                        String redundancy = diskGroup.getRedundancy().toString();
                        Variable redundancyVar =
                            new Variable("storageRedundancy", description, redundancy, 
                                         (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ? 
                                            "CreateASMDiskGroup" : "");
                        storageInfoCategory.addVariable(redundancyVar);

                        // Disks Selected
                        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Disks Selected",
                                                         new Object[0]);
                        // Each path is preceded by a comma, then the first character is removed.
                        // For example, [/dev/a, /dev/b] gives ",/dev/a,/dev/b" and then
                        // "/dev/a,/dev/b". An empty list gives an empty string.
                        StringBuffer diskPaths = new StringBuffer();
                        for (String disk: diskGroup.getDiskPaths()) {
                            diskPaths.append(",");
                            diskPaths.append(disk);
                        }
                        if (diskGroup.getDiskPaths().size() > 0)
                            diskPaths.deleteCharAt(0);

                        Variable diskPathVar =
                            new Variable("diskPath", description, diskPaths.toString(), 
                                         (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ? 
                                            "CreateASMDiskGroup" : "");
                        storageInfoCategory.addVariable(diskPathVar);

                        // Failure Groups Selected
                        if (diskGroup.getRedundancy() != Redundancy.EXTERNAL) {
                            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_FAILURE_GROUPS", "Failure Groups",
                                                             new Object[0]);
                            List<FailureGroup> FGList = diskGroup.getFailureGroupsList();

                          // Failure groups are skipped when the list is null, empty or exactly one
                          // null element. For example, [null] is skipped and [fg1, fg2] goes on.
                          if ((FGList != null && !FGList.isEmpty()) && !(FGList.contains(null) && FGList.size() == 1)) {

                                  StringBuffer failureGroups = new StringBuffer();
                                  for (FailureGroup f : FGList) {
                                      // Null or blank names are skipped. An extended cluster adds
                                      // ":site", or just ":" when the site is blank. For example,
                                      // fg1 at siteA and fg2 with no site give "fg1:siteA,fg2:".
                                      if (f.getFailureGroupName() != null && f.getFailureGroupName().trim().length() != 0) {
                                          failureGroups.append(",");
                                          failureGroups.append(f.getFailureGroupName());
                                          if(isExtendedCluster) {
                                              failureGroups.append(":");
                                              failureGroups.append((f.getSite() != null && f.getSite().trim().length() != 0)?f.getSite():"");
                                          }
                                      }
                                  }

                                  if (failureGroups.length() > 0)
                                      failureGroups.deleteCharAt(0);

                                  Variable failureGroupVar =
                                      new Variable("failureGroups", description, failureGroups.toString(), 
                                                   (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ?
                                                    "CreateASMDiskGroup" : "");
                                  storageInfoCategory.addVariable(failureGroupVar);

                          }

                            List<String> quorumFailureGroupList = diskGroup.getQuorumFailureGroupNames();
                            // Quorum groups are shown only when the list holds no null and is not
                            // empty. They are joined with the same leading-comma pattern as the
                            // disks.
                            if (!(quorumFailureGroupList.contains(null) || quorumFailureGroupList.isEmpty())) {
                                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_QUORUM_FAILURE_GROUPS",
                                                                 "Quorum Failure Groups", new Object[0]);
                                StringBuffer quorumfailureGroupBuffer = new StringBuffer();
                                for (String quorumFailureGroup : quorumFailureGroupList) {
                                    quorumfailureGroupBuffer.append(",");
                                    quorumfailureGroupBuffer.append(quorumFailureGroup);
                                }

                                if (quorumFailureGroupList.size() > 0)
                                    quorumfailureGroupBuffer.deleteCharAt(0);

                                Variable quorumFailureGroupVar =
                                    new Variable("quorumfailureGroups", description, quorumfailureGroupBuffer.toString(), 
                                                 (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ?
                                                  "CreateASMDiskGroup" : "");
                                storageInfoCategory.addVariable(quorumFailureGroupVar);
                            }
                        }
                    }

                    // The GIMR data disk group gets its own entries, linked to the GIMR disk-group
                    // page.
                    if (asmBean.isConfigureGIMRDataDG()) {    
                        DiskGroupSettings gimrDG = asmBean.getGIMRDiskGroupSettings();
                        description = resource.getString("INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_DATA_DG_SELECTED",
                                                         "GIMR Storage ASM Disk Group", new Object[0]);
                        String gimrDGName = gimrDG.getGroupName();
                        if (asmBean.getUseExistingDG()) {
                            // When reusing existing groups, a non-empty command-line value under
                            // this key replaces the group name held in the settings object.
                            String gimrDGNameCmdLine = InstallHelper.getValueAlt("oracle_install_asm_GIMRDataDGName");
                            if ( gimrDGNameCmdLine != null && !gimrDGNameCmdLine.isEmpty() )
                                gimrDGName = gimrDGNameCmdLine;
                        }    
                        Variable gimrDGVar =
                            new Variable("gimrDG", description, gimrDGName,
                                         (isTraversableStateId(flowContext, "CreateGIMRDataDiskGroup")) ?
                                         "CreateGIMRDataDiskGroup" : "");
                        storageInfoCategory.addVariable(gimrDGVar);
                        // Redundancy and disks are shown only for a new group, just as for the
                        // main disk group.
                        if (!asmBean.getUseExistingDG()) {
                            description = resource.getString("INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_STORAGE_REDUNDANCY",
                                                             "GIMR ASM Disk Group Storage Redundancy", new Object[0]);
                            String gimrDGredundancy = gimrDG.getRedundancy().toString();
                            Variable gimrDGRedundancyVar =
                                new Variable("gimrDGStorageRedundancy", description, gimrDGredundancy, 
                                             (isTraversableStateId(flowContext, "CreateGIMRDataDiskGroup")) ? 
                                                 "CreateGIMRDataDiskGroup" : "");
                            storageInfoCategory.addVariable(gimrDGRedundancyVar);

                            // Disks Selected
                            description = resource.getString("INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_ASM_DISKS",
                                                             "GIMR ASM Disk Group Disks Selected", new Object[0]);
                            StringBuffer gimrDGDiskPaths = new StringBuffer();
                            for (String disk: gimrDG.getDiskPaths()) {
                                gimrDGDiskPaths.append(",");
                                gimrDGDiskPaths.append(disk);
                            }
                            if (gimrDG.getDiskPaths().size() > 0)
                                gimrDGDiskPaths.deleteCharAt(0);

                            Variable gimrDGDiskPathVar =
                                new Variable("gimrDGDiskPath", description, gimrDGDiskPaths.toString(), 
                                             (isTraversableStateId(flowContext, "CreateGIMRDataDiskGroup")) ?
                                                 "CreateGIMRDataDiskGroup" : "");
                            storageInfoCategory.addVariable(gimrDGDiskPathVar);
                        }
                        // Unlike the main disk group, GIMR failure and quorum groups are checked
                        // even when existing groups are reused. They follow the same skip rules
                        // and formatting.
                        if (gimrDG.getRedundancy() != Redundancy.EXTERNAL) {
                            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_FAILURE_GROUPS", "Failure Groups",
                                                             new Object[0]);
                            List<FailureGroup> FGList = gimrDG.getFailureGroupsList();

                          if ((FGList != null && !FGList.isEmpty()) && !(FGList.contains(null) && FGList.size() == 1)) {

                                  StringBuffer failureGroupsGIMR = new StringBuffer();
                                  for (FailureGroup f : FGList) {
                                      if (f.getFailureGroupName() != null && f.getFailureGroupName().trim().length() != 0) {
                                          failureGroupsGIMR.append(",");
                                          failureGroupsGIMR.append(f.getFailureGroupName());
                                          if(isExtendedCluster) {
                                              failureGroupsGIMR.append(":");
                                              failureGroupsGIMR.append((f.getSite() != null && f.getSite().trim().length() != 0)?f.getSite():"");
                                          }
                                      }
                                  }

                                  if (failureGroupsGIMR.length() > 0)
                                      failureGroupsGIMR.deleteCharAt(0);

                                  Variable failureGroupVar =
                                      new Variable("failureGroups", description, failureGroupsGIMR.toString(), 
                                                   (isTraversableStateId(flowContext, "CreateGIMRDataDiskGroup")) ? 
                                                       "CreateGIMRDataDiskGroup" : "");
                                  storageInfoCategory.addVariable(failureGroupVar);

                          }

                            List<String> quorumFailureGroupList = gimrDG.getQuorumFailureGroupNames();
                            if (!(quorumFailureGroupList.contains(null) || quorumFailureGroupList.isEmpty())) {
                                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_QUORUM_FAILURE_GROUPS",
                                                                 "Quorum Failure Groups", new Object[0]);
                                StringBuffer quorumfailureGroupBufferGIMR = new StringBuffer();
                                for (String quorumFailureGroups : quorumFailureGroupList) {
                                    quorumfailureGroupBufferGIMR.append(",");
                                    quorumfailureGroupBufferGIMR.append(quorumFailureGroups);
                                }

                                if (quorumFailureGroupList.size() > 0)
                                    quorumfailureGroupBufferGIMR.deleteCharAt(0);

                                Variable quorumFailureGroupVar =
                                    new Variable("quorumfailureGroups", description, quorumfailureGroupBufferGIMR.toString(), 
                                                 (isTraversableStateId(flowContext, "CreateGIMRDataDiskGroup")) ?
                                                     "CreateGIMRDataDiskGroup" : "");
                                storageInfoCategory.addVariable(quorumFailureGroupVar);
                            }
                        }
                    }    
                } else if (asmBean.getASMStorageType() == ASMSettings.ASMStorageType.ASM_ON_NAS) {
                      // ASM on NAS shows the configuration type and the OCR disk-group location,
                      // plus the GIMR location when that group is also placed on NAS.
                      description = resource.getString("SUMMARY_CRS_ASM_CONFIG_TYPE", "ASM Configuration Type*", new Object[0]);
                      strMessage = resource.getString("SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS", "ASM on NFS*", new Object[0]);
                      Variable asmStorageType = new Variable("asmStorageType", description, strMessage, 
                                                            (isTraversableStateId(flowContext, "ASMStorageType")) ?
                                                             "ASMStorageType" : "");
                      storageInfoCategory.addVariable(asmStorageType);

                      description = resource.getString("SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_OCR", "OCR Disk Group Location*",
                                                       new Object[0]);
                      String ocrPath = asmBean.getOCRDGLocation();
                      Variable ocrMountPoint = new Variable("ocrMountPoint", description, ocrPath, 
                                                          (isTraversableStateId(flowContext, "ASMOnNASStorageDetails")) ?
                                                           "ASMOnNASStorageDetails" : "");
                      storageInfoCategory.addVariable(ocrMountPoint);  

                      if (asmBean.isConfigureGIMRDataDGOnNAS()) {
                          description = resource.getString("SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_GIMR",
                                                           "GIMR Disk Group Location*", new Object[0]);
                          String gimrPath = asmBean.getGIMRDGLocation();

                          Variable gimrMountPoint = new Variable("gimrMountPoint", description, gimrPath, 
                                                                 (isTraversableStateId(flowContext, "ASMOnNASStorageDetails")) ?
                                                                 "ASMOnNASStorageDetails" : "");
                          storageInfoCategory.addVariable(gimrMountPoint);
                      }  
                }
            }
            
            //show client information
            if (crsBean.getStorageOption() == 3) {
                //Build Storage description
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY",
                                                 "Storage Information", new Object[0]);
                // The comment above marks storage option 3 as client information. It shows a
                // Client ASM storage type and the disk group name, linked to the client ASM
                // storage page.
                Category storageInfoCategory = new Category("StorageInfo", description);
                summary.addCategory(storageInfoCategory);

                //Storage Type
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Storage Type", new Object[0]);
                String strMessage = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT", "Client ASM",
                                                       new Object[0]);
                stateId = isTypicalInstall ? "QuickInstallUI" : "StorageOptionUI";
                Variable storageTypeVar =
                    new Variable("storageType", description, strMessage,
                                 (isTraversableStateId(flowContext, stateId)) ? stateId : "");
                storageInfoCategory.addVariable(storageTypeVar);

                // Disk Group Details
                DiskGroupSettings diskGroup = asmBean.getDiskGroupSettings();
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "ASM Disk Group",
                                                 new Object[0]);
                String diskGroupName = diskGroup.getGroupName();
                Variable diskGroupVar =
                    new Variable("diskGroup", description, diskGroupName,
                                 (isTraversableStateId(flowContext, "ClientASMStorageUI")) ?
                                 "ClientASMStorageUI" : "");
                storageInfoCategory.addVariable(diskGroupVar);
            }
           
        }         
        
        // Add Summary Details for High Availability Installation
        if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG) {
            // A standalone configuration gets its own category built by getHADetails from the ASM
            // disk-group settings.
            Category haCategory = getHADetails(flowContext, asmBean);
            summary.addCategory(haCategory);
        }

        //Add Summary Detail for Upgrade Option
        if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
            // A standalone upgrade only adds the migrate-ASM flag, to the global category
            // registered earlier. A cluster upgrade adds the flag plus a cluster-information
            // category.
            if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE) {
                // Migrate ASM option
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM", "Migrate ASM ?",
                                                 new Object[0]);
                Variable migrateASM = new Variable("installType", description, Boolean.valueOf(asmBean.getMigrateASM()));
                globalSettingsCategory.addVariable(migrateASM);
            } else if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
                // Migrate ASM option
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM", "Migrate ASM ?",
                                                 new Object[0]);
                // Uses the same id, installType, and text as the standalone branch. Only one of
                // the two branches runs.
                Variable migrateASM = new Variable("installType", description, Boolean.valueOf(asmBean.getMigrateASM()));
                globalSettingsCategory.addVariable(migrateASM);

                // For Grid Infrastructure
                //Build description for basic node information
                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY",
                                                 "Cluster Information", new Object[0]);
                // The default heading here is "Cluster Information", unlike "Grid Infrastructure
                // Settings" in the other uses of this key.
                Category clusterInfoCategory = new Category("ClusterInfo", description);
                summary.addCategory(clusterInfoCategory);

                // Cluster name and SCAN details are shown only when CRSInfo reports no configured
                // home. The cluster-name entry has no page link, while the SCAN entries link to
                // the SCAN page.
                boolean configuredGIHomePresent = CRSInfo.getInstance().isConfiguredGIHomePresent();
                if (!configuredGIHomePresent) {
                    // Add Cluster Summary
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Cluster Name",
                                                     new Object[0]);
                    Variable clusterNameVar =
                        new Variable("clusterName", description, crsBean.getClusterName());
                    clusterInfoCategory.addVariable(clusterNameVar);

                    // Add SCAN information
                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME", "SCAN Name", new Object[0]);
                    Variable scanNameVar =
                        new Variable("scanName", description, crsBean.getSCANName(), 
                                            (isTraversableStateId(flowContext, "SCANInformationUI")) ?
                                            "SCANInformationUI" : "");
                    clusterInfoCategory.addVariable(scanNameVar);


                    description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "SCAN Port", new Object[0]);
                    Variable scanPortVar =
                        new Variable("scanPort", description, new Integer(crsBean.getSCANPortNumber()).toString(),
                                     (isTraversableStateId(flowContext, "SCANInformationUI")) ?
                                     "SCANInformationUI" : "");
                    clusterInfoCategory.addVariable(scanPortVar);
                }


                //Cluster Nodes
                String strNodes = crsBean.getNodesSelected().toString();
                // Strips the first and last characters of the collection's text, assuming the
                // bracketed form standard collections print. For example, "[n1, n2]" becomes "n1,
                // n2".
                strNodes = strNodes.substring(1, strNodes.length() - 1);

                description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_SELECTED_NODES",
                                                 "Selected Node(s)", new Object[0]);
                // The selected-nodes entry has no page link.
                Variable selectedNodeVar = new Variable("selectedNodes", description, strNodes);
                clusterInfoCategory.addVariable(selectedNodeVar);
            }
        }
    }
    
    // Method builds a description of the cluster type for a given 
    // cluster being configured.
    // Pass in the cluster bean for information to parse out the type.
    private String getClusterTypeDescription(CRSInstallSettings crsBean) {
        
        // Returns an empty string when the class is null, when it is not one of the three handled
        // classes, or when a member cluster has a null type.
        String desc = "";
        
        CRSInstallSettings.ClusterClass clusterClass = crsBean.getClusterClass();
        if (clusterClass != null) {
            // Standalone and domain classes use the enum value itself as the label key. Member
            // clusters pick the application or database wording from the cluster type.
            switch(clusterClass) {
                case STANDALONE:
                case DOMAIN : 
                    desc = resource.getString(clusterClass, new Object[0]);
                    break;
                case MEMBER :
                    // Any non-null type other than APPLICATION, such as EXTENDED or BIG, gets the
                    // database member wording.
                    CRSInstallSettings.ClusterType clusterType = crsBean.getClusterType();
                    if (clusterType != null) {
                        if (clusterType == CRSInstallSettings.ClusterType.APPLICATION) {
                            desc = resource.getString("Member.type.MEMBERAPP.description",
                                                      "Member Cluster for Applications", new Object[0]);
                        }
                        else {
                            desc = resource.getString("Member.type.MEMBERDB.description",
                                                      "Member Cluster for Oracle Databases", new Object[0]);
                        }
                    }
                    break;
                default : 
                    break;
            }
        }
        
        return desc;
    }
 
    // Builds the HA details category, used for the HA_Config install option.
    private Category getHADetails(FlowContext flowContext, ASMSettings asmBean) {
      
        // Builds a category that is not registered here; the caller adds it to the summary. The
        // disk-group settings must exist and have a non-null redundancy.
        DiskGroupSettings diskGroup = asmBean.getDiskGroupSettings();

        String description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY",
                                                "Grid Infrastructure Settings", new Object[0]);

        Category haCategory = new Category("haInfo", description);

        // Disk Group Details
        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "ASM Disk Group", new Object[0]);
        String diskGroupName = diskGroup.getGroupName();
        Variable diskGroupVar =
            new Variable("diskGroup", description, diskGroupName,
                                (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ?
                                "CreateASMDiskGroup" : "");
        haCategory.addVariable(diskGroupVar);

        // Storage Redundancy
        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY", "Storage Redundancy",
                                         new Object[0]);
        // Unlike the cluster path, redundancy and disks are always shown here, with no check for
        // reuse of an existing group.
        String redundancy = diskGroup.getRedundancy().toString();
        Variable redundancyVar =
            new Variable("storageRedundancy", description, redundancy, 
                               (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ?
                                "CreateASMDiskGroup" : "");
        haCategory.addVariable(redundancyVar);

        // Disks Selected
        description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Disks Selected", new Object[0]);
        // Uses the same leading-comma join as the cluster disk list. An empty path list gives an
        // empty entry rather than no entry.
        StringBuffer diskPaths = new StringBuffer();
        for (String disk: diskGroup.getDiskPaths()) {
            diskPaths.append(",");
            diskPaths.append(disk);
        }
        if (diskGroup.getDiskPaths().size() > 0)
            diskPaths.deleteCharAt(0);

        Variable diskPathVar =
            new Variable("diskPath", description, diskPaths.toString(), 
                               (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ?
                                "CreateASMDiskGroup" : "");
        haCategory.addVariable(diskPathVar);

        // The filter-driver entry is added last, and only when the preference is "true". All four
        // entries link to the ASM disk-group page.
        if ( PreferenceHelper.getProperty("oracle.install.crs.showAFDOption") != null && 
             PreferenceHelper.getProperty("oracle.install.crs.showAFDOption").equals("true")) {
            // Configure AFD 
            description = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_AFD_SELECTED",
                                             "Configure ASM Filter Driver", new Object[0]);
            Variable afdVar = new Variable("afd", description, Boolean.valueOf(asmBean.isConfigureAFD()), 
                                          (isTraversableStateId(flowContext, "CreateASMDiskGroup")) ?
                                           "CreateASMDiskGroup" : "");
            haCategory.addVariable(afdVar);
        }

        return haCategory;

    }
    /**
     * Calculate readable space
     */
    private String readableSpace(long space) {
        // Treats the input as megabytes and picks MB or GB. For example, 512 prints as "512 MB"
        // and 2560 as "2.5 GB". The comparison promotes the long to float, so the switch to GB
        // happens at exactly 1024.
        String stringSpace = "";
        if (space < 1024.0F) {
            stringSpace = space + " MB";
        } else {
            // Dividing by 1024.0F keeps the fraction before the two-decimal pattern is applied.
            stringSpace = DISK_SPACE_FORMATTER.format(space / 1024.0F);
            stringSpace = stringSpace + " GB";
        }
        return stringSpace;
    }

    /**
     * Walks up the path until it finds an existing directory and returns that path unchanged. A
     * path that exists as a regular file also moves on to its parent. Some ancestor of the input
     * must be an existing directory, because the recursion stops only there.
     */
    public static String getLastExistingParent(String inputPath) {
        File f = new File(inputPath);
        if (f.exists() && f.isDirectory())
            return inputPath;
        else
            return getLastExistingParent(f.getParent().toString());
    }

    /**
     * Runs when the user leaves the summary. It writes the response file and registers cleanup
     * before calling the superclass, so both happen before the flow moves on.
     */
    @Override
    public final Route transition(FlowContext flowContext) {
        CRSSetupBean setupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

        // Takes the home from the cluster settings first and falls back to the HA settings.
        String oracleHome = getOracleHome(setupBean);
        String timestamp = FunctionsUtil.getTimeStamp();

        // Builds home + separator + RESPONSE_FILE_PATH + separator + grid_<timestamp>.rsp. The
        // timestamp makes each run's file name distinct.
        StringBuilder responseFilePath = new
            StringBuilder().append(oracleHome).append(File.separator).append(InstallConstants.RESPONSE_FILE_PATH).append(File.separator).
            append("grid").append("_").append(timestamp).append(".rsp");

        // Uses the inherited saveResponseFile with the current flow context, so the file reflects
        // the values just summarised.
        saveResponseFile(flowContext, responseFilePath.toString());

        // The cleanup task gets the same home and timestamp as the file name above, so both refer
        // to the same run.
        DriverHelper.addCleanupTask(new FilesListUpdater(oracleHome, timestamp));
        return super.transition(flowContext);
    }

    /**
     * Returns null when neither settings object exists or neither holds a home. A cluster home,
     * when set, always wins over the HA home.
     */
    private String getOracleHome(CRSSetupBean setupBean) {
        String oracleHome = null;

        CRSInstallSettings crsInstallSettings = setupBean.getCrsInstallSettings();
        if (crsInstallSettings != null)
            oracleHome = crsInstallSettings.getOracleHome();

        // The HA settings are consulted only when the cluster bean is missing or its home is null.
        if (oracleHome == null) {
            HAInstallSettings haInstallSettings = setupBean.getHaInstallSettings();
            if (haInstallSettings != null)
                oracleHome = haInstallSettings.getOracleHome();
        }

        return oracleHome;
    }
}
