package oracle.cluster.common;

/**
 * The cluster itself, known by its name.
 */
public interface Cluster extends ManageableEntity
{
}
