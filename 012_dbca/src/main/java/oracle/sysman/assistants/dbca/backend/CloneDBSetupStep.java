/*
 * Creates the folders a database made from a clone template needs before its files are restored,
 * and does nothing in script generation mode. It first creates adump, pfile and dpdump under the
 * admin folder, reporting 30 percent of progress. It then creates the parent folder of every file
 * InstanceStep.databaseFiles lists for the Host, reporting the other 70 percent. Each file name
 * has the new database's variables replaced before its folder is taken.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Step that readies a database made from a clone template before its files are restored: the
 * admin folders and the folders of every data, temp, redo log and control file the new database
 * gets (the template's names with the new database's variables).
 */
public final class CloneDBSetupStep extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "CloneDBSetup.log";

    private static final String[] ADMIN_FOLDERS = {"adump", "pfile", "dpdump"};

    public CloneDBSetupStep()
    {
        super(DBCAStepID.CLONE_DB_CREATION_SETUP, DBCAStepID.getString("CLONE_DB_CREATION_SETUP"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        // In script generation mode no folder is made and no progress is reported.
        if (host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)
            return;
        try
        {
            host.checkCurrentThreadStatus();
            for (String f : ADMIN_FOLDERS)
                InstanceStep.mkdirs(comnAtr.getAdminFolder() + File.separator + f);
            progressByPercentage(30);
            for (String file : InstanceStep.databaseFiles(host))
            {
                // Variables are replaced before the parent is taken, so the folder is the new
                // database's and not the template's.
                String folder = new File(comnAtr.replaceVariables(file)).getParent();
                Trace.out("CloneDBSetupStep: folder " + folder);
                InstanceStep.mkdirs(folder);
            }
            progressByPercentage(70);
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
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
