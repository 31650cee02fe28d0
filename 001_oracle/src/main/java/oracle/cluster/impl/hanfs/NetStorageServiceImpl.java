/*
 * Wraps the network storage service resource and runs its lifecycle operations on it. Start, stop,
 * enable and disable each act on a single node, and remove acts on the whole resource. Each method
 * turns the lower-level failures it catches into NetStorageServiceException, but the methods
 * differ in which exceptions they catch. Start and stop wrap only CompositeOperationException.
 * Enable, disable and remove also wrap SoftwareModuleException.
 */
package oracle.cluster.impl.hanfs;

import java.util.Arrays;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.hanfs.NetStorageService;
import oracle.cluster.hanfs.NetStorageServiceException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * The network storage service of the cluster file system (the file server daemons of each
 * node): the local resource ora.netstorageservice.
 */
public class NetStorageServiceImpl extends SoftwareModuleImpl implements NetStorageService
{
    static final String TYPE = "ora.netstorageservice.type";
    static final String NAME = "ora.netstorageservice";
    static final String ACFS_MOUNT_POINT = "ACFS_MOUNT_POINT";

    NetStorageServiceImpl(CRSResourceImpl res)
    {
        super(res);
    }

    public CRSResource crsResource() throws NotExistsException, NetStorageServiceException
    {
        try
        {
            return super.crsResource();
        }
        catch (NotExistsException e)
        {
            // NotExistsException is rethrown unchanged, so a missing resource stays
            // distinguishable from other failures, which the next handler wraps.
            throw e;
        }
        catch (SoftwareModuleException e)
        {
            throw new NetStorageServiceException(e);
        }
    }

    public void start(Node node) throws AlreadyRunningException, SoftwareModuleException
    {
        try
        {
            // Arrays.asList makes a one-element list, so the resource starts only on the given
            // node. Only a CompositeOperationException is wrapped here; a SoftwareModuleException,
            // which the method declares, propagates as it is.
            m_crsResource.start(Arrays.asList(node));
        }
        catch (CompositeOperationException e)
        {
            throw new NetStorageServiceException(e);
        }
    }

    public void stop(Node node, boolean force) throws AlreadyStoppedException,
        SoftwareModuleException
    {
        try
        {
            // The force flag goes straight to the resource stop, and as with start, only composite
            // failures are wrapped.
            m_crsResource.stop(Arrays.asList(node), force);
        }
        catch (CompositeOperationException e)
        {
            throw new NetStorageServiceException(e);
        }
    }

    public void remove(boolean force) throws AlreadyRunningException, NetStorageServiceException
    {
        try
        {
            // removeResource is inherited from SoftwareModuleImpl. A SoftwareModuleException from
            // it is rewrapped, so this method reports failures as NetStorageServiceException.
            removeResource(force);
        }
        catch (SoftwareModuleException e)
        {
            throw new NetStorageServiceException(e);
        }
    }

    public void enable(Node node) throws NetStorageServiceException, AlreadyEnabledException
    {
        try
        {
            // Unlike start and stop, enable and disable wrap both SoftwareModuleException and
            // CompositeOperationException into NetStorageServiceException.
            m_crsResource.enable(Arrays.asList(node));
        }
        catch (SoftwareModuleException e)
        {
            throw new NetStorageServiceException(e);
        }
        catch (CompositeOperationException e)
        {
            throw new NetStorageServiceException(e);
        }
    }

    public void disable(Node node) throws NetStorageServiceException, AlreadyDisabledException
    {
        try
        {
            m_crsResource.disable(Arrays.asList(node));
        }
        catch (SoftwareModuleException e)
        {
            throw new NetStorageServiceException(e);
        }
        catch (CompositeOperationException e)
        {
            throw new NetStorageServiceException(e);
        }
    }
}
