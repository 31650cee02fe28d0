/*
 * Sets up and launches the database configuration assistant. The constructor's init registers the
 * driver, the command-line argument definitions, two property-file bean store formats, contextual
 * help and a prerequisite executor. The entry points, main and the API-mode static startup, obtain
 * the application singleton and hand the application and flow configuration resources to the base
 * startup. processArguments edits the argument list before the base class sees it.
 * constructBeanStores extends the base bean store list with a template store at the front and an
 * init-param store at the end; the init-param store depends on the format that init registered
 * under that name.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.assistants.common.base.bean.XmlBeanStoreSourceEx;
import oracle.assistants.common.base.driver.AssistantApplication;
import oracle.assistants.common.base.driver.StandAloneCommandExecutor;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.action.PrereqAction;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.assistants.dbca.validator.PrereqValidator;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.activehelp.DefaultActiveHelpRegistry;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.interview.common.util.PrereqExecutor;
import oracle.install.commons.base.util.ComponentConfigSource;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowDataSource;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ErrorAdvisor;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.MessageHandler;

/**
 * Application driving the database configuration assistant.
 *
 */

public class DBConfigurator extends AssistantApplication
{
    /**
     * Passed together with APPLICATION_CONFIG to the base startup by the instance startup method.
     */
    public static final String FLOW_CONFIG = "/oracle/assistants/dbca/resource/dbca-flow-config.xml";
    public static final String APPLICATION_CONFIG = "/oracle/assistants/dbca/resource/application-config.xml" ;
    /**
     * When processArguments finds this token in the arguments, it removes SID_ARG and
     * SOURCE_DB_ARG and appends SKIP_PASSWORD_COMPLEXITY_CHECK with the value true.
     */
    public static final String MGMTDB_SID = "-MGMTDB";
    public static final String SID_ARG = "-sid";
    public static final String SOURCE_DB_ARG = "-sourceDB";
    public static final String NO_ORATAB_ENTRY = "-noOratabEntry";
    public static final String SKIP_SID_EXISTANCE_CHECK = "-skipSIDExistenceCheck";
    public static final String SKIP_PASSWORD_COMPLEXITY_CHECK = "-skipPasswordComplexityCheck";
    public static final String SKIP_DB_EXISTANCE_CHECK = "-skipDBExistenceCheck";

    /**
     * Constant for logger
     */
    private static final Logger logger =
        Logger.getLogger(DBConfigurator.class.getName());
    /**
     * Construction
     */
    public DBConfigurator()
    {
       // init is protected, so a subclass override runs here, before that subclass's own field
       // initializers have run.
       init();
    }

    /**
     * Registers the driver, command line arguments, bean store formats,
     * help registry and prerequisite executor.
     */
    protected void init()
    {
        // constructBeanStores later reads the setup bean through DBConfigDriver.getInstance(),
        // which relies on this driver being registered.
        SetupDriver.registerDriver(DBConfigDriver.class.getName());
        // These definitions back the later getArgumentValue and isArgumentPassed queries for names
        // such as templateName, templateLocation, copySeed and initParams.
        CommandLineArgumentHandler.registerSupportedCommandtArgsXML("/oracle/assistants/dbca/resource/dbca_commandline_arguments.xml");
        System.setProperty("oracle.assistants.proxymappingfile",
                "/oracle/assistants/dbca/resource/proxy-mappings.properties");
        XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry
                .getInstance();
        URL xsd = DBConfigurator.class.getResource("/oracle/assistants/dbca/resource/cmdfmt_ext2raw_transformer_v12_2_0.xsd");
        URL raw2extTransformer = DBConfigurator.class
                .getResource("/oracle/assistants/dbca/resource/cmdfmt_raw2ext_transformer_v12_2_0.xsl");
        URL ext2rawTransformer = DBConfigurator.class
                .getResource("/oracle/assistants/dbca/resource/cmdfmt_ext2raw_transformer_v12_2_0.xsl");
        String namespaceURI = "cmd_line_arg_bean_store";
        // One format object, built from both transformers and the schema, is registered twice
        // below: under cmd_line_arg_bean_store with false and under rsp with true.
        XmlBeanStoreFormat cmdFormat = new PropertyFileFormat(
				namespaceURI, raw2extTransformer, ext2rawTransformer, xsd);
        cmdFormat.setBeanStoreName("cmd_line_arg_bean_store");
        registry.registerFileFormat(
				"cmd_line_arg_bean_store", cmdFormat, false);
		// Names the store registered just above as the response file bean store, so the property
		// value and the registry key must stay identical.
		System.setProperty("oracle.assistants.common.base.driver.responseFileBeanStoreName",
                "cmd_line_arg_bean_store");

        registry.registerFileFormat("rsp", cmdFormat, true);

        xsd = DBConfigurator.class.getResource("");
        raw2extTransformer = DBConfigurator.class.getResource("");
        // Unlike the command-line format, only the ext-to-raw transformer here names a specific
        // resource.
        ext2rawTransformer = DBConfigurator.class.getResource("/oracle/assistants/dbca/resource/cmdfmt_initparam_ext2raw_transformer_v12_2_0.xsl");
        namespaceURI = "initparam_arg_bean_store";
        XmlBeanStoreFormat initParamFormat = new PropertyFileFormat(
                namespaceURI, raw2extTransformer, ext2rawTransformer, xsd);
        initParamFormat.setBeanStoreName("initparam_arg_bean_store");
        // constructInitParamBeanStores looks up this exact name and only builds a store if the
        // result is a PropertyFileFormat.
        registry.registerFileFormat("initparam_arg_bean_store", initParamFormat, false);

        try
        {
            // Any Throwable from the help setup is caught, so init still goes on to install the
            // prerequisite executor.
            ActiveHelpManager activeHelpManager =
                ActiveHelpManager.getInstance();
            activeHelpManager.setHelpRegistry(new DefaultActiveHelpRegistry("oracle.assistants.dbca.resource.ContextualHelpResource"));
        }
        catch (Throwable e)
        {
        }
        setPrereqExecutor(new PrereqExecutor(new PrereqAction(),
                new PrereqValidator()));
    }

    /**
     * Exposed to fill the tmplt_file_bean_store also,
     * which is available from templateName.
     */
    @Override
    protected List<BeanStore> constructBeanStores()
    {
        // Loads the selected template into the setup bean and opens it as a bean store, then adds
        // an init-param store built from command-line values.
        final CommandLineArgumentHandler cliArgHandler= CommandLineArgumentHandler.getInstance();
        // Load DBConfigToolSettings
        final DBConfigToolSettings dbConfigToolSettings =  (DBConfigToolSettings) DBConfigDriver.getInstance().getSetupBean();

        String templateNameOrFile = null;
        String templateLocation = null;
        final FlowDataSource flowDataSource = getFlowDataSource();
        // template settings not passed on the command line are taken from the response file
        templateNameOrFile = cliArgHandler.getArgumentValue("templateName");
        templateLocation = cliArgHandler.getArgumentValue("templateLocation");
        if (flowDataSource != null && flowDataSource.getSourceURL() != null) {
            final PropertyFileFormat propFormat = new PropertyFileFormat();
            Properties properties = null;
            try {
                // The response file is read from the path part of the flow data source URL.
                properties = propFormat.loadProperties(new FileInputStream(flowDataSource.getSourceURL().getPath()));
            } catch(FileNotFoundException e) {
                // On either failure only a warning is logged; properties stays null and the
                // command-line values stand unchanged.
                logger.log(Level.WARNING, "Unable to find response file:" + flowDataSource.getSourceURL().getPath());
            } catch(IOException e) {
                logger.log(Level.WARNING, "Unable to load response file proeprties from path:" + flowDataSource.getSourceURL().getPath());
            }
            // Example: if templateName is absent on the command line and the response file holds
            // templateName=General_Purpose.dbc, that value is used.
            if (properties != null && !properties.isEmpty()) {
                if (templateNameOrFile == null || templateNameOrFile.isEmpty()) {
                    templateNameOrFile = properties.getProperty("templateName");
                }
                if (templateLocation == null || templateLocation.isEmpty()) {
                    templateLocation = properties.getProperty("templateLocation");
                }
            }
        }

        TemplateUtil templateUtil = null;
        // With a location, the util is built for it after variable replacement; if that throws
        // AssistantException, templateUtil stays null and no template is loaded. Otherwise the
        // default instance is used.
        if (null != templateLocation && !templateLocation.isEmpty())
        {
			try
			{
				templateUtil =
						TemplateUtil.getInstance(VariableCollectionUtil.getInstance().replaceVariables(templateLocation));
			}
			catch (AssistantException e)
			{
				ExceptionManager.handle(e);
			}
        }
        else
        {
            templateUtil = TemplateUtil.getInstance();
        }
        BeanStore tmpltBeanStore = null;
        try
        {
            TemplateSettings settings = null;
            // Loading a template needs both a util and a non-empty name; otherwise settings stays
            // null and no template store is opened.
            if (null != templateUtil && (templateNameOrFile != null && !templateNameOrFile.isEmpty()))
            {
                // templateName specifies the absolute path of a template
                if (templateNameOrFile.indexOf(File.separator) != -1)
                {
                    final File templateFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templateNameOrFile));
                    if (templateFile.exists()) {
                        settings = templateUtil.constructTemplateObject(templateFile);
                    }
                }
                else
                {
                    final File templateFile = new File(VariableCollectionUtil.getInstance().replaceVariables(templateUtil.getDefaultTemplateDirectory() + File.separator
                            + templateNameOrFile));
                    if (templateFile.exists()) {
                        settings = templateUtil.constructTemplateObject(templateFile);
                    }
                }
            }
            if (settings != null)
            {
                // The nested settings objects are created lazily so the selected template can be
                // stored even on a fresh setup bean.
                if (null == dbConfigToolSettings.getDbConfigSettings())
                {
                    dbConfigToolSettings.setDbConfigSettings(new DBConfigSettings());
                }
                
                if (null == dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings())
                {
                    dbConfigToolSettings.getDbConfigSettings().setTemplateConfigSettings(new TemplateConfigSettings());
                }
                dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings().setSelectedTemplateSettings(settings);
                // Open bean store on the templatefile
                final File templatefile = new File(VariableCollectionUtil.getInstance().replaceVariables(settings.getPath()));
                if (templatefile.exists()) {
                    final URL templateXml = templatefile.toURI().toURL();
                    // The XSL is looked up by absolute resource path, so the class used only
                    // selects the class loader.
                    final URL xslURL = ComponentConfigSource.class.getResource("/oracle/assistants/dbca/resource/tmpltfmt_ext2raw_transformer_v12_2_0.xsl");
                    final XmlBeanStoreSourceEx beanStoreSource =
                        new XmlBeanStoreSourceEx(
                                "tmplt_file_bean_store", templateXml, xslURL);
                    // Get factory instance for Xml bean stores
                    final XmlBeanStoreFactory xmlBeanStoreFactory =
                        (XmlBeanStoreFactory)BeanStoreFactory.getInstance(XmlBeanStoreFactory.class);
                    // Try opening tmplt_file_bean_store with the above information.
                    tmpltBeanStore = xmlBeanStoreFactory.newBeanStore(beanStoreSource);
                    // Registers the same BeanUpdator listener that constructInitParamBeanStores
                    // adds to its store.
                    tmpltBeanStore.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
                }
                else
                {
                    logger.log(Level.WARNING,"Template file doesn't exist to load:"+templatefile.getPath());
                }
            }
        }
        catch (AssistantException e)
        {
            ExceptionManager.handle(e);
        }
        catch (MalformedURLException e)
        {
            ExceptionManager.handle(e);
        }
        catch (BeanStoreException e)
        {
            ExceptionManager.handle(e);
        }
        // The template store is inserted at index 0 unless copySeed was passed; the init-param
        // store, if any, is appended after all base stores.
        List<BeanStore> beanStores = super.constructBeanStores();
        if (null != tmpltBeanStore)
        {
            if (!cliArgHandler.isArgumentPassed("copySeed"))
            {
                beanStores.add(0,tmpltBeanStore);
            }
        }

        // Only these three arguments feed the init-param store; when none is passed, no such store
        // is added.
        Properties initParamProperties = new Properties();
        if (cliArgHandler.isArgumentPassed("initParams"))
        {
            initParamProperties.put("initParams", cliArgHandler
                    .getArgumentValue("initParams"));
        }
        if (cliArgHandler.isArgumentPassed("initParamsEscapeChar"))
        {
            initParamProperties.put("initParamsEscapeChar", cliArgHandler
                .getArgumentValue("initParamsEscapeChar"));
        }
        if (cliArgHandler.isArgumentPassed("dbUniqueName"))
        {
            initParamProperties.put("dbUniqueName", cliArgHandler
                .getArgumentValue("dbUniqueName"));
        }

        if(initParamProperties != null && initParamProperties.size() > 0)
        {
            final BeanStore initParamBeanStore = constructInitParamBeanStores(initParamProperties);
            if (initParamBeanStore != null)
            {
                beanStores.add(initParamBeanStore);
            }
        }
        return beanStores;
    }

    /**
     * Construct the bean store from initParams passed.
     */
   protected BeanStore constructInitParamBeanStores(final Properties initParamProperties)
    {
       // Returns null when the properties are null or empty, when the registered format is not a
       // PropertyFileFormat, or when creating the store throws BeanStoreException.
       logger.log(Level.INFO,"Opening bean stores from which the beans can be loaded");
       BeanStore beanStore = null;
       final boolean initParamsPassed = (initParamProperties != null && !initParamProperties.isEmpty());
       if (initParamsPassed)
       {
           final XmlBeanStoreFormat format =
               XmlBeanStoreFormatRegistry.getInstance().getFormat("initparam_arg_bean_store");
            if (format instanceof PropertyFileFormat)
            {
                try
                {
                    // The created store takes the bean store name from the registered format and
                    // gets the BeanUpdator listener.
                    beanStore = BeanStoreUtils.createXmlBeanStore((PropertyFileFormat)format,
                            initParamProperties);
                    beanStore.setBeanStoreName(format.getBeanStoreName());
                    beanStore.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
                }
                catch (BeanStoreException e)
                {
                    ExceptionManager.handle(e);
                }
            }
            logger.log(Level.INFO, "Loaded BeanStore using the init params passed");
        }
       return beanStore;
    }

    /**
     * Edits the caller's list in place before the base class parses it, so the list must support
     * remove and add.
     */
    @Override
    protected void processArguments(List<String> args)
            throws IllegalArgumentException
    {
        if (args != null && !args.isEmpty()) {
            if (StringUtils.containsIgnoreCase(args, MGMTDB_SID)) {
                // These DB-specific arguments are dropped for the management database
                args.remove(SID_ARG);
                args.remove(SOURCE_DB_ARG);
                // skip the password complexity check for the management database
                args.add(SKIP_PASSWORD_COMPLEXITY_CHECK);
                args.add("true");
            }
            // The system property is set before super.processArguments so the base parsing runs
            // with mandatory dependent argument validation on.
            if (StringUtils.containsIgnoreCase(args, "-silent") || StringUtils.containsIgnoreCase(args, "-executePrereqs")) {
                logger.log(Level.INFO, "-silent or executePrereqs is passed from the commandLine");
                System.setProperty("application.commandline.validateForMandatoryDependentArgs", "true");
                logger.log(Level.INFO, "Setting the property application.commandline.validateForMandatoryDependentArgs for mandatorydependents validation");
            }

        }
        super.processArguments(args);

    }

    /**
     * Returns the executor for stand-alone commands.
     */
    protected StandAloneCommandExecutor getStandAloneCommandExecutor()
    {
        // Each call returns a new executor instance.
        return new DBCAStandAloneCommandExecutor();
    }

    /**
     * To be called from the main.
     */
    public void startup(String... args)
    {
        super.startup(APPLICATION_CONFIG,
                FLOW_CONFIG, args);
    }

    /**
     * Application entry point for API mode.
     */
    public static int startup(final List<String> args, final MessageHandler backendMessageHandler, ErrorAdvisor advisor, Host host)
    {
        try
		{
			// A non-null host is installed as the shared Host instance and given the caller's
			// message handler.
			if (host != null)
			{
				Host.setInstance(host);
				host.setMessageHandler(backendMessageHandler);
			}
			DBConfigurator dbConfigurator =
				(DBConfigurator) Application.getInstance(DBConfigurator.class);
			ExceptionManager.getInstance().setErrorAdvisor(advisor);
			// With null args the application is not started and the current exit status is
			// returned.
			if (args != null)
			{
				dbConfigurator.setAPIMode(true);
				dbConfigurator.startup(args.toArray(new String[0]));
			}
			// the callers read a negative value as failure
			return getExitStatus() == oracle.install.commons.util.Application.CommonExitStatus.FAILURE ? -getExitStatus().getIntValue() : getExitStatus().getIntValue();
		}
		catch (Exception e)
		{
			ExceptionManager.handle(e);
		}
        // Reached only after an exception was handled, so callers again receive the negated
        // FAILURE value.
        return -oracle.install.commons.util.Application.CommonExitStatus.FAILURE.getIntValue();
    }

    /**
     * Application entry point.
     *
     * @param args
     *            command line arguments
     */
    public static void main(final String[] args)
    {
            try
            {
                // Uses the same singleton lookup as API mode; exceptions are passed to
                // ExceptionManager and nothing is returned to the caller.
                DBConfigurator installer =
                    (DBConfigurator) Application.getInstance(DBConfigurator.class);
                installer.startup(args);
            }
            catch (Exception e)
            {
                ExceptionManager.handle(e);
            }
     	}
}
