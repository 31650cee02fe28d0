package oracle.ops.verification.framework.storage;

/**
 * The storage data of a block device, with its flags: lock (the device is read-only) and
 * policy (the device is removable).
 */
public class DiskData extends StorageData
{
    private final boolean m_lock;
    private final boolean m_policy;

    /**
     * As StorageDataHandler builds it, lock is the device's read-only flag and policy its
     * removable flag.
     */
    public DiskData(String suppliedID, boolean lock, boolean policy)
    {
        super(suppliedID);
        m_lock = lock;
        m_policy = policy;
    }

    public boolean isLockSet()
    {
        return m_lock;
    }

    public boolean isPolicySet()
    {
        return m_policy;
    }
}
