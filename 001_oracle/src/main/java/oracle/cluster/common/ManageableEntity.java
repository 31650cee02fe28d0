package oracle.cluster.common;

/**
 * An entity the cluster manages (a resource, a server, a server pool...), known by its name.
 */
public interface ManageableEntity
{
  /**
   * @return the name the cluster knows the entity by
   */
  String getName();
}
