package oracle.cluster.database;

/**
 * Gets told of the progress of an online relocation of a database.
 */
public interface OmotionListener
{
}
