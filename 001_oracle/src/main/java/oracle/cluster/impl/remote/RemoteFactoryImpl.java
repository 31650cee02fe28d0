/*
 * Runs shell commands and copies files on cluster nodes, as the current user or with super-user
 * details. Public methods turn a UserInfo or RemoteUserInfo, plus an optional user to act as, into
 * RemoteArgs through toArgs. They then build a shell command line with every path passed through
 * NativeSystem.quote and hand it to run. run makes one ChannelCommand per node and gives them all
 * to ChannelFactoryImpl.runCommands through runAll. Single-node queries go through output, test,
 * firstLine and bracketed, which turn one node's output lines into a boolean or a string. The
 * nested classes give command runners for either kind of user, and a one-shot socket listener and
 * client that move one file per connection.
 */
package oracle.cluster.impl.remote;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.impl.priv.ChannelCommand;
import oracle.cluster.impl.priv.ChannelFactoryImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.UserInfo;
import oracle.cluster.remote.CopyClient;
import oracle.cluster.remote.CopyClientException;
import oracle.cluster.remote.CopyListener;
import oracle.cluster.remote.CopyListenerException;
import oracle.cluster.remote.ExecCommand;
import oracle.cluster.remote.ExecCommandNoUserEq;
import oracle.cluster.remote.ExecException;
import oracle.cluster.remote.ExecRunTime;
import oracle.cluster.remote.IDInfo;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.remote.RemoteArgs;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.remote.SecureFileTransfer;
import oracle.cluster.remote.SecureFileTransferException;
import oracle.cluster.remote.Transfer;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.file.CopyCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation behind RemoteFactory: commands and file copies on nodes through the remote shell
 * and copy programs, as the current user or, with super user information, as root or through
 * sudo (ChannelCommand), in parallel on the nodes. Files copied as another user are first copied
 * to a scratch file on the node and then moved into place with the privilege.
 */
public class RemoteFactoryImpl
{
    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static RemoteFactoryImpl s_instance;

    private RemoteFactoryImpl()
    {
    }

    /**
     * Synchronized, so two threads making the first call at the same time still get the same
     * instance.
     */
    public static synchronized RemoteFactoryImpl getInstance()
    {
        if (s_instance == null)
            s_instance = new RemoteFactoryImpl();
        return s_instance;
    }

    private static NativeSystem nativeSystem()
    {
        // Makes a new NativeSystem on each call; runCommandNoWait uses it only to find the remote
        // shell program.
        return new SystemFactory().CreateSystem();
    }

    /**
     * A RemoteUserInfo is used as it is. A plain UserInfo whose name is exactly "root" becomes
     * root mode with its password. Any other name, "Root" included, becomes sudo as that user with
     * the default sudo location. A null userInfo fails the assert.
     */
    private static RemoteArgs toArgs(UserInfo userInfo) throws InvalidArgsException, ExecException
    {
        Utils.assertInputNotNull(userInfo, "userInfo");
        if (userInfo instanceof RemoteUserInfo)
            return new RemoteArgs((RemoteUserInfo) userInfo);
        if ("root".equals(userInfo.getUsername()))
            return new RemoteArgs(userInfo.getPassword());
        return new RemoteArgs(userInfo.getUsername(), userInfo.getPassword(), ChannelFactoryImpl.DEFAULT_SUDO);
    }

    /**
     * The as-user is set only when it is non-null, so a null leaves the as-user as the base
     * mapping made it.
     */
    private static RemoteArgs toArgs(RemoteUserInfo userInfo, String asUser) throws InvalidArgsException, ExecException
    {
        RemoteArgs args = toArgs(userInfo);
        if (asUser != null)
            args.setAsUser(asUser);
        return args;
    }

    /**
     * Runs the command line on the nodes, with the privilege of args (as args' user when set),
     * or as the current user when args is null.
     */
    static Map<String, CommandResult> run(String[] nodes, String command, String[] env, String[] cmdArgs,
                                          RemoteArgs args, boolean privileged, int timeout)
        throws ExecException, InvalidArgsException, CompositeOperationException
    {
        Utils.assertInput(nodes, "nodeList");
        Utils.assertInput(command, "command");
        Command[] cmds = new Command[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
            // With null args, or with privileged false, all five privilege fields are null and the
            // command runs as the current user. Otherwise mode, sudo location, password, as-user
            // and stdin all come from args.
            if (args == null || !privileged)
                cmds[i] = new ChannelCommand(nodes[i], command, env, cmdArgs, null, null, null, null, null);
            else
                cmds[i] = new ChannelCommand(nodes[i], command, env, cmdArgs, args.getMode(), args.getSudoLocation(),
                                             args.getPassword(), args.getAsUser(), args.getStdin());
        }
        // The listener is taken from args even when privileged is false, so an unprivileged run
        // that has args still reports its output lines.
        return runAll(cmds, timeout, args == null ? null : args.getListener());
    }

    /**
     * Hands every command to runCommands in one call. Only after that call returns are the output
     * lines passed to the listener, grouped by node and keyed by node name. A ConcurrencyException
     * is wrapped as ExecException, while a CompositeOperationException from runCommands passes
     * through unchanged.
     */
    private static Map<String, CommandResult> runAll(Command[] cmds, int timeout, NodeProgressListener listener)
        throws ExecException, CompositeOperationException
    {
        try
        {
            Map<String, CommandResult> results = ChannelFactoryImpl.runCommands(cmds, timeout, listener);
            if (listener != null)
                for (Map.Entry<String, CommandResult> e : results.entrySet())
                    for (String line : lines(e.getValue()))
                        listener.write(e.getKey(), line);
            return results;
        }
        catch (ConcurrencyException ce)
        {
            throw new ExecException(ce);
        }
    }

    /**
     * A null output becomes an empty array, so callers can loop over and count lines without a
     * null check; isDirEmpty, for example, takes no output as an empty directory.
     */
    private static String[] lines(NativeResult nr)
    {
        return nr.getOutputString() == null ? new String[0] : nr.getOutputString();
    }

    /**
     * The output of the command line run with the privilege on the node.
     */
    private static String[] output(String node, String command, RemoteArgs args)
        throws ExecException, InvalidArgsException, CompositeOperationException
    {
        // Runs on this one node with the privilege, no environment, no extra arguments and 0 as
        // the timeout, then picks the node's result from the map by its name.
        return lines(run(new String[] {node}, command, null, null, args, true, 0).get(node));
    }

    /**
     * Whether the test(1) expression holds on the node; ExecException when the node does not answer.
     */
    private static boolean test(String node, String expression, RemoteArgs args)
        throws ExecException, InvalidArgsException
    {
        // A normal return from output counts as the expression holding.
        try
        {
            output(node, "test " + expression, args);
            return true;
        }
        catch (CompositeOperationException coe)
        {
            // A failed run is read as false only when the node's result exists, the node was
            // reachable and the result holds no exception. An exit of 1 from test is such a case.
            // A missing result, an unreachable node or a result with an exception means the node
            // did not answer, so ExecException is thrown instead.
            NativeResult nr = (NativeResult) coe.getResultMap().get(node);
            if (nr == null || NativeSystem.isNodeUnreachable(nr) || nr.getException() != null)
                throw new ExecException(coe);
            return false;
        }
    }

    private static String firstLine(String[] lines) throws ExecException
    {
        // Empty output throws rather than giving "", so callers such as getIDInfo and getFileOwner
        // never parse an empty line. Only the first line is kept, trimmed; any later lines are
        // ignored.
        if (lines.length == 0)
            throw new ExecException("no output");
        return lines[0].trim();
    }

    /**
     * The value in brackets of the first output line, e.g. the version of "... is [12.2.0.1.0]".
     */
    private static String bracketed(String[] lines) throws ExecException
    {
        String line = firstLine(lines);
        // Uses the last '[' and the last ']'. "a [1] b [2]" gives "2" and "[]" gives "". In "x]
        // [y" the ']' is at index 1 and the '[' at index 3, so e < b and the line itself becomes
        // the exception message.
        int b = line.lastIndexOf('['), e = line.lastIndexOf(']');
        if (b < 0 || e < b)
            throw new ExecException(line);
        return line.substring(b + 1, e);
    }

    public ExecCommand getExecCommand()
    {
        return new ExecCommandImpl();
    }

    public Transfer getTransfer()
    {
        return new Transfer() { };
    }

    public CopyListener getCopyListener() throws CopyListenerException
    {
        return new CopyListenerImpl(null);
    }

    public CopyListener getCopyListener(String baseDir) throws CopyListenerException
    {
        return new CopyListenerImpl(baseDir);
    }

    public CopyClient getCopyClient()
    {
        return new CopyClientImpl();
    }

    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteArgs remoteArgs)
    {
        return new ExecCommandNoUserEqImpl(remoteArgs);
    }

    /**
     * The ExecException from the mapping is rewrapped as InvalidArgsException, the only checked
     * exception this method declares.
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(UserInfo userInfo) throws InvalidArgsException
    {
        try
        {
            return new ExecCommandNoUserEqImpl(toArgs(userInfo));
        }
        catch (ExecException ee)
        {
            throw new InvalidArgsException(ee);
        }
    }

    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo userInfo, String asUser) throws InvalidArgsException
    {
        return getExecCommandNoUserEq(userInfo, asUser, null, null);
    }

    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo userInfo, String asUser, String[] stdin)
        throws InvalidArgsException
    {
        return getExecCommandNoUserEq(userInfo, asUser, stdin, null);
    }

    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo userInfo, String asUser,
                                                      NodeProgressListener npListener) throws InvalidArgsException
    {
        return getExecCommandNoUserEq(userInfo, asUser, null, npListener);
    }

    /**
     * stdin and listener are set only when non-null. The runner keeps these args and reuses them
     * on every later runCmd.
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo userInfo, String asUser, String[] stdin,
                                                      NodeProgressListener npListener) throws InvalidArgsException
    {
        try
        {
            RemoteArgs args = toArgs(userInfo, asUser);
            if (stdin != null)
                args.setStdin(stdin);
            if (npListener != null)
                args.setListener(npListener);
            return new ExecCommandNoUserEqImpl(args);
        }
        catch (ExecException ee)
        {
            throw new InvalidArgsException(ee);
        }
    }

    public void copyFileToNodes(String sourceFile, String[] nodeList, String destFile, boolean noPreserve,
                                UserInfo userInfo, int timeout)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, toArgs(userInfo), timeout);
    }

    public void copyFileToNodes(String sourceFile, String[] nodeList, String destFile, boolean noPreserve,
                                String user, String password, int timeout)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // Sudo as the given user with the default sudo location, the same mapping toArgs gives a
        // non-root UserInfo.
        copyFileToNodes(sourceFile, nodeList, destFile, noPreserve,
                        new RemoteArgs(user, password, ChannelFactoryImpl.DEFAULT_SUDO), timeout);
    }

    public void copyFileToNodes(String sourceFile, String[] nodeList, String destFile, boolean noPreserve,
                                String rootPassword, int timeout)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // Root mode with only the root password.
        copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, new RemoteArgs(rootPassword), timeout);
    }

    public void copyFileToNodes(String sourceFile, String[] nodeList, String destFile, boolean noPreserve,
                                RemoteUserInfo userInfo, String asUser, int timeout)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, toArgs(userInfo, asUser), timeout);
    }

    /**
     * Copies the file to a scratch file on each node as the current user, then puts it in place
     * with the privilege (and gives it to args' user when set).
     */
    private void copyFileToNodes(String sourceFile, String[] nodeList, String destFile, boolean noPreserve,
                                 RemoteArgs args, int timeout)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // The source must be an existing regular file on the local host; a directory or a missing
        // path throws with the path as the argument.
        if (sourceFile == null || !new File(sourceFile).isFile())
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, sourceFile);
        Utils.assertInput(nodeList, "nodeList");
        Utils.assertInputNotNull(destFile, "destFile");
        // Shared prefix for this call, with the node name added per node. For destFile
        // /u01/app/x.rsp at nanoTime 5000 on node n1, the scratch file is /tmp/.x.rsp.5000.n1. The
        // nanoTime part separates scratch files of calls made at different times.
        String scratch = "/tmp/." + new File(destFile).getName() + "." + System.nanoTime() + ".";
        Command[] copies = new Command[nodeList.length];
        Command[] installs = new Command[nodeList.length];
        // With an as-user, the install runs with the super-user details stripped of that as-user,
        // that is as root or the sudo user, and chown hands the file over afterwards. Without one,
        // args is used directly.
        RemoteArgs root = args.getAsUser() == null ? args : toArgs(userInfoOf(args));
        for (int i = 0; i < nodeList.length; i++)
        {
            String tmp = NativeSystem.quote(scratch + nodeList[i]);
            // The scratch copy is made as the current user, with no privilege fields.
            copies[i] = new CopyCommand(NativeSystem.LOCAL_NODE, sourceFile, nodeList[i], scratch + nodeList[i], true);
            // The file goes first to a ".part" name beside destFile, e.g. /u01/app/x.rsp.n1.part,
            // and mv then replaces destFile. Both names are in the same directory, so mv is a
            // rename and destFile never holds a half-written copy.
            String part = NativeSystem.quote(destFile + "." + nodeList[i] + ".part");
            // -p keeps the scratch copy's mode and times unless noPreserve is set. rc saves the cp
            // and mv status before rm removes the scratch and part files, so the exit code reports
            // the install, not the cleanup. rm runs whether the install worked or not.
            String install = "cp " + (noPreserve ? "" : "-p ") + tmp + " " + part + " && mv -f " + part + " "
                             + NativeSystem.quote(destFile) + "; rc=$?; rm -f " + tmp + " " + part;
            // chown runs only after a good install. If rc is non-zero, the [ ] test fails and rc
            // takes its non-zero status; otherwise rc is chown's status.
            if (args.getAsUser() != null)
                install += "; [ $rc -eq 0 ] && chown " + NativeSystem.quote(args.getAsUser()) + " "
                           + NativeSystem.quote(destFile) + "; rc=$?";
            // As-user and stdin are null, so the install runs as the privileged user itself.
            installs[i] = new ChannelCommand(nodeList[i], install + "; exit $rc", null, null, root.getMode(),
                                             root.getSudoLocation(), root.getPassword(), null, null);
        }
        // Every scratch copy must finish before any install starts. If the copy step throws, no
        // install runs.
        runAll(copies, timeout, null);
        runAll(installs, timeout, null);
        Trace.out("Copied " + sourceFile + " to " + destFile + " on " + nodeList.length + " node(s)");
    }

    /**
     * The super user information of args, without its as-user.
     */
    private static RemoteUserInfo userInfoOf(RemoteArgs args)
    {
        // Sudo mode keeps the sudo user, password and location; any other mode is taken as root
        // with the password. As-user, stdin and listener are not carried over.
        if (args.getMode() == oracle.cluster.install.ConfigurationSetup.ConfigMethod.SUDO)
            return new RemoteUserInfo(args.getSudoUser(), args.getPassword(), args.getSudoLocation());
        return new RemoteUserInfo(args.getPassword());
    }

    public Map<String, CommandResult> createDirOnNodes(String[] nodeNames, String dirPathname, String asUser,
                                                       RemoteUserInfo remoteUserInfo, Integer mode)
        throws ExecException, InvalidArgsException, CompositeOperationException
    {
        // The mode is written in octal: Integer 493 (0755) gives "-m 755", and null leaves the
        // default mode. -p creates missing parents and does not fail when the directory already
        // exists.
        String cmd = "mkdir -p " + (mode != null ? "-m " + Integer.toOctalString(mode) + " " : "")
                     + NativeSystem.quote(dirPathname);
        return run(nodeNames, cmd, null, null, toArgs(remoteUserInfo, asUser), true, 0);
    }

    public Map<String, CommandResult> removeDirOnNodes(String[] nodeNames, String dirPathname,
                                                       RemoteUserInfo remoteUserInfo, String asUser, boolean isRecursive)
        throws ExecException, InvalidArgsException, CompositeOperationException
    {
        // rmdir fails on a non-empty directory, so without isRecursive only an empty directory is
        // removed.
        String cmd = (isRecursive ? "rm -rf " : "rmdir ") + NativeSystem.quote(dirPathname);
        return run(nodeNames, cmd, null, null, toArgs(remoteUserInfo, asUser), true, 0);
    }

    public boolean isDirExists(String checkDirPath, String node, RemoteArgs remArgs)
        throws InvalidArgsException, ExecException
    {
        // True only for a directory the running user can also search (-x); an existing directory
        // without search permission gives false.
        return test(node, "-d " + NativeSystem.quote(checkDirPath) + " -a -x " + NativeSystem.quote(checkDirPath), remArgs);
    }

    /**
     * The result of "id asUser" on each node.
     */
    public Map<String, CommandResult> isValidUser(String asUser, String[] nodeList, RemoteUserInfo uinfo)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // The map is returned unread: id's exit status on each node tells whether the user exists
        // there, and callers check each node.
        return run(nodeList, "id " + NativeSystem.quote(asUser), null, null, toArgs(uinfo), true, 0);
    }

    public boolean isDirEmpty(String targetDir, String node, RemoteArgs remArgs)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // A missing or unsearchable directory gives false, not an error.
        if (!isDirExists(targetDir, node, remArgs))
            return false;
        // ls -A also lists dot files, leaving out only . and .., so a directory holding only
        // .profile is not empty.
        return output(node, "ls -A " + NativeSystem.quote(targetDir), remArgs).length == 0;
    }

    public boolean isDirExistsAndWritable(String targetDir, String node, RemoteUserInfo userInfo, String asUser)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // -w checks write permission for the user the command runs as, which is asUser when given.
        return test(node, "-d " + NativeSystem.quote(targetDir) + " -a -w " + NativeSystem.quote(targetDir),
                    toArgs(userInfo, asUser));
    }

    public boolean isFileExists(String targetFile, String node, RemoteUserInfo userInfo)
        throws InvalidArgsException, ExecException
    {
        return test(node, "-f " + NativeSystem.quote(targetFile), toArgs(userInfo));
    }

    /**
     * The cluster stack's location file of the node says local_only=FALSE.
     */
    public boolean isRemoteNodePartOfCluster(String node, RemoteUserInfo userInfo)
        throws InvalidArgsException, ExecException
    {
        // grep -i matches at the line start in any case, e.g. "LOCAL_ONLY=False". -n holds when
        // grep printed something, and a missing file fails at -f, giving false.
        return test(node, "-f /etc/oracle/ocr.loc -a -n \"$(grep -i '^local_only=false' /etc/oracle/ocr.loc)\"",
                    toArgs(userInfo));
    }

    /**
     * The cluster stack's location file of the node says local_only=TRUE.
     */
    public boolean isRemoteNodeSIHA(String node, RemoteUserInfo userInfo)
        throws InvalidArgsException, ExecException
    {
        // A file with neither line makes both this check and isRemoteNodePartOfCluster false.
        return test(node, "-f /etc/oracle/ocr.loc -a -n \"$(grep -i '^local_only=true' /etc/oracle/ocr.loc)\"",
                    toArgs(userInfo));
    }

    public String[] getFileContents(String targetFile, String node, RemoteUserInfo userInfo)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        return output(node, "cat " + NativeSystem.quote(targetFile), toArgs(userInfo));
    }

    public String getClusterwareVersion(String crsHome, String node, RemoteUserInfo userInfo)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // Runs crsctl from the given home and returns the bracketed part of its first output line.
        return bracketed(output(node, NativeSystem.quote(crsHome + "/bin/crsctl") + " query crs activeversion",
                                toArgs(userInfo)));
    }

    public String getSIHAVersion(String crsHome, String node, RemoteUserInfo userInfo)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        return bracketed(output(node, NativeSystem.quote(crsHome + "/bin/crsctl") + " query has releaseversion",
                                toArgs(userInfo)));
    }

    /**
     * The home named by crs_home= in the cluster stack's location file /etc/oracle/olr.loc of the node.
     */
    public String getCRSHomeOfRemoteCluster(String node, RemoteUserInfo uinfo, boolean checkForClusterExistence)
        throws InvalidArgsException, ExecException
    {
        // The optional check comes first, so a node outside a cluster throws before olr.loc is
        // read.
        if (checkForClusterExistence && !isRemoteNodePartOfCluster(node, uinfo))
            throw new ExecException("Node " + node + " is not part of a cluster");
        try
        {
            // The first line that starts exactly with "crs_home=" wins, and its value is trimmed:
            // "crs_home=/u01/grid " gives "/u01/grid". A line with leading spaces or other letter
            // case is not matched.
            for (String line : output(node, "cat /etc/oracle/olr.loc", toArgs(uinfo)))
                if (line.startsWith("crs_home="))
                    return line.substring("crs_home=".length()).trim();
        }
        catch (CompositeOperationException coe)
        {
            // A failed run becomes ExecException, so only ExecException and InvalidArgsException
            // leave this method.
            throw new ExecException(coe);
        }
        throw new ExecException("No cluster home in /etc/oracle/olr.loc of node " + node);
    }

    /**
     * The nodes of the remote cluster, separated by commas.
     */
    public String getRemoteClusterNodes(String crsHome, String node, RemoteUserInfo uinfo)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        StringBuilder sb = new StringBuilder();
        // Blank lines are skipped and the rest are trimmed and joined: "n1", "", " n2" give
        // "n1,n2". No output gives "".
        for (String line : output(node, NativeSystem.quote(crsHome + "/bin/olsnodes"), toArgs(uinfo)))
            if (line.trim().length() > 0)
                sb.append(sb.length() > 0 ? "," : "").append(line.trim());
        return sb.toString();
    }

    public String getRemoteClusterName(String crsHome, String node, RemoteUserInfo uinfo)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // olsnodes -c prints the cluster name; its first trimmed line is returned.
        return firstLine(output(node, NativeSystem.quote(crsHome + "/bin/olsnodes") + " -c", toArgs(uinfo)));
    }

    public void deleteFileOnRemoteNode(String responseFile, String nodelist, RemoteArgs remArgs)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // The node list is split on commas as given, so "n1,n2" names two nodes. rm -f does not
        // fail when the file is already gone.
        run(nodelist.split(","), "rm -f " + NativeSystem.quote(responseFile), null, null, remArgs, true, 0);
    }

    public String getFileOwner(String targetFile, String node, RemoteUserInfo userInfo)
        throws InvalidArgsException, CompositeOperationException, ExecException
    {
        // The third whitespace-separated field of ls -ld is the owner: "-rw-r--r-- 1 grid oinstall
        // 10 ..." gives "grid". -d makes a directory report itself rather than its entries.
        String[] fields = firstLine(output(node, "ls -ld " + NativeSystem.quote(targetFile), toArgs(userInfo))).split("\\s+");
        if (fields.length < 3)
            throw new ExecException(targetFile);
        return fields[2];
    }

    public IDInfo getIDInfo(String userName, String node, RemoteUserInfo userInfo)
        throws InvalidArgsException, ExecException
    {
        return getIDInfo(userName, node, toArgs(userInfo));
    }

    public IDInfo getIDInfo(String userName, String node) throws InvalidArgsException, ExecException
    {
        // Null args make run build unprivileged commands, so id runs as the current user.
        return getIDInfo(userName, node, (RemoteArgs) null);
    }

    private IDInfo getIDInfo(String userName, String node, RemoteArgs args) throws InvalidArgsException, ExecException
    {
        try
        {
            // IDInfo is built from the trimmed first line that id prints.
            return new IDInfo(firstLine(output(node, "id " + NativeSystem.quote(userName), args)));
        }
        catch (CompositeOperationException coe)
        {
            throw new ExecException(coe);
        }
    }

    public SecureFileTransfer getSecureFileTransfer(String node, UserInfo userInfo)
        throws SecureFileTransferException, InvalidArgsException
    {
        Utils.assertInputNotNull(node, "node");
        Utils.assertInputNotNull(userInfo, "userInfo");
        return new SecureFileTransfer() { };
    }

    /**
     * Reads the file from the node, replaces the text and writes it back with the privilege.
     */
    public void replaceTextInFile(String node, String crsHome, String file, String oldText, String newText,
                                  RemoteUserInfo uinfo)
        throws InvalidArgsException, ExecException, CompositeOperationException
    {
        RemoteArgs args = toArgs(uinfo);
        // The file is read before stdin is set, so the reading cat gets no input. Replacement is
        // literal (String.replace, no regex) and per line, so every match within a line is
        // replaced but oldText spanning two lines is never found.
        String[] content = output(node, "cat " + NativeSystem.quote(file), args);
        for (int i = 0; i < content.length; i++)
            content[i] = content[i].replace(oldText, newText);
        // The new lines go to "cat > file" on stdin. The redirect truncates and rewrites the
        // existing file in place, so it keeps its owner and mode.
        args.setStdin(content);
        run(new String[] {node}, "cat > " + NativeSystem.quote(file), null, null, args, true, 0);
    }

    /**
     * Commands on nodes as the current user.
     */
    private static class ExecCommandImpl implements ExecCommand
    {
        public ExecRunTime runCommandNoWait(String command, String[] nodeList, String[] env)
            throws ExecException, InvalidArgsException
        {
            Utils.assertInputNotNull(command, "command");
            Utils.assertInput(nodeList, "nodeList");
            // One /bin/sh runs the remote shell once per node, in list order. Each line ends with
            // ";", so a failing node does not stop the nodes after it.
            StringBuilder script = new StringBuilder();
            try
            {
                String rsh = nativeSystem().getRemoteShellCmd();
                // Each environment entry is set for the remote command through env. The whole line
                // is then quoted as one argument to the remote shell: <shell> <node> <line>; for
                // each node.
                String line = (env != null && env.length > 0 ? "env " + NativeSystem.join(env) + " " : "") + command;
                for (String node : nodeList)
                    script.append(NativeSystem.quote(rsh)).append(' ').append(NativeSystem.quote(node)).append(' ')
                          .append(NativeSystem.quote(line)).append(";\n");
                // Starts the script and returns without waiting for it; any exception, such as a
                // failed start, is wrapped as ExecException.
                return new ExecRunTime(new ProcessBuilder("/bin/sh", "-c", script.toString()).start());
            }
            catch (Exception e)
            {
                throw new ExecException(e);
            }
        }

        public ExecRunTime runCommandNoWait(String command, String[] nodeList) throws ExecException, InvalidArgsException
        {
            return runCommandNoWait(command, nodeList, null);
        }

        public Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, String[] args,
                                                 ProgressListener listener)
            throws ExecException, InvalidArgsException, CompositeOperationException
        {
            // Null args run the command as the current user with no listener inside run. The
            // ProgressListener receives each node's lines only after all nodes have finished.
            Map<String, CommandResult> results = run(nodeList, command, env, args, null, false, 0);
            if (listener != null)
                for (Map.Entry<String, CommandResult> e : results.entrySet())
                    for (String line : lines(e.getValue()))
                        listener.write(e.getKey(), line, false);
            return results;
        }

        public Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, String[] args)
            throws ExecException, InvalidArgsException, CompositeOperationException
        {
            return runCmd(command, nodeList, env, args, null);
        }

        public Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env)
            throws ExecException, InvalidArgsException, CompositeOperationException
        {
            return runCmd(command, nodeList, env, null, null);
        }
    }

    /**
     * Commands on nodes with the super user information of the remote arguments.
     */
    private static class ExecCommandNoUserEqImpl implements ExecCommandNoUserEq
    {
        /**
         * Kept for every call; its stdin and listener are reused by each runCmd.
         */
        private RemoteArgs m_args;

        ExecCommandNoUserEqImpl(RemoteArgs args)
        {
            m_args = args;
        }

        /**
         * With isSudo the command runs with the privilege (as asUser when given), else as the
         * current user.
         */
        public Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, String[] args,
                                                 int timeOut, boolean isSudo, String asUser)
            throws ExecException, CompositeOperationException, InvalidArgsException
        {
            RemoteArgs remArgs = m_args;
            // A blank asUser such as "  " counts as none and leaves m_args unchanged.
            if (isSudo && asUser != null && asUser.trim().length() > 0)
            {
                // The rebuilt args drop m_args' own as-user and take asUser, and stdin and
                // listener are copied over by hand.
                remArgs = toArgs(userInfoOf(m_args), asUser);
                if (m_args.getStdin() != null)
                    remArgs.setStdin(m_args.getStdin());
                if (m_args.getListener() != null)
                    remArgs.setListener(m_args.getListener());
            }
            // With isSudo false the command runs as the current user, yet m_args' listener still
            // receives its lines.
            return run(nodeList, command, env, args, remArgs, isSudo, timeOut);
        }

        public Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, String[] args,
                                                 int timeOut)
            throws ExecException, CompositeOperationException, InvalidArgsException
        {
            // Defaults to privileged, as m_args' own as-user; when that is non-null, the args are
            // rebuilt with the same user.
            return runCmd(command, nodeList, env, args, timeOut, true, m_args.getAsUser());
        }

        public Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, int timeOut)
            throws ExecException, CompositeOperationException, InvalidArgsException
        {
            return runCmd(command, nodeList, env, null, timeOut);
        }
    }

    /**
     * Serves one copy request: a line "KEY;==;ACTION;==;file", answered by SEND_ACK (or an error
     * text) and followed by the file's bytes, sent by the listener for COPYTOME and by the
     * client for COPYFROMME. Files are taken relative to the base directory when one is given,
     * and must stay under it.
     */
    private static class CopyListenerImpl implements CopyListener
    {
        /**
         * Bound in the constructor to a free port that the system picks (port 0), so getPort is
         * valid before run starts.
         */
        private ServerSocket m_socket;
        private String m_baseDir;
        /**
         * Set by run when it fails and null after a good copy; it is meant to be read after run
         * ends.
         */
        private Exception m_exception;

        CopyListenerImpl(String baseDir) throws CopyListenerException
        {
            m_baseDir = baseDir;
            try
            {
                m_socket = new ServerSocket(0);
            }
            catch (IOException ioe)
            {
                throw new CopyListenerException(ioe);
            }
        }

        public void run()
        {
            // try-with-resources closes both the accepted socket and the server socket, so a
            // listener serves only one request. A second run would fail on the closed socket and
            // store that failure.
            try (ServerSocket server = m_socket; Socket s = server.accept())
            {
                // The line must split into exactly key, action and file with the right key;
                // otherwise error text is sent and the connection closes.
                String[] request = readLine(s.getInputStream()).split(LSNR_DELIMITER);
                OutputStream out = s.getOutputStream();
                if (request.length != 3 || !KEY.equals(request[0]))
                {
                    out.write("Invalid copy request\n".getBytes("UTF-8"));
                    return;
                }
                File f = m_baseDir == null ? new File(request[2]) : new File(m_baseDir, request[2]);
                // Normalized absolute paths are compared by whole path elements. With base /data,
                // "../etc/x" becomes /etc/x and is rejected, and /data2/f is not under /data.
                if (m_baseDir != null && !f.toPath().toAbsolutePath().normalize()
                                              .startsWith(new File(m_baseDir).toPath().toAbsolutePath().normalize()))
                {
                    out.write(("File " + request[2] + " is not under " + m_baseDir + "\n").getBytes("UTF-8"));
                    return;
                }
                // Any action other than COPYTOME takes the receiving branch.
                ActionType action = ActionType.getEnumMember(request[1]);
                if (action == ActionType.COPYTOME && !f.isFile())
                {
                    out.write(("No such file " + f + "\n").getBytes("UTF-8"));
                    return;
                }
                // The ack is sent only after every check has passed, so for COPYTOME the file
                // exists by then.
                out.write((SEND_ACK + "\n").getBytes("UTF-8"));
                // When sending, the closed socket marks the end of the file for the client. When
                // receiving, data is read until the client shuts down its output, and any existing
                // file is replaced.
                if (action == ActionType.COPYTOME)
                    Files.copy(f.toPath(), out);
                else
                    Files.copy(s.getInputStream(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            catch (Exception e)
            {
                Trace.out("Copy listener failed: " + e);
                m_exception = e;
            }
        }

        public String getHostName()
        {
            try
            {
                // The local host name comes first; if it cannot be found, the name of the server
                // socket's bound address is used.
                return InetAddress.getLocalHost().getHostName();
            }
            catch (IOException ioe)
            {
                return m_socket.getInetAddress().getHostName();
            }
        }

        public int getPort()
        {
            return m_socket.getLocalPort();
        }

        public Exception getException()
        {
            return m_exception;
        }
    }

    /**
     * Reads one byte at a time so nothing past the newline is consumed; the file bytes after a
     * request or ack line stay in the stream for Files.copy. End of stream before a newline
     * returns whatever was read.
     */
    private static String readLine(InputStream in) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read())
            sb.append((char) c);
        return sb.toString();
    }

    /**
     * The client side of the copy listener's protocol.
     */
    private static class CopyClientImpl implements CopyClient
    {
        public void copyFrom(String remoteHost, int remotePort, String remoteFile, String localFile)
            throws CopyClientException, InvalidArgsException
        {
            copy(remoteHost, remotePort, CopyListener.ActionType.COPYTOME, remoteFile, localFile);
        }

        public void copyTo(String remoteHost, int remotePort, String localFile, String remoteFile)
            throws CopyClientException, InvalidArgsException
        {
            copy(remoteHost, remotePort, CopyListener.ActionType.COPYFROMME, remoteFile, localFile);
        }

        private void copy(String host, int port, CopyListener.ActionType action, String remoteFile, String localFile)
            throws CopyClientException, InvalidArgsException
        {
            Utils.assertInputNotNull(host, "remoteHost");
            Utils.assertInputNotNull(remoteFile, "remoteFile");
            Utils.assertInputNotNull(localFile, "localFile");
            try (Socket s = new Socket(host, port))
            {
                // The request has the same three parts the listener splits on: key, action and
                // remote file.
                s.getOutputStream().write((CopyListener.KEY + CopyListener.LSNR_DELIMITER + action
                                           + CopyListener.LSNR_DELIMITER + remoteFile + "\n").getBytes("UTF-8"));
                String answer = readLine(s.getInputStream());
                // Any answer other than the exact ack line, such as "No such file ...", becomes
                // the exception message.
                if (!CopyListener.SEND_ACK.equals(answer))
                    throw new IOException(answer);
                // Receiving reads until the listener closes the connection, and any local file is
                // replaced.
                if (action == CopyListener.ActionType.COPYTOME)
                    Files.copy(s.getInputStream(), new File(localFile).toPath(), StandardCopyOption.REPLACE_EXISTING);
                else
                {
                    Files.copy(new File(localFile).toPath(), s.getOutputStream());
                    // shutdownOutput sends end-of-stream without closing the socket, so the
                    // listener's copy finishes.
                    s.shutdownOutput();
                }
            }
            catch (IOException ioe)
            {
                throw new CopyClientException(ioe);
            }
        }
    }
}
