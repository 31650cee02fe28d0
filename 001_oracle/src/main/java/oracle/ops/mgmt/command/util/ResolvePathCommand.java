package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Resolves a path on a Windows node.
 */
public class ResolvePathCommand extends WindowsCommand
{
    public ResolvePathCommand(String node, String path, String workDir, String destLoc)
    {
        super(node);
    }
}
