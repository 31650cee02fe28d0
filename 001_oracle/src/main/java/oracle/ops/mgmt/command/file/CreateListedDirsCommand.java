package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Creates on a node the directories listed, one a line, in a local file. The status tells
 * that the command ran; a failure on the node is in the OS string.
 */
public class CreateListedDirsCommand extends Command
{
    private String m_listFile;

    public CreateListedDirsCommand(String node, String listFile)
    {
        super(node);
        m_listFile = listFile;
    }

    public boolean execute()
    {
        String[] dirs;
        try
        {
            dirs = NativeSystem.readList(m_listFile);
        }
        catch (ClusterException e)
        {
            return fail(e.getMessage());
        }
        String[] cmd = new String[dirs.length + 2];
        cmd[0] = "mkdir";
        cmd[1] = "-p";
        System.arraycopy(dirs, 0, cmd, 2, dirs.length);
        return setNodeResult(getNativeSystem().runCommand(m_node, cmd, null, null));
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
