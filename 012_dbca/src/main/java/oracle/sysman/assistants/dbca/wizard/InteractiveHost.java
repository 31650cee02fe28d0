package oracle.sysman.assistants.dbca.wizard;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.wizard.ProgressorDriver;

/**
 * The host of the assistant's wizard: the steps report to the wizard's progress page
 * (ProgressorDriver) and its messages go to the user.
 */
public class InteractiveHost extends Host
{
  /**
   * One host for the whole program, made and handed out only through the synchronized getInstance.
   */
  private static InteractiveHost s_instance;

  private InteractiveHost(String oraHome, CommandLineArguments cmdArgs, boolean initializeLogging)
  {
    super(oraHome, cmdArgs, initializeLogging);
  }

  /** The wizard's host (made on the first call; later calls give it the new command line). */
  public static synchronized InteractiveHost getInstance(String oraHome, CommandLineArguments cmdArgs,
                                                         boolean initializeLogging)
  {
    // oraHome and initializeLogging count only on the first call; later calls only replace the
    // command line.
    if (s_instance == null)
    {
      s_instance = new InteractiveHost(oraHome, cmdArgs, initializeLogging);
      // initialize runs once, on the first call.
      s_instance.initialize();
    }
    else
      s_instance.setCommandLineArguments(cmdArgs);
    return s_instance;
  }

  public void initialize()
  {
    // A plain MessageHandler: the wizard shows its messages to the user.
    setMessageHandler(new MessageHandler());
    Trace.out("InteractiveHost: logs in " + getLoggingFolder());
  }

  /** Runs the steps with the wizard's progress page. */
  protected void performOperation()
  {
    // A failed validation sets exit status 1 and runs no step.
    if (!validate())
      setExitStatus(1);
    else
      executeSteps(ProgressorDriver.getInstance().getProgressor());
  }
}
