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
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Step that reads the pluggable database an operation works on: its data files (number,
 * tablespace, size, block size, name) and temp files go into its pluggable database bean.
 */
public final class PDBDataGatheringStep extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "PDBDataGathering.log";

    private static final String SEP = "|";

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
            String name = pdb.m_pdbDBName.replace("'", "''").toUpperCase();
            pdb.getDatafiles().clear();
            for (String row : engine.executeQuery("select d.file# || '" + SEP + "' || d.con_id || '" + SEP + "' || t.name || '" + SEP
                                                  + "' || d.bytes || '" + SEP + "' || d.block_size || '" + SEP + "' || d.name"
                                                  + " from v$datafile d, v$tablespace t, v$containers c where d.ts# = t.ts#"
                                                  + " and d.con_id = t.con_id and d.con_id = c.con_id and c.name = '" + name
                                                  + "' order by d.file#"))
            {
                String[] c = row.trim().split("\\" + SEP, 6);
                if (c.length < 6)
                    continue;
                CloneDataFileAttributes f = new CloneDataFileAttributes();
                f.m_ID = c[0];
                f.m_conId = Integer.parseInt(c[1]);
                f.m_tblSpace = c[2];
                f.m_size = Long.parseLong(c[3]);
                f.m_blocksize = Integer.parseInt(c[4]);
                f.setName(c[5]);
                pdb.getDatafiles().add(f);
            }
            progressByPercentage(60);
            pdb.m_tempfiles.removeAllElements();
            for (String row : engine.executeQuery("select f.file# || '" + SEP + "' || f.con_id || '" + SEP + "' || t.name || '" + SEP
                                                  + "' || f.bytes || '" + SEP + "' || f.name from v$tempfile f, v$tablespace t,"
                                                  + " v$containers c where f.ts# = t.ts# and f.con_id = t.con_id"
                                                  + " and f.con_id = c.con_id and c.name = '" + name + "' order by f.file#"))
            {
                String[] c = row.trim().split("\\" + SEP, 5);
                if (c.length < 5)
                    continue;
                CloneTempfileAttributes f = new CloneTempfileAttributes();
                f.m_ID = c[0];
                f.m_conId = Integer.parseInt(c[1]);
                f.m_tblSpace = c[2];
                f.m_size = Long.parseLong(c[3]);
                f.setName(c[4]);
                pdb.m_tempfiles.addElement(f);
            }
            Trace.out("PDBDataGatheringStep: " + pdb.m_pdbDBName + " has " + pdb.getDatafiles().size() + " data files");
            progressByPercentage(40);
        }
        catch (SQLFatalErrorException e)
        {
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
