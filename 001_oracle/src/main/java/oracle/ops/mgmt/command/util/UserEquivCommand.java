package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;

/**
 * Checks that the remote shell reaches a node from this node without a password.
 */
public class UserEquivCommand extends Command
{
    public UserEquivCommand(String node)
    {
        super(node);
    }

    public boolean execute()
    {
        // Runs true on the node; a false status means the remote shell did not get through.
        return setResult(getNativeSystem().isNodeAccessible(m_node));
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
