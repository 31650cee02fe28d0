/*
 * Wraps a cluster mount-file-system resource and reads its attributes. Cluster-layer errors come
 * back as MountFSException, and the attribute names and the naming rule are package-visible
 * constants.
 */
package oracle.cluster.impl.hanfs;

import oracle.cluster.crs.CRSException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;

/**
 * A mount of an exported file system on every node: the local resource ora.&lt;name&gt;.mountfs.
 */
public class MountFSImpl extends SoftwareModuleImpl implements MountFS
{
    static final String TYPE = "ora.mountfs.type";
    static final String MOUNT_POINT = "MOUNT_POINT_PATH";
    static final String EXPORT_PATH = "EXPORT_PATH";
    static final String EXPORT_SERVER = "EXPORT_SERVER";

    MountFSImpl(CRSResourceImpl res)
    {
        super(res);
    }

    /**
     * Builds the resource name by concatenation. For example, "home" gives ora.home.mountfs, and a
     * null name gives ora.null.mountfs.
     */
    static String resourceName(String name)
    {
        return "ora." + name + ".mountfs";
    }

    /**
     * Reads one attribute of the wrapped resource through ModuleResource and rethrows a
     * CRSException wrapped in MountFSException, so callers see only the module's own exception
     * type.
     */
    private String attr(String name) throws MountFSException
    {
        try
        {
            return ModuleResource.attr(m_crsResource, name);
        }
        catch (CRSException e)
        {
            throw new MountFSException(e);
        }
    }

    public String getMountPointPath() throws MountFSException
    {
        return attr(MOUNT_POINT);
    }
}
