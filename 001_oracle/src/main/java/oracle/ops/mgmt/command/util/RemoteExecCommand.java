package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Runs a function of the Windows remote execution service on a node.
 */
public class RemoteExecCommand extends WindowsCommand
{
    public RemoteExecCommand(String function, String[] params, String[] input, String node,
                             String regEx, String path, String destLoc, CommandResult result,
                             boolean wait)
    {
        super(node);
    }
}
