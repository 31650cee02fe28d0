package oracle.cluster.database;

/**
 * A service of a cardinal database.
 */
public interface CardinalService extends Service
{
}
