/*
 * Defines a progress step that, for a RAC database, shuts down the local instance, stops its
 * services, bounces the database resource and starts the services again. executeImpl reads the SID
 * and SYSDBA credentials from the setup bean held by the Host context, builds a DBInfo and its SQL
 * engine, and gives the host's error handler to both this step and the engine. For a container
 * database, the pluggable databases' open modes are saved before the shutdown and discarded once
 * the services are back. For a non-RAC database, the step only prepares the engine and its log,
 * then returns.
 */
package oracle.assistants.dbca.driver.backend;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * This step will start the db resource
 *
 */

public class StartDBResourceStep extends Step
{
    /**
     * Progress units handed to the Step constructor for this step.
     */
    protected static final int PROGRESS_UNIT = 100;

    /**
     * Returned by getStepLogFileName and handed to the SQL engine as the name of its step log.
     */
    private static final String LOG_FILE_NAME = "startDBResource.log";

    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger =
            Logger.getLogger(StartDBResourceStep.class.getName());

    public StartDBResourceStep()
    {
        // The step is identified by START_DB_RES, its display title comes from the DBCA string
        // resource with the English text as the second argument, and it reports PROGRESS_UNIT
        // units.
        super(DBCAStepID.START_DB_RES,
              Application.getInstance()
                         .getResource(DBCAConstants.STRING_RESOURCE)
                         .getString("START_DB_RES", "Start database resource"),
              PROGRESS_UNIT);
    }

    protected void executeImpl(StepContext stepContext) throws StepExecutionException,
                                                               InterruptedException
    {
        // The context must be a Host whose setup bean is a DBConfigToolSettings, or these casts
        // throw ClassCastException.
        dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();

        DBConfigSettings dbConfigSettings =
            dbConfigToolSettings.getDbConfigSettings();

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // The DBCA home, the SID and the SYSDBA user name and password all come from the DB
        // settings of the setup bean.
        DBInfo dbInfo =
            DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                    dbSettings.getSid(),
                                    dbSettings.getSysDBAUserName(),
                                    dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        Host host = (Host)stepContext;
        StepErrorHandler errHandler = host.getStepErrorHandler();
        // This is set before the engine receives the handler, so SQL errors reported through the
        // engine reach this step as the listener.
        errHandler.setErrorListener(this);

        StepSQLInterface engine = dbInfo.getSQLStepInterface();
        engine.setSQLErrorHandler(errHandler);

        try
        {
            // If log setup fails, only a warning is written and the step carries on.
            engine.setSqlStepLogging(getStepLogFileName());
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, e.getMessage());
        }

        // Only RAC databases are bounced; for any other database the method ends here.
        if (dbInfo.isRACDB())
        {
            PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);

            //Try to shut down the local instance first; a failure is only
            //logged. Afterwards the services are stopped, the database
            //resource is bounced and the services are started again.
            try
            {
                // The open modes are saved before the instance goes down, and the saved status is
                // discarded only after the services are started again.
                if (dbInfo.isCDB()){
                    logger.info("Saving Pluggable database open mode status");
                    pdbUtils.savePDBsOpenModeStatus();
                }
                // This uses the same SYSDBA credentials as the DBInfo, with the sysdba role,
                // before the shutdown call.
                engine.connect(dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD), "sysdba");
                engine.shutdown(0);
            }
            catch (InterruptedException e)
            {
                // Neither caught exception stops the step, so the service stop, bounce and service
                // start below still run; other exceptions leave executeImpl.
                logger.log(Level.WARNING, "Could not shutdown local instance "+e);
            }
            catch (SQLFatalErrorException e)
            {
                logger.log(Level.WARNING, "Could not shutdown local instance "+e);
            }
            // The DB unique name is read again for startServices, so stop, bounce and start all
            // act on the same database.
            String dbUniqueName = dbSettings.getDBUniqueName();
             DBServiceMgmtHelper.stopServices(dbUniqueName);
             DBServiceMgmtHelper.bounceHAManagedDB(host,
                                                   dbUniqueName,
                                                   dbInfo,
                                                   dbSettings.getSysDBAUserName(),
                                                   dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD),
                                                   false);
            DBServiceMgmtHelper.startServices(dbSettings.getDBUniqueName());
            // The saved open modes are discarded only when the earlier helper calls return
            // normally.
            if (dbInfo.isCDB()){
                logger.info("Discarding Pluggable database saved open mode status");
                pdbUtils.discardPDBsSavedOpenModeStatus();
            }

        }
    }

    /**
     * Overridable hook that supplies the fixed log name used for this step's SQL logging.
     */
    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
