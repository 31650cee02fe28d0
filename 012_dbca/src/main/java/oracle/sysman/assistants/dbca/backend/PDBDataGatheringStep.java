/*
 * On one SYSDBA session, the step queries v$datafile and v$tempfile with query text built by
 * DatafileReader. DatafileReader turns the rows, given the bean's pluggable database name, into
 * the bean's datafile and tempfile lists. Both lists are emptied and then refilled, so running the
 * step again replaces their contents instead of adding to them. Progress is 60 for the data files
 * and 40 for the temp files.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Step that reads the pluggable database an operation works on: its data files (number,
 * tablespace, size, block size, name) and temp files go into its pluggable database bean.
 */
public final class PDBDataGatheringStep extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "PDBDataGathering.log";

    public PDBDataGatheringStep()
    {
        super(DBCAStepID.PDB_DATA_GATHERING, DBCAStepID.getString("PDB_DATA_GATHERING"), PROGRESS_UNIT);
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
        // With no bean there is nothing to gather, so the step returns without reporting progress.
        if (pdb == null)
            return;
        try
        {
            host.checkCurrentThreadStatus();
            StepSQLInterface engine = host.getStepSQLInterface();
            StepErrorHandler errHandler = host.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            // Emptied before the refill so that files from an earlier run do not stay next to the
            // new ones.
            pdb.getDatafiles().clear();
            // DatafileReader.datafiles receives the v$datafile rows and the pluggable database
            // name, and its result fills the list.
            pdb.getDatafiles().addAll(DatafileReader.datafiles(engine.executeQuery(DatafileReader.query("v$datafile")), pdb.m_pdbDBName));
            progressByPercentage(60);
            // m_tempfiles is cleared with removeAllElements, a Vector method, and then refilled in
            // the same way from v$tempfile.
            pdb.m_tempfiles.removeAllElements();
            pdb.m_tempfiles.addAll(DatafileReader.tempfiles(engine.executeQuery(DatafileReader.query("v$tempfile")), pdb.m_pdbDBName));
            Trace.out("PDBDataGatheringStep: " + pdb.m_pdbDBName + " has " + pdb.getDatafiles().size() + " data files");
            progressByPercentage(40);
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
