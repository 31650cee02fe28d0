package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;

/**
 * Handle for one export resource of the shared file system. Path, options and clients can each be
 * read and changed through the getters and setters below, while modify(ExportFSArgs) changes
 * several at once. Node-level start and stop come from here, and cluster-wide lifecycle is
 * inherited from SoftwareModule.
 */
public interface ExportFS extends SoftwareModule
{
    /**
     * @return The exported path. This is the path on the shared file system
     *         being exported.
     */
    public String getExportPath() throws ExportFSException;

    /**
     * @return The CRS resource associated with this export resource.
     */
    public CRSResource crsResource() throws NotExistsException,
            ExportFSException;

    /**
     * Start this export resource on a particular node.
     * 
     * @param node -
     *            The node to start the resource on.
     */
    public void start(Node node) throws AlreadyRunningException,
            SoftwareModuleException;

    /**
     * Stop this export resource on a particular node.
     * 
     * @param node -
     *            The node to stop the resource on.
     */
    public void stop(Node node, boolean force) throws AlreadyStoppedException,
            SoftwareModuleException;
    
    /**
     * Remove this export resource.
     * 
     * @param force A boolean indicating whether remove should succeed even if the resource is running.
     */
    public void remove(boolean force) throws AlreadyRunningException, ExportFSException;

    /**
     * @return The export options.
     */
    public String getExportOptions() throws ExportFSException;

    /**
     * @return The export clients.
     */
    public String getExportClients() throws ExportFSException;

    /**
     * Change the exported path for this resource.
     * 
     * @param path -
     *            The new path
     */
    public void setExportPath(String path) throws ExportFSException;

    /**
     * Change the export options for this resource.
     * 
     * @param expOptions -
     *            The new options
     */
    public void setExportOptions(String expOptions) throws ExportFSException;

    /**
     * Change the export clients for this resource.
     * 
     * @param expClients -
     *            The new clients
     */
    public void setExportClients(String expClients) throws ExportFSException;

    /**
     * Modify the export resource.
     * 
     * @param args
     *            An ExportFSArgs object containing the parameters to be
     *            modified.
     */
    public void modify(ExportFSArgs args) throws ExportFSException;

    /**
     * @return an id corresponding to the HAVIP resource associated with this
     *         export.
     */
    public String getHAVIPid() throws ExportFSException;

    /**
     * The method to validate whether exportfs home node is set. If set, it must
     * be valid node
     * 
     * @param fshomeNode
     * @throws ExportFSException
     */
    public void validateExportFSHomeNode(String fshomeNode)
            throws ExportFSException;

    /**
     * @return the export type configured.
     */
    public ExportType getExportType() throws ExportFSException;    
}
