/*
 * Recompiles database objects by running utlprp.sql from the target home with argument 0, either
 * for the whole database or for one PDB batch. A step built with DB_RECOMPILE connects a SQL
 * engine as SYSDBA and runs the script directly. Any step whose ID name begins with that of
 * PDBS_RECOMPILE instead looks up its batch by priority and runs the script only on those PDBs
 * through CommonUtils.executeScriptUsingPerlEngine. Every failure inside the run is reported as a
 * request to recompile manually.
 */
package oracle.assistants.dbua.backend;

import java.io.File;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.driver.UpgradeDriver;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class RecompileStep extends SummarizableStep {
	private static Logger logger=Logger.getLogger(RecompileStep.class.getName());
	private static final int PROGRESS_UNIT = 100;
	private static final String NONCDB_RECOMPILE_LOG = "Utlprp.log";
	private static final String CDBROOT_RECOMPILE_LOG = "CDBRootUtlprp.log";
	private static final String PDBS_RECOMPILE_LOG= "PDBSUtlprp";

	public RecompileStep() {
		super(DBUAStepID.DB_RECOMPILE,
				ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_DB_RECOMPILE"),
				ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_DB_RECOMPILE"),
				PROGRESS_UNIT);
	}

	public RecompileStep(StepID id) {
		// Only DB_RECOMPILE gets the whole-database title; every other ID is treated as a PDB
		// batch step.
		super(id,
				ResourceBundle.getBundle(BackendResID.class.getName()).getString(id == DBUAStepID.DB_RECOMPILE ? "STEP_DB_RECOMPILE" : "STEP_PDBS_RECOMPILE"),
				ResourceBundle.getBundle(BackendResID.class.getName()).getString(id == DBUAStepID.DB_RECOMPILE ? "STEP_DB_RECOMPILE" : "STEP_PDBS_RECOMPILE"),
				PROGRESS_UNIT);
	}

	@Override
	public String getStepLogFileName() {
		// The whole-database step logs to CDBRootUtlprp.log when the source is a CDB and to
		// Utlprp.log otherwise. Batch steps use PDBSUtlprp plus the priority suffix, e.g. priority
		// 2 gives PDBSUtlprp2P.log.
		if(DBUAStepID.DB_RECOMPILE==getID()) {
			UpgradeDriver upgrdDriver=UpgradeDriver.getInstance();
			return upgrdDriver.getSetupBean().getSourceSettings().isCDB() ? CDBROOT_RECOMPILE_LOG : NONCDB_RECOMPILE_LOG;
		}
		Integer priority = BackendDriver.stepPriorityMap.get(getID());
		return PDBS_RECOMPILE_LOG + ((priority == null || priority == Integer.MAX_VALUE) ? "":  (priority + "P")) + ".log";
	}

	@Override
	protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {
		logger.info("Beginning " + getClass().getSimpleName());
		ResourceBundle backendBundle = ResourceBundle.getBundle(BackendResID.class.getName());
        UpgradeDriver upgrdDriver = UpgradeDriver.getInstance();
        UpgradeSettings upgrdSettings = upgrdDriver.getSetupBean();
        UpgradeDBSettings srcSettings = upgrdSettings.getSourceSettings();
        UpgradeDBSettings tgtSettings = upgrdSettings.getTargetSettings();
		String sysdbaUserName=srcSettings.getSysDBAUserName();        
		String sysdbaUserPassword=srcSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);  
		String logDir=upgrdSettings.getSIDSpecificLogDir();      
		StepErrorHandler errHandler = stepContext.getStepErrorHandler();
		errHandler.clearErrors();
		errHandler.setErrorListener(this);
		// Unlike the PDB component upgrade step, only the ignorable list is set here and no fatal
		// error list.
		Vector <String> ignoreErrs = new Vector<String> (BackendUtils.getIgnorableOraErrors());
		errHandler.setIgnorableErrors(ignoreErrs);

		final String m_utlprpSQl = tgtSettings.getOracleHome() + File.separator + "rdbms" + File.separator + "admin" + File.separator + "utlprp.sql";
		try {
			logger.log(Level.INFO, "Executing object recompilation sql {0}", m_utlprpSQl);
			// Because this is a prefix match, any ID whose name begins with PDBS_RECOMPILE's takes
			// the batch path, not only PDBS_RECOMPILE itself.
			if (getID().toString().startsWith(DBUAStepID.PDBS_RECOMPILE.toString())) {
				Integer priority = BackendDriver.stepPriorityMap.get(getID());
				// This is thrown inside the try, so the catch below replaces its message with the
				// manual-recompile one.
				if (priority==null)
					throw new StepExecutionException("Step priority is not set.");

				@SuppressWarnings("unchecked")
				List<String> prioritizedPDBs = upgrdSettings.getPDBUpgradeBatchSpec().get(priority);
				logger.info("Priority: " + priority);
				logger.info("PDBs: " + prioritizedPDBs);
				// The catcon log prefix mirrors the step log name and adds the retry count:
				// priority 2 on try 3 gives PDBSUtlprp2P2R. The Integer.MAX_VALUE batch gives
				// PDBSUtlprp, or PDBSUtlprp1R on try 2.
				String logPrefix = PDBS_RECOMPILE_LOG + (Integer.MAX_VALUE == priority ? "" : priority + "P");                
				if(getTryCount() > 1)
					logPrefix += (getTryCount() - 1) + "R";
				int logCrdinality = 1;
				int secretIndex=0, numSecretArgs=0;
				String skipOnContainers = null;
				String runOnContainers = BackendUtils.getSpaceDelimitedPDBNames(prioritizedPDBs);
				// One log file is requested and no containers are skipped. "0" is the script
				// argument, the same value the whole-database path appends to the script name.
				CommonUtils.executeScriptUsingPerlEngine(skipOnContainers,runOnContainers,tgtSettings.getSid(), tgtSettings.getOracleHome(), null, false, logDir, logPrefix, logCrdinality, m_utlprpSQl, secretIndex, numSecretArgs, sysdbaUserName, sysdbaUserPassword, new String[] {"0"});
				// The return keeps the batch path from also running the whole-database path below.
				return;
			}
			final StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();
			sqlEngine.setEchoOn();
			sqlEngine.setSpool(getStepLogFile());
			sqlEngine.connect(sysdbaUserName,sysdbaUserPassword,"SYSDBA");
			sqlEngine.executeScript(m_utlprpSQl + " 0");
			sqlEngine.spoolOff();
		} catch (Exception e) {
			logger.warning(e.getClass().getName() + " occured in object recompliation: " + e.getMessage());
			addDetail(backendBundle.getString("RECOMPILE_UTLPRP_MANUAL"));
			throw new StepExecutionException(backendBundle.getString("RECOMPILE_UTLPRP_MANUAL"));
		}
	}
}
