package oracle.cluster.asm;

/**
 * A cluster file system on an ASM volume.
 */
public interface AsmClusterFileSystem
{
    /**
     * @return the path where the file system is mounted
     */
    public String getMountPoint();
}
