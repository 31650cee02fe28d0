/*
 * Works out the Oracle base and Oracle home shown on a Grid Infrastructure or HA install location
 * page, and writes the user's choices back into the flow's beans. onEvent runs initialize on INIT
 * or LOAD; initialize picks the HA or CRS settings bean from the install and upgrade options,
 * derives a default base when the bean has none, and a default home when the home is empty or
 * already registered in the inventory. localize fills the pane's description texts, and
 * processInput trims the pane's values and stores them in the beans and, except on upgrade, in the
 * central inventory settings. All methods share the one installLocationPane field, so values set
 * during initialize are what processInput later reads.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.io.File;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.view.InstallLocationPane;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;

/**
 * InstallLocationUI. A panel to select oracle home and oracle base.
 */

@ViewDef(id = "InstallLocationUI")
public class InstallLocationUI implements View
{
    /**
     * Single pane instance returned by getView; it is reused across INIT, LOAD and processInput,
     * so it carries the values between them.
     */
    protected InstallLocationPane installLocationPane = new InstallLocationPane();

    /**
     * Read once when the class loads; Boolean.getBoolean is true only when the system property
     * equals "true", ignoring case.
     */
    private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");

    private void initialize(FlowContext flowContext)
    {
        CRSSetupBean crsSetupbean = flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
        HAInstallSettings haBean = flowContext.getBean(HAInstallSettings.class);
        String oraBase = new String();
        String oraHome = new String();
        InstallSettings bean;
        boolean crs;
        // HA software-only, HA configuration and HA upgrade use the HA bean with crs false; every
        // other option uses the CRS bean, and crs later decides whether an HA or CRS home default
        // is derived.
        if ((crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY)||
            (crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG)||
            (crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && 
             crsSetupbean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE))
        {
            bean = haBean;
            crs = false;
        }
        else
        {
            bean = crsBean;
            crs = true;
        }
        oraHome = bean.getOracleHome(); 
        if (isSetupWizard)
        {   
           // In Setup Wizard the oracle home comes from the ORACLE_HOME system property.
           oraHome = System.getProperty("ORACLE_HOME");
        }
        oraBase = bean.getOracleBase();
        // Defaults are derived only when the chosen bean has no base yet, so a base already stored
        // by processInput survives a later LOAD.
        if(GenericValidation.isEmpty(oraBase))
        {
            //compute default oraBase
            if (isSetupWizard && ((crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY)||
                (crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG)))
             {
                // In Setup Wizard we will derive the oracle base from the oracle home
               File ohFile = new File(oraHome);
               // The parent directory becomes the base; for example, a home of
               // /u01/app/grid/product gives /u01/app/grid.
               oraBase = ohFile.getParent();
             }
            else if (PlatformInfo.getInstance().isWindows())
            {
                WindowsSecureOptionSettings secureBean =
                        flowContext.getBean(WindowsSecureOptionSettings.class);
                if (!secureBean.isDeclineOption())
                {
                    String userName = secureBean.getUserName();
                    // for Windows: for normal users the username is specified as <domain name>\\<username>
                    String userNameWithoutDomain = userName;
                    // The name is split on a single backslash (the regex needs four escapes);
                    // "CORP\\gsvc" gives ["CORP", "gsvc"] and keeps "gsvc", while "CORP\\" splits
                    // to ["CORP"] because trailing empty parts are dropped, so the whole name is
                    // kept.
                    if (userName.contains("\\"))
                    {
                        String[] temp = userName.split("\\\\");
                        if (temp.length > 1)
                        {
                            userNameWithoutDomain = temp[1];
                        }
                        else
                        {
                            userNameWithoutDomain = userName;
                        }
                    }
                    else
                    {
                        userNameWithoutDomain = userName;
                    }
            
                    if (!GenericValidation.isEmpty(userNameWithoutDomain))
                    {
                        oraBase =
                                OFAWrapper.getInstance().getDefaultOracleBaseLocation(userNameWithoutDomain);
                    }
                    else
                    {
                       // With no usable name, the base is derived from "grid", the path separator
                       // and the JVM's user name, for example "grid\\inst" for user inst on
                       // Windows.
                       String instuserName = "grid" + File.separator + System.getProperty("user.name", "");
                       oraBase = OFAWrapper.getInstance().getDefaultOracleBaseLocation(instuserName);
                    }
                }
                else
                {
                    String instuserName = "grid" + File.separator + System.getProperty("user.name", "");
                    oraBase = OFAWrapper.getInstance().getDefaultOracleBaseLocation(instuserName);
                }
            }
            else
            {
                oraBase = OFAWrapper.getInstance().getDefaultOracleBaseLocation();
            }
            if (oraBase != null)
            {
                // Every "$" and "#" is removed from the derived base (replaceAll takes a regex, so
                // "$" is escaped); "C:\\app$1#" becomes "C:\\app1".
                oraBase = oraBase.replaceAll("\\$", "");
                oraBase = oraBase.replaceAll("#", "");
            }
            // If existing configured GI home present and it is an upgrade
            // make suggested oraBase based on last configured GI home.
            if ((crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) &&
                    CRSInfo.getInstance().isConfiguredGIHomePresent()) 
            {
                String configuredGIHome = null;
                configuredGIHome = CRSInfo.getInstance().getCRSHome();
                // The configured GI home's base replaces the derived default only when both the
                // home and its base are non-null; otherwise the platform default stays.
                if (configuredGIHome != null) 
                {
                    String baseForConfiguredGIHome = 
                        OFAWrapper.getInstance().getBaseForLocation(configuredGIHome);
                    if(baseForConfiguredGIHome != null) 
                    {
                        oraBase = baseForConfiguredGIHome;
                    }
                } 
            }
        }

        // Set default values in UI if the oracle home is empty or
        // already exists in the inventory.
        if(GenericValidation.isEmpty(oraHome) ||
                InventoryInfo.getInstance().isHomeWithLocationExist(oraHome))
        {
            //Compute the default loc of oracle home
            if (!crs)
            {
                  // The home default is derived from the base just settled above, so the base must
                  // be computed first.
                  oraHome = OFAWrapper.getInstance().getHAHomeLocation(oraBase);
            }
            else
            {
                  oraHome = OFAWrapper.getInstance().getCRSHomeLocation(oraBase);
            }

            // Only on Windows is the base pushed into the pane before the compute option is
            // enabled.
            if(PlatformInfo.getInstance().isWindows())
            {
                    installLocationPane.setoraBaseLocation(oraBase);
            }

            // Enable the Compute Button
            installLocationPane.setComputeOracleHomeLoc(true, crs);
            // The derived home is recorded as the pane's default location as well as being set as
            // the current value below.
            installLocationPane.setDefOracleHomeLocation(oraHome);

        }

        // Set on every run, whether the home came from the bean, the ORACLE_HOME property or the
        // derived default.
        installLocationPane.setOracleHomeLocation(oraHome);
        installLocationPane.setOracleBase(oraBase);
        if(isSetupWizard)
        {
           // In Setup Wizard the home came from ORACLE_HOME, so its field is disabled while its
           // label and description stay enabled.
           installLocationPane.disableOracleHome();
           installLocationPane.enableOracleHomeLabelAndDesc();
        }
        installLocationPane.setOracleBaseActiveHelpId("InstallLocationPane.cbxOracleBases");
        installLocationPane.setOracleHomeActiveHelpId("InstallLocationPane.cbxSoftwareLoc");
        
        // Enable / Disable oracle base from preference file.
        if (Application.isCommandLineSwitchEnabled("-switchGridHome"))
        {
            // If allowOBChange is false disable the oracle base.
            String allowChange = PreferenceHelper.getProperty("oracle.install.crs.gridpatch.allowOBChange");
            // Boolean.parseBoolean is false for null or any text other than "true" ignoring case,
            // so under -switchGridHome the base is disabled unless the preference is explicitly
            // true.
            if (!Boolean.parseBoolean(allowChange)) {
               installLocationPane.dissableOracleBase();
            }
        }
    }

    public Component getView()
    {
        return installLocationPane;
    }

    public void localize(FlowContext flowContext)
    {
        Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

        // Localize oracle base and oracle home location strings
        String oraHomeDesc =
                resource.getString("INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
                        "Specify a location for storing Oracle software files " +
                        "separate from configuration files in the Oracle base directory. "    +
                        "This software directory is the Oracle Grid Infrastructure home directory."
                            + "*");

        String oraBaseDesc =
                resource.getString("INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
                        "Specify an Oracle base path to place all Oracle configuration-related files.");

        installLocationPane.setOracleBaseDesc(oraBaseDesc);
        installLocationPane.setOracleHomeDesc(oraHomeDesc);

        // Called after both descriptions are set, so the pane localizes with the new texts in
        // place.
        installLocationPane.localize();
    }


    public void onEvent(FlowContext flowContext, EventType eventType)
    {

        // Both INIT and LOAD rerun initialize, so returning to the page recomputes the fields from
        // the beans' current values.
        if(eventType == EventType.INIT || eventType == EventType.LOAD)
        {
            initialize(flowContext);
        }
    }

    public void processInput(FlowContext flowContext)
    {
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);

        CRSInstallSettings crsHome = flowContext.getBean(CRSInstallSettings.class);
        CentralInventorySettings cenInv = crsSetupBean.getCentralInventory();
        HAInstallSettings haHome = flowContext.getBean(HAInstallSettings.class);

        //Get the data from the tool panel

        String oracleBase = installLocationPane.getOracleBase();
        String oracleHome = installLocationPane.getOracleHomeLocation();

        //Store data into appropriate beans
        oracleBase = oracleBase.trim();
        // Surrounding whitespace is dropped before the values reach any bean or the inventory
        // computation.
        oracleHome = oracleHome.trim();
        // HA configuration and HA upgrade values are stored in the HA bean. An HA software-only
        // install reads them from the CRS bean, and initialize from the HA bean, so they go to both.
        if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
                (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
                 crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE))
        {
            haHome.setOracleBase(oracleBase);
            haHome.setOracleHome(oracleHome);
        }
        else
        {
            crsHome.setOracleBase(oracleBase);
            crsHome.setOracleHome(oracleHome);
            // Software-only installs keep the CRS bean as their main store and also copy to the HA
            // bean, matching where initialize reads them.
            if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY)
            {
                haHome.setOracleBase(oracleBase);
                haHome.setOracleHome(oracleHome);
            }
        }

        // The inventory location is derived from the oracle base, except on upgrade.
        if(crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.UPGRADE)
        {
            // The inventory location is computed from the trimmed base, so changing the base on
            // this page also moves the proposed central inventory.
            cenInv.setInventoryLocation(InventoryInfo.computeInventoryLocation(oracleBase));
        }
    }

}
