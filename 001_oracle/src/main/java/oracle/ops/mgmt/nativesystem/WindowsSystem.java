package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.cluster.RemoteDirException;

/**
 * The operating system layer of Windows systems.
 */
public class WindowsSystem extends NativeSystem
{
    public boolean isUnixSystem()
    {
        return false;
    }

    public String getExeName(String name)
    {
        return name + ".exe";
    }

    public String getScriptFileName(String name)
    {
        return name + ".bat";
    }

    protected String[] getListDirCommand(String dir)
    {
        return new String[] { "cmd", "/c", "dir", "/b", "/a", dir };
    }

    /**
     * The directory on node where files for commands run there are put: the node's temporary
     * directory.
     */
    public String getDestLoc(String node) throws RemoteDirException
    {
        // cmd expands %TEMP% with the node's own environment.
        NativeResult r = runCommand(node, new String[] { "cmd", "/c", "echo", "%TEMP%" }, null, null);
        // Empty output gives no directory, so it fails like a failed run.
        if (!r.getStatus() || r.getResultString().length == 0)
            throw new RemoteDirException(r.getOSString());
        // Only the first line is used, trimmed of surrounding whitespace.
        return r.getResultString()[0].trim();
    }
}
