package oracle.ops.mgmt.command.transfer;

import oracle.ops.mgmt.command.Command;

/**
 * Transfers a local directory tree to the same directory on a node.
 * The status tells that the transfer ran; a failure on the node is in the OS string.
 */
public class TransferDirCommand extends Command
{
    private String m_dir;
    private String m_excludeList;

    /**
     * @param excludeList file listing the entries not to transfer (relative to dir), may be
     *        null
     */
    public TransferDirCommand(String node, String dir, String excludeList)
    {
        super(node);
        m_dir = dir;
        m_excludeList = excludeList;
    }

    public boolean execute()
    {
        // With a null list file, all of dir goes. Recursion is on, so subdirectories go too, less
        // the excluded entries.
        return setNodeResult(getNativeSystem().transfer(m_node, m_dir, null, m_excludeList, false));
    }

    protected boolean reportsOSText()
    {
        // The status only tells that the transfer ran, so the node's error text has to be reported
        // for failures to reach the caller.
        return true;
    }
}
