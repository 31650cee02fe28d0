package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Makes a Windows service of a node depend on other services.
 */
public class CreateServiceDepCommand extends WindowsCommand
{
    /**
     * dependencies names the services this service will depend on.
     */
    public CreateServiceDepCommand(String service, String[] dependencies, String node)
    {
        super(node);
    }
}
