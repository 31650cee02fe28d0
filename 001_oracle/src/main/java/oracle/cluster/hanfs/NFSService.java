package oracle.cluster.hanfs;

import oracle.cluster.asm.AsmClusterFileSystem;

/**
 * This interface defines the methods for NFSService.
 */
public interface NFSService
{
    /**
     * Returns the cluster file system that this NFS service serves.
     */
    public AsmClusterFileSystem getAsmClusterFileSystem()  throws NetStorageServiceException;
    /**
     * Replaces the cluster file system for this service; failures surface as
     * NetStorageServiceException.
     */
    public void setAsmClusterFileSystem(AsmClusterFileSystem acfs) throws NetStorageServiceException; 
}
