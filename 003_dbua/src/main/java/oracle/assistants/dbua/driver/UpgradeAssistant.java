package oracle.assistants.dbua.driver;

import oracle.assistants.common.base.driver.AssistantApplication;
import oracle.assistants.common.base.driver.StandAloneCommandExecutor;
import oracle.assistants.dbua.prereq.StandalonePrereqExecutor;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Application driving the database upgrade assistant (bin/dbua): it registers the upgrade driver
 * and the command line, then runs the flow of the upgrade (with -executePreReqs, the pre-upgrade
 * checks alone).
 */
public class UpgradeAssistant extends AssistantApplication
{
    public static final String FLOW_CONFIG = "/oracle/assistants/dbua/resource/dbua-flow-config.xml";
    public static final String APPLICATION_CONFIG = "/oracle/assistants/dbua/resource/application-config.xml";
    public static final String COMMAND_LINE_CONFIG = "/oracle/assistants/dbua/resource/dbua_commandline_arguments.xml";

    public UpgradeAssistant()
    {
        // Registration happens at construction, so the driver and argument definitions exist
        // before startup parses args.
        init();
    }

    /**
     * Registers the driver and the command line arguments (the mandatory ones are checked).
     */
    protected void init()
    {
        SetupDriver.registerDriver(UpgradeDriver.class.getName());
        CommandLineArgumentHandler.registerSupportedCommandtArgsXML(COMMAND_LINE_CONFIG);
        // Set before startup so that mandatory arguments are enforced while the command line is
        // parsed.
        System.setProperty(CommandLineArgumentHandler.VALIDATE_MANDATORY_PROPERTY, "true");
    }

    @Override
    protected StandAloneCommandExecutor getStandAloneCommandExecutor()
    {
        // This executor runs the pre-upgrade checks on their own, without the upgrade flow.
        return new StandalonePrereqExecutor();
    }

    public void startup(String... args)
    {
        super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
    }

    public static void main(final String[] args)
    {
        // Any exception from creating or starting the application goes to ExceptionManager instead
        // of leaving main.
        try
        {
            UpgradeAssistant assistant = (UpgradeAssistant) Application.getInstance(UpgradeAssistant.class);
            assistant.startup(args);
        }
        catch (Exception e)
        {
            ExceptionManager.handle(e);
        }
    }
}
