package oracle.ops.verification.framework.storage;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks of the storage of paths.
 */
public class VerifyStorage
{
    /**
     * Whether path (existing or not) lies on an ACFS file system of node, as the home's
     * acfsutil tells.
     * @throws StorageException node cannot be asked
     */
    public boolean isACFS(String node, String path) throws StorageException
    {
        StorageCheckContext ctx = new StorageCheckContext();
        // Without acfsutil in the home, no path counts as ACFS.
        if (ctx.getACFSUtil() == null)
            return false;
        NativeResult r = ctx.getNativeSystem().runCommand(VerificationUtil.getExecNode(node),
            new String[] {ctx.getACFSUtil(), "info", "fs", path}, null, null);
        // Only an unreachable node is an error. Any other failure of the command means the path is
        // not on ACFS.
        if (NativeSystem.isNodeUnreachable(r))
            throw new StorageException(VerificationUtil.getMessageBundle("Prvf").getMessage("9701", true,
                                       new String[] {node, String.valueOf(r.getOSString())}));
        return r.getStatus();
    }
}
