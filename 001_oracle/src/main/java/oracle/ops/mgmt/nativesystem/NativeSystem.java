package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.HostnameException;
import oracle.ops.mgmt.cluster.RemoteCopyException;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * The operating system layer: runs programs on the local node with java.lang.Process and on
 * other nodes through the remote shell and copy programs, and answers the file, node and
 * cluster configuration questions of the cluster code. "localnode" (or a null node) is this
 * machine; any other node name is reached through the remote shell.
 */
public abstract class NativeSystem
{
    /**
     * isLocalNode matches this ignoring case and also treats null as local.
     */
    public static final String LOCAL_NODE = Constants.LOCALNODE;

    /** Exit code of the remote shell when the node could not be reached. */
    public static final int REMOTE_SHELL_FAILURE = 255;

    /** The kinds of path checks of pathExists; 0 (or none of them) asks for existence only. */
    public static final int PATH_DIR = 1;
    /**
     * The flags are bits, so they add: PATH_DIR + PATH_WRITABLE = 5 asks for a writable directory.
     */
    public static final int PATH_FILE = 2;
    public static final int PATH_WRITABLE = 4;

    /** OCR storage types returned by checkOCRStorageType. */
    public static final int OCR_STORAGE_NONE = 0;
    public static final int OCR_STORAGE_FILE = 1;
    public static final int OCR_STORAGE_DEVICE = 2;
    public static final int OCR_STORAGE_ASM = 3;

    /**
     * Static, so once set every NativeSystem instance skips the check in loadSRVMHASNativeLibrary.
     */
    private static boolean s_libraryLoaded = false;

    public abstract boolean isUnixSystem();

    /** The file name of the executable program called name on this platform. */
    public abstract String getExeName(String name);

    /** The file name of the script called name on this platform. */
    public abstract String getScriptFileName(String name);

    /** The program that lists a directory, one entry a line, for listDirectory. */
    protected abstract String[] getListDirCommand(String dir);

    public static boolean isLocalNode(String node)
    {
        // null counts as local, and the name is compared ignoring case.
        return node == null || LOCAL_NODE.equalsIgnoreCase(node);
    }

    /**
     * The home of the cluster stack (ORACLE_HOME system property, else environment), or null.
     */
    public static String getHome()
    {
        // The system property wins; the environment is only its default.
        String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
        // A blank value counts as unset, but a set value is returned untrimmed.
        return (home == null || home.trim().length() == 0) ? null : home;
    }

    /**
     * The remote shell: the home's bin/ssh when the home provides one, else the system's ssh,
     * else rsh.
     */
    public String getRemoteShellCmd() throws RemoteShellException
    {
        // Search order: the home's bin/ssh, then these paths in turn. The first executable one
        // wins.
        String cmd = findProgram("ssh", new String[] { sUnixCommands.SSH_CMD, "/usr/bin/ssh",
                                                       sUnixCommands.RSH_CMD });
        if (cmd == null)
            throw new RemoteShellException("No remote shell program (ssh or rsh) found");
        return cmd;
    }

    /**
     * The remote copy program: the home's bin/scp when the home provides one, else the
     * system's scp, else rcp.
     */
    public String getRemoteCopyCmd() throws RemoteCopyException
    {
        String cmd = findProgram("scp", new String[] { sUnixCommands.SCP_CMD, "/usr/bin/scp",
                                                       sUnixCommands.RCP_CMD });
        if (cmd == null)
            throw new RemoteCopyException("No remote copy program (scp or rcp) found");
        return cmd;
    }

    /**
     * Returns the first executable candidate, or null when there is none. The home is tried only
     * when ORACLE_HOME is set.
     */
    private String findProgram(String homeProgram, String[] systemPaths)
    {
        String home = getHome();
        if (home != null)
        {
            File f = new File(home + File.separator + "bin", getExeName(homeProgram));
            if (f.canExecute())
                return f.getPath();
        }
        for (String p : systemPaths)
        {
            if (new File(p).canExecute())
                return p;
        }
        return null;
    }

    /**
     * Runs the program cmd (program and arguments) on node with the environment variables env
     * added ("NAME=value") and the lines of input as standard input.
     */
    public NativeResult runCommand(String node, String[] cmd, String[] env, String[] input)
    {
        // Locally the env entries are merged into this process's environment rather than replacing
        // it.
        if (isLocalNode(node))
            return exec(node, cmd, mergeEnv(env), input);

        // Remotely env becomes a prefix for the env program, for example env 'A=1' 'prog' 'x'.
        // Every word is quoted so the remote shell does not split or expand it.
        StringBuilder sb = new StringBuilder();
        if (env != null && env.length > 0)
        {
            sb.append("env");
            for (String e : env)
                sb.append(' ').append(quote(e));
            sb.append(' ');
        }
        sb.append(join(cmd));
        return runShell(node, sb.toString(), input);
    }

    /**
     * Runs the shell command line script on node (through /bin/sh locally, through the remote
     * shell on another node).
     */
    public NativeResult runShell(String node, String script, String[] input)
    {
        // /bin/sh -c lets script use pipes, && and redirections, as the remote shell does.
        if (isLocalNode(node))
            return exec(node, new String[] { "/bin/sh", "-c", script }, null, input);
        String rsh;
        try
        {
            rsh = getRemoteShellCmd();
        }
        catch (RemoteShellException e)
        {
            // A missing remote shell gives a failed result, not an exception, with the message as
            // the OS string.
            return failed(node, e);
        }
        // The script travels as one argument and is run by the node's login shell.
        return exec(node, new String[] { rsh, node, script }, null, input);
    }

    private NativeResult exec(String node, String[] argv, String[] env, String[] input)
    {
        NativeResult result = new NativeResult();
        result.setNodeName(node);
        RuntimeExec exec = new RuntimeExec(isLocalNode(node) ? null : node, argv, input, env);
        int rc = exec.runCommand();
        String[] output = exec.getOutput();
        result.setOutputString(output);
        // The output lines go to both the output and the result strings.
        result.setResultString(output);
        // With an exception the run code is kept; otherwise the program's exit value.
        result.setOSErrCode(exec.hasException() ? rc : exec.getExitValue());
        // Success needs run code 0 and no exception.
        result.setStatus(rc == 0 && !exec.hasException());
        if (!result.getStatus())
        {
            String err = exec.getErrorString().trim();
            // Blank error output leaves the OS string null rather than empty.
            result.setOSString(err.length() > 0 ? err : null);
            if (exec.hasException())
                result.setException(exec.getException());
            Trace.out("Command " + argv[0] + " on node " + node + " failed, code " +
                      result.getOSErrCode() + ": " + err);
        }
        return result;
    }

    private static NativeResult failed(String node, Exception e)
    {
        NativeResult result = new NativeResult();
        result.setNodeName(node);
        result.setStatus(false);
        result.setException(e);
        result.setOSString(e.getMessage());
        return result;
    }

    /**
     * True if the result tells that the node did not answer the remote shell.
     */
    public static boolean isNodeUnreachable(NativeResult result)
    {
        // Only remote failures count: exit 255, or any exception, such as a missing remote shell.
        // A command on a reachable node that itself exits 255 is counted as well.
        return !result.getStatus() && !isLocalNode(result.getNodeName()) &&
               (result.getOSErrCode() == REMOTE_SHELL_FAILURE || result.getException() != null);
    }

    /**
     * This process's environment with the given "NAME=value" entries added or replaced; null
     * when there are none (the child inherits the environment).
     */
    private static String[] mergeEnv(String[] env)
    {
        if (env == null || env.length == 0)
            return null;
        // The TreeMap sorts by name. Entries of env replace inherited ones, and later env entries
        // replace earlier ones.
        Map<String, String> merged = new TreeMap<String, String>(System.getenv());
        for (String e : env)
        {
            int i = e.indexOf('=');
            // i > 0 drops entries without '=' and entries starting with it.
            if (i > 0)
                merged.put(e.substring(0, i), e.substring(i + 1));
        }
        List<String> list = new ArrayList<String>();
        for (Map.Entry<String, String> e : merged.entrySet())
            list.add(e.getKey() + "=" + e.getValue());
        // The child gets the whole merged environment, not just the added entries.
        return list.toArray(new String[list.size()]);
    }

    /** The words quoted for a POSIX shell and joined with blanks. */
    public static String join(String[] words)
    {
        StringBuilder sb = new StringBuilder();
        for (String w : words)
        {
            if (sb.length() > 0)
                sb.append(' ');
            sb.append(quote(w));
        }
        return sb.toString();
    }

    public static String quote(String word)
    {
        // Single quotes stop all expansion. An embedded quote closes, escapes and reopens: it's
        // becomes 'it'\''s'.
        return "'" + word.replace("'", "'\\''") + "'";
    }

    private static String remotePath(String node, String path)
    {
        // node:path is the remote copy syntax; local paths stay plain.
        return isLocalNode(node) ? path : node + ":" + path;
    }

    /**
     * Copies the file src of srcNode to dst of dstNode, replacing dst.
     */
    public NativeResult copyFile(String srcNode, String src, String dstNode, String dst)
    {
        return copyFile(srcNode, src, dstNode, dst, true);
    }

    /**
     * Copies the file (or, recursively, the directory) src of srcNode to dst of dstNode. A dst
     * that is a directory receives the copy inside it. Without overwrite an existing target
     * is left as it is. The boolean result tells whether a copy was made.
     */
    public NativeResult copyFile(String srcNode, String src, String dstNode, String dst,
                                 boolean overwrite)
    {
        if (!overwrite)
        {
            // With overwrite off, the target is tested on dstNode. For a directory dst, the entry
            // named after src inside it is tested; otherwise dst itself.
            String target = quote(dst);
            String inDir = quote(dst + "/" + new File(src).getName());
            NativeResult exists = runShell(dstNode, "if [ -d " + target + " ]; then test -e " +
                                           inDir + "; else test -e " + target + "; fi", null);
            // An existing target (status true) or an unreachable node returns at once. Nothing is
            // copied and the boolean result stays false.
            if (exists.getStatus() || isNodeUnreachable(exists))
                return exists;  // boolean result false: nothing copied
        }
        NativeResult result;
        if (isLocalNode(srcNode) && isLocalNode(dstNode))
        {
            // -pR keeps modes and times and copies directories recursively.
            result = exec(LOCAL_NODE, new String[] { "cp", "-pR", src, dst }, null, null);
            result.setBooleanResult(result.getStatus());
            return result;
        }
        String rcp;
        try
        {
            rcp = getRemoteCopyCmd();
        }
        catch (RemoteCopyException e)
        {
            // The failure is attributed to the remote side: dstNode, unless dstNode is local.
            return failed(isLocalNode(dstNode) ? srcNode : dstNode, e);
        }
        // Named after the remote node so that isNodeUnreachable applies to a copy failing with
        // 255; the both-local case was handled above.
        result = exec(isLocalNode(dstNode) ? srcNode : dstNode,
                      new String[] { rcp, "-r", "-p", remotePath(srcNode, src),
                                     remotePath(dstNode, dst) }, null, null);
        // The boolean result mirrors the status, so a copy was made exactly when the status is
        // true.
        result.setBooleanResult(result.getStatus());
        return result;
    }

    public NativeResult removeFile(String node, String path)
    {
        // -f makes a missing file no error.
        return runCommand(node, new String[] { "rm", "-f", path }, null, null);
    }

    private NativeResult testPath(String node, String path, int how)
    {
        StringBuilder test = new StringBuilder();
        // Set bits are joined with -a; for example, PATH_DIR + PATH_WRITABLE gives test -d 'p' -a
        // -w 'p'.
        if ((how & PATH_DIR) != 0)
            test.append(" -d ").append(quote(path));
        if ((how & PATH_FILE) != 0)
            test.append(test.length() > 0 ? " -a" : "").append(" -f ").append(quote(path));
        if ((how & PATH_WRITABLE) != 0)
            test.append(test.length() > 0 ? " -a" : "").append(" -w ").append(quote(path));
        // With no known bit set, only existence is tested, with -e.
        if (test.length() == 0)
            test.append(" -e ").append(quote(path));
        // The built test string starts with a blank, so plain concatenation suffices.
        return runShell(node, "test" + test, null);
    }

    /**
     * Checks path on node: how is a sum of PATH_DIR, PATH_FILE and PATH_WRITABLE, 0 for
     * existence.
     * @throws ClusterException the node did not answer
     */
    public boolean pathExists(String node, String path, int how) throws ClusterException
    {
        NativeResult result = testPath(node, path, how);
        // An unreachable node throws, while a false test on a reachable node returns false.
        if (isNodeUnreachable(result))
            throw new ClusterException(result.getOSString());
        return result.getStatus();
    }

    /**
     * The free space, in kilobytes, of the file system holding path on node, as the first
     * result line.
     */
    public NativeResult getFreeSpace(String node, String path)
    {
        // -P keeps each file system on one line, so row 2, field 4 is the available space in
        // kilobytes.
        NativeResult result = runShell(node, "df -Pk " + quote(path) + " | awk 'NR == 2 { print $4 }'", null);
        String[] lines = result.getResultString();
        // df can succeed without a data row; that is turned into a failure here.
        if (result.getStatus() && (lines.length == 0 || lines[0].trim().length() == 0))
        {
            result.setStatus(false);
            result.setOSString("No file system information for " + path);
        }
        return result;
    }

    /**
     * Lists the entries of directory dir on node, one a result line.
     */
    public NativeResult listDirectory(String node, String dir)
    {
        return runCommand(node, getListDirCommand(dir), null, null);
    }

    /**
     * Whether node accepts remote shell commands; the status tells, the OS string says why not.
     */
    public NativeResult isNodeAccessible(String node)
    {
        // true does nothing and exits 0, so only reaching the node is tested.
        return runCommand(node, new String[] { "true" }, null, null);
    }

    /**
     * Whether node answers within time seconds (no limit if time is 0 or less): the status
     * tells that the check ran, the boolean result whether the node is alive.
     */
    public void isNodeAlive(String node, int time, NativeResult result)
    {
        result.setNodeName(node);
        if (isLocalNode(node))
        {
            // The local node is always alive; no process is started.
            result.setStatus(true);
            result.setBooleanResult(true);
            return;
        }
        Process proc = null;
        try
        {
            ProcessBuilder pb = new ProcessBuilder(getRemoteShellCmd(), node, "true");
            // Merged error output lets the failure text be read from one stream.
            pb.redirectErrorStream(true);
            proc = pb.start();
            // Closing stdin keeps the remote shell from waiting for input.
            proc.getOutputStream().close();
            // With no limit, waitFor blocks until the shell exits.
            boolean done = (time > 0) ? proc.waitFor(time, TimeUnit.SECONDS) : (proc.waitFor() >= 0);
            // Set once the shell has run: a timeout reports a dead node, not a failed check.
            result.setStatus(true);
            if (!done)
            {
                result.setBooleanResult(false);
                result.setOSString("Node " + node + " did not answer within " + time + " seconds");
                return;
            }
            result.setOSErrCode(proc.exitValue());
            // Alive means exit 0; for example, 255 from the remote shell gives false, with the
            // shell's text as the OS string.
            result.setBooleanResult(proc.exitValue() == 0);
            if (proc.exitValue() != 0)
                result.setOSString(readAll(proc.getInputStream()).trim());
        }
        catch (RemoteShellException | IOException | InterruptedException e)
        {
            // The status is false only when the check itself could not run.
            result.setStatus(false);
            result.setException(e);
        }
        finally
        {
            if (proc != null)
                proc.destroy();
        }
    }

    private static String readAll(InputStream in) throws IOException
    {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Runs cmd with args and the environment entries env on node; the output lines go to the
     * result strings (followed by the error output lines when includeStdErr is set).
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env, String node,
                                 NativeResult result, boolean includeStdErr)
    {
        String[] argv = new String[(args == null ? 0 : args.length) + 1];
        argv[0] = cmd;
        if (args != null)
            System.arraycopy(args, 0, argv, 1, args.length);
        NativeResult r = runCommand(node, argv, env, null);
        result.setNodeName(node);
        result.setStatus(r.getStatus());
        result.setOSErrCode(r.getOSErrCode());
        result.setOSString(r.getOSString());
        result.setException(r.getException());
        result.setOutputString(r.getOutputString());
        String[] lines = r.getResultString();
        // Error lines are appended after the output only when there is OS text. exec sets that
        // only on failure and only when the error output is not blank.
        if (includeStdErr && r.getOSString() != null)
        {
            String[] err = r.getOSStrings();
            String[] all = new String[lines.length + err.length];
            System.arraycopy(lines, 0, all, 0, lines.length);
            System.arraycopy(err, 0, all, lines.length, err.length);
            lines = all;
        }
        result.setResultString(lines);
    }

    /**
     * The lines of the local file listFile, blank lines left out.
     */
    private static String[] readList(String listFile) throws ClusterException
    {
        List<String> lines = new ArrayList<String>();
        try (BufferedReader br = new BufferedReader(new FileReader(listFile)))
        {
            String line;
            while ((line = br.readLine()) != null)
            {
                // Lines are trimmed, so blanks around a path are lost.
                if (line.trim().length() > 0)
                    lines.add(line.trim());
            }
        }
        catch (IOException e)
        {
            throw new ClusterException(e.getMessage(), e);
        }
        return lines.toArray(new String[lines.size()]);
    }

    /**
     * Runs cmd on node with the paths listed, one a line, in the local file listFile added as
     * its arguments; with no path listed nothing runs.
     */
    public NativeResult runListed(String node, String[] cmd, String listFile) throws ClusterException
    {
        String[] paths = readList(listFile);
        // An empty list succeeds without running anything; mkdir -p with no operand would fail.
        if (paths.length == 0)
        {
            NativeResult result = new NativeResult();
            result.setNodeName(node);
            result.setStatus(true);
            return result;
        }
        // The listed paths follow cmd; for example, {mkdir, -p} plus 2 paths gives 4 words.
        String[] argv = Arrays.copyOf(cmd, cmd.length + paths.length);
        System.arraycopy(paths, 0, argv, cmd.length, paths.length);
        return runCommand(node, argv, null, null);
    }

    private boolean runListedOrFail(String node, String[] cmd, String listFile) throws ClusterException
    {
        NativeResult result = runListed(node, cmd, listFile);
        if (!result.getStatus())
            throw new ClusterException(result.getOSString() != null ? result.getOSString()
                                       : "Command " + cmd[0] + " failed on node " + node);
        return true;
    }

    /**
     * Creates on node the directories listed, one a line, in the local file listFile.
     */
    public boolean createListedDirsOnNode(String node, String listFile) throws ClusterException
    {
        return runListedOrFail(node, new String[] { "mkdir", "-p" }, listFile);
    }

    /**
     * Removes from node the files listed, one a line, in the local file listFile.
     */
    public boolean removeListedFilesFromNode(String node, String listFile) throws ClusterException
    {
        return runListedOrFail(node, new String[] { "rm", "-f" }, listFile);
    }

    /**
     * Copies the local files listed (absolute paths, one a line) in listFile to the same paths
     * on node.
     */
    public boolean copyListedFilesToNode(String node, String listFile) throws ClusterException
    {
        // With the root as dir, tar strips the leading '/' from listed absolute paths and
        // extracting under the root puts them back. noRecursion sends the listed files alone.
        NativeResult result = transfer(node, File.separator, listFile, null, true);
        if (!result.getStatus())
            throw new ClusterException(result.getOSString());
        return true;
    }

    /**
     * Transfers the local directory tree dir to the same directory on node: the entries listed
     * in listFile (relative to dir, or absolute; all of dir when null), less those matching
     * the lines of excludeFile (may be null). With noRecursion only the listed entries
     * themselves go, not what listed directories hold. The tree travels as one archive through
     * the remote copy program.
     */
    public NativeResult transfer(String node, String dir, String listFile, String excludeFile,
                                 boolean noRecursion)
    {
        // A unique name per call, so concurrent transfers never share an archive.
        File archive = new File(System.getProperty("java.io.tmpdir"),
                                "srvm" + UUID.randomUUID().toString() + ".tar");
        List<String> tar = new ArrayList<String>();
        tar.add("tar");
        tar.add("cf");
        tar.add(archive.getPath());
        // -C makes member names relative to dir, so extracting under dir on the node rebuilds the
        // same paths.
        tar.add("-C");
        tar.add(dir);
        // A blank exclude file name is treated as none.
        if (excludeFile != null && excludeFile.trim().length() > 0)
        {
            tar.add("-X");
            tar.add(excludeFile);
        }
        if (noRecursion)
            tar.add("--no-recursion");
        if (listFile != null)
        {
            tar.add("-T");
            tar.add(listFile);
        }
        else
            tar.add(".");
        try
        {
            NativeResult result = exec(LOCAL_NODE, tar.toArray(new String[tar.size()]), null, null);
            if (!result.getStatus())
                return result;
            // The copy lands on the node at the local archive path plus the node name, for example
            // <tmpdir>/srvm<uuid>.tar.node1.
            String remoteArchive = archive.getPath() + "." + node;
            result = copyFile(LOCAL_NODE, archive.getPath(), node, remoteArchive, true);
            if (!result.getStatus())
                return result;
            String q = quote(remoteArchive);
            // The tar code is kept in rc and returned after rm, so the remote archive goes even
            // when extraction fails. A failing mkdir skips tar, but rm still runs.
            result = runShell(node, "mkdir -p " + quote(dir) + " && tar xpf " + q + " -C " +
                              quote(dir) + "; rc=$?; rm -f " + q + "; exit $rc", null);
            result.setNodeName(node);
            return result;
        }
        finally
        {
            // The local archive is deleted on every path, including the early returns.
            archive.delete();
        }
    }

    /**
     * Whether path (or its nearest existing parent directory) lies on storage that all nodes
     * share: a marker file made there on the local node must be seen by every other node. The
     * boolean result tells; a node that does not answer or a directory the marker cannot be
     * made in is reported as the exception.
     */
    public NativeResult isSharedPath(String path, String[] nodes, String localNode)
    {
        NativeResult result = new NativeResult();
        File dir = new File(path);
        // Walks up to the nearest existing directory; with no existing ancestor it falls back to
        // the root.
        while (dir != null && !dir.isDirectory())
            dir = dir.getParentFile();
        if (dir == null)
            dir = new File(File.separator);
        // A random name, so leftovers or concurrent checks cannot give a false positive.
        File marker = new File(dir, ".srvm_shared_" + UUID.randomUUID().toString());
        try
        {
            // createNewFile returns false when the name exists; that is treated as an error too.
            if (!marker.createNewFile())
                throw new IOException("Cannot create " + marker);
        }
        catch (IOException e)
        {
            // The status stays false because the check itself did not run.
            result.setException(new NativeException(e.getMessage()));
            return result;
        }
        try
        {
            boolean shared = true;
            for (String node : nodes)
            {
                // The local node made the marker, so it is not asked.
                if (node.equalsIgnoreCase(localNode))
                    continue;
                NativeResult test = testPath(node, marker.getPath(), PATH_FILE);
                // An unreachable node ends the check with its name and the exception; the status
                // stays false.
                if (isNodeUnreachable(test))
                {
                    result.setNodeName(node);
                    result.setException(new NativeException(test.getOSString()));
                    return result;
                }
                // A node lacking the marker makes the answer false, but the remaining nodes are
                // still asked.
                shared &= test.getStatus();
            }
            result.setStatus(true);
            result.setBooleanResult(shared);
            Trace.out("isSharedPath " + dir + " on " + String.join(",", nodes) + ": " + shared);
            return result;
        }
        finally
        {
            // The marker is removed even on the early return.
            marker.delete();
        }
    }

    /**
     * Whether deviceName is a raw (character) device.
     */
    public NativeResult validateRawDevice(String deviceName) throws NativeException
    {
        // Runs on the local node; -c is true for character devices.
        return checkDevice("test -c " + quote(deviceName));
    }

    /**
     * Whether deviceName is a physical (block or character) device.
     */
    public NativeResult validateDevice(String deviceName) throws NativeException
    {
        String q = quote(deviceName);
        // -o: either a block or a character device passes.
        return checkDevice("test -b " + q + " -o -c " + q);
    }

    private NativeResult checkDevice(String test) throws NativeException
    {
        NativeResult r = runShell(LOCAL_NODE, test, null);
        // Only an exception is an error; a false test is a valid answer carried in the boolean
        // result.
        if (r.getException() != null)
            throw new NativeException(r.getException().getMessage());
        NativeResult result = new NativeResult();
        result.setStatus(true);
        result.setBooleanResult(r.getStatus());
        return result;
    }

    /**
     * The directory of the ACFS utilities (acfsutil): the home's bin when it has them, else
     * the system location.
     */
    public String getOFSUtilLocation()
    {
        String home = getHome();
        if (home != null)
        {
            String bin = home + File.separator + "bin" + File.separator;
            // Ends with a separator, so callers append the program name directly.
            if (new File(bin + getExeName("acfsutil")).canExecute())
                return bin;
        }
        return sUnixCommands.OFSUTIL_DEFAULT_LOC;
    }

    /**
     * Whether path is on an ACFS file system, as acfsutil tells.
     */
    public boolean isPathACFS(String path) throws NativeException
    {
        File acfsutil = new File(getOFSUtilLocation() + getExeName("acfsutil"));
        // No acfsutil at that location means not ACFS, rather than an error.
        if (!acfsutil.canExecute())
            return false;
        NativeResult r = runCommand(LOCAL_NODE, new String[] { acfsutil.getPath(), "info", "fs", path },
                                    null, null);
        if (r.getException() != null)
            throw new NativeException(r.getException().getMessage());
        // A non-zero exit of acfsutil info fs means not ACFS.
        return r.getStatus();
    }

    /**
     * Makes the cluster stack's services available to this process: they are the programs of
     * the stack's home, so the home must be set and hold them.
     */
    public synchronized void loadSRVMHASNativeLibrary() throws NativeException
    {
        // Checked once per process; later calls return at once.
        if (s_libraryLoaded)
            return;
        String home = getHome();
        // The home must be set and hold a bin directory; otherwise nothing is marked loaded.
        if (home == null || !new File(home, "bin").isDirectory())
            throw new NativeException("Cannot load the cluster services: ORACLE_HOME " +
                                      (home == null ? "is not set" : home + " has no bin directory"));
        Trace.out("Cluster services of home " + home + " available");
        s_libraryLoaded = true;
    }

    /**
     * The host name of node: this machine's for the local node, else what the node reports.
     */
    public String getHostName(String node) throws HostnameException
    {
        if (isLocalNode(node))
        {
            try
            {
                return InetAddress.getLocalHost().getHostName();
            }
            catch (UnknownHostException e)
            {
                throw new HostnameException(e.getMessage());
            }
        }
        // Remotely, the first output line of hostname, trimmed.
        NativeResult r = runCommand(node, new String[] { "hostname" }, null, null);
        if (!r.getStatus() || r.getResultString().length == 0)
            throw new HostnameException(r.getOSString() != null ? r.getOSString()
                                        : "Cannot get the host name of node " + node);
        return r.getResultString()[0].trim();
    }

    /**
     * The private interconnect name of node as the vendor cluster software reports it, null
     * without vendor cluster software.
     */
    public String getPrivateNodeName(String node) throws HostnameException
    {
        String[] cmd = null;
        // The first executable vendor tool of the two is used; with neither, the result is null.
        if (new File(sUnixCommands.ORCL_CLUSTER_INFO_UTL).canExecute())
            cmd = new String[] { sUnixCommands.ORCL_CLUSTER_INFO_UTL, "-n", node };
        else if (new File(sUnixCommands.SUN_CLUSTER_INFO_UTL).canExecute())
            cmd = new String[] { sUnixCommands.SUN_CLUSTER_INFO_UTL, "-O",
                                 "PRIVATELINK_HOSTNAME_NODE", node };
        if (cmd == null)
            return null;
        NativeResult r = runCommand(LOCAL_NODE, cmd, null, null);
        if (!r.getStatus() || r.getResultString().length == 0)
            throw new HostnameException(r.getOSString() != null ? r.getOSString()
                                        : "No private name for node " + node);
        return r.getResultString()[0].trim();
    }

    /**
     * The first line of the cluster setting name (cluster/&lt;name&gt; of the cluster state),
     * null when not set.
     */
    private static String[] clusterSetting(String name)
    {
        File f = stub.State.file("cluster", name);
        // A missing or unreadable setting gives an empty array, never null, and callers test the
        // length. Otherwise all non-blank lines are returned.
        if (!f.isFile())
            return new String[0];
        try
        {
            return readList(f.getPath());
        }
        catch (ClusterException e)
        {
            Trace.out(e);
            return new String[0];
        }
    }

    /**
     * Asks node, when it is not the local node, whether it answers.
     */
    private void assertNodeAnswers(String node) throws NativeException
    {
        if (isLocalNode(node))
            return;
        NativeResult r = isNodeAccessible(node);
        // A node that does not answer ends the query with the remote shell's text.
        if (!r.getStatus())
            throw new NativeException(r.getOSString());
    }

    /**
     * Whether the cluster synchronization services of node run local-only (no cluster).
     */
    public boolean isLocalOnly(String node, Version version) throws NativeException
    {
        assertNodeAnswers(node);
        String[] setting = clusterSetting("local_only");
        // The setting read is this machine's; node is only checked for reachability. Only a first
        // line of true, in any case, means local-only.
        return setting.length > 0 && "true".equalsIgnoreCase(setting[0]);
    }

    /**
     * The CSS configuration of node (see CSSConfigInfo): 1 local-only, 2 cluster.
     */
    public int getCSSConfigType(String node, Version version) throws NativeException
    {
        // Any answer other than local-only gives 2.
        return isLocalOnly(node, version) ? 1 : 2;
    }

    /**
     * The home the local-only CSS of node runs from: the cluster stack's home.
     */
    public String getLocalCSSHome(String node, Version version) throws NativeException
    {
        assertNodeAnswers(node);
        String home = getHome();
        if (home == null)
            throw new NativeException("ORACLE_HOME is not set");
        return home;
    }

    /**
     * The locations of the cluster registry (OCR).
     */
    public String[] getOCRLocations(Version version) throws NativeException
    {
        String[] locations = clusterSetting("ocr");
        // With no ocr setting, the single default file of the cluster state is used.
        if (locations.length == 0)
            locations = new String[] { stub.State.file("ocr").getPath() };
        return locations;
    }

    /**
     * The kind of storage of the OCR location: OCR_STORAGE_ASM for a disk group (+NAME),
     * OCR_STORAGE_DEVICE for a device, OCR_STORAGE_FILE for a file system path,
     * OCR_STORAGE_NONE when it does not exist.
     */
    public int checkOCRStorageType(String location) throws NativeException
    {
        if (location == null || location.trim().length() == 0)
            throw new NativeException("No OCR location given");
        // +NAME is a disk group; it is taken as ASM without checking that it exists.
        if (location.startsWith("+"))
            return OCR_STORAGE_ASM;
        File f = new File(location);
        // Tested before the device check, so a missing path is NONE rather than FILE.
        if (!f.exists())
            return OCR_STORAGE_NONE;
        // A block or character device is DEVICE; any other existing path, file or directory, is
        // FILE.
        if (validateDevice(location).getBooleanResult())
            return OCR_STORAGE_DEVICE;
        return OCR_STORAGE_FILE;
    }
}
