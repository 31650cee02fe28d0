package oracle.cluster.server;

import java.util.List;

import oracle.cluster.common.ManageableEntity;

/**
 * A group of servers (a server pool): getName() is the entity name, e.g. "ora.pool1" for the
 * pool the user named "pool1".
 */
public interface ServerGroup extends ManageableEntity
{
  /**
   * The name without the entity prefix, e.g. "pool1" where getName() gives "ora.pool1".
   */
  String getUserAssignedName();

  int getMinSize() throws ServerGroupException;

  int getMaxSize() throws ServerGroupException;

  int getImportance() throws ServerGroupException;

  /** @return the servers given to the group */
  List<Server> servers() throws ServerGroupException;
}
