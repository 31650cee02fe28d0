package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.trace.Trace;

/**
 * The operating system layer of Unix systems.
 */
public class UnixSystem extends NativeSystem implements sUnixCommands
{
    public boolean isUnixSystem()
    {
        return true;
    }

    public String getExeName(String name)
    {
        return name;
    }

    public String getScriptFileName(String name)
    {
        return name;
    }

    protected String[] getListDirCommand(String dir)
    {
        // Each array element is passed as one argument, so surrounding spaces in the option must
        // go.
        return new String[] { LS, LS_1A_OPT.trim(), dir };
    }

    /**
     * Copies the local files and directories listed (absolute paths, one a line) in fileList
     * to the same paths on node, through one tar archive.
     * @return 0 on success, 1 on failure
     */
    public int copyFilesByTar(String node, String fileList)
    {
        // The list holds absolute paths, so the root directory as destination puts each file at
        // its own path on node.
        NativeResult result = transfer(node, ROOT_DIR, fileList, null, true);
        if (!result.getStatus())
        {
            Trace.out("copyFilesByTar to node " + node + " failed: " + result.getOSString());
            return 1;
        }
        return 0;
    }
}
