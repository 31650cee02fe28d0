package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;

/**
 * A subnet found on the nodes: its number and mask (address bytes), its type (1 private,
 * 2 public, 3 unknown) and the interfaces of the nodes on it.
 */
public class SubnetAndInterfaceInfo
{
    static final int PRIVATE = 1;
    static final int PUBLIC = 2;
    static final int UNKNOWN = 3;

    private final byte[] m_number;
    private final byte[] m_mask;
    private int m_type;
    private final List<NetworkInterfaceInfo> m_interfaces = new ArrayList<NetworkInterfaceInfo>();

    SubnetAndInterfaceInfo(byte[] number, byte[] mask, int type)
    {
        // Kept as given; the getters return clones, so their callers cannot change these bytes.
        m_number = number;
        m_mask = mask;
        m_type = type;
    }

    public byte[] getSubnetNumber()
    {
        return m_number.clone();
    }

    public byte[] getSubnetMask()
    {
        return m_mask.clone();
    }

    public int getSubnetType()
    {
        return m_type;
    }

    void setSubnetType(int type)
    {
        // One of PRIVATE, PUBLIC or UNKNOWN.
        m_type = type;
    }

    public List<NetworkInterfaceInfo> getInterfaceInfo()
    {
        // The live list: interfaces added to it join this subnet.
        return m_interfaces;
    }
}
