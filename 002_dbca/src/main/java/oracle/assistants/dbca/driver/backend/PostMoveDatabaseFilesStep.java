/*
 * Finishes a database file move. It connects as the SYSDBA user and connects the host's error
 * handler and the step's SQL log to the engine. It then runs the START_DB_RES step through
 * callStep. If that step fails or is interrupted, the problem is only logged, so the failure does
 * not make this step fail.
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
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class PostMoveDatabaseFilesStep extends Step {
    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "postMoveDatabasefiles.log";

    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger =
        Logger.getLogger(PostMoveDatabaseFilesStep.class.getName());

    /**
     * The display title is looked up under the key POST_MOVE_DATABASE_FILES, with "Post move
     * database files" as the default text.
     */
    public PostMoveDatabaseFilesStep() {
        super(DBCAStepID.POST_MOVE_DATABASE_FILES,
              Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("POST_MOVE_DATABASE_FILES",
                                                                                             "Post move database files"),
              PROGRESS_UNIT);
    }

    @Override
    public String getStepLogFile() {
        return LOG_FILE_NAME;
    }

    @Override
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    @Override
    public void executeImpl(StepContext paramStepContext){

        // The context must be a Host whose setup bean is a DBConfigToolSettings, or the casts
        // throw ClassCastException.
        this.dbConfigToolSettings = (DBConfigToolSettings)((Host)paramStepContext).getNewSetupBean();
        DBConfigSettings dbConfigSettings = this.dbConfigToolSettings.getDbConfigSettings();

        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBInfo dbInfo =
            DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(),
                                    dbSettings.getSysDBAUserName(),
                                    dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        Host host = (Host)paramStepContext;

        StepErrorHandler errHandler = host.getStepErrorHandler();
        // Registering this step as the error listener sends SQL errors from the engine's handler
        // to it.
        errHandler.setErrorListener(this);

        StepSQLInterface engine = dbInfo.getSQLStepInterface();
        engine.setSQLErrorHandler(errHandler);

        // A failure to set up SQL logging is only logged.
        try {
            engine.setSqlStepLogging(getStepLogFileName());
        } catch (Exception e1) {
            logger.log(Level.WARNING, e1.getMessage());
        }
        dbSettings.getInitParamCollection();
        dbSettings.getStorageSettings();

        // The step to run is obtained from StepFactory by its id and then run with this host as
        // its context.
        BasicStep preStep = StepFactory.getBasicStep(DBCAStepID.START_DB_RES);
        try {
            callStep(preStep, host, 10);

        } catch (InterruptedException e) {
            logger.log(Level.WARNING, "Error while starting up db resource ", e);
        } catch (StepExecutionException e) {
            logger.log(Level.WARNING, "Error while starting up db resource ", e);
        }
    }
}
