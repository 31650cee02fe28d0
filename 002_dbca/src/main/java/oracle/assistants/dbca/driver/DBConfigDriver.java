/*
 * Drives one database configuration run: it prepares the settings beans and their update
 * listeners, picks a silent or interactive Host, checks the Oracle home, maps the settings into
 * the beans the Host reads, runs the Host's steps and turns the outcome into an application exit
 * status. load() creates the DBConfigSettings and DBSettings that executeStartupTasks() and
 * prepareJob() later read and rewrite, and it registers the Host that setup() fetches through
 * Host.getInstance(). State is shared through singletons (DBCAHome, Host, VariableCollectionUtil,
 * Application, CommandLineArgumentHandler) rather than passed between methods. Log and output file
 * names, and the elapsed time reported at the end, all come from the same session timestamp.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.base.driver.AssistantConfigDriver;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.OldBeanLogger;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Application.CommonExitStatus;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.backend.InvalidCmdLineArgException;
import oracle.sysman.assistants.dbca.backend.SilentHost;
import oracle.sysman.assistants.dbca.wizard.InteractiveHost;
import oracle.sysman.assistants.util.InventoryUtil;
import oracle.sysman.assistants.util.step.StepProgressor;
import oracle.sysman.assistants.util.wizard.ProgressorDriver;

/**
 * DBConfigDriver extends the AssistantConfigDriver
 * and runs the database configuration steps
 **/
public class DBConfigDriver extends AssistantConfigDriver<DBConfigToolSettings>
{
    /**
     * Logger for this class
     */
    private static Logger logger = Logger.getLogger(DBConfigDriver.class.getName());
    /**
     * String.format pattern for the trace log name; the %s receives the session timestamp, so a
     * timestamp T gives "trace.log_T".
     */
    private static String LOG_FILE_NAME_FORMAT =  "trace.log_%s";
    /**
     * String.format pattern for the output file name; a session timestamp T gives "dbca_T.out".
     */
    private static String OUT_FILE_NAME_FORMAT =  "dbca_%s.out";

    /**
     * The setup bean is created here so getSetupBean() and load() always have a
     * DBConfigToolSettings to work on.
     */
    public DBConfigDriver()
    {
        this.setupBean = new DBConfigToolSettings();
    }

    @Override
    public DBConfigToolSettings getSetupBean()
    {
        // The cast holds because the constructor stores a DBConfigToolSettings in setupBean.
        return (DBConfigToolSettings)this.setupBean;
    }

    /**
     * load method is initializing variableutil with the latest home value abd ora.base values
     */
    public void load() throws SetupDriverException
    {
        // DBCAHome is obtained with the Oracle home before super.load() and before the no-argument
        // DBCAHome.getInstance() calls made later in this class.
        DBCAHome.getInstance(getOracleHome());

        super.load();
        // Fresh DBConfigSettings and DBSettings are installed after super.load(), so the init
        // parameter collection passed to InitParamCollectionUtil below belongs to this new
        // DBSettings.
        this.setupBean.setDbConfigSettings(new DBConfigSettings());
        this.setupBean.getDbConfigSettings().setDbSettings(new DBSettings());
        //init param
        InitParamCollectionUtil iniParamUtil = InitParamCollectionUtil.getInstance(this.setupBean.getDbConfigSettings().getDbSettings().getInitParamCollection());
        BeanUpdator beanUpdator = BeanUpdator.getInstance();
        // Each util and the DBCA listener is registered with the shared BeanUpdator so bean store
        // events reach the init parameter, variable and DBCA settings in turn.
        beanUpdator.addBeanStoreEventListener(iniParamUtil.getBeanStoreEventListner());
        //variables
        this.setupBean.setVariableCollection(new VariableCollection());
        VariableCollectionUtil variableUtil = VariableCollectionUtil.getInstance();
        beanUpdator.addBeanStoreEventListener(VariableCollectionUtil.getInstance().getBeanStoreEventListner());
        //dbcabeans
        DBCABeanStoreEventListener dbcaBeanStoreEventListener = DBCABeanStoreEventListener.getInstance(this.setupBean);
        beanUpdator.addBeanStoreEventListener(dbcaBeanStoreEventListener);

        // ORACLE_HOME and ORACLE_BASE variables are set before the init parameter defaults are
        // updated and before setHost() runs.
        variableUtil.setOracleHomeVariable(getOracleHome());
        variableUtil.setOracleBaseVariable(DBCAHome.getInstance().getOracleBase());

        // Update Init Parameter having default values with default values from template.
        iniParamUtil.updateInitParamsDefaultValues();

        // Host setup comes last, after all beans and listeners exist.
        this.setHost();
    }

    /**
     * Parses the application arguments without validation and either creates the Host or hands the
     * fresh arguments to the one already registered, then adds a shutdown listener.
     */
    private void setHost() {

        final CommandLineArguments cmdArgs = new CommandLineArguments(
                                            Application.getInstance().getArguments().toArray(new String[0]));

        //skip validation of the command line arguments
        cmdArgs.setSkipCmdArgsValidation(true);
        // Argument errors are swallowed here, so a bad argument never stops Host setup at this
        // point.
        try
        {
            cmdArgs.process();
        }
        catch ( InvalidCmdLineArgException e1 )
        {
            // ignored
        }
        // Only the first call creates a Host; later calls keep the existing instance and just
        // replace its command line arguments.
        if( Host.getInstance() == null )
        {
            Host instance = null;
            String oracleHome = DBCAHome.getInstance().getHome();
            // UIType.NONE selects the silent host, which needs an explicit initialize(); otherwise
            // the interactive host comes from its own getInstance().
            if ( Application.getInstance().getUIType() == UIType.NONE )
            {
                instance = new SilentHost(oracleHome, cmdArgs, false);
                instance.initialize();
            }
            else
            {
                instance = InteractiveHost.getInstance(oracleHome, cmdArgs, false);
            }
            Host.setInstance(instance);
        }
        else
        {
            Host.getInstance().setCommandLineArguments(cmdArgs);
        }

        // Each call to setHost() adds another listener, and each one calls Host cleanup(false)
        // when the application shuts down.
        Application.getInstance().addApplicationListener( new ApplicationListener() {
            public void update( final ApplicationEvent e )
            {
                if ( e.getType() == ApplicationEvent.Type.SHUTDOWN )
                {
                    Host.getInstance().cleanup( false );
                }
            }
        } );

    }

    /**
     * There should be a log file created where DBCA works. Method is getting the directory for the same.
     * @return Full Path of the directory
     */
    public String getLogDirectory() {

        // An explicit logDir argument takes precedence over the default location.
        final CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
        if( cmdHandler.isArgumentPassed("logDir") )
        {
        	logger.log(Level.INFO,"logging directory specified in the command line arguments.");
            return cmdHandler.getArgumentValue("logDir");
        }

        // Default is <ORACLE_BASE>/cfgtoollogs/dbca, with the base taken from the DBCA Oracle
        // home.
        String oracleBase = OracleHomeUtil.getOracleBase(DBCAHome.getInstance().getHome());
        return oracleBase+ File.separator+"cfgtoollogs"+ File.separator+"dbca";
    }

    /**
     * Constructs Log File name based on timestamp
     */
    protected String constructLogFileName() {
        // Uses the session timestamp, so all names built in one session share the same suffix.
        String logFileName = String.format(LOG_FILE_NAME_FORMAT, getSessionTimeStamp());
        return logFileName;
    }

    /**
     * Constructs Out File name based on timestamp
     */
    protected String constructOutFileName() {
        String outFileName = String.format(OUT_FILE_NAME_FORMAT, getSessionTimeStamp());
        return outFileName;
    }

    /**
     * Marks a management database, expands variables in the character sets, checks the Oracle
     * home, caches home options and, when requested, reads database credentials from a wallet.
     */
    public void executeStartupTasks() throws SetupDriverException
    {
        final DBCAHome dbcaHome = DBCAHome.getInstance();
        final DBConfigSettings dbConfigSettings = this.getSetupBean().getDbConfigSettings();
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        final String gdbName = dbSettings.getGdbName();
        // Null global database or source database names are passed as empty strings, so the helper
        // never receives null.
        final boolean isMgmtDB = DBConfigDriverHelper.isMGMTDB(dbcaHome.getHome(),
                                                               gdbName != null ? gdbName : "",
                                                               dbSettings.getSourceDB() != null ? dbSettings.getSourceDB() : "");
        final ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();

        //check if the Database being created is MGMT_DB
        configPreferenceSettings.setMgmtDB(isMgmtDB);

        if (configPreferenceSettings.isMgmtDB())
        {
            // A management database is always configured as single instance, whatever type was
            // requested.
            dbSettings.setDbConfigType(DBConfigType.SI);
        }

        String charSet = dbSettings.getCharacterSettings().getCharacterSet();
        String nationalCharSet = dbSettings.getCharacterSettings().getNationalCharacterSet();

        // Variable placeholders in the character set are expanded; on failure a warning is logged
        // and the unexpanded value stays.
        if (charSet != null)
        {
            try {
                dbSettings.getCharacterSettings().setCharacterSet(
                    VariableCollectionUtil.getInstance().replaceVariables(charSet));
            } catch (AssistantException e) {
                logger.log(Level.WARNING, e.getMessage());
            }
        }
        // Same handling for the national character set: expand if present, keep the original on
        // failure.
        if (nationalCharSet != null)
        {
            try {
                dbSettings.getCharacterSettings().setNationalCharacterSet(
                    VariableCollectionUtil.getInstance().replaceVariables(nationalCharSet));
            } catch (AssistantException e) {
                logger.log(Level.WARNING, e.getMessage());
            }
        }

        //Check for UnSupported operations
        validateOracleHomeCompatibility();

        //initialize OracleHomeUtil to cache the options
        OracleHomeUtil.getInstance().initOptions(dbcaHome);

        // Wallet processing runs only after the home checks above have passed without an
        // exception.
        if (dbConfigSettings.isUseWalletForDBCredentials())
            DBConfigDriverHelper.processDBCredentialsWallet(getSetupBean(), dbConfigSettings, dbSettings);
    }
    /**
     * Throws SetupDriverException when DBCA runs from a Grid Infrastructure (CRS) home, unless the
     * grid home check is skipped by system property or preference.
     */
    public void validateOracleHomeCompatibility() throws SetupDriverException
    {
        final DBConfigSettings dbConfigSettings = this.getSetupBean().getDbConfigSettings();
        final ConfigPreferenceSettings configPreferenceSettings = dbConfigSettings.getConfigPreferenceSettings();

        //check if the host is Hub Node and db mode is Flex in the same time.
        if (dbConfigSettings.isHaRegistrationRequired())
        {
            //Flex cluster
            DBConfigDriverHelper.validateHubNodeForFlexCluster();
        }

        final DBCAHome dbcaHome = DBCAHome.getInstance();
        // Inside a CRS home the run stops unless -Doracle.assistant.dbca.skipGridHomeCheck=true or
        // the skipGIHomecheck preference is set.
        if ( InventoryUtil.isCRSHome(dbcaHome.getHome()) )
        {
             if ((!Boolean.getBoolean("oracle.assistant.dbca.skipGridHomeCheck") && !configPreferenceSettings.isSkipGIHomecheck()))
             {
                 throw new SetupDriverException(DBCAErrorCode.DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR);
             }
             else
             {
                logger.log( Level.WARNING, "skip grid home check property is specified" );
                DBSettings dbSettings = dbConfigSettings.getDbSettings();
                // With the check skipped, a database deletion is still validated on the local
                // node; a null source database name is passed as "".
                if( this.getSetupBean().getDBOperationType() == DBOperationType.DELETE_DATABASE )
                {
                    DBConfigDriverHelper.validateLocalNodeForGIMgmtDBDeletion( dbSettings.getSourceDB() != null ? dbSettings.getSourceDB() : "" );
                }
            }
        }
    }
    /**
     * Method is used to convert the passed RawBeans to Old beans used previously.
     * @return Job to perform towards Database Configuration Job
     * @throws SetupDriverException
     */
    protected CompositeJob prepareJob() throws SetupDriverException
    {
        // Rewrites the settings in place, maps them into the beans the Host uses, logs those beans
        // and releases cached DBInfo instances; the return value is null and setup() does not use
        // it.
        DBConfigToolSettings dbConfigToolSettings = this.getSetupBean();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

        boolean skipVarReplacement = false;

        // Skip variable replacement of template form template case.
        if(dbConfigToolSettings.getDBOperationType()== DBOperationType.MANAGE_TEMPLATE)
        {
            // Variable replacement is skipped only for a template created from another template.
            TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
            if(templateConfigSettings != null)
                if(templateConfigSettings.getTemplateCreationType()== TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE)
                    skipVarReplacement = true;
        }

        //Removing the trailing {DB_UNIQUE_NAME} from dbfileLocation in case of OMF is true
        if(dbConfigToolSettings.getDBOperationType()== DBOperationType.CREATE_DB && dbSettings.isUseOMF())
        {
            // For a new OMF database the last {DB_UNIQUE_NAME} and the character before it are cut
            // off, e.g. "/data/{DB_UNIQUE_NAME}" has index 6, giving substring(0, 5) = "/data".
            String dbLocation = dbSettings.getDbFileLocation();
            if(dbLocation!=null && !dbLocation.isEmpty()){
                if(dbLocation.contains("{DB_UNIQUE_NAME}")){
                    int index = dbLocation.lastIndexOf("{DB_UNIQUE_NAME}");
                    // An index of 0 leaves the location unchanged, since index-1 would be
                    // negative.
                    if(index >0)
                    dbSettings.setDbFileLocation( dbLocation.substring(0, index-1));
                }
            }
        }

        //replace the variables.
        if(null != initParamCollection && null != initParamCollection.getInitParams() && !skipVarReplacement)
        {
            Map<String, List<InitParamSettings>> initParams = initParamCollection.getInitParams();

            for (String initParamName : initParams.keySet() )
            {
                List<InitParamSettings> initParamList = initParams.get(initParamName);
                // Only included init parameters are expanded; setValueAndInclude keeps their
                // include flag, and a failed expansion logs a warning and leaves the old value.
                for( InitParamSettings initParam :initParamList)
                {
                    if(initParam.isInclude()){
                        try
                        {
                            String value  = VariableCollectionUtil.getInstance().replaceVariables(initParam.getValue());
                            //  Update the value by replacing variables
                            initParam.setValueAndInclude(value,initParam.isInclude());
                        } catch (AssistantException e)
                        {
                            logger.log(Level.WARNING,"unable to replace variable for value:"+ initParam.getValue() + " cause:"+ e.getMessage());
                        }

                    }
                }
            }
        }

        // The mapper is chosen by operation type and must run after the rewrites above so it sees
        // the expanded values.
        BeanMapper beanMapper = BeanMapperFactory.getBeanMapper(dbConfigToolSettings.getDBOperationType());
        beanMapper.mapBeans(dbConfigToolSettings);

        //logging of old beans
        if ( !Boolean.getBoolean("oracle.assistant.dbca.skipOldBeanLogging") )
            OldBeanLogger.logOldBeans( Host.getInstance() );

        if (dbConfigToolSettings != null &&
            dbConfigToolSettings.getDBOperationType() == DBOperationType.DUPLICATE_DB)
        {
                // For database duplication the Host is given the current trace file name as its
                // log file.
                Host.getInstance().setLogFileName(AssistantLogHandler.getTraceFile().toString());
        }

        // Cached DBInfo instances are released once mapping is complete.
        DBInfoFactory.disposeDBInfoInstances();
        return null;
    }

    /**
     * Method starts the setup operation. It takes Job constructed.
     * prepares host instance.
     * execute the operation which is registered through job.
     */
    public void setup() throws SetupDriverException
    {
        // prepareJob() must run first so the Host holds the mapped beans before its steps execute.
        prepareJob();

        Host host = Host.getInstance();
        host.setTraceLogger(AssistantLogHandler.getTraceLogger());

        boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;

        // In silent mode the SilentHost itself is used as the step progressor; otherwise the
        // progressor comes from ProgressorDriver, and both are cast to StepProgressor.
        Object o = isSilent ? (SilentHost)Host.getInstance() :
                              ProgressorDriver.getInstance().getProgressor() ;

        logger.log(Level.INFO, "********************** before executeSteps **********************");
        boolean success = host.executeSteps((StepProgressor)o);
        logger.log(Level.INFO, "********************** after executeSteps **********************");
        //report warnings in the exit status when requested on the command line
        boolean exitWithWarnStatus = CommandLineArgumentHandler.getInstance().isArgumentPassed("exitWithWarningStatus");
        String dbcaSessiontimeStamp = getSessionTimeStamp();
        String totaltime_taken_DBCA = getTotalTimeTaken(dbcaSessiontimeStamp);
        logger.log(Level.INFO,"Total time taken for DBCA operation in mm:ss is  "+ totaltime_taken_DBCA);
        // On success the mapped status is added to the application; on failure the application is
        // shut down with FAILURE.
        if ( success )
        {
            Application.getInstance().addExitStatus(mapExitStatus(exitWithWarnStatus));
        }
        else
        {
            //shut down with the failure status
            Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
        }

    }

      /**
       * Parses the session timestamp and returns the elapsed time as minutes:seconds, or an empty
       * string if the timestamp cannot be parsed.
       */
      private String getTotalTimeTaken(String dbcaSessiontimeStamp)
      {
           // hh with the a marker reads a 12-hour clock with an AM/PM suffix; the English locale
           // keeps that marker parsable whatever the default locale is.
           SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a",Locale.ENGLISH);
           String totalTimetaken = new String();
           Date sessionstartTime;
        try {
            sessionstartTime = formatter.parse(dbcaSessiontimeStamp);
            Date currentTime = new Date();
            // calculating the difference of time
            long timetakenInMs = currentTime.getTime() - sessionstartTime.getTime();
            //Conversion to mm:ss
            totalTimetaken = String.format("%d:%d",
                                    TimeUnit.MILLISECONDS.toMinutes(timetakenInMs),
                                    TimeUnit.MILLISECONDS.toSeconds(timetakenInMs) -
                       TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timetakenInMs))).toString();
        }
        catch (ParseException e)
        {
            logger.log(Level.SEVERE,"Error occured while parsing the dbca session stamp value");
        }
        return totalTimetaken;

      }

      /**
       * Translates a numeric step status into a CommonExitStatus, starting from SUCCESS, so any
       * status value not matched by a case keeps SUCCESS.
       */
      private CommonExitStatus mapExitStatus(boolean exitWithWarnStatus)
      {
          Host host = Host.getInstance();

          int exitStatus = host.getExitStatus();

          CommonExitStatus commonExitStatus = CommonExitStatus.SUCCESS;
          //take the status from the message handler so that warnings are reported
          if(exitWithWarnStatus)
              {
              // In warning mode the message handler status replaces the Host status, and 2 maps to
              // SUCCESS_WITH_WARNINGS.
              exitStatus = host.getMessageHandler().getExitStatus();
              switch (exitStatus)
              {
              case 0:
                  commonExitStatus = CommonExitStatus.SUCCESS;
                  logger.log(Level.INFO, "Step execution is successful");
                  break;
              case 1:
                  commonExitStatus = CommonExitStatus.FAILURE;
                  logger.log(Level.SEVERE, "Step execution is not successful");
                  break;
              case 2:
                  commonExitStatus = CommonExitStatus.SUCCESS_WITH_WARNINGS;
                  logger.log(Level.WARNING, "Step execution succeded with warnings");
                  break;

               }
              }
          else
          {
                // Without warning mode only 0 and 1 are mapped, so a status of 2 stays SUCCESS.
                switch (exitStatus)
                {
                case 0:
                      commonExitStatus = CommonExitStatus.SUCCESS;
                      logger.log(Level.INFO, "Step execution is successful");
                      break;
                case 1:
                     commonExitStatus = CommonExitStatus.FAILURE;
                     logger.log(Level.SEVERE, "Step execution is not successful");
                     break;
                }
          }

          // The chosen status is logged in both modes before it is returned.
          logger.log(Level.INFO, "DBCA Exit status is "+commonExitStatus);
          return commonExitStatus;
      }

}
