package oracle.cluster.crs;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Abstracts management features of a resource.
 *
 */
public interface CRSResource
{

/**
 * @brief returns the name of the resource
 *
 * @return name of the CRS resource
 *
 * @throws CRSException in case of any error
 */
  public String getName() throws CRSException;

/**
 * @brief returns the resource status
 *
 * @return resource status
 *
 * @throws CRSException in case of any error
 */
  public ResourceStatus getStatus() throws CRSException;

/**
 * @brief returns detailed statuses for this resource
 *
 * @return Collection of detailed statuses as a map
 *
 * @throws CRSException in case of any error
 */
  public Map<String,List<String>> getDetailedState()
    throws CRSException;

/**
 * @brief returns resource status summary and status details for 
 * unhealthy resources
 *
 * @return status summary and status details
 *
 * @throws CRSException in case of any error
 */
  public Map<String,String> getStateDetails() throws CRSException;

/**
 * @brief CRS resource permissions
 *
 * @return CRS resource permissions
 *
 * @throws CRSException in case of any error
 */
  public ResourcePermissions getPermissions() throws CRSException;

/**
 * @brief get ServerCategory of the given resource
 *
 * @return ServerCategoryType of resource
 *
 * @throws CRSException in case of any error
 */
  public ServerCategory.ServerCategoryType getServerCategory()
    throws CRSException;

/**
 * @brief returns list of running nodes for this resource
 *
 * @return list of running nodes
 *
 * @throws CRSException in case of any error
 */
  public List<Node> fetchRunningNodes() throws CRSException;

/**
 * @brief returns list of nodes and their statuses for this resource
 *
 * @return List of nodes and resource statuses on those nodes
 *
 * @throws CRSException in case of any error
 */
  public Map<Node,ResourceStatusOnNode> fetchStatusByNodes()
    throws CRSException;

/**
 * @brief get list of enabled nodes for this resource
 *
 * @return list of enabled nodes
 *
 * @throws CRSException in case of any error
 */
  public List<Node> fetchEnabledNodes() throws CRSException;
    
/**
 * @brief returns list of disabled nodes for this resource
 *
 * @return list of disabled nodes
 *
 * @throws CRSException in case of any error
 */
  public List<Node> fetchDisabledNodes() throws CRSException;

/**
 * @brief enables a resource
 *
 * @throws AlreadyEnabledException if the requested resource is already enabled
 * @throws CRSException in case of any error
 */
  public void enable()
    throws AlreadyEnabledException,
           CRSException;

/**
 * @brief disables a resource
 *
 * @throws AlreadyDisabledException if the requested resource is already disabled
 * @throws CRSException in case of any error
 */
  public void disable()
    throws AlreadyDisabledException,
           CRSException;

/**
 * @brief Starts a resource synchronously
 *
 * @throws AlreadyRunningException if the requested resource is already running
 * @throws CRSException in case of any error
 */
  public void start()
    throws AlreadyRunningException,
           CRSException;

/**
 * @brief stops a resource synchronously
 *
 * @param force boolean flag to force stop the resource
 *
 * @throws AlreadyStoppedException if the requested resource is already in stopped state
 * @throws CRSException in case of any error
 */
  public void stop(boolean force)
    throws AlreadyStoppedException,
           CRSException;
  
/**
 * @brief stops a resource
 *
 * @param force boolean flag to force stop the resource
 * @param wait boolean flag to wait till operation completion or return 
 * after scheduling the operation
 *
 * @throws AlreadyStoppedException if the requested resource is already in stopped state
 * @throws CRSException in case of any error
 */
  public void stop(boolean force, boolean wait)
    throws AlreadyStoppedException,
           CRSException;

/**
 * @brief removes a resource
 *
 * @param force if set to true, forces remove even for Cluster Synchronization Services type resources
 *
 * @throws CRSException in case of any error
 */
  public void remove(boolean force) throws CRSException;

/**
 * @brief Enables resources for list of nodes and returns the result
 *
 * @param nodes list of nodes for which enables the specified resource
 *
 * @throws CompositeOperationException if the one or more of the requested operations fail 
 * @throws AlreadyEnabledException if the requested resource is already enabled
 * @throws CRSException in case of any error
 */
  public void enable(List<Node> nodes)
    throws AlreadyEnabledException,
           CompositeOperationException,
           CRSException;

/**
 * @brief disables resources for list of nodes
 *
 * @param nodes list of node names
 *
 * @throws CompositeOperationException if one or more of the requested operations fail
 * @throws AlreadyDisabledException if the requested resource is already disabled
 * @throws CRSException in case of any error
 */
  public void disable(List<Node> nodes)
    throws AlreadyDisabledException,
           CompositeOperationException,
           CRSException;


  /**
   * @brief starts a Resource using Policy nodes.
   *
   * It starts a Resource using Policy
   * nodes. If there are less than eligible number of nodes running
   * then this API would schedule on atmost one of the
   * current free nodes subjected to rule evaluation
   *
   * @param sPools list of server pools on which resource should be started
   * @param enable boolean flag to enable resource or not along with start
   * @param attrs list of attributes corresponding to starting resource
   *
   * @throws CRSException in case of any error
   */
  public void start(List<ServerPool> sPools, boolean enable,
    List<ResourceAttribute> attrs)
    throws InvalidArgsException,
           AlreadyRunningException,
           CompositeOperationException,
           CRSException;

/**
 * @brief enables all the resources
 *
 * @param cardinalities specified cardinalities
 *
 * @throws AlreadyEnabledException if the requested resource is already enabled
 * @throws CompositeOperationException if one or more of the requested operations fail
 * @throws CRSException in case of any error
 */
  public void enableCardinality(List<Integer> cardinalities)
    throws AlreadyEnabledException,
           CompositeOperationException,
           CRSException;

/**
 * @brief disables all the resources
 *
 * @param cardinalities specified cardinalities
 *
 * @throws AlreadyDisabledException if the requested resource is already disabled
 * @throws CompositeOperationException if one or more of the requested operations fail
 * @throws CRSException in case of any error
 */
  public void disableCardinality(List<Integer> cardinalities)
    throws AlreadyDisabledException,
           CompositeOperationException,
           CRSException;

/**
 * @brief enables all instances of resource for current node
 *
 * @param cardinality specified cardinality number
 *
 * @throws AlreadyEnabledException if the requested resource is already enabled
 * @throws CRSException in case of any error
 */
  public void enable(int cardinality)
    throws AlreadyEnabledException,
           CRSException;

/**
 * @brief disables all instances of resource for current node
 *
 * @param cardinality specified cardinality
 *
 * @throws AlreadyDisabledException if the requested resource is already disabled
 * @throws CRSException in case of any error
 */
  public void disable(int cardinality)
    throws AlreadyDisabledException,
           CRSException;

/**
 * @brief Starts a resource using Node as parameters
 *
 * @param nodes list of specified nodes
 *
 * @throws CompositeOperationException if one or more of the requested operations fail
 * @throws AlreadyRunningException if the requested resource is already running
 * @throws CRSException in case of any error
 */
  public void start(List<Node> nodes)
    throws AlreadyRunningException,
           CompositeOperationException,
           CRSException;

/**
 * @brief checks the resource
 *
 * @throws CRSException in case of any error
 */
  public void check() throws CRSException;

/**
 * @brief stops a resource using node on which it is supposed to be stopped
 *
 * @param nodes list of specified nodes
 * @param force boolean flag to force stop the resource
 *
 * @throws AlreadyStoppedException if the requested resource is already in stopped state
 * @throws CompositeOperationException if one or more of the requested operations fail
 * @throws CRSException in case of any error during stopping resource
 */
  public void stop(List<Node> nodes, boolean force)
    throws AlreadyStoppedException,
           CompositeOperationException,
           CRSException;

/**
 * @brief stops a resource using policy and server pool information
 *
 * @param sPools list of server pools on which resource should be stopped
 * @param attrs list of attributes corresponding to stopping resource
 * @param force boolean flag to force stop the resource
 * @param wait boolean flag to wait till operation completion or return 
 *                   after scheduling the operation
 *
 * @throws AlreadyStoppedException if the requested resource is already stopped
 * @throws NotRunningException if resource was not running
 * @throws CompositeOperationException if one or more of the requested operations fail
 * @throws CRSException in case of any error
 */
  public void stop(List<ServerPool> sPools, List<ResourceAttribute> attrs,
    boolean force, boolean wait)
    throws InvalidArgsException,
           AlreadyStoppedException,
           NotRunningException,
           CompositeOperationException,
           CRSException;

/**
 * @brief removes a resource
 *
 * @param nodes list of specified nodes
 * @param force specifies if the resource should be forcibly removed. If the status of the resource
 *              is other than stopped and this flag is false, the operation fails
 *
 * @throws NotExistsException if the requested resource does not exist
 * @throws CompositeOperationException if one or more of the requested operations fail
 * @throws CRSException in case of any error
 */
  public void remove(List<Node> nodes, boolean force)
    throws NotExistsException,
           CompositeOperationException,
           CRSException;

/**
 * @brief get environment value for env name from the environment map
 *
 * @param env env name
 *
 * @return environment value
 *
 * @throws CRSException
 */
  public String getEnv(String env) throws CRSException;

/**
 * @brief get environment map for the resource
 *
 * @return map of environment
 *
 * @throws CRSException
 */
  public Map<String,String> getEnv() throws CRSException;

/**
 * @brief set environment map.
 *
 * @param envMap environment map
 *
 * @throws CRSException
 */
  public void setEnv(Map<String,String> envMap) throws CRSException;

/**
 * @brief set permissions for the CRS resource
 *
 * @param perms permissions to set on the CRS resource
 *
 * @throws CRSException
 */
  public void setPermissions(ResourcePermissions perms)
    throws CRSException;

/**
 * @brief set permissions for the CRS resource and its children recursively
 * if recursive is set to true, otherwise set permissions for the resource only.
 *
 * @param perms permissions to set on the CRS resource recursively
 * @param recursive boolean flag indicating if permissions have to be set
 *        recursively for the CRS resource.
 *
 * @throws CRSException
 *
 */
  public void setPermissions(ResourcePermissions perms, boolean recursive)
    throws CRSException;

/**
 * @brief check if the CRS resource is registered.
 *
 * @return boolean flag to indicate if CRS resource is registered
 *
 * @throws CRSException
 */
  public boolean isRegistered() throws CRSException;

/**
 * @brief get a list of CRS resources that are dependent on the this resource
 *
 * @return List of dependent CRS resources
 *
 * @throws CRSException
 */
  public List<CRSResource> dependentCRSResources() throws CRSException;

/**
 * @brief Requests an action to be performed on a CRS resource corresponding to the provided CRS resource name
 * 
 * This method will perform the action on each node using a provided list or all nodes when the list is null.
 *
 * @param action action string, the usual action strings "action.start", "action.stop",
 *                                 "action.relocate", or any other string.
 * @param attrs the last value is the value of the respective key
 * @param nodes an array of node(s) or if it is null, all nodes
 * @param syncflag boolean flag to specify action is synchronous or not
 * @param queueflag boolean flag to queue the action request pointed by the action string 
 *        for a failure notification or other matching operation
 * @param al The call back routine
 *
 * @throws CompositeActionException, refer the message
 */
public void requestAction(String action, ActionAttribute[] attrs, Node[] nodes,
                               boolean syncflag, boolean queueflag, ActionListener al) 
              throws CompositeActionException;

  /**
   * @brief Request an action to be performed on given CRS resource.
   * 
   * This method will perform the action on each node.
   * This method considers all default values.
   *
   * @param action The action to be performed on given resource.
   * @param attrs List of attributes. Usually last value is the value of the respective key.
   *
   * @throws CompositeActionException if the action request fails
   */
  public void requestAction(String action,  ActionAttribute[] attrs) 
                                                    throws CompositeActionException;

  /**
   * @brief Request an action to be performed on given CRS resource.
   * 
   * This method will perform the action on given Node.
   * This method considers all default values.
   *
   * @param action The action to be performed on given resource.
   * @param attrs List of attributes. Usually last value is the value of the respective key.
   * @param nodes An array of node(s).
   *
   * @throws CompositeActionException if the action request fails
   */
  public void requestAction(String action,  ActionAttribute[] attrs, Node[] nodes) 
                                                    throws CompositeActionException;


  /**
   * @brief Request an action to be performed on given CRS resource.
   * 
   * This method will perform the action on each node.
   * 
   * @param action The action to be performed on given resource.
   * @param attrs List of attributes. Usually last value is the value of the respective key.
   * @param listener The call back routine for the Asynchronous Action Request.
   *
   * @throws CompositeActionException if the action request fails
   */
  public void requestAction(String action,  ActionAttribute[] attrs, ActionListener listener )
                                                    throws CompositeActionException;

  /**
   * @brief Request an action to be performed on given CRS resource.
   * 
   * This method will perform the action on given Node.
   *
   * @param action The action to be performed on given resource.
   * @param attrs List of attributes. Usually last value is the value of the respective key.
   * @param nodes An array of node(s).
   * @param listener The call back routine for the Asynchronous Action Request.
   *
   * @throws CompositeActionException if the action request fails
   */
  public void requestAction(String action,  ActionAttribute[] attrs, Node[] nodes, 
    ActionListener listener) throws CompositeActionException;

/**
 * @brief get resource instances for the given instance name
 *
 * @param instanceName name of instance
 *
 * @return List of resource instances
 *
 * @throws NotRunningException in case resource instance not found
 * @throws CRSException in case of any crs error 
 */
  public String[] resourceInstanceIds(String instanceName)
    throws NotRunningException,
           CRSException;

/** values of autostart and their string values */
  public enum AutoStart
  {
    /**
     * The lowercase strings are the textual autostart values, and they are what toString returns.
     */
    ALWAYS("always"),
    NEVER("never"),
    RESTORE("restore");

    private String m_autoStart;

    private AutoStart(String autoStart)
    {
      this.m_autoStart = autoStart;
    }

    public String toString()
    {
      return m_autoStart;
    }

    public static AutoStart getMember(String value)
    {
      // Matching ignores case; an unmatched value, including null, ends in
      // EnumConstantNotPresentException.
      for (AutoStart member : AutoStart.values())
      {
        if (member.toString().equalsIgnoreCase(value))
          return member;
      }

      throw new EnumConstantNotPresentException(
        AutoStart.class, value);
    }
  }
  // end of inner enum AutoStart

  /**
   * @brief CRS resource status and target values for callbacks
   */
  public enum ResourceStatus
  {
/** resource status online and target also online */
    ONLINE_ONLINE,
/** resource status intermediate and target online */
    INTERMEDIATE_ONLINE,
/** resource status unknown and target online */
    UNKNOWN_ONLINE,
/** resource status offline and target online */
    OFFLINE_ONLINE,
/** resource status online and target offline */
    ONLINE_OFFLINE,
/** resource status intermediate and target offline */
    INTERMEDIATE_OFFLINE,
/** resource status unknown and target offline */
    UNKNOWN_OFFLINE,
/** resource status offline and target offline */
    OFFLINE_OFFLINE;

    /**
     * Exact, case-sensitive status tokens compared in valueOf.
     */
    public static final String ONLINE = "ONLINE";
    public static final String OFFLINE = "OFFLINE";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String INTERMEDIATE = "INTERMEDIATE";

  /**
   * @brief get resource status value for status and target
   *
   * @param status resource status
   * @param target target status
   *
   * @return ResourceStatus corresponding to (status, target)
   *
   * @throws IllegalArgumentException if input has incompatible (status,
   *         target)
   */
    public static ResourceStatus
      valueOf(String status, String target)
        throws IllegalArgumentException
    {
      // A null target throws NullPointerException here before any lookup. A known target with an
      // unknown status falls through to the error path below.
      if (target.equals(ONLINE))
      {
        if (status.equals(ONLINE))
          return ONLINE_ONLINE;
        else if (status.equals(OFFLINE))
          return OFFLINE_ONLINE;
        else if (status.equals(UNKNOWN))
          return UNKNOWN_ONLINE;
        else if (status.equals(INTERMEDIATE))
          return INTERMEDIATE_ONLINE;
      }
      // This branch is reached only when target was not ONLINE or when the ONLINE branch matched
      // no status.
      if (target.equals(OFFLINE))
      {
        if (status.equals(ONLINE))
          return ONLINE_OFFLINE;
        else if (status.equals(OFFLINE))
          return OFFLINE_OFFLINE;
        else if (status.equals(UNKNOWN))
          return UNKNOWN_OFFLINE;
        else if (status.equals(INTERMEDIATE))
          return INTERMEDIATE_OFFLINE;
      }

      // The error text names the pair, for example "ONLINE/BOGUS" for status ONLINE and target
      // BOGUS.
      MessageKey key = PrCcMsgID.ENUM_NO_MEMBER_FOUND;
      String stp = status + "/" + target;
      throw new IllegalArgumentException(MessageBundle.getMessage(
        key, true, ResourceStatus.class, stp));
    }
  }
  // end of enum ResourceStatus

/** CRS resource status on nodes */
  public enum ResourceStatusOnNode
  {
/** resource running on the node */
    RUNNING_ON_NODE,
/** resource status on node starting */
    STARTING_ON_NODE,
/** resource status on node stopping */
    STOPPING_ON_NODE,
/** resource not running on a node */
    NOT_RUNNING_ON_NODE,
/** resource status on node cleaning up */
    CLEANING_ON_NODE,
/** resource status on node unknown */
    UNKNOWN_ON_NODE,
  }
  // end of inner enum ResourceStatusOnNode

  /**
   * Enum type to represent if CSS resource is critical or not.
   */
  public enum CSSCritical
  {
    /**
     * Indicates that the resource is crucial to the functioning of the 
     * clusterware.
     */
    YES("yes"),
    /**
     * Indicates that the resource is noncritical to the functioning of 
     * the clusterware.
     */
    NO("no");

    private String m_option;

    private CSSCritical(String option)
    {
      this.m_option = option;
    }

    public String toString()
    {
      return m_option;
    }
    
   /**
    * @brief Returns enum constant matching with the given specified value.
    *
    * @param option CSSCritical option as string typically generated 
    * by calling string <B><I>toString </I></B> method.
    *
    * @return Returns enum member corresponding to option.
    *
    * @throw EnumConstNotFoundException. 
    */
    public static CSSCritical getEnumMember(String option)
      throws EnumConstNotFoundException
    {
      // Matching ignores case, so "YES" maps to YES; anything else raises
      // EnumConstNotFoundException.
      for (CSSCritical val : CSSCritical.values())
      {
        if (val.toString().equalsIgnoreCase(option))
        {
          return val;
        }
      }

      throw new EnumConstNotFoundException(
        PrCrMsgID.INVALID_CSS_CRITICAL_OPT, option);

    }// end of getEnumMember
  }// end of enum CSSCritical

}// end of interface CRSResource
