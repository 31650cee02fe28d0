package oracle.assistants.dbca.driver.backend;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Prepares the database for moving its control files to another location (ASM/Filesystem).
 * For a RAC database the steps involved are:
 * 1) Shut down the HA managed database.
 * 2) Connect as sysdba to the local instance and start it up.
 * 
 */
public class PrepareDBForMoveStep extends Step {
  
  protected static final int PROGRESS_UNIT = 100;
  private static final String LOG_FILE_NAME = "prepareDBForMoveStep.log";
  private DBConfigToolSettings dbConfigToolSettings;
  /**
   * The logger is keyed by MoveControlFilesStep, so this step's messages appear under that class's
   * logger name.
   */
  private static Logger logger = Logger.getLogger(MoveControlFilesStep.class.getName());

  
  public PrepareDBForMoveStep() {
    super(DBCAStepID.PREPARE_DB_FOR_MOVE, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("PREPARE_DB_FOR_MOVE", "Prepare for DB Move", new Object[0]), PROGRESS_UNIT);
  }
  
  @Override
  public String getStepLogFile()
  {
      String logfile = LOG_FILE_NAME;
      return logfile;
  }
  
  public String getStepLogFileName() {
      return LOG_FILE_NAME;
  }

  @Override
  protected void executeImpl(StepContext stepContext)
      throws StepExecutionException, InterruptedException
  {
    // The step context must be a Host whose setup bean is a DBConfigToolSettings; otherwise these
    // casts throw ClassCastException.
    dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();

    DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(), dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
    Host host = (Host)stepContext;
    StepErrorHandler errHandler = host.getStepErrorHandler();
    // This step is registered as the error listener so SQL errors raised through the shared
    // handler are reported against it.
    errHandler.setErrorListener(this);

    StepSQLInterface engine = dbInfo.getSQLStepInterface();
    engine.setSQLErrorHandler(errHandler);
    // Failure to set up SQL step logging is only logged as a warning; the step continues without
    // its own log file.
    try{
      engine.setSqlStepLogging(getStepLogFileName());
    }catch(Exception e) {
      logger.log(Level.WARNING,e.getMessage());
    }
    // the folders the files are moved to
    for (String folder : DBStorageLocationHelper.getInstance().getDatafilesFoldersForDBCreation(dbSettings, true, true, true, false)) {
      if (!DBStorageLocationHelper.isASMPath(folder)) {
        new File(folder).mkdirs();
      }
    }
    if (dbSettings.getFraLocation() != null && !DBStorageLocationHelper.isASMPath(dbSettings.getFraLocation())) {
      new File(dbSettings.getFraLocation()).mkdirs();
    }
    // Only a RAC database is shut down and restarted; for a single instance this step does nothing
    // after setting up the engine.
    if(dbInfo.isRACDB()) {
      /**
       * Shut down the HA managed database.
       */
      DBServiceMgmtHelper.shutdownHAManagedDB(dbSettings.getDBUniqueName());

      /**
       * connect to local instance and call startup.
       */
      try {
        // Startup happens only after the cluster-managed database is stopped, so the local
        // instance is started outside HA control. A fatal SQL error is logged and fails the
        // step.
        engine.connect(dbSettings.getSysDBAUserName(), //User Name
            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD), //Password
            "sysdba"); //Role
        engine.startup();
      }catch (SQLFatalErrorException e) {
        logger.log(Level.SEVERE, "Failed to startup the local instance", e);
        throw new StepExecutionException(e.getMessage());
      }
    }
  }
}
