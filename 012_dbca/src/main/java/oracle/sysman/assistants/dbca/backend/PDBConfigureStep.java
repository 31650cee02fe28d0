/*
 * All the work runs in order on one SYSDBA session. The pluggable database's open mode is read
 * from v$pdbs and the database is opened if it is mounted; then the directory-service step is
 * called when it is chosen, then one option step for each option set to true. Progress is split as
 * 20 for the open, 30 for the directory service and a halving share of 50 over the options.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Step that configures an existing pluggable database: it is opened when it is not, the
 * directory-service registration chosen is done, and the options chosen for it (Label
 * Security, Database Vault ...) are configured by their option steps, in the pluggable database.
 */
public final class PDBConfigureStep extends Step
{
    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "PDBConfiguration.log";

    public PDBConfigureStep()
    {
        super(DBCAStepID.PDB_CONFIGURATION, DBCAStepID.getString("PDB_CONFIGURATION"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        PluggableDatabaseBean pdb = host.getDBStorageAtributes().getPluggableDatabaseBean();
        // Without a pluggable database bean, the step does nothing and reports no progress.
        if (pdb == null)
            return;
        String name = pdb.m_pdbDBName;
        try
        {
            host.checkCurrentThreadStatus();
            StepSQLInterface engine = host.getStepSQLInterface();
            StepErrorHandler errHandler = host.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            // Logs on as SYSDBA; the error handler set just before reports SQL errors to this step
            // as its listener.
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            // The name is matched in upper case, with single quotes doubled for the SQL literal;
            // e.g. pdb1 is looked up as 'PDB1'.
            String[] mode = engine.executeQuery("select open_mode from v$pdbs where name = '" + name.toUpperCase().replace("'", "''") + "'");
            // No row means there is no such pluggable database, so the step fails with that error.
            if (mode.length == 0)
                throw new StepExecutionException("ORA-65011: Pluggable database " + name.toUpperCase() + " does not exist.");
            // Only MOUNTED leads to an open, and a cluster database opens it on all instances; any
            // other mode, such as READ WRITE, is left as it is.
            if (mode[0].trim().equalsIgnoreCase("MOUNTED"))
                engine.executeSql("alter pluggable database " + name + " open" + (host.isOPS() ? " instances=all" : ""));
            progressByPercentage(20);
            // The 30 units go to the directory-service step only when it runs; otherwise they are
            // not reported.
            if (host.isDSRegistrationSelected())
                callStep(StepFactory.getBasicStep(StepID.DIR_SERVICE), host, 30);
            // Each selected option gets half of what is left of 50, by integer division: three
            // options get 25, 12 and 6, which leaves share at 7.
            int share = 50;
            for (Map.Entry<StepID, Boolean> option : comnAtr.getPDBOptions().entrySet())
            {
                // Options mapped to false or to null are skipped.
                if (!Boolean.TRUE.equals(option.getValue()))
                    continue;
                Trace.out("PDBConfigureStep: option " + option.getKey() + " in " + name);
                // the option step logs on anew: it is told the pluggable database to work in
                BasicStep step = StepFactory.getBasicStep(option.getKey());
                // Only a step of type DBOptionStep can be pointed at the container; any other step
                // runs as the factory returns it.
                if (step instanceof DBOptionStep)
                    ((DBOptionStep) step).setContainer(name);
                callStep(step, host, share / 2);
                share -= share / 2;
            }
            Trace.out("PDBConfigureStep: " + name + " configured");
        }
        catch (SQLFatalErrorException e)
        {
            // SQL and I/O failures are traced and rethrown with their message as
            // StepExecutionException.
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
