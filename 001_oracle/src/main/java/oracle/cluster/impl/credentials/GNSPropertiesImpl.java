/*
 * Answers GNS questions by reading properties from a parsed credential file on each call. The
 * subdomain and discovery addresses come from the GNS section, and a per-cluster subdomain comes
 * from the section named by the given GUID. The address map splits the discovery string and
 * resolves each entry into an IPv4 or IPv6 slot.
 */
package oracle.cluster.impl.credentials;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.deployment.CredentialFileParser;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * GNS properties of a credential file: the GNS section holds the subdomain and the discovery
 * addresses (comma separated); a section named by a cluster GUID holds that cluster's subdomain.
 */
public class GNSPropertiesImpl implements GNSProperties
{
    static final String GNS_SECTION = "GNS";

    private CredentialFileParser m_parser;

    public GNSPropertiesImpl(CredentialFileParser parser)
    {
        m_parser = parser;
    }

    public String getGNSSubDomain() throws CredentialsException
    {
        return m_parser.getProperty(GNS_SECTION, GNSPropName.SUBDOMAIN.toString());
    }

    public String getGNSSubDomain(String cluster_guid) throws CredentialsException
    {
        // The GUID is used as the section name exactly as given.
        return m_parser.getProperty(cluster_guid, GNSPropName.SUBDOMAIN.toString());
    }

    public String getGNSDiscoveryAddresses() throws CredentialsException
    {
        return m_parser.getProperty(GNS_SECTION, GNSPropName.DISCOVERY_ADDRESSES.toString());
    }

    public Map<IPAddressUtil.IPAddrType, InetAddress> getGNSDiscoveryAddressMap() throws CredentialsException
    {
        // With no discovery property the result is an empty map.
        Map<IPAddressUtil.IPAddrType, InetAddress> addrMap = new HashMap<IPAddressUtil.IPAddrType, InetAddress>();
        String addresses = getGNSDiscoveryAddresses();
        if (addresses == null)
            return addrMap;
        try
        {
            // Entries are split on commas, trimmed, blanks skipped, and resolved with
            // InetAddress.getByName, which may do a name lookup for host names. Each result is
            // keyed by address family, so one IPv4 and one IPv6 entry give both keys, and a later
            // address of the same family replaces an earlier one. Any entry that cannot be
            // resolved fails the whole call.
            for (String addr : addresses.split(","))
            {
                if (addr.trim().isEmpty())
                    continue;
                InetAddress ia = InetAddress.getByName(addr.trim());
                addrMap.put(ia instanceof Inet4Address ? IPAddressUtil.IPAddrType.IPv4 : IPAddressUtil.IPAddrType.IPv6, ia);
            }
        }
        catch (UnknownHostException uhe)
        {
            Trace.out("Invalid GNS discovery address in " + addresses + ": " + uhe.getMessage());
            throw new CredentialsException(uhe);
        }
        return addrMap;
    }
}
