/*
 * Moves a path on a node with a forced mv and, when rolled back, undoes the move by moving the
 * target back to the source.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Moves (renames) a file or directory on a node.
 */
public class MoveCommand extends Command
{
    private String m_source;
    private String m_target;

    public MoveCommand(String node, String source, String target)
    {
        super(node);
        m_source = source;
        m_target = target;
    }

    public boolean execute()
    {
        return setResult(getNativeSystem().runCommand(m_node, new String[] { "mv", "-f", m_source, m_target },
                                                      null, null));
    }

    protected boolean undo()
    {
        // Returns only the status of the reverse mv; it sets no result, so the command result
        // keeps the outcome of execute().
        return getNativeSystem().runCommand(m_node, new String[] { "mv", "-f", m_target, m_source },
                                            null, null).getStatus();
    }
}
