/*
 * A WindowsCommand for one node, built from the node name and a value string.
 */
package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Reboots a Windows node.
 */
public class RebootNodeCommand extends WindowsCommand
{
    public RebootNodeCommand(String node, String value)
    {
        super(node);
    }
}
