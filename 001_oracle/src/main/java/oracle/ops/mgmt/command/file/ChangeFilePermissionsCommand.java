package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Changes the permissions of files on a node.
 */
public class ChangeFilePermissionsCommand extends Command
{
    private String m_files;
    private String m_mode;

    /**
     * @param files the paths, separated by blanks
     * @param mode the permissions, as chmod takes them (e.g. 755)
     */
    public ChangeFilePermissionsCommand(String node, String files, String mode)
    {
        super(node);
        m_files = files;
        m_mode = mode;
    }

    public boolean execute()
    {
        // Paths are split on runs of whitespace, so a path holding a blank cannot be passed.
        // Example: " a  b " gives {"a","b"}.
        String[] files = m_files.trim().split("\\s+");
        String[] cmd = new String[files.length + 2];
        cmd[0] = "chmod";
        cmd[1] = m_mode;
        // The result is chmod, the mode, then each path as its own argument.
        System.arraycopy(files, 0, cmd, 2, files.length);
        return setResult(getNativeSystem().runCommand(m_node, cmd, null, null));
    }
}
