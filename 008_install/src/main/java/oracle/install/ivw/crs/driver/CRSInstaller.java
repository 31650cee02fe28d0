/*
 * Bootstraps the CRS installer application. The constructor runs init, which wires the CRS setup
 * driver, the entry-point property, the response-file format, contextual help and the prerequisite
 * executor into the inherited OracleInstaller set-up. startup hands the two resource paths below
 * to the base class, and run copies command-line variables into the CRS setup bean after the base
 * run finishes. main reports any exception from startup through the ExceptionManager instead of
 * letting it escape.
 */
package oracle.install.ivw.crs.driver;

import java.net.URL;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.interview.common.util.PrereqExecutor;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.util.OracleInstaller;
import oracle.install.ivw.crs.action.PrereqAction;
import oracle.install.ivw.crs.bean.CRSSetupBean;

public class CRSInstaller extends OracleInstaller {

    public static final String FLOW_CONFIG = 
	    "/oracle/install/ivw/crs/resource/crsinstall-flow-config.xml";

    public static final String APPLICATION_CONFIG = 
	    "/oracle/install/ivw/crs/resource/application-config.xml";


    public CRSInstaller() {
	init();
    }
    

    protected void init() {

        // Base initialisation runs before the CRS-specific registrations below.
        super.init();
        // The driver is registered by fully qualified class name as a string, so renaming or
        // moving that class means changing this literal too.
        SetupDriver.registerDriver("oracle.install.ivw.crs.driver.CRSSetupDriver");

        System.setProperty("oracle.installer.entryPoint",
                               "oracle.crs_Complete_cluster_install");

        // Register response file support for CRS installation.
        XmlBeanStoreFormatRegistry registry = 
            XmlBeanStoreFormatRegistry.getInstance();

        // The schema and both transformers are looked up on the class path; Class.getResource
        // returns null for any that is absent, and that value is passed on to the format as it is.
        URL xsd = CRSInstaller.class
                .getResource("/oracle/install/ivw/crs/resource/responsefile/" +
                             "crsinstall_rspfmt_response_schema_v11_2_0.xsd");
        URL raw2extTransformer = 
            CRSInstaller.class
                .getResource("/oracle/install/ivw/crs/resource/responsefile/" +
                             "rspfmt_raw2ext_transformer_v11_2_0.xsl");
        URL ext2rawTransformer = 
            CRSInstaller.class
                .getResource("/oracle/install/ivw/crs/resource/responsefile/" +
                             "rspfmt_ext2raw_transformer_v11_2_0.xsl");

        String namespaceURI = "/oracle/install/rspfmt_crsinstall_response_schema_v12.2.0";

        // Combines the namespace, the raw-to-external and external-to-raw transformers and the
        // schema into one property-file format.
        XmlBeanStoreFormat rspFormat = 
            new PropertyFileFormat(namespaceURI, raw2extTransformer, 
                                   ext2rawTransformer, xsd);
        registry.registerFileFormat("rsp", rspFormat, true);
        Application.setActiveHelpRegistryResourcePath("oracle.install.ivw.crs.resource.ContextualHelpResource");
        // The prerequisite executor wraps the CRS prerequisite action.
        setPrereqExecutor(new PrereqExecutor(new PrereqAction()));
        
    }

    
    public void startup(String... args) {
		super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
    }

    public void run() {
	super.run();
        // Runs only after super.run has returned, so the bean read here is whatever the base run
        // left in place.
        SetupDriver setupDriver = SetupDriver.getInstance();
        Object setupBean = setupDriver.getSetupBean();
        // instanceof is also false for a null bean, so in that case no command-line values are
        // loaded.
        if (setupBean instanceof CRSSetupBean) {
            // Both the CRS install settings and the HA install settings receive the command-line
            // variables, in that order.
            this.loadCmdLineVarsToBean(
                ((CRSSetupBean)setupBean).getCrsInstallSettings());
            this.loadCmdLineVarsToBean(
				((CRSSetupBean)setupBean).getHaInstallSettings());
        }
    }
    

    /**
     * The main entry point method.
     * 
     * @param args
     */
    public static void main(String[] args) {
        try {
            CRSInstaller installer = (CRSInstaller)Application.getInstance(CRSInstaller.class);
            installer.startup(args);
        } catch (Exception e) {
            ExceptionManager.getInstance().handleException(e);
        }
    }
}
