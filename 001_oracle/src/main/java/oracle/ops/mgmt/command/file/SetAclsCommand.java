package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Sets the Windows access control lists of a location on a node.
 */
public class SetAclsCommand extends WindowsCommand
{
    /**
     * No execute() of its own, so it always fails as not supported.
     */
    public SetAclsCommand(String node, String location, boolean recursive)
    {
        super(node);
    }
}
