package oracle.ops.verification.framework.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.StorageType;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Storage helpers: the storage type numbers and names, and the ASM device paths of the disk
 * checks, which may be patterns ("/dev/sd*") or ASM disk label stamps ("AFD:DATA1").
 */
public class StorageUtil implements StorageConstants
{
    /**
     * Whether disks (block devices) are discovered as storage (setting RAW_DISCOVERY_ENABLED).
     */
    public static boolean isRawDiscoveryEnabled()
    {
        // A missing setting counts as "false", as does any value other than "true" in some letter
        // case.
        return Boolean.parseBoolean(VDMUtil.getSetting("RAW_DISCOVERY_ENABLED", "false"));
    }

    public static StorageType getTypeEnum(int type)
    {
        switch (type)
        {
            case TYPE_DISK: return StorageType.DISK;
            case TYPE_LOCALFS: return StorageType.LOCALFS;
            case TYPE_NFS: return StorageType.NFS;
            case TYPE_OCFS2: return StorageType.OCFS2;
            case TYPE_ASM: return StorageType.ASM;
            case TYPE_ACFS: return StorageType.ACFS;
            // Numbers outside the six types, -1 included, have no enum, so callers must handle
            // null.
            default: return null;
        }
    }

    public static String getTypeStr(int type)
    {
        StorageType t = getTypeEnum(type);
        // Unknown numbers give "UNKNOWN" rather than null, so the result is always printable.
        return (t == null) ? "UNKNOWN" : t.name();
    }

    public static int getTypeByStr(String str) throws StorageException
    {
        try
        {
            // Case-insensitive, so "nfs" and "NFS" give the same number. A null str throws
            // NullPointerException, which is not caught here.
            return StorageDataHandler.getTypeIntFromEnum(StorageType.valueOf(str.toUpperCase()));
        }
        catch (IllegalArgumentException e)
        {
            // Only names that are not in StorageType reach here; the message carries the name as
            // given.
            throw new StorageException(VerificationUtil.getMessageBundle("Prvf").getMessage("9711", true,
                                                                                          new String[] {str}));
        }
    }

    public static String getTypesListByStr(int[] types)
    {
        List<String> names = new ArrayList<String>();
        for (int type : types)
            names.add(getTypeStr(type));
        return VerificationUtil.strList2List(names);
    }

    /**
     * The paths on node that the paths stand for: a pattern gives the existing paths that match
     * it, any other path itself.
     */
    public static List<String> expandDevicePaths(String node, String[] paths)
    {
        List<String> expanded = new ArrayList<String>();
        for (String path : paths)
        {
            path = path.trim();
            // Only paths with *, ? or [ are patterns. Other paths are kept even when they do not
            // exist.
            if (!path.matches(".*[*?\\[].*"))
            {
                expanded.add(path);
                continue;
            }
            // Characters other than word characters, glob characters, slash, dot and hyphen are
            // backslash-escaped, so the shell still expands the pattern but nothing else. The -e
            // test drops the unexpanded pattern when nothing matches, and the closing true keeps
            // the exit status zero.
            NativeResult r = new SystemFactory().CreateSystem().runShell(VerificationUtil.getExecNode(node),
                "for f in " + path.replaceAll("([^\\w*?\\[\\]/.-])", "\\\\$1") + "; do [ -e \"$f\" ] && echo \"$f\"; done; true", null);
            for (String line : r.getResultString())
            {
                if (line.trim().length() > 0)
                    expanded.add(line.trim());
            }
            // The trace shows every path expanded so far, not only this pattern's.
            Trace.out("Device pattern " + path + " on node " + node + ": " + expanded);
        }
        return expanded;
    }

    /**
     * Sorts paths: a label stamp ("&lt;kind&gt;:&lt;label&gt;") is resolved to its device on
     * the nodes, goes to managedByASM and its device to resolved; a path goes to resolved as it
     * is. A stamp that does not resolve is left out.
     */
    public static void processASMDiskStamps(String[] nodes, List<String> paths, List<String> managedByASM,
                                            List<String> resolved)
    {
        for (String path : paths)
        {
            int colon = path.indexOf(':');
            // Absolute paths and paths without a colon are taken as plain device paths.
            if (path.startsWith("/") || colon < 0)
            {
                resolved.add(path);
                continue;
            }
            ResultSet stampRS = new ResultSet();
            // Only the label after the first colon is checked; the kind before it plays no part.
            new GlobalExecution().checkAsmStamp(nodes, path.substring(colon + 1), stampRS);
            // Only the first node's result decides. nodes must not be empty.
            Result result = stampRS.getResult(nodes[0]);
            if (result != null && result.getStatus() == 1)
            {
                managedByASM.add(path);
                // The first info element is taken as the device of the stamp.
                resolved.add((String) result.getResultInfoSet().firstElement());
            }
            else
                Trace.out("Stamp " + path + " does not resolve on node " + nodes[0]);
        }
    }
}
