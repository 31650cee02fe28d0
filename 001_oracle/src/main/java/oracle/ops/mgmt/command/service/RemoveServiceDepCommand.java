package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Removes dependencies of a Windows service of a node.
 */
public class RemoveServiceDepCommand extends WindowsCommand
{
    /**
     * dependencies names the services to drop from the service's list.
     */
    public RemoveServiceDepCommand(String service, String[] dependencies, String node)
    {
        super(node);
    }
}
