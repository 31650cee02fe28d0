package oracle.cluster.winsecurity;

/**
 * What the service control manager does when a service fails to start.
 */
public enum ServiceErrorControl
{
    /**
     * ordinal() equals the Windows error control value, IGNORE 0 to CRITICAL 3.
     */
    IGNORE, NORMAL, SEVERE, CRITICAL
}
