package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModule;

/**
 * A mount resource: mounts the export path of a file server on a mount point of each node.
 */
public interface MountFS extends SoftwareModule
{
    /**
     * This is the local path the export is mounted on.
     */
    public String getMountPointPath() throws MountFSException;
}
