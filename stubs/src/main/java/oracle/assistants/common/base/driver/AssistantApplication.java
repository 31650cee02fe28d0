package oracle.assistants.common.base.driver;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowConfigException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.util.Application;

/**
 * Stand-in for the assistant library's AssistantApplication: an assistant program. On top of the
 * installer framework's application, once the flow's beans are filled it runs the assistant
 * driver's start-up tasks, and with -executePrereqs it runs the assistant's stand-alone command
 * executor instead of the flow.
 */
public abstract class AssistantApplication extends Application
{
   /** The executor of the commands that run on their own, or null when the assistant has none. */
   protected abstract StandAloneCommandExecutor getStandAloneCommandExecutor();

   @Override
   protected FlowContext loadFlow() throws FlowConfigException
   {
      FlowContext context = super.loadFlow();
      SetupDriver driver = SetupDriver.getInstance();
      if (driver instanceof AssistantConfigDriver)
      {
         try
         {
            ((AssistantConfigDriver<?>) driver).executeStartupTasks();
         }
         catch (SetupDriverException e)
         {
            throw new IllegalStateException(e.getMessage(), e);
         }
      }
      return context;
   }

   @Override
   protected boolean executeFlow(FlowContext context) throws FlowConfigException
   {
      StandAloneCommandExecutor executor = CommandLineArgumentHandler.getInstance().isArgumentPassed("executePrereqs")
         ? getStandAloneCommandExecutor() : null;
      if (executor == null)
      {
         return super.executeFlow(context);
      }
      executor.execute(context, FlowExecutionMode.STANDALONE);
      return true;
   }
}
