package oracle.ops.mgmt.command.listener;

import java.io.File;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Starts a listener of a home on a node (lsnrctl start), as the given owner when that is not
 * the current user.
 */
public class StartListenerCommand extends Command
{
    private String m_listener;
    private String m_home;
    private String m_owner;

    public StartListenerCommand(String node, String listener, String home, String owner)
    {
        super(node);
        m_listener = listener;
        m_home = home;
        m_owner = owner;
    }

    public boolean execute()
    {
        NativeSystem ns = getNativeSystem();
        String lsnrctl = m_home + File.separator + "bin" + File.separator + ns.getExeName("lsnrctl");
        // env sets ORACLE_HOME for lsnrctl alone.
        String[] cmd = { "env", "ORACLE_HOME=" + m_home, lsnrctl, "start", m_listener };
        // su is used only when an owner is given and differs from the user running this JVM. su -c
        // takes one command line, hence the join.
        if (m_owner != null && m_owner.length() > 0 && !m_owner.equals(System.getProperty("user.name")))
            cmd = new String[] { "su", m_owner, "-c", NativeSystem.join(cmd) };
        return setResult(ns.runCommand(m_node, cmd, null, null));
    }
}
