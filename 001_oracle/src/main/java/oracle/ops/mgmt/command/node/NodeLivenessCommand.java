package oracle.ops.mgmt.command.node;

import oracle.ops.mgmt.cluster.NodeLivenessListener;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Checks whether a node answers within a time: the status tells that the check ran, the
 * boolean result whether the node is alive. The listener, if any, hears the answer.
 */
public class NodeLivenessCommand extends Command
{
    private int m_time;
    private NodeLivenessListener m_listener;

    /**
     * @param time seconds to wait for the node (0: no limit)
     */
    public NodeLivenessCommand(String node, int time, NodeLivenessListener listener)
    {
        super(node);
        m_time = time;
        m_listener = listener;
    }

    public boolean execute()
    {
        NativeResult nr = new NativeResult();
        // isNodeAlive fills nr, whose boolean result says whether the node answered.
        getNativeSystem().isNodeAlive(m_node, m_time, nr);
        boolean status = setResult(nr);
        if (m_listener != null)
            m_listener.nodeStatus(m_node, status && nr.getBooleanResult());
        return status;
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
