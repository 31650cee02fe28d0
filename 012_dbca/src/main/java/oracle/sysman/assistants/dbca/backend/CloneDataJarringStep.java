/*
 * Gathers the datafile backup of a clone template once it exists and registers each file in the
 * host's clone file mapping, keyed by full path and valued with the template's data file name. It
 * first resolves variables in the configured location and lists every file there whose name starts
 * with that data file name. It then resolves the backup control file path and adds it the same
 * way. Progress moves 50% after the pieces and 50% after the control file. A missing piece or
 * control file fails the step, and so does a variable that cannot be resolved.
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
 * Step that collects the datafile backup of a clone template after the backup: the backup
 * pieces (files named after the template's .dfb, one for each backup set) and the backup control
 * file, which go with the template; the Host's clone file mapping gets each of them.
 */
public final class CloneDataJarringStep extends Step
{
    /**
     * Weight of this step handed to the Step constructor; the progressByPercentage calls below are
     * shares of it.
     */
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "CloneDataJarring.log";

    public CloneDataJarringStep()
    {
        super(DBCAStepID.CLONE_DATA_JARRING, DBCAStepID.getString("CLONE_DATA_JARRING"), PROGRESS_UNIT);
    }

    /**
     * Always false, so this step is never treated as already done and runs on every pass.
     */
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
            Hashtable mapping = host.getClonejarFileMapping();
            // replaceVariables can throw VariableNotFoundException or VariableFormatException;
            // both are caught below and rethrown as StepExecutionException.
            String location = comnAtr.replaceVariables(cloneBean.getJarFileLocation());
            final String jarName = cloneBean.getJarFileName();
            // Prefix match: with a data file name "db.dfb", both "db.dfb" and "db.dfb2" are taken,
            // but "old_db.dfb" is not. listFiles returns null when the location is not a directory
            // or cannot be read.
            File[] pieces = new File(location).listFiles((dir, name) -> name.startsWith(jarName));
            if (pieces == null || pieces.length == 0)
                throw new StepExecutionException(missing(location, jarName));
            for (File piece : pieces)
            {
                Trace.out("CloneDataJarringStep: backup piece " + piece);
                // Every piece maps to the same value. Because the key is the path, a file that is
                // already in the Hashtable is overwritten rather than added twice.
                mapping.put(piece.getPath(), jarName);
            }
            progressByPercentage(50);
            File controlFile = new File(comnAtr.replaceVariables(cloneBean.getBackupControlfileName()));
            // isFile is false both for a missing path and for a directory, so either case stops
            // the step before the control file is mapped.
            if (!controlFile.isFile())
                throw new StepExecutionException(missing(controlFile.getParent(), controlFile.getName()));
            mapping.put(controlFile.getPath(), jarName);
            progressByPercentage(50);
        }
        catch (VariableNotFoundException e)
        {
            Trace.out(e);
            // Only the message goes into the step exception; the full exception with its stack
            // trace is kept only in the trace output above.
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableFormatException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /** The text of a backup file that is not there. */
    private static String missing(String folder, String name)
    {
        return "The backup file " + name + " is not in " + folder;
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
