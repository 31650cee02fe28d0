package oracle.ops.mgmt.command.transfer;

import oracle.ops.mgmt.command.Command;

/**
 * Transfers the entries of a local directory listed in a file to the same directory on a
 * node, with what listed directories hold.
 * The status tells that the transfer ran; a failure on the node is in the OS string.
 */
public class TransferListedDirsCommand extends Command
{
    private String m_dir;
    private String m_listFile;
    private String m_excludeList;

    /**
     * @param listFile file listing the entries to transfer (relative to dir)
     * @param excludeList file listing the entries not to transfer, may be null
     */
    public TransferListedDirsCommand(String node, String dir, String listFile, String excludeList)
    {
        super(node);
        m_dir = dir;
        m_listFile = listFile;
        m_excludeList = excludeList;
    }

    public boolean execute()
    {
        // Recursion stays on, so a listed directory takes its contents along, minus entries
        // matching the exclude list.
        return setNodeResult(getNativeSystem().transfer(m_node, m_dir, m_listFile, m_excludeList, false));
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
