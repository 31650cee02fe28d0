/*
 * Validates cluster network settings: SCAN and node VIP addresses, the subnets each node reports,
 * and interface choices written as "name/subnet/type[/netmask]" strings. One shared instance keeps
 * the discovered state. initializeSubnetsAndInterfaces resolves the SCAN subnet, reads the local
 * interfaces and gathers each node's interfaces into the interfaces map, marking subnets shared by
 * all nodes and those on the SCAN subnet. validateNodes, the interface validators, the candidate
 * getters and formatInterfacesAcrossNodes read that map, so they expect initialization to have run
 * and mostly skip their checks or return input unchanged otherwise. Problems come back as a thrown
 * ValidationException or as status messages, many naming nodes for removal.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.NetworkInterfaceInfo;
import oracle.cluster.verification.NodeConnectivityResultSet;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.SubnetAndInterfaceInfo;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.Severity;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.ivw.common.validator.CRSNodeRemoveActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.CRSConstants;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.StageSizeInfo;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationException;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;

import sun.net.util.IPAddressUtil;

/**
 * This class provides public methods for validating CRS-related configuration parameters.
 *
 */
public class CRSValidationHelper {

    /**
     * Pseudo node name used as the single key under which the local interface list of each subnet
     * is stored in the maps built by _getDefaultSubnets, so those maps have the same
     * node-to-interfaces shape as the discovered interfaces map.
     */
    public static final String DEFAULT_INTERFACES = "DEFAULT_INTERFACES";
    /**
     * Relative directory appended to a base path to locate the tool directory passed to
     * ClusterwareInfo; File.separator keeps the path valid on both Unix and Windows.
     */
    public static final String OIFCFG_SUBDIR = "ext" + File.separator + "bin";
    /**
     * Name of an environment variable; its mere presence, whatever its value, turns SCAN VIP
     * validation off when the instance is built.
     */
    public static final String SKIP_ALL_SCAN_VIP_VALIDATION = "SKIP_ALL_SCAN_VIP_VALIDATION";

    private static Logger logger = Logger.getLogger(CRSValidationHelper.class.getName());
    /**
     * Lazily created by getInstance; all the network state below lives on this one object and is
     * shared by every caller.
     */
    private static CRSValidationHelper instance;

    /**
     * Discovered subnets keyed by subnet address text, each mapping a node name to the interfaces
     * that node reports on it; rebuilt on each _getNetworkInterfacesForNodes call and read by most
     * validators.
     */
    private Map<String, SubnetAbstraction> interfaces;
    /**
     * Lookup table from an interface type number to its enum constant, indexed by number minus
     * one, so index 0 is PUBLIC and index 4 is ASMPRIVATE.
     */
    private NetworkInterfaceType[] networkInterfaceTypes;
    /**
     * Subnets of node VIPs keyed by subnet text; the VIP validators add entries and nothing here
     * clears them, so they accumulate across calls.
     */
    private Map<String, SubnetAbstraction> vipSubnets;
    /**
     * True unless SKIP_ALL_SCAN_VIP_VALIDATION was set at construction or setValidateScanVip
     * changed it; when false the SCAN and VIP checks return early and the SCAN match flag is
     * ignored by the candidate getters.
     */
    private boolean validateScanVIP;
    /**
     * Plain flag; only the two storage accessors below touch it.
     */
    private boolean b_storageType;
    /**
     * Subnets taken from the local interface list or from the caller's interface strings;
     * overwritten by both initializeSubnetsAndInterfaces and _validateNodes, so the last of these
     * calls decides what it holds.
     */
    private Map<String, SubnetAbstraction> defaultSubnets;
    /**
     * SCAN VIP subnet cached by initializeSubnetsAndInterfaces; null when validation is off, no
     * SCAN name was given or no network matched, and then formatInterfacesAcrossNodes skips the
     * family filtering step.
     */
    private String scanVIPSubnet;
    /**
     * Stored by initializeSubnetsAndInterfaces; when true the candidate getters accept every
     * discovered subnet regardless of the common and SCAN match flags.
     */
    private boolean isGNS_UsingDHCP_ClientCRS;

    /**
     * Read from the system property once, when the instance is built, so a later change to the
     * property is not seen.
     */
    boolean gridSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");

    private CRSValidationHelper() {
        // Enum constants are declared out of numeric order, so the table is filled by each
        // constant's identifier rather than by ordinal; this relies on identifiers 1 to 5 being
        // distinct with no gaps, otherwise an index falls out of range or a slot stays null.
        NetworkInterfaceType[] types = NetworkInterfaceType.values();
        networkInterfaceTypes = new NetworkInterfaceType[types.length];
        for (NetworkInterfaceType type: types) {
            networkInterfaceTypes[type.getIValue() - 1] = type;
        }
        // SCAN VIP validation is skipped when the environment variable is set
        validateScanVIP = System.getenv(SKIP_ALL_SCAN_VIP_VALIDATION) == null;
    }

    /**
     * Returns the single instance of this class.
     * 
     * @return
     */
    public static CRSValidationHelper getInstance() {

        // The first call builds the instance; every later call returns that same object together
        // with whatever state earlier validations left in it.
        if (instance == null) {
            instance = new CRSValidationHelper();
        }

        return instance;
    }

    /**
     * Returns boolean value indicating whether SCAN VIP check should be validated
     */
    public boolean isValidateScanVIP() {
        return validateScanVIP;
    }

    /**
     * Per-subnet record of which nodes report interfaces on the subnet, plus two flags set by
     * initializeSubnetsAndInterfaces; new objects are made on every rebuild of interfaces, so the
     * flags start false each time.
     */
    private class SubnetAbstraction {

        /**
         * Set true only when every node of the node list has at least one interface on this
         * subnet.
         */
        private boolean commonAcrossNodes = false;
        /**
         * Set true when the subnet equals the SCAN VIP subnet, for every common subnet when GNS
         * with DHCP is used, or, in vipSubnets, when a VIP's network lies on the SCAN subnet.
         */
        private boolean scanVIPMatch = false;
        /**
         * Node name to its interfaces on this subnet; a list with more than one entry makes
         * isSubnetAmbiguous report the subnet as ambiguous.
         */
        private Map<String, List<NetworkInterfaceAbstraction>> nodeInterfaces = 
            new HashMap<String, List<NetworkInterfaceAbstraction>>();

        // Tracks the nodes missing from this subnet
        private List<String> nodesNotImplementing = new ArrayList<String>();

        public SubnetAbstraction() {

        }

        public Map<String, List<NetworkInterfaceAbstraction>> getNodeInterfaces() {
            return this.nodeInterfaces;
        }

        public void setCommonAcrossNodes(boolean common) {
            this.commonAcrossNodes = common;
        }

        public boolean isCommonAcrossNodes() {
            return this.commonAcrossNodes;
        }

        public void setScanVIPMatch(boolean match) {
            this.scanVIPMatch = match;
        }

        public boolean isScanVIPMatch() {
            return this.scanVIPMatch;
        }

    }

    /**
     * One interface as seen on one node: its name, the subnet it belongs to, its type and an
     * optional netmask that stays null when the three-argument constructor is used.
     */
    private class NetworkInterfaceAbstraction {

        private String name;
        private String subnet;
        private NetworkInterfaceType type;
        private String netmask;

        public NetworkInterfaceAbstraction(String name, String subnet, NetworkInterfaceType type) {
            this(name, subnet, type, null);
        }

        public NetworkInterfaceAbstraction(String name, String subnet, NetworkInterfaceType type, 
                String netmask) {
            this.name = name;
            this.subnet = subnet;
            this.type = type;
            this.netmask = netmask;
        }

        public String getName() {
            return this.name;
        }

        public String getSubnet() {
            return this.subnet;
        }

        public NetworkInterfaceType getType() {
            return this.type;
        }

        public void setNetmask(String netmask) {
            this.netmask = netmask;
        }

        public String getNetmask() {
            return this.netmask;
        }
    }

    /**
     * Interface roles; each identifier is also the type number used as the third token of
     * interface strings, so "1" is PUBLIC, "2" PRIVATE, "3" UNKNOWN, "4" ASM and "5" ASMPRIVATE.
     */
    private enum NetworkInterfaceType {

        UNKNOWN(3), PRIVATE(2), PUBLIC(1), ASM(4), ASMPRIVATE(5);

        private String strValue;
        private int iValue;

        NetworkInterfaceType(int identifier) {
            // Text form of the identifier, such as "2" for PRIVATE, matching the type token of an
            // interface string.
            this.strValue = identifier + "";
            this.iValue = identifier;
        }

        public String getStrValue() {
            return strValue;
        }

        public int getIValue() {
            return iValue;
        }
    }
    
    /**
     * Address family reported by getInetAdressFamily; a null result there means the family could
     * not be determined.
     */
    public enum InetAdressFamily{
        IPV4,
        IPV6;
    }

    /**
     * Builds the interfaces map from the node connectivity check: each reported subnet becomes a
     * key, and each node's interfaces on it are appended, tagged with the subnet's type and
     * netmask.
     */
    private void _getNetworkInterfacesForNodes(List<String> nodeList, 
            Map<String, SubnetAbstraction> chosenInterfaces) throws ValidationException {

        // Clearing keeps the same map object but drops every subnet of the previous run, so flags
        // and node lists from an earlier node list cannot carry over into this one.
        if (interfaces == null) {
            interfaces = new HashMap<String, SubnetAbstraction>();
        } else {
            interfaces.clear();
        }

        logger.info("start interfaces check");
        NodeConnectivityResultSet ncrs = null;
        try {
            // A verification failure is only logged; ncrs stays null and the method returns with
            // an empty map, which makes the later validators skip most of their checks.
            ncrs = CVUHelper.getInstance().checkNodeConnectivity(nodeList.toArray(new String[] {}));
        } catch (VerificationException e) {
            logger.log(Level.WARNING,
                    "Could not get the interfaces from the nodelist: " + nodeList.toString(), e);
        }

        if (ncrs != null) {
            List<SubnetAndInterfaceInfo> saiil = ncrs.getAvailableSubnets();
            if (saiil != null && !saiil.isEmpty()) {

                for (SubnetAndInterfaceInfo saii : saiil) {
                    String subnet = null;
                    InetAddress inetAddress = null;
                    try {
                        // getByAddress accepts only 4 or 16 bytes; any other length throws
                        // UnknownHostException, leaving subnet null so this subnet is dropped
                        // below.
                        inetAddress = InetAddress.getByAddress(saii.getSubnetNumber());
                    } catch (UnknownHostException e) {
                        logger.warning("Could not get the address of the subnet");
                    }
                    if (inetAddress != null) {
                        subnet = inetAddress.getHostAddress();
                    }

                    String netmask = null;
                    InetAddress netmaskAddress = null;
                    try {
                        netmaskAddress = InetAddress.getByAddress(saii.getSubnetMask());
                    } catch (UnknownHostException e) {
                        logger.warning("Could not get the netmask of the subnet");
                    }
                    if (netmaskAddress != null) {
                        netmask = netmaskAddress.getHostAddress();
                    }

                    NetworkInterfaceType interfaceType = null;
                    // The connectivity check numbers subnet types differently from
                    // NetworkInterfaceType: here 1 is private and 2 is public, while the enum uses
                    // 1 for PUBLIC and 2 for PRIVATE, so the mapping is spelled out case by case.
                    if (saii.getSubnetType() == 1) { // 1 = Private
                        interfaceType = NetworkInterfaceType.PRIVATE;
                    } else if (saii.getSubnetType() == 2) { // 2 = Public
                        interfaceType = NetworkInterfaceType.PUBLIC;
                    } else { // 3 = Unknown
                        interfaceType = NetworkInterfaceType.UNKNOWN;
                    }

                    // A subnet lacking a readable number or mask is skipped entirely. A subnet key
                    // is created even when no interface info follows; its node map then stays
                    // empty, so it cannot become common for a non-empty node list.
                    if (subnet != null && netmask != null) {
                        if (!interfaces.containsKey(subnet)) {
                            interfaces.put(subnet, new SubnetAbstraction());
                        }

                        List<NetworkInterfaceInfo> niil = saii.getInterfaceInfo();
                        if (niil != null && !niil.isEmpty()) {
                            for (NetworkInterfaceInfo nii : niil) {
                                String node = nii.getnodeName();
                                // Use the node name as spelled in the node list
                                for (String n : nodeList) {
                                    if (n.equalsIgnoreCase(node)) {
                                        node = n;
                                        break;
                                    }
                                }
                                if (!interfaces.get(subnet).getNodeInterfaces()
                                        .containsKey(node)) {
                                    interfaces.get(subnet).getNodeInterfaces()
                                            .put(node, new ArrayList<NetworkInterfaceAbstraction>());
                                }
                                String interfaceName = nii.getInterfaceName();
                                NetworkInterfaceAbstraction nia = new NetworkInterfaceAbstraction(
                                        interfaceName, subnet, interfaceType, netmask);
                                // Entries are appended without a duplicate check, so a node
                                // reported twice on the same subnet is later treated as ambiguous.
                                interfaces.get(subnet).getNodeInterfaces().get(node).add(nia);
                            }
                        }
                    }
                }
            }
        }
        logger.info("end interfaces check");
    }

    /**
     * Resolves the SCAN name and asks ClusterwareInfo for the networks matching it, taking only
     * the first result's subnet; returns null when none match. A resolution failure and a lookup
     * failure throw with different error codes.
     */
    private String _getScanVIPSubnet(String scanName) throws ValidationException {

        String scanVIPSubnet = null;
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        // The tool path is built from the installer scratch path; the same construction repeats in
        // the VIP and SCAN validators below.
        String scratchPath = System.getProperty("oracle.installer.scratchPath");
        String oifcfgPath = scratchPath + File.separator + OIFCFG_SUBDIR;
        try {
            InetAddress scanVIP = InetAddress.getByName(scanName);
            List<OIFCFGResult> tmpResults = clusterwareInfo.getIPNetworks(oifcfgPath, true, scanVIP);
            if (tmpResults.size() > 0) {
                scanVIPSubnet = tmpResults.get(0).getSubnet().getHostAddress();
            }
        } catch (UnknownHostException e) {
            logger.severe("ERROR: Exception from clusterwareInfo.getIPNetworks(): "
                    + e.getMessage());
            throw new ValidationException(e, CRSErrorCode.INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID);
        } catch (InstallException e) {
            logger.severe("ERROR: Exception from clusterwareInfo.getIPNetworks(): "
                    + e.getMessage());
            throw new ValidationException(e,
                    CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_LOCAL_SUBNET_MATCH);
        }

        return scanVIPSubnet;
    }

    /**
     * Builds a subnet map whose single pseudo node DEFAULT_INTERFACES holds the local interfaces.
     * With a null list it reads the local interfaces through ClusterwareInfo; otherwise it parses
     * the caller's "name/subnet/type[/netmask]" strings.
     */
    private Map<String, SubnetAbstraction> _getDefaultSubnets(String[] interfaceList)
            throws ValidationException {

        Map<String, SubnetAbstraction> defaultSubnets = new HashMap<String, SubnetAbstraction>();
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        String scratchPath = System.getProperty("oracle.installer.scratchPath");
        String oifcfgPath = scratchPath + File.separator + OIFCFG_SUBDIR;

        if (interfaceList == null) {
            List<OIFCFGResult> results = null;
            try {
                results = clusterwareInfo.listInterfaces(oifcfgPath, true);

                for (OIFCFGResult res : results) {
                    String subnet = res.getSubnet().getHostAddress();
                    if (!defaultSubnets.containsKey(subnet)) {
                        defaultSubnets.put(subnet, new SubnetAbstraction());
                    }

                    if (!defaultSubnets.get(subnet).getNodeInterfaces().containsKey(DEFAULT_INTERFACES)) {
                        defaultSubnets.get(subnet)
                                .getNodeInterfaces()
                                .put(DEFAULT_INTERFACES,
                                        new ArrayList<NetworkInterfaceAbstraction>());
                    }

                    // The type text is upper-cased into an enum name; text matching no constant
                    // makes valueOf throw IllegalArgumentException, which the catch below turns
                    // into the common subnets initialization error, as it does any other failure
                    // in this branch.
                    NetworkInterfaceType type = NetworkInterfaceType.valueOf(res.getInterfaceType()
                            .toUpperCase());
                    String interfaceName = res.getInterfaceName();
                    String netMask = res.getSubnetMaskAsString();
                    NetworkInterfaceAbstraction ifAbs = new NetworkInterfaceAbstraction(interfaceName,
                            subnet, type, netMask);

                    defaultSubnets.get(subnet).getNodeInterfaces().get(DEFAULT_INTERFACES).add(ifAbs);
                }
            } catch (Exception e) {
                logger.severe("ERROR: " + e.getMessage());
                throw new ValidationException(e,
                        CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_INIT_COMMON_SUBNETS);
            }
        } else {
            // Use custom interfaces selection
            for (String iFace : interfaceList) {
                // Entries with fewer than three tokens are skipped without error. For
                // "eth0/subnetA/1" the tokens are eth0, subnetA and 1, giving ix 0 and type PUBLIC
                // from the lookup table.
                String[] tokens = iFace.split("/");
                if (tokens.length >= 3) {
                    // A non-numeric type token makes parseInt throw NumberFormatException, which
                    // is not caught here. A type of 6 gives ix 5, outside the five slots, and the
                    // error reports 6 back together with the whole entry.
                    int ix = Integer.parseInt(tokens[2]) - 1;
                    if (ix < 0 || ix >= NetworkInterfaceType.values().length) {
                        throw new ValidationException(
                                CRSErrorCode.INSTALL_CRS_WRONG_INTERFACE_TYPE_NUMBER, ix + 1, iFace);
                    }

                    NetworkInterfaceAbstraction ifAbs = null;
                    // A fourth token is taken as the netmask; without it the netmask stays null.
                    if (tokens.length > 3) {
                        ifAbs = new NetworkInterfaceAbstraction(tokens[0], tokens[1],
                                networkInterfaceTypes[ix], tokens[3]);
                    } else {
                        ifAbs = new NetworkInterfaceAbstraction(tokens[0], tokens[1],
                                networkInterfaceTypes[ix]);
                    }

                    // Entries sharing a subnet collect in the same DEFAULT_INTERFACES list, in
                    // input order.
                    if (!defaultSubnets.containsKey(tokens[1])) {
                        defaultSubnets.put(tokens[1], new SubnetAbstraction());
                    }

                    if (!defaultSubnets.get(tokens[1]).getNodeInterfaces()
                            .containsKey(DEFAULT_INTERFACES)) {
                        defaultSubnets.get(tokens[1])
                                .getNodeInterfaces()
                                .put(DEFAULT_INTERFACES,
                                        new ArrayList<NetworkInterfaceAbstraction>());
                    }

                    defaultSubnets.get(tokens[1]).getNodeInterfaces().get(DEFAULT_INTERFACES)
                            .add(ifAbs);
                }
            }
        }

        return defaultSubnets;

    }

    /**
     * Checks every node VIP and sorts failures into three buckets: names that do not resolve,
     * resolved names whose network lookup fails, and VIPs with no network or none on the SCAN
     * subnet. Each non-empty bucket becomes one actionable message naming the nodes to remove; VIP
     * problems are never thrown, only a failed SCAN lookup is.
     */
    private void _validateVIPs(String scanName, List<String> vipList,
            List<String> shortPubNodeNames, StatusMessages<ValidationStatusMessage> messages)
            throws ValidationException {

        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        String scratchPath = System.getProperty("oracle.installer.scratchPath");
        String oifcfgPath = scratchPath + File.separator + OIFCFG_SUBDIR;
        // Looked up before the loop, so an unresolvable SCAN name throws and no VIP is checked. If
        // no network matches the SCAN name this is null, equals never matches, and every
        // resolvable VIP lands in scanVIPMismatches.
        String scanVIPSubnet = _getScanVIPSubnet(scanName);
        ArrayList<String> unknownHosts = new ArrayList<String>();
        ArrayList<String> unknownErrors = new ArrayList<String>();
        ArrayList<String> scanVIPMismatches = new ArrayList<String>();

        if (vipSubnets == null) {
            vipSubnets = new HashMap<String, SubnetAbstraction>();
        }

        for (String vip : vipList) {
            // Null and empty entries are skipped silently and produce no message.
            if (vip != null && !vip.isEmpty()) {
                InetAddress vipAddress = null;
                List<OIFCFGResult> results;
                try {
                    vipAddress = InetAddress.getByName(vip);
                    results = null;
                } catch (UnknownHostException uhe) {
                    unknownHosts.add(vip);
                    // continue keeps a failed VIP in a single bucket, so an unresolvable name is
                    // not also reported as a lookup error or a mismatch.
                    continue;
                }
                try {
                    results = clusterwareInfo.getIPNetworks(oifcfgPath, true, vipAddress);
                } catch (InstallException e) {
                    unknownErrors.add(vip);
                    continue;
                }

                if (results != null && results.size() > 0) {
                    boolean matchScanVIPSubnet = false;
                    // A VIP passes if any one of its networks equals the SCAN subnet; every
                    // network found is still recorded in vipSubnets.
                    for (OIFCFGResult result : results) {
                        String subnet = result.getSubnet().getHostAddress();
                        if (!vipSubnets.containsKey(subnet)) {
                            vipSubnets.put(subnet, new SubnetAbstraction());
                        }

                        if (!vipSubnets.get(subnet).getNodeInterfaces().containsKey(vipAddress)) {
                            vipSubnets.get(subnet).getNodeInterfaces()
                                    .put(vip, new ArrayList<NetworkInterfaceAbstraction>());
                        }
                        if (subnet.equals(scanVIPSubnet)) {
                            matchScanVIPSubnet = true;
                            vipSubnets.get(subnet).setScanVIPMatch(true);
                        }
                    }
                    if (!matchScanVIPSubnet) {
                        scanVIPMismatches.add(vip);
                    }
                } else {
                    // A null or empty result, meaning no network was found for the VIP, is
                    // reported the same way as a subnet mismatch.
                    scanVIPMismatches.add(vip);
                }
            }
        }

        // Missing VIP to node actionable error message
        if (unknownHosts.size() > 0) {
            logger.severe("While validating Node VIPs the following unknown hosts were found: "
                    + unknownHosts.toString());

            List<String> failedNodeList = new ArrayList<String>();
            // vipList and shortPubNodeNames are read as parallel lists: the VIP at position i
            // belongs to the node at position i. indexOf returns the first match, so a VIP string
            // listed twice maps to the first of its nodes.
            for (String vip : unknownHosts) {
                int index = vipList.indexOf(vip); // get index of the failed vip to search 
                // for corresponding node in shortPubNodeNames
                if (index != -1) { // Check for validity of index
                    // A VIP whose position lies past the end of shortPubNodeNames is only logged;
                    // if no VIP of the bucket maps to a node, the message is not added at all.
                    if (index >= 0 && index < shortPubNodeNames.size()) {
                        failedNodeList.add(shortPubNodeNames.get(index));
                    } else {
                        logger.log(Level.WARNING, 
                                "No node name match found for the vip " + vip);
                    }
                }
            }
            if (!failedNodeList.isEmpty()) {
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(
                        CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST, 
                        failedNodeList, unknownHosts, failedNodeList));
            }

        }
        // Unknown error vip to node actionable error message
        if (unknownErrors.size() > 0) {
            logger.severe("While validating Node VIPs unknown errors were encountered for the following hosts: "
                    + unknownErrors.toString());

            List<String> failedNodeList = new ArrayList<String>();
            for (String vip : unknownErrors) {

                int index = vipList.indexOf(vip); // get index of the failed vip to search for corresponding node in shortPubNodeNames
                if (index != -1) { // Check for validity of index
                    if (index >= 0 && index < shortPubNodeNames.size()) {
                        failedNodeList.add(shortPubNodeNames.get(index));
                    } else {
                        logger.log(Level.WARNING, 
                                "No node name match found for the vip " + vip);
                    }
                }

            }

            if (!failedNodeList.isEmpty()) {
                // Unlike the other two messages, this one is built without the list of VIP names.
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(
                        CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR, 
                        failedNodeList, failedNodeList));
            }
        }
        // VIP on wrong subnet - Actionable Error Message
        if (scanVIPMismatches.size() > 0) {
            logger.severe("While validating Node VIPs the following hosts were found on subnets not matching that of the SCAN VIP: "
                    + scanVIPMismatches.toString());

            List<String> failedNodeList = new ArrayList<String>();
            for (String vip : scanVIPMismatches) {
                int index = vipList.indexOf(vip); //get index of the failed vip to search for corresponding node in shortPubNodeNames
                if (index != -1) { // Check for validity of index
                    if (index >= 0 && index < shortPubNodeNames.size()) {
                        failedNodeList.add(shortPubNodeNames.get(index));
                    } else {
                        logger.log(Level.WARNING, 
                                "No node name match found for the vip " + vip);
                    }
                }
            }

            if (!failedNodeList.isEmpty()) {
                messages.add(new CRSNodeRemoveActionableValidationStatusMessage(
                        CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH, 
                        failedNodeList, scanVIPMismatches, failedNodeList));
            }


        }

    }

    /**
     * Single-VIP form of _validateVIPs: instead of collecting failures it throws on the first one,
     * with the same outcomes of unresolved name, failed lookup or no network on the SCAN subnet.
     * Does nothing when SCAN validation is off or the VIP name is null or empty.
     */
    public void validateLocalNodeVIP(String scanName, String fqdnVIPName, String shortPubNodeName) 
    throws ValidationException {

        if (validateScanVIP) {

            ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
            String scratchPath = System.getProperty("oracle.installer.scratchPath");
            String oifcfgPath = scratchPath + File.separator + OIFCFG_SUBDIR;
            // Called before the VIP name is checked, so a bad SCAN name throws even when
            // fqdnVIPName is empty.
            String scanVIPSubnet = _getScanVIPSubnet(scanName);

            if (vipSubnets == null) {
                vipSubnets = new HashMap<String, SubnetAbstraction>();
            }

            if (fqdnVIPName != null && !fqdnVIPName.isEmpty()) {
                InetAddress vipAddress = null; 
                List<OIFCFGResult> results;
                try {
                    vipAddress = InetAddress.getByName(fqdnVIPName);
                    results = null;
                } catch (UnknownHostException uhe) {
                    logger.severe("ERROR: Exception from InetAddress.getByName(): " + uhe.getMessage());
                    throw new ValidationException(uhe, 
                            CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST,fqdnVIPName);
                }

                try {
                    results = clusterwareInfo.getIPNetworks(oifcfgPath, true, vipAddress);
                } catch (InstallException e) {
                    logger.severe("ERROR: Exception from clusterwareInfo.getIPNetworks(): " + e.getMessage());
                    throw new ValidationException(e,
                            CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR, vipAddress);
                }

                boolean matchScanVIPSubnet = false;
                if (results != null && results.size() > 0) {
                    for (OIFCFGResult result : results) {
                        String subnet = result.getSubnet().getHostAddress();
                        if (!vipSubnets.containsKey(subnet)) {
                            vipSubnets.put(subnet, new SubnetAbstraction());
                        }

                        if (!vipSubnets.get(subnet).getNodeInterfaces().containsKey(vipAddress)) {
                            vipSubnets.get(subnet).getNodeInterfaces()
                            .put(fqdnVIPName, new ArrayList<NetworkInterfaceAbstraction>());
                        }
                        if (subnet.equals(scanVIPSubnet)) {
                            matchScanVIPSubnet = true;
                            vipSubnets.get(subnet).setScanVIPMatch(true);
                        }
                    }
                }
                
                // Reached with false both when the lookup returned no networks and when none
                // equals the SCAN subnet; a null scanVIPSubnet also ends here.
                if (!matchScanVIPSubnet){
                    throw new ValidationException(
                            CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,
                            vipAddress);
                }

            }
        }
    }

    /**
     * Fills the shared state that validateNodes, the candidate getters,
     * formatInterfacesAcrossNodes and the interface validators read, so it must run before them.
     * Steps run in order: SCAN subnet, local interface subnets, the GNS flag, per-node discovery,
     * then marking each chosen discovered subnet as common or recording the nodes that lack it.
     */
    public void initializeSubnetsAndInterfaces(String scanName, String[] interfaceList, 
            List<String> nodeList, boolean isGNS_UsingDHCP_ClientCRS) throws ValidationException {

        // Skipping the lookup when validation is off or no SCAN name is given leaves scanVIPSubnet
        // null, so no subnet gets its SCAN match from the subnet comparison below.
        scanVIPSubnet = validateScanVIP && scanName != null? _getScanVIPSubnet(scanName) : null;
        // Built from the local interface list here, not from interfaceList; the caller's choices
        // only decide which subnets are examined below.
        defaultSubnets = _getDefaultSubnets(null);
        this.isGNS_UsingDHCP_ClientCRS = isGNS_UsingDHCP_ClientCRS;

        _getNetworkInterfacesForNodes(nodeList, defaultSubnets);

        // Identify whether the chosen interface sub-nets are common across every nodes
        ArrayList<String> chosenSubnets = new ArrayList<String>();
        // A chosen subnet is token 1 of each entry with at least three tokens; with no entries
        // every local subnet counts as chosen. For "eth1/subnetB/2" the chosen subnet is subnetB.
        if (interfaceList != null && interfaceList.length > 0) {
            for (int i = 0; i < interfaceList.length; i++) {
                String interfaceDetails = interfaceList[i];
                if (interfaceDetails != null && interfaceDetails.length() > 0) {
                    String[] tokens = interfaceDetails.split("/");
                    if (tokens != null && tokens.length >= 3) {
                        chosenSubnets.add(tokens[1]);
                    }
                }
            }
        } else {
            chosenSubnets.addAll(defaultSubnets.keySet());
        }
        // Only discovered subnets are examined, so a chosen subnet that no node reported gets no
        // flags and no missing-node list.
        for (String subnet : interfaces.keySet()) {
            SubnetAbstraction subnetAbs = interfaces.get(subnet);

            if (chosenSubnets.contains(subnet)) {
                ArrayList<String> nodes = new ArrayList<String>(subnetAbs.getNodeInterfaces()
                        .keySet());
                // Every node of nodeList must appear among the subnet's node keys; extra nodes
                // reported on the subnet do not matter. With an empty nodeList every chosen subnet
                // qualifies.
                if (nodes.containsAll(nodeList)) {
                    subnetAbs.setCommonAcrossNodes(true);

                    // If GNS for SCAN is chosen or if the scan vip is valid and 
                    // it is on this subnet, set the ScanIP match flag as true
                    if (isGNS_UsingDHCP_ClientCRS || 
                            (validateScanVIP 
                                    && scanVIPSubnet != null && subnet.equals(scanVIPSubnet))) {
                        subnetAbs.setScanVIPMatch(true);
                    }
                } else {
                    // Track the nodes missing from this subnet
                    List<String> nodeListCopy = new ArrayList<String>();
                    // For nodeList [n1, n2, n3] and subnet nodes [n1, n3] the missing list becomes
                    // [n2], which validateInterfacesInline later names in its message.
                    nodeListCopy.addAll(nodeList);
                    nodeListCopy.removeAll(nodes);
                    subnetAbs.nodesNotImplementing.clear();
                    subnetAbs.nodesNotImplementing.addAll(nodeListCopy);
                }

            }

        }
    }

    /**
     * Finds the chosen subnets shared by all nodes and checks interface names on them, throwing
     * when no subnet is shared. Needs interfaces from initializeSubnetsAndInterfaces; when that
     * map or the default subnets are empty, the method returns without any check or message.
     */
    private void _validateNodes(String scanName, List<String> nodeList,
            String[] interfaceList, boolean vipValidation,
            StatusMessages<ValidationStatusMessage> messages)
            throws ValidationException {

        ArrayList<String> commonSubnets;
        // A set keeps each mismatching node once even when it fails on several subnets or names;
        // HashSet order is not defined, so the node order in messages can vary.
        Set<String> nameMismatches = new HashSet<String>();

        // Overwrites the shared defaultSubnets with the caller's interface choices, or with the
        // local list when interfaceList is null; later readers of the field see this result.
        defaultSubnets = _getDefaultSubnets(interfaceList);

        // Continue with node validation only if default sub-nets
        // are available and network information is initialized
        if (defaultSubnets != null && !defaultSubnets.isEmpty()
                && interfaces != null && !interfaces.isEmpty()) {

            // Identify Common sub-nets across all nodes
            commonSubnets = new ArrayList<String>();
            ArrayList<String> chosenSubnets = new ArrayList<String>(defaultSubnets.keySet());

            for (String subnet : interfaces.keySet()) {
                SubnetAbstraction subnetAbs = interfaces.get(subnet);

                if (chosenSubnets.contains(subnet)) {
                    ArrayList<String> nodes = new ArrayList<String>(subnetAbs
                            .getNodeInterfaces()
                            .keySet());
                    if (nodes.containsAll(nodeList)) {
                        commonSubnets.add(subnet);
                        
                        // In VIP mode names are compared only on ambiguous subnets, where some
                        // node has several interfaces, and one local interface name present on
                        // every node is enough to pass.
                        if (vipValidation && isSubnetAmbiguous(subnet)) {
                            ArrayList<String> localIfNames = new ArrayList<String>();
                            // Every defaultSubnets entry is created with a DEFAULT_INTERFACES
                            // list, so this lookup yields the local interfaces of the subnet.
                            for(NetworkInterfaceAbstraction ifAbs: defaultSubnets.get(subnet).
                                    getNodeInterfaces().get(
                                            DEFAULT_INTERFACES)){
                                
                                localIfNames.add(ifAbs.getName());
                            }
                            
                            /*
                             * At least one (not all) match is enough
                             */
                            boolean foundCommonInterface = false;
                            List<String> misMatchingNodes = new ArrayList<String>();
                            
                            for (String ifName : localIfNames){
                                List<String> interfaceMismatchNodes = 
                                    checkInterfaceNameExistOnAllNodes(subnetAbs,ifName);
                                // For local names eth0 and eth1, if eth1 exists on every node the
                                // mismatches gathered for eth0 are discarded, because
                                // foundCommonInterface ends true.
                                if(interfaceMismatchNodes.isEmpty()){
                                    //we have found a common interface name
                                    foundCommonInterface = true;
                                    continue;
                                }
                                misMatchingNodes.addAll(interfaceMismatchNodes);
                            }
                            
                            if(!foundCommonInterface && !misMatchingNodes.isEmpty()){
                                //it is pretty sure we have a mismatch on interface name
                                nameMismatches.addAll(misMatchingNodes);
                            }
                        }
                    }
                }
            }

            if(!vipValidation){
                //need to check whether the names match - this check is optional
                //for VIP validation - that is during input based validation
                for(String chosenSubnet : chosenSubnets){
                    
                    // Subnets not shared by all nodes are skipped here; the case of no shared
                    // subnet at all is handled after the loop.
                    if (commonSubnets.contains(chosenSubnet)) {
                        
                        SubnetAbstraction hashSubnetAbs = interfaces.get(chosenSubnet);
                        
                        for(NetworkInterfaceAbstraction chosenIFAbs : defaultSubnets.get(chosenSubnet).
                                getNodeInterfaces().get(DEFAULT_INTERFACES)){

                            if(chosenIFAbs.getType() == NetworkInterfaceType.UNKNOWN){
                                /*
                                 * ignore this interface as it there could be other
                                 * interface that we might identify as private or 
                                 * public on this subnet - so need to ignore this one
                                 */
                                continue;
                            }
                            
                            String chosenIFName = chosenIFAbs.getName();
                            
                            // The '*' name is what formatInterfacesAcrossNodes writes when nodes
                            // use different names on one subnet; such an entry passes unless some
                            // node has several interfaces on the subnet, since then no single name
                            // per node can be picked.
                            if(chosenIFName.equals("*")){
                                //We have multiple interface - need to be sure chosen subnet 
                                //is not ambiguous
                                if(isSubnetAmbiguous(chosenSubnet)){
                                    logger.severe("Multiple interfaces configured for give subnet.");
                                    throw new ValidationException(
                                            CRSErrorCode.INSTALL_CRS_MULTIPLE_INTERFACES_CONFIGURED_FOR_PERTICULAR_SUBNET, 
                                            chosenSubnet);
                                }
                                //no issues with this interface, we only check for non ambiguous
                                //interface during inline, the rest is taken care of silently in post
                                continue;
                            }
                            
                            //lets find the mismatches - if any
                            List<String> interfaceMismatchNodes = 
                                checkInterfaceNameExistOnAllNodes(hashSubnetAbs,
                                        chosenIFName);
                            
                            if(!interfaceMismatchNodes.isEmpty()){
                                // Nodes lacking the chosen name are collected; because of the set,
                                // a node failing on several entries appears once.
                                nameMismatches.addAll(interfaceMismatchNodes);
                            }
                            
                        }
                    }
                }
            }

            // No shared subnet takes priority: name mismatches are not reported at all in that
            // case.
            if (commonSubnets.size() == 0) {
                logger.severe("There are no common subnets represented by network interfaces across all cluster nodes.");
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_NODE_INFO_NODES_MISSING_COMMON_SUBNET);
            } else if (nameMismatches.size() > 0) {
                logger.severe("While validating Cluster Nodes the following hosts were found with network interfaces on subnets with different names: "
                        + nameMismatches.toString());

                ValidationException nameMismatchException = null;

                // In VIP mode the mismatch is thrown with WARNING severity; otherwise it becomes
                // an actionable message and the method returns normally.
                if (vipValidation) {
                    nameMismatchException = new
                            ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH, 
                                    Severity.WARNING, nameMismatches.toString());
                    throw nameMismatchException;
                } else {
                    // Report an actionable message instead of throwing, node removal option will be provided in GUI
                    messages.add(new CRSNodeRemoveActionableValidationStatusMessage(
                            CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH, 
                            new ArrayList<String>(nameMismatches), nameMismatches));
                }
            }
        }
    }

    /**
     * Skipped entirely when SCAN validation is off or no VIP list is given; otherwise defers to
     * _validateVIPs, which reports through messages.
     */
    public void validateNodeVIPs(String scanName,
            List<String> vipList, List<String> shortPubNodeNames,
            StatusMessages<ValidationStatusMessage> messages)
            throws ValidationException {

        if (validateScanVIP && vipList != null) {
            logger.info("Validating Node VIPs");
            _validateVIPs(scanName, vipList, shortPubNodeNames, messages);
        }

    }

    /**
     * A null node list skips validation; vipValidation selects between the ambiguous-subnet name
     * check with a thrown warning and the per-interface check reported as a message.
     */
    public void validateNodes(String scanName, List<String> nodeList, 
            String[] interfaceList, boolean vipValidation,
            StatusMessages<ValidationStatusMessage> messages) throws ValidationException {

        if (nodeList != null) {
            logger.info("Validating cluster nodes.");
            _validateNodes(scanName, nodeList, interfaceList, vipValidation, messages);
        }
    }

    /**
     * Passes when the SCAN name resolves and ClusterwareInfo finds at least one local network for
     * it; resolution failure, lookup failure and an empty result each throw with their own error
     * code.
     */
    public void validateSCANVIP(String scanName) throws ValidationException {

        if (!validateScanVIP) {
            return;
        }

        logger.info("Validating SCAN VIP");

        InetAddress scanVIP = null;
        String scratchPath = System.getProperty("oracle.installer.scratchPath");
        String oifcfgPath = scratchPath + File.separator + OIFCFG_SUBDIR;
        ClusterwareInfo info = new ClusterwareInfo();
        List<OIFCFGResult> results = null;

        try {
            scanVIP = InetAddress.getByName(scanName);
        } catch (UnknownHostException e) {
            logger.severe("ERROR: Exception from InetAddress.getByName(): " + e.getMessage());
            throw new ValidationException(e, 
                    CRSErrorCode.INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID, e);
        }

        try {
            results = info.getIPNetworks(oifcfgPath, true, scanVIP);
        } catch (InstallException e) {
            logger.severe("ERROR: Exception from ClusterwareInfo.getIPNetworks(): " + e.getMessage());
            throw new ValidationException(e,
                    CRSErrorCode.INSTALL_CRS_FAIL_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP, e);
        }

        if (results != null && !results.isEmpty()) {
            // Do nothing
            return;
        }

        logger.severe("No local interfaces on a subnet matching that of the SCAN VIP.");
        throw new ValidationException(CRSErrorCode.INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP);

    }

    /**
     * Returns discovered subnets usable as public: with GNS using DHCP every subnet; otherwise
     * subnets common to all nodes that also match the SCAN subnet, the match being ignored when
     * SCAN validation is off. Gives an empty list before initialization, and the order follows
     * HashMap iteration.
     */
    public List<String> getPublicSubnetCandidates() {
        List<String> pubInt = new ArrayList<String>();

        if (interfaces != null && !interfaces.isEmpty()) {
            for (String subnet : interfaces.keySet()) {
                SubnetAbstraction sAbs = interfaces.get(subnet);
                // Subnet should be matching names across nodes and scanvip.
                if (isGNS_UsingDHCP_ClientCRS || (sAbs.isCommonAcrossNodes() 
                        && !(validateScanVIP && !sAbs.isScanVIPMatch()))) {

                    pubInt.add(subnet);
                }
            }
        }

        return pubInt;
    }
    
    /**
     * Mirror of the public rule: common subnets that do not match the SCAN subnet while validation
     * is on and whose address family can be determined. So with validation on a subnet is either a
     * public or a private candidate, while with validation off or GNS it can be both.
     */
    public List<String> getPrivateSubnetCandidates() {
        List<String> privInt = new ArrayList<String>();

        if (interfaces != null && !interfaces.isEmpty()) {
            for (String subnet : interfaces.keySet()) {
                SubnetAbstraction sAbs = interfaces.get(subnet);
                // getInetAdressFamily may perform a name lookup for each subnet string.
                InetAdressFamily addrFamily =  getInetAdressFamily(subnet);
                // Subnet should be matching names across nodes and scanvip for both IPv4 and IPv6 family.
                if (isGNS_UsingDHCP_ClientCRS || (sAbs.isCommonAcrossNodes() 
                        && !(validateScanVIP && sAbs.isScanVIPMatch()) && addrFamily!=null)) {

                    privInt.add(subnet);
                }
            }
        }
        return privInt;
    }

    /**
     * Checks typed interface choices against the discovered subnets: netmask agreement across
     * nodes, public interface connectivity, public on the SCAN or GNS subnet, and public and
     * private on distinct subnets. These run only when SCAN validation is on and interfaces exist;
     * the inline common-subnet check runs in every case and its messages come last.
     */
    public StatusMessages<ValidationStatusMessage> validateInterfacesAcrossNodes(
            String[] interfaceTable, boolean validateOnGNSVip, List<String> nodeList, 
            Boolean isAppCluster) {

        StatusMessages<ValidationStatusMessage> errorMessages = 
            new StatusMessages<ValidationStatusMessage>();
        ArrayList<String> commonSubnets = new ArrayList<String>();
        if (validateScanVIP && interfaces != null && !interfaces.isEmpty()) {
            for (String subnet : interfaces.keySet()) {
                SubnetAbstraction sAbs = interfaces.get(subnet);
                if ((sAbs != null) && sAbs.isCommonAcrossNodes()) {
                    commonSubnets.add(subnet);
                }
            }

            List<String> publicInterfaces = new ArrayList<String>();
            List<String> privateInterfaces = new ArrayList<String>();

            for (String interfaceRow : interfaceTable) {

                String[] interfaceTokens = interfaceRow.split("/");

                // Only entries of type 1, 2, 4 or 5 on a subnet common to all nodes are checked
                // here; type 3 entries, malformed entries and non-common subnets are left to the
                // inline check.
                if (interfaceTokens.length >= 3 && commonSubnets.contains(interfaceTokens[1])
                        && (interfaceTokens[2].equals("1") || interfaceTokens[2].equals("2") || 
                                interfaceTokens[2].equals("4") || interfaceTokens[2].equals("5"))) {

                    SubnetAbstraction subnetAbs = interfaces.get(interfaceTokens[1]);
                    Map<String, List<NetworkInterfaceAbstraction>> nodeInterfaceMap = subnetAbs
                            .getNodeInterfaces();
                    ArrayList<String> nodes = new ArrayList<String>(nodeInterfaceMap.keySet());
                    NetworkInterfaceAbstraction referenceNetAbs = null;

                    // The reference netmask comes from the first node in the subnet's HashMap key
                    // order and its first interface; every stored interface carries its map key's
                    // subnet, so that is the list's first entry.
                    if (nodes.get(0) != null) {
                        for (NetworkInterfaceAbstraction netAbs : nodeInterfaceMap.get(nodes.get(0))) {
                            if (netAbs.getSubnet().equals(interfaceTokens[1])) {
                                referenceNetAbs = netAbs;
                                break;
                            }
                        }
                    }

                    List<String> netMaskMismatchNodes = new ArrayList<String>(0);

                    if (referenceNetAbs != null) {
                        Set<Map.Entry<String, List<NetworkInterfaceAbstraction>>> nodeNetInterfaceEntrySet 
                        = nodeInterfaceMap.entrySet();
                        Iterator<Map.Entry<String, List<NetworkInterfaceAbstraction>>> nodeNetInterfaceIterator 
                        = nodeNetInterfaceEntrySet.iterator();
                        
                        while(nodeNetInterfaceIterator.hasNext()) { 
                            Map.Entry<String, List<NetworkInterfaceAbstraction>> nodeNetInfteraceEntry = 
                                nodeNetInterfaceIterator.next();
                            String node = nodeNetInfteraceEntry.getKey();
                            List<NetworkInterfaceAbstraction> networkInterfaceList = 
                                nodeNetInfteraceEntry.getValue();

                            // Interfaces with no netmask are not counted as mismatches, and a node
                            // holding two interfaces with differing masks is added twice.
                            for (NetworkInterfaceAbstraction networkInterface : networkInterfaceList) {
                                if (networkInterface.getSubnet().equals(interfaceTokens[1]) && 
                                        networkInterface.getNetmask() != null && 
                                        !networkInterface.getNetmask().equals(referenceNetAbs.getNetmask())) {
                                    logger.info("Node " + node + " has netmask " + networkInterface.getNetmask() + 
                                            " on interface " + interfaceTokens[0] + ". Reference netmask is " + 
                                            referenceNetAbs.getNetmask());
                                    netMaskMismatchNodes.add(node);
                                }
                            }
                        }
                        // One message per checked entry lists every node whose mask differs from
                        // the reference.
                        if (!netMaskMismatchNodes.isEmpty())
                            errorMessages.add(new CRSNodeRemoveActionableValidationStatusMessage(
                                    CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK, 
                                    netMaskMismatchNodes, interfaceTokens[0],
                                    referenceNetAbs.getNetmask(), netMaskMismatchNodes));
                    }
                    
                                  
                    // Check if the public interface is connected across all the
                    // nodes in the specified nodelist with the specified
                    // interface name. If not log an error message.
                    if (interfaceTokens[2].equals("1")) { // 1 - Public Interfaces
                        // One-element array through which the called check can hand back a
                        // severity; only WARNING in element 0 is treated specially below.
                        Severity[] interfaceNotConnAcrossNodesSev = { null };
                        boolean result = oracle.install.library.util.NetworkInterfaceInfo.checkInterfaceConnectionAcrossNodes(
                                interfaceTokens[0], nodeList, interfaceTokens[1], 
                                interfaceNotConnAcrossNodesSev, interfaceTable);
                        if (!result) {
                            // Show the warning irrespective of node connectivity
                            // state.
                            if (interfaceNotConnAcrossNodesSev != null &&
                                    interfaceNotConnAcrossNodesSev[0] != null &&
                                    interfaceNotConnAcrossNodesSev[0] == Severity.WARNING) {
                                CVUValidationStatusMessage interfaceNotConnAcrossNodesVSM = 
                                    new CVUValidationStatusMessage(CRSErrorCode.INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES);
                                interfaceNotConnAcrossNodesVSM.setSeverity(Severity.WARNING);
                                interfaceNotConnAcrossNodesVSM.setLevel(Level.WARNING);
                                errorMessages.add(interfaceNotConnAcrossNodesVSM);
                            } else {
                                // With only the local node in the list a plain message is added;
                                // otherwise the failed nodes come from the shared CVUHelper result
                                // set and the local node, matched ignoring case, is removed, so
                                // only remote nodes are named.
                                if (nodeList.size() == 1 && nodeList.contains
                                        (MachineInfo.getInstance().getLocalMachineName())) {
                                    errorMessages.add(new CVUValidationStatusMessage(
                                            CRSErrorCode.INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES));
                                } else {
                                    List<String> failedNodes = CVUHelper.getInstance().getResultSet()
                                            .getFailedNodes();
                                    List<String> failedRemoteNodes = new ArrayList<String>(failedNodes);
                                    String localNode = MachineInfo.getInstance().getLocalMachineName();
                                    int localNodeIndex = StringUtils.indexOfIgnoreCase(failedRemoteNodes,
                                            localNode);
                                    if (localNodeIndex != -1) {
                                        failedRemoteNodes.remove(localNodeIndex);
                                    }
                                    errorMessages.add(new CVUActionableValidationStatusMessage(
                                            CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES,
                                            CVUHelper.getInstance().getResultSet(), failedRemoteNodes));
                                }
                            }

                        }
                    }

                    // Types 2, 4 and 5 all count as private for the same-subnet check below.
                    if (interfaceTokens[2].equals("1")) { // Public Interface Selected
                        publicInterfaces.add(interfaceTokens[1]);

                        // Specifying an interface on a subnet not matching the SCAN vip would fail.
                        if (!interfaces.get(interfaceTokens[1]).isScanVIPMatch()) {
                            // The subnet is present in interfaces because it passed the
                            // common-subnet filter. The error depends on context: app cluster
                            // first, then the SCAN error when no GNS VIP check was asked for, else
                            // the GNS VIP error.
                            if (isAppCluster) {
                                logger.severe("The interface chosen as public is on a subnet not matching that of the SCAN VIP.");
                                errorMessages.add(new ValidationStatusMessage(
                                        CRSErrorCode.INSTALL_CRS_APP_PUBLIC_NOT_MATCH_APP_VIP, 
                                        interfaceTokens[0], interfaceTokens[1]));
                            } else if (!validateOnGNSVip) {
                                logger.severe("The interface chosen as public is on a subnet not matching that of the SCAN VIP.");
                                errorMessages.add(new ValidationStatusMessage(
                                        CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_SCAN, 
                                        interfaceTokens[0], interfaceTokens[1]));
                            } else {
                                logger.severe("The interface chosen as public is on a subnet not matching that of the GNS VIP.");
                                errorMessages.add(new ValidationStatusMessage(
                                        CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_GNSVIP, 
                                        interfaceTokens[0], interfaceTokens[1]));
                            }
                        }


                    } else { // Private Interface selected
                        privateInterfaces.add(interfaceTokens[1]);
                    }
                }

            }
            // Check if public and private are configures on the same subnet
            for (String publicInterface : publicInterfaces) {
                // Compared ignoring case; each public subnet found among the private ones yields
                // one message, so a subnet chosen as public twice is reported twice.
                if (StringUtils.containsIgnoreCase(privateInterfaces, publicInterface)) {
                    logger.severe("Public and Private interfaces are configured on the same subnet:"
                            + publicInterface);
                    errorMessages.add(new ValidationStatusMessage(
                            CRSErrorCode.INSTALL_CRS_PUBLIC_PRIVAT_SUBNET_CONFIGURED_ON_SAME_SUBNET,
                            publicInterface));
                }

            }
        }

        errorMessages.addAll(validateInterfacesInline(interfaceTable));

        return errorMessages;
    }

    /**
     * Flags each public, private or ASMPRIVATE choice whose subnet was discovered but is not
     * shared by every node. A subnet no node reported yields no message, and nothing is checked
     * before interfaces exist.
     */
    public StatusMessages<ValidationStatusMessage> validateInterfacesInline(String[] interfaceChoices) {

        StatusMessages<ValidationStatusMessage> errorMessages = 
            new StatusMessages<ValidationStatusMessage>();
        if (interfaceChoices != null && interfaceChoices.length > 0) {

            for (String interfaceChoice : interfaceChoices) {

                String[] interfaceTokens = interfaceChoice.split("/");

                if (interfaceTokens.length >= 3 && interfaces != null && 
                        (interfaceTokens[2].equals("1") // Public
                        || interfaceTokens[2].equals("2") // Private
                        || interfaceTokens[2].equals("5"))) {// Private ASM; "3" = do not use
                    // and "4" = ASM are not checked
                    SubnetAbstraction sAbs = interfaces.get(interfaceTokens[1]);

                    // Trigger error if this interfaces is chosen as
                    // public/private _but_ is not on a common subnet
                    // per node
                    if (sAbs != null && !sAbs.isCommonAcrossNodes()) {
                        logger.severe("The interface chosen as Public or Private is not on a subnet common across all cluster nodes.");
                        // nodesNotImplementing is passed as is; it stays empty for a subnet that
                        // was not among the chosen ones when initializeSubnetsAndInterfaces ran.
                        errorMessages.add(new CRSNodeRemoveActionableValidationStatusMessage(
                                CRSErrorCode.ACTIONABLE_INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES,
                                sAbs.nodesNotImplementing, interfaceTokens[0], sAbs.nodesNotImplementing));
                    }
                }
            }
        }

        return errorMessages;
    }

    public void setDefaultStorageASM(boolean flag) {
        b_storageType = flag;
    }

    public boolean isDefaultStorageASM() {
        return b_storageType;
    }

    /**
     * Overrides the value derived from the environment variable at construction and affects every
     * later call on the shared instance.
     */
    public void setValidateScanVip(boolean value) {
        this.validateScanVIP = value;
    }
    /**
     * Returns the interfaces that are not marked as do not use
     */

    public ArrayList<String> getPublicPrivateInterfaces(String[] strInterfaceList) {
        // Keeps whole entries in input order, dropping those of type 3; for {"eth0/a/1",
        // "eth1/b/3"} only the first remains.
        ArrayList<String> intrList = new ArrayList<String>();
        // The loop variable named interfaces hides the field of the same name inside this loop.
        for (String interfaces : strInterfaceList) {
            String[] ifTokens = interfaces.split("/");
            // An entry with fewer than three tokens is left out; the validator reports it as
            // malformed.
            if (ifTokens.length >= 3 && !ifTokens[2].equals("3")) {
                intrList.add(interfaces);
            }
        }
        return intrList;
    }
    /**
     * Returns the count of private type network interfaces
     */
    public int getPrivateInterfacesCount(String[] strInterfaceList){
        // Counts entries of type 2 or 5, compared against the enum identifiers; for {"eth0/a/1",
        // "eth1/b/2", "eth2/c/5", "eth3/d/3"} the count is 2.
        int privateInterfacesCount = 0;
        for (String interfaces : strInterfaceList) {
            String[] ifTokens = interfaces.split("/");
            if (ifTokens.length >= 3 && (ifTokens[2].equals(String.valueOf(NetworkInterfaceType.PRIVATE.iValue)) || 
                    ifTokens[2].equals(String.valueOf(NetworkInterfaceType.ASMPRIVATE.iValue)))) {
                
                privateInterfacesCount++;
            }
        }
        return privateInterfacesCount;
    }

    /**
     * If interface names are not the same on all nodes for a subnet, the interface name
     * is displayed as '*'
     * 
     * @param strInterfaceList
     * @return
     */
    public String[] formatInterfacesAcrossNodes(String[] strInterfaceList, boolean filterInterfaceFamily) {
        // The two-argument form never keeps type 3 entries aside; they go through the same name
        // check as the others.
        return formatInterfacesAcrossNodes(strInterfaceList, false, filterInterfaceFamily);
    }

    /**
     * Replaces an entry's interface name with '*' when nodes report different names on its subnet,
     * keeping the rest of the entry. Input comes back unchanged before discovery; otherwise it may
     * first be reduced by filterInterfacesWithHybridConfig, so the result can be shorter than the
     * input.
     */
    public String[] formatInterfacesAcrossNodes(String[] strInterfaceList, 
            boolean ignoreDoNotUse, boolean filterInterfaceFamily) {
        if (interfaces == null || interfaces.size() == 0) {
            return strInterfaceList;
        } else {

            if (filterInterfaceFamily && scanVIPSubnet != null) {
                strInterfaceList = filterInterfacesWithHybridConfig(strInterfaceList, scanVIPSubnet);
            }

            String strData[] = new String[strInterfaceList.length];
            for (int i = 0; i < strInterfaceList.length; i++) {
                String[] ifTokens = strInterfaceList[i].split("/");

                // retain the do not use interface details
                if (ignoreDoNotUse && ifTokens[2].equals("3")) {
                    // With ignoreDoNotUse a type 3 entry is copied as is, skipping the name check.
                    strData[i] = strInterfaceList[i];
                } else {
                    // Let modify the name as '*', if they dont match across
                    // all nodes
                    SubnetAbstraction sbs = interfaces.get(ifTokens[1]);
                    boolean interfaceNameDifferent = false;
                    boolean ambiguous = false;

                    if (sbs != null) {
                        Map<String, List<NetworkInterfaceAbstraction>> nodeInterfaceMap = sbs
                                .getNodeInterfaces();
                        ArrayList<String> nodes = new ArrayList<String>(nodeInterfaceMap.keySet());
                        String refInterfaceName = null;

                        for (String node : nodes) {
                            List<NetworkInterfaceAbstraction> networkInterfaceList = nodeInterfaceMap
                                    .get(node);

                            if (networkInterfaceList.size() > 1) {
                                ambiguous = true;
                                break;
                            }

                            if (refInterfaceName == null) {
                                // The first node in key order supplies the reference name; HashMap
                                // order is not defined, but any node serves since every other name
                                // is compared with it.
                                refInterfaceName = networkInterfaceList.get(0).getName();
                            }

                            boolean nameMatches
                            = (refInterfaceName.equals(networkInterfaceList.get(0).getName()));

                            if (!nameMatches) {
                                interfaceNameDifferent = true;
                            }
                        }
                    }

                    // An unknown subnet leaves both flags false, so its entry is kept as given.
                    if (ambiguous || !interfaceNameDifferent) {
                        strData[i] = strInterfaceList[i];
                    } else {
                        strData[i] = "*/" + ifTokens[1] + "/" + ifTokens[2]
                                + (ifTokens.length > 3 ? "/" + ifTokens[3] : "");
                    }
                }
            }
            return strData;
        }
    }
    
    /**
     * Groups entries by interface name, keeping first-seen order through LinkedHashMap. A name
     * seen once is kept; for a name on several subnets only the entry whose subnet equals
     * referenceScanSubnet, ignoring case, is kept, or failing that every entry whose subnet has a
     * determinable address family.
     */
    public String[] filterInterfacesWithHybridConfig(String[] strInterfaceList,
            String referenceScanSubnet){
        
        
        Map<String,List<String>> interfaceMap = new LinkedHashMap<String,List<String>>();
        
        for(String inter : strInterfaceList){
            String interfaceName = inter.split("/")[0];
            List<String> list = interfaceMap.get(interfaceName);
            if(list == null){
                list = new ArrayList<String>();
                interfaceMap.put(interfaceName, list);
            }
            list.add(inter);
        }
        
        List<String> filteredList = new ArrayList();
        
        for(String interfaceName : interfaceMap.keySet()){
            List<String> list = interfaceMap.get(interfaceName);
            // A list is created only when an entry is added to it, so every list here holds at
            // least one entry.
            if(list.size() > 0){
                if(list.size() > 1){
                    //find matching subnet with the scan vip
                    boolean matchFound = false;
                    // Example: eth0 on subnetA and subnetB with SCAN subnet subnetB keeps only the
                    // subnetB entry; the first matching entry wins and the search stops.
                    for(String inter : list){
                        String subnet = inter.split("/")[1];
                        if(referenceScanSubnet != null && referenceScanSubnet.equalsIgnoreCase(subnet)){
                            //this is the matching interface
                            filteredList.add(inter);
                            matchFound = true;
                            break;
                        }
                    }
                    
                    // When nothing matches, every entry with a known family is kept, so one name
                    // can still yield several entries, while entries whose family is null are
                    // dropped.
                    if(!matchFound){
                        //maybe there is an issue and scan vip subnet is different, 
                        //so lets pick the subnets with a known address family
                        for(String inter : list){
                            String subnet = inter.split("/")[1];
                            InetAdressFamily addrFamily = CRSValidationHelper.getInetAdressFamily(subnet);
                            if(addrFamily != null){
                                //this is the matching interface
                                filteredList.add(inter);
                            }
                        }
                    }
                    
                }else{
                    //there is only one, use this one
                    filteredList.add(list.get(0));
                }
            }
        }
        
        
        return filteredList.toArray(new String[]{});
        
        
        
    }
    
    /**
     * Reads the interfaces map built by discovery; a subnet absent from it counts as not
     * ambiguous.
     */
    public boolean isSubnetAmbiguous(String subnet){
        
        /*
         * A subnet is ambiguous when any node reports more than one
         * interface on it.
         */
        
        SubnetAbstraction subnetAbs = interfaces.get(subnet);
        
        if(subnetAbs != null){
            
            for (String node : subnetAbs.getNodeInterfaces().keySet()){
                
                List<NetworkInterfaceAbstraction> interfaceList = 
                    subnetAbs.getNodeInterfaces().get(node);
                    
                if(interfaceList.size() > 1){
                    //return as the subnet is ambiguous
                    return true;
                }
            }
        }
        
        return false;
        
    }
    
    /**
     * Returns the nodes of this subnet that have no interface with exactly the given name,
     * compared case-sensitively. Only nodes present in the subnet are examined, so a node with no
     * interface on it is not reported. Null arguments give an empty list, which callers read as no
     * mismatch.
     */
    public List<String> checkInterfaceNameExistOnAllNodes(
            CRSValidationHelper.SubnetAbstraction subAbs, String interfaceName){
        
        List<String> mismatchingNodes = new ArrayList<String>();
        
        if(subAbs != null && interfaceName != null){
            for (String node : subAbs.getNodeInterfaces().keySet()){
                
                boolean nameFoundOnNode = false;
                for(CRSValidationHelper.NetworkInterfaceAbstraction iAbs : 
                   subAbs.getNodeInterfaces().get(node)){
                 
                    // The flag is overwritten per interface and the loop breaks on the first
                    // match, so it ends true only when some interface has the name.
                    nameFoundOnNode = interfaceName.equals(iAbs.getName());
                    
                    if(nameFoundOnNode){
                        break;
                    }
                }
                
                if(!nameFoundOnNode){
                    mismatchingNodes.add(node);
                }
            }
        }
        
        return mismatchingNodes;
        
    }
    
    /**
     * Returns the family of a host name or address literal, or null for null, empty or
     * undeterminable text. getByName may perform a name lookup; when it succeeds, anything other
     * than an Inet4Address counts as IPv6.
     */
    public static InetAdressFamily getInetAdressFamily(String host) {
        if (host != null && host.length() > 0) {
            try {
                InetAddress address = InetAddress.getByName(host);
                if (address instanceof Inet4Address){
                    return InetAdressFamily.IPV4;
                }
                return InetAdressFamily.IPV6;
            } catch (UnknownHostException e) {
                
                    // On lookup failure the text is parsed as a literal. Surrounding brackets are
                    // stripped and mark the text as bracketed; only text starting with a hex digit
                    // or ':' is tried, and anything else returns null.
                    boolean ipv6Expected = false;
                    if (host.charAt(0) == '[' && host.length() > 2 && host.charAt(host.length()-1) == ']') {
                        host = host.substring(1, host.length()-1);
                        ipv6Expected = true;
                    }                   
                    if (Character.digit(host.charAt(0), 16) != -1 
                            || (host.charAt(0) == ':')) {
                        byte [] addr = null;
                        // see if it is IPv4 address
                        addr = IPAddressUtil.textToNumericFormatV4(host);                        
                        if (addr == null) {
                            // see if it is IPv6 address
                            addr = IPAddressUtil.textToNumericFormatV6(host);
                            if(addr != null){
                                return InetAdressFamily.IPV6;
                            }
                        } else if (!ipv6Expected) {
                            // an IPv4 literal is only accepted in brackets here
                            return null;
                        }else{
                            return InetAdressFamily.IPV4;
                        }
                }                                           
            }            
        }
        
        return null;
    }
    
    /**
     * Asks StageSizeInfo for the size of the management component list and casts the result to
     * int.
     */
    public int getMgmtDBSeedSize() {
        
        String[] seedComponent = CRSConstants.MGMT_COMPONENT;
        int seedSize = (int)StageSizeInfo.getSizeForComponents(seedComponent);

        logger.log(Level.FINEST, "Seed size is" + seedSize);
        
        return seedSize;
    }
    
    /**
     * Reports whether a host name resolves to both IPv4 and IPv6 addresses. Returns false without
     * checking when the system property oracle.install.grid.skipDualStackAddressCheck is true; a
     * null or empty name, a single address or a failed lookup also give false.
     */
    public static boolean checkDualStackAddresses(String hostname) {

        if (!Boolean.getBoolean("oracle.install.grid.skipDualStackAddressCheck")) {

            if (hostname != null && hostname.length() > 0) {            
                try {
                    InetAddress[] address = InetAddress.getAllByName(hostname);
                    InetAdressFamily referenceAddrFamily = null;
                        // The first address fixes the reference family, and the method returns
                        // true at the first later address of the other family; for addresses
                        // ordered IPv4, IPv4, IPv6 it returns true on the third.
                        if (address.length > 1) {   
                            for (InetAddress addr : address) {
                                if(referenceAddrFamily == null){
                                    if (addr instanceof Inet4Address){                                        
                                        logger.log(Level.INFO, " Reference address (" + addr.getHostAddress() + ")"+
                                                " for dual stack address check for host:" + hostname);                                  
                                        referenceAddrFamily = InetAdressFamily.IPV4;
                                    }else{
                                        logger.log(Level.INFO, " Reference address (" + addr.getHostAddress() + ")"+
                                                " for dual stack address check for host:" + hostname);
                                        referenceAddrFamily = InetAdressFamily.IPV6;
                                    }
                                } else {                    
                                    switch (referenceAddrFamily) {
                                        case IPV4:
                                            if (!(addr instanceof Inet4Address)) {
                                                logger.log(Level.INFO, " Dual stack addresses (" + addr.getHostAddress()
                                                        + ") configured for host:" + hostname);
                                                return true;
                                            }
                                            break;
                                        case IPV6:
                                            if (!(addr instanceof Inet6Address)) {
                                                logger.log(Level.INFO, " Dual stack addresses (" + addr.getHostAddress()
                                                        + ") configured for host:" + hostname);
                                                return true;
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                 } catch (UnknownHostException e) {
                     logger.log(Level.WARNING, " UnknownHostException occrred when checking for dual stack addresses:" + 
                             e.getMessage());
                 }
            }
        } else {
            logger.log(Level.WARNING, " skipping dual stack address check for:" + hostname);
        }
        return false;
     }
    
    /**
     * Add-node variant: skipped when SCAN validation is off or the list is null, and checks only
     * that each VIP resolves and that the network lookup succeeds, without comparing subnets.
     */
    public void validateNodeVIPsForAddNode(List<String> vipList)
    	    throws ValidationException {

        if (validateScanVIP && vipList != null) {
            logger.info("Validating Node VIPs for AddNode operations");
            _validateVIPsForAddNode(vipList);
        }
    }
    
    private void _validateVIPsForAddNode(List<String> vipList) throws ValidationException {
    	
    	ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
    	// The tool path is located three directories above the library location, under
    	// inventory/Scripts, instead of under the scratch path used by the other validators.
    	String libraryLocPath = System.getProperty("oracle.installer.library_loc");
    	String oifcfgPath = libraryLocPath + File.separator + ".." + File.separator + ".." + 
    	    File.separator + ".." + File.separator + "inventory" + File.separator + "Scripts" +
    	        File.separator +OIFCFG_SUBDIR;
    	ArrayList<String> unknownHosts = new ArrayList<String>();
    	ArrayList<String> unknownErrors = new ArrayList<String>();

    	if (vipSubnets == null) {
    		vipSubnets = new HashMap<String, SubnetAbstraction>();
    	}

    	// Null or empty entries are skipped, and an unresolved name skips the network lookup for
    	// that VIP.
    	for (String vip : vipList) {
    		if (vip != null && !vip.isEmpty()) {
    			InetAddress vipAddress = null;
    			List<OIFCFGResult> results;
    			try {
    				vipAddress = InetAddress.getByName(vip);
    				results = null;
    				} catch (UnknownHostException uhe) {
    				unknownHosts.add(vip); 
    				continue;
    			}
    			try {
    				results = clusterwareInfo.getIPNetworks(oifcfgPath, true, vipAddress);
    			} catch (InstallException e) {
    				unknownErrors.add(vip);
    			}
    		}
    	}
    	// Unresolved names are thrown first, so lookup errors surface only when every VIP
    	// resolved; each exception carries the whole list of failing VIPs as text.
    	if (unknownHosts.size() > 0) {
    		logger.severe("While validating Node VIPs the following unknown hosts were found: "+ unknownHosts.toString());
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST, unknownHosts.toString());
    	}

    	if (unknownErrors.size() > 0) {
    		logger.severe("While validating Node VIPs unknown errors were encountered for the following hosts: " +unknownErrors.toString());
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR,unknownErrors.toString());
    	}
     } 

    /**
     * Runs the local-node user equivalence check: a failed operation or verification throws
     * CVUValidationException, a null result passes, and a VerificationException is rethrown as
     * UnhandledDriverException.
     */
    public void validateLocalNodeUserEquivalence() throws ValidationException {
        try {
            VerificationResult result = CVUHelper.getInstance().checkLocalNodeUserEquivalence();

            if (null != result) {
                NodeResultStatus status = result.getNodeResultStatus();
                if (status == NodeResultStatus.OPERATION_FAILED
                    || status == NodeResultStatus.VERIFICATION_FAILED) {
                    throw new CVUValidationException(
                                                    CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_DOES_NOT_EXIST);
                }
            }
        }
        catch (UnsupportedOperationException e) {

            // The user equivalence check may not be available in the CVU binaries.
            // Ignore this exception as checks may not be available
        }
        catch (VerificationException vfex) {
            throw new UnhandledDriverException(CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_CHECK_FAILED,
                                               vfex);
        }
    }
}
