/*
 * Removes a database as one step of the assistant's backend: for a cluster database it first
 * deletes the database's services and, for DB-centric setups, their server groups, then connects
 * as SYSDBA, probes whether the instance is open and starts it if not. With the instance up it
 * publishes the datafile list on the shared host, turns cluster_database off and, where no SID is
 * known, writes an init file that points at the SPFILE. Nested finally blocks then deconfigure EM,
 * stop the database by cluster resource or SQL shutdown, and drop it through RMAN, falling back to
 * a SQL DROP DATABASE if RMAN fails. The SQL engine, attributes and message handler all come from
 * the Host passed in as the step context.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.em.EMConfig;
import oracle.sysman.assistants.util.em.ParamsManager;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Shuts down the database instance and drops the database.
 *
 */
public final class ShutdownInstanceStep extends Step
{
    /**
     * Progress units handed to the base Step; the progressByPercentage calls below add up to 60,
     * plus 20 more on the cluster path.
     */
    protected static final int PROGRESS_UNIT = 100;

    /**
     * Name returned by getStepLogFileName; the spool set in executeImpl writes to
     * getStepLogFile().
     */
    private static final String LOG_FILE_NAME = "ShutdownInst.log";
    /**
     * Literal selected from dual as a liveness probe; the instance counts as running only if the
     * query echoes this exact string back.
     */
    private static final String DB_RUNNING = "database_running";

    /**
     * Default Constructor
     */
    public ShutdownInstanceStep()
    {
        // Registers the step id, its display name and PROGRESS_UNIT with the base class.
        super(DBCAStepID.SHUTDOWN_INSTANCE, DBCAStepID.getString("SHUTDOWN_INSTANCE"), ShutdownInstanceStep.PROGRESS_UNIT);

        // The instance field FATAL_ERRORS is initialised after super(...) returns and before this
        // body runs, so the array is already filled when the loop copies it.
        Vector errors = new Vector();

        for (int i = 0; i < FATAL_ERRORS.length; i++)
        {
            errors.addElement(FATAL_ERRORS[i]);
        }

        // The two error codes become the fatal-error list of this step.
        super.setFatalErrors(errors);
    }

    /**
     * Always reports the step as not done.
     */
    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context)
            throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        SQLEngine engine = (SQLEngine) host.getStepSQLInterface();
        CommonAttributes comnAttr = host.getCommonAttributes();
        String sid = null;
        String connectString = null;
        HADatabaseUtils haDatabaseUtils = null;
        boolean dbResourceExist = false;
        BasicStep preStep = null;

        // Decides later whether the management-database branch of the shutdown is used.
        boolean isMgmtDB = HADatabaseUtils.isGridMgmtDB(comnAttr.getGDBName());

        // In EM central mode the EM configuration step runs first, with 10 progress units, before
        // anything is stopped.
        if(comnAttr.isEMCentralMode())
        {
            preStep = StepFactory.getBasicStep(StepID.EM_CONFIG);
            callStep(preStep, host, 10);
        }

         // The cluster path removes HA services before the instance is touched; any
         // SoftwareModuleException, NotExistsException or ServerGroupException here aborts the
         // step before any SQL connection.
         if (host.isOPS())
        {
            try
            {

                StopOptions[] stopoptions = new StopOptions[1];
                stopoptions[0] = StopOptions.IMMEDIATE;
                // The HA helper is keyed by the DB unique name; it stays null on the
                // single-instance path, and later branches test it for null.
                haDatabaseUtils = new HADatabaseUtils(comnAttr.getDBUniqueName());

                // When no cluster resource exists, service cleanup and the connect-string switch
                // are both skipped.
                dbResourceExist = haDatabaseUtils.isDataBaseExist();

                if( dbResourceExist )
                {
                    boolean isDBCentric =  haDatabaseUtils.isDBCentricDatabase();
                    ArrayList<String> serviceSG = null;

                    Trace.out("Getting Servergroup used by HA services");
                    // The server-group list is read before deleteServices runs and is used only
                    // after it.
                    serviceSG = haDatabaseUtils.getServicesServergroup();

                    try
                    {
                        // A failure to delete services is shown to the user but does not stop the
                        // step.
                        haDatabaseUtils.deleteServices();
                    }
                    catch (DatabaseException e)
                    {
                        Trace.out(e);
                        host.getMessageHandler().showMessage(e.getMessage());
                    }

                    HAUtils haUtils = HAUtils.getInstance();


                    // Server groups are removed only for DB-centric databases; each failure is
                    // traced alone, so the remaining groups are still tried.
                    if( (serviceSG != null) && isDBCentric )
                    {
                        for (String serviceName: serviceSG)
                        {
                            try
                            {
                                Trace.out("removing servergroup " + serviceName);
                                haUtils.deleteServerGroup(serviceName);
                            }
                            catch (Exception e)
                            {
                                Trace.out(e.getMessage());
                            }
                        }
                    }
                }


                progressByPercentage(20);
            }
            catch (SoftwareModuleException e)
            {
                Trace.out(e);
                throw new StepExecutionException(e.getMessage());
            }
            catch (NotExistsException e)
            {
                Trace.out(e);
                throw new StepExecutionException(e.getMessage());
            }
            catch (ServerGroupException e)
            {
                Trace.out(e);
                throw new StepExecutionException(e.getMessage());
            }
            // The isOPS test is already true here; the block really turns on the resource
            // existing.
            if (host.isOPS() && (haDatabaseUtils != null) && dbResourceExist)
            {
                // The local instance name becomes the SID; if it is null the fallback below uses
                // the common SID.
                sid = comnAttr.getOPSAttributes().getLocalInstanceName();
                String runningNodes[] = haDatabaseUtils.getRunningNodes();

                // Only when some node runs the database does the engine switch to the
                // default-listener connect string; a null string leaves the engine's connection as
                // it was.
                if (runningNodes != null && runningNodes.length > 0)
                {
                    Trace.out("Trying with Default listener");
                    connectString = haDatabaseUtils.getDefaultListenerConnectString();
                    Trace.out("Updating SQLEngine connect string: " + connectString);
                    if (connectString != null)
                    {
                        engine.setRemoteConnectString(connectString);
                    }
                }
            }
        }

        // Fills in the SID when the cluster path did not set one; it may still end up null.
        if (sid == null)
        {
            sid = comnAttr.getSID();
        }

        Trace.out("ShutdownInstanceStep: Local instance SID=" + sid);

        Trace.out("host is OPS " + host.isOPS());
        // A single-instance database with a blank or null SID skips the whole shutdown and drop,
        // so the step finishes without doing anything.
        if ((host.isOPS()) || ((sid != null) && (sid.trim().length() != 0)))
        {
            OsUtils osUtil = OsUtilsBase.getOsUtils();
            // Starts the OS service for the SID if it is not running, before any connection
            // attempt.
            if ((sid != null) && (osUtil.isSidServiceStarted(sid) == false))
            {
                osUtil.startSidService(sid);
            }

            progressByPercentage(10);

            boolean bDBRunning = false;

            // initialize the step error handler here
            StepErrorHandler errHandler = host.getStepErrorHandler();
            // The step becomes the error listener, so SQL errors during connect are checked
            // against the fatal list registered in the constructor.
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);

            // sqlplus connnect
            try
            {
            	Trace.out( "Trying to connect to database instance =" +engine.getSID());
                // Any fatal error while connecting, whatever its cause, is reported as the invalid
                // user id or password message and ends the step.
                engine.connect(host.getCredUser(), host.getCredPw(), "SYSDBA");
                Trace.out( "Connected to the database" );
            }
            catch (SQLFatalErrorException e)
            {
                ResourceBundle messageResource = BackendResource.getBackendResource().getMessageResource();

                String msg = messageResource.getString("INVALID_USERIDPWD");
                throw new StepExecutionException(msg);
            }

            progressByPercentage(10);

            // check if db is running
            try
            {
                engine.setEchoOn();
                engine.spoolOff();

                /* set the sql enginer error handler to null to ignore
                 * the fatal sql error since this sql returns an error
                 * if database is down.
                 */
                engine.setSQLErrorHandler(null);

                // The query fails or returns nothing when the database is down; for example value
                // = {"database_running"} sets bDBRunning, while an empty array or an exception
                // leaves it false.
                String value[] = engine.executeQuery("select '" + ShutdownInstanceStep.DB_RUNNING + "' from dual;");

                if (value.length > 0 && value[0].equals(ShutdownInstanceStep.DB_RUNNING))
                {
                    bDBRunning = true;
                }
            }
            catch (SQLFatalErrorException e)
            {
                Trace.out("Unable to query db running state " + e.getMessage());
            }
            catch (IOException e)
            {
                Trace.out("Unable to query db running state " + e.getMessage());
            }

            progressByPercentage(10);

            boolean isLocalServiceCreated = false;
            boolean isDeleteCancelled = false;
            try
            {

                // A stopped instance is started here; if startup fails, the SQLFatalErrorException
                // handler below asks the user whether to go on.
                if (bDBRunning == false)
                {
                	Trace.out("Trying to startup the database instance = " +engine.getSID());
                    engine.startup();
                    Trace.out("Started the database instance = " +engine.getSID());
                    bDBRunning = true;
                }

                progressByPercentage(10);

                InitParamAttributes initAttributes = host.getInitParamAttributes();
                // Loads the live parameters; the cluster_database lookup and the useSPFile choice
                // below depend on them.
                initAttributes.loadDBParams(engine, host.isOPS());

                host.getVerifier().setDatafileType();

                //		turn on echo
                engine.setEchoOn();

                //		set the spool filename
                engine.setSpool(getStepLogFile());

                progressByPercentage(10);

                // A null or empty result leaves host.m_datafilesList unchanged; otherwise the list
                // is replaced by a Vector copy of the names.
                List<String> allDataFiles = host.getAllDatafiles((StepSQLInterface) engine, true, true, true, host.isCDB());

                String[] files = null;

                if (allDataFiles != null && allDataFiles.size() > 0)
                {
                    files = allDataFiles.toArray(new String[0]);
                }

                if (files != null)
                {
                    host.m_datafilesList = new Vector(files.length);

                    for (int i = 0; i < files.length; i++)
                    {
                        host.m_datafilesList.addElement(files[i]);
                    }
                }

                progressByPercentage(10);

                // For a cluster database, cluster_database is switched off so the drop path below
                // runs against one instance.
                if (host.isOPS())
                {
                    DBParameter param = initAttributes.getDBParameter("cluster_database");

                    // save the parameter in spfile or pfile
                    if (initAttributes.useSPFile())
                    {
                        // With SCOPE = SPFILE the change takes effect at the next startup, which
                        // is the startup mount in dropDatabaseUsingRMAN.
                        engine.executeSql("ALTER SYSTEM SET " + param.getName() + " = false SCOPE = SPFILE");
                    }
                    else
                    {
                        InitParameterFile paramFile = initAttributes.getInitParameterFile();

                        // When no pfile object is loaded, the file named by the init-file
                        // attribute is read if it exists, or a new one is created, before the
                        // parameter is commented out.
                        if (paramFile == null)
                        {
                            Trace.out("Reloading parameter file...");

                            // read the parameter file
                            String file = comnAttr.replaceVariables(initAttributes.getInitFile());

                            if (new File(file).exists())
                            {
                                Trace.out("loading existing pfile...");
                                initAttributes.loadInitFile(file);
                            }
                            else
                            {
                                Trace.out("creating a new pfile");
                                initAttributes.createInitFile(file,comnAttr);
                            }
                            paramFile = initAttributes.getInitParameterFile();
                        }
                        Trace.out("pfile =" + paramFile.getName());
                        // comment out the parameter
                        paramFile.commentParameter(param.getName());
                        // save the file
                        paramFile.save();
                    }

                    // With no SID known, an init file named after the DB unique name is written
                    // holding only an SPFILE entry; for a resolved path p the line is SPFILE='p'.
                    if (sid == null)
                    {

                        OsUtils osUtls = OsUtilsBase.getOsUtils();
                        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(comnAttr.getOracleHome());

                        String spfileEntry = "SPFILE='" + comnAttr.replaceVariables(initAttributes.getSPFile()) + "'";
                        String dbUniqueName = comnAttr.getDBUniqueName();
                        String ifileName = instanceEntryObj.getIFileName(dbUniqueName);

                        Trace.out("creating initfile with name " + ifileName);

                        osUtls.writeCommandIntoFile(ifileName, spfileEntry);

                        // On Windows an instance entry and service are also created under the DB
                        // unique name; isLocalServiceCreated makes the final cleanup remove that
                        // entry.
                        if (OsUtilsBase.isWindows())
                        {
                            try
                            {

                                instanceEntryObj.addEntry(dbUniqueName, false);
                                isLocalServiceCreated = true;
                            }
                            catch (InstanceAccessException e)
                            {
                                Trace.out(e.getMessage());
                            }

                            if (osUtil.isSidServiceStarted(dbUniqueName) == false)
                            {
                                osUtil.startSidService(dbUniqueName);

                                // give the newly started service time to come up
                                Object waitMonitor = new Object();

                                // Nothing notifies this local monitor, so the wait is a pause of
                                // up to 60000 ms; an interrupt propagates out of executeImpl after
                                // the finally blocks run.
                                synchronized (waitMonitor)
                                {
                                    waitMonitor.wait(60000);
                                }
                                Trace.out("Oracle Service is started:=" + sid);
                            }
                        }
                    }
                }
            }
            catch (SQLFatalErrorException e)
            {
                ResourceBundle messageResource = BackendResource.getBackendResource().getMessageResource();
                String[] values = new String[2];
                String message = null;

                if (host.isOPS())
                {
                    values[0] = comnAttr.getDBUniqueName();
                    message = messageResource.getString("DELETE_WITHOUT_SHUTTINGDOWN_DB_OPS");
                }
                else
                {
                    values[0] = sid;
                    message = messageResource.getString("DELETE_WITHOUT_SHUTTINGDOWN_DB");
                }

                int nResult = host.getMessageHandler().showMessage(MessageFormat.format(message, (Object[]) values),
                                                                   1, 0,
                                                                   0);

                if (nResult == 1)
                {
                    // The flag is set before throwing so that the finally blocks skip EM removal
                    // and the drop.
                    isDeleteCancelled = true;
                    throw new StepExecutionException(messageResource.getString("CANCEL_DELETE"));
                }
            }
            catch (IOException e)
            {
                Trace.out(e);
                throw new StepExecutionException(e.getMessage());
            }
            catch (VariableNotFoundException e)
            {
                Trace.out(e);
                throw new StepExecutionException(e.getMessage());
            }
            catch (VariableFormatException e)
            {
                Trace.out(e);
                throw new StepExecutionException(e.getMessage());
            }
            finally
            {
                // This finally runs even when a catch above rethrows, so EM deconfiguration and
                // the drop are still attempted, and the original exception propagates afterwards.
                try
                {
                    boolean bEMConfigured = false;
                    EMConfig emConfig = new EMConfig();

                    // ParamsManager holds static parameters, so they are cleared before the flags
                    // for this run are set.
                    ParamsManager.clearParams();
                    ParamsManager.setFlag("CLUSTER_CONFIG", host.isOPS());
                    ParamsManager.setFlag("DB", true);

                    if (host.isOPS())
                    {
                        bEMConfigured = emConfig.isEMConfigured(comnAttr.getDBUniqueName());
                    }
                    else
                    {
                        bEMConfigured = emConfig.isEMConfigured(sid);
                    }

                    Trace.out("bEMConfigured = " + bEMConfigured);

                    // EM is deconfigured only when it is configured and the delete was not
                    // cancelled; any failure, including in the isEMConfigured check, is traced and
                    // ignored.
                    if (bEMConfigured && !isDeleteCancelled)
                    {
                        Trace.out("Removing EM Config: " + comnAttr.getDBUniqueName() + " sid: " + sid);

                        if (host.isOPS())
                        {
                            ParamsManager.setDeconfigureRACDB(comnAttr.getDBUniqueName());

                        }
                        else
                        {
                            ParamsManager.setDeconfigureDB(comnAttr.getDBUniqueName(), sid);
                        }

                        ParamsManager.setFlag("DEL_DB_MODE", true);

                        emConfig.perform();
                    }
                }
                catch (Exception ec)
                {
                    Trace.out(ec);
                }

                Trace.out("ShutdownInstanceStep: bDBRunning=" + bDBRunning);

                boolean archiveLogEnabled = false;

                // Chooses one path: do nothing if the user cancelled, stop and drop if the
                // instance is running, or otherwise try a forced shutdown only.
                try
                {
                    if (isDeleteCancelled)
                    {
                        Trace.out("Delete cancelled by user.");
                    }
                    else if (bDBRunning)
                    {
                        // Archive-log mode is known if any row reads ARCHIVELOG;
                        // dropDatabaseUsingRMAN deletes archived logs only when this is set and
                        // the command-line flag asks for it.
                        String result[] = engine.executeQuery("select LOG_MODE from v$database");

                        for (int i = 0; i < result.length; i++)
                        {
                            if (result[i].equals("ARCHIVELOG"))
                            {
                                archiveLogEnabled = true;
                            }
                        }

                        // For a cluster database the resource is force-stopped if running and then
                        // disabled; failures are traced only, and the RMAN drop still follows.
                        if (host.isOPS() && (haDatabaseUtils != null))
                        {
                            try
                            {
                                if (haDatabaseUtils.isRunning())
                                {
                                    Trace.out("Stopping database resource ");
                                    haDatabaseUtils.stopForce();
                                }
                                haDatabaseUtils.disable();
                                Trace.out("Disabled database resource ");
                            }
                            catch (Exception e)
                            {
                                Trace.out(e.getMessage());
                            }
                        }
                        else if(isMgmtDB)
                        {
                            if(haDatabaseUtils != null)
                            {
                                try
                                {
                                    haDatabaseUtils.stopForce();
                                }
                                catch (AlreadyStoppedException e)
                                {
                                    Trace.out("Already stopped " +e.getMessage());
                                }
                                catch (NotExistsException e)
                                {
                                    Trace.out("Not Exists " +e.getMessage());
                                }
                                catch (SoftwareModuleException e)
                                {
                                    Trace.out("SoftwareModuleException " +e.getMessage());
                                }

                            }
                            try
                            {
                                engine.shutdown(1);
                            }
                            catch(SQLFatalErrorException | InterruptedException e)
                            {
                                Trace.out("SQLFatalError|InterruptedException " +e.getMessage());
                            }
                        }
                        else
                        {
                            // A plain single-instance database is shut down with argument 0.
                            engine.shutdown(0);
                        }

                        // With no SID the DB unique name becomes the SID, matching the instance
                        // entry added on Windows, which the final cleanup removes by SID.
                        if (sid == null)
                        {
                         comnAttr.setSID(comnAttr.getDBUniqueName());
                        }
                        // An RMAN failure here is caught below and falls back to
                        // dropDatabaseUsingSQLEngine.
                        dropDatabaseUsingRMAN(archiveLogEnabled);
                    }
                    else
                    {
                        // When the instance was never found running, a shutdown with argument 1 is
                        // still attempted, and any error from it is only traced.
                        Trace.out("DB running " +bDBRunning);
                        Trace.out("Trying force shutdown for releasing semaphores.");
                        try
                        {
                            if(engine != null)
                            {
                                engine.shutdown(1);
                            }
                        }
                        catch(Exception e)
                        {
                            Trace.out(e.getMessage());
                        }
                    }
                }
                catch(SQLFatalErrorException e)
                {
                    Trace.out( e);
                    host.getMessageHandler().showMessage(e.getMessage());
                    try
                    {
                        engine.shutdown(1);
                    }
                    catch(Exception ee)
                    {
                        Trace.out(e.getMessage());
                    }
                }
                catch(InterruptedException ie)
                {
                    // An interrupt during shutdown or the RMAN drop is traced and not rethrown.
                    Trace.out( ie);
                    Trace.out(ie.getMessage());
                }
                catch(RMANFatalErrorException e)
                {
                    Trace.out(e);
                    Trace.out("Exception occurred while trying to drop the DB with RMANfall backing to drop by sqlplus.");
                    dropDatabaseUsingSQLEngine(engine);
                }
                finally
                {
                    // Runs whatever the outcome above, removing the instance entry only if this
                    // step created it.
                    if (isLocalServiceCreated)
                   {
                        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(comnAttr.getOracleHome());

                        sid = comnAttr.getSID();

                        try
                        {
                            if (instanceEntryObj.isSIDPresent(sid))
                            {
                                instanceEntryObj.removeEntry(sid);
                            }
                        }
                        catch (InstanceAccessException e)
                        {
                            Trace.out(e.getMessage());
                        }
                    }
                }
            }
        }
    }
/**
     * if there is an error occurs
     * @exception StepExecutionException if an error occurs before execution
     */
    public void undo() throws StepExecutionException
    {
        // Only prints a message; nothing done by executeImpl is reversed.
        System.out.println("ShutdownInstanceStep.undo()...");
    }

    public String getStepLogFileName()
    {
        return ShutdownInstanceStep.LOG_FILE_NAME;
    }

    /**
     * Builds one RMAN run block that mounts the database, enables restricted session and, only
     * when both archivelog flags are true, deletes all archived logs; the drop is sent as a
     * separate command afterwards.
     */
    private void dropDatabaseUsingRMAN(boolean archiveLogEnabled)
                                      throws RMANFatalErrorException, InterruptedException
    {
        Host host = Host.getInstance();
        RMANConnectionInfo rmanConnectionInfo = host.getRMANConnectionInfo();
        RMANAttributes attrs = new RMANAttributes();
        RMANUtil rmanUtil = RMANUtil.getRMANUtil(rmanConnectionInfo, attrs);
        RMANEngine rmanEngine = rmanUtil.getRMANEngine();
        // The command-line force flag; for example, true with archiveLogEnabled false leaves the
        // run block with only its two commands.
        boolean deleteArchiveLogs = host.getCommandLineArguments().isForceArchiveLogDeletion();

        StringBuffer rmanCommand = new StringBuffer();

        rmanCommand.append("run {\n");
        rmanCommand.append("startup mount;\n");
        rmanCommand.append("alter system enable restricted session;\n");

        if (deleteArchiveLogs && archiveLogEnabled)
        {
            rmanCommand.append("delete force noprompt archivelog all;\n");
        }

        rmanCommand.append("}");
        Trace.out("RMAN cmd to be executed");
        Trace.out(rmanCommand.toString());

        rmanEngine.executeRman(rmanCommand.toString());
        // Runs only if the run block did not throw; an RMANFatalErrorException from either call
        // reaches executeImpl.
        rmanEngine.executeRman("drop database noprompt;");
    }

    /**
     * Fallback drop through SQL: rebuilds the engine on a local connection, mounts, enables
     * restricted session and issues DROP DATABASE.
     */
    private void dropDatabaseUsingSQLEngine(SQLEngine engine)
    {
        Host host = Host.getInstance();

        try
        {
            Trace.out("resetting SQLEngine");

            // Clears the remote connect string that the cluster path may have set, before the
            // engine is closed and replaced.
            engine.setRemoteConnectString(null);

            engine.done();
            // The host builds a fresh SQL interface, which is fetched and connected again as
            // SYSDBA with the same credentials.
            host.reinitializeSQLInterface();

            engine = (SQLEngine) host.getStepSQLInterface();

            engine.connect(host.getCredUser(), host.getCredPw(), "SYSDBA");
            engine.startup("mount");

            Trace.out("Enabling restricted session.");
            engine.executeSql("alter system enable restricted session;");

            Trace.out("DROPPING DATABASE");
            engine.executeSql("DROP DATABASE");

            engine.done();
        }
        catch (SQLFatalErrorException exc)
        {
            Trace.out(exc);
            // A SQL failure is shown to the user and followed by a shutdown with argument 1; IO
            // and interrupt errors are only traced.
            host.getMessageHandler().showMessage(exc.getMessage());

            try
            {
                engine.shutdown(1);
            }
            catch (Exception ee)
            {
                Trace.out(exc.getMessage());
            }
        }
        catch (IOException ie)
        {
            Trace.out(ie);
            Trace.out(ie.getMessage());
        }
        catch (InterruptedException e2)
        {
            Trace.out(e2);
            Trace.out(e2.getMessage());
        }
    }

    /**
     * Instance field read by the constructor; the two codes are the errors this step treats as
     * fatal.
     */
    private final String[] FATAL_ERRORS = new String[]
    {"ORA-01017", "ORA-01031"};
}
