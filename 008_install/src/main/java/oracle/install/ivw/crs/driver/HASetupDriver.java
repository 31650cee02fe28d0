/*
 * Builds the "ha" installer session from a CRS setup bean. getHADetails flattens the bean's
 * settings objects into a string map and adds the common properties shared with CRSSetupDriver. It
 * renames keys through a mapping resource, then adds or removes installer variables by platform,
 * install option, inventory state and the AFD preference. Along the way it also sets several
 * JVM-wide system properties. The bean can be replaced with setSetupBean before the next call, and
 * every failure surfaces as a SetupDriverException.
 */
package oracle.install.ivw.crs.driver;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.driver.oui.ConfigHelper;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.ivw.common.bean.OracleHomeType;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;

/**
 * This driver class converts the CRS setup bean into a session details object. 
 */
public class HASetupDriver {
    /**
     * Every value in the session map is read from this bean, and it is read at the time
     * getHADetails runs, not when the driver is built.
     */
    private CRSSetupBean setupBean;

    private static Logger logger = Logger.getLogger(HASetupDriver.class.getName());

    /**
     * Constructor
     * @param setupBean - the setup bean
     */
    public HASetupDriver(CRSSetupBean setupBean) {
        this.setupBean = setupBean;
    }

    /**
     * Sets the setup bean.
     * @param crsSetupBean the setup bean
     */
    public void setSetupBean(CRSSetupBean crsSetupBean) {
        this.setupBean = crsSetupBean;
    }

    /**
     * Populates the common properties to the map
     * @param bridgeMap the map into which the values have to be stored
     */
    public void populateBridgeHAMap(Map<String, Object> bridgeMap) {
        // A null map is ignored instead of being passed on.
        if (bridgeMap != null) {
            CRSSetupDriver.populateCommonPropsToMap(bridgeMap, setupBean );
        }
    }

    /**
     * Either returns a non-null SessionDetails or throws, because any exception inside the block
     * is wrapped.
     */
    public SessionDetails getHADetails() throws SetupDriverException {
        SessionDetails sessionDetails = null;

        try {
            // Populate all beans to a session bean.
            HashMap<String, Object> source = new HashMap<String, Object>();
            // This loads the HA install, ASM, central inventory and auto-update settings into
            // source, and these values, together with the common properties, are all the transform
            // step can map.
            BeanStoreUtils.storeAsStringMap(source, 
                    new Object[]{setupBean.getHaInstallSettings(), setupBean.getAsmSettings(), setupBean.getCentralInventory(), 
                    setupBean.getAutoUpdatesInstallSettings()});
            
            // Store common props
            populateBridgeHAMap(source);
            
            // Transform existent properties in session bean into installer known properties.
            HashMap<String, Object> submitHAMap =  
                    DriverHelper.transform(source, "/oracle/install/ivw/crs/resource/crsoui_map.properties");
            // Add the configuration properties
            ConfigHelper.populateConfigMap(submitHAMap);

            // Extract local host name and set it to oracle hostname
            String localHostNameFQDN = MachineInfo.getInstance().getFullHostName();
            // The fully qualified local host name is also reused below as the sites value.
            submitHAMap.put("ORACLE_HOSTNAME", localHostNameFQDN);
            String version = InstallConstants.VERSION.toString();
            // Populate the top level component.
            submitHAMap.put("TOPLEVEL_COMPONENT", new String[]{"oracle.crs", version});
            // The same language list serves as both the component and the selected languages.
            submitHAMap.put("COMPONENT_LANGUAGES", setupBean.getLanguages());
            submitHAMap.put("SELECTED_LANGUAGES", setupBean.getLanguages());
            
            // Only HA_CONFIG sets ORACLE_HOME here. For other options, whatever the transform
            // produced for that key is left as it is.
            if(setupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG){
                // Populate ORACLE_HOME here
                submitHAMap.put("ORACLE_HOME", setupBean.getHaInstallSettings().getOracleHome());
            }
            
            // These are derived from the Oracle home by plain concatenation, so a home of
            // "/u01/grid" gives "/u01/grid//ocr" and "/u01/grid//vsdk".
            submitHAMap.put("oracle_install_crs_OCRPartitionLocation",  setupBean.getHaInstallSettings().getOracleHome() + "//ocr" );
            submitHAMap.put("oracle_install_crs_VDSKLocation",  setupBean.getHaInstallSettings().getOracleHome() + "//vsdk");
            submitHAMap.put("oracle_install_GIHomeType", OracleHomeType.GridInfraStructure.toString());
        
            // Populate some windows specific details here
            if (PlatformInfo.getInstance().isWindows()) {
                // On Windows only, this records whether the Oracle base already exists and sets
                // the home user to the built-in LOCALSYSTEM account.
                String oracleBase = setupBean.getHaInstallSettings().getOracleBase();
                
                submitHAMap.put("oracle_install_isExistingBase", OFAWrapper.getInstance().isExistingBase(oracleBase));
                submitHAMap.put("oracle_install_OracleHomeUserName", Credentials.BuiltinUser.LOCALSYSTEM.toString());
                submitHAMap.put("oracle_install_IsBuiltInAccount", true);
                submitHAMap.put("oracle_install_IsOracleServiceUserExists", true);
            }
            
            // Storage and both redundancy values are fixed at "0" whatever the bean holds.
            submitHAMap.put("oracle_install_crs_StorageOption", "0");
            submitHAMap.put("oracle_install_crs_OCRRedundancy", "0");
            submitHAMap.put("oracle_install_crs_VotingDiskRedundancy", "0");
            
            // When an inventory already exists, its location and Unix group are removed, so only a
            // first-time setup passes them.
            if ( InventoryInfo.getInstance().isInventoryExist() ){
                submitHAMap.remove("INVENTORY_LOCATION");
                submitHAMap.remove("UNIX_GROUP_NAME");
            }
            
            // HA install does not expect cluster nodes
            submitHAMap.remove("CLUSTER_NODES");
            
            //Specify the location of globalvar.xml
            String globalPropLocation = System.getProperty("oracle.installer.startup_location");
            // The path is resolved relative to the startup location, so "/a/b" becomes
            // "/a/b/../stage/globalvariables/globalvar.xml".
            globalPropLocation += "/../stage/globalvariables/globalvar.xml"; 
            System.setProperty("oracle.install.tb.globalvarpath", globalPropLocation);
            // Force the install
            System.setProperty("oracle.installer.force", "true");
            // The HAConfig flag is only added for HA_CONFIG, while isHAInstall below is set for
            // every option.
            if(setupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG){
                submitHAMap.put("oracle_install_crs_HAConfig", "true");
            }
            System.setProperty("oracle.installer.isHAInstall", "true");

            if(PlatformInfo.getInstance().isWindows()){
                // Skip ACL setting on Windows
            	System.setProperty("oracle.installer.skipACLSetting", "true");
            	
            	// The property is read back so the log shows the value actually in effect.
            	logger.log(Level.INFO, "oracle.installer.skipACLSetting= "+System.getProperty("oracle.installer.skipACLSetting"));

            }
            
            // The option is stored by its enum name, and launchRootBat is stored as "true" or
            // "false".
            submitHAMap.put("oracle_install_crs_InstallOption", setupBean.getInstallOption().toString());
            submitHAMap.put("oracle_install_crs_LaunchRootBat", String.valueOf(setupBean.isLaunchRootBat()));
            //HA always use complete install
            submitHAMap.put("INSTALL_TYPE", "Complete");
            // Sites holds only this host's fully qualified name.
            submitHAMap.put("oracle_install_crs_Sites", localHostNameFQDN);
            // AFD is configured only when the AFD option is shown
            if (Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"))) {
                // For HA upgrade, set AFD configuration to default
                if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE) {
                	// With the preference on, an HA upgrade gets "default" and HA_CONFIG follows
                	// the ASM setting, while any other option leaves the key unset.
                	submitHAMap.put("oracle_install_crs_ConfigureAFD", "default");
                }else if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG){
                    if (setupBean.getAsmSettings().isConfigureAFD()) {
                        submitHAMap.put("oracle_install_crs_ConfigureAFD", "true");
                    } else {
                        submitHAMap.put("oracle_install_crs_ConfigureAFD", "false");
                    }
                }
            } else {
                // parseBoolean gives false for a missing preference or any value other than "true"
                // (ignoring case), so those cases end here.
                submitHAMap.put("oracle_install_crs_ConfigureAFD", "false");
            }
            sessionDetails = new SessionDetails("ha", submitHAMap);
            
        } catch (Exception e) {
            // Runtime failures, such as a null settings object in the bean, are wrapped here as
            // well.
            throw new SetupDriverException(e);
        }
        return sessionDetails;
    }
    
    /**
     * This simply delegates to getHADetails, so both methods produce the same session.
     */
    public SessionDetails getSessionDetails() throws SetupDriverException {
        return getHADetails();
    }

}
