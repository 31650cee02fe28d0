/*
 * Runs the upgrade proper as a fixed sequence: set up error handling and the SQL session, shut
 * down, copy the startup files into the target home, restart in upgrade mode and check v$instance,
 * then build and run the catctl.pl command line through a PerlEngine and bounce the database.
 * instanceFiles is also used by ConfigureDBInNewHomeStep, which depends on its fixed order, with
 * the server parameter file first. Settings come from UpgradeDriver's setup bean. SQL fatal errors
 * and I/O errors both surface as a StepExecutionException that points to the SID-specific log
 * directory.
 */
package oracle.assistants.dbua.backend;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.driver.UpgradeDriver;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.assistants.dbua.util.DBUAConstants;
import oracle.install.commons.util.StringUtils;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * The upgrade of the database itself: a database without containers, or the root of a container
 * database (its pluggable databases follow in PDBUpgradeStep). The database is shut down, the
 * files its instances start from (server parameter file, parameter files, password files of the
 * source home's dbs folder) are copied into the target home's, and it is started from the target
 * home in upgrade mode (DB_NOT_IN_UPGRADE_MODE when it does not come up so). catctl.pl upgrades
 * its components (the root with at most MAX_ROOT_UPGRADE_PARALLELISM processes); then it is
 * restarted for normal work.
 */
public class DBUpgradeStep extends SummarizableStep
{
    private static final Logger logger = Logger.getLogger(DBUpgradeStep.class.getName());
    private static final int PROGRESS_UNIT = 100;
    private static final String NONCDB_UPGRADE_LOG = "Oracle_Server.log";
    private static final String CDBROOT_UPGRADE_LOG = "CDBRootOracle_Server.log";

    public DBUpgradeStep(StepID id)
    {
        super(id, ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_DB_UPGRADE"),
              ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_DB_UPGRADE"), PROGRESS_UNIT);
    }

    @Override
    public String getStepLogFileName()
    {
        // The log name follows the source's container type, so a root upgrade and a database
        // without containers write separate logs.
        return UpgradeDriver.getInstance().getSetupBean().getSourceSettings().isCDB() ? CDBROOT_UPGRADE_LOG
                                                                                      : NONCDB_UPGRADE_LOG;
    }

    /**
     * The files of the instance sid in the home's dbs folder: server parameter file, parameter
     * file, password file; then the parameter and password files of each instance of a cluster
     * database (instances: null for a single instance).
     */
    static List<File> instanceFiles(String oracleHome, String sid, String[] instances)
    {
        // The dbs folder and the file naming come from the home's entry manipulator, so the same
        // SID yields paths under whichever home is passed.
        InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
        List<File> files = new ArrayList<File>();
        // The server parameter file is always entry 0. The copy loop and ConfigureDBInNewHomeStep
        // both use that index. Example: sid ORCL gives spfileORCL.ora.
        files.add(new File(entries.getDatabaseDirectory(), "spfile" + sid + ".ora"));
        files.add(new File(entries.getIFileName(sid)));
        files.add(new File(entries.getPasswordFile(sid)));
        // A null array counts as empty. With instances {orcl1, orcl2}, the list has 3 + 2×2 = 7
        // entries, in the same order for any home.
        for (String instance : instances == null ? new String[0] : instances)
        {
            files.add(new File(entries.getIFileName(instance)));
            files.add(new File(entries.getPasswordFile(instance)));
        }
        // The files may or may not exist; callers test isFile themselves.
        return files;
    }

    @Override
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        logger.info("Beginning " + getClass().getSimpleName());
        ResourceBundle rBundle = ResourceBundle.getBundle(BackendResID.class.getName());
        UpgradeSettings upgrdSettings = UpgradeDriver.getInstance().getSetupBean();
        UpgradeDBSettings srcSettings = upgrdSettings.getSourceSettings();
        UpgradeDBSettings tgtSettings = upgrdSettings.getTargetSettings();
        CompManager compManager = (CompManager) stepContext;
        boolean isCDB = srcSettings.isCDB();
        String sid = stepContext.getCommonAttributes().getSID();
        String logDir = upgrdSettings.getSIDSpecificLogDir();
        // catctl.pl and the catupgrd.sql it runs are taken from the target home.
        String rdbmsAdminDir = tgtSettings.getOracleHome() + File.separator + "rdbms" + File.separator + "admin";
        String sysdbaUserName = srcSettings.getSysDBAUserName();
        String sysdbaUserPassword = srcSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        String parallelism = upgrdSettings.getUpgradeParallelismLevel();
        try
        {
            // the root takes at most MAX_ROOT_UPGRADE_PARALLELISM processes
            if (isCDB && Integer.parseInt(parallelism) > Integer.parseInt(DBUAConstants.MAX_ROOT_UPGRADE_PARALLELISM))
            {
                parallelism = DBUAConstants.MAX_ROOT_UPGRADE_PARALLELISM;
            }
        }
        catch (NumberFormatException e)
        {
            // Since && short-circuits, parsing happens only for a container database. A
            // non-numeric value there falls back to the default, while a database without
            // containers passes its value on unparsed.
            parallelism = DBUAConstants.DEFAULT_UPGRADE_PARALLELISM;
        }

        StepErrorHandler errHandler = stepContext.getStepErrorHandler();
        // Errors left from an earlier step are cleared before this step's own lists are installed.
        errHandler.clearErrors();
        errHandler.setErrorListener(this);
        // The ignorable and fatal error lists are copied into Vectors, which is the type the
        // handler takes.
        errHandler.setIgnorableErrors(new Vector<String>(BackendUtils.getIgnorableOraErrors()));
        errHandler.setFatalErrors(new Vector<String>(BackendUtils.getFatalOraErrors()));
        try
        {
            StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();
            sqlEngine.setEchoOn();
            // SQL output is appended to this step's log.
            sqlEngine.setSpool(getStepLogFile(), true);
            sqlEngine.connect(sysdbaUserName, sysdbaUserPassword, "SYSDBA");
            logger.info("Shutting down " + sid + " to start it from " + tgtSettings.getOracleHome());
            // The SYSDBA session is opened before the shutdown so that it can issue the later
            // startup.
            compManager.getDatabase().databaseShutdown(compManager);
            String[] instances = srcSettings.getRacDBSettings().getInstanceNames();
            List<File> targetFiles = instanceFiles(tgtSettings.getOracleHome(), sid, instances);
            List<File> sourceFiles = instanceFiles(srcSettings.getOracleHome(), sid, instances);
            for (int i = 0; i < sourceFiles.size(); i++)
            {
                if (sourceFiles.get(i).isFile())
                {
                    // mkdirs creates the target dbs folder if it is missing; its result is not
                    // checked, and a failing copy raises IOException.
                    targetFiles.get(i).getParentFile().mkdirs();
                    // Files already in the target home are overwritten; COPY_ATTRIBUTES keeps
                    // timestamps and, where the file system allows, permissions.
                    Files.copy(sourceFiles.get(i).toPath(), targetFiles.get(i).toPath(), StandardCopyOption.REPLACE_EXISTING,
                               StandardCopyOption.COPY_ATTRIBUTES);
                    // Only parameter files, whose names start with init, are rewritten. Example:
                    // text naming /old/dbs/spfileORCL.ora becomes /new/dbs/spfileORCL.ora, since
                    // entry 0 of each list holds those paths.
                    if (targetFiles.get(i).getName().startsWith("init"))
                    {
                        // a parameter file naming the source home's server parameter file names the target home's
                        Files.writeString(targetFiles.get(i).toPath(), Files.readString(targetFiles.get(i).toPath())
                            .replace(sourceFiles.get(0).getPath(), targetFiles.get(0).getPath()));
                    }
                    logger.info("Copied " + sourceFiles.get(i) + " to " + targetFiles.get(i));
                }
            }

            String[] status;
            try
            {
                sqlEngine.startup("upgrade");
                status = sqlEngine.executeQuery("select status from v$instance");
            }
            catch (SQLFatalErrorException e)
            {
                logger.severe(e.getMessage());
                status = new String[0];
            }
            // After trimming, the status must equal OPEN MIGRATE exactly; an empty result or a
            // plain OPEN stops the step here, before catctl.pl runs.
            if (status.length == 0 || !status[0].trim().equals("OPEN MIGRATE"))
            {
                throw new StepExecutionException(rBundle.getString("DB_NOT_IN_UPGRADE_MODE"));
            }

            List<String> argsList = new ArrayList<String>();
            argsList.add(rdbmsAdminDir + File.separator + "catctl.pl");
            // The password never goes into argsList; it is handed to execute separately. If either
            // the user or the password is empty, -u is left out as well.
            String[] secreteArgs = null;
            if (!StringUtils.isEmpty(sysdbaUserName) && !StringUtils.isEmpty(sysdbaUserPassword))
            {
                argsList.add("-u");
                argsList.add(sysdbaUserName);
                secreteArgs = new String[] { sysdbaUserPassword };
            }
            if (upgrdSettings.getIsUserTablespaceReadOnlySelected())
            {
                argsList.add("-T");
            }
            argsList.add("-n");
            // The capped or defaulted parallelism set above is used here.
            argsList.add(parallelism);
            if (isCDB)
            {
                // For a container database, catctl.pl works only on the root; the pluggable
                // databases are handled in later steps.
                argsList.add("-c");
                argsList.add("CDB$ROOT");
            }
            if (upgrdSettings.getIsUpgradeScriptLoggingDisabled())
            {
                argsList.add("-e");
            }
            argsList.add("-d");
            argsList.add(rdbmsAdminDir);
            argsList.add("-l");
            argsList.add(logDir);
            argsList.add("catupgrd.sql");
            // catctl.pl's first log: catupgrdcdb_root0.log for a container database and
            // catupgrd0.log otherwise, both in logDir. It is passed to execute as the file to
            // follow.
            String logFile = logDir + File.separator + "catupgrd" + (isCDB ? "cdb_root" : "") + "0.log";
            PerlEngine perlEngine = stepContext.createPerlEngine();
            perlEngine.setCDBUpgrade(isCDB);
            perlEngine.setCatupgrdContainer(isCDB ? "CDB$ROOT" : null);
            // The same error handler and ignorable and fatal lists judge the Perl run's SQL
            // output.
            perlEngine.setSQLErrorHandler(errHandler);
            perlEngine.setSpool(getStepLogFile(), true);
            // Spooling is set up before execute, so the Perl output lands in the step log after
            // the SQL output.
            perlEngine.execute(argsList.toArray(new String[argsList.size()]), new String[] { logFile }, secreteArgs);
            perlEngine.spoolOff();

            logger.info(MessageFormat.format(rBundle.getString("STEP_COMP_END_UPG"),
                                             rBundle.getString(isCDB ? "STEP_CDB_CONTAINER" : "STEP_DEFAULT_CONTAINER")));
            logger.info(rBundle.getString("STEP_DBRESTART_NAME"));
            // The bounce restarts the database out of upgrade mode; the SQL spool is closed only
            // on this success path.
            compManager.getDatabase().bounceDBDuringMigration(stepContext, "");
            sqlEngine.spoolOff();
        }
        catch (SQLFatalErrorException e)
        {
            logger.severe(e.getMessage());
            // Both SQL and I/O failures give the same message, which names logDir, where catctl.pl
            // wrote its logs.
            throw new StepExecutionException(MessageFormat.format(rBundle.getString("CHECK_LOGS_LOCATION"), logDir));
        }
        catch (IOException e)
        {
            logger.severe(e.getMessage());
            throw new StepExecutionException(MessageFormat.format(rBundle.getString("CHECK_LOGS_LOCATION"), logDir));
        }
    }
}
