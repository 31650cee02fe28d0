/*
 * Reads and changes one CRS resource through its attributes. Queries rebuild a sorted map from
 * getAttributes on every call instead of keeping a copy. Per-node values are found by key prefix:
 * state keys give the instance states, which feed the detailed-state, status-by-node and remove
 * paths. Enable and disable compare ENABLED values and write only the ones that differ, in one
 * update. Start and stop go through CRSFactoryImpl.requestTargetStatus and count the action
 * statuses it returns; a count of zero becomes an Already* exception, so callers learn that
 * nothing moved.
 */
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.crs.ActionAttribute;
import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * A CRS resource. Its state moves through the target status requests of CRSFactoryImpl; the
 * per-node values (state, target, enabled) are its attributes "ATTR@node".
 */
public class CRSResourceImpl extends CRSEntity implements CRSResource
{
  /**
   * The keys are the enum constants' names, not their toString defaults:
   * LocalResource.ENABLED.name() is "ENABLED", while its toString() is "1".
   */
  private static final String ENABLED = ResourceType.LocalResource.ENABLED.name();
  private static final String ACL = ResourceType.LocalResource.ACL.name();
  private static final String ENV = ResourceType.LocalResource.USR_ORA_ENV.name();

  /**
   * The NAME attribute this resource was built from; its value is the entity name handed to
   * CRSEntity.
   */
  protected ResourceAttribute m_nameAttr;

  CRSResourceImpl(ResourceAttribute nameAttr) throws CRSException
  {
    super(Type.Resource, nameAttr.getValue());
    m_nameAttr = nameAttr;
  }

  CRSResourceImpl(CRSEntity sibling, ResourceAttribute attr, Version version) throws CRSException
  {
    super(sibling, Type.Resource, attr.getValue());
    m_nameAttr = attr;
  }

  public String getName()
  {
    return entityName();
  }

  public String toString()
  {
    return entityName();
  }

  /**
   * @return all attributes of the resource, per-node values as "ATTR@node"; STATE and TARGET
   *         over all nodes
   */
  public Map<String, String> attributeMap() throws CRSException
  {
    // A TreeMap sorts the keys, so every map derived from it, such as instanceStates, lists nodes
    // in key order; if two attributes share a name, the later one wins.
    Map<String, String> m = new TreeMap<String, String>();
    for (ResourceAttribute a : getAttributes())
      m.put(a.getName(), a.getValue());
    return m;
  }

  /**
   * @return the value of an attribute on a node (its per-node value, else the resource's)
   */
  public String getAttribute(String attrName, String node) throws CRSException
  {
    // A missing value comes back as "", so callers cannot tell an absent attribute from an empty
    // one.
    String v = EntityOperations.onNode(attributeMap(), attrName, node);
    return v == null ? "" : v;
  }

  /**
   * @return the nodes the resource has an instance on, with the instance's state
   */
  private Map<String, String> instanceStates() throws CRSException
  {
    Map<String, String> states = new LinkedHashMap<String, String>();
    // Only keys that start with the state attribute name followed by the node separator count; the
    // remainder is the node name. The resource-level state key has no separator and is skipped.
    String prefix = CRSNative.CRS_STATE_ATTR_NAME + CRSNative.NODE_SEP;
    for (Map.Entry<String, String> e : attributeMap().entrySet())
    {
      if (e.getKey().startsWith(prefix))
        states.put(e.getKey().substring(prefix.length()), e.getValue());
    }
    return states;
  }

  /**
   * Wraps both lookup exceptions in CRSException so callers need to declare only one type.
   */
  private static Node node(String name) throws CRSException
  {
    try
    {
      return ServerFactory.getInstance().getNode(name, false);
    }
    catch (NodeException e)
    {
      throw new CRSException(e);
    }
    catch (ServerException e)
    {
      throw new CRSException(e);
    }
  }

  private static String nodeName(Node node) throws CRSException
  {
    try
    {
      return node.getName();
    }
    catch (NodeException e)
    {
      throw new CRSException(e);
    }
  }

  public ResourceStatus getStatus() throws CRSException
  {
    Map<String, String> a = attributeMap();
    // Uses the resource-level STATE and TARGET values, not any per-node value.
    return ResourceStatus.valueOf(a.get(CRSNative.CRS_STATE_ATTR_NAME),
      a.get(CRSNative.CRS_TARGET_ATTR_NAME));
  }

  public Map<String, List<String>> getDetailedState() throws CRSException
  {
    // Groups nodes by state. For example, n1 ONLINE, n2 OFFLINE and n3 ONLINE give {OFFLINE=[n2],
    // ONLINE=[n1, n3]}; the TreeMap sorts by state name.
    Map<String, List<String>> detail = new TreeMap<String, List<String>>();
    for (Map.Entry<String, String> e : instanceStates().entrySet())
      detail.computeIfAbsent(e.getValue(), s -> new ArrayList<String>()).add(e.getKey());
    return detail;
  }

  public Map<String, String> getStateDetails() throws CRSException
  {
    Map<String, String> details = new TreeMap<String, String>();
    // Each getAttribute call rebuilds the full attribute map, so this reads the attributes once
    // per instance node plus once for the node list.
    for (String n : instanceStates().keySet())
      details.put(n, getAttribute(ResourceType.LocalResource.STATE_DETAILS.name(), n));
    return details;
  }

  public ResourcePermissions getPermissions() throws CRSException
  {
    return new ResourcePermissions(getAttribute(ACL).getValue());
  }

  public ServerCategory.ServerCategoryType getServerCategory() throws CRSException
  {
    String cat = attributeMap().get(ResourceType.ClusterResource.SERVER_CATEGORY.name());
    return ServerCategory.ServerCategoryType.getEnumMember(cat);
  }

  public List<Node> fetchRunningNodes() throws CRSException
  {
    List<Node> nodes = new ArrayList<Node>();
    // Each running node name is resolved through node(); one failing lookup aborts the whole list.
    for (String n : getOperations().runningNodes(this))
      nodes.add(node(n));
    return nodes;
  }

  public Map<Node, ResourceStatusOnNode> fetchStatusByNodes() throws CRSException
  {
    Map<Node, ResourceStatusOnNode> status = new LinkedHashMap<Node, ResourceStatusOnNode>();
    for (Map.Entry<String, String> e : instanceStates().entrySet())
    {
      // Starts from not-running. ONLINE and INTERMEDIATE both count as running, UNKNOWN gets its
      // own value, and every other state, e.g. OFFLINE, stays not running.
      ResourceStatusOnNode s = ResourceStatusOnNode.NOT_RUNNING_ON_NODE;
      if (ResourceStatus.ONLINE.equals(e.getValue()) || ResourceStatus.INTERMEDIATE.equals(e.getValue()))
        s = ResourceStatusOnNode.RUNNING_ON_NODE;
      else if (ResourceStatus.UNKNOWN.equals(e.getValue()))
        s = ResourceStatusOnNode.UNKNOWN_ON_NODE;
      status.put(node(e.getKey()), s);
    }
    return status;
  }

  public List<Node> fetchEnabledNodes() throws CRSException
  {
    return nodesEnabled(true);
  }

  public List<Node> fetchDisabledNodes() throws CRSException
  {
    return nodesEnabled(false);
  }

  private List<Node> nodesEnabled(boolean enabled) throws CRSException
  {
    List<Node> nodes = new ArrayList<Node>();
    Map<String, String> a = attributeMap();
    // Walks all cluster nodes, not just instance nodes. onNode falls back to the resource value,
    // so a node without its own ENABLED follows the resource; anything but "1", including null,
    // counts as disabled. Example: resource ENABLED=1 and node n2 set to 0 gives enabled [n1] and
    // disabled [n2].
    for (String n : CRSNative.nodeNames())
    {
      if ("1".equals(EntityOperations.onNode(a, ENABLED, n)) == enabled)
        nodes.add(node(n));
    }
    return nodes;
  }

  /**
   * Sets ENABLED on the resource (where null) or on the given nodes / cardinal instances.
   *
   * @return whether anything changed
   */
  private boolean setEnabled(boolean enable, List<String> where) throws CRSException
  {
    Map<String, String> a = attributeMap();
    String v = enable ? "1" : "0";
    List<ResourceAttribute> changes = new ArrayList<ResourceAttribute>();
    // A null list means one pass with w null, which targets the plain ENABLED key. Otherwise each
    // entry, a node name or a cardinal id, is appended after the node separator.
    for (String w : where == null ? Arrays.asList((String) null) : where)
    {
      // Only values that differ from the wanted one are queued, and all of them are written in a
      // single update. A duplicate entry queues the same change twice.
      String cur = w == null ? a.get(ENABLED) : EntityOperations.onNode(a, ENABLED, w);
      if (!v.equals(cur))
        changes.add(new ResourceAttribute(w == null ? ENABLED : ENABLED + CRSNative.NODE_SEP + w, v));
    }
    if (!changes.isEmpty())
      update(changes.toArray(new ResourceAttribute[0]));
    // False when every target already had the value; each public caller turns that into an
    // Already* exception.
    return !changes.isEmpty();
  }

  private static List<String> names(List<Node> nodes) throws CRSException
  {
    List<String> names = new ArrayList<String>();
    for (Node n : nodes)
      names.add(nodeName(n));
    return names;
  }

  /**
   * Turns cardinal numbers into the text used as a per-instance key suffix, e.g. 2 becomes "2".
   */
  private static List<String> cardinals(List<Integer> cardinalities)
  {
    List<String> ids = new ArrayList<String>();
    for (Integer c : cardinalities)
      ids.add(String.valueOf(c));
    return ids;
  }

  public void enable() throws AlreadyEnabledException, CRSException
  {
    // Throws only when the resource-level ENABLED is already "1".
    if (!setEnabled(true, null))
      throw new AlreadyEnabledException(PrCrMsgID.RES_ALREADY_ENABLED, getName());
  }

  public void disable() throws AlreadyDisabledException, CRSException
  {
    if (!setEnabled(false, null))
      throw new AlreadyDisabledException(PrCrMsgID.RES_ALREADY_DISABLED, getName());
  }

  public void enable(List<Node> nodes)
    throws AlreadyEnabledException, CompositeOperationException, CRSException
  {
    // Throws only when none of the nodes changed. If some nodes changed, the ones already enabled
    // pass without error.
    if (!setEnabled(true, names(nodes)))
      throw new AlreadyEnabledException(PrCrMsgID.RES_ALREADY_ENABLED, getName());
  }

  public void disable(List<Node> nodes)
    throws AlreadyDisabledException, CompositeOperationException, CRSException
  {
    if (!setEnabled(false, names(nodes)))
      throw new AlreadyDisabledException(PrCrMsgID.RES_ALREADY_DISABLED, getName());
  }

  public void enableCardinality(List<Integer> cardinalities)
    throws AlreadyEnabledException, CompositeOperationException, CRSException
  {
    if (!setEnabled(true, cardinals(cardinalities)))
      throw new AlreadyEnabledException(PrCrMsgID.RES_ALREADY_ENABLED, getName());
  }

  public void disableCardinality(List<Integer> cardinalities)
    throws AlreadyDisabledException, CompositeOperationException, CRSException
  {
    if (!setEnabled(false, cardinals(cardinalities)))
      throw new AlreadyDisabledException(PrCrMsgID.RES_ALREADY_DISABLED, getName());
  }

  public void enable(int cardinality) throws AlreadyEnabledException, CRSException
  {
    // A single cardinal instance, handled like a one-element list.
    if (!setEnabled(true, Arrays.asList(String.valueOf(cardinality))))
      throw new AlreadyEnabledException(PrCrMsgID.RES_ALREADY_ENABLED, getName());
  }

  public void disable(int cardinality) throws AlreadyDisabledException, CRSException
  {
    if (!setEnabled(false, Arrays.asList(String.valueOf(cardinality))))
      throw new AlreadyDisabledException(PrCrMsgID.RES_ALREADY_DISABLED, getName());
  }

  /**
   * Requests the target on the nodes (on the planned nodes when null).
   *
   * @return the number of nodes whose state changed
   */
  private int target(String target, List<String> nodes) throws CRSException
  {
    // Sums the action statuses across requests. A null list sends one request with a null node;
    // otherwise one request goes out per node, in list order. Example: for [n1, n2] where only n1
    // moves, the result is 1 and no exception follows.
    CRSFactoryImpl f = CRSFactoryImpl.getInstance();
    if (nodes == null)
      return f.requestTargetStatus(this, target, null).getAllActionStatus().size();
    int changed = 0;
    for (String n : nodes)
      changed += f.requestTargetStatus(this, target, n).getAllActionStatus().size();
    return changed;
  }

  public void start() throws AlreadyRunningException, CRSException
  {
    if (target(ResourceStatus.ONLINE, null) == 0)
      throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, getName());
  }

  public void stop(boolean force) throws AlreadyStoppedException, CRSException
  {
    stop(force, true);
  }

  /**
   * Stops the resource; forced, the running resources that depend on it are stopped first. The
   * state moves at once, so wait changes nothing.
   */
  public void stop(boolean force, boolean wait) throws AlreadyStoppedException, CRSException
  {
    // When forced, each dependent is sent OFFLINE before this resource is, and the dependents'
    // zero counts are ignored. The wait flag is not read.
    if (force)
    {
      for (CRSResource dep : dependentCRSResources())
        ((CRSResourceImpl) dep).target(ResourceStatus.OFFLINE, null);
    }
    if (target(ResourceStatus.OFFLINE, null) == 0)
      throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, getName());
  }

  public void remove(boolean force) throws CRSException
  {
    // Delegates to CRSEntity.unregister with the same force flag.
    unregister(force);
  }

  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, CRSException
  {
    // Throws only when no listed node changed state.
    if (target(ResourceStatus.ONLINE, names(nodes)) == 0)
      throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, getName());
  }

  public void stop(List<Node> nodes, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, CRSException
  {
    if (target(ResourceStatus.OFFLINE, names(nodes)) == 0)
      throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, getName());
  }

  public void remove(List<Node> nodes, boolean force)
    throws NotExistsException, CompositeOperationException, CRSException
  {
    // States are read once before the loop. Nodes are checked in order, so if a later node has no
    // instance, the NotExistsException comes after earlier instances are already removed.
    Map<String, String> states = instanceStates();
    for (String n : names(nodes))
    {
      if (!states.containsKey(n))
        throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS,
          Type.ResourceInstance.typeAsString(), getName() + CRSNative.NODE_SEP + n);
      getOperations().removeInstance(this, n, force);
    }
  }

  /**
   * @return the nodes of the servers of the pools
   */
  private static List<String> poolNodes(List<ServerPool> sPools) throws InvalidArgsException, CRSException
  {
    // Null or empty pool lists are rejected before any server lookup.
    if (sPools == null || sPools.isEmpty())
      throw new InvalidArgsException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "sPools");
    List<String> nodes = new ArrayList<String>();
    try
    {
      // Collects the node of every server in every pool. A node that appears in two pools is
      // listed twice and so gets two target requests.
      for (ServerPool p : sPools)
      {
        for (Server s : p.servers())
          nodes.add(nodeName(s.node()));
      }
    }
    catch (ServerGroupException | ServerException e)
    {
      throw new CRSException(e);
    }
    return nodes;
  }

  public void start(List<ServerPool> sPools, boolean enable, List<ResourceAttribute> attrs)
    throws InvalidArgsException, AlreadyRunningException, CompositeOperationException, CRSException
  {
    // Pools are resolved first, so bad arguments fail before anything changes. The result of
    // enabling is ignored, so an already enabled resource is no error. Attributes are updated
    // before the ONLINE request.
    List<String> nodes = poolNodes(sPools);
    if (enable)
      setEnabled(true, null);
    if (attrs != null && !attrs.isEmpty())
      update(attrs.toArray(new ResourceAttribute[0]));
    if (target(ResourceStatus.ONLINE, nodes) == 0)
      throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, getName());
  }

  public void stop(List<ServerPool> sPools, List<ResourceAttribute> attrs, boolean force,
    boolean wait)
    throws InvalidArgsException, AlreadyStoppedException, NotRunningException,
           CompositeOperationException, CRSException
  {
    List<String> nodes = poolNodes(sPools);
    if (attrs != null && !attrs.isEmpty())
      update(attrs.toArray(new ResourceAttribute[0]));
    // The attributes are written before this check, so they stay updated even when
    // NotRunningException is thrown because no pool node runs the resource.
    if (Collections.disjoint(nodes, getOperations().runningNodes(this)))
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getName());
    if (target(ResourceStatus.OFFLINE, nodes) == 0)
      throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, getName());
  }

  /**
   * Checks the instances against the cluster: an instance on a node that is no longer a cluster
   * node goes OFFLINE.
   */
  public void check() throws CRSException
  {
    // Only instances on nodes missing from the cluster list that are not already OFFLINE are
    // changed, all in one update.
    List<String> cnodes = CRSNative.nodeNames();
    List<ResourceAttribute> changes = new ArrayList<ResourceAttribute>();
    for (Map.Entry<String, String> e : instanceStates().entrySet())
    {
      if (!cnodes.contains(e.getKey()) && !ResourceStatus.OFFLINE.equals(e.getValue()))
        changes.add(new ResourceAttribute(CRSNative.CRS_STATE_ATTR_NAME + CRSNative.NODE_SEP + e.getKey(),
          ResourceStatus.OFFLINE));
    }
    if (!changes.isEmpty())
      update(changes.toArray(new ResourceAttribute[0]));
  }

  public String getEnv(String env) throws CRSException
  {
    // Null when the variable is not set.
    return getEnv().get(env);
  }

  /**
   * @return the resource's environment, kept in USR_ORA_ENV as "NAME=value NAME2=value2"
   */
  public Map<String, String> getEnv() throws CRSException
  {
    Map<String, String> env = new LinkedHashMap<String, String>();
    // Splits on runs of whitespace and cuts at the first '='. "X=1 Y=a=b" gives {X=1, Y=a=b}.
    // Entries with no '=' or a leading '=' are dropped, and a missing attribute gives an empty
    // map.
    String v = attributeMap().get(ENV);
    for (String kv : v == null ? new String[0] : v.trim().split("\\s+"))
    {
      int i = kv.indexOf('=');
      if (i > 0)
        env.put(kv.substring(0, i), kv.substring(i + 1));
    }
    return env;
  }

  public void setEnv(Map<String, String> envMap) throws CRSException
  {
    // Merges into the current map. Existing keys keep their position with the new value, and new
    // keys go at the end. Because getEnv splits on whitespace, only keys and values without spaces
    // are read back as written.
    Map<String, String> env = getEnv();
    env.putAll(envMap);
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : env.entrySet())
      sb.append(sb.length() == 0 ? "" : " ").append(e.getKey()).append('=').append(e.getValue());
    update(new ResourceAttribute(ENV, sb.toString()));
  }

  public void setPermissions(ResourcePermissions perms) throws CRSException
  {
    setPermissions(perms, false);
  }

  /**
   * Sets the ACL; recursive, also on the resources that depend on this one.
   */
  public void setPermissions(ResourcePermissions perms, boolean recursive) throws CRSException
  {
    // Null is rejected before anything is written.
    if (perms == null)
      throw new CRSException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "perms");
    update(new ResourceAttribute(ACL, perms.toString()));
    if (recursive)
    {
      // Dependents are updated after this resource, depth first, each with the same ACL and
      // recursion on.
      for (CRSResource dep : dependentCRSResources())
        dep.setPermissions(perms, true);
    }
  }

  /**
   * @return the resources naming this one in their START_DEPENDENCIES, e.g. "hard(ora.x.db)"
   */
  public List<CRSResource> dependentCRSResources() throws CRSException
  {
    final String me = getName();
    // Tokens are split on whitespace, parentheses and commas, so "hard(ora.x.db) weak(ora.y)"
    // gives [hard, ora.x.db, weak, ora.y]. A name must equal a whole token, so a name that is only
    // a prefix of another does not match. A missing attribute yields [""].
    Filter dependsOnMe = attrs -> Arrays.asList(attrs.getOrDefault(
      ResourceType.LocalResource.START_DEPENDENCIES.name(), "").split("[\\s(),]+")).contains(me);
    List<CRSResource> deps = new ArrayList<CRSResource>();
    // Only the NAME attribute is requested; each matching name becomes a RelocatableImpl built
    // from a fresh NAME attribute.
    for (String name : CRSFactoryImpl.getInstance().searchEntities(Type.Resource, false,
           dependsOnMe, ResourceLiterals.NAME.name()).keySet())
      deps.add(new RelocatableImpl(new ResourceAttribute(ResourceLiterals.NAME.name(), name)));
    return deps;
  }

  /**
   * Actions go through CRSFactory.requestAction, on the nodes the resource runs on when none
   * are given.
   */
  public void requestAction(String action, ActionAttribute[] attrs, Node[] nodes,
    boolean syncflag, boolean queueflag, ActionListener al) throws CompositeActionException
  {
    try
    {
      // Resolved at call time. If nothing runs, an empty array is passed on.
      if (nodes == null)
        nodes = fetchRunningNodes().toArray(new Node[0]);
      CRSFactory.getInstance().requestAction(action, attrs, nodes, syncflag, queueflag, al);
    }
    catch (CRSException e)
    {
      // Every CRSException, including failed node lookups, surfaces as a CompositeActionException.
      throw new CompositeActionException(e);
    }
  }

  public void requestAction(String action, ActionAttribute[] attrs) throws CompositeActionException
  {
    // The overloads without a listener are synchronous; the ones with a listener are not. The
    // queue flag is always false.
    requestAction(action, attrs, null, true, false, null);
  }

  public void requestAction(String action, ActionAttribute[] attrs, Node[] nodes)
    throws CompositeActionException
  {
    requestAction(action, attrs, nodes, true, false, null);
  }

  public void requestAction(String action, ActionAttribute[] attrs, ActionListener listener)
    throws CompositeActionException
  {
    requestAction(action, attrs, null, false, false, listener);
  }

  public void requestAction(String action, ActionAttribute[] attrs, Node[] nodes,
    ActionListener listener) throws CompositeActionException
  {
    requestAction(action, attrs, nodes, false, false, listener);
  }

  /**
   * @param instanceName an instance name (USR_ORA_INST_NAME on a node) or a node name
   * @return the IDs of the running instances of that name
   */
  public String[] resourceInstanceIds(String instanceName) throws NotRunningException, CRSException
  {
    // Searches running instances of this resource. An instance matches when its LAST_SERVER equals
    // the argument, or when USR_ORA_INST_NAME on that node does. Example: argument "orcl1" with
    // USR_ORA_INST_NAME on n1 set to orcl1 returns the instance on n1.
    Map<String, String> a = attributeMap();
    List<String> ids = new ArrayList<String>();
    Map<String, Map<String, String>> running = CRSFactoryImpl.getInstance().searchEntities(
      Type.ResourceInstance, false, FilterFactoryImpl.getFilter4RunningResource(this, null));
    for (Map.Entry<String, Map<String, String>> ri : running.entrySet())
    {
      String node = ri.getValue().get(ResourceLiterals.CRS_LAST_SERVER.toString());
      if (node.equals(instanceName) || instanceName.equals(
            EntityOperations.onNode(a, ResourceType.Database.USR_ORA_INST_NAME.name(), node)))
        ids.add(ri.getKey());
    }
    // No match means NotRunningException naming the requested instance, not the resource.
    if (ids.isEmpty())
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, instanceName);
    return ids.toArray(new String[0]);
  }
}
