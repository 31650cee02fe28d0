/*
 * Finds the datafile backup of a clone template and records its files for the restore. Each backup
 * piece whose name starts with the bean's jar file name in the jar location goes into the Host's
 * clone file mapping, followed by the backup control file, each mapped to the jar name. Either one
 * being absent stops the step with StepExecutionException. Progress is reported as half for the
 * pieces and half for the control file.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.util.Hashtable;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;

/**
 * Step that finds the datafile backup of the clone template a database is made from: the backup
 * pieces named after the template's .dfb in its folder, and its backup control file; the restore
 * reads them from there. Each goes into the Host's clone file mapping; a template without them
 * cannot be restored.
 */
public final class CloneDBUnjarringStep extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "CloneDBUnjarring.log";

    public CloneDBUnjarringStep()
    {
        super(DBCAStepID.CLONE_DB_CREATION_UNJAR, DBCAStepID.getString("CLONE_DATA_UNJARRING"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        CloneDatabaseBean cloneBean = host.getDBStorageAtributes().getCloneDatabaseBean();
        try
        {
            host.checkCurrentThreadStatus();
            // A raw Hashtable from the Host: the key is a file path and the value is the jar name.
            Hashtable mapping = host.getClonejarFileMapping();
            String location = comnAtr.replaceVariables(cloneBean.getJarFileLocation());
            final String jarName = cloneBean.getJarFileName();
            // A missing location or name leaves pieces null, and listFiles also returns null when
            // the location is not a readable directory. The prefix match takes suffixed pieces
            // too; for example the name x.dfb matches both x.dfb and x.dfb.1.
            File[] pieces = location == null || jarName == null ? null
                : new File(location).listFiles((dir, name) -> name.startsWith(jarName));
            if (pieces == null || pieces.length == 0)
                throw new StepExecutionException("The datafile backup " + jarName + " of the template is not in " + location);
            for (File piece : pieces)
            {
                Trace.out("CloneDBUnjarringStep: backup piece " + piece);
                mapping.put(piece.getPath(), jarName);
            }
            progressByPercentage(50);
            File controlFile = new File(comnAtr.replaceVariables(cloneBean.getBackupControlfileName()));
            // The control file must be a regular file; a folder or a missing path stops the step.
            if (!controlFile.isFile())
                throw new StepExecutionException("The backup control file " + controlFile + " of the template is missing");
            mapping.put(controlFile.getPath(), jarName);
            progressByPercentage(50);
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
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
