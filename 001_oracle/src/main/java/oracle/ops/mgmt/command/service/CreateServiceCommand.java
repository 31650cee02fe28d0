/*
 * A WindowsCommand for one node; the shorter constructor takes service, binary and start type, and
 * the longer one adds account, password and dependencies.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Creates a Windows service on a node.
 */
public class CreateServiceCommand extends WindowsCommand
{
    public CreateServiceCommand(String service, String binary, int startType, String node)
    {
        super(node);
    }

    public CreateServiceCommand(String service, String binary, int startType, String account,
                                String password, String dependencies, String node)
    {
        super(node);
    }
}
