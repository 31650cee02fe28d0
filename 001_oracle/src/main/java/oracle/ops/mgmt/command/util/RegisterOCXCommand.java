package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Registers (or unregisters) an OCX library on a Windows node.
 */
public class RegisterOCXCommand extends WindowsCommand
{
    public RegisterOCXCommand(String node, String ocxFile, String workDir, boolean register, String srcLoc)
    {
        super(node);
    }
}
