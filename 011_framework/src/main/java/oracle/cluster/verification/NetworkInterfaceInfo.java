package oracle.cluster.verification;

/**
 * A network interface of a node, as the verification found it on a subnet.
 */
public class NetworkInterfaceInfo
{
    private final String m_node;
    private final String m_name;

    /**
     * Package-private, so only this package creates instances; node and name are stored unchecked
     * and never change.
     */
    NetworkInterfaceInfo(String node, String name)
    {
        m_node = node;
        m_name = name;
    }

    public String getnodeName()
    {
        return m_node;
    }

    public String getInterfaceName()
    {
        return m_name;
    }
}
