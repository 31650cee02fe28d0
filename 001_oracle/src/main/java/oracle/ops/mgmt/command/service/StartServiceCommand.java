package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Starts a Windows service on a node.
 */
public class StartServiceCommand extends WindowsCommand
{
    /**
     * node is the machine whose service manager starts service.
     */
    public StartServiceCommand(String service, String node)
    {
        super(node);
    }
}
