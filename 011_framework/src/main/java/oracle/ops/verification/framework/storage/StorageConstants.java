package oracle.ops.verification.framework.storage;

/**
 * The storage types as numbers.
 */
public interface StorageConstants
{
    /**
     * These are fixed codes, not an order; getTypeIntFromEnum maps the enum to them.
     */
    int TYPE_DISK = 1;
    int TYPE_LOCALFS = 2;
    int TYPE_NFS = 5;
    int TYPE_OCFS2 = 7;
    int TYPE_ASM = 13;
    int TYPE_ACFS = 14;
}
