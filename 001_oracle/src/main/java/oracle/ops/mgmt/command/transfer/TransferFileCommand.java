package oracle.ops.mgmt.command.transfer;

import java.io.File;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Transfers a local file below a directory to the same path on a node, making the
 * directories it needs there.
 * The status tells that the transfer ran; a failure on the node is in the OS string.
 */
public class TransferFileCommand extends Command
{
    private String m_dirPrefix;
    private String m_file;

    public TransferFileCommand(String node, String dirPrefix, String file)
    {
        super(node);
        m_dirPrefix = dirPrefix;
        m_file = file;
    }

    public boolean execute()
    {
        NativeSystem ns = getNativeSystem();
        // Makes the parent directories on the node first, since the copy below does not create
        // them.
        NativeResult nr = ns.runCommand(m_node, new String[] { "mkdir", "-p", new File(m_file).getParent() },
                                        null, null);
        // A failed mkdir skips the copy, and its result is the one reported.
        if (nr.getStatus())
            nr = ns.copyFile(NativeSystem.LOCAL_NODE, m_file, m_node, m_file, true);
        return setNodeResult(nr);
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
