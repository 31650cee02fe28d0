/*
 * Single shared entry point, reached through getInstance, that creates and looks up the CRS
 * resources behind HA VIPs, exports, mounts and the network storage service. Each create method
 * checks its arguments, builds an ordered attribute map and passes it to ModuleResource.create
 * with the type and base for that kind. Each lookup wraps what ModuleResource returns in the
 * matching Impl class. Exports are tied to an HA VIP through the HAVIP_ID attribute:
 * createExportFS requires the HA VIP to exist, and exports(id, type) filters on it. The start and
 * stop helpers for an HA VIP's exports build on that filter. CRS failures are rethrown as the
 * exception type of the object being handled.
 */
package oracle.cluster.impl.hanfs;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.hanfs.NetStorageService;
import oracle.cluster.hanfs.NetStorageServiceException;
import oracle.cluster.hanfs.Platform;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;

/**
 * Creates and finds the HA VIPs, exports, mounts and the network storage service of the
 * cluster, each a CRS resource (see the Impl classes of this package).
 */
public class HANFSFactoryImpl
{
    /**
     * Created on first use; getInstance is synchronized, so concurrent first calls still create
     * only one instance.
     */
    private static HANFSFactoryImpl s_instance;

    private HANFSFactoryImpl()
    {
    }

    public static synchronized HANFSFactoryImpl getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new HANFSFactoryImpl();
        }
        return s_instance;
    }

    /**
     * Example: " exp1 " is trimmed and gives "ora.exp1.export". A null or blank name is rejected
     * rather than turned into a resource name.
     */
    public static String getNFSResourceName(String name) throws CRSException
    {
        if (name == null || name.trim().isEmpty())
        {
            throw new CRSException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "name");
        }
        return ExportFSImpl.resourceName(name.trim());
    }

    // ---------------------------------------------------------------- HA VIPs

    public HAVIP createHAVIP(VIPAddress vipAddress, String id, int netNum, String subnet,
                             DHCPServerType serverType, Version version, String description)
        throws AlreadyExistsException, HAVIPException
    {
        // Delegates with the reachability check on and no home node.
        return createHAVIP(vipAddress, id, netNum, subnet, serverType, version, description,
                           false, null);
    }

    public HAVIP createHAVIP(VIPAddress vipAddress, String id, int netNum, String subnet,
                             DHCPServerType serverType, Version version, String description,
                             boolean skipVIPReachabilityCheck)
        throws AlreadyExistsException, HAVIPException
    {
        // Delegates with no home node.
        return createHAVIP(vipAddress, id, netNum, subnet, serverType, version, description,
                           skipVIPReachabilityCheck, null);
    }

    /**
     * Registers the HA VIP id for the address vipAddress (static) or, with a DHCP server type
     * and no address, one given out by DHCP, on network netNum.
     */
    public HAVIP createHAVIP(VIPAddress vipAddress, String id, int netNum, String subnet,
                             DHCPServerType serverType, Version version, String description,
                             boolean skipVIPReachabilityCheck, String homeNode)
        throws AlreadyExistsException, HAVIPException
    {
        if (id == null || id.trim().isEmpty())
        {
            throw new HAVIPException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "id");
        }
        // Either a static address or a DHCP server type is needed. When both are given, the
        // address is checked and stored and the server type is stored too.
        if (vipAddress == null && serverType == null)
        {
            throw new HAVIPException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "vipAddress");
        }
        // LinkedHashMap keeps the attributes in the order they are put when handed to create.
        Map<String, String> attrs = new LinkedHashMap<String, String>();
        attrs.put(HAVIPImpl.HAVIP_ID, id);
        attrs.put(HAVIPImpl.NETNUM, String.valueOf(netNum));
        // String.valueOf turns a null version into the text "null" instead of failing.
        attrs.put(HAVIPImpl.VERSION_ATTR, String.valueOf(version));
        if (vipAddress != null)
        {
            // The address is checked against other HA VIPs, and unless skipped for a host
            // answering on it, before anything is created, so a taken address leaves no resource
            // behind.
            HAVIPImpl.checkAddress(vipAddress, id, skipVIPReachabilityCheck);
            attrs.put(HAVIPImpl.VIP, vipAddress.toString());
        }
        if (subnet != null)
        {
            attrs.put(HAVIPImpl.SUBNET, subnet);
        }
        if (serverType != null)
        {
            attrs.put(HAVIPImpl.DHCP, serverType.name());
        }
        if (description != null)
        {
            attrs.put(HAVIPImpl.DESCRIPTION, description);
        }
        try
        {
            // A blank home node counts as none and writes no HOME_NODE. A given one must first
            // resolve as a cluster node and is stored trimmed.
            if (homeNode != null && !homeNode.trim().isEmpty())
            {
                try
                {
                    ModuleResource.node(homeNode.trim());
                }
                catch (CRSException e)
                {
                    throw new HAVIPException(PrCnMsgID.HAVIP_INVALID_HOMENODE, e, homeNode);
                }
                attrs.put(HAVIPImpl.HOME_NODE, homeNode.trim());
            }
            Trace.out("Creating HA VIP " + id + " " + attrs);
            // HA VIPs and exports are created with the cluster base, while mounts and the storage
            // service use the local base.
            return new HAVIPImpl(ModuleResource.create(HAVIPImpl.resourceName(id), HAVIPImpl.TYPE,
                                                       ModuleResource.CLUSTER_BASE, attrs));
        }
        catch (CRSException e)
        {
            throw new HAVIPException(e);
        }
    }

    public HAVIP getHAVIP(String id) throws NotExistsException, HAVIPException
    {
        try
        {
            // Looks the HA VIP up by its resource name ora.<id>.havip and wraps it.
            return new HAVIPImpl(ModuleResource.get(HAVIPImpl.resourceName(id)));
        }
        catch (CRSException e)
        {
            throw new HAVIPException(e);
        }
    }

    public List<HAVIP> getHAVIPs() throws NotExistsException, HAVIPException
    {
        List<HAVIP> list = new ArrayList<HAVIP>();
        try
        {
            // Loads every resource of the HA VIP type; with none registered the list is empty. A
            // failure on any one ends the whole listing.
            for (String name : ModuleResource.names(HAVIPImpl.TYPE))
            {
                list.add(new HAVIPImpl(ModuleResource.get(name)));
            }
        }
        catch (CRSException e)
        {
            throw new HAVIPException(e);
        }
        return list;
    }

    public HAVIP getHAVIPbyAddress(String ipAddress) throws NotExistsException, HAVIPException
    {
        try
        {
            // ipAddress is resolved once, and each HA VIP's resolved address is compared with it,
            // so a host name and its address literal find the same HA VIP. The first match wins;
            // with no match, NotExistsException names the text given.
            InetAddress addr = InetAddress.getByName(ipAddress);
            for (HAVIP havip : getHAVIPs())
            {
                if (addr.equals(havip.address()))
                {
                    return havip;
                }
            }
        }
        catch (UnknownHostException e)
        {
            throw new HAVIPException(PrCnMsgID.UNKNOWN_HOST, e, ipAddress);
        }
        throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS,
                                     CRSEntity.Type.Resource.typeAsString(), ipAddress);
    }

    /**
     * Writes the current release version on every HA VIP resource.
     */
    public void upgradeHAVIP12101To122LastPhase() throws UpgradeException
    {
        upgradeVersion(HAVIPImpl.TYPE);
    }

    // ---------------------------------------------------------------- exports

    public ExportFS createExportFS(String id, String expName, String exportPath, String clients,
                                   String expOptions, Version version, boolean ghExport)
        throws AlreadyExistsException, ExportFSException
    {
        // Delegates with no export type, so the platform's first supported type is used.
        return createExportFS(id, expName, exportPath, clients, expOptions, null, version,
                              ghExport);
    }

    /**
     * Registers export expName of exportPath behind the HA VIP id; the export type defaults to
     * the first one the platform supports.
     */
    public ExportFS createExportFS(String id, String expName, String exportPath, String clients,
                                   String expOptions, ExportType expType, Version version,
                                   boolean ghExport)
        throws AlreadyExistsException, ExportFSException
    {
        if (expName == null || expName.trim().isEmpty())
        {
            throw new ExportFSException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "expName");
        }
        // The path must be absolute: /u01/data passes on a Unix system while data/exp fails, and
        // null fails the same way.
        if (exportPath == null || !new File(exportPath).isAbsolute())
        {
            throw new ExportFSException(PrCcMsgID.INVALID_PARAM_VALUE, "exportPath", exportPath);
        }
        List<ExportType> supported = platform().supportedExportTypes();
        // Example: if the platform lists [A, B] and expType is null, A is used; an expType the
        // platform does not list is rejected before any CRS call.
        ExportType type = (expType == null) ? supported.get(0) : expType;
        if (!supported.contains(type))
        {
            throw new ExportFSException(PrCcMsgID.INVALID_EXPORT_TYPE, type.getValue());
        }
        try
        {
            // Called only to confirm that the HA VIP exists; a missing one ends in
            // ExportFSException and no export resource is created.
            getHAVIP(id);
            Map<String, String> attrs = new LinkedHashMap<String, String>();
            attrs.put(HAVIPImpl.HAVIP_ID, id);
            attrs.put(ExportFSImpl.PATH, exportPath);
            // Null clients and options are stored as empty values, so the getters read back an
            // empty attribute rather than a missing one.
            attrs.put(ExportFSImpl.CLIENTS, (clients == null) ? "" : clients);
            attrs.put(ExportFSImpl.OPTIONS, (expOptions == null) ? "" : expOptions);
            attrs.put(ExportFSImpl.EXPORT_TYPE, type.getValue());
            attrs.put(ExportFSImpl.GH_EXPORT, String.valueOf(ghExport));
            attrs.put(HAVIPImpl.VERSION_ATTR, String.valueOf(version));
            return new ExportFSImpl(ModuleResource.create(ExportFSImpl.resourceName(expName),
                                                          ExportFSImpl.TYPE,
                                                          ModuleResource.CLUSTER_BASE, attrs));
        }
        catch (NotExistsException e)
        {
            throw new ExportFSException(e);
        }
        catch (HAVIPException e)
        {
            throw new ExportFSException(e);
        }
        catch (CRSException e)
        {
            throw new ExportFSException(e);
        }
    }

    /**
     * Picks the UNIX or WINDOWS Platform member from the running system; its supported export
     * types drive the default and the check in createExportFS.
     */
    private static Platform platform() throws ExportFSException
    {
        return Platform.getMember(new SystemFactory().CreateSystem().isUnixSystem() ? "UNIX"
                                  : "WINDOWS");
    }

    public ExportFS getExportFS(String expName) throws NotExistsException, ExportFSException
    {
        try
        {
            // Finds an export by its own name, not by HA VIP id; the name maps to
            // ora.<expName>.export.
            return new ExportFSImpl(ModuleResource.get(ExportFSImpl.resourceName(expName)));
        }
        catch (CRSException e)
        {
            throw new ExportFSException(e);
        }
    }

    public List<ExportFS> getExportFSs() throws NotExistsException, ExportFSException
    {
        // Every export, whatever its HA VIP and type.
        return exports(null, null);
    }

    public List<ExportFS> getExportFSs(String id) throws NotExistsException, ExportFSException
    {
        // Every export behind HA VIP id, of any type.
        return exports(id, null);
    }

    /**
     * @return the exports behind HA VIP id (all when null) of type (any when null)
     */
    List<ExportFS> exports(String id, ExportType type) throws ExportFSException
    {
        List<ExportFS> list = new ArrayList<ExportFS>();
        try
        {
            // Each export resource is loaded and its HAVIP_ID and EXPORT_TYPE are read, so the
            // cost grows with the number of exports. A read failure on any export ends the whole
            // listing.
            for (String name : ModuleResource.names(ExportFSImpl.TYPE))
            {
                ExportFS exp = new ExportFSImpl(ModuleResource.get(name));
                // Example: exports("v1", null) keeps every export whose HAVIP_ID is v1, whatever
                // its type; exports(null, null) keeps all of them.
                if ((id == null || id.equals(exp.getHAVIPid()))
                    && (type == null || type == exp.getExportType()))
                {
                    list.add(exp);
                }
            }
        }
        catch (NotExistsException e)
        {
            throw new ExportFSException(e);
        }
        catch (CRSException e)
        {
            throw new ExportFSException(e);
        }
        return list;
    }

    public void startExportFSforHAVIP(String id) throws ExportFSException,
        AlreadyRunningException, CompositeOperationException
    {
        // Delegates with no type filter.
        startExportFSforHAVIP(id, null);
    }

    /**
     * Starts the exports of HA VIP id (of the type, when given) that do not run, on the node the
     * HA VIP runs on, else where CRS places them.
     */
    public void startExportFSforHAVIP(String id, ExportType exportType) throws ExportFSException,
        AlreadyRunningException, CompositeOperationException
    {
        // Counts the exports actually started, so "nothing to start" can be told apart from
        // success after the loop.
        int started = 0;
        try
        {
            CRSResourceImpl havip = ModuleResource.get(HAVIPImpl.resourceName(id));
            // The HA VIP's running nodes are read once, before the loop. Each stopped export goes
            // to the first of them, or where CRS places it when the HA VIP is not running.
            List<Node> on = havip.fetchRunningNodes();
            for (ExportFS exp : exports(id, exportType))
            {
                // Exports already running are skipped and not counted.
                if (exp.isRunning())
                {
                    continue;
                }
                if (on.isEmpty())
                {
                    exp.start();
                }
                else
                {
                    exp.start(on.get(0));
                }
                started++;
            }
        }
        catch (NotExistsException e)
        {
            throw new ExportFSException(e);
        }
        catch (ExportFSException e)
        {
            throw e;
        }
        catch (SoftwareModuleException e)
        {
            throw new ExportFSException(e);
        }
        // Example: for HA VIP v1 with two exports that both run, started stays 0 and
        // AlreadyRunningException names "ora.*.export (v1)". An HA VIP with no exports ends the
        // same way.
        if (started == 0)
        {
            throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING,
                                              ExportFSImpl.resourceName("*") + " (" + id + ")");
        }
    }

    public void stopExportFSforHAVIP(String id, boolean force) throws ExportFSException,
        AlreadyStoppedException, CompositeOperationException
    {
        // Delegates with no type filter.
        stopExportFSforHAVIP(id, null, force);
    }

    /**
     * Stops the running exports of HA VIP id (of the type, when given), the HA VIP with them.
     */
    public void stopExportFSforHAVIP(String id, ExportType exportType, boolean force)
        throws ExportFSException, AlreadyStoppedException, CompositeOperationException
    {
        int stopped = 0;
        try
        {
            // Each running export's stop(force) also stops the HA VIP wherever it runs, so the HA
            // VIP goes down with the first export stopped.
            for (ExportFS exp : exports(id, exportType))
            {
                if (exp.isRunning())
                {
                    exp.stop(force);
                    stopped++;
                }
            }
        }
        catch (ExportFSException e)
        {
            throw e;
        }
        catch (SoftwareModuleException e)
        {
            throw new ExportFSException(e);
        }
        // As with starting: when no running export matched, AlreadyStoppedException is thrown,
        // including when the HA VIP has no exports.
        if (stopped == 0)
        {
            throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED,
                                              ExportFSImpl.resourceName("*") + " (" + id + ")");
        }
    }

    public void upgradeExportFS12101To12102LastPhase() throws UpgradeException
    {
        // Writes the current release version on every export resource.
        upgradeVersion(ExportFSImpl.TYPE);
    }

    /**
     * Records the current release as the version of every resource of the type.
     */
    private static void upgradeVersion(String type) throws UpgradeException
    {
        try
        {
            // The version text replaces whatever VERSION held, such as the version given at create
            // time. The resources are updated one at a time, so a failure part way leaves the
            // earlier ones already updated.
            for (String name : ModuleResource.names(type))
            {
                ModuleResource.set(ModuleResource.get(name), HAVIPImpl.VERSION_ATTR,
                                   new Version().toString());
            }
        }
        catch (NotExistsException e)
        {
            throw new UpgradeException(e);
        }
        catch (CRSException e)
        {
            throw new UpgradeException(e);
        }
    }

    // ---------------------------------------------------------------- mounts

    public MountFS createMountFS(String mountPointPath, String name, String exportPath,
                                 String exportServer)
        throws AlreadyExistsException, MountFSException
    {
        // Packs the four values into MountFSArgs so both forms share the checks below.
        return createMountFS(new MountFSArgs(mountPointPath, name, exportPath, exportServer));
    }

    public MountFS createMountFS(MountFSArgs args) throws AlreadyExistsException, MountFSException
    {
        if (args.getName() == null || args.getName().trim().isEmpty())
        {
            throw new MountFSException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "name");
        }
        if (args.getMountPointPath() == null || !new File(args.getMountPointPath()).isAbsolute())
        {
            throw new MountFSException(PrCcMsgID.INVALID_PARAM_VALUE, "mountPointPath",
                                       args.getMountPointPath());
        }
        if (args.getExportServer() == null || args.getExportPath() == null)
        {
            // When both are null, the message names exportServer.
            throw new MountFSException(PrCcMsgID.PARAM_CANNOT_BE_NULL,
                                       args.getExportServer() == null ? "exportServer"
                                       : "exportPath");
        }
        Map<String, String> attrs = new LinkedHashMap<String, String>();
        // new File(...).getPath() stores the mount point normalised, e.g. /mnt//data/ becomes
        // /mnt/data on a Unix system. getMountFS and getMountFSbyPath normalise their input the
        // same way before comparing.
        attrs.put(MountFSImpl.MOUNT_POINT, new File(args.getMountPointPath()).getPath());
        attrs.put(MountFSImpl.EXPORT_PATH, args.getExportPath());
        attrs.put(MountFSImpl.EXPORT_SERVER, args.getExportServer());
        try
        {
            // Created with the local base, under the resource name MountFSImpl derives from the
            // mount name.
            return new MountFSImpl(ModuleResource.create(MountFSImpl.resourceName(args.getName()),
                                                         MountFSImpl.TYPE,
                                                         ModuleResource.LOCAL_BASE, attrs));
        }
        catch (CRSException e)
        {
            throw new MountFSException(e);
        }
    }

    public MountFS getMountFSbyName(String resourceName) throws NotExistsException,
        MountFSException
    {
        try
        {
            // Takes a full resource name, not the mount name given at create time.
            return new MountFSImpl(ModuleResource.get(resourceName));
        }
        catch (CRSException e)
        {
            throw new MountFSException(e);
        }
    }

    public List<MountFS> getMountFSList() throws NotExistsException, MountFSException
    {
        List<MountFS> list = new ArrayList<MountFS>();
        try
        {
            for (String name : ModuleResource.names(MountFSImpl.TYPE))
            {
                // Loads every resource of the mount type; a failure on any one ends the whole
                // listing.
                list.add(new MountFSImpl(ModuleResource.get(name)));
            }
        }
        catch (CRSException e)
        {
            throw new MountFSException(e);
        }
        return list;
    }

    /**
     * @return the mount whose mount point is mountPointPath
     */
    public MountFS getMountFS(String mountPointPath) throws NotExistsException, MountFSException
    {
        // Normalised like the stored mount point, so /mnt/data/ finds the mount created as
        // /mnt/data. The match is exact, with no prefix search.
        String path = new File(mountPointPath).getPath();
        for (MountFS mfs : getMountFSList())
        {
            if (mfs.getMountPointPath().equals(path))
            {
                return mfs;
            }
        }
        throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS,
                                     CRSEntity.Type.Resource.typeAsString(), mountPointPath);
    }

    /**
     * @return the mount whose mount point holds path (the innermost one)
     */
    public MountFS getMountFSbyPath(String path) throws NotExistsException, MountFSException
    {
        String p = new File(path).getPath();
        MountFS best = null;
        for (MountFS mfs : getMountFSList())
        {
            String mp = mfs.getMountPointPath();
            // A mount point counts when it equals p or is a prefix of p ending at a separator, so
            // /mnt/data holds /mnt/data/x but not /mnt/database.
            if ((p.equals(mp) || p.startsWith(mp.endsWith(File.separator) ? mp : mp + File.separator))
                && (best == null || mp.length() > best.getMountPointPath().length()))
            {
                best = mfs;
            }
        }
        // No mount point holds the path, and NotExistsException names the path as given.
        if (best == null)
        {
            throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS,
                                         CRSEntity.Type.Resource.typeAsString(), path);
        }
        return best;
    }

    public boolean isPathOnMountFS(String path) throws MountFSException
    {
        try
        {
            // Only NotExistsException turns into false; a MountFSException from listing the mounts
            // still propagates.
            getMountFSbyPath(path);
            return true;
        }
        catch (NotExistsException e)
        {
            return false;
        }
    }

    // ---------------------------------------------------------------- network storage service

    public NetStorageService createNetStorageService(AsmClusterFileSystem acfs)
        throws AlreadyExistsException, NetStorageServiceException
    {
        Map<String, String> attrs = new LinkedHashMap<String, String>();
        // With no ACFS object, no mount point attribute is written.
        if (acfs != null)
        {
            attrs.put(NetStorageServiceImpl.ACFS_MOUNT_POINT, acfs.getMountPoint());
        }
        try
        {
            // One fixed resource name, NetStorageServiceImpl.NAME, created with the local base;
            // getNetStorageService reads back the same name.
            return new NetStorageServiceImpl(ModuleResource.create(NetStorageServiceImpl.NAME,
                                                                   NetStorageServiceImpl.TYPE,
                                                                   ModuleResource.LOCAL_BASE,
                                                                   attrs));
        }
        catch (CRSException e)
        {
            throw new NetStorageServiceException(e);
        }
    }

    public NetStorageService getNetStorageService() throws NotExistsException,
        NetStorageServiceException
    {
        try
        {
            return new NetStorageServiceImpl(ModuleResource.get(NetStorageServiceImpl.NAME));
        }
        catch (CRSException e)
        {
            throw new NetStorageServiceException(e);
        }
    }
}
