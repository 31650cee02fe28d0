package oracle.cluster.winsecurity;

/**
 * Kind of an installed home, as registered for the home's service users.
 */
public enum OracleHomeType
{
    /**
     * Only these three kinds of home are told apart.
     */
    DATABASE, GRID, CLIENT
}
