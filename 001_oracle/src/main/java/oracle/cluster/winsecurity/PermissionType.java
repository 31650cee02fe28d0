package oracle.cluster.winsecurity;

/**
 * Enum containing different permissions.
 */
public enum PermissionType
{
    /**
     *  Enum is used to grant/ remove Home and Database specific permissions..Applies to Admin, Normal, RAC(all)
     */
    DatabaseHome,

    /**
     *   Enum is used to grant/ remove Database specific home base permissions.
     */
    DatabaseHomeBase,
    /**
     *  Enum is used to grant/ remove Client specific permissions.
     */
    ClientHome,
    /**
     *  Enum is used to grant/ remove Client Base specific permissions.
     */
    ClientBase,
    /**
     *  Enum is used to grant/ remove Grid Infrastructure/Standalone specific permissions.
     */
    GridInfrastructureHome,
    /**
     *  Enum is used to grant/ remove Base and GI/Standalone Base permissions. applies to Admin, Normal, RAC(all)
     */
    GridInfrastructureBase,
    /**
     *  Enum is used to grant/ remove required permissions on Database and trace files, again for Admin,Normal and RAC(all).
     */
    DatabaseFiles,
    /**
     *  Enum is used to grant/ remove required permissions for raw partitions of ASM disk group.
     */
    ASMRawPartition,
    /**
     *  Enum is used to grant/ remove required permissions to registry hive.
     */
    Registry,
    /**
     *  Enum is used to check whether the current user has write functional effective rights on the input path. 
     */
    CheckEffectiveReadWrite
}
