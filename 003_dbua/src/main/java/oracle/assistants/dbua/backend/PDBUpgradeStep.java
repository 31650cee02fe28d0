/*
 * Upgrades the database components of one batch of pluggable databases by running the catctl.pl
 * driver over catupgrd.sql through a Perl engine. The batch is found by looking up this step's ID
 * in BackendDriver.stepPriorityMap and using that priority as the key into the PDB batch
 * specification from UpgradeDriver's setup bean. executeStepImpl first connects a SQL engine as
 * SYSDBA and opens the batch's PDBs in upgrade mode. It then builds the catctl.pl argument list
 * and one pre-created log file per PDB and stream, runs the script, and reopens the PDBs normally.
 * Retries change both the arguments and the log names through getTryCount().
 */
package oracle.assistants.dbua.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.driver.UpgradeDriver;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.install.commons.util.StringUtils;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * The class is responsible to upgrade database component(s) of PDB(s)
 */
public class PDBUpgradeStep extends SummarizableStep {
    public static final int PROGRESS_UNIT = 100;
    public static final String PDBS_RDBMS_UPGRADE_LOG_FILENAME = "PDBSOracle_Server";
    private static Logger logger=Logger.getLogger(PDBUpgradeStep.class.getName());

    public PDBUpgradeStep() {
        super(DBUAStepID.PDBS_RDBMS_UPG,
                ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_PDBS_DB_COMP_UPG"),
                ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_PDBS_DB_COMP_UPG"),
                PROGRESS_UNIT);
    }

    public PDBUpgradeStep(StepID id) {
        super(id,
                ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_PDBS_DB_COMP_UPG"),
                ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_PDBS_DB_COMP_UPG"),
                PROGRESS_UNIT);
    }

    @Override
    public String getStepLogFileName() {
        // Priority comes from BackendDriver.stepPriorityMap keyed by this step's ID. Priority 3
        // yields PDBSOracle_Server3P.log, while a missing entry or Integer.MAX_VALUE yields plain
        // PDBSOracle_Server.log.
        Integer priority = BackendDriver.stepPriorityMap.get(getID());
        return PDBS_RDBMS_UPGRADE_LOG_FILENAME + ((priority==null || priority==Integer.MAX_VALUE)?"":(priority + "P")) + ".log";
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException  {
        setRequiredStep(false);
        logger.info("Beginning " + getClass().getSimpleName());
        ResourceBundle rBundle = ResourceBundle.getBundle(BackendResID.class.getName());
        
        UpgradeDriver upgDriver=UpgradeDriver.getInstance();
        UpgradeSettings upgrdSettings = upgDriver.getSetupBean();
        UpgradeDBSettings srcSettings = upgrdSettings.getSourceSettings();
        UpgradeDBSettings tgtSettings = upgrdSettings.getTargetSettings();
        // Any configuration other than single instance counts as RAC; the flag is passed only to
        // the upgrade-mode open of the PDBs.
        boolean isRAC=srcSettings.getDbConfigType() != DBConfigType.SI;
        String logDir=upgrdSettings.getSIDSpecificLogDir();
        String rdbmsAdminDir = tgtSettings.getOracleHome() + File.separator + "rdbms" + File.separator + "admin";
        String parallelism = upgrdSettings.getUpgradeParallelismLevel();
        // N is 1 only when parallelism parses to exactly 1, otherwise 2: "1" gives N=1 and "8"
        // gives N=2. An unparsable value such as "x" keeps N=2 and replaces parallelism with "4".
        // N is passed after -N and also sets how many log files each PDB gets.
        int N = 2;
        try {
            if(Integer.parseInt(parallelism) == 1) {
                N = 1;
            }
        } catch (NumberFormatException e) {
            //invalid entry for parallelism, get the default
            parallelism = 4 + "";
            logger.log(Level.WARNING, "Invalid parallelism specified, using the default {0}", parallelism);
        }
        
        CommonAttributes comnAttr = stepContext.getCommonAttributes();
        // The SID must be copied into the target settings before the alert log path is built,
        // because that path uses it twice: <diag>/diag/rdbms/<lower-cased db unique
        // name>/<sid>/trace/alert_<sid>.log.
        tgtSettings.setSid(comnAttr.getSID());
        setAlertLogFile(upgrdSettings.getDiagnosticPath()+File.separator+"diag"+File.separator+"rdbms"+File.separator+
                        tgtSettings.getDBUniqueName().toLowerCase() + File.separator + tgtSettings.getSid() +
                        File.separator + "trace" +File.separator + "alert_" + tgtSettings.getSid() + ".log");
        
        // Without a priority there is no batch to pick, so the step fails before touching the
        // database.
        Integer priority = BackendDriver.stepPriorityMap.get(getID());
        if(priority==null)
            throw new StepExecutionException("Step priority is not set.");
        
        // This batch list drives everything below: which PDBs are opened, the argument after -c,
        // and the log file names.
        List<String> prioritizedPDBs = upgrdSettings.getPDBUpgradeBatchSpec().get(priority);

        logger.info("Priority: " + priority);
        logger.info("PDBs: " + prioritizedPDBs);
                
        // Only SQLFatalErrorException and IOException are caught here and turned into the
        // log-location message; any other exception leaves this method unchanged.
        try {
            StepErrorHandler errHandler = stepContext.getStepErrorHandler();
            errHandler.clearErrors();
            errHandler.setErrorListener(this);
            // The handler is reset and given both lists before any SQL runs, and the same handler
            // is later given to the Perl engine.
            Vector <String> ignoreErrs = new Vector<String> (BackendUtils.getIgnorableOraErrors());
            Vector <String> fatalErrs = new Vector<String> (BackendUtils.getFatalOraErrors());
            errHandler.setIgnorableErrors(ignoreErrs);
            errHandler.setFatalErrors(fatalErrs);
            logger.info("Ignorable ora errors: " + ignoreErrs);
            logger.info("Fatal ora errors: " + fatalErrs);
            
            StepSQLInterface sqlEngine;
            sqlEngine = stepContext.getStepSQLInterface();
            String sysdbaUserName=srcSettings.getSysDBAUserName();
            String sysdbaUserPassword=srcSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
            // The SQL engine logs and spools to this step's own log file, so the batch-specific
            // name from getStepLogFileName applies.
            sqlEngine.setSqlStepLogging(getStepLogFileName());
            sqlEngine.setEchoOn();
            sqlEngine.setSpool(getStepLogFile());
            sqlEngine.connect(sysdbaUserName, sysdbaUserPassword, "SYSDBA");
            logger.info("Opening PDBs " + prioritizedPDBs + " in upgrade mode...");
            BackendUtils.openPDBs(sqlEngine, true, prioritizedPDBs, isRAC);
            String logPrefixCatctl = "";
            
            
            // On a retry the catctl log prefix records earlier attempts: try 3 gives "2R", which
            // is then passed after -i and embedded in every log file name. On the first try the
            // prefix stays empty and -i is omitted.
            if(getTryCount()>1)
                logPrefixCatctl += (getTryCount()-1) + "R";
            
            List<String> argsList = new ArrayList<String>();
            argsList.add(rdbmsAdminDir + File.separator + "catctl.pl");
            String []secreteArgs = null;
            // The user name is added only when the password is also non-empty. The password stays
            // out of argsList and is handed to execute as a separate secret array, which stays
            // null when either value is empty.
            if (!StringUtils.isEmpty(sysdbaUserName) && !StringUtils.isEmpty(sysdbaUserPassword)) {
                //Use SYS Username and password if passed
                argsList.add("-u");
                argsList.add(sysdbaUserName);
                secreteArgs = new String [] {sysdbaUserPassword};
            }
            
            if(upgrdSettings.getIsUserTablespaceReadOnlySelected()) {
                argsList.add("-T");
            }
            
            if (getTryCount() > 1) {
                //retry case
                argsList.add("-R");
            }
            argsList.add("-n");
            argsList.add(parallelism);
                
            argsList.add("-N");
            argsList.add(String.valueOf(N));
            
            if(!logPrefixCatctl.isEmpty()) {
                argsList.add("-i");
                argsList.add(logPrefixCatctl);
            }
            argsList.add("-c");
            
            // -c is followed by the batch's PDB names joined into one space-delimited argument.
            argsList.add(BackendUtils.getSpaceDelimitedPDBNames(prioritizedPDBs));
            
            if(upgrdSettings.getIsUpgradeScriptLoggingDisabled()) {
                //Disable logging if required
                argsList.add("-e");
            }
            argsList.add("-a");
            argsList.add("-d");
            argsList.add(rdbmsAdminDir);
            argsList.add("-l");
            argsList.add(logDir);
            // The script name comes last, after every option.
            argsList.add("catupgrd.sql");
            PerlEngine perlEngine;
            perlEngine = stepContext.createPerlEngine();
            perlEngine.setCDBUpgrade(true);
            perlEngine.setCatupgrdContainer(null);
            perlEngine.setSQLErrorHandler(errHandler);
            //This is for all PDBs
            perlEngine.setSpool(getStepLogFile());

            int numSelectedPDBs = prioritizedPDBs.size(); 
            // Log files are laid out N per PDB in batch order, so PDB p owns slots N*p to N*p+N-1.
            // With N=2 and 3 PDBs there are 6 files, and the second PDB uses slots 2 and 3.
            int numberOfLogfiles = N*numSelectedPDBs; 
            String []logFiles = new String[numberOfLogfiles];
            for (int p=0; p < numSelectedPDBs; ++p) {
                String pdbName = prioritizedPDBs.get(p).toLowerCase();
                // PDB$SEED becomes pdb_seed in its log file names; other names are only
                // lower-cased.
                if(pdbName.equalsIgnoreCase("PDB$SEED"))
                    pdbName = "pdb_seed";
                int logIndex = N*p;
                for(int i=0; i<N; ++i) {
                    // Example: logDir /l, retry prefix "1R", PDB PDB1 and stream 0 give
                    // /l/catupgrd1Rpdb10.log.
                    logFiles[logIndex+i] =logDir + File.separator + "catupgrd"+ logPrefixCatctl + pdbName + i + ".log";
                    
                    // Any existing file with this name is deleted and recreated empty before the
                    // run. An IOException from createNewFile ends the step with the log-location
                    // message.
                    File logFile=new File(logFiles[logIndex+i]);
                    if(logFile.exists())
                        logFile.delete();
                    logFile.createNewFile();
                }
            }
            
            // The secret array is passed beside the arguments, and the log files are passed in the
            // slot order built above.
            perlEngine.execute(argsList.toArray(new String[argsList.size()]), logFiles, secreteArgs);

            perlEngine.spoolOff();
            
            //Open PDBs
            logger.info("Opening PDBs " + prioritizedPDBs + " after upgrade...");
            // After catctl finishes, the same PDBs are opened again, this time not in upgrade mode
            // and without the RAC flag.
            BackendUtils.openPDBs(sqlEngine, false, prioritizedPDBs);
            
            sqlEngine.spoolOff();

        } catch (SQLFatalErrorException e) {
            logger.severe(e.getMessage());
            // Both failure kinds end the same way: the cause is logged and the step fails with a
            // message that points at logDir.
            throw new StepExecutionException(MessageFormat.format(rBundle.getString("CHECK_LOGS_LOCATION"), logDir));
        } catch (IOException e) {
            logger.severe(e.getMessage());
            throw new StepExecutionException(MessageFormat.format(rBundle.getString("CHECK_LOGS_LOCATION"), logDir));
        }
    }
}
