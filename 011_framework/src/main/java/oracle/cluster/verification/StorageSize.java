package oracle.cluster.verification;

/**
 * A storage size: a value in a unit. Sizes in different units compare by their bytes.
 */
public class StorageSize implements Comparable<StorageSize>
{
    private final double m_value;
    private final StorageUnit m_unit;

    public StorageSize(double value, StorageUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    private double getBytes()
    {
        return m_value * m_unit.getBytes();
    }

    public int compareTo(StorageSize other)
    {
        // Compares bytes, so 1024 KBYTE and 1 MBYTE are both 1048576 bytes and give 0.
        return Double.compare(getBytes(), other.getBytes());
    }

    /**
     * The value in its unit, e.g. "81661MB" or "2.5GB".
     */
    public String toString()
    {
        // Whole values print bare. Others round to four places, then drop trailing zeros: 1.25
        // gives "1.2500", then "1.25".
        String value = (m_value == Math.rint(m_value)) ? Long.toString((long) m_value)
                       : String.format("%.4f", m_value).replaceAll("0+$", "");
        return value + m_unit.getAbbreviation();
    }
}
