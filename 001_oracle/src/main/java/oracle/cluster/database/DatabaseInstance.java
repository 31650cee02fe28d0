package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;

/**
 * An instance of a database on a node.
 */
public interface DatabaseInstance extends Instance
{
  /** @return whether the database software is on the instance's node */
  boolean isInstalled() throws SoftwareModuleException;
}
