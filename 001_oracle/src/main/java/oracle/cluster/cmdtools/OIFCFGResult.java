package oracle.cluster.cmdtools;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * One interface line printed by oifcfg: interface name, subnet, type and, for the local
 * interface list, the subnet mask (dotted or as a prefix length).
 */
public class OIFCFGResult
{
  private final String      m_ifName;
  private final InetAddress m_subnet;
  private final String      m_type;
  private final String      m_mask;

  public OIFCFGResult(String ifName, String subnet, String type, String mask)
    throws UnknownHostException
  {
    m_ifName = ifName;
    // A literal address is parsed without a lookup. A name that cannot be resolved throws
    // UnknownHostException.
    m_subnet = InetAddress.getByName(subnet);
    m_type = type;
    m_mask = mask;
  }

  public String getInterfaceName()
  {
    return m_ifName;
  }

  public String getInterfaceType()
  {
    return m_type;
  }

  public InetAddress getSubnet()
  {
    return m_subnet;
  }

  public String getSubnetMaskAsString()
  {
    return m_mask;
  }

  /**
   * Tells whether the address lies in this interface's subnet; false when the line carried no
   * mask or the address family differs.
   */
  public boolean contains(InetAddress addr)
  {
    byte[] net = m_subnet.getAddress();
    byte[] host = addr.getAddress();
    if (m_mask == null || net.length != host.length)
    {
      return false;
    }
    int prefix;
    if (m_mask.indexOf('.') >= 0)
    {
      prefix = 0;
      for (String part : m_mask.split("\\."))
      {
        prefix += Integer.bitCount(Integer.parseInt(part) & 0xff);
      }
    }
    else
    {
      prefix = Integer.parseInt(m_mask);
    }
    // Compares the leading prefix bits, capped at the address length. A prefix of 0 matches any
    // address of the same family.
    for (int bit = 0; bit < prefix && bit < net.length * 8; bit++)
    {
      int b = bit / 8;
      // Selects the bit within its byte, most significant bit first.
      int m = 0x80 >> (bit % 8);
      if ((net[b] & m) != (host[b] & m))
      {
        return false;
      }
    }
    return true;
  }
}
