package oracle.cluster.server;

/**
 * A server pool: a server group with a server category.
 */
public interface ServerPool extends ServerGroup
{
  /** @return the name of the category of servers the pool takes */
  String getCategory() throws ServerGroupException;
}
