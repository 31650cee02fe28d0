package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Lists the dependencies of a Windows service of a node.
 */
public class QueryServiceDepCommand extends WindowsCommand
{
    /**
     * node is the machine whose service manager is asked.
     */
    public QueryServiceDepCommand(String service, String node)
    {
        super(node);
    }
}
