package oracle.cluster.winsecurity;

/**
 * When a Windows service is started.
 */
public enum ServiceStartType
{
    /**
     * ordinal() equals the Windows start type value, BOOT 0 to DISABLED 4.
     */
    BOOT, SYSTEM, AUTO, DEMAND, DISABLED
}
