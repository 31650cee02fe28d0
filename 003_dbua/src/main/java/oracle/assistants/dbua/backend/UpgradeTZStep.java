/*
 * Upgrades the time zone data version, either of the whole database or of one PDB batch. For a PDB
 * batch the step writes a bundled PDBUpgradeTZ.sql into the log directory if it is not already
 * there and runs it through CommonUtils.executeScriptUsingPerlEngine on the batch's PDBs.
 * Otherwise it compares the source version from the settings with the latest version the target
 * reports through dbms_dst. Only when the target is newer does it run the DBMS_DST prepare, begin
 * and upgrade phases, with two database restarts between them. StepExecutionException passes
 * through unchanged; any other failure becomes the generic time zone failure message.
 */
package oracle.assistants.dbua.backend;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.driver.UpgradeDriver;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class UpgradeTZStep extends SummarizableStep {
	private static Logger logger=Logger.getLogger(UpgradeTZStep.class.getName());
	private static final int PROGRESS_UNIT = 100;
	private static final String NONCDB_TIMEZONE_UPG_LOG= "UpgradeTimezone.log";
	private static final String CDB_ROOT_TIMEZONE_UPG_LOG = "CDBRootUpgradeTimezone.log";
	public static final String PDBS_UPGRADE_TZ_LOG = "PDBSUpgradeTimezone";

	public UpgradeTZStep() {
		super(DBUAStepID.DB_UPGRADE_TZ,
				ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_DB_UPGRADE_TZ"),
				ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_DB_UPGRADE_TZ"),
				PROGRESS_UNIT);
	}

	public UpgradeTZStep(StepID id) {
		super(id,
				ResourceBundle.getBundle(BackendResID.class.getName()).getString(id == DBUAStepID.DB_UPGRADE_TZ ? "STEP_DB_UPGRADE_TZ" : "STEP_PDBS_TZ_UPG"),
				ResourceBundle.getBundle(BackendResID.class.getName()).getString(id == DBUAStepID.DB_UPGRADE_TZ ? "STEP_DB_UPGRADE_TZ" : "STEP_PDBS_TZ_UPG"),
				PROGRESS_UNIT);
	}

	@Override
	public String getStepLogFileName() {
		// The whole-database step logs to CDBRootUpgradeTimezone.log for a CDB source and to
		// UpgradeTimezone.log otherwise. Batch steps use PDBSUpgradeTimezone plus the priority
		// suffix, e.g. priority 1 gives PDBSUpgradeTimezone1P.log.
		if(DBUAStepID.DB_UPGRADE_TZ==getID()) {
			UpgradeDriver upgrdDriver=UpgradeDriver.getInstance();
			return upgrdDriver.getSetupBean().getSourceSettings().isCDB() ? CDB_ROOT_TIMEZONE_UPG_LOG : NONCDB_TIMEZONE_UPG_LOG;
		}
		Integer priority = BackendDriver.stepPriorityMap.get(getID());
		return PDBS_UPGRADE_TZ_LOG + ((priority==null || priority==Integer.MAX_VALUE)?"":(priority + "P")) + ".log";
	}

	@Override
	protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException  {
		logger.info("Beginning " + getClass().getSimpleName());
		ResourceBundle backendBundle = ResourceBundle.getBundle(BackendResID.class.getName());
		UpgradeDriver upgDriver=UpgradeDriver.getInstance();
		UpgradeSettings upgrdSettings = upgDriver.getSetupBean();
		UpgradeDBSettings srcSettings = upgrdSettings.getSourceSettings();
		UpgradeDBSettings tgtSettings = upgrdSettings.getTargetSettings();
		String sysdbaUserName=srcSettings.getSysDBAUserName();        
		String sysdbaUserPassword=srcSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);  
		String logDir=upgrdSettings.getSIDSpecificLogDir(); 
		StepErrorHandler errHandler = stepContext.getStepErrorHandler();
		// Unlike the other steps, no ignorable or fatal error lists are set here.
		errHandler.clearErrors();
		errHandler.setErrorListener(this);

		try {
			// PDB batch: run the timezone upgrade script through catcon
			if (getID().toString().startsWith(DBUAStepID.PDBS_UPGRADE_TZ.toString())) {
				Integer priority = BackendDriver.stepPriorityMap.get(getID());
				// This is thrown inside the try, but the first catch rethrows it as is, so this
				// message survives.
				if (priority==null)
					throw new StepExecutionException("Step priority is not set.");

				@SuppressWarnings("unchecked")
				List<String> prioritizedPDBs = upgrdSettings.getPDBUpgradeBatchSpec().get(priority);
				logger.info("Priority: " + priority);
				logger.info("PDBs: " + prioritizedPDBs);
				// The Integer.MAX_VALUE batch gets no suffix; priority 2 on try 2 gives the prefix
				// PDBSUpgradeTimezone2P1R.
				final String prioritySuffix = (priority.equals(Integer.MAX_VALUE)) ? "" : priority + "P";
				String logPrefix = PDBS_UPGRADE_TZ_LOG + prioritySuffix;
				if (getTryCount()>1)
					logPrefix += (getTryCount()-1) + "R";
				String skipOnContainers = null;
				String runOnContainers = BackendUtils.getSpaceDelimitedPDBNames(prioritizedPDBs);
				// The log count is the PDB count capped at twice the processor count: 3 PDBs on 8
				// processors give 3, and 40 PDBs on 8 give 16.
				final int logCrdinality = Math.min(prioritizedPDBs.size(), 2 * Runtime.getRuntime().availableProcessors());
				int  secretIndex=0,numSecretArgs=0;
				final String prefix = "PDBUpgradeTZ";
				File pdbUpgTZsql = new File(logDir, prefix+".sql");
				// The script is written into the log directory only when it is absent, so an
				// existing copy there is reused as is.
				if (!pdbUpgTZsql.exists()) {
					BackendUtils.saveResourceToFile("oracle/assistants/dbua/sql/"+prefix+".sql", pdbUpgTZsql);
				}
				logger.info("Executing " + pdbUpgTZsql + " using catcon PerlEngine.");
				CommonUtils.executeScriptUsingPerlEngine(skipOnContainers, runOnContainers, tgtSettings.getSid(), tgtSettings.getOracleHome(), null, false, logDir, logPrefix, logCrdinality, pdbUpgTZsql.getAbsolutePath(), secretIndex, numSecretArgs, sysdbaUserName, sysdbaUserPassword , new String[] {});
				logger.info("Completed PDBUpgradeTZStep successfully: " + prioritySuffix);
				addDetail(backendBundle.getString("PDBS_UPGRADE_TZ_SUMMARY"));
				return;
			}

			// Upgrade only when the target offers a newer timezone version than the source
			String srcTZ;
			StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();
			sqlEngine.setEchoOn();
			sqlEngine.setSpool(getStepLogFile());

			sqlEngine.connect(sysdbaUserName, sysdbaUserPassword, "SYSDBA");
			// Both versions are later parsed with Integer.parseInt, which rejects surrounding
			// spaces, so each is trimmed first.
			srcTZ = srcSettings.getTimeZoneVersion().trim();
			String tgtTZ;
			String [] sqlResult = sqlEngine.executeQuery("select dbms_dst.get_latest_timezone_version from dual;");
			// A missing query result gets its own message, which the StepExecutionException catch
			// keeps.
			if (sqlResult==null || sqlResult.length<1)
				throw new StepExecutionException(backendBundle.getString("TARGET_TZ_UNKNOWN"));

			tgtTZ = sqlResult[0].trim();
			// The target version is recorded in the settings even when no upgrade follows.
			tgtSettings.setTimeZoneVersion(tgtTZ);

			logger.info("Source Timezone version: " + srcTZ + " Target Timezone version: " + tgtTZ);
			// This is a numeric comparison: source 32 and target 35 go on to upgrade, while 35 and
			// 35 return. A non-numeric version throws NumberFormatException and ends in the
			// generic failure.
			if (Integer.parseInt(srcTZ)>= Integer.parseInt(tgtTZ)) {
				logger.info("Timezone upgrade not required.");
				return;
			}

			logger.info("Performing Timezone Upgrade...");	
			
			// The step context must also be a CompManager to reach the Database; any other context
			// makes the cast throw, and the generic catch reports it as a failure.
			Database database = ((CompManager) stepContext).getDatabase();

			logger.info("Timezone upgrade preparation started.");
			// The phases run in a fixed order: prepare with the target version, restart with mode
			// "UPGRADE", begin_upgrade, restart with an empty mode, then upgrade_database and
			// end_upgrade.
			sqlEngine.executeSql(MessageFormat.format("set serveroutput on \r\n exec DBMS_DST.BEGIN_PREPARE({0}) \r\n"
					+ "exec DBMS_DST.FIND_AFFECTED_TABLES \r\n"
					+ "exec DBMS_DST.END_PREPARE \r\n", tgtTZ));
			logger.info("Timezone upgrade preparation finished.");

			database.bounceDBDuringMigration(stepContext, "UPGRADE");

			logger.info("Timezone begin upgrade .");
			sqlEngine.executeSql(MessageFormat.format("set serveroutput on \r\n"
					+ "exec dbms_dst.begin_upgrade({0}) \r\n", tgtTZ));       
			logger.info("Timezone begin upgrade done.");  

			database.bounceDBDuringMigration(stepContext, "");

			logger.info("Timezone upgrade started.");
			// Both calls share num_of_failures, which is only printed through serveroutput and not
			// checked here. The closing slash line runs the PL/SQL block.
			sqlEngine.executeSql("set serveroutput on \r\n" +
					" declare "+
					" num_of_failures number; "+
					" begin "+
					" dbms_dst.upgrade_database(num_of_failures); "+
					" dbms_output.put_line(num_of_failures); "+
					" dbms_dst.end_upgrade(num_of_failures); "+
					" dbms_output.put_line(num_of_failures); "+
					" end; \n / ");
			logger.info("Timezone upgrade finished.");

			sqlEngine.spoolOff();
			// The summary names both versions, e.g. source 32 and target 35.
			String summary = MessageFormat.format(backendBundle.getString("UPGRADE_TZ_SUMMARY"), srcTZ, tgtTZ);
			logger.info(summary);
			addDetail(summary);
			return;
		} catch (StepExecutionException e) {
			throw e;
		}
		catch (Exception e) {
			logger.warning(e.getClass().getName() + " occured in timezone upgrade: " + e.getMessage());
			addDetail(backendBundle.getString("UPGRADE_TZ_FAILURE"));
			throw new StepExecutionException(backendBundle.getString("UPGRADE_TZ_FAILURE"));
		}
	}
}
