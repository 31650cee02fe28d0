/*
 * Runs one shell script per node to learn the storage behind a path, and parses its single
 * pipe-separated answer into StorageData or DiskData. getStorageData builds the script once with
 * the quoted path and acfsutil location, runs it on each node in turn, and hands the first output
 * line to toStorageData. A missing or short line gives StorageData carrying only an error.
 * getTypeIntFromEnum maps the parsed type to the numeric constants.
 */
package oracle.ops.verification.framework.storage;

import java.io.File;
import java.util.HashMap;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Finds out the storage of a path on nodes. Each node answers one line
 * "type|real path|owner|group|permissions|size KB|free KB|device number|read-only|removable":
 * a block device is a DISK, else the file system holding the path is ACFS (as the home's
 * acfsutil tells), NFS, OCFS2 or a local file system.
 */
public class StorageDataHandler
{
    /**
     * readlink -e resolves links and fails for a missing path, printing MISSING, which parsing
     * treats as too short. Block sizes in /sys count 512-byte sectors, so halving gives KB:
     * 2097152 sectors is 1048576 KB. File systems leave device number, read-only and removable
     * empty.
     */
    private static final String SCRIPT =
        "r=$(readlink -e -- \"$P\") || { echo MISSING; exit 0; }\n" +
        "a=$(stat -L -c '%U|%G|%a' \"$r\")\n" +
        "if [ -b \"$r\" ]; then\n" +
        "  s=/sys/class/block/$(basename \"$r\")\n" +
        "  echo \"DISK|$r|$a|$(( $(cat $s/size) / 2 ))||$(cat $s/dev)|$(cat $s/ro)|$(cat $s/removable 2>/dev/null || echo 0)\"\n" +
        "  exit 0\n" +
        "fi\n" +
        "if [ -n \"$A\" ] && \"$A\" info fs \"$r\" >/dev/null 2>&1; then t=ACFS\n" +
        "else case $(df -P -T \"$r\" | awk 'NR == 2 { print $2 }') in nfs*) t=NFS ;; ocfs2) t=OCFS2 ;; *) t=LOCALFS ;; esac\n" +
        "fi\n" +
        "echo \"$t|$r|$a|$(df -P -k \"$r\" | awk 'NR == 2 { print $2 \"|\" $4 }')|||\"\n";

    private final StorageCheckContext m_context;

    public StorageDataHandler(StorageCheckContext context)
    {
        m_context = context;
    }

    /**
     * The storage data of path on each node.
     */
    public HashMap<String, StorageData> getStorageData(String path, String[] nodes)
    {
        HashMap<String, StorageData> nodeData = new HashMap<String, StorageData>();
        // An empty A makes the script skip the ACFS test, since it checks [ -n "$A" ] first.
        String acfsUtil = (m_context.getACFSUtil() == null) ? "" : m_context.getACFSUtil();
        String script = "P=" + NativeSystem.quote(path) + "; A=" + NativeSystem.quote(acfsUtil) + "\n" + SCRIPT;
        for (String node : nodes)
        {
            NativeResult r = m_context.getNativeSystem().runShell(VerificationUtil.getExecNode(node), script, null);
            String[] out = r.getResultString();
            // Only the first output line is used; a failed run or empty output leaves line null.
            String line = (r.getStatus() && out.length > 0) ? out[0] : null;
            Trace.out("Storage of " + path + " on node " + node + ": " + line);
            nodeData.put(node, toStorageData(path, node, line, r));
        }
        return nodeData;
    }

    private static StorageData toStorageData(String path, String node, String line, NativeResult r)
    {
        // Limit -1 keeps trailing empty fields, so a file system line still splits into ten fields
        // though its last three are empty.
        String[] f = (line == null) ? new String[0] : line.split("\\|", -1);
        if (f.length < 10)
        {
            StorageData data = new StorageData(path);
            // A null line reports the OS text of the failed run; a line with fewer fields, such as
            // MISSING, gets a message naming path and node.
            String msg = (line == null)
                ? VerificationUtil.getMessageBundle("Prvf").getMessage("9701", true,
                                                                     new String[] {node, String.valueOf(r.getOSString())})
                : VerificationUtil.getMessageBundle("Prvf").getMessage("9710", true, new String[] {path, node});
            data.addError(new ErrorDescription(msg));
            return data;
        }
        StorageType type = StorageType.valueOf(f[0]);
        // Fields 8 and 9 are the read-only and removable flags, filled only on disk lines.
        StorageData data = (type == StorageType.DISK) ? new DiskData(path, f[8].equals("1"), f[9].equals("1"))
                           : new StorageData(path);
        // A disk's id is its device name, so /dev/sdb gives sdb; other storage keeps the real path
        // as id.
        String id = (type == StorageType.DISK) ? new File(f[1]).getName() : f[1];
        // f[7] is the device number, kept as the signature; it is empty for file systems.
        data.set(id, f[1], f[7], type, size(f[5]), size(f[6]), new AccessControl(f[2], f[3], f[4]));
        return data;
    }

    private static StorageSize size(String kbytes)
    {
        // An empty field, such as a disk's free space, becomes null; other values are read as KB.
        return kbytes.isEmpty() ? null : new StorageSize(Double.parseDouble(kbytes), StorageUnit.KBYTE);
    }

    public static int getTypeIntFromEnum(StorageType type)
    {
        switch (type)
        {
            case DISK: return StorageConstants.TYPE_DISK;
            case LOCALFS: return StorageConstants.TYPE_LOCALFS;
            case NFS: return StorageConstants.TYPE_NFS;
            case OCFS2: return StorageConstants.TYPE_OCFS2;
            case ASM: return StorageConstants.TYPE_ASM;
            // Every type not listed above, ACFS included, maps to TYPE_ACFS.
            default: return StorageConstants.TYPE_ACFS;
        }
    }
}
