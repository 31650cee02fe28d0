package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Removes a directory on a node.
 */
public class DirRemoveCommand extends Command
{
    private String m_dir;
    private boolean m_recursive;
    private boolean m_force;

    /**
     * @param recursive whether the files and directories in it are removed too (else it
     *        must be empty)
     * @param force whether it is removed with all it holds, and a missing directory is no
     *        error
     */
    public DirRemoveCommand(String node, String dir, boolean recursive, boolean force)
    {
        super(node);
        m_dir = dir;
        m_recursive = recursive;
        m_force = force;
    }

    public boolean execute()
    {
        String[] cmd;
        // force wins over recursive. Without either, rmdir removes only an empty directory.
        if (m_force)
            cmd = new String[] { "rm", "-rf", m_dir };
        else if (m_recursive)
            cmd = new String[] { "rm", "-r", m_dir };
        else
            cmd = new String[] { "rmdir", m_dir };
        return setResult(getNativeSystem().runCommand(m_node, cmd, null, null));
    }
}
