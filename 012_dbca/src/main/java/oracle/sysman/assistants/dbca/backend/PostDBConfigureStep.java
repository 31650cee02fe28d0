/*
 * Runs the post-creation work for a database through the host's SQL engine, which is connected as
 * SYSDBA and spools into this step's log. The work goes in a fixed order: Label Security setup and
 * enforcement with an optional OID hookup, then Data Vault setup and enforcement with a restart of
 * a single-instance database, then a restart of a cluster database and its services, and last a
 * recompile of invalid objects with utlrp.sql. Each phase reconnects as SYSDBA before its SQL.
 * IOException and SQLFatalErrorException from any phase end the step as a StepExecutionException.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.dboption.DataVaultOptionStep;
import oracle.sysman.assistants.util.step.dboption.OMSOptionStep;

/**
 *This class runs the post database configuration tasks: Label Security,
 *Data Vault, the RAC bounce and recompiling invalid objects with utlrp.sql
 */

public final class PostDBConfigureStep extends Step {

	// The upper limit of the progress % that this step gets control for
	protected static final int PROGRESS_UNIT = 50;

	/**
	 * Name given to the engine's step logging; getStepLogFileName returns it.
	 */
	private static final String LOG_FILE_NAME = "postDBConfigure.log";

	// Constructor
	public PostDBConfigureStep() {
		// Registers under the POST_DB_CONFIGURE id with a localized name, and may use up to
		// PROGRESS_UNIT percent of progress.
		super(DBCAStepID.POST_DB_CONFIGURE,
				DBCAStepID.getString("POST_DB_CONFIGURE_NAME"), PROGRESS_UNIT);
	}

	/*
	 * Check whether the step is done or not
	 */
	public boolean done() {
		// Always reports not done; nothing in this class records completion.
		return false;
	}

	/**
	 * Post DB creation tasks, like running utlrp and OPS tasks.
	 */
	protected void executeImpl(StepContext context)
			throws StepExecutionException, InterruptedException {
		try {

			// The context must be a Host; any other StepContext throws ClassCastException here.
			Host host = (Host) context;

			InitParamAttributes initAtributes = host
					.getInitParamAttributes();
			CommonAttributes comnAtr = host.getCommonAttributes();

			StepSQLInterface engine = host.getStepSQLInterface();

			/* Setup the error listener */
			StepErrorHandler errHandler = host.getStepErrorHandler();
			// The log name, the listener and the handler are set before the first connect, so
			// errors during connect already reach this step as listener.
			engine.setSqlStepLogging(getStepLogFileName());
			errHandler.setErrorListener(this);
			engine.setSQLErrorHandler(errHandler);

			// connect as sysdba
			engine.connect(CommonAttributes.SYSDBA_USER_NAME,
					comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
					"SYSDBA");
			// With echo on and spooling, the statements and their output go to the step log file.
			engine.setEchoOn();

			// Spool the output of running the current script into a file
			engine.setSpool(getStepLogFile());

			/** **** OLS - OID begins **** */
			if (host.getDBOptionAttributes().isOptionSelected(
					StepID.OMS)) {

				// The OMS prerequisite step runs at most once, only when it is not yet done and
				// OLS with OID is requested; it gets 10 percent of progress.
				BasicStep preStep = StepFactory
						.getBasicStep(StepID.OMS);
				if (!preStep.isDone() && context.isConfigureOLSOID())
					callStep(preStep, context, 10);


				/* CONFIGURE LABEL SECURITY */
				if (context.getCommonAttributes().isConfigureOLS())
				{

					// Label Security is configured and enforced through the same connected engine,
					// each only when its flag is set.
					OMSOptionStep.configureOLS(engine);

				}

				/* ENFORCE */
				if (context.getCommonAttributes().isEnforceOLS())
				{
					OMSOptionStep.enforceOLS(engine);

				}


				// True when OLS with OID is requested and exactly one of "registered" and
				// "registration selected" holds; for example, registered=false and selected=true
				// gives true, while both true gives false.
				boolean bOLSWithOID =
					(!context.isDSRegistered() &&
							context.isDSRegistrationSelected() &&
							context.isConfigureOLSOID()) ||

					     (context.isDSRegistered() &&  ! context.isDSRegistrationSelected() &&
							context.isConfigureOLSOID());

				   // The LBACSYS handling below runs only when OLS is also enforced.
				   if (bOLSWithOID &&
					   context.getCommonAttributes().isEnforceOLS())
					{

					engine.connect(
						CommonAttributes.SYSDBA_USER_NAME,
							host.getCommonAttributes().getPassword(
								CommonAttributes.SYSDBA_USER_NAME),
													"SYSDBA");

					/* Unlock LBACSYS, change password */
							String randomPasswd = "LBACSYS";
							// If generating a random password throws, the initial literal value is
							// used as the password.
							try {
								randomPasswd = CommonUtils
										.getRandomPassword();
							} catch(Exception e) {}

							// The password is inside double quotes in the ALTER USER statement.
							String stmt = "alter user LBACSYS account unlock identified by \"" + randomPasswd + "\" " ;
							// The new password is stored in the common attributes so the
							// OLS_OID_CONFIG step, run next with 50 percent, can log in as
							// LBACSYS.
							engine.executeSql(stmt);

							/*
							 * Save in hash tables of
							 * HostAttributes.
							 */
							host
									.getCommonAttributes()
									.setPassword(
											"LBACSYS",
											randomPasswd);

							// After this step returns, LBACSYS is expired and locked again, so it
							// stays unlocked only while the OID configuration runs.
							BasicStep olsOidStep = StepFactory
									.getBasicStep(StepID.OLS_OID_CONFIG);
							callStep(olsOidStep, context,
									50);

							/*
							 * Change password
							 * expired
							 */
							engine.executeSql(
									"alter user LBACSYS password expire account lock");
							}

			}

			/** ******* OLS - OID ends ********** */


			// reconnect as sysdba
			engine.connect(CommonAttributes.SYSDBA_USER_NAME,
					host.getCommonAttributes().getPassword(
							CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

			// Do the DV configuration
			if (
				host.getDBOptionAttributes().isOptionSelected(
						 StepID.DV))
			{
				// Data Vault setup decides which accounts already exist and then creates only the
				// missing ones.
				if (comnAtr.isConfigureDV())
				{
					// users that already exist are not created again
					boolean createDVOwner = true;
					boolean createDVMgr = true;
					String dvAcctManager = comnAtr.getDVAcctMgrName();
					// Names are compared case-insensitively; for example, an existing "dvowner"
					// stops creation of an owner named "DVOWNER".
					String [] existingUsers = comnAtr.getExistingDBUsers();

					// A null or empty user list keeps both create flags true.
					if (existingUsers != null &&
						existingUsers.length != 0)
					{

						for (String userName : existingUsers)
						{
							if (userName.equalsIgnoreCase(
									comnAtr.getDVOwnerName()))
							{
								createDVOwner = false;
								Trace.out("User " + userName +
									" already exist");
								break;
							}
						}

						// When no account manager name is set, createDVMgr stays true.
						if (dvAcctManager != null )
						{
							for (String userName : existingUsers)
							{
								if (userName.equalsIgnoreCase(
										dvAcctManager))
								{
									createDVMgr = false;
									Trace.out("User " + userName +
										" already exist");
									break;
								}
							}
						}
					}
					else
					{
						createDVOwner = true;
						createDVMgr = true;
					}
					DataVaultOptionStep.configureDV(comnAtr,
									engine, createDVOwner,
									createDVMgr);
				}

				if (comnAtr.isEnforceDV())
				{
					// Enforcement is passed true. On a non-cluster database the instance is then
					// restarted, but only when bounceDatabase() allows it.
					DataVaultOptionStep.enforceDV(comnAtr, engine, true);

					// This trace calls bounceDatabase() once more, on top of the condition below.
					Trace.out("host.bounceDatabase()=" + host.bounceDatabase());
					// bounce the database, if not OPS
					if (!host.isOPS() &&
						host.bounceDatabase())
					{
						Trace.out("Not OPS and about to be bounced");
						// Reconnects as SYSDBA before the shutdown and startup.
						engine.connect(CommonAttributes.SYSDBA_USER_NAME,
								host.getCommonAttributes().getPassword(
								CommonAttributes.SYSDBA_USER_NAME),
								"SYSDBA");

						Trace.out("Connected as root");

						// For a CDB, the PDB open modes are saved before shutdown and the saved
						// state is discarded after startup; these two calls bracket the restart.
						PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);
						if (host.isCDB())
						{
							Trace.out("Saving Pluggable database open mode status");
							pdbUtils.savePDBsOpenModeStatus();
						}

						int shutdownMode = 0;
						Trace.out("shutting down db");
						// shutdownMode is passed to the engine unchanged.
						engine.shutdown(shutdownMode);
						Trace.out("completed shutdown");

						Trace.out("starting up db");
						engine.startup();
						Trace.out("completed startup");

						if (host.isCDB())
						{
							Trace.out("Discarding Pluggable database saved open mode status");
							pdbUtils.discardPDBsSavedOpenModeStatus();
						}
					}
				}
			}

			// If it is RAC then bounce the database using HADatabaseUtils.
			// We need to fetch the CommonOPSAttributes from CommonAttributes
			// for getting the cluster database details
			if (host.isOPS() &&
				host.bounceDatabase())
			{
				// Cluster path: the database is restarted through HADatabaseUtils using the DB
				// unique name rather than through SQL.
				Trace.out("OPS and about to be bounced");
				CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();

				// Without an SPFILE, the init parameter file is copied to every node listed in the
				// OPS attributes before the restart.
				if (initAtributes.useSPFile() == false)
				{
					String[] nodeNames = opsAttr.getNodeNames();
					OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
					osUtilsOPS.copyFileToNodes(nodeNames,
						initAtributes.getInitParameterFile().getName());
				}

				// hadbUtils stays null if its constructor throws, and then the services start
				// below is skipped.
				HADatabaseUtils hadbUtils = null;
				try {
                                 hadbUtils = new HADatabaseUtils(comnAtr.getDBUniqueName());

                                 PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);
                                 if (host.isCDB())
                                 {
                                	 Trace.out("Saving Pluggable database open mode status");
                                	 // The same PDB open-mode save and discard brackets the
                                	 // cluster stop and start.
                                	 pdbUtils.savePDBsOpenModeStatus();
                                 }

                                 Trace.out("Bouncing with hadbUtils");
                                 try
                                 {
                                   // If the database is already stopped, this is only traced and
                                   // start() still runs.
                                   hadbUtils.stop();
                                 }
                                 catch(AlreadyStoppedException ase)
                                 {
                                       //here we will just trace the exception
                                       //but not do any thing to it.
                                       Trace.out("db already stopped");
                                 }
                                 Trace.out("Bouncing completed with hadbUtils");
                                 hadbUtils.start();
                                 if (host.isCDB())
                                 {
                                	 Trace.out("Discarding Pluggable database saved open mode status");
                                	 pdbUtils.discardPDBsSavedOpenModeStatus();
                                 }
				}
				catch(SoftwareModuleException sme) {
					// These failures are traced and shown to the user but not rethrown, so the
					// step goes on to start services and recompile.
					Trace.out(sme);
					host.getMessageHandler().showMessage(sme.getMessage());
				}
				catch(NotExistsException nee)
				{
					Trace.out(nee);
					host.getMessageHandler().showMessage(nee.getMessage());
				}

				catch(AlreadyRunningException are)
				{
					//It is ok DB and services are already running
					Trace.out(are.getMessage());
				}

				// Services are started after the restart attempt. Their failures are shown to the
				// user and do not end the step.
				try {
					//we have bounced the database, so let us now
					//start the services.
					if(hadbUtils != null)
						hadbUtils.startServices();
				}
				catch(DatabaseException dbe) {
					Trace.out(dbe);
					host.getMessageHandler().showMessage(dbe.getMessage());
				}

				catch(ServiceException se) {
					Trace.out(se);
					host.getMessageHandler().showMessage(se.getMessage());
				}

				catch(NotExistsException nee)
				{
					//we need to report it as error
					Trace.out(nee);
					host.getMessageHandler().showMessage(nee.getMessage());
				}
			}

			/* invalid objects */
			if (host.getDBOptionAttributes().isModified() ||
					context.getCommonAttributes().isConfigureOLS() ||
					context.getCommonAttributes().isConfigureDV())
			{
				// On Windows the engine session is ended first; the connect below then opens a new
				// session.
				if (OsUtilsBase.isWindows())
				{
					Trace.out("initialize sqlengine session");
					engine.done();
				}

				engine.connect(CommonAttributes.SYSDBA_USER_NAME,
						host.getCommonAttributes().getPassword(
								CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

				// Before counting invalid objects, all PDBs of a CDB are opened.
				if (host.isCDB())
				{
					String sqlOpenPDB = "alter pluggable database all open";
					engine.executeQuery(sqlOpenPDB);
				}

				// The first result row holds the count as text.
				String query ="select count(*) from all_objects where status='INVALID';";
				String [] result = engine.executeQuery(query);

				// utlrp runs only when a row came back and it is not "0"; an empty result skips
				// it.
				if (result.length > 0 && !result[0].equals("0"))
				{
					Trace.out("Running utlrp because there are invalid objects");
					// With consolidation enabled, utlrp.sql under ORACLE_HOME/rdbms/admin runs
					// through the Perl engine path with the logging folder, base name "utlrp", 1
					// and no arguments; otherwise the SQL engine runs it directly.
					if (comnAtr.isEnableDBConsolidation()){
						//PDBs exist
						if (context.getContextOperation() != 3){
							// When the context operation is not 3, a Perl engine is created with
							// this step's error handler and log file.
							PerlEngine perlEngine = context.createPerlEngine();
							perlEngine.setSQLErrorHandler(errHandler);
							perlEngine.setSpool(getStepLogFile(), false);
						}
						StringBuffer scriptName =
							new StringBuffer();
						scriptName.append(comnAtr.getOracleHome() + CommonAttributes.FILE_SEPARATOR +
								"rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR +
						"utlrp.sql");
						String [] scriptArgs = new String[0];

						executeScriptUsingPerlEngine(context,
								host.getLoggingFolder(), "utlrp",
								1, scriptName.toString(),
								scriptArgs);
					}
					else{
						//No PDBs
						String script = comnAtr.getOracleHome() + CommonAttributes.FILE_SEPARATOR +
							"rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR +
						"utlrp.sql";

						engine.executeScript(script);
					}
				}
			}

		} catch (IOException ioe) {
			// Only the message of the IOException or SQL failure is kept in the
			// StepExecutionException.
			throw new StepExecutionException(ioe.getMessage());
		} catch (SQLFatalErrorException sfe)
		{
			throw new StepExecutionException(sfe.getMessage());
		}
	}

	/**
	 * Undo only prints a line; nothing is rolled back.
	 */
	public void undo() throws StepExecutionException
	{
		System.out.println("DBEntryStrp.undo()...");
	}

	/**
	 * Cancel does nothing.
	 */
	public void cancel(StepContext context) throws StepExecutionException
	{
	}


	public String getStepLogFileName()
	{
		// Returns the constant also given to setSqlStepLogging.
		return LOG_FILE_NAME;
	}
}
