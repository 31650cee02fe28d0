package oracle.assistants.common.base.driver;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;

/**
 * Stand-in for the assistant library's StandAloneCommandExecutor: what an assistant does for a
 * command that runs on its own instead of the flow (-executePrereqs): an action prepares the
 * beans first, then the executor does the work.
 */
public abstract class StandAloneCommandExecutor
{
   /** The action run before the work, on the flow's context. */
   protected abstract DefaultAction getPreSetupAction();

   public abstract void execute(FlowContext flowContext, FlowExecutionMode mode);
}
