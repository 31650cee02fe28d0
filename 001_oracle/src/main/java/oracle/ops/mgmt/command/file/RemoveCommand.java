/*
 * Removes one file on the command's node and takes the native result as the command result; with
 * no undo, a rollback reports that it cannot be undone.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Removes a file on a node.
 */
public class RemoveCommand extends Command
{
    private String m_file;

    public RemoveCommand(String node, String file)
    {
        super(node);
        m_file = file;
    }

    public boolean execute()
    {
        return setResult(getNativeSystem().removeFile(m_node, m_file));
    }
}
