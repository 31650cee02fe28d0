package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.util.AlreadyRunningException;

/**
 * A database the cluster runs, with its instances and services.
 */
public interface Database extends SoftwareModule
{
  /**
   * Each method reports its failures as DatabaseException, and remove adds
   * AlreadyRunningException.
   */
  DatabaseType databaseType() throws DatabaseException;

  boolean isClusterDatabase() throws DatabaseException;

  /** @return an instance for each node the database is configured on */
  List<DatabaseInstance> instances() throws DatabaseException;

  /** @return the instances that are enabled */
  List<DatabaseInstance> configuredInstances() throws DatabaseException;

  List<Service> services() throws DatabaseException;

  /**
   * Removes the database from the cluster; a running one only if forced.
   */
  void remove(boolean force) throws AlreadyRunningException, DatabaseException;
}
