package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Reads the Windows domain of a node.
 */
public class GetWinDomainCommand extends WindowsCommand
{
    public GetWinDomainCommand(String node, String workDir, String destLoc)
    {
        super(node);
    }
}
