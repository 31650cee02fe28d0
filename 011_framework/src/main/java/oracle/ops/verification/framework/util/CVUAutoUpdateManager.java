package oracle.ops.verification.framework.util;

import java.io.File;

/**
 * The files of the remote execution kit (the directory getCVUSubDirPath() of the home) that
 * travel to the nodes.
 */
public class CVUAutoUpdateManager
{
    /**
     * All the files of the kit, which the remote helper needs to serve requests.
     */
    public static String[] getFiles4RemExecServer()
    {
        // Only plain files directly in the directory are listed, not subdirectories or their
        // contents.
        File[] files = new File(VerificationUtil.getCVUSubDirPath()).listFiles(File::isFile);
        // A missing or unreadable directory gives no files rather than an error.
        if (files == null)
            return new String[0];
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++)
            paths[i] = files[i].getPath();
        return paths;
    }

    /**
     * The command of the kit: the remote helper itself.
     */
    public static String[] getCmdFiles4RemExec()
    {
        // The path is built whether or not the file exists.
        return new String[] {VerificationUtil.getCVUSubDirPath() + File.separator + VerificationUtil.getCmd4RemExec()};
    }
}
