/*
 * Wraps the ora.chad resource and keeps every monitoring change in its resource attributes, so
 * nothing but the resource handle inherited from the superclass is held between calls. Each public
 * monitor or unmonitor overload turns a node, server pool or database into target keys through
 * name, poolNodes, hosts and instances, then reads, edits and writes back the whole MONITOR list
 * through targets and saveTargets. getStatus reads the same list and the nodes where the resource
 * runs, and builds one Status per node, wrapped in a CompositeStatus. DB4MONITOR is a separate
 * semicolon-joined list that only the DB4Monitor methods read and write.
 */
package oracle.cluster.cha;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.ActionStatus;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyMonitoredException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyUnmonitoredException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The cluster health advisor over its resource ora.chad. What it monitors is kept in the
 * resource's attribute MONITOR as "target=health model" entries: "host:*" (all nodes),
 * "host:&lt;node&gt;", "db:&lt;database&gt;" (all its instances) and "db:&lt;database&gt;@&lt;node&gt;";
 * a server pool stands for the nodes it holds when it is named. DB4MONITOR lists the databases
 * the OS monitor watches.
 */
class CHAImpl extends SoftwareModuleImpl implements CHA
{
  private static final String MONITOR = "MONITOR";
  private static final String DB4MONITOR = "DB4MONITOR";
  /**
   * Models used by the overloads that take no health model: host targets get HOST_MODEL, database
   * targets get DB_MODEL.
   */
  private static final String HOST_MODEL = "DEFAULT_CLUSTER";
  private static final String DB_MODEL = "DEFAULT_DB";
  /**
   * A single key that covers the whole cluster; per-node host keys are separate entries and are
   * neither added nor removed with it.
   */
  private static final String ALL_HOSTS = "host:*";

  CHAImpl(CRSResourceImpl res)
  {
    super(res);
  }

  public CRSResource crsResource() throws NotExistsException, CHAException
  {
    try
    {
      // NotExistsException is caught first so it reaches the caller unwrapped, while any other
      // module failure is rewrapped as a CHAException.
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new CHAException(e);
    }
  }

  /**
   * @param cleanupState also remove a running advisor, stopping it
   */
  public void remove(boolean cleanupState) throws AlreadyRunningException, CHAException
  {
    try
    {
      removeResource(cleanupState);
    }
    catch (SoftwareModuleException e)
    {
      throw new CHAException(e);
    }
  }

  // ------------------------------------------------------------ monitoring targets

  private Map<String, String> targets() throws CHAException
  {
    // A LinkedHashMap keeps the stored order, so saveTargets writes untouched entries back where
    // they were. Each entry splits at its first '=', e.g. "db:orcl@n1=DEFAULT_DB" gives key
    // "db:orcl@n1" and model "DEFAULT_DB".
    Map<String, String> map = new LinkedHashMap<String, String>();
    for (String entry : list(MONITOR))
    {
      int eq = entry.indexOf('=');
      map.put(entry.substring(0, eq), entry.substring(eq + 1));
    }
    return map;
  }

  private List<String> list(String attr) throws CHAException
  {
    try
    {
      String v = ModuleResource.attr(m_crsResource, attr);
      // An empty attribute gives an empty list rather than the one-element [""] that split would
      // return. The copy into an ArrayList makes the list growable, which registerDB4Monitor and
      // unregisterDB4Monitor rely on when they add and remove.
      return v.isEmpty() ? new ArrayList<String>()
        : new ArrayList<String>(Arrays.asList(v.split(";")));
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  private void save(String attr, List<String> entries) throws CHAException
  {
    try
    {
      // Inverse of list: entries are joined with ';', and an empty list stores an empty string.
      ModuleResource.set(m_crsResource, attr, String.join(";", entries));
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  private void saveTargets(Map<String, String> map) throws CHAException
  {
    List<String> entries = new ArrayList<String>();
    for (Map.Entry<String, String> e : map.entrySet())
      entries.add(e.getKey() + "=" + e.getValue());
    save(MONITOR, entries);
  }

  /**
   * Monitors the targets with the model; fails if all of them already are, with that model.
   */
  private void monitor(List<String> keys, String model)
    throws AlreadyMonitoredException, CHAException
  {
    // Read-modify-write of the whole attribute; two concurrent callers can each read the old list,
    // and the later save wins.
    Map<String, String> map = targets();
    boolean changed = false;
    for (String key : keys)
      changed |= !model.equals(map.put(key, model));
    if (!changed)
      throw new AlreadyMonitoredException(PrCzMsgID.CHA_TARGET_MONITORED, keys, model);
    saveTargets(map);
  }

  private void unmonitor(List<String> keys) throws AlreadyUnmonitoredException, CHAException
  {
    Map<String, String> map = targets();
    // removeAll is true when at least one key was present, so the call fails only when none of the
    // keys were monitored. An empty key list also throws.
    if (!map.keySet().removeAll(keys))
      throw new AlreadyUnmonitoredException(PrCzMsgID.CHA_TARGET_NOT_MONITORED, keys);
    saveTargets(map);
  }

  private static String name(Node node) throws CHAException
  {
    try
    {
      return ModuleResource.nodeName(node);
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  private static List<String> poolNodes(ServerPool pool) throws CHAException
  {
    List<String> names = new ArrayList<String>();
    try
    {
      // Each server of the pool is turned into its node name; a server pool with no servers yields
      // an empty list.
      for (Server s : pool.servers())
        names.add(name(s.node()));
    }
    catch (ServerGroupException e)
    {
      throw new CHAException(e);
    }
    catch (ServerException e)
    {
      throw new CHAException(e);
    }
    return names;
  }

  private static List<String> hosts(List<String> nodes)
  {
    List<String> keys = new ArrayList<String>();
    for (String n : nodes)
      keys.add("host:" + n);
    return keys;
  }

  private static List<String> instances(Database db, List<String> nodes)
  {
    List<String> keys = new ArrayList<String>();
    for (String n : nodes)
      keys.add("db:" + db.getUserAssignedName() + "@" + n);
    return keys;
  }

  public void monitor(String healthModel) throws AlreadyMonitoredException, CHAException
  {
    monitor(Arrays.asList(ALL_HOSTS), healthModel);
  }

  public void monitor() throws AlreadyMonitoredException, CHAException
  {
    monitor(HOST_MODEL);
  }

  public void monitor(ServerPool serverPool, String healthModel)
    throws AlreadyMonitoredException, CHAException
  {
    monitor(hosts(poolNodes(serverPool)), healthModel);
  }

  public void monitor(ServerPool serverPool) throws AlreadyMonitoredException, CHAException
  {
    monitor(serverPool, HOST_MODEL);
  }

  public void monitor(Node node, String healthModel)
    throws AlreadyMonitoredException, CHAException
  {
    monitor(hosts(Arrays.asList(name(node))), healthModel);
  }

  public void monitor(Node node) throws AlreadyMonitoredException, CHAException
  {
    monitor(node, HOST_MODEL);
  }

  public void monitor(Database inDatabase, String healthModel)
    throws AlreadyMonitoredException, CHAException
  {
    // The key carries no '@' node suffix, so in getStatus it applies to every node.
    monitor(Arrays.asList("db:" + inDatabase.getUserAssignedName()), healthModel);
  }

  public void monitor(Database inDatabase) throws AlreadyMonitoredException, CHAException
  {
    monitor(inDatabase, DB_MODEL);
  }

  public void monitor(Database inDatabase, ServerPool serverPool, String healthModel)
    throws AlreadyMonitoredException, CHAException
  {
    monitor(instances(inDatabase, poolNodes(serverPool)), healthModel);
  }

  public void monitor(Database inDatabase, ServerPool serverPool)
    throws AlreadyMonitoredException, CHAException
  {
    monitor(inDatabase, serverPool, DB_MODEL);
  }

  public void monitor(Database inDatabase, Node node, String healthModel)
    throws AlreadyMonitoredException, CHAException
  {
    monitor(instances(inDatabase, Arrays.asList(name(node))), healthModel);
  }

  public void monitor(Database inDatabase, Node node)
    throws AlreadyMonitoredException, CHAException
  {
    monitor(inDatabase, node, DB_MODEL);
  }

  public void unmonitor() throws AlreadyUnmonitoredException, CHAException
  {
    unmonitor(Arrays.asList(ALL_HOSTS));
  }

  public void unmonitor(ServerPool pool) throws AlreadyUnmonitoredException, CHAException
  {
    unmonitor(hosts(poolNodes(pool)));
  }

  public void unmonitor(Node node) throws AlreadyUnmonitoredException, CHAException
  {
    unmonitor(hosts(Arrays.asList(name(node))));
  }

  public void unmonitor(Database database) throws AlreadyUnmonitoredException, CHAException
  {
    unmonitor(Arrays.asList("db:" + database.getUserAssignedName()));
  }

  public void unmonitor(Database database, ServerPool pool)
    throws AlreadyUnmonitoredException, CHAException
  {
    unmonitor(instances(database, poolNodes(pool)));
  }

  public void unmonitor(Database database, Node node)
    throws AlreadyUnmonitoredException, CHAException
  {
    unmonitor(instances(database, Arrays.asList(name(node))));
  }

  // ------------------------------------------------------------ status

  public CompositeCHAStatus getStatus() throws CHAException
  {
    try
    {
      List<Node> nodes = new ArrayList<Node>();
      // Covers every node CRS knows, not only those where the advisor runs.
      for (String n : CRSNative.nodeNames())
        nodes.add(ModuleResource.node(n));
      return getStatus(nodes);
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  public CompositeCHAStatus getStatus(ServerPool serverPool) throws CHAException
  {
    try
    {
      List<Node> nodes = new ArrayList<Node>();
      for (String n : poolNodes(serverPool))
        nodes.add(ModuleResource.node(n));
      return getStatus(nodes);
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  /**
   * Per node: whether the advisor runs there, the model its host is monitored with (its own,
   * else the cluster-wide one) and the models of the database targets on it.
   */
  public CompositeCHAStatus getStatus(List<Node> nodes) throws CHAException
  {
    Map<String, String> targets = targets();
    Map<Node, CHAStatus> all = new LinkedHashMap<Node, CHAStatus>();
    try
    {
      List<String> running = new ArrayList<String>();
      // Running node names are fetched once and matched by name for each requested node.
      for (Node n : m_crsResource.fetchRunningNodes())
        running.add(name(n));
      for (Node node : nodes)
      {
        String n = name(node);
        Map<String, String> host = new LinkedHashMap<String, String>();
        Map<String, String> inst = new LinkedHashMap<String, String>();
        // A node's own host key overrides the cluster-wide one. Example: with
        // host:*=DEFAULT_CLUSTER and host:n2=M, node n2 gets M and n1 gets DEFAULT_CLUSTER. With
        // neither key present, host stays empty.
        String model = targets.containsKey("host:" + n) ? targets.get("host:" + n)
          : targets.get(ALL_HOSTS);
        if (model != null)
          host.put(n, model);
        for (Map.Entry<String, String> t : targets.entrySet())
        {
          String k = t.getKey();
          // Whole-database keys apply to every node; keys with a node suffix apply only when the
          // suffix is exactly "@" plus this node. The stored key drops the "db:" prefix, e.g.
          // "orcl" or "orcl@n1".
          if (k.startsWith("db:") && (k.indexOf('@') < 0 || k.endsWith("@" + n)))
            inst.put(k.substring(3), t.getValue());
        }
        all.put(node, new Status(running.contains(n), n, host, inst));
      }
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
    return new CompositeStatus(all);
  }

  // ------------------------------------------------------------ databases for the OS monitor

  public boolean registerDB4Monitor(String dbName) throws CHAException
  {
    // A name already in the list returns false and writes nothing.
    List<String> dbs = list(DB4MONITOR);
    if (dbs.contains(dbName))
      return false;
    dbs.add(dbName);
    save(DB4MONITOR, dbs);
    return true;
  }

  public boolean unregisterDB4Monitor(String dbName) throws CHAException
  {
    List<String> dbs = list(DB4MONITOR);
    // Removes only the first occurrence; returns false without writing when the name is absent.
    if (!dbs.remove(dbName))
      return false;
    save(DB4MONITOR, dbs);
    return true;
  }

  public List<String> getListDB4Monitor() throws CHAException
  {
    return list(DB4MONITOR);
  }

  /**
   * The advisor's status on one node; an error when it does not run there, a warning when it
   * runs but monitors nothing there. Action values: "state" (ONLINE or OFFLINE) and "model"
   * (the host's health model).
   */
  private class Status implements CHAStatus
  {
    private final boolean m_running;
    private final String m_node;
    private final Map<String, String> m_host;
    private final Map<String, String> m_inst;

    Status(boolean running, String node, Map<String, String> host, Map<String, String> inst)
    {
      m_running = running;
      m_node = node;
      m_host = host;
      m_inst = inst;
    }

    public Map<String, String> getMonitoringHostModelName()
    {
      return m_host;
    }

    public Map<String, String> getMonitoringInstanceModelName()
    {
      return m_inst;
    }

    public String getErrorMessage()
    {
      return m_running ? null
        : MessageBundle.getMessage(PrCrMsgID.RES_NOT_RUNNING, true, getName() + "@" + m_node);
    }

    public String getWarningMessage()
    {
      // The warning names the host target of this node even when only its database targets are
      // missing.
      return isWarning()
        ? MessageBundle.getMessage(PrCzMsgID.CHA_TARGET_NOT_MONITORED, true, "host:" + m_node)
        : null;
    }

    public String getActionValue(String valueName)
    {
      if ("state".equals(valueName))
        return m_running ? CRSResource.ResourceStatus.ONLINE : CRSResource.ResourceStatus.OFFLINE;
      // "model" is null when the node's host is monitored neither by its own key nor by host:*.
      return "model".equals(valueName) ? m_host.get(m_node) : null;
    }

    public boolean isError()
    {
      return !m_running;
    }

    public boolean isWarning()
    {
      return m_running && m_host.isEmpty() && m_inst.isEmpty();
    }
  }

  private static class CompositeStatus implements CompositeCHAStatus
  {
    private final Map<Node, CHAStatus> m_all;

    CompositeStatus(Map<Node, CHAStatus> all)
    {
      m_all = all;
    }

    public CHAStatus getCHAStatus(Node node)
    {
      for (Map.Entry<Node, CHAStatus> e : m_all.entrySet())
      {
        // A node matches either by identity or by name. nodeName gives null on a CRS failure,
        // which equals never matches, so the search moves on and ends with null when no entry
        // fits.
        if (e.getKey() == node || ((Status) e.getValue()).m_node.equals(nodeName(node)))
          return e.getValue();
      }
      return null;
    }

    private static String nodeName(Node node)
    {
      try
      {
        return ModuleResource.nodeName(node);
      }
      catch (CRSException e)
      {
        return null;
      }
    }

    public Map<Node, CHAStatus> getAllCHAStatus()
    {
      return m_all;
    }

    public ActionStatus getActionStatus(Node node)
    {
      return getCHAStatus(node);
    }

    public Map<Node, ActionStatus> getAllActionStatus()
    {
      // A new map is built because Map<Node, CHAStatus> cannot be returned as Map<Node,
      // ActionStatus>; the same status objects are shared.
      return new LinkedHashMap<Node, ActionStatus>(m_all);
    }

    public boolean isError()
    {
      // True when any single node's status is an error, i.e. the advisor is not running there; an
      // empty node map gives false.
      for (CHAStatus s : m_all.values())
      {
        if (s.isError())
          return true;
      }
      return false;
    }

    public boolean isWarning()
    {
      for (CHAStatus s : m_all.values())
      {
        if (s.isWarning())
          return true;
      }
      return false;
    }
  }
}
