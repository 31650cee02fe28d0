package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.util.AlreadyRunningException;

/**
 * A mount resource: mounts the export path of a file server on a mount point of each node.
 */
public interface MountFS extends SoftwareModule
{
    public String getMountPointPath() throws MountFSException;

    public String getExportPath() throws MountFSException;

    public String getExportServer() throws MountFSException;

    /**
     * Removes the mount resource; a mounted one only if forced.
     */
    public void remove(boolean force) throws AlreadyRunningException, MountFSException;
}
