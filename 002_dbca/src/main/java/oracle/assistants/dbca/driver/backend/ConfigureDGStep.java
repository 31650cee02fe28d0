/*
 * Declares the backend step that configures Data Guard, identified by DBCAStepID.CONFIGURE_DG with
 * a progress weight of 100.
 */
package oracle.assistants.dbca.driver.backend;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

public class ConfigureDGStep extends Step {

    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "ConfigureDGStep.log";

    private StepContext m_context;

    /**
     * Takes the display name from the string resource under CONFIGURE_DG, with built-in text used
     * when the key is missing.
     */
    public ConfigureDGStep() {
        super(DBCAStepID.CONFIGURE_DG,
                Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).
                        getString("CONFIGURE_DG", "Configure Data Gaurd"), PROGRESS_UNIT);
    }

    /**
     * Passes the caller's step ID, name ID, operation ID and progress units straight to Step.
     */
    public ConfigureDGStep(StepID stepID, String nameID, String opID, int progressUnits) {
        super(stepID, nameID, opID, progressUnits);
    }

    protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {

    }

    /**
     * @return get the log filename
     */
    public String getStepLogFileName() {
        return null;
    }
}
