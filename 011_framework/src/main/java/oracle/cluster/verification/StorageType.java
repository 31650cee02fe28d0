package oracle.cluster.verification;

/**
 * The kinds of storage a path can be on.
 */
public enum StorageType
{
    DISK,
    LOCALFS,
    NFS,
    OCFS2,
    ASM,
    ACFS
}
