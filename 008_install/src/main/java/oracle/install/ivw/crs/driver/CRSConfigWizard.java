package oracle.install.ivw.crs.driver;

import java.io.File;
import java.net.URL;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowConfigException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * This is the framework-integrated driver for the Grid Infrastructure Configuration Wizard.
 * 
 */
public class CRSConfigWizard extends CRSInstaller {
  public static final String FLOW_CONFIG =
      "/oracle/install/ivw/crs/resource/crsinstall-flow-config.xml";

  public static final String APPLICATION_CONFIG =
      "/oracle/install/ivw/crs/resource/crsconfigwizard-config.xml";

  // Flags
  private static boolean executed = false;

  /**
   * These static fields are set once on the first init and reused on later calls in the same JVM.
   */
  private static String setupDriver = "";

  private static String helpToolName = "";

  private static String helpToolContext = "";

  /**
   * {@inheritDoc}
   */
  @Override
  protected void init() {

    super.init();

    // Set the values of gridConfig and configWizard flags based on whether
    // the current environment has an existing Grid Infrastructure home or not.
    if (!executed) {

      // Flag - true if current home is registered in inventory
      boolean isHomeRegistered = false;

      // Get Oracle home of the current product
      String oracleHome = System.getenv("ORACLE_HOME");
      if (oracleHome == null) {
        oracleHome = System.getProperty("ORACLE_HOME");
      }

      // Expose the Oracle home as a system property unless the configWizard
      // property is already true
      if (!Boolean.getBoolean("oracle.installer.configWizard") && oracleHome != null) {
        System.setProperty("ORACLE_HOME", oracleHome);
      }

      // Check whether the current home is registered in the inventory or not.
      InventoryInfo invInfo = InventoryInfo.getInstance();

      // A home counts as registered only when an inventory exists and holds a home at this
      // location.
      if (invInfo.isInventoryExist() && invInfo.isHomeWithLocationExist(oracleHome)) {
        isHomeRegistered = true;
      }

      // Flag to indicate who should be driving the wizard
      boolean isSetupWizardDriver = false;

      // Flag to indicate which tool type is to be set up for help
      boolean isSetupWizardTool = false;
      boolean isConfigWizardTool = false;

      // Get the value of the configWizard flag
      String configWizardProp = System.getProperty("oracle.installer.configWizard");

      // If current home is registered in the inventory
      if (isHomeRegistered) {

        // If configWizard flag is set
        if (configWizardProp != null) {
          if (Boolean.parseBoolean(configWizardProp)) // If configWizard flag is true
          {
            isConfigWizardTool = true;
          }
        } else {
          // Else config tools Wizard driver
          System.setProperty(
              "oracle.installer.scratchPath",
              oracleHome + File.separator + "inventory" + File.separator
                  + "Scripts");
          System.setProperty("oracle.installer.gridConfig", "true");
          System.setProperty("oracle.installer.configWizard", "true");
          isSetupWizardDriver = true;
          isSetupWizardTool = true;
        }
      } else {
        // If Oracle home is not registered in the inventory
        if (configWizardProp == null) {
          // Then Setup Wizard driver
          System.setProperty("oracle.installer.setupWizard", "true");
          System.setProperty("oracle.installer.configWizard", "true");
          isSetupWizardDriver = true;
          isSetupWizardTool = true;
        } else {
          // else config tools Wizard driver.
          if (Boolean.parseBoolean(configWizardProp)) // If configWizard flag is true
          {
            isConfigWizardTool = true;
          }
        }
      }

      // Help tool name and context for the Setup Wizard
      if (isSetupWizardTool) {
        if (PlatformInfo.getInstance().isWindows()) {
          helpToolName = "gridSetup.bat";
        } else {
          helpToolName = "gridSetup.sh";
        }
        helpToolContext = "GridSetup";
      }
      // Else help tool name and context for the Config Wizard
      else if (isConfigWizardTool) {
        if (PlatformInfo.getInstance().isWindows()) {
          helpToolName = "config.bat";
        } else {
          helpToolName = "config.sh";
        }
        helpToolContext = "Install";
      }

      // Determine the setup driver to be used
      if (isSetupWizardDriver) {
        setupDriver = CRSImageSetupDriver.class.getName();
      }
      // Else launch Config Wizard
      else {
        setupDriver = CRSConfigDriver.class.getName();
      }

      executed = true;
    }

    // Replace the response file format registered for the rsp extension
    XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();

    URL xsd =
        CRSInstaller.class
            .getResource("/oracle/install/ivw/crs/resource/responsefile/crsinstall_rspfmt_response_schema_v11_2_0.xsd");

    URL raw2extTransformer =
        CRSInstaller.class
            .getResource("/oracle/install/ivw/crs/resource/responsefile/rspfmt_raw2ext_transformer_v11_2_0.xsl");

    URL ext2rawTransformer =
        CRSInstaller.class
            .getResource("/oracle/install/ivw/crs/resource/responsefile/rspfmt_ext2raw_transformer_v11_2_0.xsl");

    // This namespace has to match the one the schema and transformers above are written for.
    String namespaceURI = "/oracle/install/rspfmt_crsinstall_response_schema_v11_2_0";

    XmlBeanStoreFormat rspFormat =
        new PropertyFileFormat(namespaceURI, raw2extTransformer, ext2rawTransformer, xsd);

    // The existing rsp format is unregistered first so the CRS response-file format below takes
    // over that extension.
    registry.unregisterFileFormat("rsp");

    registry.registerFileFormat("rsp", rspFormat, true);

    // Set the command line help tool name and context
    System.setProperty("application.commandline.toolName", helpToolName);
    // Runs on every init with the values cached on the first call.
    System.setProperty("application.commandline.currentContextId", helpToolContext);

    // Register driver
    SetupDriver.registerDriver(setupDriver);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected FlowContext loadFlow() throws FlowConfigException {
    // Invoke the default implementation
    FlowContext flowContext = super.loadFlow();

    CRSSetupBean crsSetupBean =
        (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);

    // Enable advanced install
    CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
    crsInstallSettings.setAdvancedInstall(true);

    // Set the PSU, OneOff, Opatch locations
    crsSetupBean.getPatchInstallSettings().setPatchDownLoadLocation(psuDownLoadLoc);
    crsSetupBean.getPatchInstallSettings().setOneOffDownLoadLocation(oneOffDownLoadLoc);
    crsSetupBean.getPatchInstallSettings().setOpatchPath(opatchLocation);

    return flowContext;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startup(final String... args) {
    super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
  }

  /**
   * Main entry-point
   * 
   * @param args - command-line arguments
   */
  public static void main(final String[] args) {
    try {
      // Any startup exception goes to the ExceptionManager instead of ending main with a stack
      // trace.
      CRSConfigWizard wizardDriver = (CRSConfigWizard) Application.getInstance(CRSConfigWizard.class);

      wizardDriver.startup(args);
    } catch (Exception e) {
      ExceptionManager.getInstance().handleException(e);
    }
  }
}
