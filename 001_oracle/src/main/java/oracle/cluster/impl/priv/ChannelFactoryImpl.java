/*
 * Runs one shell command line on a set of nodes at once and either returns the per-node results or
 * rejects them. Each entry point builds one ChannelCommand per node, which wraps the line for su,
 * sudo or pbrun and feeds the password as the first line of standard input. runCommands submits
 * the array to the parallel command factory and maps the results by node name. runAll turns
 * concurrency failures into ChannelException, and a failure on any node surfaces as
 * CompositeOperationException carrying every node's result. The check methods run "true" or "test
 * -x" to probe credentials and tool paths.
 */
package oracle.cluster.impl.priv;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.impl.concurrency.ParallelCommandFactoryImpl;
import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.priv.ChannelProgressListener;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.util.ConcurrencyTimeoutException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation behind ChannelFactory: runs command lines on nodes, in parallel, as root, through
 * sudo or through pbrun (ChannelCommand). A command that ends with an error on some node gives a
 * CompositeOperationException with every node's result.
 */
public class ChannelFactoryImpl
{
    /**
     * Sudo command used when the user information does not name one.
     */
    public static final String DEFAULT_SUDO = "/usr/bin/sudo";

    /**
     * Status given to the progress listener for a node whose command timed out.
     */
    public static final String TIMEDOUT = "TIMEDOUT";

    /**
     * Created lazily by getInstance; the class has no other state, so one instance serves all
     * callers.
     */
    private static ChannelFactoryImpl s_instance;

    private ChannelFactoryImpl()
    {
    }

    /**
     * synchronized so that two racing first calls build only one instance.
     */
    public static synchronized ChannelFactoryImpl getInstance()
    {
        if (s_instance == null)
            s_instance = new ChannelFactoryImpl();
        return s_instance;
    }

    /**
     * Runs the commands in parallel; timeout in seconds, 0 or less to wait until they end. A
     * command that fails (or times out) on a node gives a CompositeOperationException with the
     * results of all nodes.
     *
     * @return the result of each command by node
     */
    public static Map<String, CommandResult> runCommands(Command[] cmds, int timeout, ChannelProgressListener listener)
        throws ConcurrencyException, CompositeOperationException
    {
        // submit runs all commands and blocks until they end or the timeout passes; Math.max turns
        // a negative timeout into 0 before it reaches the factory.
        try
        {
            ParallelCommandFactoryImpl.getInstance().getParallelCommandInstance(cmds, Math.max(timeout, 0),
                                                                               new Version()).submit();
        }
        catch (CompositeOperationException coe)
        {
            // On a composite failure, the listener hears only of nodes whose stored result carries
            // a ConcurrencyTimeoutException, each as TIMEDOUT; other failures are not reported,
            // and the exception is rethrown unchanged.
            if (listener != null)
                for (Command cmd : cmds)
                {
                    // The exception's result map is keyed by node name, so each command's own
                    // result is found by its node.
                    NativeResult nr = (NativeResult) coe.getResultMap().get(cmd.getNode());
                    if (nr != null && nr.getException() instanceof ConcurrencyTimeoutException)
                        listener.updateStatus(TIMEDOUT, cmd.getNode());
                }
            throw coe;
        }
        // Both maps hold the same results keyed by node; resultMap is typed the way the
        // CompositeOperationException constructor takes it.
        Map<String, CommandResult> results = new HashMap<String, CommandResult>();
        Map<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();
        // Only the first failing node in array order is named in the exception: with nodes n1, n2
        // and n3 where n2 and n3 fail, the message carries n2's error string while the map holds
        // all three results. If two commands share a node name, the later result replaces the
        // earlier one in both maps.
        String failedNode = null;
        for (Command cmd : cmds)
        {
            results.put(cmd.getNode(), cmd.getCommandResult());
            resultMap.put(cmd.getNode(), cmd.getCommandResult());
            if (!cmd.getCommandResult().getStatus() && failedNode == null)
                failedNode = cmd.getNode();
        }
        // A false status on any node turns the whole call into an exception, so callers get a
        // plain map only when every node succeeded.
        if (failedNode != null)
            throw new CompositeOperationException(PrCcMsgID.EXECUTION_FAILED, resultMap, failedNode,
                                                  results.get(failedNode).getErrorString());
        return results;
    }

    /**
     * The privileged way of the user information: that of a RemoteUserInfo, else root for the
     * root user and sudo for any other.
     */
    static ConfigurationSetup.ConfigMethod modeOf(UserInfo userInfo)
    {
        // The mode a RemoteUserInfo carries wins even when its user is root. Only a plain UserInfo
        // falls back to the name test, which is case-sensitive, so "ROOT" gets SUDO.
        if (userInfo instanceof RemoteUserInfo)
            return ((RemoteUserInfo) userInfo).getMode();
        return "root".equals(userInfo.getUsername()) ? ConfigurationSetup.ConfigMethod.ROOT
                                                     : ConfigurationSetup.ConfigMethod.SUDO;
    }

    /**
     * Returns the RemoteUserInfo's own sudo location when it has one, otherwise DEFAULT_SUDO; a
     * plain UserInfo always gets DEFAULT_SUDO.
     */
    static String sudoLocationOf(UserInfo userInfo)
    {
        if (userInfo instanceof RemoteUserInfo && ((RemoteUserInfo) userInfo).getSudoLocation() != null)
            return ((RemoteUserInfo) userInfo).getSudoLocation();
        return DEFAULT_SUDO;
    }

    /**
     * Shared path of the entry points, except checkPBRunExecution and the second pass of
     * checkSudoExecution. It validates the inputs, builds one ChannelCommand per node with no
     * extra standard input, and runs them through runAll.
     */
    private Map<String, CommandResult> run(String[] nodeList, String command, String[] env, String[] args,
                                           ConfigurationSetup.ConfigMethod mode, String location, String password,
                                           String asUser, int timeout, ChannelProgressListener cpListener)
        throws ChannelException, CompositeOperationException
    {
        // An empty node list or a blank command is rejected before any remote work starts; the
        // second argument names the offending parameter.
        if (nodeList == null || nodeList.length == 0)
            throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
        if (command == null || command.trim().length() == 0)
            throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "command");
        Command[] cmds = new Command[nodeList.length];
        for (int i = 0; i < nodeList.length; i++)
            cmds[i] = new ChannelCommand(nodeList[i], command, env, args, mode, location, password, asUser, null);
        // Only the command, node count and mode are traced; the password goes into
        // ChannelCommand's standard input, not into this line.
        Trace.out("Running " + command + " on " + nodeList.length + " node(s) with method " + mode);
        return runAll(cmds, timeout, cpListener);
    }

    /**
     * A ConcurrencyException from the parallel run becomes a ChannelException. A
     * CompositeOperationException passes through, so callers still see each node's result.
     */
    private Map<String, CommandResult> runAll(Command[] cmds, int timeout, ChannelProgressListener cpListener)
        throws ChannelException, CompositeOperationException
    {
        try
        {
            return runCommands(cmds, timeout, cpListener);
        }
        catch (ConcurrencyException ce)
        {
            throw new ChannelException(ce);
        }
    }

    /**
     * Verifies the root password by running "true" through su root on every node; a wrong password
     * on any node surfaces as CompositeOperationException naming that node.
     */
    public void checkRootPassword(String[] nodeList, String rootpasswd, int timeout)
        throws ChannelException, CompositeOperationException
    {
        run(nodeList, "true", null, null, ConfigurationSetup.ConfigMethod.ROOT, null, rootpasswd, null, timeout, null);
    }

    /**
     * Runs "test -x" on the quoted sudo path as the connecting user, with no timeout, so it fails
     * on any node where that path is missing or not executable.
     */
    public void checkSudoExistence(String[] nodeList, String sudoLocation, String username, String passwd,
                                   List<String> noPasswdConfigNodes)
        throws ChannelException, CompositeOperationException
    {
        run(nodeList, "test -x " + NativeSystem.quote(sudoLocation), null, null, null, null, null, null, 0, null);
    }

    /**
     * Runs a command through sudo with the password; the nodes where sudo asks for no password
     * are added to noPasswdConfigNodes when it is given.
     */
    public void checkSudoExecution(String[] nodeList, String sudoLocation, String username, String passwd,
                                   int timeout, List<String> noPasswdConfigNodes)
        throws ChannelException, CompositeOperationException
    {
        // The first pass must succeed on every node: a node that rejects the password throws here,
        // and the no-password probe never runs.
        run(nodeList, "true", null, null, ConfigurationSetup.ConfigMethod.SUDO, sudoLocation, passwd, null, timeout, null);
        if (noPasswdConfigNodes == null)
            return;
        // The second pass runs "sudo -n true" unwrapped. With -n, sudo exits with an error instead
        // of prompting when it needs a password, so a successful status marks a node where no
        // password is required.
        Command[] cmds = new Command[nodeList.length];
        for (int i = 0; i < nodeList.length; i++)
            cmds[i] = new ChannelCommand(nodeList[i], NativeSystem.quote(sudoLocation) + " -n true", null, null,
                                         null, null, null, null, null);
        // Failures here are expected on nodes that need a password, so the exception is only
        // traced; the loop below still reads each command's own result.
        try
        {
            runAll(cmds, timeout, null);
        }
        catch (CompositeOperationException coe)
        {
            Trace.out("sudo asks for a password on some nodes: " + coe.getMessage());
        }
        for (Command cmd : cmds)
            if (cmd.getCommandResult().getStatus())
                noPasswdConfigNodes.add(cmd.getNode());
    }

    public void checkPBRunExistence(String[] nodeList, String pblocation, String username, String passwd)
        throws ChannelException, CompositeOperationException
    {
        run(nodeList, "test -x " + NativeSystem.quote(pblocation), null, null, null, null, null, null, 0, null);
    }

    /**
     * ChannelCommand.pbrun puts the password on standard input and runs "true" under /bin/sh
     * through the pbrun path. This method skips run's input checks and goes straight to runAll.
     */
    public void checkPBRunExecution(String[] nodeList, String pblocation, String username, String passwd, int timeout)
        throws ChannelException, CompositeOperationException
    {
        Command[] cmds = new Command[nodeList.length];
        for (int i = 0; i < nodeList.length; i++)
            cmds[i] = ChannelCommand.pbrun(nodeList[i], "true", pblocation, passwd);
        runAll(cmds, timeout, null);
    }

    /**
     * Forgets the cached sudo credentials on the nodes (sudo -k).
     */
    public void invalidateSudoCredentialsCache(String[] nodeList, String sudoLocation, UserInfo userInfo)
        throws ChannelException, CompositeOperationException
    {
        // Runs "sudo -k" as the connecting user, with no password, no wrapper and no timeout.
        run(nodeList, NativeSystem.quote(sudoLocation) + " -k", null, null, null, null, null, null, 0, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, UserInfo userInfo, int timeout)
        throws ChannelException, CompositeOperationException
    {
        // Overloads without a mode take it from modeOf(userInfo). Those without a listener or a
        // target user pass null, and every overload ends in the ten-argument executeCommand.
        return executeCommand(nodeList, command, null, null, modeOf(userInfo), null, userInfo, timeout, null, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, String[] env, String[] args,
                                                     UserInfo userInfo, int timeout)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, env, args, modeOf(userInfo), null, userInfo, timeout, null, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command,
                                                     ConfigurationSetup.ConfigMethod mode, String crsHome,
                                                     UserInfo userInfo, int timeout)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, null, null, mode, crsHome, userInfo, timeout, null, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, String[] env, String[] args,
                                                     ConfigurationSetup.ConfigMethod mode, String crsHome,
                                                     UserInfo userInfo, int timeout)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, env, args, mode, crsHome, userInfo, timeout, null, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, UserInfo userInfo, int timeout,
                                                     ChannelProgressListener cpListener)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, null, null, modeOf(userInfo), null, userInfo, timeout, cpListener, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, String[] env, String[] args,
                                                     UserInfo userInfo, int timeout, ChannelProgressListener cpListener)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, env, args, modeOf(userInfo), null, userInfo, timeout, cpListener, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command,
                                                     ConfigurationSetup.ConfigMethod mode, String crsHome,
                                                     UserInfo userInfo, int timeout, ChannelProgressListener cpListener)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, null, null, mode, crsHome, userInfo, timeout, cpListener, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, String[] env, String[] args,
                                                     ConfigurationSetup.ConfigMethod mode, String crsHome,
                                                     UserInfo userInfo, int timeout, ChannelProgressListener cpListener)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, env, args, mode, crsHome, userInfo, timeout, cpListener, null);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command,
                                                     ConfigurationSetup.ConfigMethod mode, String oraCoreHome,
                                                     UserInfo userInfo, int timeout, ChannelProgressListener cpListener,
                                                     String asUser)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, null, null, mode, oraCoreHome, userInfo, timeout, cpListener, asUser);
    }

    /**
     * Runs the command (relative to the home when it is not an absolute path and a home is given)
     * with the method on every node.
     */
    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, String[] env, String[] args,
                                                     ConfigurationSetup.ConfigMethod mode, String oraCoreHome,
                                                     UserInfo userInfo, int timeout, ChannelProgressListener cpListener,
                                                     String asUser)
        throws ChannelException, CompositeOperationException
    {
        // userInfo supplies both the password and the sudo location, so a null value is refused
        // before run validates the rest.
        if (userInfo == null)
            throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "userInfo");
        // Only a command not starting with "/" is joined to the home: home "/opt/app" and command
        // "bin/tool" give "/opt/app/bin/tool". A null home leaves the command as given.
        if (oraCoreHome != null && command != null && !command.startsWith("/"))
            command = oraCoreHome + "/" + command;
        // The sudo location is passed whatever the mode; ChannelCommand uses it only for SUDO. Any
        // mode other than SUDO or ROOT, null included, runs the line as the connecting user.
        return run(nodeList, command, env, args, mode, sudoLocationOf(userInfo), userInfo.getPassword(), asUser,
                   timeout, cpListener);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command,
                                                     ConfigurationSetup.ConfigMethod mode, String oraCoreHome,
                                                     UserInfo userInfo, int timeout, String asUser)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, null, null, mode, oraCoreHome, userInfo, timeout, null, asUser);
    }

    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, String[] env, String[] args,
                                                     ConfigurationSetup.ConfigMethod mode, String oraCoreHome,
                                                     UserInfo userInfo, int timeout, String asUser)
        throws ChannelException, CompositeOperationException
    {
        return executeCommand(nodeList, command, env, args, mode, oraCoreHome, userInfo, timeout, null, asUser);
    }
}
