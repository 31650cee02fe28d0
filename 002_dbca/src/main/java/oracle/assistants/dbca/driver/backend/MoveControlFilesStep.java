/*
 * Relocates the database's control files and rewrites storage parameters in the SPFILE, using the
 * target settings held in the host's setup bean. It connects through a SYSDBA SQL session and
 * first records the path of the current control file. It then resets or sets control_files,
 * db_create_file_dest, the online log destinations and the recovery file destination in the
 * SPFILE. Next it restarts into NOMOUNT, has RMAN restore a control file from that recorded path,
 * and mounts and opens the database, opening all PDBs for a CDB. Nothing is changed unless the
 * parameter collection has a control_files entry.
 */
package oracle.assistants.dbca.driver.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class MoveControlFilesStep extends Step {

    /**
     * Progress weight handed to the Step constructor.
     */
    protected static final int PROGRESS_UNIT = 100;

    /**
     * Returned by both log-file getters, and handed to the SQL engine so its messages go to this
     * step's log.
     */
    private static final String LOG_FILE_NAME = "moveControlfiles.log";

    /**
     * Reassigned from the host at the start of every executeImpl call and read only within that
     * call.
     */
    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger = Logger.getLogger(MoveControlFilesStep.class.getName());


    /**
     * Registers the step id with a localized title, falling back to "Move Controlfiles" when the
     * resource has no entry.
     */
    public MoveControlFilesStep() {
        super(DBCAStepID.MOVE_CONTROL_FILES, Application.getInstance()
                                                        .getResource(DBCAConstants.STRING_RESOURCE)
                                                        .getString("MOVE_CONTROL_FILES",
                                                                   "Move Controlfiles"), PROGRESS_UNIT);
    }

    public String getStepLogFile() {
        return LOG_FILE_NAME;
    }

    /**
     * executeImpl passes this name to the SQL engine's step logging.
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    public void executeImpl(StepContext stepContext) throws StepExecutionException,
                                                            InterruptedException {

        // AssistantException is logged and RMANFatalErrorException traced, and either fails the
        // step, as the database can be left shut down or in NOMOUNT.
        try {
            // Assumes the context is a Host whose setup bean is a DBConfigToolSettings; a
            // ClassCastException is not one of the exceptions caught below.
            dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();

            DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
            DBSettings dbSettings = dbConfigSettings.getDbSettings();

            // get the DB info
            DBInfo dbInfo =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(),
                                            dbSettings.getSysDBAUserName(),
                                            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            InitParamCollection initParamCollection = dbSettings.getInitParamCollection();
            StorageSettings storageSettings = dbSettings.getStorageSettings();
            // Target control file layout, later turned into the new control_files value.
            ControlfileSettings controlfileSettings = storageSettings.getControlfileSettings();
            // Setup the error and listener
            Host host = (Host)stepContext;
            StepErrorHandler errHandler = host.getStepErrorHandler();
            // Registers this step as the listener, so SQL errors raised through the engine are
            // routed to it by the host's handler.
            errHandler.setErrorListener(this);
            StepSQLInterface engine = dbInfo.getSQLStepInterface();
            engine.setSQLErrorHandler(errHandler);
            // write all messages from the engine to the log
            try {
                // A failure to open the step log only produces a warning, and the step goes on
                // without it.
                engine.setSqlStepLogging(getStepLogFileName());
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage());
            }
            InitParamSettings controlFileParam = initParamCollection.getInitParam("control_files");
            // When the collection has no control_files entry the method returns without touching
            // the database or restarting it.
            if(controlFileParam != null){
                // Names of parameters currently set in the database; reset statements below are
                // issued only for names found in this list.
                List<InitParamDetails> initParams = dbInfo.getInitParams();
                //get the init params values
                List<String> initParamNamesInDB = new ArrayList<>();
                if(initParams != null && !initParams.isEmpty()){
                    for(InitParamDetails initParam: initParams){
                        initParamNamesInDB.add(initParam.getName());
                    }
                }
                // Read before any parameter change or restart, because the restore later needs a
                // copy of the current control file. An empty image list would throw at get(0).
                ControlfileSettings existingControlFileSettings =
                        DBStorageLocationHelper.getExistingControlFile(dbInfo);
                List<ControlfileSettings.Image> images = existingControlFileSettings.getImages();
                String controlfile = DBStorageLocationHelper.getFilePath(images.get(0).getLocation(),images.get(0).getName());
                //reset control files
                //set control files
                //shutdown immediate
                //startup nomount
                //restore the control file
                //mount the db
                //open the db
                //if cdb open the PDB
                if(initParamNamesInDB.contains("control_files"))
                {
                    // Clears any existing control_files value so that the old locations do not
                    // carry over after the restart.
                    dbInfo.executeQuery("alter system reset control_files scope=spfile");
                }
                String controlFileParamNewVal = StorageSettingsHelper.getControlFilesStringForInitParam(controlfileSettings,false);
                boolean isMultiplexControlRedologs =
                        DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(initParamCollection);
                // Variables in the built value are replaced before the value is quoted into SQL.
                controlFileParamNewVal =
                        VariableCollectionUtil.getInstance().replaceVariables(controlFileParamNewVal);
                // With OMF the control files follow db_create_file_dest, so that parameter is set
                // (a null or empty file location leaves it unchanged); without OMF an existing
                // value is reset so files are not created there.
                if (dbSettings.isUseOMF()) {
                    if (dbSettings.getDbFileLocation() != null && !dbSettings.getDbFileLocation().isEmpty())
                        dbInfo.executeQuery("alter system set db_create_file_dest=" +
                           InitParamHelper.getQuotedValue(dbSettings.getDbFileLocation()) + " scope=spfile");
                    
                } else if (initParamNamesInDB.contains("db_create_file_dest")) {
                    dbInfo.executeQuery("alter system reset db_create_file_dest scope=spfile");
                }

                //In case isMultiplexControlRedologs is true (multiplexing enabled), add the db_create_online_log_dest_n
                //parameters to the SPFILE.
                if (isMultiplexControlRedologs) {
                    // Each map entry becomes one SPFILE setting. For example, two entries give two
                    // "alter system set ... scope=spfile" statements.
                    Map<String, String> dbCreateOnlineDestMap =
                                    StorageCustomizationHelper.constructDBCreateOnlineDestParamMap(initParamCollection);
                    for (String dbCreateOnlineDestParam : dbCreateOnlineDestMap.keySet()) {
                                    dbInfo.executeQuery("alter system set " +
                                                    dbCreateOnlineDestParam + "=" +
                                                       InitParamHelper.getQuotedValue(dbCreateOnlineDestMap.get(dbCreateOnlineDestParam)) +
                                               " scope=spfile");
                    }
                } else {
                    // Without multiplexing, any of db_create_online_log_dest_1 through _5 found in
                    // the database is reset. For example, if only _2 and _4 are set, exactly two
                    // resets are issued.
                    for(int destCount=1;destCount <= 5;destCount++){
                        if(initParamNamesInDB.contains("db_create_online_log_dest_"+Integer.toString(destCount)))
                        {
                            dbInfo.executeQuery("alter system reset db_create_online_log_dest_"+Integer.toString(destCount)+" scope=spfile");

                        }
                    }
                }
                // control_files is set explicitly only when neither OMF nor multiplexing is in
                // use; otherwise it stays reset here.
                if (!dbSettings.isUseOMF() && !isMultiplexControlRedologs)
                {
                dbInfo.executeQuery("alter system set control_files=" +
                        InitParamHelper.getQuotedValue(controlFileParamNewVal) + " scope=spfile");
                }
                // The recovery area is set only for a non-empty location, and like every change
                // above it is written only to the SPFILE.
                if(dbSettings.getFraLocation() != null && !(dbSettings.getFraLocation().isEmpty())) {
                    dbInfo.executeQuery("alter system set db_recovery_file_dest=" +
                                   InitParamHelper.getQuotedValue(dbSettings.getFraLocation()) + " scope=spfile");
                }
                // The SPFILE changes take effect only on restart, and NOMOUNT starts the instance
                // without reading a control file, which RMAN needs in order to restore one.
                dbInfo.executeQuery("shutdown immediate");
                dbInfo.executeQuery("startup nomount");
                //now the control file restore needs to happen.
                RMANConnectionInfo rmanConnectionInfo =
                    RMANHelper.getRMANConnectionInfo(DBCAHome.getInstance().getHome(), dbSettings,
                                                     stepContext.getLoggingFolder(), false);
                RMANEngine rmanEngine = null;
                rmanEngine = RMANUtil.getRMANUtil(rmanConnectionInfo, null).getRMANEngine(false, false);
                // Same SYSDBA credentials as the SQL session.
                rmanEngine.connect(dbSettings.getSysDBAUserName(),
                                   dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                logger.log(Level.INFO,"the conrolfile setting="+controlfile);
                // Copies the control file recorded before the restart to the locations that the
                // restarted instance now takes from its parameters.
                rmanEngine.executeRman("restore controlfile from '" + controlfile + "';");
                // The database is mounted with the restored control file before it is opened, and
                // exit ends the RMAN session.
                rmanEngine.executeRman("alter database mount");
                rmanEngine.executeRman("alter database open;");
                rmanEngine.executeRman("exit;");
                // Opening the CDB does not open its PDBs, so the SQL session opens all of them.
                if (dbSettings.isCDB()) {
                    dbInfo.executeQuery("alter pluggable database all open");
                }
                
            }
            
        }catch(AssistantException e){
          logger.log(Level.WARNING,e.getMessage());
          throw new StepExecutionException(e.getMessage());
        }catch(RMANFatalErrorException e){
          Trace.out("exce ption "+e);
          throw new StepExecutionException(e.getMessage());
        }
    }
}
