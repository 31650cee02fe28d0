package oracle.ops.verification.framework.storage;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A disk (block device) on UNIX.
 */
public class sDisk extends StorageInfo
{
    /**
     * The number of partitions of the disk on its node, -1 when that cannot be found out.
     */
    public int getNumPartitions()
    {
        String dir = "/sys/class/block/" + getName();
        // Counts the entries in the disk's sysfs directory whose names begin with the disk name:
        // "sda" with "sda1" and "sda2" gives 2. A missing directory fails the test and gives no
        // output.
        NativeResult r = new SystemFactory().CreateSystem().runShell(VerificationUtil.getExecNode(getNode()),
            "test -d " + NativeSystem.quote(dir) + " && ls -d " + NativeSystem.quote(dir) + "/" +
            NativeSystem.quote(getName()) + "* 2>/dev/null | wc -l", null);
        if (!r.getStatus() || r.getResultString().length == 0)
            return -1;
        // Output that is not a number throws NumberFormatException.
        return Integer.parseInt(r.getResultString()[0].trim());
    }
}
