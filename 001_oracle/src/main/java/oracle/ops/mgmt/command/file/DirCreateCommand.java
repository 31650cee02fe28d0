package oracle.ops.mgmt.command.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.trace.Trace;

/**
 * Creates a directory, and the missing directories above it, on a node.
 */
public class DirCreateCommand extends Command
{
    private String m_dir;
    private boolean m_failIfExists;
    private String m_permissions;

    /**
     * @param failIfExists whether the command fails when the directory exists already
     */
    public DirCreateCommand(String node, String dir, boolean failIfExists)
    {
        this(node, dir, failIfExists, (String)null);
    }

    /**
     * @param withMode whether the directory gets the permissions the same directory has on
     *        the local node
     */
    public DirCreateCommand(String node, String dir, boolean failIfExists, boolean withMode)
    {
        this(node, dir, failIfExists, withMode ? localPermissions(dir) : null);
    }

    /**
     * @param permissions the permissions of the new directory (octal, e.g. 755), null for
     *        the default
     */
    public DirCreateCommand(String node, String dir, boolean failIfExists, String permissions)
    {
        super(node);
        m_dir = dir;
        m_failIfExists = failIfExists;
        m_permissions = permissions;
    }

    private static String localPermissions(String dir)
    {
        try
        {
            int mode = 0;
            // Each permission sets one bit of the octal mode, from OWNER_READ (0400) down to
            // OTHERS_EXECUTE (0001). Example: rwxr-xr-x gives "755".
            for (PosixFilePermission p : Files.getPosixFilePermissions(new File(dir).toPath()))
                mode |= 1 << (8 - p.ordinal());
            return Integer.toOctalString(mode);
        }
        catch (IOException | UnsupportedOperationException e)
        {
            Trace.out("No local permissions for " + dir + ": " + e.getMessage());
            return null;
        }
    }

    public boolean execute()
    {
        String q = NativeSystem.quote(m_dir);
        // mkdir -p succeeds on an existing directory, and -m sets the mode only of the last
        // directory it creates.
        String script = "mkdir -p " + (m_permissions != null ? "-m " + m_permissions + " " : "") + q;
        // The existence check runs before mkdir and exits 1 with a message on stderr.
        if (m_failIfExists)
            script = "if [ -e " + q + " ]; then echo " + NativeSystem.quote(m_dir + " exists") +
                     " >&2; exit 1; fi; " + script;
        return setResult(getNativeSystem().runShell(m_node, script, null));
    }
}
