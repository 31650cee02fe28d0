/*
 * Static checks for GNS configuration input. A DNS domain name is validated label by label from
 * its text alone, with no lookup. A host name or VIP name is resolved through the system resolver
 * and judged by the addresses it yields. Each method either returns true or throws a GNSException
 * naming the rule that failed, so callers treat a normal return as a pass.
 */
package oracle.cluster.gns;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

public class GNSUtils 
{
    /**
     * Validates a dot-separated domain by its text only. A null or empty name is reported as an
     * internal error. Each label must be non-empty, at most 63 characters, must not end in a
     * hyphen, and must match the pattern, whose first character must be a letter. Never returns
     * false.
     */
    public static boolean isDomainNameValid(String domain) throws GNSException
    {
        String pattern = "[a-zA-Z][[a-zA-Z0-9-]*[a-zA-Z0-9]]*";
        String[] labelArr;
        
        if(domain != null && domain.length() != 0)
        {
            // split drops trailing empty strings, so "a.com." yields only [a, com]. Leading or
            // doubled dots still leave empty labels: "a..b" yields [a, "", b].
            labelArr = domain.split("\\.");      
        }
        else
        {
            throw new GNSException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "gns-domainnamevalid");
        }
        // Needed because a trailing dot leaves no empty label for the loop to catch.
        if(domain.endsWith("."))
            throw new GNSException(PrCsMsgID.GNS_DOMAIN_INVALID_END_CHAR, domain, ".");

        for(String label : labelArr)
        {
            // Reports ".." as the offending text, since an empty label only comes from a leading
            // or doubled dot.
            if(label.length() == 0)
                throw new GNSException(PrCsMsgID.GNS_DOMAIN_NAME_CHECK_FAILED, "..", domain);
            
            // 63 characters is the DNS limit for a single label.
            if(label.length() > 63)
                throw new GNSException(PrCsMsgID.GNS_DOMAIN_LABEL_TOO_LONG, label, domain);

            if(label.endsWith("-"))
                throw new GNSException(PrCsMsgID.GNS_DOMAIN_NAME_CHECK_FAILED, label, domain);

            if(!label.matches(pattern))
                throw new GNSException(PrCsMsgID.GNS_DOMAIN_NAME_CHECK_FAILED, label, domain);
        }

        return true;
    }
    
    /**
     * Accepts any name that resolves to at least one address, whatever the count or IP version. An
     * unresolvable name is reported with the resolver's message appended after a line separator.
     */
    public static boolean isValidFQDN(String fullyQualifiedMachineName) throws GNSException
    {
        InetAddress[] allIPs=null;
        
        if(fullyQualifiedMachineName != null && fullyQualifiedMachineName.length() != 0)
        {
            try {
                allIPs = InetAddress.getAllByName(fullyQualifiedMachineName);
                Trace.out("name " + fullyQualifiedMachineName + "resolved to " + allIPs.length + " IP's");
            }
            catch (UnknownHostException e)
            {
                throw new GNSException(PrCsMsgID.GNS_FQDN_UNRESOLVED, (Object)fullyQualifiedMachineName + Constants.LINE_SEPARATOR + e.getMessage());
            }
        }
        else
        {
            throw new GNSException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "gns-validfqdn");
        }
        return true;
    }

    public static boolean isValidGNSVIP(String gnsVIPstr) throws GNSException 
    {
        return isValidGNSVIP(gnsVIPstr, true);
    }
    
    /**
     * With preCheck true, the name must resolve to exactly one address and the network is never
     * read. With preCheck false, the counts per IP version are checked against the default
     * network's address type: BOTH allows at most one of each, IPv4-only allows one IPv4 and no
     * IPv6, and IPv6-only the reverse. For example, 1 IPv4 plus 1 IPv6 passes on a BOTH network
     * but fails with the AAAA message on an IPv4-only one.
     */
    public static boolean isValidGNSVIP(String gnsVIPstr, boolean preCheck) throws GNSException 
    {        
        NodeAppsFactory nodeApps = null;
        Network  defaultNet = null;
        InetAddress[] allIPs=null;
        int cntIpv6 = 0, cntIpv4 = 0;
        List<InetAddress> ip4List = new ArrayList<InetAddress>();
        List<InetAddress> ip6List = new ArrayList<InetAddress>();

        if(gnsVIPstr != null && gnsVIPstr.length() != 0)
        {
            try
            {
                allIPs = InetAddress.getAllByName(gnsVIPstr);
                Trace.out("name " + gnsVIPstr + " resolved to " + allIPs.length + " IP's");
                
                if(preCheck)
                {
                    if(allIPs.length != 1)
                    {
                        // The message lists every resolved address so the conflicting records are
                        // visible.
                        throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP, gnsVIPstr, Arrays.toString(allIPs));
                    }
                    return true;
                }
                // split the resolved addresses by IP version and check them against the default network's type
                for(InetAddress ips : allIPs)
                {
                    // Any address that is not an Inet4Address is counted as IPv6.
                    if ((ips instanceof Inet4Address))
                    {
                        ip4List.add(ips);   
                    }
                    else
                    {
                        ip6List.add(ips);   
                    }
                }

                cntIpv4 = ip4List.size();
                cntIpv6 = ip6List.size();

                Trace.out("IPv4 cont " + cntIpv4 + "  IPv6 cont " + cntIpv6);
                // Reached only when preCheck is false. Failures in this lookup are wrapped into
                // GNSException by the catch blocks below.
                nodeApps = NodeAppsFactory.getInstance();
                defaultNet = nodeApps.getNetwork(nodeApps.getDefaultNetworkNumber());

                if(defaultNet.addressType() == IPAddressUtil.IPAddrType.BOTH)
                {
                    //dual stack env
                    Trace.out("Both IP types are allowed");
                    // Both counts above one give a single mixed error rather than two separate
                    // ones.
                    if(cntIpv6 > 1 && cntIpv4 > 1)
                    {
                        String ipList = Arrays.toString(ip4List.toArray()) + " " + Arrays.toString(ip6List.toArray());
                        throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_MIXED, gnsVIPstr, ipList);
                    }
                    else if(cntIpv6 > 1)
                    {
                        throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_AAAA, gnsVIPstr, Arrays.toString(ip6List.toArray()));
                    }
                    else if(cntIpv4 > 1)
                    {
                        throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_A, gnsVIPstr, Arrays.toString(ip4List.toArray()));
                    }
                }
                else
                {
                    // single stack
                    if(cntIpv4 >  1 && cntIpv6 > 1)
                    {
                        String ipList = Arrays.toString(ip4List.toArray()) + " "  + Arrays.toString(ip6List.toArray()); 
                        throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_MIXED, gnsVIPstr, ipList);              
                    }
                    else if(defaultNet.addressType() == IPAddressUtil.IPAddrType.IPv4)
                    {                        
                        Trace.out("Only IPv4 is allowed");
                        if(cntIpv4 > 1)
                        {
                            throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_A, gnsVIPstr, Arrays.toString(ip4List.toArray()));
                        }
                        else if (cntIpv6 >= 1)
                        {
                            throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_AAAA, gnsVIPstr, Arrays.toString(ip6List.toArray())); 
                        }
                    }
                    else if(defaultNet.addressType() == IPAddressUtil.IPAddrType.IPv6)
                    {
                        Trace.out("Only IPv6 is allowed");   
                        if(cntIpv6 > 1)
                        {
                            throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_AAAA, gnsVIPstr, Arrays.toString(ip6List.toArray()));
                        }
                        else if (cntIpv4 >= 1)
                        {
                            throw new GNSException(PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_A, gnsVIPstr, Arrays.toString(ip4List.toArray()));
                        }
                    }
                }
            }
            catch (UnknownHostException e)
            {
                throw new GNSException(PrCsMsgID.GNS_FQDN_UNRESOLVED, (Object)gnsVIPstr + Constants.LINE_SEPARATOR + e.getMessage());
            }
            catch(SoftwareModuleException e)
            {
                // Network lookup errors are rewrapped so callers only need to handle GNSException.
                throw new GNSException(e);
            }
            catch(NotExistsException e)
            {
                throw new GNSException(e);
            }
        }
        else
        {
            throw new GNSException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "gns-ValidGNSVIP");
        }

        // Reached when no rule fired. A network type other than the three handled values passes
        // once the mixed check is cleared.
        return true;
    }
}
