package oracle.cluster.winsecurity;

/**
 * Kind of a Windows service (not the database service type of oracle.cluster.database).
 */
public enum ServiceType
{
    /**
     * The ordinals are not the Windows service type codes.
     */
    KERNEL_DRIVER, FILE_SYSTEM_DRIVER, OWN_PROCESS, SHARE_PROCESS
}
