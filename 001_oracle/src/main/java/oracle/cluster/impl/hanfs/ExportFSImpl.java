/*
 * Wraps one export resource. Its getters and setters read and write the resource's attributes
 * through ModuleResource, and each CRSException becomes an ExportFSException. modify applies only
 * the non-null fields of an ExportFSArgs. start(Node) runs the export on one node. Both stop
 * methods first stop the HA VIP named by the export's HAVIP_ID attribute: on the node being
 * stopped, or wherever it runs when no node is given. Only then is the export itself stopped. The
 * attribute name constants are shared with HANFSFactoryImpl, which writes them all when it creates
 * the resource.
 */
package oracle.cluster.impl.hanfs;

import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSArgs;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * An export of a path of the shared file system: the cluster resource ora.&lt;name&gt;.export,
 * served behind the HA VIP of its id.
 */
public class ExportFSImpl extends SoftwareModuleImpl implements ExportFS
{
    /**
     * Resource type under which exports are registered; HANFSFactoryImpl lists exports by this
     * type.
     */
    static final String TYPE = "ora.export.type";
    /**
     * Attribute names of the export resource; createExportFS writes each of them, storing
     * GH_EXPORT as the text of a boolean.
     */
    static final String PATH = "EXPORT_PATH";
    static final String OPTIONS = "EXPORT_OPTIONS";
    static final String CLIENTS = "EXPORT_CLIENTS";
    static final String EXPORT_TYPE = "EXPORT_TYPE";
    static final String GH_EXPORT = "GH_EXPORT";

    ExportFSImpl(CRSResourceImpl res)
    {
        super(res);
    }

    /**
     * Example: expName "exp1" gives "ora.exp1.export". The factory's create and lookup methods
     * derive the name the same way, so this name is the key by which an export is found again.
     */
    static String resourceName(String expName)
    {
        return "ora." + expName + ".export";
    }

    /**
     * Reads one attribute of the wrapped resource and rethrows a CRSException as
     * ExportFSException, so callers see only the export's exception type.
     */
    private String attr(String name) throws ExportFSException
    {
        try
        {
            return ModuleResource.attr(m_crsResource, name);
        }
        catch (CRSException e)
        {
            throw new ExportFSException(e);
        }
    }

    private void set(String name, String value) throws ExportFSException
    {
        try
        {
            ModuleResource.set(m_crsResource, name, value);
        }
        catch (CRSException e)
        {
            throw new ExportFSException(e);
        }
    }

    /**
     * Narrows the superclass's failures: NotExistsException is rethrown as it is, and any other
     * SoftwareModuleException is wrapped as ExportFSException.
     */
    public CRSResource crsResource() throws NotExistsException, ExportFSException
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
            throw new ExportFSException(e);
        }
    }

    public String getExportPath() throws ExportFSException
    {
        return attr(PATH);
    }

    public String getExportOptions() throws ExportFSException
    {
        return attr(OPTIONS);
    }

    public String getExportClients() throws ExportFSException
    {
        return attr(CLIENTS);
    }

    public String getHAVIPid() throws ExportFSException
    {
        return attr(HAVIPImpl.HAVIP_ID);
    }

    /**
     * Maps the stored EXPORT_TYPE text back to its ExportType member; createExportFS stored that
     * text from type.getValue().
     */
    public ExportType getExportType() throws ExportFSException
    {
        return ExportType.getMember(attr(EXPORT_TYPE));
    }

    public void setExportPath(String path) throws ExportFSException
    {
        set(PATH, path);
    }

    public void setExportOptions(String expOptions) throws ExportFSException
    {
        set(OPTIONS, expOptions);
    }

    public void setExportClients(String expClients) throws ExportFSException
    {
        set(CLIENTS, expClients);
    }

    /**
     * A null field in args keeps the current value, so args with only clients set change
     * EXPORT_CLIENTS alone. The attributes are written one at a time, so a failure on a later one
     * leaves the earlier ones already changed.
     */
    public void modify(ExportFSArgs args) throws ExportFSException
    {
        if (args.getExportPath() != null)
        {
            setExportPath(args.getExportPath());
        }
        if (args.getExportOptions() != null)
        {
            setExportOptions(args.getExportOptions());
        }
        if (args.getExportClients() != null)
        {
            setExportClients(args.getExportClients());
        }
    }

    public void start(Node node) throws AlreadyRunningException, SoftwareModuleException
    {
        try
        {
            // Arrays.asList(node) gives a one-element node list for the CRS start; a
            // CompositeOperationException from it is wrapped as ExportFSException.
            m_crsResource.start(Arrays.asList(node));
        }
        catch (CompositeOperationException e)
        {
            throw new ExportFSException(e);
        }
    }

    /**
     * Stops the export on node; the HA VIP that serves it stops first.
     */
    public void stop(Node node, boolean force) throws AlreadyStoppedException,
        SoftwareModuleException
    {
        // stopHAVIP runs first, so a failure there throws before the export is touched; when it
        // succeeds, the HA VIP no longer runs on this node before the export stops.
        stopHAVIP(node);
        try
        {
            m_crsResource.stop(Arrays.asList(node), force);
        }
        catch (CompositeOperationException e)
        {
            throw new ExportFSException(e);
        }
    }

    public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
    {
        // A null node means every node: the HA VIP is stopped wherever it runs, then the export is
        // stopped everywhere with the given force.
        stopHAVIP(null);
        m_crsResource.stop(force);
    }

    /**
     * Finds the HA VIP resource by the id stored in this export and stops it with force true. It
     * does so only when the HA VIP runs on node, or on any node when node is null; an HA VIP
     * running only elsewhere is left running.
     */
    private void stopHAVIP(Node node) throws SoftwareModuleException
    {
        try
        {
            CRSResourceImpl havip = ModuleResource.get(HAVIPImpl.resourceName(getHAVIPid()));
            List<String> on = ModuleResource.runningNodes(havip);
            // Example: running on [n1, n2] with node n2 stops it; with node n3 it is left; with
            // node null and an empty list nothing is stopped.
            if (node == null ? !on.isEmpty() : on.contains(ModuleResource.nodeName(node)))
            {
                havip.stop(true);
            }
        }
        catch (NotExistsException e)
        {
            // the HA VIP was removed: nothing depends on this export
        }
        catch (ManageableEntityException e)
        {
            throw new ExportFSException(e);
        }
    }

    public void remove(boolean force) throws AlreadyRunningException, ExportFSException
    {
        try
        {
            // The inherited removal is used, with any SoftwareModuleException rethrown as
            // ExportFSException.
            removeResource(force);
        }
        catch (SoftwareModuleException e)
        {
            throw new ExportFSException(e);
        }
    }

    /**
     * A home node, when given, must be a node of the cluster.
     */
    public void validateExportFSHomeNode(String fshomeNode) throws ExportFSException
    {
        // Null, empty or blank means no home node and passes. Otherwise the trimmed name must
        // resolve through ModuleResource.node, and the error message carries the name as given,
        // untrimmed.
        if (fshomeNode == null || fshomeNode.trim().isEmpty())
        {
            return;
        }
        try
        {
            ModuleResource.node(fshomeNode.trim());
        }
        catch (CRSException e)
        {
            throw new ExportFSException(PrCnMsgID.HAVIP_INVALID_HOMENODE, e, fshomeNode);
        }
    }
}
