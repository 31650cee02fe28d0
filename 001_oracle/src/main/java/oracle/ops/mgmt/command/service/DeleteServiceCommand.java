package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Deletes a Windows service on a node.
 */
public class DeleteServiceCommand extends WindowsCommand
{
    /**
     * Deletes without the force flag of the three-argument form.
     */
    public DeleteServiceCommand(String service, String node)
    {
        super(node);
    }

    /**
     * @param force whether the service is forced
     */
    public DeleteServiceCommand(String service, String node, boolean force)
    {
        super(node);
    }
}
