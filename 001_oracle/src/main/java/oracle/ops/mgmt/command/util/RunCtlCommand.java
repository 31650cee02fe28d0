package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Runs a program (typically a control tool of a home) with arguments and environment on a
 * node; the result strings are its output lines, the error string its error output.
 */
public class RunCtlCommand extends Command
{
    private String m_cmd;
    private String[] m_args;
    private String[] m_env;
    private String[] m_input;

    /**
     * @param env "NAME=value" entries added to the environment, may be null
     */
    public RunCtlCommand(String cmd, String[] args, String[] env, String node)
    {
        // No standard input; the cast picks the five-argument constructor.
        this(cmd, args, env, (String[])null, node);
    }

    /**
     * @param input lines given to the program as standard input, may be null
     */
    public RunCtlCommand(String cmd, String[] args, String[] env, String[] input, String node)
    {
        super(node);
        m_cmd = cmd;
        // Null args becomes an empty array, so execute can size the argument vector without a
        // check.
        m_args = (args == null) ? new String[0] : args;
        m_env = env;
        m_input = input;
    }

    /**
     * Runs the program on the local node for the database engine (instance) engineName, set as
     * ORACLE_SID; the user name and password are given as the first two input lines.
     */
    public RunCtlCommand(String cmd, String[] args, String[] env, String engineName,
                         String username, String password)
    {
        // ORACLE_SID goes last. Locally, mergeEnv lets later entries win, so it overrides any
        // ORACLE_SID in env. The user name and password are passed as input lines, not as
        // arguments.
        this(cmd, args, addEnv(env, "ORACLE_SID=" + engineName), new String[] { username, password },
             NativeSystem.LOCAL_NODE);
    }

    private static String[] addEnv(String[] env, String entry)
    {
        // One slot more than env; for example, 2 entries give an array of 3 with the new entry
        // last.
        String[] all = new String[(env == null ? 0 : env.length) + 1];
        if (env != null)
            System.arraycopy(env, 0, all, 0, env.length);
        all[all.length - 1] = entry;
        return all;
    }

    public boolean execute()
    {
        // Program first, then its arguments: {cmd, a1, a2} for two args.
        String[] cmd = new String[m_args.length + 1];
        cmd[0] = m_cmd;
        System.arraycopy(m_args, 0, cmd, 1, m_args.length);
        return setResult(getNativeSystem().runCommand(m_node, cmd, m_env, m_input));
    }
}
