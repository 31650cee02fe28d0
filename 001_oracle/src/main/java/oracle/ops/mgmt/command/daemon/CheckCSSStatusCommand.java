package oracle.ops.mgmt.command.daemon;

import java.io.File;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Checks whether the cluster synchronization services (CSS) run on a node, with the crsctl
 * tool of the given CSS home. The status tells that the check ran; getCSSStatus() the answer.
 */
public class CheckCSSStatusCommand extends Command
{
    /** Message of crsctl when CSS is online. */
    private static final String CSS_ONLINE = "CRS-4529";

    private String m_cssHome;
    private boolean m_cssStatus = false;

    /**
     * @param version the release of the node's stack (the check is the same for all)
     */
    public CheckCSSStatusCommand(String node, String cssHome, Version version)
    {
        super(node);
        m_cssHome = cssHome;
    }

    public boolean execute()
    {
        NativeSystem ns = getNativeSystem();
        // Example: <cssHome>/bin/crsctl, with the executable name the native system gives.
        String crsctl = m_cssHome + File.separator + "bin" + File.separator + ns.getExeName("crsctl");
        NativeResult nr = ns.runCommand(m_node, new String[] { crsctl, "check", "css" }, null, null);
        String[] out = nr.getOutputString();
        m_cssStatus = false;
        // CSS counts as online if any output line holds the online message. No output means
        // offline.
        for (int i = 0; out != null && i < out.length; i++)
            m_cssStatus |= out[i].contains(CSS_ONLINE);
        // a check that ran and found CSS offline is an answer, not an error
        if (!nr.getStatus() && !NativeSystem.isNodeUnreachable(nr) && out != null && out.length > 0)
        {
            nr.setStatus(true);
            nr.setOSString(null);
        }
        return setResult(nr);
    }

    public boolean getCSSStatus()
    {
        return m_cssStatus;
    }

    protected boolean reportsOSText()
    {
        return true;
    }
}
