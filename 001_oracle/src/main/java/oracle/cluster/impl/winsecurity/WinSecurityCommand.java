/*
 * Runs one Windows security query for a single node as a Command. For the domain controller check,
 * a local run reads the local computer. A remote run sends DOMAIN_ROLE_CMD to the node, and the
 * same parser fills the result in both cases. The tool locations only reach the trace.
 */
package oracle.cluster.impl.winsecurity;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.trace.Trace;

/**
 * A Windows security query run on one node, locally or through the remote shell.
 */
public class WinSecurityCommand extends Command
{
    public enum CommandType
    {
        isDomainController
    }

    private CommandType m_type;
    private String[] m_args;
    private boolean m_isLocal;

    public WinSecurityCommand(CommandType type, String node, String[] args, String srcLoc, String destLoc)
    {
        // Without the flag, the command treats the node as remote.
        this(type, node, args, srcLoc, destLoc, false);
    }

    public WinSecurityCommand(CommandType type, String node, String[] args, String srcLoc, String destLoc,
                              boolean isLocal)
    {
        super(node);
        m_type = type;
        m_args = args;
        m_isLocal = isLocal;
        Trace.out("Windows security command " + type + " for node " + node + " (tools " + srcLoc + " -> " + destLoc + ")");
    }

    public boolean execute()
    {
        NativeResult result = new NativeResult();
        switch (m_type)
        {
        case isDomainController:
            // Both branches use setDomainController, so local and remote answers share one parsing
            // rule.
            if (m_isLocal)
                WinSecurityNative.checkDomainController(result);
            else
                WinSecurityNative.setDomainController(
                    getNativeSystem().runCommand(m_node, WinSecurityNative.DOMAIN_ROLE_CMD, null, null), result);
            break;
        }
        // A local run labels its result with LOCAL_NODE rather than the node name it was built
        // with.
        result.setNodeName(m_isLocal ? NativeSystem.LOCAL_NODE : m_node);
        return setResult(result);
    }
}
