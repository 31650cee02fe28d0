package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Lists the entries of a directory on a node, one a result line.
 */
public class ListDirCommand extends Command
{
    private String m_dir;

    public ListDirCommand(String node, String dir)
    {
        super(node);
        m_dir = dir;
    }

    public boolean execute()
    {
        // The entries come back in the result as the native listing gives them.
        return setResult(getNativeSystem().listDirectory(m_node, m_dir));
    }
}
