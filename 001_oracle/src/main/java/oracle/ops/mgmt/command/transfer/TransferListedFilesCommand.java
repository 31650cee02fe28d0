package oracle.ops.mgmt.command.transfer;

import oracle.ops.mgmt.command.Command;

/**
 * Transfers the files of a local directory listed in a file to the same directory on a node.
 * The status tells that the transfer ran; a failure on the node is in the OS string.
 */
public class TransferListedFilesCommand extends Command
{
    private String m_dir;
    private String m_listFile;

    /**
     * @param listFile file listing the files to transfer (relative to dir)
     */
    public TransferListedFilesCommand(String node, String dir, String listFile)
    {
        super(node);
        m_dir = dir;
        m_listFile = listFile;
    }

    public boolean execute()
    {
        // noRecursion is true, so a listed directory travels as the bare entry without its
        // contents; there is no exclude list.
        return setNodeResult(getNativeSystem().transfer(m_node, m_dir, m_listFile, null, true));
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
