package oracle.cluster.verification;

/**
 * Units of storage sizes, each with its number of bytes and its abbreviation.
 */
public enum StorageUnit
{
    KBYTE(1024L, "KB"),
    MBYTE(1024L * 1024L, "MB");

    private final long m_bytes;
    private final String m_abbrev;

    StorageUnit(long bytes, String abbrev)
    {
        m_bytes = bytes;
        m_abbrev = abbrev;
    }

    /**
     * Bytes in one unit: 1024 for KBYTE, 1048576 for MBYTE. StorageSize multiplies its value by
     * it.
     */
    public long getBytes()
    {
        return m_bytes;
    }

    public String getAbbreviation()
    {
        return m_abbrev;
    }
}
