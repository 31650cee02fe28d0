package oracle.cluster.impl.priv;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.install.ConfigurationSetup;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * A command line run on one node through the remote shell, as the current user or with
 * privileges: as root (su with the root password), through sudo (-S, the password on standard
 * input) or through pbrun, optionally as another user.
 */
public class ChannelCommand extends Command
{
    private String m_command;
    private String m_script;
    private String[] m_input;

    /**
     * @param command  the command line; args are added quoted, env as "NAME=value" entries
     * @param mode     ROOT or SUDO, null for the current user (pbrun: see pbrun())
     * @param location the sudo (or pbrun) command
     * @param password the root, sudo or pbrun password
     * @param asUser   the user to run as, null for root (privileged) or the current user
     * @param stdin    further lines of standard input
     */
    public ChannelCommand(String node, String command, String[] env, String[] args,
                          ConfigurationSetup.ConfigMethod mode, String location, String password,
                          String asUser, String[] stdin)
    {
        this(node, command, env, args, mode, false, location, password, asUser, stdin);
    }

    private ChannelCommand(String node, String command, String[] env, String[] args,
                           ConfigurationSetup.ConfigMethod mode, boolean pbrun, String location,
                           String password, String asUser, String[] stdin)
    {
        super(node);
        // The line is "env NAME=value ... command args". env and args are left out when null or
        // empty, so the env prefix sets the variables for this command alone.
        StringBuilder cmd = new StringBuilder();
        if (env != null && env.length > 0)
            cmd.append("env ").append(NativeSystem.join(env)).append(' ');
        cmd.append(command);
        if (args != null && args.length > 0)
            cmd.append(' ').append(NativeSystem.join(args));
        m_command = cmd.toString();

        // A blank or all-space asUser counts as none, and the name is trimmed before use.
        boolean asOther = asUser != null && asUser.trim().length() > 0;
        List<String> input = new ArrayList<String>();
        if (mode == ConfigurationSetup.ConfigMethod.SUDO)
        {
            // -S makes sudo read the password from standard input, and -p '' gives it no prompt
            // text. The whole line runs under /bin/sh -c as one quoted argument, so the env prefix
            // and any shell syntax in it run with the privilege.
            m_script = NativeSystem.quote(location) + " -S -p '' " + (asOther ? "-u " + NativeSystem.quote(asUser.trim()) + " " : "")
                       + "/bin/sh -c " + NativeSystem.quote(m_command);
            // The password must be the first input line: su, sudo and pbrun read it before any of
            // the further stdin lines added below.
            input.add(password);
        }
        else if (mode == ConfigurationSetup.ConfigMethod.ROOT)
        {
            // With asUser, root runs su to that user. The line is therefore quoted twice: once for
            // the inner su and once for su root.
            String rootCmd = asOther ? "su " + NativeSystem.quote(asUser.trim()) + " -c " + NativeSystem.quote(m_command) : m_command;
            m_script = "su root -c " + NativeSystem.quote(rootCmd);
            input.add(password);
        }
        else if (pbrun)
        {
            m_script = NativeSystem.quote(location) + " /bin/sh -c " + NativeSystem.quote(m_command);
            input.add(password);
        }
        else
        {
            m_script = m_command;
        }
        if (stdin != null)
            for (String s : stdin)
                input.add(s);
        m_input = input.toArray(new String[input.size()]);
    }

    /**
     * A command line run through pbrun.
     */
    public static ChannelCommand pbrun(String node, String command, String pbrunLocation, String password)
    {
        // This is the only way to reach the pbrun branch. Mode is null here because the ROOT and
        // SUDO tests come first.
        return new ChannelCommand(node, command, null, null, null, true, pbrunLocation, password, null, null);
    }

    /**
     * The command line as given, without the privilege wrapper.
     */
    public String getCommandString()
    {
        return m_command;
    }

    public boolean execute()
    {
        return setResult(getNativeSystem().runShell(m_node, m_script, m_input));
    }
}
