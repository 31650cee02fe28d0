package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Reads an environment variable of this process: the string result is its value, null when
 * it is not set.
 */
public class GetEnvironmentCommand extends Command
{
    private String m_name;

    public GetEnvironmentCommand(String name)
    {
        super(NativeSystem.LOCAL_NODE);
        m_name = name;
    }

    public boolean execute()
    {
        // An empty or null name fails here, before System.getenv, which throws on null.
        if (m_name == null || m_name.length() == 0)
            return fail("No environment variable name given");
        // An unset variable gives a null string result while the status is still true.
        commandResult.setStringResult(System.getenv(m_name));
        commandResult.setStatus(true);
        getStatusLogger().log("Environment variable " + m_name + " read");
        return true;
    }
}
