package oracle.cluster.hanfs;

import java.net.InetAddress;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * This interface is a wrapper for a HAVIP resource. This interface allows
 * performing the function impls. like start, stop etc., and exposes APIs
 * to find IP address for this HAVIP.
 */
public interface HAVIP extends SoftwareModule, Relocatable
{
    /**
     * @return The network object associated with this HAVIP resource
     */
    public Network network() throws HAVIPException;

    /**
     * @return The InetAddress object corresponding to VIP address that this
     *         class represents.
     */
    public InetAddress address() throws HAVIPException;

    /**
     * @return the map of IPAddrType to InetAddress
     */
    public Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws HAVIPException;

    /**
     * @return The dhcp provided vip address.
     */
    public InetAddress dhcpaddress() throws HAVIPException;

    /**
     * @return The CRS node object, where VIP resource is currently running.
     */
    public Node runningNode() throws NotRunningException, HAVIPException;

    /**
     * @return The CRS resource object for this HAVIP.
     */
    public CRSResource crsResource() throws NotExistsException, HAVIPException;

    /**
     * Remove the VIP from the cluster
     * 
     * @param force a flag to indicate whether to remove even if the VIP is running
     * @throws AlreadyRunningException if the VIP is running already
     * @throws HAVIPException if there is any error in removing this VIP
     */
    public void remove(boolean force) throws AlreadyRunningException,
            HAVIPException;

    /**
     * Modify the VIP address. This should be used only if dhcp server is not
     * configured on the given network
     * 
     * @param vipAddr -
     *            vip address object (VIPAddress object) to be modified.
     */
    public void modify(VIPAddress vipAddr) throws HAVIPException;

    /**
     * Same as modify(VIPAddress), with an option to skip the reachability check of the new
     * address.
     */
    public void modify(VIPAddress vipAddr, boolean skipVIPReachabilityCheck) throws HAVIPException;

    /**
     * Modify VIP address and Network attributed passed in.This should be used
     * only if dhcp server is not configured on give network.
     * 
     * @param vipAddr -
     *            vip address object (VIPAddress object) to be modified.
     * @param network -
     *            Target network object
     */
    public void modify(VIPAddress vipAddr, Network network)
            throws HAVIPException;

    /**
     * Same as modify(VIPAddress, Network), with the option to skip the reachability check.
     */
    public void modify(VIPAddress vipAddr, Network network,
            boolean skipVIPReachabilityCheck) throws HAVIPException;

    /**
     * Modify the VIP address and description. This should be used only if dhcp
     * server is not configured on the given network if network in vipAddr
     * changes.
     * 
     * @param vipAddr -
     *            vip address object (VIPAddress object) to be modified.
     * @param description -
     *            Target description field to be modified.
     */
    public void modify(VIPAddress vipAddr, String description)
            throws HAVIPException;

    /**
     * Same as modify(VIPAddress, String), with the option to skip the reachability check.
     */
    public void modify(VIPAddress vipAddr, String description,
            boolean skipVIPReachabilityCheck) throws HAVIPException;

    /**
     * Modify the HAVIP. The vip address must be present in CRS. This should be
     * used only if dhcp server is not configured on the given network.
     * 
     * @param havipID -
     *            HAVIPID to be modified.
     */
    public void modify(String havipID) throws HAVIPException;

    /**
     * Modify all the given attributes.
     * 
     * @param args -
     *            modify arguments
     */
    public void modify(HAVIPArgs args) throws HAVIPException;

    /**
     * Modify the HAVIP. Modifies VIP address, network object and description.
     * The vip address must be present in CRS. This should be used only if dhcp
     * server is not configured on the given network.
     * 
     * @param vipAddr -
     *            vip address object (VIPAddress object) to be modified.
     * @param network -
     *            Target network object
     */
    public void modify(VIPAddress vipAddr, Network network, String description)
            throws HAVIPException;

    /**
     * Same as the three-argument form, with the option to skip the reachability check.
     */
    public void modify(VIPAddress vipAddr, Network network, String description,
            boolean skipVIPReachabilityCheck) throws HAVIPException;

    /**
     * @return the HAVIP description
     * @throws HAVIPException
     */
    public String getDescription() throws HAVIPException;

    /**
     * @return the HAVIP resource ID
     * @throws HAVIPException
     */
    public String getHavipID() throws HAVIPException;
    
    /**
     * Returns the configured home node of this HAVIP, matching the homeNode argument of
     * HANFSFactory.createHAVIP.
     */
    public String getHomeNode() throws HAVIPException;

    /**
     * Start the HAVIP resource.
     */
    @Override
    public void start() throws AlreadyRunningException,
            SoftwareModuleException, HAVIPException;

    /**
     * Start the HAVIP on specific node.
     * 
     * @param node
     *            The node to start the HAVIP on.
     */
    public void start(Node node) throws AlreadyRunningException,
            SoftwareModuleException, HAVIPException;

    /**
     * Relocate the VIP.
     * 
     * @param force
     *            indicates whether to force relocate
     */
    public void relocate(boolean force) throws NotRunningException,
            RelocateException;

    /**
     * Relocate the VIP to a target node. The VIP is started on specified target
     * node.
     */
    public void relocateTo(Node targetNode, boolean force)
            throws NotRunningException, RelocateException;

    /**
     * Stops the HAVIP running on specified node.
     * 
     * @param node
     *            The node to stop the HAVIP on.
     */
    public void stop(Node node, boolean force) throws AlreadyStoppedException,
            SoftwareModuleException;

    /**
     * Enable the VIP.
     * 
     * @param node -
     *            The node to enable VIP
     * @throws AlreadyEnabledException
     * @throws HAVIPException
     */
    public void enable(Node node) throws AlreadyEnabledException, HAVIPException;

    /**
     * Disable the VIP.
     * 
     * @param myNode -
     *            The node to disable VIP
     */
    public void disable(Node myNode) throws AlreadyDisabledException, HAVIPException;
}
