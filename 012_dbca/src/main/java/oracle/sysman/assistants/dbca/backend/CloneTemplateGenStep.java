package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;

import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * <p>
 * Step that generates the clone template.
 * 
 * 
 */
final public class CloneTemplateGenStep extends Step
{
    /*
     * Progress unit for this step.
     */
    protected static final int PROGRESS_UNIT = 50;

    // the file used by this step for logging
    private static final String LOG_FILE_NAME = "CloneDataGathering.log";

    /**
     * Constructor that creates the instance of CloneTemplateGenStep instance.
     */
    public CloneTemplateGenStep()
    {
        // The label comes from CLONE_TEMPLATE_FILE_GEN, while the step id is CLONE_TEMPLATE_GEN.
        super(DBCAStepID.CLONE_TEMPLATE_GEN, DBCAStepID.getString("CLONE_TEMPLATE_FILE_GEN"), PROGRESS_UNIT);
    }

    /**
     *Done
     */
    public boolean done()
    {
        // DBCA does not need this step to stop execution before completion.
        return false;
    }

    /**
     * Generate the clone template.
     * 
     * @param context The host context that determines the host.
     */
    protected void executeImpl(final StepContext context) throws StepExecutionException, InterruptedException
    {

        try
        {
            final Host host = (Host) context;
            // Checks the thread status before any template work is done.
            host.checkCurrentThreadStatus();

            InitParamAttributes initParam = host.getInitParamAttributes();

            // Parameters are updated for template generation before the template is written,
            // because the template is built from them.
            initParam.updateForTemplateGen(host);

            // Now that we have all the attributes set. Its time to create the template
            host.getTemplateManager().createCloneTemplate(host.getTemplateFileName(), host);

        }
        catch (IOException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * *Undo
     */
    public void undo() throws StepExecutionException
    {
        System.out.println("CloneTemplateGenStep.undo()...");
    }

    /**
     * cancel
     */
    public void cancel(StepContext hostContext) throws StepExecutionException
    {
        // Get a control to the host context, which is the same context.
        Host host = (Host) hostContext;
        // Now check if the file had been created.
        File templateFile = new File(host.getFullTemplateFileName());
        // Only a regular file is removed; a directory with the same name is left in place.
        if (!templateFile.isDirectory() && templateFile.exists())
            // delete this..
            templateFile.delete();

    }

    /**
     * getStepLogFileName
     */

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
