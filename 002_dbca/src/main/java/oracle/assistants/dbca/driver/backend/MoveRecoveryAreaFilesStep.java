/*
 * Moves existing recovery-area contents by backing them up again with RMAN and deleting the
 * inputs. It returns early when no FRA location is set. Otherwise it restarts the instance into
 * MOUNT and connects RMAN. For archived logs, backup sets, datafile copies and control file copies
 * in turn, it counts available entries in v$ views, after a crosscheck for the first three, and
 * issues the matching RMAN "backup ... delete input" only when some exist. Finally it restarts the
 * database open and, for a CDB, opens all PDBs. AssistantException and RMANFatalErrorException are
 * logged and rethrown as StepExecutionException.
 */
package oracle.assistants.dbca.driver.backend;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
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
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class MoveRecoveryAreaFilesStep extends Step {

    /**
     * Progress weight handed to the Step constructor.
     */
    protected static final int PROGRESS_UNIT = 100;

    /**
     * Returned by both log-file getters and used for the SQL engine's step log.
     */
    private static final String LOG_FILE_NAME = "moveRecoveryAreaFiles.log";

    /**
     * Reassigned from the host on every executeImpl call.
     */
    private DBConfigToolSettings dbConfigToolSettings;
    private static Logger logger = Logger.getLogger(MoveRecoveryAreaFilesStep.class.getName());

    /**
     * Registers the step id with a localized title, defaulting to "Move Recovery Area files".
     */
    public MoveRecoveryAreaFilesStep() {
        super(DBCAStepID.MOVE_RECOVERY_AREA_FILES, Application.getInstance()
                                                              .getResource(DBCAConstants.STRING_RESOURCE)
                                                              .getString("MOVE_RECOVERY_AREA_FILES",
                                                                         "Move Recovery Area files"), PROGRESS_UNIT);
    }

    public String getStepLogFile() {
        return LOG_FILE_NAME;
    }

    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    public void executeImpl(StepContext stepContext) throws StepExecutionException,
                                                            InterruptedException {

        try {
            // Unlike the datafile step, this cast sits inside the try block, but only
            // AssistantException and RMANFatalErrorException are caught.
            dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();

            DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            // If fra location is not specified then we do not need to move the fra files
            if(dbSettings.getFraLocation() == null || dbSettings.getFraLocation().isEmpty()){
                logger.log(Level.INFO,"fra location not specified. Not moving recovery area");
                // Returns before any connection or restart, so the database is left untouched.
                return;
            }
            // get the DB info
            DBInfo dbInfo =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(),
                                            dbSettings.getSysDBAUserName(),
                                            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            // Setup the error and listener
            Host host = (Host)stepContext;
            StepErrorHandler errHandler = host.getStepErrorHandler();
            // Registers this step for SQL errors that come through the host handler.
            errHandler.setErrorListener(this);
            StepSQLInterface engine = dbInfo.getSQLStepInterface();
            engine.setSQLErrorHandler(errHandler);
            // write all messages from the engine to the log
            try {
                // A logging setup failure only warns.
                engine.setSqlStepLogging(getStepLogFileName());
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage());
            }
            // Restarts into MOUNT so that RMAN works on a mounted database that is not open.
            dbInfo.executeQuery("shutdown immediate");
            dbInfo.executeQuery("startup mount");

            RMANConnectionInfo rmanConnectionInfo =
                RMANHelper.getRMANConnectionInfo(DBCAHome.getInstance().getHome(), dbSettings, stepContext.getLoggingFolder(),
                                                 false);
            RMANEngine rmanEngine = null;
            RMANUtil rmanUtil = RMANUtil.getRMANUtil(rmanConnectionInfo, null);
            rmanEngine = rmanUtil.getRMANEngine(false, false);
            //connect to rman
            rmanEngine.connect(dbSettings.getSysDBAUserName(),
                               dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            rmanEngine.executeRman("set nocfau;");
            // Crosscheck marks logs that are no longer on disk as expired, so the status 'A' count
            // below sees only available ones.
            rmanEngine.executeRman("crosscheck archivelog all;");
            // decode turns the row count into a single 'false' for 0 or 'true' otherwise. For
            // example, 3 matching destinations give "true" in element 0.
            String[] useDBRecoveryFileDest= dbInfo.executeQuery(
                    "select decode( count(*), 0, 'false', 'true') " +
                    " from v$archive_dest where DESTINATION='USE_DB_RECOVERY_FILE_DEST'");
            String[] archivedRedoLogsExists = dbInfo.executeQuery(
                    "select decode( count(*), 0, 'false', 'true') as archiveLogExists " +
                    " from v$archived_log where status = 'A'");
            // Archived logs are copied only when some archive destination uses the recovery file
            // destination and available logs exist; a null or empty result skips the copy.
            if(useDBRecoveryFileDest != null
               && archivedRedoLogsExists != null
               && useDBRecoveryFileDest.length > 0
               && archivedRedoLogsExists.length >0
               && useDBRecoveryFileDest[0].equalsIgnoreCase("true")
               && archivedRedoLogsExists[0].equalsIgnoreCase("true")){
                // Without a FORMAT clause, RMAN writes the copies to the configured recovery area
                // and then deletes the original logs.
                rmanEngine.executeRman("backup as copy archivelog all delete input");
            }
            // Marks missing disk backup pieces as expired before counting the available ones.
            rmanEngine.executeRman("crosscheck backup device type disk");
            // Joins pieces to their sets on set_stamp and set_count, counting only pieces with
            // status 'A'.
            String[] backupPieceExists = dbInfo.executeQuery(
                    "select decode( count(*), 0, 'false', 'true') as bkpPieceExists " +
                    " from v$backup_piece p, v$backup_set s where p.set_stamp = s.set_stamp and p.set_count = s.set_count and status = 'A'");
            if (backupPieceExists != null
                && backupPieceExists.length >0
                && backupPieceExists[0].equalsIgnoreCase("true")){
                // Backs up every disk backup set again and deletes the input pieces.
                rmanEngine.executeRman("backup as backupset device type disk backupset all delete input");
            }
            rmanEngine.executeRman("crosscheck copy device type disk");
            // Rows with file# other than 0 are datafile copies; the query after this one counts
            // file# 0, which are control file copies.
            String[] datafileCopyExists = dbInfo.executeQuery(
                    "select decode( count(*), 0, 'false', 'true') as dataCopyExists " +
                    " from v$datafile_copy where status = 'A' and file# != 0");
            if(datafileCopyExists != null
               && datafileCopyExists.length >0
               && datafileCopyExists[0].equalsIgnoreCase("true")){
                rmanEngine.executeRman("backup as copy datafilecopy all delete input");
            }
            String[] ctrlfileCopyExists = dbInfo.executeQuery(
                    "select decode( count(*), 0, 'false', 'true') as ctrlCopyExists " +
                    " from v$datafile_copy where status = 'A' and file# = 0");
            if (ctrlfileCopyExists != null
                && ctrlfileCopyExists.length > 0
                && ctrlfileCopyExists[0].equalsIgnoreCase("true")){
                // Copies control file copies and deletes their inputs, in the same way as the
                // datafile copies.
                rmanEngine.executeRman("backup as copy controlfilecopy all delete input");
            }
            // Restarts from MOUNT into a fully open database.
            dbInfo.executeQuery("shutdown immediate");
            dbInfo.executeQuery("startup");
            if(dbSettings.isCDB()) {
                // PDBs are not opened by startup, so they are opened explicitly.
                dbInfo.executeQuery("alter pluggable database all open");
            }
        } catch (AssistantException e) {
            logger.log(Level.WARNING, " failed to move recovery area "+e);
            // A failure fails the step; the database may still be mounted at that point.
            throw new StepExecutionException(e.getMessage());
        }catch(RMANFatalErrorException e){
            logger.log(Level.WARNING, " failed to move recovery area "+e);
            throw new StepExecutionException(e.getMessage());
        }
    }
}
