package oracle.ops.verification.framework.command;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A request to the remote helper (exectask of the home's remote execution kit) on one node.
 * execute() runs it there and says whether the helper ran; the command result holds its output
 * lines and the verification result has status 1 when the helper reports that it carried the
 * request out, 2 otherwise. On a node that has no home yet the kit runs from a copy in the work
 * directory of that node.
 */
public class VerificationCommand extends Command
{
    /** The helper that runs for the home's kit on a node (by "node:kit"): the kit's, or its copy. */
    private static final Map<String, String> s_exePaths = new ConcurrentHashMap<String, String>();

    private final String m_exePath;
    private String[] m_args = new String[0];
    private String[] m_actualArgs = null;
    private final String[] m_env;
    private final String[] m_input;
    private final String[] m_cmdFiles;
    private final String[] m_serverFiles;
    private final String m_destLoc;
    private final Result m_verResult;

    /**
     * A request to the kit's exectask on node.
     */
    public VerificationCommand(String node, String[] args, String[] env)
    {
        // Without command or server files or input, the kit's exectask is copied only when exePath
        // finds it missing on the node; destLoc is the common work directory.
        this(VerificationUtil.getCVUSubDirPath() + File.separator + VerificationUtil.getCmd4RemExec(),
             args, env, node, null, null, null, VerificationUtil.getDestLoc());
    }

    /**
     * Runs exePath with args on node, with the environment entries env ("NAME=value") and the
     * lines of input; the command and server files of the kit are first copied into the work
     * directory destLoc of the node.
     */
    public VerificationCommand(String exePath, String[] args, String[] env, String node, String[] cmdFiles,
                               String[] serverFiles, String[] input, String destLoc)
    {
        super(node);
        m_exePath = exePath;
        if (args != null)
            m_args = args;
        m_env = env;
        m_input = input;
        m_cmdFiles = cmdFiles;
        m_serverFiles = serverFiles;
        m_destLoc = destLoc;
        m_verResult = new Result(node);
    }

    public void setArgs(String[] args)
    {
        m_args = args;
    }

    /**
     * The arguments as the user gave them, for reports, when those sent differ.
     */
    public void setActualArgs(String[] args)
    {
        m_actualArgs = args;
    }

    private String[] getActualArgs()
    {
        return (m_actualArgs != null) ? m_actualArgs : m_args;
    }

    public Result getResult()
    {
        return m_verResult;
    }

    public boolean execute()
    {
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        // The command goes to the exec node, but results and messages keep the node name m_node.
        String node = VerificationUtil.getExecNode(m_node);
        // Command files go before server files, and either failure stops the run; copyFiles has
        // already set status 2 with the reason.
        if (!copyFiles(nativeSystem, node, m_cmdFiles) || !copyFiles(nativeSystem, node, m_serverFiles))
            return false;
        String[] cmd = new String[m_args.length + 1];
        cmd[0] = exePath(nativeSystem, node);
        // Null only when the kit had to be copied and the copy failed; copyFiles has already
        // recorded why.
        if (cmd[0] == null)
            return false;
        System.arraycopy(m_args, 0, cmd, 1, m_args.length);
        NativeResult nr = nativeSystem.runCommand(node, cmd, m_env, m_input);
        // The result is filed under the node as given, not under the exec node it ran on.
        nr.setNodeName(m_node);
        boolean ran = setResult(nr);
        String output = VerificationUtil.strArr2String(nr.getResultString());
        // The trace shows the arguments the user gave, which can differ from those sent.
        Trace.out("exectask " + String.join(" ", getActualArgs()) + " on node " + m_node + ": " + output);
        if (!ran)
        {
            // The reason is the OS text if there is one, else the exception's message, else the
            // exit code.
            failed(nr.getOSString() != null ? nr.getOSString()
                   : (nr.getException() != null ? nr.getException().getMessage() : "exit code " + nr.getOSErrCode()));
            return false;
        }
        // The helper ran, so this returns true even when its output reports a failure; that case
        // only sets status 2 with the helper's error text.
        if (VerificationUtil.fetchExecResult(output))
            m_verResult.setStatus(1);
        else
            failed(VerificationUtil.fetchErrorText(output));
        return true;
    }

    /**
     * The helper to run on node: m_exePath, but the home's kit on a node without it is copied
     * into the work directory there and runs from the copy (null when the copy failed).
     */
    private String exePath(NativeSystem nativeSystem, String node)
    {
        String kit = VerificationUtil.getCVUSubDirPath() + File.separator + VerificationUtil.getCmd4RemExec();
        // A local node, or any executable other than the kit, runs as given: nothing is copied or
        // cached.
        if (NativeSystem.isLocalNode(node) || !m_exePath.equals(kit))
            return m_exePath;
        String key = node + File.pathSeparator + kit;
        String exePath = s_exePaths.get(key);
        try
        {
            // A cached path skips both lookups. A kit present on the node runs in place; otherwise
            // the server files are copied and the copy runs. m_destLoc is joined to the name
            // directly, so it must end with a separator.
            if (exePath == null && nativeSystem.pathExists(node, kit, NativeSystem.PATH_FILE))
                exePath = kit;
            else if (exePath == null && copyFiles(nativeSystem, node, CVUAutoUpdateManager.getFiles4RemExecServer()))
                exePath = m_destLoc + VerificationUtil.getCmd4RemExec();
        }
        catch (ClusterException e)
        {
            // Nothing is cached here, so the next call asks the node again.
            return m_exePath; // the node does not answer: the run says so
        }
        // Only a path that was found is cached; after a failed copy the next call tries again.
        if (exePath != null)
            s_exePaths.put(key, exePath);
        return exePath;
    }

    private boolean copyFiles(NativeSystem nativeSystem, String node, String[] files)
    {
        // Null or empty means nothing to copy, which counts as success.
        if (files == null || files.length == 0)
            return true;
        // mkdir -p also succeeds when the directory already exists; if it fails, nothing is
        // copied.
        NativeResult nr = nativeSystem.runCommand(node, new String[] {"mkdir", "-p", m_destLoc}, null, null);
        // Stops at the first failed copy, so nr holds that failure.
        for (int i = 0; nr.getStatus() && i < files.length; i++)
            nr = nativeSystem.copyFile(NativeSystem.LOCAL_NODE, files[i], node,
                                       m_destLoc + new File(files[i]).getName());
        if (!nr.getStatus())
        {
            setResult(nr);
            failed(nr.getOSString());
        }
        return nr.getStatus();
    }

    private void failed(String reason)
    {
        // Every failure sets status 2 and stores message 9701 (node, reason) both as the details
        // and as an error description.
        m_verResult.setStatus(2);
        m_verResult.setExecutionErrorDetails(message(reason));
        m_verResult.addErrorDescription(new ErrorDescription(m_verResult.getExecutionErrorDetails()));
    }

    private String message(String reason)
    {
        return VerificationUtil.getMessageBundle("Prvf").getMessage("9701", true, new String[] {m_node, reason});
    }
}
