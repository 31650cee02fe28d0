package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;

/**
 * This Interface defines the methods for the NetStorageService class
 */
public interface NetStorageService extends SoftwareModule
{

    /**
     * @return The CRS resource associated with this service.
     */
    public CRSResource crsResource() throws NotExistsException,
            NetStorageServiceException;

    /**
     * Start the service running on a particular node.
     * 
     * @param node -
     *            The node to start the service on.
     */
    public void start(Node node) throws AlreadyRunningException,
            SoftwareModuleException;

    /**
     * Stop the service on a particular node.
     * 
     * @param node -
     *            The node to stop the service on.
     */
    public void stop(Node node, boolean force) throws AlreadyStoppedException,
            SoftwareModuleException;

    /**
     * Remove the service.
     */
    public void remove(boolean force) throws AlreadyRunningException, NetStorageServiceException;
    
    /**
     * Enable the service on a particular node.
     * 
     * @param node
     */
    public void enable(Node node) throws NetStorageServiceException, AlreadyEnabledException;
    
    /**
     * Disable the service on a particular node
     * 
     * @param node
     */
    public void disable(Node node) throws NetStorageServiceException, AlreadyDisabledException;
    
}
