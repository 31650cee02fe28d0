package oracle.cluster.gns;

import java.net.InetAddress;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/*
 * This is the interface for the GNS virtual IP object.
 * 
 * This object houses the operations that are allowed on the GNSVIP type
 * resource.
 **/
public interface GNSVIP extends SoftwareModule, Relocatable {
    /***
     * @return the network on which the GNSVIP resource will run
     */
    public Network network() throws GNSVIPException;

    /***
     * @return the address of the GNSVIP resource
     */
    public InetAddress address() throws GNSVIPException;

    /**
     * Returns the addresses of the GNSVIP
     * @return the addresses
     */
    public Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws GNSVIPException;

    /***
     * @return the CRS resource associated with the GNSVIP
     */
    public CRSResource crsResource() throws NotExistsException, GNSVIPException;

    /***
     * Removes this GNSVIP.
     * @param force force the removal without user interaction if intended otherwise
     * @throws AlreadyRunningException if the object is started
     * @throws GNSVIPException if any other error occurs during the remove sequence
     */
    public void remove(boolean force) throws AlreadyRunningException,
            GNSVIPException;

    /***
     * Start the GNSVIP resource object on the specified node.
     * @param node the node on which to start
     * @throws AlreadyRunningException if the object is started
     * @throws SoftwareModuleException if any other error occurs
     */
    public void start(Node node) throws AlreadyRunningException,
            SoftwareModuleException;

    /***
     * Stops the instance optionally forcably.
     * @param node the node on which to stop
     * @param force force stop without user interaction if anything else might otherwise be intended
     * @throws AlreadyStoppedException thrown if the object is already stopped
     * @throws SoftwareModuleException thrown if any other error occurs
     */
    public void stop(Node node, boolean force) throws AlreadyStoppedException,
            SoftwareModuleException;

    /***
     * @param network is the Network on which this GNSVIP will run
     */
    public void setNetwork(Network network) throws GNSVIPException;

    /***
     * Retrieves string representing the GNS virtual IP (GNSVIP) address
     * @return the string of GNSVIP address
     */
    public String getIPAddress()throws GNSVIPException;
    
    /***
     * Grants ACLs for transparent high availability on Windows clusters
     */
    public void ntGrantAclsForTransparentHA()throws GNSVIPException;
}
