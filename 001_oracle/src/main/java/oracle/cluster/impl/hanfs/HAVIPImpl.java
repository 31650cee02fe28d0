/*
 * Wraps one HA VIP resource and keeps its exports on the node it runs on. Its attribute names are
 * shared with HANFSFactoryImpl and ExportFSImpl. Its exports are found through
 * HANFSFactoryImpl.exports by this HA VIP's HAVIP_ID. The start methods start the resource and
 * then each export not yet running on that node. relocate moves the resource first, then relocates
 * each export running elsewhere to the node it now runs on. checkAddress is used both by the
 * factory on create and by modify before a new address is written.
 */
package oracle.cluster.impl.hanfs;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPArgs;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;

/**
 * An HA VIP: the cluster resource ora.&lt;id&gt;.havip. It runs on one node together with the
 * exports of its id: starting or relocating it takes them along.
 */
public class HAVIPImpl extends SoftwareModuleImpl implements HAVIP
{
    /**
     * Resource type under which HA VIPs are registered; getHAVIPs and the version upgrade list
     * them by it.
     */
    static final String TYPE = "ora.havip.type";
    /**
     * Attribute holding the id; export resources carry the same attribute to name the HA VIP they
     * belong to.
     */
    static final String HAVIP_ID = "HAVIP_ID";
    static final String VIP = "USR_ORA_VIP";
    static final String NETNUM = "NETNUM";
    static final String SUBNET = "SUBNET";
    static final String DHCP = "DHCP_SERVER_TYPE";
    static final String DESCRIPTION = "DESCRIPTION";
    static final String HOME_NODE = "HOME_NODE";
    /**
     * Version attribute name, taken from the VERSION entry of ResourceType.LocalResource; it is
     * also written on export resources.
     */
    static final String VERSION_ATTR = ResourceType.LocalResource.VERSION.name();
    /**
     * Milliseconds that isReachable waits for an answer in checkAddress.
     */
    private static final int REACH_TIMEOUT = 1000;

    HAVIPImpl(CRSResourceImpl res)
    {
        super(res);
    }

    /**
     * Example: id "v1" gives "ora.v1.havip".
     */
    static String resourceName(String id)
    {
        return "ora." + id + ".havip";
    }

    /**
     * Fails when the address is taken: by another HA VIP or, unless skipped, by a host that
     * answers on it.
     */
    static void checkAddress(VIPAddress vip, String ownId, boolean skipReachabilityCheck)
        throws HAVIPException
    {
        try
        {
            // The address text may be a host name; the comparisons below use the resolved address.
            InetAddress addr = InetAddress.getByName(vip.getAddress());
            for (HAVIP other : HANFSFactoryImpl.getInstance().getHAVIPs())
            {
                // An HA VIP with the same id is skipped, so modify can keep its own address.
                // Example: moving v1 to an address that v2 already holds fails.
                if (!other.getHavipID().equals(ownId) && addr.equals(other.address()))
                {
                    throw new HAVIPException(PrCnMsgID.VIP_EXISTS, vip.getAddress());
                }
            }
            // Any answer within REACH_TIMEOUT counts as the address being taken.
            if (!skipReachabilityCheck && addr.isReachable(REACH_TIMEOUT))
            {
                throw new HAVIPException(PrCnMsgID.VIP_EXISTS, vip.getAddress());
            }
        }
        catch (IOException e)
        {
            throw new HAVIPException(PrCnMsgID.UNKNOWN_HOST, e, vip.getAddress());
        }
        catch (NotExistsException e)
        {
            throw new HAVIPException(e);
        }
    }

    private String attr(String name) throws HAVIPException
    {
        try
        {
            return ModuleResource.attr(m_crsResource, name);
        }
        catch (CRSException e)
        {
            throw new HAVIPException(e);
        }
    }

    public CRSResource crsResource() throws NotExistsException, HAVIPException
    {
        try
        {
            return super.crsResource();
        }
        catch (NotExistsException e)
        {
            throw e;
        }
        catch (SoftwareModuleException e)
        {
            throw new HAVIPException(e);
        }
    }

    public String getHavipID() throws HAVIPException
    {
        return attr(HAVIP_ID);
    }

    public String getDescription() throws HAVIPException
    {
        return attr(DESCRIPTION);
    }

    public String getHomeNode() throws HAVIPException
    {
        return attr(HOME_NODE);
    }

    public Network network() throws HAVIPException
    {
        try
        {
            // NETNUM is stored as decimal text by create and modify; Integer.parseInt turns it
            // back into the number used to find the Network.
            return NodeAppsFactory.getInstance().getNetwork(Integer.parseInt(attr(NETNUM)));
        }
        catch (NotExistsException e)
        {
            throw new HAVIPException(e);
        }
        catch (SoftwareModuleException e)
        {
            throw new HAVIPException(e);
        }
    }

    public InetAddress address() throws HAVIPException
    {
        String vip = attr(VIP);
        try
        {
            // The stored VIP text is parsed as a VIPAddress first, so only its address part is
            // resolved.
            return InetAddress.getByName(VIPAddress.parse(vip).getAddress());
        }
        catch (IOException e)
        {
            throw new HAVIPException(PrCnMsgID.UNABLE_TO_RETRIEVE_VIP_ADDRESS, e, getName());
        }
    }

    public Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws HAVIPException
    {
        // EnumMap keyed by address family. putIfAbsent keeps only the first address of each family
        // that resolution returns, so a name with two IPv4 addresses yields the first one.
        Map<IPAddressUtil.IPAddrType, InetAddress> map =
            new EnumMap<IPAddressUtil.IPAddrType, InetAddress>(IPAddressUtil.IPAddrType.class);
        try
        {
            for (InetAddress a : InetAddress.getAllByName(VIPAddress.parse(attr(VIP)).getAddress()))
            {
                map.putIfAbsent((a instanceof Inet4Address) ? IPAddressUtil.IPAddrType.IPv4
                                : IPAddressUtil.IPAddrType.IPv6, a);
            }
        }
        catch (IOException e)
        {
            throw new HAVIPException(PrCnMsgID.UNABLE_TO_RETRIEVE_VIP_ADDRESS, e, getName());
        }
        return map;
    }

    /**
     * @return the address when it is given out by a DHCP server, null for a static one
     */
    public InetAddress dhcpaddress() throws HAVIPException
    {
        // createHAVIP writes DHCP only when a server type is given, so an empty value means a
        // static address and null is returned.
        return attr(DHCP).isEmpty() ? null : address();
    }

    public Node runningNode() throws NotRunningException, HAVIPException
    {
        try
        {
            // The first running node is returned. When the HA VIP runs nowhere,
            // NotRunningException names the resource.
            List<Node> nodes = m_crsResource.fetchRunningNodes();
            if (nodes.isEmpty())
            {
                throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getName());
            }
            return nodes.get(0);
        }
        catch (CRSException e)
        {
            throw new HAVIPException(e);
        }
    }

    public void remove(boolean force) throws AlreadyRunningException, HAVIPException
    {
        try
        {
            // The inherited removal is used, with any SoftwareModuleException rethrown as
            // HAVIPException.
            removeResource(force);
        }
        catch (SoftwareModuleException e)
        {
            throw new HAVIPException(e);
        }
    }

    public void modify(VIPAddress vipAddr) throws HAVIPException
    {
        // These overloads all end in the four-argument modify: a null value is left unchanged, and
        // the reachability check is on unless the flag turns it off.
        modify(vipAddr, null, null, false);
    }

    public void modify(VIPAddress vipAddr, boolean skipVIPReachabilityCheck) throws HAVIPException
    {
        modify(vipAddr, null, null, skipVIPReachabilityCheck);
    }

    public void modify(VIPAddress vipAddr, Network network) throws HAVIPException
    {
        modify(vipAddr, network, null, false);
    }

    public void modify(VIPAddress vipAddr, Network network, boolean skipVIPReachabilityCheck)
        throws HAVIPException
    {
        modify(vipAddr, network, null, skipVIPReachabilityCheck);
    }

    public void modify(VIPAddress vipAddr, String description) throws HAVIPException
    {
        modify(vipAddr, null, description, false);
    }

    public void modify(VIPAddress vipAddr, String description, boolean skipVIPReachabilityCheck)
        throws HAVIPException
    {
        modify(vipAddr, null, description, skipVIPReachabilityCheck);
    }

    /**
     * Gives the HA VIP the address vipAddress ("address[/netmask[/interfaces]]").
     */
    public void modify(String vipAddress) throws HAVIPException
    {
        // VIPAddress.parse splits the text; the parsed value then goes through the same check as
        // the other overloads.
        modify(VIPAddress.parse(vipAddress), null, null, false);
    }

    public void modify(HAVIPArgs args) throws HAVIPException
    {
        modify(args.getVIPAddress(), args.getNetwork(), args.getDescription(),
               args.isSkipVIPReachabilityCheck());
    }

    public void modify(VIPAddress vipAddr, Network network, String description)
        throws HAVIPException
    {
        modify(vipAddr, network, description, false);
    }

    /**
     * Sets the given values (null ones are kept); a new address is checked first.
     */
    public void modify(VIPAddress vipAddr, Network network, String description,
                       boolean skipVIPReachabilityCheck) throws HAVIPException
    {
        try
        {
            if (vipAddr != null)
            {
                // The new address is checked using this HA VIP's own id before it is written, so
                // keeping the present address does not clash with itself.
                checkAddress(vipAddr, getHavipID(), skipVIPReachabilityCheck);
                // Each value is set separately, so a failure on the network or description leaves
                // an address already written in place.
                ModuleResource.set(m_crsResource, VIP, vipAddr.toString());
            }
            if (network != null)
            {
                // The network is stored by its number, which network() parses back.
                ModuleResource.set(m_crsResource, NETNUM, String.valueOf(network.getNetworkNumber()));
            }
            if (description != null)
            {
                ModuleResource.set(m_crsResource, DESCRIPTION, description);
            }
        }
        catch (CRSException e)
        {
            throw new HAVIPException(e);
        }
    }

    /**
     * Starts the HA VIP on its home node (else where CRS places it) with its exports.
     */
    public void start() throws AlreadyRunningException, SoftwareModuleException, HAVIPException
    {
        String home = getHomeNode();
        // A non-empty HOME_NODE sends start through start(Node) on that node, and that path starts
        // the exports as well.
        if (!home.isEmpty())
        {
            start(ModuleResource.node(home));
            return;
        }
        // Without a home node CRS chooses the node. runningNode then finds where the HA VIP went
        // so the exports can follow; if it is not running, the NotRunningException is wrapped as
        // HAVIPException.
        m_crsResource.start();
        try
        {
            startExports(runningNode());
        }
        catch (NotRunningException e)
        {
            throw new HAVIPException(e);
        }
    }

    public void start(Node node) throws AlreadyRunningException, SoftwareModuleException,
        HAVIPException
    {
        try
        {
            // The resource starts first. startExports is reached only after it succeeded, since a
            // failure throws before it.
            m_crsResource.start(Arrays.asList(node));
        }
        catch (CompositeOperationException e)
        {
            throw new HAVIPException(e);
        }
        startExports(node);
    }

    /**
     * Starts the exports of this HA VIP that do not run on node there.
     */
    private void startExports(Node node) throws SoftwareModuleException
    {
        String name = ModuleResource.nodeName(node);
        try
        {
            for (ExportFS exp : HANFSFactoryImpl.getInstance().exports(getHavipID(), null))
            {
                // Membership is checked by node name: an export already running on node is left
                // alone, and one that is stopped or running on another node is started on node.
                if (!ModuleResource.runningNodes(exp.crsResource()).contains(name))
                {
                    Trace.out("Starting export " + exp.getName() + " with " + getName());
                    exp.start(node);
                }
            }
        }
        catch (NotExistsException e)
        {
            throw new HAVIPException(e);
        }
        catch (AlreadyRunningException e)
        {
            throw new HAVIPException(e);
        }
    }

    public void stop(Node node, boolean force) throws AlreadyStoppedException,
        SoftwareModuleException
    {
        try
        {
            // Stops only the HA VIP resource on node; its exports are left as they are.
            m_crsResource.stop(Arrays.asList(node), force);
        }
        catch (CompositeOperationException e)
        {
            throw new HAVIPException(e);
        }
    }

    public void relocate() throws NotRunningException, RelocateException
    {
        // The public relocate forms pass null for a node not given, and force true unless force is
        // passed in.
        relocate(null, null, true);
    }

    public void relocate(boolean force) throws NotRunningException, RelocateException
    {
        relocate(null, null, force);
    }

    public void relocate(Node srcNode) throws NotRunningException, RelocateException
    {
        relocate(srcNode, null, true);
    }

    public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException
    {
        relocate(null, tgtNode, true);
    }

    public void relocateTo(Node targetNode, boolean force)
        throws NotRunningException, RelocateException
    {
        relocate(null, targetNode, force);
    }

    public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException
    {
        relocate(srcNode, tgtNode, true);
    }

    /**
     * Moves the HA VIP, then moves its exports to the node it now runs on.
     */
    private void relocate(Node srcNode, Node tgtNode, boolean force)
        throws NotRunningException, RelocateException
    {
        RelocatableImpl res = (RelocatableImpl) m_crsResource;
        // The relocate call is chosen by which nodes are given. Both moves between them; a source
        // only moves away from it; a target only moves to it with force; neither lets CRS choose
        // with force. force is not passed when a source node is given.
        if (srcNode != null && tgtNode != null)
        {
            res.relocate(srcNode, tgtNode);
        }
        else if (srcNode != null)
        {
            res.relocate(srcNode);
        }
        else if (tgtNode != null)
        {
            res.relocateTo(tgtNode, force);
        }
        else
        {
            res.relocate(force);
        }
        try
        {
            // Reads where the HA VIP runs after the move; its exports are moved to that node.
            Node now = runningNode();
            String nowName = ModuleResource.nodeName(now);
            for (ExportFS exp : HANFSFactoryImpl.getInstance().exports(getHavipID(), null))
            {
                List<String> on = ModuleResource.runningNodes(exp.crsResource());
                // Only exports that run, and not on the new node, are moved, from the first node
                // they run on; stopped exports stay stopped. Example: with the HA VIP now on n2,
                // an export on n1 goes from n1 to n2 and one on n2 is left alone.
                if (!on.isEmpty() && !on.contains(nowName))
                {
                    ((RelocatableImpl) exp.crsResource()).relocate(ModuleResource.node(on.get(0)), now);
                }
            }
        }
        catch (NotExistsException e)
        {
            throw new RelocateException(e);
        }
        catch (SoftwareModuleException e)
        {
            throw new RelocateException(e);
        }
    }

    public void enable(Node node) throws AlreadyEnabledException, HAVIPException
    {
        try
        {
            // Enables the resource on the single given node; both a CompositeOperationException
            // and a CRSException become HAVIPException.
            m_crsResource.enable(Arrays.asList(node));
        }
        catch (CompositeOperationException e)
        {
            throw new HAVIPException(e);
        }
        catch (CRSException e)
        {
            throw new HAVIPException(e);
        }
    }

    public void disable(Node node) throws AlreadyDisabledException, HAVIPException
    {
        try
        {
            // Disables the resource on the single given node, wrapping failures the same way as
            // enable.
            m_crsResource.disable(Arrays.asList(node));
        }
        catch (CompositeOperationException e)
        {
            throw new HAVIPException(e);
        }
        catch (CRSException e)
        {
            throw new HAVIPException(e);
        }
    }
}
