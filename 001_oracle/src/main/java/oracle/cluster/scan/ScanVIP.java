/*
 * Declares the operations on one SCAN virtual IP. They read its network, addresses and SCAN names,
 * reach the Scan, listener and CRS resource tied to it, and start, stop or remove it. It also
 * takes on SoftwareModule and Relocatable behavior and is Comparable, so VIPs can be sorted.
 */
package oracle.cluster.scan;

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

public interface ScanVIP extends SoftwareModule, Relocatable, Comparable<ScanVIP>
{
    Network network() throws ScanVIPException;
    InetAddress address() throws ScanVIPException;
    /**
     * Keyed by address type, so one VIP can report a separate address for each type.
     */
    Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws ScanVIPException;
    Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddresses() throws ScanVIPException;
    int getOrdinalNum();
    java.lang.String getScanName() throws ScanVIPException;
    java.lang.String getFQDNScanName() throws ScanVIPException;
    Scan scan() throws ScanException;
    ScanListener listener() throws NotExistsException, ScanVIPException;
    CRSResource crsResource() throws NotExistsException, ScanVIPException;
    /**
     * AlreadyRunningException is declared for removing a VIP that is still running.
     */
    void remove(boolean force) throws AlreadyRunningException, ScanVIPException;
    void start(Node node) throws AlreadyRunningException, SoftwareModuleException;
    void stop(Node node, boolean force) throws AlreadyStoppedException, SoftwareModuleException;
    void ntGrantAclsForTransparentHA() throws ScanVIPException;
}
