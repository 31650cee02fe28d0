package oracle.assistants.dbca.driver;

import java.util.logging.Logger;

import oracle.assistants.common.base.driver.StandAloneCommandExecutor;
import oracle.assistants.dbca.action.DBCAStartAction;
import oracle.install.commons.base.interview.common.util.PrereqExecutor;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.util.Application;

/**
 * Runs -executePrereqs without the flow: the start action puts the settings into the context, then
 * the assistant's prerequisite executor runs the checks and judges them; a run whose checks fail
 * (and are not ignored) ends with the failure status.
 */
public class DBCAStandAloneCommandExecutor extends StandAloneCommandExecutor
{
    private static final Logger logger = Logger.getLogger(DBCAStandAloneCommandExecutor.class.getName());

    @Override
    protected DefaultAction getPreSetupAction()
    {
        return new DBCAStartAction();
    }

    @Override
    public void execute(FlowContext flowContext, FlowExecutionMode mode)
    {
        // The start action runs first, because the checks read the settings it puts into the
        // context.
        getPreSetupAction().execute(flowContext);
        PrereqExecutor executor = Application.getInstance().getPrereqExecutor();
        // Without a prerequisite executor there is nothing to check, so the run counts as passed.
        boolean passed = executor == null || executor.execute(flowContext);
        logger.info("Prerequisite checks " + (passed ? "passed" : "failed"));
        if (!passed)
        {
            // Only a failed run adds an exit status; a passed run leaves it unchanged.
            Application.addExitStatus(Application.CommonExitStatus.FAILURE);
        }
    }
}
