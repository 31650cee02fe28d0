package oracle.cluster.cha;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyMonitoredException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.AlreadyUnmonitoredException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * This is the CHA interface. The interface at the cluster level should present
 * a summarized view across all nodes and monitored objects. The same health
 * model is used across all nodes and monitored objects, but a health model can
 * be overridden for a particular node or instance.
 */
public interface CHA extends SoftwareModule
{

  /**
   * Returns the CRSResource associated with this CHA
   */
  CRSResource crsResource()
    throws NotExistsException, CHAException;

  /**
   * Start the resource on the specified nodes
   * 
   * @param nodes
   *          The nodes on which the cha service is to be started. A null list
   *          would imply all nodes.
   */
  void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException,
    SoftwareModuleException;

  /**
   * Stop the CHA
   * 
   * @param nodes
   *          The nodes on which the service is to be stopped. A null list would
   *          imply all nodes.
   * @param operationFailover
   *          Force stop if true and vice versa.
   */
  void stop(List<Node> nodes, boolean operationFailover)
    throws AlreadyStoppedException, CompositeOperationException,
    SoftwareModuleException;

  /**
   * Unregister a CHA resource
   * 
   */
  void remove(boolean cleanupState)
    throws AlreadyRunningException, CHAException;

  /**
   * Enable the CHA
   * 
   * @param nodes
   *          The nodes on which the service is to be enabled. A null list would
   *          imply all nodes.
   */
  void enable(List<Node> nodes)
    throws AlreadyEnabledException, CompositeOperationException,
    SoftwareModuleException;

  /**
   * Disable the CHA
   * 
   * @param nodes
   *          The nodes on which the service is to be disabled. A null list
   *          would imply all nodes.
   */
  void disable(List<Node> nodes)
    throws AlreadyDisabledException, CompositeOperationException,
    SoftwareModuleException;

  /***
   * Cluster wide monitoring of all nodes using a health model.
   * 
   * @param healthModel
   *          Name of the health model policy
   */
  void monitor(String healthModel)
    throws AlreadyMonitoredException, CHAException;

  /**
   * Cluster wide monitoring of all nodes using a health model.
   */
  void monitor()
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor all the nodes in a server pool with a specific health model
   * 
   * 
   * @param serverPool
   *          Target a particular server pool
   * @param healthModel
   *          Name of the health model policy
   */
  void monitor(ServerPool serverPool, String healthModel)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor all database instances in a server pool
   * 
   * @param serverPool
   *          Target a particular server pool
   */
  void monitor(ServerPool serverPool)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor a particular node
   * 
   * @param node
   *          Target monitoring of a particular node
   * @param healthModel
   *          Override the default health model policy with user defined policy
   *          name
   */
  void monitor(Node node, String healthModel)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor a particular node
   * 
   * @param node
   *          Target monitoring of a particular node
   */
  void monitor(Node node)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor a particular database
   * 
   * @param inDatabase
   *          Target monitoring of a particular database
   * @param healthModel
   *          Override the default health model policy with user defined policy
   *          name
   */
  void monitor(Database inDatabase, String healthModel)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor a particular database
   * 
   * @param inDatabase
   *          Target monitoring of a particular database
   */
  void monitor(Database inDatabase)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor a particular service in a server pool
   * 
   * @param inDatabase
   *          Target monitoring of a particular database
   * @param serverPool
   *          Target monitoring of a particular service
   * @param healthModel
   *          Override the default health model policy with user defined policy
   *          name
   */
  void monitor(Database inDatabase, ServerPool serverPool, String healthModel)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor all services of a particular database
   * 
   * @param inDatabase
   *          Target monitoring of a database
   * @param serverPool
   *          Target monitoring of a service in a particular server pool
   */
  void monitor(Database inDatabase, ServerPool serverPool)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor a particular database instance on a particular node
   * 
   * @param inDatabase
   *          Target monitoring of a particular database
   * @param node
   *          Target monitoring of a particular instance on a particular node
   * @param healthModel
   *          Override the default health model policy with user defined policy
   *          name
   */
  void monitor(Database inDatabase, Node node, String healthModel)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Monitor a particular database instance on a particular node
   * 
   * @param inDatabase
   *          Target monitoring of a particular database
   * @param node
   *          Target monitoring of a particular instance on a particular node
   */
  void monitor(Database inDatabase, Node node)
    throws AlreadyMonitoredException, CHAException;

  /***
   * Clusterwide unmonitor of all nodes
   */
  void unmonitor()
    throws AlreadyUnmonitoredException, CHAException;

  /***
   * Unmonitor all nodes in a server pool
   * 
   * @param pool
   *          Target monitoring of all nodes in a server pool
   */
  void unmonitor(ServerPool pool)
    throws AlreadyUnmonitoredException, CHAException;

  /***
   * Unmonitor a particular node
   * 
   * @param node
   *          Target monitoring of a particular node
   */
  void unmonitor(Node node)
    throws AlreadyUnmonitoredException, CHAException;

  /***
   * Unmonitor a particular database
   * 
   * @param database
   *          Target monitoring of a particular database
   */
  void unmonitor(Database database)
    throws AlreadyUnmonitoredException, CHAException;

  /***
   * Unmonitor a particular service on all database instances
   * 
   * @param database
   *          Target monitoring of a particular database
   * @param pool
   *          Target monitoring of a particular service
   */
  void unmonitor(Database database, ServerPool pool)
    throws AlreadyUnmonitoredException, CHAException;

  /***
   * Unmonitor a particular database instance
   * 
   * @param database
   *          Target monitoring of a particular database
   * @param node
   *          Target monitoring of a particular node
   */
  void unmonitor(Database database, Node node)
    throws AlreadyUnmonitoredException, CHAException;

  /***
   * Clusterwide status for CHA
   * 
   * @return warnings and any other useful information
   */
  CompositeCHAStatus getStatus()
    throws CHAException;

  /***
   * CHA status for all the nodes in a server pool
   * 
   * @return warnings and any other useful information
   */
  CompositeCHAStatus getStatus(ServerPool serverPool)
    throws CHAException;

  /***
   * CHA status for the given nodes
   * 
   * @return warnings and any other useful information
   */
  CompositeCHAStatus getStatus(List<Node> nodes)
    throws CHAException;

  /**
   * Add a database to a global list for monitoring by CHM/OS
   * 
   * @param dbName
   */
  boolean registerDB4Monitor(String dbName)
    throws CHAException;

  /**
   * Remove a database from a global list for monitoring by CHM/OS
   * 
   * @param dbName
   */
  boolean unregisterDB4Monitor(String dbName)
    throws CHAException;

  /**
   * Return current list for monitoring by CHM/OS
   */
  List<String> getListDB4Monitor()
    throws CHAException;
}
