package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Tells the processes of a Windows node that the environment changed.
 */
public class UpdateEnvCommand extends WindowsCommand
{
    public UpdateEnvCommand(String node, String value)
    {
        super(node);
    }
}
