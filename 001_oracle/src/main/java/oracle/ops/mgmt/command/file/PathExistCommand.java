package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Checks a path on a node: the status is true when the path passes the check.
 */
public class PathExistCommand extends Command
{
    private String m_path;
    private int m_how;

    /**
     * @param how the check: NativeSystem.PATH_DIR (1), PATH_FILE (2), PATH_WRITABLE (4), or
     *        0 for existence
     */
    public PathExistCommand(String node, String path, int how)
    {
        super(node);
        m_path = path;
        m_how = how;
    }

    public boolean execute()
    {
        NativeResult nr = new NativeResult();
        nr.setNodeName(m_node);
        try
        {
            // The status is the check's answer. A check that ran and failed gets text such as
            // "Path /u01 failed check 1 on node n1".
            nr.setStatus(getNativeSystem().pathExists(m_node, m_path, m_how));
            if (!nr.getStatus())
                nr.setOSString("Path " + m_path + " failed check " + m_how + " on node " + m_node);
        }
        catch (Exception e)
        {
            // If the check cannot run, the exception text and the remote-shell failure code tell
            // that apart from a failed check.
            nr.setOSString(e.getMessage());
            nr.setOSErrCode(NativeSystem.REMOTE_SHELL_FAILURE);
        }
        return setResult(nr);
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
