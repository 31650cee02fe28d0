package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Stops a Windows service on a node.
 */
public class StopServiceCommand extends WindowsCommand
{
    /**
     * Stops without the force flag of the three-argument form.
     */
    public StopServiceCommand(String service, String node)
    {
        super(node);
    }

    /**
     * @param force whether the service is forced
     */
    public StopServiceCommand(String service, String node, boolean force)
    {
        super(node);
    }
}
