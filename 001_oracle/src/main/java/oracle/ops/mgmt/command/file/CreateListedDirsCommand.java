package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.Command;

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
        // The default tool is mkdir -p, so directories that already exist are no error.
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
        try
        {
            return setNodeResult(getNativeSystem().runListed(m_node, m_tool, m_listFile));
        }
        catch (ClusterException e)
        {
            // A ClusterException becomes a failed command with its message, not a thrown error.
            return fail(e.getMessage());
        }
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
