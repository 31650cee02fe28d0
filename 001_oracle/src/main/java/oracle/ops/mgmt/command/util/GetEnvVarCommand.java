package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Reads an environment variable of a Windows node.
 */
public class GetEnvVarCommand extends WindowsCommand
{
    public GetEnvVarCommand(String node, String var, String workDir, String destLoc, boolean systemWide)
    {
        super(node);
    }
}
