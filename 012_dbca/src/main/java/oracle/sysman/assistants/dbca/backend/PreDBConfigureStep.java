/*
 * Prepares an existing database for reconfiguration. It connects as SYSDBA, updates the alert log,
 * runs the directory-related sub-steps and copies the pending configure parameters onto the main
 * parameter set. When host.bounceDatabase() returns false, the new values are applied to the
 * running instance with ALTER SYSTEM. When the MTS or shared server settings changed and a bounce
 * is allowed, it rewrites the spfile or pfile, shuts the database down (directly, or through the
 * HA utilities on a cluster), reconnects and restarts it. All work flows through the Host cast
 * from the step context, its InitParamAttributes and CommonAttributes, and one SQL engine whose
 * connection is reopened at each stage.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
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
 *  This class updates the db alert log file, applies the configured DB
 *  parameters and bounces the database when the shared server
 *  configuration has changed.
 *
 *<br><b>Step ID </b>    : DBCAStepID.PRE_DB_CONFIGURE
 *
 *<br>
 */
public class PreDBConfigureStep extends Step
{
    //*******************************************************
    // PROTECTED
    //*******************************************************
    //Constants
    /**
     * Progress step
     */
    protected static final int PROGRESS_UNIT = 100;

    /**
     * Returned by getStepLogFileName as this step's log file.
     */
    private static final String LOG_FILE_NAME = "preDBConfigure.log";
    private static final String UIHOSTCLASS = "oracle.sysman.assistants.dbca.ui.InteractiveHost";

    //********************************************************
    // PUBLIC
    //*******************************************************
    /**
     * Constructor
     */
    public PreDBConfigureStep()
    {
        // Registers the step under PRE_DB_CONFIGURE with its display name looked up by key, and
        // passes PROGRESS_UNIT (100) as its progress amount, of which executeImpl reports
        // fractions.
        super(DBCAStepID.PRE_DB_CONFIGURE,
        DBCAStepID.getString("PRE_DB_CONFIGURE_NAME"),    // Step name
        PROGRESS_UNIT);                       // Progress information
    }

    /**
     * Implementation for the step to be executed
     *
     * @param  context Context of the step

     * @exception StepExecutionException if there is an error in
     *            executing the step
     */
    public void executeImpl(StepContext context)
    throws StepExecutionException, InterruptedException
    {
        // createInitFile is set only when ldap_directory_access is applied live. needBounce and
        // isSharedServerReConfigured decide whether the restart block runs. status holds the first
        // bounceDatabase result.
        boolean             createInitFile  = false;
        boolean             needBounce      = false;
        boolean             isSharedServerReConfigured = false;
        boolean             status            = false;
        DBParameter       dbParam   = null;
        DBParameter       dbConfigureParam   = null;
        BasicStep         preStep   = null;
        DBParameter       spfileParam   = null;
        try
        {
            // The context must be a Host; any other StepContext fails this cast with
            // ClassCastException, which none of the catch clauses below handle.
            Host             host            = (Host)context;
            InitParamAttributes             initAtributes   = host.getInitParamAttributes();
            CommonAttributes                comnAtr         = host.getCommonAttributes();
            DBOptionAttributes             dbOptionAtr = host.getDBOptionAttributes();
            StepSQLInterface sqlEngine = host.getStepSQLInterface();

            // SQL errors from the engine are routed through the host's error handler, with this
            // step registered as its listener, before any statement runs.
            StepErrorHandler        eventListener  = host.getStepErrorHandler();
            eventListener.setErrorListener(this);
            sqlEngine.setSQLErrorHandler(eventListener);

            //Connecting to database with SYSDBA role
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(
                CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

            sqlEngine.setEchoOn();
            Trace.out("update db alert log File");
            host.updateDBAlertLogFile(this);

            // PROGRESS_UNIT/10 reports 10 of the 100 units.
            progressByPercentage(PROGRESS_UNIT/10);

            //Checkfor Shared Server Reconfig
            DBParameter sharedServers = initAtributes.getDBParameter("shared_servers");

            // Counts as reconfigured only if the parameter set was modified and shared_servers
            // both exists and is included; a missing shared_servers parameter leaves the flag
            // false.
            isSharedServerReConfigured = (initAtributes.isModified() && sharedServers != null && sharedServers.isInclude());

            // A restart is needed when the MTS configuration toggled or shared servers were
            // reconfigured. For example, old MTS status false and MTS now configured gives
            // needBounce true whatever shared_servers holds.
            needBounce = ((initAtributes.getOldMTSStatus() != initAtributes.isMTSConfigured())) || isSharedServerReConfigured;

            // OLS handling runs only when the OMS option is selected and the database is both
            // registered with, and set to register in, the directory service.
            if (dbOptionAtr.isCfgOptionSelected(StepID.OMS) && context.isDSRegistered() && context.isDSRegistrationSelected())
            {
                Trace.out("Checking if OLS is configured in OID");
                String[] result = sqlEngine.executeQuery("select status from LBACSYS.DBA_OLS_STATUS where upper(name) = 'OLS_DIRECTORY_STATUS'");
                // An empty result skips the block. Any first value other than FALSE (compared
                // ignoring case) marks OLS for directory configuration and runs the OLS_OID_CONFIG
                // step.
                if (result.length > 0)
                    if (!result[0].equalsIgnoreCase("FALSE"))
                    {
                        Trace.out("Unregistering OLS configuration in OID");
                        /* Mark OLS to be configured in OID */
                        context.setConfigureOLSOID(true);

                        //Unregister OLS configuration in OID
                        preStep = StepFactory.getBasicStep(StepID.OLS_OID_CONFIG);

                      // The sub-step runs through callStep with a tenth of PROGRESS_UNIT, 10
                      // units.
                      callStep(preStep, host, (PROGRESS_UNIT/10));
                    }
            }

            Trace.out("Memory Params to be updated : " + initAtributes.getNumOfConfigureDBParams());
            // Each pending configure parameter's attributes are copied onto the parameter of the
            // same name held by initAtributes. Every configure parameter name must have a matching
            // parameter there, because the lookup result is used directly.
            for (int i=0; i< initAtributes.getNumOfConfigureDBParams(); i++)
            {
                dbConfigureParam = initAtributes.getConfigureDBParameterAt(i);
                Trace.out("Updating Mem Param " + dbConfigureParam.getName());
                dbParam  =  initAtributes.getDBParameter(dbConfigureParam.getName());
                dbParam.copyAttributesFrom(dbConfigureParam);
            }

            // The directory service step always runs, after the parameter copy and any OLS
            // sub-step.
            preStep = StepFactory.getBasicStep(StepID.DIR_SERVICE);

            callStep(preStep, host, (PROGRESS_UNIT/10));

            //Connecting as SYSDBA
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(
                CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

            // The first bounceDatabase result, taken after the SYSDBA reconnect above. A false
            // result makes the block below apply the new values to the running instance.
            status = host.bounceDatabase();

            if (!status)
            {
                dbParam = initAtributes.getDBParameter("ldap_directory_access");
                // ldap_directory_access must exist among the parameters. It is set live only when
                // directory registration is selected and the parameter is included, and this is
                // the only path that sets createInitFile.
                if (host.isDSRegistrationSelected() && dbParam.isInclude())
                {
                    sqlEngine.executeSql("ALTER SYSTEM SET ldap_directory_access='" + dbParam.getStringValue() + "'");
                    createInitFile = true;
                    Trace.out("setting LDAP_DIRECTORY_ACCESS  param");
                }

                for (int i=0; i< initAtributes.getNumOfConfigureDBParams(); i++)
                {
                    dbConfigureParam = initAtributes.getConfigureDBParameterAt(i);
                    dbParam  =  initAtributes.getDBParameter(dbConfigureParam.getName());
                    // Each value is quoted as a string; for example, name open_cursors with value
                    // 300 produces ALTER SYSTEM SET open_cursors='300'.
                    sqlEngine.executeSql("ALTER SYSTEM SET " + dbParam.getName() + "='" + dbParam.getStringValue() + "'");
                }

                /* Existing Instance : create init.ora file */
                if (!initAtributes.useSPFile() && createInitFile)
                    initAtributes.createInitFile(comnAtr);
            }

            // Because of short-circuit evaluation, bounceDatabase is called again only when
            // needBounce is true, and the restart block runs only when both hold.
            if (needBounce && host.bounceDatabase())
            {
                progressByPercentage(PROGRESS_UNIT/10);

				// get pluggable database open mode status
				if (host.isCDB())
				{
					// On a container database, PDB open modes are saved before the shutdown and
					// discarded after the restart, where all PDBs are opened explicitly.
					PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);
					Trace.out("Saving Pluggable database open mode status");
					pdbUtils.savePDBsOpenModeStatus();
				}														   

                // A resolved spfile path starting with '+' names a disk group location. That
                // spfile is rebuilt here while the instance is still up, whereas a file-system
                // spfile is rebuilt after the shutdown below.
                if (initAtributes.useSPFile() && comnAtr.replaceVariables(initAtributes.getSPFile()).startsWith("+"))
                {
                    // The spfile parameter is marked not included before the temporary pfile is
                    // written from the current parameters.
                    spfileParam = initAtributes.getDBParameter("spfile");
                    spfileParam.setInclude(false);
                    OsUtils osUtils = OsUtilsBase.getOsUtils();
                    String tempInitFile = host.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "initTemp.ora";

                    // Write the current parameters to a temporary pfile
                    initAtributes.createInitFile(tempInitFile, comnAtr);
                    String spfile = comnAtr.replaceVariables(initAtributes.getSPFile());
                    Trace.out("PreDBConfigureStep: get spfile = " + spfile);

                    String backupSpFile = osUtils.getUniqueFileName(host.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "spBackup.ora");

                    // The current spfile contents are saved as a pfile first, so the spfile can be
                    // rebuilt from them if creating it from the new parameters fails.
                    sqlEngine.executeSql("create pfile='" + backupSpFile + "' FROM spfile='" + spfile + "'");
                    boolean bCreated = false;
                    // The spfile is recreated at the location getOMFPathFromFileLocation derives
                    // from the resolved spfile path.
                    String dgName = StringUtil.getOMFPathFromFileLocation(spfile);
                    try
                    {
                        sqlEngine.executeSql("create spfile='" + dgName + "' FROM pfile='" + tempInitFile + "'");
                        // Set only once the create from the new pfile has succeeded.
                        bCreated = true;
                    }
                    catch (SQLFatalErrorException sfe)
                    {
                        // Not rethrown; the spfile is recreated from the backup pfile below.
                    }
                    catch (InterruptedException ie)
                    {
                    }
                    finally
                    {
                        // If the create throws SQLFatalErrorException or InterruptedException, or
                        // anything else escapes the try, bCreated stays false and the spfile is
                        // recreated from the backup pfile. A failure here propagates and ends the
                        // step.
                        if (!bCreated)
                        {
                            sqlEngine.executeSql("create spfile='" + dgName + "' FROM pfile='" + backupSpFile + "'");
                        }
                    }

                    // Delete the backup spfile and pfiles
                    osUtils.deleteFile(backupSpFile);
                    // These deletes are skipped when the restore in the finally block throws.
                    osUtils.deleteFile(tempInitFile);

                }
                else if(initAtributes.getOldMTSStatus() != initAtributes.isMTSConfigured())
                {
                    // Reached when the spfile is not on a disk group. The default init file is
                    // rewritten only if the MTS status toggled, not for a shared server change
                    // alone.
                    Trace.out("re creating pfile");
                    initAtributes.createInitFile(comnAtr);
                }

                // (100 * 4) / 10 reports 40 units, the largest share of this step.
                progressByPercentage((PROGRESS_UNIT * 4) / 10);

                if(!host.isOPS())
                {
                    // On a database that is not OPS, the shutdown goes through the SQL engine.
                    sqlEngine.shutdown(0);
                }
                else{
                    //shut down through the HA database utilities for RAC

                    try {
                        // On a cluster, the services of the database unique name are stopped
                        // first, then the database with the IMMEDIATE option.
                        HADatabaseUtils haDBUtils = new HADatabaseUtils(
                                comnAtr.getDBUniqueName());
                        Trace.out("Shutting down the HA services");
                        String[] serviceNames = null;
                        try {
                            // If listing services fails, the error is shown and stopService is
                            // still called, with null service names.
                            serviceNames = haDBUtils.getServicesNames();
                        } catch (DatabaseException e) {
                            Trace.out(e);
                            host.getMessageHandler().showMessage(e.getMessage());
                        }
                        String message = haDBUtils.stopService(serviceNames);
                        if (message != null) {
                            host.getMessageHandler().showMessage(message);
                        }
                        Trace.out("Shutting down the database");
                        StopOptions[] stopoptions = new StopOptions[1];
                        stopoptions[0] = StopOptions.IMMEDIATE;
                        // The result is only traced; a false value does not stop the step.
                        boolean status1 = haDBUtils.stop(stopoptions, false);
                        Trace.out("Shutdown database status = " + status1);

                    } catch (SoftwareModuleException ce) {
                        Trace.out(ce);
                        host.getMessageHandler().showMessage(ce.getMessage());
                    } catch (AlreadyStoppedException ce) {
                        // An already stopped database is only traced. The other HA failures are
                        // traced and shown, and none of them ends the step, which goes on to
                        // reconnect and restart.
                        Trace.out(ce);
                    } catch (CompositeOperationException ce) {
                        Trace.out(ce);
                        host.getMessageHandler().showMessage(ce.getMessage());
                    } catch (NotExistsException ce) {
                        Trace.out(ce);
                        host.getMessageHandler().showMessage(ce.getMessage());
                    }

                }
                Trace.out("Database shutdown complete");

                progressByPercentage(PROGRESS_UNIT/10);


                Trace.out("Recycling Connection");
                // The old session is closed with done() and a new SYSDBA connection is opened,
                // because the instance was just shut down.
                sqlEngine.done();
                sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(
                    CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

                // for Filesystem, the new parameter values are saved to the spfile after the database is shutdown
                if (initAtributes.useSPFile() && !comnAtr.replaceVariables(initAtributes.getSPFile()).startsWith("+"))
                {
                    Trace.out("Spfile is on FS, so updating spfile after db shutdown.");
                    OsUtils osUtils = OsUtilsBase.getOsUtils();
                    String tempInitFile = host.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "initTemp.ora";
                    // Write the current parameters to a temporary pfile
                    initAtributes.createInitFile(tempInitFile, comnAtr);
                    String spfile = comnAtr.replaceVariables(initAtributes.getSPFile());
                    Trace.out("PreDBConfigureStep: get spfile = " + spfile);
                    // The new spfile is built under a unique temporary name in the logging folder
                    // and only then moved onto the resolved spfile path, after its creation has
                    // succeeded.
                    String tempSpFile = osUtils.getUniqueFileName(host.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "spTemp.ora");
                    sqlEngine.executeSql("create spfile='" + tempSpFile + "' FROM pfile='" + tempInitFile + "'");
                    Trace.out("Created spfile from pfile");
                    osUtils.moveAFile(tempSpFile, spfile);
                    osUtils.deleteFile(tempInitFile);
                }

                // A disk-group spfile, already rebuilt before the shutdown, is used by a plain
                // startup. Otherwise the host starts the database with the resolved spfile path,
                // or with null when a pfile is in use.
                if(initAtributes.useSPFile() && comnAtr.replaceVariables(initAtributes.getSPFile()).startsWith("+")){
                    sqlEngine.startup();
                } else {
                    host.startupDBWithApprInitFile(initAtributes.useSPFile()?
                            comnAtr.replaceVariables(initAtributes.getSPFile()):null,
                            sqlEngine);
                }

                // discard the saved pluggable database open mode status and open all PDBs
                if(host.isCDB())
                {
                    PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);
                    Trace.out("Discarding Pluggable database saved open mode status");
                    pdbUtils.discardPDBsSavedOpenModeStatus();
                    sqlEngine.executeQuery("alter pluggable database all open");
                }


            }
        }catch (IOException e )
        {
            // Each checked failure is rethrown as StepExecutionException carrying only its
            // message; the original exception and its stack are not kept.
            throw new StepExecutionException(e.getMessage() );
        }
        catch(SQLFatalErrorException e )
        {
            throw new StepExecutionException(e.getMessage() );
        }
        catch( VariableFormatException f )
        {
            throw new StepExecutionException(f.getMessage() );
        }
        catch( VariableNotFoundException v )
        {
            throw new StepExecutionException(v.getMessage() );
        }
    }

    /**
     * No rollback handling.
     */

    public void undo()
    throws StepExecutionException
    {
    }

    //******************************************************
    // PUBLIC INSTANCE METHODS
    //******************************************************

    /**
     * @param context Context of the step
     * @exception StepExecutionException if there is an error in
     *            cancel the step
     */
    @Override
    public void cancel(StepContext context)
    throws StepExecutionException
    {
    }

    /**
     * Returns the step log file name
     */
    @Override
    public  String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    //******************************************************
    // PRIVATE INSTANCE FIELDS
    //******************************************************

    // Step Status
    private boolean m_bDone = false;

}
