/*
 * Gives the process one shared entry point for creating, finding, starting and stopping HAVIPs,
 * export resources, mount resources and the network storage service, by forwarding calls to the
 * HANFSFactoryImpl singleton. getInstance must be called first: it builds the single HANFSFactory,
 * whose constructor loads the implementation into a static field that the instance methods read.
 * Overloads that leave out a flag such as ghExport or force pass false in its place before
 * delegating. The static getNFSResourceName goes straight to the implementation and needs no
 * instance.
 */
package oracle.cluster.hanfs;

import java.net.InetAddress;
import java.util.List;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.hanfs.HANFSFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * This class would be a singleton in the local process. It is a factory class
 * for ExportFS, MountFS, NetStorageService and HAVIP classes. The actual
 * function impls. are delegated to HANFSFactoryImpl.
 */
public class HANFSFactory
{
    /**
     * Created lazily under the lock of getInstance. It stays null if construction throws, so the
     * next call tries again.
     */
    private static HANFSFactory     s_instance;

    /**
     * Static, yet set in the private constructor. Since only getInstance constructs this class,
     * the field is already set on any instance a caller can hold.
     */
    private static HANFSFactoryImpl s_factoryImpl;

    /**
     * Private so that getInstance is the only way to obtain a factory. A SoftwareModuleException
     * from HANFSFactoryImpl.getInstance propagates out of here and leaves s_instance null.
     */
    private HANFSFactory() throws SoftwareModuleException
    {

        s_factoryImpl = HANFSFactoryImpl.getInstance();
    }

    /**
     * Synchronized so that two threads calling for the first time cannot both see null and build
     * two factories. Later calls still take the lock but only return the cached object.
     */
    public static synchronized HANFSFactory getInstance()
            throws SoftwareModuleException
    {
        if (null == s_instance)
        {
            s_instance = new HANFSFactory();
        }

        return s_instance;
    }

    /**
     * @param id -
     *            The ID of the HAVIP.
     * @return a HAVIP object.
     * @throws HAVIPException
     */
    public HAVIP getHAVIP(String id) throws NotExistsException,
            HAVIPException
    {
        return s_factoryImpl.getHAVIP(id);
    }

    /**
     * @param ipAddress -
     *            The HAVIP address which identifies a HAVIP.
     * @return a HAVIP object.
     * @throws HAVIPException
     */
    public HAVIP getHAVIPbyAddress(String ipAddress) throws NotExistsException,
            HAVIPException
    {
        // Looks the HAVIP up by its address string instead of its ID. The string is passed to the
        // implementation as given.
        return s_factoryImpl.getHAVIPbyAddress(ipAddress);
    }

    /**
     * @return a list of all available HAVIPs in the cluster.
     * @throws HAVIPException
     */
    public List<HAVIP> getHAVIPs() throws NotExistsException, HAVIPException
    {
        return s_factoryImpl.getHAVIPs();
    }

    /**
     * Creates an export resource.
     * 
     * @param id -
     *            The ID of the associated HAVIP resource.
     * @param expName -
     *            The name of the export resource.
     */
    public ExportFS createExportFS(String id, String expName,
            String exportPath, String clients, String expOptions, Version version)
            throws AlreadyExistsException, ExportFSException
    {
        // Passes ghExport as false and supplies no ExportType, so the implementation overload
        // without an export type handles the request.
        return s_factoryImpl.createExportFS(id, expName, exportPath,
                clients, expOptions, version, false);
    }

    public ExportFS createExportFS(String id, String expName,
            String exportPath, String clients, String expOptions, ExportType expType, Version version)
            throws AlreadyExistsException, ExportFSException
    {
        // Same as the overload above, but with a caller-chosen ExportType such as ExportType.SMB;
        // ghExport is still false.
        return s_factoryImpl.createExportFS(id, expName, exportPath,
                clients, expOptions, expType, version, false);
    }
    
    public ExportFS createExportFS(String id, String expName,
            String exportPath, String clients, String expOptions,
            Version version, boolean ghExport) throws AlreadyExistsException,
            ExportFSException
    {
        // Passes ghExport through as given. Called with false, it makes exactly the same
        // implementation call as the overload without the flag.
        return s_factoryImpl.createExportFS(id, expName, exportPath,
                clients, expOptions, version, ghExport);
    }

    public ExportFS createExportFS(String id, String expName,
            String exportPath, String clients, String expOptions, ExportType expType,
            Version version, boolean ghExport) throws AlreadyExistsException,
            ExportFSException
    {
        // The most general export form: both the ExportType and ghExport come from the caller.
        return s_factoryImpl.createExportFS(id, expName, exportPath,
                clients, expOptions, expType, version, ghExport);
    }


    /**
     * @param mountPointPath -
     *            The local path where the file system is to be mounted.
     * @param name -
     *            The name of the mount resource.
     * @param exportPath -
     *            The remote export path to be mounted.
     * @param exportServer -
     *            The server exporting the file system.
     * @return MountFS object.
     */
    public MountFS createMountFS(String mountPointPath, String name,
            String exportPath, String exportServer) throws AlreadyExistsException,
            MountFSException
    {
        return s_factoryImpl
                .createMountFS(mountPointPath, name, exportPath, exportServer);
    }
    
    public MountFS createMountFS(MountFSArgs mtArgs)
            throws AlreadyExistsException, MountFSException
    {
        return s_factoryImpl.createMountFS(mtArgs);
    }

    /**
     * @return NetStorageService netStorageService
     */
    public NetStorageService createNetStorageService(AsmClusterFileSystem acfs)
            throws AlreadyExistsException, NetStorageServiceException
    {
        return s_factoryImpl.createNetStorageService(acfs);
    }

    /**
     * Creates a HAVIP resource.
     * 
     * @param vipAddress -
     *            vip address object (VIPAddress object).
     * @param id -
     *            The ID of the HAVIP resource to be created.
     * @param serverType - DHCP server type
     *            
     * @return a HAVIP object.
     */
    public HAVIP createHAVIP(VIPAddress vipAddress, String id, int netNum,
            String subnet, DHCPServerType serverType, Version version, String description)
            throws AlreadyExistsException, HAVIPException
    {
        // The three createHAVIP overloads add one trailing parameter at a time: first
        // skipVIPReachabilityCheck, then homeNode. Each calls the implementation overload of the
        // same shape and fills in no defaults itself, so HANFSFactoryImpl decides what a missing
        // argument means.
        return s_factoryImpl.createHAVIP(vipAddress, id, netNum,
                subnet, serverType, version, description);
    }

    public HAVIP createHAVIP(VIPAddress vipAddress, String id, int netNum,
            String subnet, DHCPServerType serverType, Version version, String description,
            boolean skipVIPReachabilityCheck) throws AlreadyExistsException,
            HAVIPException
    {
        return s_factoryImpl.createHAVIP(vipAddress, id, netNum,
                subnet, serverType, version, description, skipVIPReachabilityCheck);
    }
    
    public HAVIP createHAVIP(VIPAddress vipAddress, String id, int netNum,
            String subnet, DHCPServerType serverType, Version version, 
            String description, boolean skipVIPReachabilityCheck, String homeNode) 
            throws AlreadyExistsException, HAVIPException
    {
        return s_factoryImpl.createHAVIP(vipAddress, id, netNum,
                subnet, serverType, version, description, skipVIPReachabilityCheck, homeNode);
    }
    
    public HAVIP modifyHAVIP(InetAddress vipAddress) throws HAVIPException
    {
        throw new RuntimeException("Not implemented");
    }

    public HAVIP modifyHAVIP(InetAddress vipAddress, 
            boolean skipVIPReachabilityCheck) throws HAVIPException
    {
        throw new RuntimeException("Not implemented");
    }
    
    public void upgradeExportFS12101To12102LastPhase() throws UpgradeException
    {
        s_factoryImpl.upgradeExportFS12101To12102LastPhase();
    }

    public void upgradeHAVIP12101To122LastPhase() throws UpgradeException
    {
        s_factoryImpl.upgradeHAVIP12101To122LastPhase();
    }

    public ExportFS getExportFS(String expname) throws NotExistsException,
            ExportFSException
    {
        return s_factoryImpl.getExportFS(expname);
    }

    public List<ExportFS> getExportFSs() throws NotExistsException,
            ExportFSException
    {
        // The no-argument form; getExportFSs(String id) further down passes an ID through to the
        // implementation's matching overload.
        return s_factoryImpl.getExportFSs();
    }

    public MountFS getMountFS(String mountPointPath) throws NotExistsException,
            MountFSException
    {
        return s_factoryImpl.getMountFS(mountPointPath);
    }

    public MountFS getMountFSbyName(String resourceName) throws NotExistsException,
            MountFSException
    {
        return s_factoryImpl.getMountFSbyName(resourceName);
    }

    public List<MountFS> getMountFSList() throws NotExistsException, MountFSException
    {
        return s_factoryImpl.getMountFSList();
    }
    
    public NetStorageService getNetStorageService() throws NotExistsException,
            NetStorageServiceException
    {
        return s_factoryImpl.getNetStorageService();
    }

    public MountFS getMountFSbyPath(String path) throws NotExistsException,
            MountFSException
    {
        return s_factoryImpl.getMountFSbyPath(path);
    }

    public boolean isPathOnMountFS(String path) throws MountFSException
    {
        return s_factoryImpl.isPathOnMountFS(path);
    }

    public void startExportFSforHAVIP(String id) throws ExportFSException,
            AlreadyRunningException, CompositeOperationException
    {
        // Uses the implementation's single-argument overload. The overload below adds an
        // ExportType and calls the two-argument form instead.
        s_factoryImpl.startExportFSforHAVIP(id);
    }

    public void startExportFSforHAVIP(String id, ExportType exportType) throws ExportFSException,
            AlreadyRunningException, CompositeOperationException
    {    
        s_factoryImpl.startExportFSforHAVIP(id, exportType);
    }

    public void stopExportFSforHAVIP(String id) throws ExportFSException,
            AlreadyStoppedException, CompositeOperationException
    {
        // A non-forcing stop, with force fixed to false. Use the boolean overload when the stop
        // must be forced.
        s_factoryImpl.stopExportFSforHAVIP(id, false);
    }

    public void stopExportFSforHAVIP(String id, boolean force) throws ExportFSException,
    AlreadyStoppedException, CompositeOperationException
    {
        s_factoryImpl.stopExportFSforHAVIP(id, force);
    }    
    
    public void stopExportFSforHAVIP(String id,
            ExportType exportType) throws ExportFSException,
            AlreadyStoppedException, CompositeOperationException
    {
        // Defaults the same way as stopExportFSforHAVIP(String): force is false, and the
        // ExportType is passed through.
        s_factoryImpl.stopExportFSforHAVIP(id, exportType, false);
    }
    
    public void stopExportFSforHAVIP(String id,
            ExportType exportType, boolean force) throws ExportFSException,
            AlreadyStoppedException, CompositeOperationException
    {
        s_factoryImpl.stopExportFSforHAVIP(id, exportType, force);
    }
    
    public List<ExportFS> getExportFSs(String id)
            throws NotExistsException, ExportFSException
    {
        return s_factoryImpl.getExportFSs(id);
    }

    public static String getNFSResourceName(String name) throws CRSException
    {
        // Static and independent of getInstance, because it calls HANFSFactoryImpl directly. It
        // works even if the singleton was never created, and any CRSException comes straight from
        // the implementation.
        return HANFSFactoryImpl.getNFSResourceName(name);
    }
}
