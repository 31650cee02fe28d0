/*
 * Replaces the database's online redo log groups with the groups described in the storage
 * settings, using SQL run through the step engine. executeImpl first disables every redo thread
 * except the local instance's. It then adds the configured groups under temporary numbers above
 * the current highest group and drops the groups that existed before. Next it adds the configured
 * groups again under their own ids and drops the temporary groups. At the end, closed threads are
 * enabled again. addOnlineRedolog builds the add statements, and dropOnlineRedolog moves the log
 * away from a group that is current before it drops that group.
 */
package oracle.assistants.dbca.driver.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class MoveRedologFilesStep extends Step {
    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "moveRedologfiles.log";

    /**
     * The setup bean is read from the context at the start of each executeImpl call and is used
     * only within that call.
     */
    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger = Logger
            .getLogger(MoveRedologFilesStep.class.getName());

    /**
     * The display title is looked up under the key MOVE_REDOLOG_FILES in the string resource, with
     * "Move Redolog files" as the default text.
     */
    public MoveRedologFilesStep() {
        super(
                DBCAStepID.MOVE_REDOLOG_FILES,
                Application.getInstance()
                        .getResource(DBCAConstants.STRING_RESOURCE)
                        .getString("MOVE_REDOLOG_FILES",
                                "Move Redolog files"), PROGRESS_UNIT);
    }

    /**
     * Both log-file getters return the same name, and executeImpl passes getStepLogFileName to the
     * SQL engine for step logging.
     */
    @Override
    public String getStepLogFile() {
        return LOG_FILE_NAME;
    }

    @Override
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    @Override
    public void executeImpl(StepContext paramStepContext)
            throws StepExecutionException, InterruptedException {

        // The context must be a Host whose setup bean is a DBConfigToolSettings, or these casts
        // throw ClassCastException.
        this.dbConfigToolSettings =
                (DBConfigToolSettings) ((Host) paramStepContext)
                        .getNewSetupBean();
        DBConfigSettings dbConfigSettings =
                this.dbConfigToolSettings.getDbConfigSettings();

        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // Connects as the SYSDBA user of the configured SID under the current home; all SQL below
        // runs through this DBInfo or its step engine.
        DBInfo dbInfo =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                        dbSettings.getSid(), dbSettings.getSysDBAUserName(),
                        dbSettings
                                .getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        Host host = (Host) paramStepContext;

        StepErrorHandler errHandler = host.getStepErrorHandler();
        // Registering this step as the error listener routes SQL errors from the engine's handler
        // back to this step.
        errHandler.setErrorListener(this);

        StepSQLInterface engine = dbInfo.getSQLStepInterface();
        engine.setSQLErrorHandler(errHandler);

        // If the SQL log file cannot be set up, the failure is only logged and the step carries
        // on.
        try {
            engine.setSqlStepLogging(getStepLogFileName());
        } catch (Exception e1) {
            logger.log(Level.WARNING, e1.getMessage());
        }
        InitParamCollection initParamCollection =
                dbSettings.getInitParamCollection();
        // When control files and redo logs are multiplexed, addOnlineRedolog adds groups without
        // file names, the same way it does under OMF.
        boolean isMultiplexControlRedologs =
                DBStorageLocationHelper.getInstance()
                        .isMultiplexControlRedologs(initParamCollection);
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        try {
            //Disable all threads but not current 
            String localInstanceName = dbInfo.getSID();
            String localThread = "";
            // The local thread is the first thread# row for this instance's SID. If the query
            // returns no row, localThread stays empty and matches no thread below.
            String[] threadNumOfLocalInstance =
                engine.executeQuery(String.format("select thread# from v$thread where instance='%s'",
                                                  localInstanceName));
            if ((threadNumOfLocalInstance != null) &&
                (threadNumOfLocalInstance.length > 0))
                localThread = threadNumOfLocalInstance[0];
            //Get all the threads

            List<String> allThreadsList = new ArrayList<String>();
            String[] allThreads = engine.executeQuery("select thread# from v$thread");
            if ((allThreads != null) && (allThreads.length > 0))
                allThreadsList = Arrays.asList(allThreads);
            // Threads are disabled only when there are two or more. Each thread number is compared
            // as a string, ignoring case, against the local one.
            if ((allThreadsList != null) && (allThreadsList.size() > 0) &&
                (allThreadsList.size() > 1)) {
                for (String t : allThreadsList) {
                    if ((t != null) && (!t.equalsIgnoreCase(localThread))) {
                        engine.executeQuery(String.format("alter database disable thread %s",
                                                          t));
                    }
                }
            }
        } catch (SQLFatalErrorException e) {
            // A failed disable is only logged, and the redo move still runs.
            logger.log(Level.WARNING, "Unable to disable thread " + e);
        }

        // Keeps the failure of the move so that the re-enable block below runs before the failure
        // is thrown.
        StepExecutionException failure = null;
        try {
            String[] archivelogEnabled =
                dbInfo.executeQuery("select log_mode from v$database");

            boolean isArchivelogEnabled = false;

            // The log mode decides whether dropOnlineRedolog archives the current log or only
            // switches it.
            if (archivelogEnabled != null && archivelogEnabled.length > 0 &&
                archivelogEnabled[0].equalsIgnoreCase("archivelog")) {
                isArchivelogEnabled = true;
            }
            List<RedologGroupSettings> existingRedoLogSettings =
                DBStorageLocationHelper.getExistingRedologGroup(dbInfo);
            List<RedologGroupSettings> redoLogSettings =
                storageSettings.getRedologGroupSettings();

            // This is the highest group number now in use. For example, with 3 the temporary
            // groups get numbers 4 and up.
            String[] result =
                engine.executeQuery("select max(GROUP#) from v$logfile");
            int maxGrp = Integer.parseInt(result[0]);
            // The number of members per group comes from the first configured group only, and it
            // is used only to number the temporary files.
            int numOfLogsPerGroup= 0; 
            
            if(redoLogSettings != null && redoLogSettings.size() > 0){
                numOfLogsPerGroup = redoLogSettings.get(0).getMembers().size();
            }
            

            // First pass: the configured groups are added under new numbers above maxGrp, so
            // groups are still there to switch to while the old ones are dropped.
            addOnlineRedolog(engine, redoLogSettings, true, maxGrp,
                             dbSettings.isUseOMF(),numOfLogsPerGroup, isMultiplexControlRedologs);

            // Each group that existed before the first pass is dropped, and dropOnlineRedolog
            // switches away from it first if it is current.
            for (RedologGroupSettings redologGroup : existingRedoLogSettings) {
                dropOnlineRedolog(dbInfo, redologGroup.getId(), isArchivelogEnabled);
            }
            // Second pass: the configured groups are added under their own ids, which the drops
            // above have freed where they matched old ids.
            addOnlineRedolog(engine, redoLogSettings, false, maxGrp,
                             dbSettings.isUseOMF(),numOfLogsPerGroup, isMultiplexControlRedologs);

            // Read again, because the highest group number now reflects the temporary groups.
            result = engine.executeQuery("select max(GROUP#) from v$logfile");
            maxGrp = Integer.parseInt(result[0]);

            // Drop the temporary groups, starting from the highest group number
            for (int i = 0; i < redoLogSettings.size(); i++) {
                // Example: with an old maximum of 3 and two configured groups, the temporary
                // groups were 4 and 5. If the configured ids are lower, maxGrp is 5 and the loop
                // drops 5, then 4.
                String groupId = String.valueOf(maxGrp);
                dropOnlineRedolog(dbInfo, groupId, isArchivelogEnabled);

                maxGrp--;
            }
        } catch (SQLFatalErrorException e) {
            ExceptionManager.report(e);
            failure = new StepExecutionException(e.getMessage());
        } catch (AssistantException e) {
            ExceptionManager.report(e);
            failure = new StepExecutionException(e.getMessage());
        }
        // The threads disabled above, which now report CLOSED, are enabled again, also after a
        // failure above, which then fails the step.
        try {
            String[] threads = engine.executeQuery("select thread# from v$thread");
            if ((threads != null) && (threads.length > 0)) {
                for (String t : threads) {
                    // Status is read thread by thread, and any thread reporting CLOSED is enabled,
                    // not only those disabled above.
                    String[] status =
                        engine.executeQuery(String.format("select status from v$thread where thread#='%s'",
                                                          t));
                    if ((status != null) && (status.length > 0) &&
                        (status[0].equalsIgnoreCase("CLOSED"))) {
                        engine.executeQuery(String.format("alter database enable thread %s",
                                                          t));
                    }
                }
            }
        } catch (SQLFatalErrorException e) {
            // A failed enable is only logged, and the outcome of the step depends only on failure.
            logger.log(Level.WARNING, "Unable to enable thread " + e);
        }
        if (failure != null)
            throw failure;
    }

    /**
     * Adds one redo group for each entry of redoLogSettings. With incrementGroup set, groups are
     * numbered from maxExistingGroupNumber + 1 and files are named redoN.log; otherwise each
     * group's own id and member names are used.
     */
    private void addOnlineRedolog(StepSQLInterface engine,
                                  List<RedologGroupSettings> redoLogSettings,
                                  boolean incrementGroup,
                                  int maxExistingGroupNumber, boolean isUseOMF, int numOfLogsPerGroup ,boolean isMultiplexControlRedologs)
            throws SQLFatalErrorException, InterruptedException,
                   AssistantException {
        String groupId = "";
        int redoLogFileNumber = 0;
        for (RedologGroupSettings redoLog : redoLogSettings) {
            if (incrementGroup) {
                //increment groupId by 1 this will append the logfile after existing logfiles
                redoLogFileNumber = (maxExistingGroupNumber * numOfLogsPerGroup) + 1;
                ++maxExistingGroupNumber;
                groupId = String.valueOf(maxExistingGroupNumber);

            } else {
                groupId = redoLog.getId();
            }

            // Explicit file names are given only when neither OMF nor multiplexing is in use.
            if (!isUseOMF && !isMultiplexControlRedologs) {
                boolean firstRedoLog = true;

                for (RedologGroupSettings.Member member : redoLog.getMembers()) {
                    logger.log(Level.INFO, member.getName());
                    logger.log(Level.INFO, member.getLocation());
                    String redoName = member.getName();
                    if (incrementGroup) {
                        redoName = "redo" + redoLogFileNumber + ".log";
                    }

                    // Location and name are joined into a path, and then the variables in that
                    // path are replaced.
                    String redoLogFile =
                        VariableCollectionUtil.getInstance().replaceVariables(DBStorageLocationHelper.getFilePath(member.getLocation(), redoName));
                    // The first member creates the group, with thread and size in KB, so each
                    // later member can be added to a group that already exists.
                    if (firstRedoLog) {
                        engine.executeSql("alter database add logfile thread " + redoLog.getThread()+" group " + groupId +
                                          " " +
                                          InitParamHelper.getQuotedValue(redoLogFile) +
                                          " size " +
                                          redoLog.getFileSize().getValueInKB() +
                                          "K");
                        firstRedoLog = false;
                    } else {
                        engine.executeSql("alter database add logfile member " +
                                          InitParamHelper.getQuotedValue(redoLogFile) +
                                          " to group " + groupId);
                    }
                    // Counts files across the members; the count only matters for the redoN.log
                    // names of the first pass.
                    redoLogFileNumber++;
                }
            }  
             else {
                // Only thread, group and size in KB are given, so the database chooses the file
                // names.
                engine.executeSql("alter database add logfile thread " + redoLog.getThread() +" group " + groupId + " size " + redoLog.getFileSize().getValueInKB() + "K");
               }
        }
    }

    /**
     * Drops one redo group. If the group is CURRENT, the log first moves on: it is archived in
     * archive log mode and switched otherwise, and then a global checkpoint follows. Group ids are
     * compared as strings to the rows of the query.
     */
    private void dropOnlineRedolog(DBInfo dbInfo, String group,
                                   boolean isArchivelogEnabled) throws SQLFatalErrorException, InterruptedException {
        StepSQLInterface engine = dbInfo.getSQLStepInterface();
        String[] result = engine.executeQuery("select group# from v$log where status='CURRENT'");
        if(result != null && result.length > 0){
            List<String> currentGrpList = Arrays.asList(result);
            if(currentGrpList != null && currentGrpList.size() > 0 &&
                currentGrpList.contains(group)){
                if (isArchivelogEnabled) {
                    engine.executeSql("alter system archive log current");
                } else {
                    engine.executeSql("alter system switch logfile");
                }
                engine.executeSql("alter system checkpoint global");
            }
        }
        // Read again only for the log message; the drop below does not depend on the result.
        result = engine.executeQuery("select group# from v$log where status='CURRENT'");
        if(result != null && result.length > 0){
            logger.info("Current active logs: " + Arrays.asList(result));
        }
        logger.info("About to drop group: " + group);
        engine.executeSql("alter database drop logfile group " + group);
    }
}
