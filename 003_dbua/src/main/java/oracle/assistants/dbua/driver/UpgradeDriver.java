/*
 * Turns the dbua command line into the UpgradeSettings bean, then builds the upgrade job through
 * BackendDriver, runs it and maps its final status to the application's exit status.
 * executeStartupTasks has to run before setup, because it fills the source and target settings and
 * creates the SID log folder that setup hands to the progress UI. Inside setup, prepareJob runs
 * first and stores the BackendDriver whose writeSummary is called once the job has run.
 */
package oracle.assistants.dbua.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import oracle.assistants.common.base.driver.AssistantConfigDriver;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbua.backend.BackendDriver;
import oracle.assistants.dbua.bean.RecoverySettings;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.assistants.dbua.util.DBUAConstants;
import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Status;

/**
 * The setup driver of the upgrade assistant: it holds the upgrade settings (UpgradeSettings),
 * fills them from the command line before the flow runs, and runs the upgrade (BackendDriver)
 * on the progress page. A failed step fails the run; a step that ended with errors ends it with
 * warnings.
 */
public class UpgradeDriver extends AssistantConfigDriver<UpgradeSettings>
{
    private static final Logger logger = Logger.getLogger(UpgradeDriver.class.getName());

    private BackendDriver backendDriver;

    public UpgradeDriver()
    {
        // Each driver instance owns one bean, which getSetupBean returns to executeStartupTasks,
        // prepareJob and setup alike.
        setupBean = new UpgradeSettings();
    }

    /**
     * The registered driver (the upgrade assistant's); null when another is registered.
     */
    public static UpgradeDriver getInstance()
    {
        AssistantConfigDriver<?> driver = AssistantConfigDriver.getInstance();
        // instanceof is false for null, so with no driver registered this returns null as well,
        // without a cast error.
        return driver instanceof UpgradeDriver ? (UpgradeDriver) driver : null;
    }

    /**
     * The folder of the run's files: -logDir, else the assistants' log folder.
     */
    @Override
    public String getLogDirectory()
    {
        String logDir = CommandLineArgumentHandler.getInstance().getArgumentValue(DBUAConstants.LOG_DIR_ARG_NAME);
        // executeStartupTasks builds the per-session upgrade folder from this value, so -logDir
        // moves that folder too.
        return logDir != null ? logDir : super.getLogDirectory();
    }

    /**
     * Copies the command line into the settings: the database and its credentials, the target
     * home (ORACLE_HOME), the pluggable databases and their priorities, the upgrade options and the
     * recovery option; and names the SID's log folder of this run.
     */
    @Override
    public void executeStartupTasks() throws SetupDriverException
    {
        CommandLineArgumentHandler cli = CommandLineArgumentHandler.getInstance();
        UpgradeSettings settings = getSetupBean();
        UpgradeDBSettings source = settings.getSourceSettings();
        UpgradeDBSettings target = settings.getTargetSettings();

        // Source and target name the same database and differ only in Oracle home: the source home
        // comes from -oracleHome, the target home from this driver's getOracleHome().
        String sid = cli.getArgumentValue("sid");
        source.setSid(sid);
        source.setSourceDB(sid);
        target.setSid(sid);
        target.setSourceDB(sid);
        source.setOracleHome(cli.getArgumentValue("oracleHome"));
        target.setOracleHome(getOracleHome());
        // Both sides get the same SYSDBA user name and the same password.
        for (UpgradeDBSettings s : Arrays.asList(source, target))
        {
            s.setSysDBAUserName(cli.getArgumentValue("sysDBAUserName"));
            s.setPassword(PasswordType.SYS_DBA_USER_PASSWORD, cli.getArgumentValue("sysDBAPassword"));
        }

        String pdbs = cli.getArgumentValue("pdbs");
        String pdbsWithPriority = cli.getArgumentValue("pdbsWithPriority");
        // -pdbsWithPriority wins over -pdbs. With neither, or with -pdbs ALL, the target's PDB
        // settings are left as they were. For example, "PDB1:1, PDB2:2,PDB3" gives {PDB1=1,
        // PDB2=2, PDB3=""} in command-line order. A repeated name overwrites the earlier priority
        // but keeps its first position in the LinkedHashMap.
        if (pdbsWithPriority != null)
        {
            Map<String, String> priorities = new LinkedHashMap<String, String>();
            for (String entry : pdbsWithPriority.split(","))
            {
                int colon = entry.indexOf(':');
                priorities.put((colon < 0 ? entry : entry.substring(0, colon)).trim(),
                               colon < 0 ? "" : entry.substring(colon + 1).trim());
            }
            settings.setPDBUpgradePriorityMap(priorities);
            target.setPdbSettings(pdbSettings(new ArrayList<String>(priorities.keySet())));
        }
        else if (pdbs != null && !pdbs.equalsIgnoreCase("ALL"))
        {
            // NONE (in any case) gives an empty list. Otherwise the value is split on commas and
            // the spaces around them, so "PDB1 , PDB2" gives [PDB1, PDB2], and pdbSettings trims
            // each name once more.
            target.setPdbSettings(pdbSettings(pdbs.equalsIgnoreCase("NONE") ? new ArrayList<String>()
                                                                         : Arrays.asList(pdbs.split("\\s*,\\s*"))));
        }

        // Each option changes the bean only when passed, so the bean's defaults hold otherwise.
        // flag uses Boolean.parseBoolean, so any value other than "true" (case ignored), null
        // included, gives false.
        if (cli.isArgumentPassed("upgradeTimezone"))
        {
            settings.setIsTimezoneUpgradeSelected(flag(cli, "upgradeTimezone"));
        }
        if (cli.isArgumentPassed("recompile_invalid_objects"))
        {
            settings.setIsObjectRecompileSelected(flag(cli, "recompile_invalid_objects"));
        }
        if (cli.isArgumentPassed("gatheringStatistics"))
        {
            settings.setIsGatherStatisticsSelected(flag(cli, "gatheringStatistics"));
        }
        if (cli.isArgumentPassed("changeUserTablespacesReadOnly"))
        {
            settings.setIsUserTablespaceReadOnlySelected(flag(cli, "changeUserTablespacesReadOnly"));
        }
        if (cli.isArgumentPassed("disableUpgradeScriptLogging"))
        {
            settings.setIsUpgradeScriptLoggingDisabled(flag(cli, "disableUpgradeScriptLogging"));
        }
        if (cli.isArgumentPassed("performFixUp"))
        {
            settings.setPerformFixUp(flag(cli, "performFixUp"));
        }
        // The presence of -disableParallelUpgrade wins over -upgrade_parallelism whatever its
        // value. The level is kept as a string and is not checked here.
        settings.setUpgradeParallelismLevel(cli.isArgumentPassed("disableParallelUpgrade")
            ? DBUAConstants.DISABLED_UPGRADE_PARALLELISM
            : value(cli, "upgrade_parallelism", DBUAConstants.DEFAULT_UPGRADE_PARALLELISM));
        if (cli.isArgumentPassed("diagnosticDest"))
        {
            settings.setDiagnosticPath(cli.getArgumentValue("diagnosticDest"));
        }
        if (cli.isArgumentPassed("auditFileDest"))
        {
            settings.setAuditFilePath(cli.getArgumentValue("auditFileDest"));
        }

        // The value defaults to NONE and is uppercased, so matching ignores case: DBEXPRESS turns
        // on EM Express only, CENTRAL only Cloud Control registration, BOTH turns on both, and any
        // other value neither.
        String em = value(cli, "emConfiguration", "NONE").toUpperCase();
        settings.getEMConfigSettings().setConfigureEMDBExpress(em.equals("DBEXPRESS") || em.equals("BOTH"));
        settings.getEMConfigSettings().setRegisterEMCloudControl(em.equals("CENTRAL") || em.equals("BOTH"));
        if (cli.isArgumentPassed("emExpressPort"))
        {
            // A non-numeric port makes Integer.parseInt throw NumberFormatException, which
            // propagates out of this method.
            settings.getEMConfigSettings().setEMDBExpressPort(Integer.parseInt(cli.getArgumentValue("emExpressPort")));
        }

        RecoverySettings recovery = settings.getRecoverySettings();
        // createGRP counts only when it is passed with the value true, while useGRP counts
        // whenever it is given. Having both is rejected before any recovery setting changes.
        boolean createGRP = cli.isArgumentPassed("createGRP") && flag(cli, "createGRP");
        String useGRP = cli.getArgumentValue("useGRP");
        if (createGRP && useGRP != null)
        {
            throw new SetupDriverException(ResourceBundle.getBundle(BackendResID.class.getName())
                                           .getString("CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE"));
        }
        // A restore point takes precedence over -backupLocation. With createGRP alone, the
        // selected restore point is set to null and isExistingBackup to false. With none of the
        // three options, the recovery settings stay as they were.
        if (createGRP || useGRP != null)
        {
            recovery.setBackupType(RecoverySettings.BackupType.GRP);
            recovery.setIsExistingBackup(useGRP != null);
            recovery.setSelectedGRP(useGRP);
        }
        else if (cli.isArgumentPassed("backupLocation"))
        {
            recovery.setBackupType(RecoverySettings.BackupType.RMAN);
            // A relative location is resolved against the process's working directory.
            recovery.setRMANBackupLocation(new File(cli.getArgumentValue("backupLocation")).getAbsolutePath());
        }

        // This gives <logDir>/upgrade<session timestamp>/<sid>, and mkdirs creates the
        // upgrade<timestamp> parent as well. setup later passes this path to the progress UI as
        // the log location.
        File logDir = new File(getLogDirectory(), "upgrade" + getSessionTimeStamp() + File.separator + sid);
        logDir.mkdirs();
        settings.setSIDSpecificLogDir(logDir.getAbsolutePath());
        logger.info("Upgrade of " + sid + " from " + source.getOracleHome() + " to " + target.getOracleHome()
                    + "; logs in " + logDir);
    }

    /**
     * The job of the upgrade: the steps BackendDriver runs.
     */
    @Override
    protected CompositeJob prepareJob() throws SetupDriverException
    {
        // The driver is kept in the field because setup calls writeSummary on this same instance
        // after the job has run. It reads the settings as executeStartupTasks left them.
        backendDriver = new BackendDriver(getSetupBean());
        CompositeJob job = backendDriver.getJob(getProgressUI());
        // The progress model is given this one job, so the progress page shows its steps.
        getProgressUI().getProgressModel().setCompositeJobs(new CompositeJob[] { job });
        return job;
    }

    /**
     * Runs the upgrade's steps, writes their summary, and sets the exit status from how they
     * went.
     */
    @Override
    public void setup() throws SetupDriverException
    {
        // prepareJob must come first, since it sets backendDriver. The summary is written and the
        // status read only after run returns.
        CompositeJob job = prepareJob();
        getProgressUI().setLogLocation(getSetupBean().getSIDSpecificLogDir());
        job.run();
        backendDriver.writeSummary(getProgressUI());
        Status status = job.getStatus();
        // Only FAILED and SUCCEEDED_PARTIALLY add an exit status; any other status adds none. The
        // event below is fired with the status in every case.
        if (status == Status.FAILED)
        {
            Application.addExitStatus(Application.CommonExitStatus.FAILURE);
        }
        else if (status == Status.SUCCEEDED_PARTIALLY)
        {
            Application.addExitStatus(Application.CommonExitStatus.SUCCESS_WITH_WARNINGS);
        }
        fireSetupDriverEvent(new SetupDriverEvent(this, status));
    }

    /**
     * Names are trimmed, duplicates are kept, and an empty list gives an empty list.
     */
    private static List<PDBSettings> pdbSettings(List<String> names)
    {
        List<PDBSettings> list = new ArrayList<PDBSettings>();
        for (String name : names)
        {
            PDBSettings pdb = new PDBSettings();
            pdb.setPdbName(name.trim());
            list.add(pdb);
        }
        return list;
    }

    private static boolean flag(CommandLineArgumentHandler cli, String name)
    {
        return Boolean.parseBoolean(cli.getArgumentValue(name));
    }

    /**
     * Returns defaultValue only when the argument has no value at all (null).
     */
    private static String value(CommandLineArgumentHandler cli, String name, String defaultValue)
    {
        String v = cli.getArgumentValue(name);
        return v != null ? v : defaultValue;
    }
}
