/*
 * Holds the setup state for a cluster or standalone grid install as a single named bean that other
 * parts of the installer read and write through property names. The constructor builds empty
 * settings objects for the cluster, standalone, ASM and cloud control sections. The bean also
 * carries the chosen install and upgrade option and a few flags. Each getter's annotation gives
 * the property name it is reached by. Where `persist` is set, it marks whether that value is saved
 * with the rest of the bean.
 */
package oracle.install.ivw.crs.bean;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.common.bean.OracleSetupBean;
import oracle.install.ivw.common.bean.PatchInstallSettings;
import oracle.install.ivw.ha.bean.HAInstallSettings;

/**
 * The bean is registered as "CRSSetupBean". Its sub-settings are exposed as nested properties
 * under the names on their getters.
 */
@BeanDef("CRSSetupBean")
public class CRSSetupBean extends OracleSetupBean {
	
	
	private CRSInstallSettings crsInstallSettings;
    private HAInstallSettings haInstallSettings;
    private ASMSettings asmSettings;
    private InstallOption selectedInstallOption;
    private UpgradeOption upgradeOption;
    private boolean launchRootBat = false;
    private String activeCRSLocation;
    private boolean launchCluvfy = false;
    private CloudControlSettings cloudControlSettings;
    private boolean setupWizard = false;

    
    /**
     * The parent gets an empty string, fresh inventory, auto-update and patch settings, and null
     * for its last argument. The four settings objects built here mean their getters return
     * non-null values unless a setter is later passed null.
     */
    public CRSSetupBean() {
        super("", new CentralInventorySettings(),
              new AutoUpdatesInstallSettings(), new PatchInstallSettings(),
              null);
        haInstallSettings = new HAInstallSettings();
        crsInstallSettings = new CRSInstallSettings();
        asmSettings = new ASMSettings();
        cloudControlSettings = new CloudControlSettings();
    }
    
	@PropertyDef("CRSInstallSettings")
    public CRSInstallSettings getCrsInstallSettings() {
        return crsInstallSettings;
    }

    /**
     * The parameter name does not match its type. The whole settings object is replaced, and any
     * reference taken earlier from the getter no longer reflects the bean.
     */
    public void setCrsInstallSettings(CRSInstallSettings crsHome) {
        this.crsInstallSettings = crsHome;
    }

    @PropertyDef("HAInstallSettings")
    public HAInstallSettings getHaInstallSettings() {
        return haInstallSettings;
    }

    public void setHaInstallSettings(HAInstallSettings haHome) {
        this.haInstallSettings = haHome;
    }


    @PropertyDef("ASMSettings")
    public ASMSettings getAsmSettings() {
        return asmSettings;
    }

    public void setASMSettings(ASMSettings asmSettings) {
        this.asmSettings = asmSettings;
    }
    
    /**
     * These are the install modes the wizard can select. The value stays null until
     * setInstallOption is called.
     */
    public static enum InstallOption {
        CRS_CONFIG,
        HA_CONFIG,
        UPGRADE,
        CRS_SWONLY,
        HA_SWONLY,
        CRS_ADDNODE    
        
    }
    
    /**
     * This value is persisted, so a saved response can restore the selected mode. It returns null
     * if no mode was chosen.
     */
    @PropertyDef(value = "oracle_install_crs_InstallOption", persist = true)
    public InstallOption getInstallOption() {
        return selectedInstallOption;
    }
    
    public void setInstallOption(InstallOption configType) {
        selectedInstallOption = configType;
    }
    
    public static enum UpgradeOption {
        CRS_UPGRADE,
        HA_UPGRADE
    }
    
    /**
     * This value is persisted like the install option. It is null until set, including when the
     * install option is not UPGRADE.
     */
    @PropertyDef(value = "oracle_install_crs_UpgradeOption", persist = true)
    public UpgradeOption getUpgradeOption() {
        return upgradeOption;
    }
    
    public void setUpgradeOption(UpgradeOption upgradeOption) {
        this.upgradeOption = upgradeOption;
    }
   
    /**
     * With `persist = false`, this flag is never saved. It starts false on every new bean.
     */
    @PropertyDef(value = "oracle_install_crs_LaunchRootBat", persist = false)
    public boolean isLaunchRootBat() {
        return this.launchRootBat;
    }
    
    public void setLaunchRootBat(boolean val) {
        this.launchRootBat = val;
    }
    
    /**
     * The stored location is exposed under the configured-home property name. No `persist` value
     * is given here, so the annotation's default applies.
     */
    @PropertyDef("oracle_install_crs_configuredCRSHome")
    public String getActiveCRSLocation() {
        return this.activeCRSLocation;
    }
    
    public void setActiveCRSLocation(String activeCRSLocation) {
        this.activeCRSLocation = activeCRSLocation;
    }
    
    /**
     * This flag is not persisted and starts false.
     */
    @PropertyDef(value = "oracle_install_crs_LaunchCluvfy", persist = false)
    public boolean isLaunchCluvfy() {
        return this.launchCluvfy;
    }
    
    public void setLaunchCluvfy(boolean val) {
        this.launchCluvfy = val;
    }

    @PropertyDef("CloudControlSettings")
    public CloudControlSettings getCloudControlSettings() {
        return cloudControlSettings;
    }

    public void setCloudControlSettings(CloudControlSettings cloudControlSettings) {
        this.cloudControlSettings = cloudControlSettings;
    }
    
    /**
     * This value is persisted, so a saved response records whether the run was in setup-wizard
     * mode.
     */
    @PropertyDef(value = "oracle_install_crs_isSetupWizard", persist = true)
    public boolean isSetupWizard() {
        return setupWizard;
    }
    
    public void setSetupWizard(boolean setupWizard) {
        this.setupWizard = setupWizard;
    }
}
