package oracle.cluster.verification;

/**
 * The free space a node's file system has for a path, as measured by the verification.
 */
public class AvailableSpaceInfo
{
    private final double m_freeMBytes;

    AvailableSpaceInfo(double freeMBytes)
    {
        m_freeMBytes = freeMBytes;
    }

    /**
     * The free space in unit.
     */
    public Double getAvailableSpace(StorageUnit unit)
    {
        // MB times bytes per MB gives bytes, divided by the unit's bytes. With MBYTE as the unit,
        // the result is m_freeMBytes unchanged.
        return m_freeMBytes * StorageUnit.MBYTE.getBytes() / unit.getBytes();
    }
}
