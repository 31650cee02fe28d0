/*
 * Moves datafiles online with "alter database move datafile" statements over a SYSDBA SQL session
 * whose errors go to the host's step error handler. For a CDB it moves root files (container 1),
 * then seed files (container 2), then each user PDB's non-temporary files, switching the session's
 * container before each group and returning to cdb$root at the end. For a non-CDB every listed
 * file is moved. With OMF no target is named; otherwise each target path is looked up by file id
 * in a map built from the clone datafile list. An AssistantException is reported and rethrown as
 * StepExecutionException.
 */
package oracle.assistants.dbca.driver.backend;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class MoveDataFilesStep extends Step {

    /**
     * Progress weight handed to the Step constructor.
     */
    protected static final int PROGRESS_UNIT = 100;

    /**
     * Returned by both log-file getters and used for the SQL engine's step log.
     */
    private static final String LOG_FILE_NAME = "moveDatafiles.log";

    /**
     * Reassigned from the host on every executeImpl call.
     */
    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger = Logger.getLogger(MoveDataFilesStep.class.getName());


    /**
     * Registers the step id with a localized title, defaulting to "Move Datafiles".
     */
    public MoveDataFilesStep() {
        super(DBCAStepID.MOVE_DATA_FILES, Application.getInstance()
                                                        .getResource(DBCAConstants.STRING_RESOURCE)
                                                        .getString("MOVE_DATA_FILES",
                                                                   "Move Datafiles"), PROGRESS_UNIT);
    }

    public String getStepLogFile() {
        return LOG_FILE_NAME;
    }

    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    public void executeImpl(StepContext stepContext) throws StepExecutionException,
                                                            InterruptedException {

        // This cast sits outside the try block, so a failed cast escapes the AssistantException
        // handler.
        dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
        try {

            DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
            DBSettings dbSettings = dbConfigSettings.getDbSettings();

            // get the DB info
            DBInfo dbInfo =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(), dbSettings.getSysDBAUserName(),
                                            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
          // Setup the error and listener
          Host host = (Host)stepContext;
          StepErrorHandler errHandler = host.getStepErrorHandler();
          // Makes this step the error listener for SQL errors that the engine reports through the
          // host handler.
          errHandler.setErrorListener(this);
          StepSQLInterface engine = dbInfo.getSQLStepInterface();
          engine.setSQLErrorHandler(errHandler);
          // write all messages from the engine to the log
          try{
              // If the log cannot be opened, only a warning is logged and the moves still run.
              engine.setSqlStepLogging(getStepLogFileName());
          }catch(Exception e){
              logger.log(Level.WARNING,e.getMessage());
          }
      StorageSettings storageSettings= dbSettings.getStorageSettings();
      CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
      // Without clone datafile settings or their list there are no root, seed or non-CDB files to move.
      List<StorageDataFile> datafiles = cloneDatafileSettings != null && cloneDatafileSettings.getDatafiles() != null
          ? cloneDatafileSettings.getDatafiles() : new ArrayList<StorageDataFile>();
      // Maps clone datafile ids to target paths, using the helper with its flag set to true. The
      // map stays empty when the clone settings or their list are missing.
      Map<String,String> datafilesMap = new HashMap<String,String>();
      if(cloneDatafileSettings!= null && cloneDatafileSettings.getDatafiles()!=null)
        datafilesMap = StorageCustomizationHelper.constructStorageDataFileIDMamp(storageSettings.getCloneDatafileSettings().getDatafiles(),true);
      // Reused for every statement in all branches below.
      String moveDataFileSQL = "";
      if(dbSettings.isCDB())
      {
          // Switches to the root so the root's files can be addressed.
          dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root");
          for(StorageDataFile storageFile : datafiles)
          {
              // Container 1 is the root.
              if(storageFile.getConID()==1)
              {
                  // For example, file id 7 without OMF gives "alter database move datafile 7 to "
                  // followed by the quoted mapped path; with OMF the statement ends after the id.
                  moveDataFileSQL = "alter database move datafile "+storageFile.getId();
                  if(!dbSettings.isUseOMF())
                      moveDataFileSQL = moveDataFileSQL+" to "+InitParamHelper.getQuotedValue(datafilesMap.get(storageFile.getId()));
                  dbInfo.executeQuery(moveDataFileSQL);
              }
          }
          // MessageFormat puts TRUE into {0}, giving the statement ALTER SESSION SET
          // "_ORACLE_SCRIPT"=TRUE; which runs while the session is still in the root.
          dbInfo.executeQuery(MessageFormat.format(
                                                   "ALTER SESSION SET \"_ORACLE_SCRIPT\"={0};","TRUE"));
          dbInfo.executeQuery("ALTER SESSION SET CONTAINER = pdb$seed");
          for(StorageDataFile storageFile : datafiles)
          {
              // Container 2 is the seed, which the session has just switched to.
              if(storageFile.getConID()==2)
              {
                  moveDataFileSQL = "alter database move datafile "+storageFile.getId();
                  if(!dbSettings.isUseOMF())
                      moveDataFileSQL = moveDataFileSQL+" to "+InitParamHelper.getQuotedValue(datafilesMap.get(storageFile.getId()));
                  dbInfo.executeQuery(moveDataFileSQL);
              }
          }
          List<PDBSettings> pdbSettings = dbSettings.getPdbSettings() != null
              ? dbSettings.getPdbSettings() : new ArrayList<PDBSettings>();
          // User PDB files come from each PDB's own settings, not the clone list, yet their
          // targets are still looked up in datafilesMap by id; without PDB settings none move.
          for (PDBSettings pdbSetting: pdbSettings )
          {
              // Each PDB is entered by its configured name before its files are moved.
              dbInfo.executeQuery("ALTER SESSION SET CONTAINER = " + pdbSetting.getPdbName());
              List<StorageDataFile> pdbDatafiles = pdbSetting.getDataFiles();
              for(StorageDataFile pdbDataFile : pdbDatafiles)
              {
                // Tempfiles are not datafiles, so "move datafile" is not issued for them.
                if(pdbDataFile.getStorageFileContentType() != StorageContentType.TEMPORARY)
                {
                  moveDataFileSQL = "alter database move datafile "+pdbDataFile.getId();
                  if(!dbSettings.isUseOMF())
                      moveDataFileSQL = moveDataFileSQL+" to "+InitParamHelper.getQuotedValue(datafilesMap.get(pdbDataFile.getId()));
                  dbInfo.executeQuery(moveDataFileSQL);
                }
              }
          }
          // Leaves the session in the root once every container has been handled.
          dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root");
          
      }else{
      // A non-CDB moves every listed file, whatever its container id.
      for(StorageDataFile storageFile : datafiles)
        {
            moveDataFileSQL = "alter database move datafile "+storageFile.getId();
            if(!dbSettings.isUseOMF())
                moveDataFileSQL = moveDataFileSQL+" to "+InitParamHelper.getQuotedValue(datafilesMap.get(storageFile.getId()));
            dbInfo.executeQuery(moveDataFileSQL);
        }
      }
        } catch(AssistantException e){
            // Errors are reported and fail the step, as some files may not have been moved.
            ExceptionManager.report(e);
            throw new StepExecutionException(e.getMessage());
        }
    }
}
