package oracle.ops.mgmt.command.file;

import java.util.Arrays;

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
    private String[] m_tool;

    public CreateListedDirsCommand(String node, String listFile)
    {
        this(node, listFile, "mkdir", "-p");
    }

    /**
     * @param tool the command (with its options) run on the node with the listed directories
     */
    CreateListedDirsCommand(String node, String listFile, String... tool)
    {
        super(node);
        m_listFile = listFile;
        m_tool = tool;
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
        String[] cmd = Arrays.copyOf(m_tool, m_tool.length + dirs.length);
        System.arraycopy(dirs, 0, cmd, m_tool.length, dirs.length);
        return setNodeResult(getNativeSystem().runCommand(m_node, cmd, null, null));
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
