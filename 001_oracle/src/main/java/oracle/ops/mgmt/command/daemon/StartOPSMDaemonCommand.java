package oracle.ops.mgmt.command.daemon;

import java.io.File;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Starts the cluster management daemon of the home on a node (gsdctl start).
 */
public class StartOPSMDaemonCommand extends Command
{
    private String m_trace;

    /**
     * @param trace "on" to start the daemon with tracing
     */
    public StartOPSMDaemonCommand(String node, String trace)
    {
        super(node);
        m_trace = trace;
    }

    public boolean execute()
    {
        NativeSystem ns = getNativeSystem();
        String home = NativeSystem.getHome();
        // Fails without running anything when no home is known.
        if (home == null)
            return fail("ORACLE_HOME is not set");
        String gsdctl = home + File.separator + "bin" + File.separator + ns.getExeName("gsdctl");
        // Only "on", in any case, gives SRVM_TRACE=true. Null or any other value gives
        // SRVM_TRACE=false.
        String[] env = { "SRVM_TRACE=" + "on".equalsIgnoreCase(m_trace) };
        return setResult(ns.runCommand(m_node, new String[] { gsdctl, "start" }, env, null));
    }
}
