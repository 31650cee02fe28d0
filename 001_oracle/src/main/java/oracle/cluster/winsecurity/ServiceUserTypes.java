package oracle.cluster.winsecurity;

/**
 * Enumeration of service user types supported
 * 
 */
public enum ServiceUserTypes
{
    /**
     * Virtual Account Windows Service User Type
     */
    VIRTUALACCOUNT,

    /**
     * Managed Service Account Windows Service User Type
     */
    MSA,

    /**
     * Group Managed Service Account Windows Service User Type
     */
    GMSA
}
