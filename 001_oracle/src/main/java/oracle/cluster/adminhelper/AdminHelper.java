package oracle.cluster.adminhelper;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * This is an interface for adminhelper resources.
 */
public interface AdminHelper extends SoftwareModule
{
  /**
   * Returns the CRSResource associated with this resource
   */
  CRSResource crsResource()
    throws NotExistsException, AdminHelperException;

  /**
   * Start the resource on the specified nodes
   * 
   * @param nodes
   *          The nodes on which the resource is to be started. A null list
   *          would imply all nodes.
   */
  void start(List<Node> nodes)
    throws AlreadyRunningException, AdminHelperException,
    CompositeOperationException;

  /*
   * Unregister a AdminHelper resource
   * 
   */
  void remove(boolean withCleanup)
    throws AlreadyRunningException, AdminHelperException;

  /**
   * Stop the resource on the specified nodes
   * 
   * @param nodes
   *          The nodes on which the resource is to be stopped. A null list
   *          would imply all nodes.
   */
  void stop(List<Node> nodes, boolean operationFailover)
    throws AlreadyStoppedException, CompositeOperationException,
    SoftwareModuleException;

  /**
   * Enable the resource on the specified nodes
   * 
   * @param nodes
   *          The nodes on which the resource is to be enabled. A null list
   *          would imply all nodes.
   */
  void enable(List<Node> nodes)
    throws AlreadyEnabledException, CompositeOperationException,
    SoftwareModuleException;

  /**
   * Disable the resource on the specified nodes
   * 
   * @param nodes
   *          The nodes on which the resource is to be disabled. A null list
   *          would imply all nodes.
   */
  void disable(List<Node> nodes)
    throws AlreadyDisabledException,
    CompositeOperationException, SoftwareModuleException;

  /**
   * Executes the specified action on the listed nodes with the given user
   * 
   * @param action
   *          name of the action to be executed.
   * @param nodes
   *          the names of the nodes on which the actions are to be executed.
   *          If it is null, the action is executed on all nodes.
   * @param user
   *          The user with which the command needs to be executed
   * @param arguments
   *          action arguments
   * @return map of node names and the results of the executions
   * @exception AdminHelperException
   *              if some error occurs in trying to execute commands
   */
  Map<String, AdminResult> executeAction(String action, List<String> nodes,
                                         int prefNodeId, String user, int instId,
                                         String[] arguments, ProgressListener pg)
    throws AdminHelperException, AdminHelperWarningException;

  /**
   * Executes the specified action on the listed nodes with the given user and
   * an option to turn on/off trace
   * 
   * @param action
   *          name of the action to be executed.
   * @param nodes
   *          the names of the nodes on which the actions are to be executed.
   *          If it is null, the action is executed on all nodes.
   * @param user
   *          The user with which the command needs to be executed
   * @param arguments
   *          action arguments
   * @param isTraceOn
   *          true if trace is turned on by the caller and vice versa
   * @return map of node names and the results of the executions
   * @exception AdminHelperException
   *              if some error occurs in trying to execute commands.
   */
  Map<String, AdminResult> executeAction(String action, List<String> nodes,
                                         int prefNodeId, String user, int instId,
                                         String[] arguments, ProgressListener pg,
                                         boolean isTraceOn, boolean granularActionError)
    throws AdminHelperException, AdminHelperWarningException;

  /**
   * Returns the name of the adminhelper resource this object manages. The two executeAction
   * overloads above return one AdminResult per node name, and a failing call can carry that same
   * map inside an AdminHelperException. The nine-argument executeAction adds isTraceOn, which
   * tells whether the caller has turned trace on, and granularActionError.
   */
  String getAdminHelperResourceName();
}
