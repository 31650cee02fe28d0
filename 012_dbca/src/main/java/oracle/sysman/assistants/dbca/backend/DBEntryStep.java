package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Step that records a new database with the OS: its entry in the home's instance list (the
 * oratab entry, which names the database's SID and home; a cluster database's unique name).
 */
public final class DBEntryStep extends Step
{
    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "DBEntry.log";

    public DBEntryStep()
    {
        super(DBCAStepID.DB_ENTRY, DBCAStepID.getString("DB_ENTRY_NAME"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        // A cancelled run stops here, before any entry is written.
        host.checkCurrentThreadStatus();
        addEntry(host);
        // All 100 of the step's units are reported at once, after the entry is in.
        progressByPercentage(100);
    }

    /**
     * The database's entry in the home's instance list (oratab): its SID, for a cluster database
     * its unique name (the instances are the cluster stack's); a generated script adds it when it runs.
     */
    static void addEntry(Host host) throws StepExecutionException
    {
        CommonAttributes comnAtr = host.getCommonAttributes();
        // -noOratabEntry: the instance is left out of the home's instance list
        if (host.getNewSetupBean() instanceof DBConfigToolSettings
            && ((DBConfigToolSettings) host.getNewSetupBean()).getDbConfigSettings().getConfigPreferenceSettings().isNoOratabEntry())
            return;
        // A cluster database's entry is keyed by its unique name, a single instance's by its SID.
        // cancel removes by the same choice, so the two must agree.
        String sid = host.isOPS() ? comnAtr.getDBUniqueName() : comnAtr.getSID();
        InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome());
        try
        {
            Trace.out("DBEntryStep: instance entry " + sid);
            // While scripts are generated, the entry only goes into the step's script as a host
            // command. Nothing on this host changes until the script runs.
            if (host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)
                host.writeScript("host " + entries.getEntryToScript(sid, true, false));
            else
            {
                // The entry and the registry both get the same name.
                entries.addEntry(sid, false, false);
                entries.addSidToRegistry(sid);
            }
        }
        catch (InstanceAccessException e)
        {
            Trace.out(e);
            // Only the message is passed on; the cause goes to the trace.
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    public void cancel(StepContext context) throws StepExecutionException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        try
        {
            // Uses the same name as addEntry. A failed removal is only traced, so cancel never
            // throws for it.
            InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome())
                .removeEntry(host.isOPS() ? comnAtr.getDBUniqueName() : comnAtr.getSID());
        }
        catch (InstanceAccessException e)
        {
            Trace.out(e);
        }
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
