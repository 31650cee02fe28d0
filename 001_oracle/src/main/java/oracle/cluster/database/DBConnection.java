package oracle.cluster.database;

/**
 * What a client needs to connect to a database.
 */
public interface DBConnection
{
}
