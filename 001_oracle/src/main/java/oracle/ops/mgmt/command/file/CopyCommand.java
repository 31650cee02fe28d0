package oracle.ops.mgmt.command.file;

import java.io.File;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Copies a file from one node to another (either may be "localnode"). The command's node is
 * the destination node.
 */
public class CopyCommand extends Command
{
    private String m_srcNode;
    private String m_srcFile;
    private String m_destFile;
    private boolean m_overwrite;

    /**
     * @param overwrite whether an existing destination file is replaced
     */
    public CopyCommand(String srcNode, String srcFile, String destNode, String destFile,
                       boolean overwrite)
    {
        // The destination node is the command's node, so results and logs name it.
        super(destNode);
        m_srcNode = srcNode;
        m_srcFile = srcFile;
        m_destFile = destFile;
        m_overwrite = overwrite;
    }

    public boolean execute()
    {
        NativeResult nr = getNativeSystem().copyFile(m_srcNode, m_srcFile, m_node, m_destFile,
                                                     m_overwrite);
        return setResult(nr);
    }

    /**
     * Removes the copy made (nothing if the destination was left as it was).
     */
    protected boolean undo()
    {
        // A false boolean result means the copy left the destination as it was, so undoing it is a
        // no-op.
        if (!commandResult.getBooleanResult())
            return true;
        NativeSystem ns = getNativeSystem();
        String q = NativeSystem.quote(m_destFile);
        // When the destination is a directory, the copy landed inside it under the source's file
        // name. Example: /a/x.txt to /tmp removes /tmp/x.txt.
        String inDir = NativeSystem.quote(m_destFile + "/" + new File(m_srcFile).getName());
        return ns.runShell(m_node, "if [ -d " + q + " ]; then rm -rf " + inDir + "; else rm -f " +
                           q + "; fi", null).getStatus();
    }
}
