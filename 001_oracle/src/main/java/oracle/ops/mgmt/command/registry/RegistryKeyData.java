/*
 * Holds one registry value: a type code kept apart from the data, and the data in a single Object
 * slot that each setData overload replaces.
 */
package oracle.ops.mgmt.command.registry;

/**
 * The data of a registry value and its type (10 string, 11 multi string, 12 integer,
 * 13 binary, 14 expandable string).
 */
public class RegistryKeyData
{
    private int m_dataType;
    private Object m_data;

    public void setDataType(int type)
    {
        m_dataType = type;
    }

    public void setData(String data)
    {
        m_data = data;
    }

    public void setData(String[] data)
    {
        m_data = data;
    }

    public void setData(Integer data)
    {
        m_data = data;
    }

    public void setData(Byte data)
    {
        m_data = data;
    }

    /**
     * Each getter casts the shared slot, so reading with a getter other than the one matching the
     * last setter throws ClassCastException; before any setter it returns null.
     */
    public String getStringData()
    {
        return (String)m_data;
    }

    public String[] getStringArrayData()
    {
        return (String[])m_data;
    }

    public Integer getIntegerData()
    {
        return (Integer)m_data;
    }

    public Byte getBinaryData()
    {
        return (Byte)m_data;
    }
}
