/*
 * Wraps a cluster network resource together with its network number and maps its ADDRESS_TYPE
 * attribute onto an IPAddressUtil.IPAddrType constant.
 */
package oracle.cluster.impl.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * A network resource, ora.net<number>.network; its ADDRESS_TYPE is IPV4, IPV6 or BOTH.
 */
public class NetworkImpl extends SoftwareModuleImpl implements Network
{
  private int m_netNum;

  public NetworkImpl(CRSResourceImpl res, int netNum)
  {
    super(res);
    // The number is kept as given by the constructor's caller; it is not read back from the
    // resource.
    m_netNum = netNum;
  }

  public int getNetworkNumber()
  {
    return m_netNum;
  }

  public IPAddressUtil.IPAddrType addressType() throws SoftwareModuleException
  {
    String type = m_crsResource.attributeMap().get(ResourceType.Network.ADDRESS_TYPE.name());
    // Compares case-insensitively against every constant name, so "ipv6" and "IPV6" resolve alike.
    // A null attribute matches nothing, because equalsIgnoreCase returns false for null.
    for (IPAddressUtil.IPAddrType t : IPAddressUtil.IPAddrType.values())
    {
      if (t.name().equalsIgnoreCase(type))
        return t;
    }
    // When nothing matches, including a missing attribute, a CRSException is thrown that names the
    // attribute and the value found.
    throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE,
      ResourceType.Network.ADDRESS_TYPE.name(), type);
  }
}
