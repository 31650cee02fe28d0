package oracle.cluster.database;

/**
 * A database that runs a set number of instances on the servers it may use.
 */
public interface CardinalDatabase extends Database
{
}
