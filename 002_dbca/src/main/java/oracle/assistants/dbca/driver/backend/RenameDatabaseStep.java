/*
 * Renames an existing database to a new SID as one assistant step. executeImpl runs a fixed
 * sequence of helpers. First it recreates the password files, mounts the old instance, builds a
 * pfile for the new SID and discovers the old datafile and recovery-area folders. Then it runs the
 * nid tool, adds the oratab entry, copies datafiles and moves the recovery area. Finally it
 * restarts under the new SID with a new spfile, renames file entries, opens with resetlogs and
 * cleans up. The SID held in the Host's CommonAttributes decides which instance every
 * reinitialized SQL interface reaches, so each SQL helper sets it or relies on the last value set.
 * The dataFileRenameFailed field carries the rename outcome from updateDataFileLocations back to
 * runPostDBRenameSteps.
 */
package oracle.assistants.dbca.driver.backend;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.RenameDBSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * A Step whose instance keeps per-run state: the settings bean read in executeImpl and the
 * datafile rename flag, both rewritten on each execution.
 */
public class RenameDatabaseStep extends Step {
    /**
     * Passed to the Step constructor together with the step id and the display title.
     */
    protected static final int PROGRESS_UNIT = 100;
    private static final String LOG_FILE_NAME = "RenameDatabaseStep.log";
    /**
     * Suffix for the moved-aside copy of the old SID's password file; executeImpl deletes that
     * copy after the database is open under the new name.
     */
    private static String BACKUP_EXTN = "_bak";
    private DBConfigToolSettings dbConfigToolSettings;
    /**
     * Reset to false at the start of updateDataFileLocations and set to true by any failed rename;
     * runPostDBRenameSteps reads it to abort before the database is opened.
     */
    private boolean dataFileRenameFailed = false;
    /**
     * Name templates filled with a SID by String.format; for SID "orcl" this gives spfileorcl.ora,
     * or SPFILEorcl.ora when PlatformInfo reports Windows.
     */
    private String SPFILE_NAME = "spfile%s.ora";
    private String WIN_SPFILE_NAME = "SPFILE%s.ora";
    /**
     * For SID "orcl" the pfile name is pfileorcl.ora, or PFILEorcl.ora on Windows.
     */
    private String PFILE_NAME = "pfile%s.ora";
    private String WIN_PFILE_NAME = "PFILE%s.ora";
    /**
     * For SID "orcl" the password file is orapworcl, or PWDorcl.ora on Windows.
     */
    private String PWDFILE_NAME = "orapw%s";
    private String WIN_PWDFILE_NAME = "PWD%s.ora";
    /**
     * Subdirectory of the home that holds parameter and password files; the Windows value replaces
     * it in every path helper below.
     */
    private String DBS_DIR = "dbs";
    private String WIN_DBS_DIR = "database";

    private static Logger logger = Logger.getLogger(RenameDatabaseStep.class.getName());

    /**
     * The step title comes from the assistant's string resources, with "Rename Database" used when
     * the key is absent.
     */
    public RenameDatabaseStep() {
        super(DBCAStepID.RENAME_DATABASE, Application.getInstance()
                .getResource(DBCAConstants.STRING_RESOURCE).getString("RENAME_DATABASE", "Rename Database"), PROGRESS_UNIT);
    }

    @Override
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    @Override
    protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {

        // The context must be a Host; its setup bean supplies every setting read below, and the
        // cast fails for any other StepContext.
        this.dbConfigToolSettings = (DBConfigToolSettings) ((Host)stepContext).getNewSetupBean();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String oracleHome = DBCAHome.getInstance().getHome();
        RenameDBSettings renameDBSettings = dbConfigSettings.getRenameDBSettings();
        // The SYS password serves every SYSDBA connection in this step, goes into both recreated
        // password files and is re-applied at the end; the SYSTEM password may be empty.
        String sysPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        String systemPassword = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
        // The new SID is the target database's SID; the old SID comes from the rename-specific
        // settings.
        String newSID = dbSettings.getSid();
        String oldSID = renameDBSettings.getOldSID();
        String nidLogLoc = renameDBSettings.getNIDLogFileLoc();
        OracleHome oracleHomeLoc = new OracleHome(oracleHome);
        // Either target location may be null or empty. The helpers then fall back to
        // <base>/oradata/<newSID> for datafiles and to SID substitution for file names.
        String oradataLoc = dbSettings.getDbFileLocation();
        String newFRALoc = dbSettings.getFraLocation();

        logger.info("Updating the password files");
        // Password files are rewritten with sysPassword before the first SYSDBA connection below
        // is made with that password.
        updatePasswordFiles(oracleHomeLoc, oldSID, newSID, sysPassword);
        logger.info("Creating aux instance for old sid");
        // Mounts the old instance; updateInitFiles connects to that same old SID when it has to
        // export its spfile.
        createAuxInstance(stepContext, oldSID, sysPassword);
        logger.info("Done with creating aux instance for old sid");
        logger.info("Updating the init files");
        updateInitFiles(stepContext, sysPassword, oracleHome, oldSID, newSID);
        logger.info("Done with updating of the init files");

        // Both lookups connect to the database under the old SID, so they must run before nid
        // renames it.
        String oldOradataLoc = getOldOradataLoc(oldSID, sysPassword);
        String oldFRALoc = getOldFRALocation(oldSID, sysPassword);

        logger.info("Executing nid");
        // A missing nid binary or a non-zero exit throws here and stops the step; the password
        // files already rewritten stay as they are.
        executeNID(oracleHome, oldSID, newSID, nidLogLoc);
        logger.info("Done with nid execution");
        logger.info("Making entry in oratab");
        // An oratab failure is only logged, so the rename continues without it.
        makeEntryInOratab(oracleHome, newSID);
        logger.info("Done with oratab entry");
        logger.info("Create new sid directories");
        // The datafiles must already sit at their new paths before runPostDBRenameSteps points the
        // control file at them.
        createNewSidDirs(oldSID, newSID, oldFRALoc, newFRALoc, oldOradataLoc, oradataLoc);
        logger.info("Done with create of new sid directories");
        boolean isEnableArchive = dbSettings.getEnableArchive();
        logger.info("Post db rename");
        // The database is opened here, so a failure leaves all old directories untouched, because
        // the deletions come after.
        runPostDBRenameSteps(stepContext, oldSID, newSID, oldOradataLoc, oradataLoc, sysPassword, isEnableArchive);
        logger.info("Done with post db rename steps");

        logger.info("Delete old sid directories");
        // Runs only after the renamed database has opened on the copied files.
        deleteOldSidDirs(oldOradataLoc, oldFRALoc, newFRALoc, oldSID);
        logger.info("Done with delete of old sid directories");

        logger.info("Removing password files");
        // The path may be the fallback reported by the instance entry manipulator when the default
        // path is missing; both it and its _bak copy are deleted.
        String oldPwdFile = getPasswordFileLoc(oldSID, oracleHome);
        String backedupOldPwdFile = oldPwdFile + BACKUP_EXTN;
        OsUtilsBase.getOsUtils().deleteFile(backedupOldPwdFile);
        OsUtilsBase.getOsUtils().deleteFile(oldPwdFile);
        // The old spfile path is deleted when it exists; otherwise the old pfile path is deleted.
        // For "orcl" on Linux the first candidate is <home>/dbs/spfileorcl.ora, then <database
        // directory>/spfileorcl.ora, then the pfile.
        String oldSPFile = getSPFileLoc(oldSID, oracleHome);
        File spFile = new File(oldSPFile);
        if (spFile != null && !spFile.exists()){
            oldSPFile = getPFileLoc(oldSID, oracleHome);
        }
        String oldInitParamLoc = oldSPFile;
        logger.info("Deleting old init files");
        OsUtilsBase.getOsUtils().deleteFile(oldInitParamLoc);

        logger.info("Update the gdbname");
        // Each of the four remaining calls catches and logs its SQL errors instead of failing the
        // step, so the rename counts as done once the database is open.
        updateGDBName(stepContext, newSID, sysPassword);
        logger.info("Done with update of the gdbname");
        logger.info("Remove unused services");
        removeServices(stepContext, oldSID, sysPassword);
        logger.info("Done with remove of unused services");
        logger.info("Updating the passwords in new db");
        updatePasswords(stepContext, sysPassword, systemPassword);
        logger.info("Done with updating the passwords in new db");
        logger.info("Registering the listener");
        registerNewInstance(stepContext, sysPassword);
        logger.info("Done with registering the listener");

        logger.info("Done with rename of database");

    }

    /**
     * Adds the new SID to the instance registry of this home; an InstanceAccessException is only
     * logged, and any existing entry for the old SID is left as it is.
     */
    private void makeEntryInOratab(String oracleHome, String newSID) {
        InstanceEntryManipulator instanceEntry = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
        try {
            instanceEntry.addEntry(newSID, false, false);
        } catch (InstanceAccessException e) {
            logger.log(Level.WARNING, "Unable to make oratab entry" + e);
        }


    }

    /**
     * Points the shared SID at the old database, reconnects as SYSDBA, mounts it and registers it
     * with the listener. SQL and interrupt failures become StepExecutionException, which stops the
     * step.
     */
    private void createAuxInstance(StepContext stepContext, String oldSID, String sysPassword) throws StepExecutionException {
        // The SID is set before reinitializing, the same order every SQL helper here follows so
        // the fresh interface reaches the intended instance.
        Host.getInstance().getCommonAttributes().setSID(oldSID);
        try {
            ((Host)stepContext).reinitializeSQLInterface();
            StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, sysPassword, "SYSDBA");
            String mountDB = "startup mount";
            sqlEngine.executeQuery(mountDB);
            String registerWithListener = "alter system register";
            sqlEngine.executeQuery(registerWithListener);

        } catch (SQLFatalErrorException ex) {
            logger.log(Level.WARNING,"SQL exception occurred while opening the database in readonly mode.", ex );
            throw new StepExecutionException(ex.getMessage());
        } catch (InterruptedException e) {
            logger.log(Level.WARNING,"InterruptedException occurred while opening the database in readonly mode.", e );
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * Uses whatever SID was last set, which by this point is the new SID from
     * runPostDBRenameSteps; any failure is only logged.
     */
    private void registerNewInstance(StepContext stepContext, String sysPassword) {
        try {
            ((Host)stepContext).reinitializeSQLInterface();
            StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, sysPassword, "SYSDBA");
            sqlEngine.executeQuery("alter system register");
        } catch (Exception e) {
            logger.log(Level.WARNING, "Error while registering the instance with listener", e);
        }
    }

    /**
     * Re-issues the SYS password and sets SYSTEM's only when one was given; the values are placed
     * inside double quotes in the statement, and every error is just logged.
     */
    private void updatePasswords(StepContext stepContext, String sysPassword, String systemPassword) {
        try {
            ((Host)stepContext).reinitializeSQLInterface();
            StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, sysPassword, "SYSDBA");
            sqlEngine.executeQuery(String.format("alter user sys identified by \"%s\"",sysPassword));
            if (systemPassword != null && !systemPassword.isEmpty()){
                sqlEngine.executeQuery(String.format("alter user system identified by \"%s\"", systemPassword));
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Error while updating the passwords" + e);
        }
    }

    /**
     * Sets the global name to the new SID plus the host's domain. For example, newSID "prod" on a
     * host in example.com gives prod.example.com. The host name lookup sits outside the try, the
     * domain lookup inside it.
     */
    private  void updateGDBName(StepContext stepContext, String newSID, String sysPassword) {
        String localHost = MachineInfo.getInstance().getHostNameWithDomain();
        try {
            String localDomain = MachineInfo.getInstance().getDomainName(localHost);
            ((Host)stepContext).reinitializeSQLInterface();
            StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, sysPassword, "SYSDBA");
            sqlEngine.executeQuery(String.format("alter database rename global_name to '%s'", newSID + "." + localDomain));
        } catch (Exception e) {
            logger.log(Level.WARNING, "Unable to set the global_name with the domain value" + e);
        }
    }

    /**
     * Deletes every service whose name starts with the old SID. With "orcl" the query becomes like
     * 'orcl%', because %% in the format yields a literal %, and each returned name is passed to
     * dbms_service.delete_service.
     */
    private void removeServices(StepContext stepContext, String oldSID, String sysPassword) {
        ((Host)stepContext).reinitializeSQLInterface();
        StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
        try {
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, sysPassword, "SYSDBA");
            String[] result = sqlEngine.executeQuery(String.format("select name from dba_services where name like '%s%%'", oldSID));
            if (result != null) {
                // A null result means no rows, and then nothing is deleted; each deletion failure
                // ends the loop through the catch blocks below.
                for (int i = 0; i < result.length; i++) {
                    Trace.out( "Removing source db service: " + result[i]);
                    sqlEngine.executeSql(String.format("exec dbms_service.delete_service('%s')", result[i]));
                }
            }
        } catch (InterruptedException e) {
            logger.log(Level.WARNING, "Error while trying to remove old db services" + e);
        } catch (SQLFatalErrorException e) {
            logger.log(Level.WARNING, "Error while trying to remove old db services" + e);
        }
    }

    /**
     * Brings the renamed database up under the new SID. It starts from the edited pfile, writes a
     * new spfile, sets db_name in it, mounts, repoints datafiles, optionally enables archiving and
     * opens with resetlogs. Any SQL or interrupt failure, or a failed rename, becomes
     * StepExecutionException.
     */
    private void runPostDBRenameSteps(StepContext stepContext, String oldSID, String newSID, String oldOradataLoc, String newOradataLoc, String sysPassword, boolean isEnableArchive) throws StepExecutionException {
        CommonAttributes commonAttributes = Host.getInstance().getCommonAttributes();
        //Set the ORACLE_SID
        commonAttributes.setSID(newSID);

        try {
            ((Host)stepContext).reinitializeSQLInterface();
            StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, sysPassword, "SYSDBA");
            // This is the pfile updateInitFiles wrote next to the log file, already with old SID
            // text replaced.
            String pFileLoc = getNewPFileLoc(newSID);
            // The control files were copied with the data files to the oradata location given.
            if (newOradataLoc != null && !newOradataLoc.isEmpty()) {
                // The pfile already holds the old path with the SID swapped, so that string is
                // swapped for the chosen location. With /u01/oradata/orcl, orcl to prod and target
                // /data/prod, /u01/oradata/prod becomes /data/prod, where createNewSidDirs copied
                // the control files.
                replaceOldSidWithNewSid(pFileLoc, oldOradataLoc.replaceAll(oldSID, newSID), newOradataLoc);
            }
            // The first start reads the explicit pfile, since no spfile for the new SID exists
            // yet.
            String noMountDB = "startup nomount PFILE=" + pFileLoc;
            logger.info("Executing " + noMountDB);
            sqlEngine.executeQuery(noMountDB);
            // The spfile goes to the home's parameter directory under the default name, so the
            // plain startup nomount further down reads it without a PFILE clause.
            String newSPFileLoc = getNewSPFileLoc(newSID);
            String createSPFile = String.format("create spfile='%s' from pfile='%s'", newSPFileLoc, pFileLoc);
            logger.info("Executing " + createSPFile);
            sqlEngine.executeQuery(createSPFile);
            String shutDown = "shutdown abort";
            logger.info("Executing " + shutDown);
            sqlEngine.executeQuery(shutDown);
            noMountDB = "startup nomount";
            logger.info("Executing " + noMountDB);
            sqlEngine.executeQuery(noMountDB);
            // scope=spfile records db_name only in the spfile; the abort and mount that follow
            // make it take effect.
            String dbNameReset = String.format("alter system set db_name='%s' scope=spfile",newSID);
            logger.info("Executing " + dbNameReset);
            sqlEngine.executeQuery(dbNameReset);
            shutDown = "shutdown abort";
            logger.info("Executing " + shutDown);
            sqlEngine.executeQuery(shutDown);
            String mountDB = "startup mount";
            logger.info("Executing " + mountDB);
            sqlEngine.executeQuery(mountDB);

            logger.info("Updating data file names");
            // Must run while mounted, and before the flag check, because it resets and sets the
            // flag.
            updateDataFileLocations(sqlEngine, oldOradataLoc, newOradataLoc, oldSID, newSID);
            if (dataFileRenameFailed) {
                // Thrown before archiving and open, so the database stays mounted and the pfile
                // remains in the log directory.
                throw new StepExecutionException("Unable to rename the data files of the database");
            }

            if (isEnableArchive){
                // Archiving is switched on while the database is still mounted, before it is
                // opened.
                String enableArchive = "alter database archivelog";
                logger.info("Enabling archive log");
                sqlEngine.executeQuery(enableArchive);
            }

            String resetLogQuery = "alter database open resetlogs";
            logger.info("Executing " + resetLogQuery);
            sqlEngine.executeQuery(resetLogQuery);
            // The temporary pfile is deleted only on this success path; on any exception it stays
            // in the log directory.
            FileSystem.delete(new File(pFileLoc));
        } catch (SQLFatalErrorException ex) {
            logger.log(Level.WARNING,"SQL exception occurred while performing post rename steps.", ex );
            throw new StepExecutionException(ex.getMessage());
        } catch (InterruptedException e) {
            logger.log(Level.WARNING,"InterruptedException occurred while performing post rename steps.", e );
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * Removes the old SID's datafile directory, when it exists, and its admin, diag/rdbms and
     * audit directories under the base. The recovery area is not touched here, since
     * createNewSidDirs already moved it.
     */
    public void deleteOldSidDirs(String oldOradataLoc, String oldFRALoc, String newFRALoc, String oldSID) {
        String oracleBase = DBCAHome.getInstance().getOracleBase();
        if ( oldOradataLoc != null && new File(oldOradataLoc).exists()) {
            FileSystem.delete(new File(oldOradataLoc), null);
        }
        String oldAdminDir = DBCAHome.getInstance().getOracleBase() + File.separator + "admin" + File.separator + oldSID;
        FileSystem.delete(new File(oldAdminDir));
        String diagLoc = oracleBase  + File.separator + "diag" + File.separator + "rdbms";
        String oldDiagLoc = diagLoc + File.separator + oldSID;
        FileSystem.delete(new File(oldDiagLoc));
        String oldAuditDir = oracleBase + File.separator + "audit" + File.separator + oldSID ;
        File oldAuditFile = new File(oldAuditDir);
        FileSystem.delete(oldAuditFile);
    }

    /**
     * Every .dbf under the old oradata directory is renamed to its copy under newOradataLoc when
     * that is set, and otherwise to a path with each case-insensitive
     * occurrence of the old SID replaced. With oldSID "orcl" and newSID "prod",
     * /u01/oradata/ORCL/system01.dbf becomes /u01/oradata/prod/system01.dbf. A failed rename is
     * logged and the loop carries on.
     */
    private void updateDataFileLocations(StepSQLInterface sqlEngine, String oldOradataLoc, String newOradataLoc, String oldSID, String newSID) {
        // Reset on each call so a failure from an earlier run does not linger.
        dataFileRenameFailed = false;
        List<String> dbfFiles = new ArrayList<String>();
        // Redo files with a .log extension are collected as well, so they are renamed alongside
        // the .dbf files.
        dbfFiles = FileSystemInfo
                .getFilesWithExtension(oldOradataLoc, "dbf");
        dbfFiles.addAll(FileSystemInfo.getFilesWithExtension(oldOradataLoc, "log"));
        if (dbfFiles != null && dbfFiles.size() > 0) {
            for (String fileName : dbfFiles) {
                if (fileName != null) {
                    String updateDatafileSQL = "alter database rename file";
                    updateDatafileSQL = updateDatafileSQL.concat(" '"+ fileName + "'"  + " to ");
                    // The old SID is compiled as a case-insensitive regex, so any regex characters
                    // in it are read as pattern syntax.
                    Pattern oldSidPattern = Pattern.compile("(?i)" + oldSID );
                    String newFileName = oldSidPattern.matcher(fileName).replaceAll(newSID);
                    // With old location /u01/oradata/orcl and new location /data/prod,
                    // /u01/oradata/orcl/redo01.log becomes /data/prod/redo01.log; paths outside
                    // the old location keep the SID-replaced name.
                    if (newOradataLoc != null && !newOradataLoc.isEmpty() && fileName.startsWith(oldOradataLoc)) {
                        newFileName = newOradataLoc + fileName.substring(oldOradataLoc.length());
                    }
                    updateDatafileSQL = updateDatafileSQL.concat("'" + newFileName + "'");
                    logger.info("Executing " + updateDatafileSQL);
                    try {
                        // A failure only sets the flag and logs; the remaining files are still
                        // attempted.
                        sqlEngine.executeQuery(updateDatafileSQL);
                    } catch (InterruptedException e) {
                        dataFileRenameFailed = true;
                        logger.log(Level.WARNING, "Error while running command :" + updateDatafileSQL + e);
                    } catch (SQLFatalErrorException e) {
                        dataFileRenameFailed = true;
                        logger.log(Level.WARNING, "Error while running command :"+ updateDatafileSQL + e);
                    }
                }
            }
        }
    }

    /**
     * Prepares the new SID's directories. It creates the diag and adump folders, moves the old
     * recovery-area folder to the new one, and copies the old datafile directory to the new
     * location, leaving the originals for deleteOldSidDirs.
     */
    private void createNewSidDirs(String oldSID, String newSID, String oldFRALoc, String newFRALoc, String oldOradataLoc, String newOradataLoc) {
        String oracleBase = DBCAHome.getInstance().getOracleBase();

        //Create a new dir for diagnostics
        String diagLoc = oracleBase  + File.separator + "diag" + File.separator + "rdbms";
        // For newSID "prod" this is <base>/diag/rdbms/prod/prod; mkdirs also creates missing
        // parents.
        String newDiagLoc = diagLoc + File.separator + newSID + File.separator + newSID;
        new File(newDiagLoc).mkdirs();

        // Creates <base>/admin/<newSID>/adump, and its parents, for the new instance.
        String aDumpDir = oracleBase + File.separator + "admin" + File.separator + newSID + File.separator + "adump";
        new File(aDumpDir).mkdirs();
        File oldFRADir = new File(oldFRALoc);
        // The recovery area is moved rather than copied, so the old folder is gone afterwards.
        if ( oldFRADir != null && oldFRADir.exists()){
            logger.info("Renaming the old fra location " + oldFRALoc + " to new fra location: " + newFRALoc);
            FileSystem.move(oldFRADir, new File(newFRALoc), null);
        }

        //Considering that there is only oradata location.
        String newOradata = DBCAHome.getInstance().getOracleBase() + File.separator + "oradata" + File.separator + newSID;
        // A non-empty datafile location from the settings overrides the <base>/oradata/<newSID>
        // default.
        if (newOradataLoc != null && !newOradataLoc.isEmpty()){
            newOradata = newOradataLoc;
        }

        File oldOradataDir = new File(oldOradataLoc);
        logger.info("The oradata location of old sid:" + oldOradataLoc);
        File newOradataDir = new File(newOradata);
        logger.info("The oradata location of new sid:" + newOradata);

        // The copy runs only when the old path is an existing directory whose listing can be read;
        // otherwise nothing is copied.
        if ( oldOradataDir != null  && oldOradataDir.exists() && oldOradataDir.isDirectory() && oldOradataDir.listFiles() != null){
            FileSystem.copy(oldOradataDir, newOradataDir, null);
        }
    }

    /**
     * Moves any existing old-SID password file aside with the _bak suffix. It then creates fresh
     * password files for both the old and the new SID with the SYS password, at the paths the
     * instance entry manipulator reports after OMF path parsing. IOExceptions are logged as SEVERE
     * and do not stop the step.
     */
    private void updatePasswordFiles(OracleHome oracleHomeLoc, String oldSID, String newSID, String sysPassword) {
        String oldSIDPasswordFile = getPasswordFileLoc(oldSID, oracleHomeLoc.getHome());
        File oldSIDPwdFile = new File(oldSIDPasswordFile);
        String oldSIDPasswordFileBackedUp = oldSIDPasswordFile + BACKUP_EXTN;

        if (oldSIDPwdFile != null && oldSIDPwdFile.exists()) {
            OsUtilsBase.getOsUtils().moveAFile(oldSIDPasswordFile, oldSIDPasswordFileBackedUp);
        }

        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHomeLoc.getHome());
        String passwordFileLocation = null;
        String pwdFileLoc = null;

        try {
            logger.info("Creating password file for old sid");
            passwordFileLocation = instanceEntryObj.getPasswordFile(oldSID);
            logger.info("Password file location prior to parsing " + passwordFileLocation);
            pwdFileLoc = StringUtil.getOMFPathFromFileLocation(passwordFileLocation);
            logger.info("Password file location prior to parsing " + pwdFileLoc);
            CommonUtils.createPasswordFile(oracleHomeLoc, pwdFileLoc, sysPassword);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not create the password file for old sid", e);
        }

        try{
            logger.info("Creating password file for new sid");
            // The new SID's file is created before nid runs, so it is ready once the instance
            // starts under the new name.
            passwordFileLocation = instanceEntryObj.getPasswordFile(newSID);
            logger.info("Password file location prior to parsing " + passwordFileLocation);
            pwdFileLoc = StringUtil.getOMFPathFromFileLocation(passwordFileLocation);
            logger.info("Password file location prior to parsing " + pwdFileLoc);
            CommonUtils.createPasswordFile(oracleHomeLoc, pwdFileLoc, sysPassword);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not create the password file for new sid", e);
        }
    }

    /**
     * Returns <home>/dbs/orapw<sid>, or <home>\database\PWD<sid>.ora on Windows. When that file is
     * missing it returns the manipulator's password file path instead, without checking that this
     * one exists.
     */
    private String getPasswordFileLoc(String sid, String oracleHome) {
        String dbsLoc = DBS_DIR;
        String pwdFileName = String.format(PWDFILE_NAME, sid);

        if (PlatformInfo.getInstance().isWindows()) {
            dbsLoc = WIN_DBS_DIR;
            pwdFileName = String.format(WIN_PWDFILE_NAME, sid);
        }

        String passwordLoc = oracleHome + File.separator + dbsLoc + File.separator + pwdFileName;
        File pwdFileObj = new File(passwordLoc);

        if (pwdFileObj != null && !pwdFileObj.exists()){
            InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
            passwordLoc = instanceEntryObj.getPasswordFile(sid);
            pwdFileObj = new File(passwordLoc);
        }
        logger.log(Level.INFO, "password file location returned: " + passwordLoc );
        return passwordLoc;
    }

    /**
     * Returns the default spfile path under the home. When that is missing it returns the same
     * file name in the manipulator's database directory, without checking it; callers test
     * existence themselves.
     */
    private String getSPFileLoc(String sid, String oracleHome){

        String spfileName = String.format(SPFILE_NAME, sid);
        String dbsLoc = DBS_DIR;

        if (PlatformInfo.getInstance().isWindows()) {
            dbsLoc = WIN_DBS_DIR;
            spfileName = String.format(WIN_SPFILE_NAME, sid);
        }

        String spfileLoc = oracleHome + File.separator + dbsLoc + File.separator + spfileName;
        File spFileObj = new File(spfileLoc);

        if (spFileObj != null && !spFileObj.exists()){
            InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
            spfileLoc = instanceEntryObj.getDatabaseDirectory() + File.separator + spfileName;
        }
        logger.log(Level.INFO, "spfile location returned: " + spfileLoc );
        return spfileLoc;
    }

    /**
     * Same lookup as getSPFileLoc, but for the pfile name; the fallback path is returned
     * unchecked.
     */
    private String getPFileLoc(String sid, String oracleHome){
        String pfileName = String.format(PFILE_NAME, sid);
        String dbsLoc = DBS_DIR;

        if (PlatformInfo.getInstance().isWindows()) {
            pfileName = String.format(WIN_PFILE_NAME, sid);
            dbsLoc = WIN_DBS_DIR;
        }

        String pfileLoc = oracleHome + File.separator + dbsLoc + File.separator + pfileName;
        File pfileObj = new File(pfileLoc);

        if (pfileObj != null && !pfileObj.exists()){
            InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
            pfileLoc = instanceEntryObj.getDatabaseDirectory() + File.separator + pfileName;
        }

        logger.log(Level.INFO, "pfile location returned: " + pfileLoc );
        return pfileLoc;
    }

    /**
     * The new pfile is written next to the assistant's log file rather than under the home. With a
     * log in /x/logs and SID "prod" it is /x/logs/pfileprod.ora.
     */
    private String getNewPFileLoc(String sid){
        String pFileLoc = "";
        String newPFileName = String.format(PFILE_NAME, sid);

        if (PlatformInfo.getInstance().isWindows()){
            newPFileName = String.format(WIN_PFILE_NAME, sid);
        }

        pFileLoc = AssistantLogHandler.getLogFile().getParentFile().getAbsolutePath() + File.separator + newPFileName;
        return pFileLoc;
    }

    /**
     * Builds <home>/dbs/spfile<sid>.ora, or the Windows equivalent, without any existence check,
     * since the file is created from this path.
     */
    private String getNewSPFileLoc(String sid){
        String spFileLoc = "";
        String newSPFileName = String.format(SPFILE_NAME, sid);
        String dbsDir = DBS_DIR;

        if (PlatformInfo.getInstance().isWindows()){
            dbsDir = WIN_DBS_DIR;
            newSPFileName = String.format(WIN_SPFILE_NAME, sid);
        }

        spFileLoc = DBCAHome.getInstance().getHome() + File.separator + dbsDir + File.separator + newSPFileName;
        return spFileLoc;
    }

    /**
     * Produces the new SID's pfile in the log directory. When the old spfile exists it asks the
     * old instance, mounted by createAuxInstance, to dump it; otherwise it copies the old pfile.
     * In both cases every occurrence of the old SID is then replaced.
     */
    private void updateInitFiles(StepContext stepContext, String sysPassword, String oracleHomeLoc, String oldSID, String newSID) throws StepExecutionException {
        String newInitParamLoc = null;
        String oldInitParamLoc = getSPFileLoc(oldSID, oracleHomeLoc);
        File oldInitParamFile = new File(oldInitParamLoc);
        boolean isUsingSPFile = false;

        if (oldInitParamFile != null && oldInitParamFile.exists()){
            isUsingSPFile = true;
        }

        newInitParamLoc = getNewPFileLoc(newSID);

        if (isUsingSPFile){
            // The old SID is set again before reinitializing, so the export reaches the old
            // instance.
            Host.getInstance().getCommonAttributes().setSID(oldSID);
            try {
                ((Host)stepContext).reinitializeSQLInterface();

                StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
                sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, sysPassword, "SYSDBA");
                String pfileCreation = String.format("create pfile='%s' from spfile", newInitParamLoc);
                logger.info("Executing " + pfileCreation);
                sqlEngine.executeQuery(pfileCreation);

            } catch (SQLFatalErrorException ex) {
                logger.log(Level.WARNING,"SQL exception occurred while opening the database in readonly mode.", ex );
                throw new StepExecutionException(ex.getMessage());
            } catch (InterruptedException e) {
                logger.log(Level.WARNING,"InterruptedException occurred while opening the database in readonly mode.", e );
                throw new StepExecutionException(e.getMessage());
            }
        } else {
            oldInitParamLoc = getPFileLoc(oldSID, oracleHomeLoc);
            // A failed copy is only logged; the following replacement then fails to read the file
            // and logs a warning too.
            boolean copyPFile = OsUtilsBase.getOsUtils().copyFile(oldInitParamLoc, newInitParamLoc);
            logger.info("Copied pfile from old SID loc " + oldInitParamLoc + " to new SID files " + newInitParamLoc + ":" +copyPFile);
        }
        replaceOldSidWithNewSid(newInitParamLoc, oldSID, newSID);

    }

    /**
     * Reads the whole file, joining lines with "\n" so a trailing newline is always written, and
     * replaces the old SID as a case-sensitive regex. Every occurrence is replaced, inside longer
     * words too: with orcl to prod, db_name='orcl' and orclpdb become db_name='prod' and prodpdb.
     * Any exception is logged and the step continues.
     */
    private void replaceOldSidWithNewSid(String newInitLoc, String oldSID, String newSID) {
        File initFile = new File(newInitLoc);
        try {
            FileReader fr = new FileReader(initFile);
            String s;
            String totalStr = "";

            try (BufferedReader br = new BufferedReader(fr)) {
                while ((s = br.readLine()) != null) {
                    totalStr += s + "\n";
                }
                totalStr = totalStr.replaceAll(oldSID, newSID);
                FileWriter fw = new FileWriter(initFile);
                fw.write(totalStr);
                fw.close();
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception seen while replacing the old sid with new sid in the new init file " + e);
        }
    }

    private void executeNID(String oracleHome, String oldSID, String newSID, String nidLogLoc) throws StepExecutionException {
        ProcessBuilder pb = new ProcessBuilder();

        // The binary is <home>/bin/nid, or nid.exe on Windows; a missing file fails the step
        // before anything is launched.
        File nidFile = new File (oracleHome, "bin" + File.separator + (PlatformInfo.getInstance().isWindows() ? "nid.exe" : "nid"));
        if (nidFile != null && !nidFile.exists()){
            logger.log(Level.SEVERE, "nid file not found, cannot rename database");
            throw new StepExecutionException("nid file not found, cannot rename database");
        }
        pb.command(nidFile.getPath());
        // The environment points the tool at the old SID, since the database still carries the old
        // name at this point.
        Map<String, String> env = pb.environment();
        env.put("ORACLE_HOME", oracleHome);
        env.put("ORACLE_SID" , oldSID);
        // command() returns the builder's own list, so these additions extend the launched command
        // line, e.g. nid TARGET=/ DBNAME=prod LOGFILE=<log>.
        List<String> command = pb.command();
        command.add("TARGET=/");
        command.add("DBNAME=" + newSID);
        command.add("LOGFILE=" + nidLogLoc);
        // Starting at -1 means a launch exception, which is only logged, still ends in the failure
        // throw below.
        int exitCode = -1;
        try {
            final ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(pb);
            exitCode = ProcessLauncher.launch(processLaunchInfo);
            logger.info("nid command returned: " + exitCode);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "error while executing nid command" + e);
        }

        if (exitCode != 0) {
            logger.log(Level.SEVERE, "Error executing nid command. Refer to " + nidLogLoc + " for more details.");
            throw new StepExecutionException("nid command failed to execute successfully");
        }
    }

    /**
     * Defaults to <base>/oradata/<oldSID>. It loads the old database's storage details as SYS and,
     * when clone datafile settings are present, uses the system datafile location derived from
     * them instead.
     */
    private String getOldOradataLoc(String oldSID, String sysPassword) {
        String oldOradataLoc = DBCAHome.getInstance().getOracleBase() + File.separator + "oradata" + File.separator + oldSID;
        logger.info("Discovering the old oradata location of old sid...");
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), oldSID, "SYS", sysPassword);
        DBSettings oldDBSettings = new DBSettings();
        DBStorageLocationHelper.loadDBStorageDataFiles(oldDBSettings, dbInfo, EnumSet.allOf(StorageContentType.class));
        if (oldDBSettings.getStorageSettings() != null && oldDBSettings.getStorageSettings().getCloneDatafileSettings() != null) {
            oldOradataLoc = StorageSettingsHelper.getSystemDatafileLocation(oldDBSettings.getStorageSettings(), true);
        }
        logger.info("Discovered the old SID oradata location as: " + oldOradataLoc);
        return oldOradataLoc;
    }

    /**
     * The old database's folder in its recovery area: <db_recovery_file_dest>/<oldSID>, defaulting
     * to <base>/fast_recovery_area/<oldSID> when db_recovery_file_dest is unset, empty or
     * unreadable.
     */
    private String getOldFRALocation(String oldSID, String sysPassword) {
        logger.info("Checking FRA location of old sid..");
        String oldFRALoc = DBCAHome.getInstance().getOracleBase() + File.separator + "fast_recovery_area" + File.separator + oldSID;
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), oldSID, "SYS", sysPassword);
        InitParamDetails fraInitParam;
        try {
            fraInitParam = dbInfo.getInitParam("db_recovery_file_dest");
            // With db_recovery_file_dest /u01/fra and SID "orcl" the result is /u01/fra/orcl.
            if (fraInitParam != null && fraInitParam.getValue()!= null && fraInitParam.getValue().length() > 0){
                oldFRALoc = fraInitParam.getValue() + File.separator + oldSID;
            }
        }catch (AssistantException e){
            logger.log(Level.WARNING, "Unable to load the init params for the old sid database", e);
        }
        logger.info("Discovered old FRA location as:" + oldFRALoc);
        return oldFRALoc;
    }
}
