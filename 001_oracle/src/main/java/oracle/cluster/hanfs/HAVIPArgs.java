/*
 * Holds optional new values for a highly available VIP. The address, network and description stay
 * null, meaning unchanged, until they are set. The reachability-check flag is a primitive, so it
 * has no unset state.
 */
package oracle.cluster.hanfs;

import oracle.cluster.nodeapps.Network;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * The attributes HAVIP.modify(HAVIPArgs) changes; those left null keep their value.
 */
public class HAVIPArgs
{
    private VIPAddress m_vipAddress;
    private Network    m_network;
    private String     m_description;
    /**
     * Being a primitive, this cannot be null the way the other fields can; it is false unless
     * setSkipVIPReachabilityCheck(true) is called.
     */
    private boolean    m_skipVIPReachabilityCheck;

    public VIPAddress getVIPAddress()
    {
        return m_vipAddress;
    }

    public Network getNetwork()
    {
        return m_network;
    }

    public String getDescription()
    {
        return m_description;
    }

    public boolean isSkipVIPReachabilityCheck()
    {
        return m_skipVIPReachabilityCheck;
    }

    public void setVIPAddress(VIPAddress vipAddress)
    {
        m_vipAddress = vipAddress;
    }

    public void setNetwork(Network network)
    {
        m_network = network;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }

    public void setSkipVIPReachabilityCheck(boolean skipVIPReachabilityCheck)
    {
        m_skipVIPReachabilityCheck = skipVIPReachabilityCheck;
    }
}
