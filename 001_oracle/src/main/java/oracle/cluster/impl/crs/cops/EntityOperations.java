package oracle.cluster.impl.crs.cops;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CRSResource.ResourceStatus;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.impl.crs.CRSAttributeNotFoundException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.snapshot.SnapshotImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The operations on CRS entities: register, update, unregister, read, search, and the moves of
 * a resource's state (start, stop, relocate) on its nodes. In CRS mode they work on the cluster's
 * state; an entity made on a snapshot works on a copy of the state taken when the snapshot was
 * first used.
 */
public class EntityOperations
{
  public enum EntityOpsMode
  {
    CRS
  }

  private static EntityOperations s_crs;
  private static final Map<SnapshotImpl, EntityOperations> s_snapshots =
    new IdentityHashMap<SnapshotImpl, EntityOperations>();

  private final File m_root;
  private boolean m_caching;
  private final Map<String, Map<String, String>> m_cache = new HashMap<String, Map<String, String>>();

  private EntityOperations(File root)
  {
    m_root = root;
  }

  public static synchronized EntityOperations getInstance(EntityOpsMode mode)
  {
    // The mode is not looked at; every call gets the same instance, made once under the class
    // lock.
    if (s_crs == null)
      s_crs = new EntityOperations(stub.State.file("crs"));
    return s_crs;
  }

  public static synchronized EntityOperations getInstance(SnapshotImpl snapshot) throws CRSException
  {
    // Snapshots are keyed by identity, so two equal snapshots still get copies of their own.
    EntityOperations ops = s_snapshots.get(snapshot);
    if (ops == null)
    {
      File src = getInstance(EntityOpsMode.CRS).m_root;
      // The copy is taken under the state lock, so no change made under that lock is half done in
      // it. Later changes to the state never reach the copy.
      try (CRSNative.Lock l = new CRSNative.Lock(src); Stream<Path> files = Files.walk(src.toPath()))
      {
        Path dst = Files.createTempDirectory("crs-snapshot");
        // Files.walk lists a directory before its contents, so each directory exists before its
        // files are copied in. The state root itself maps to the new directory.
        for (Path p : (Iterable<Path>) files::iterator)
        {
          Path t = dst.resolve(src.toPath().relativize(p).toString());
          if (Files.isDirectory(p))
            Files.createDirectories(t);
          else
            Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
        }
        ops = new EntityOperations(dst.toFile());
        s_snapshots.put(snapshot, ops);
      }
      catch (IOException e)
      {
        throw new CRSException(e);
      }
    }
    return ops;
  }

  /** Keeps what this process reads in memory until invalidated (the Local cache mode) */
  public synchronized void setCaching(boolean caching)
  {
    m_caching = caching;
    // Switching mode drops what was kept, so nothing read under the other mode is served.
    m_cache.clear();
  }

  public synchronized void invalidateCache()
  {
    m_cache.clear();
  }

  public long getSeqNumber() throws CRSException
  {
    return CRSNative.seq(m_root);
  }

  CRSNative.Lock lock() throws CRSException
  {
    return new CRSNative.Lock(m_root);
  }

  synchronized Map<String, String> read(CRSEntity.Type kind, String name) throws CRSException
  {
    String key = kind + "/" + name;
    // Only entities that exist are kept, so a read that finds nothing always goes back to the
    // file.
    Map<String, String> attrs = m_caching ? m_cache.get(key) : null;
    if (attrs == null)
    {
      attrs = CRSNative.read(m_root, kind, name);
      if (m_caching && attrs != null)
        m_cache.put(key, attrs);
    }
    // Returns a copy, so callers may change it without touching the cached map.
    return attrs == null ? null : new TreeMap<String, String>(attrs);
  }

  private synchronized void write(CRSEntity.Type kind, String name, Map<String, String> attrs)
    throws CRSException
  {
    // The entry goes before the write, so the next read loads what was stored.
    m_cache.remove(kind + "/" + name);
    CRSNative.write(m_root, kind, name, attrs);
  }

  private Map<String, String> mustRead(CRSEntity.Type kind, String name) throws CRSException
  {
    Map<String, String> attrs = read(kind, name);
    if (attrs == null)
      throw new CRSException(PrCrMsgID.CRS_ENT_NOT_EXISTS, kind.typeAsString(), name);
    return attrs;
  }

  public boolean isEntityRegistered(CRSEntity entity) throws CRSException
  {
    return read(entity.getType(), entity.entityName()) != null;
  }

  /**
   * Checks what registering the entity with these attributes would check, without registering.
   */
  public void evaluateRegisterEntity(CRSEntity entity, ResourceAttribute[] attributes)
    throws CRSException
  {
    if (isEntityRegistered(entity))
      throw alreadyRegistered(entity);
    // Runs the checks registration would run and throws their failures; the attributes it builds
    // are dropped.
    newAttributes(entity, attributes, null);
  }

  public void registerEntity(CRSEntity entity, boolean update, boolean force,
    ResourceAttribute[] attributes) throws CRSException
  {
    registerEntity(entity, null, update, force, attributes, null);
  }

  public void registerEntity(CRSEntity entity, boolean update, boolean force,
    ResourceAttribute[] attributes, Filter filter) throws CRSException
  {
    registerEntity(entity, null, update, force, attributes, filter);
  }

  public void registerEntity(CRSEntity entity, ResourceAttribute[] overrideList, boolean update,
    boolean force, ResourceAttribute[] attributes) throws CRSException
  {
    registerEntity(entity, overrideList, update, force, attributes, null);
  }

  /**
   * Registers a new entity (update false) or sets attributes of a registered one. A new resource
   * takes the defaults of its type (attribute TYPE) and its type's base types; the type of a
   * resource cannot be changed by an update unless forced. Attributes of the override list only
   * replace attributes the entity already has.
   */
  private void registerEntity(CRSEntity entity, ResourceAttribute[] overrideList, boolean update,
    boolean force, ResourceAttribute[] attributes, Filter filter) throws CRSException
  {
    // The lock spans the read, the checks and the write, so two registrations of one name cannot
    // both find it absent.
    try (CRSNative.Lock l = lock())
    {
      Map<String, String> cur = read(entity.getType(), entity.entityName());
      if (!update)
      {
        if (cur != null)
          throw alreadyRegistered(entity);
        write(entity.getType(), entity.entityName(), newAttributes(entity, attributes, filter));
        return;
      }
      if (cur == null)
        throw new CRSException(PrCrMsgID.CRS_ENT_NOT_EXISTS, entity.typeAsString(), entity.entityName());
      // Taken before the new attributes apply, so a change of type can be detected.
      String type = cur.get(ResourceLiterals.TYPE.name());
      for (ResourceAttribute a : attributes)
        cur.put(a.getName(), a.getValue() == null ? "" : a.getValue());
      if (overrideList != null)
      {
        for (ResourceAttribute a : overrideList)
        {
          // Override names the entity does not have yet are ignored.
          if (cur.containsKey(a.getName()))
            cur.put(a.getName(), a.getValue());
        }
      }
      // Applies only when the entity already had a TYPE.
      if (!force && type != null && !type.equals(cur.get(ResourceLiterals.TYPE.name())))
        throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, ResourceLiterals.TYPE.name(),
          cur.get(ResourceLiterals.TYPE.name()));
      if (filter != null)
        cur.put(ResourceType.ServerCategory.EXPRESSION.name(), filter.toString());
      write(entity.getType(), entity.entityName(), cur);
    }
  }

  private CRSException alreadyRegistered(CRSEntity entity)
  {
    // 211 is the stack's code for an entity registered already.
    return new CRSException(new CRSNativeException(211, PrCrMsgID.CRS_ENT_ALREADY_REGISTERED,
      entity.typeAsString(), entity.entityName()));
  }

  private Map<String, String> newAttributes(CRSEntity entity, ResourceAttribute[] attributes,
    Filter filter) throws CRSException
  {
    Map<String, String> attrs = new TreeMap<String, String>();
    Map<String, String> given = new LinkedHashMap<String, String>();
    for (ResourceAttribute a : attributes)
      given.put(a.getName(), a.getValue() == null ? "" : a.getValue());
    switch (entity.getType())
    {
      case Resource:
        String type = given.get(ResourceLiterals.TYPE.name());
        // A blank TYPE counts as missing.
        if (type == null || type.isEmpty())
          throw new CRSException(PrCrMsgID.RES_ATTR_NOT_EXISTS, ResourceLiterals.TYPE.name());
        // Type defaults go in first, so the given attributes override them.
        attrs.putAll(typeDefaults(type));
        break;
      case ServerPool:
        defaults(attrs, ResourceType.ServerPool.class);
        break;
      case ServerCategory:
        defaults(attrs, ResourceType.ServerCategory.class);
        break;
      case Server:
        defaults(attrs, ResourceType.Server.class);
        break;
      default:
        break;
    }
    attrs.putAll(given);
    // NAME is always the entity's name, whatever was given.
    attrs.put(ResourceLiterals.NAME.name(), entity.entityName());
    if (filter != null)
      attrs.put(ResourceType.ServerCategory.EXPRESSION.name(), filter.toString());
    if (entity.getType() == CRSEntity.Type.Resource)
    {
      String acl = attrs.get(ResourceType.LocalResource.ACL.name());
      if (acl == null || acl.isEmpty())
        attrs.put(ResourceType.LocalResource.ACL.name(), defaultACL());
      if (isLocal(attrs))
      {
        // A local resource gets an OFFLINE instance on every node known now. A cluster resource
        // starts with no instances.
        for (String node : CRSNative.nodeNames())
        {
          attrs.put(CRSNative.CRS_STATE_ATTR_NAME + CRSNative.NODE_SEP + node, ResourceStatus.OFFLINE);
          attrs.put(CRSNative.CRS_TARGET_ATTR_NAME + CRSNative.NODE_SEP + node, ResourceStatus.OFFLINE);
        }
      }
    }
    return attrs;
  }

  /**
   * Puts the attributes of a nested enum of ResourceType with their defaults into attrs.
   */
  public static void defaults(Map<String, String> attrs, Class<? extends Enum> clazz)
  {
    for (ResourceAttribute a : ResourceType.getAttributes(clazz))
      attrs.put(a.getName(), a.getValue());
  }

  /**
   * @return the attribute defaults of a resource type, its base types' first
   */
  private Map<String, String> typeDefaults(String type) throws CRSException
  {
    Map<String, String> t = mustRead(CRSEntity.Type.ResourceType, type);
    // BASE_TYPE is left out of the result. Base defaults go in first so the derived type overrides
    // them. For A with base B, the result is B's attributes, then A's, then TYPE=A.
    String base = t.remove(ResourceType.BASE_TYPE);
    Map<String, String> attrs = (base == null || base.isEmpty())
      ? new TreeMap<String, String>() : typeDefaults(base);
    attrs.putAll(t);
    // TYPE is set last, so it names the requested type, not a base type.
    attrs.put(ResourceLiterals.TYPE.name(), type);
    return attrs;
  }

  /**
   * @return whether a resource with these attributes derives from local_resource (an instance
   *         on each node) rather than cluster_resource
   */
  boolean isLocal(Map<String, String> attrs) throws CRSException
  {
    String type = attrs.get(ResourceLiterals.TYPE.name());
    while (type != null && !type.isEmpty())
    {
      if (type.equals(ResourceType.LocalResource.NAME.toString()))
        return true;
      // A type that is not registered ends the walk, and the resource counts as not local.
      Map<String, String> t = read(CRSEntity.Type.ResourceType, type);
      type = t == null ? null : t.get(ResourceType.BASE_TYPE);
    }
    return false;
  }

  /**
   * @return "owner:<this user>:rwx,pgrp:<the group of its files>:r-x,other::r--"
   */
  private String defaultACL() throws CRSException
  {
    String group = "";
    try
    {
      group = Files.readAttributes(m_root.toPath(), PosixFileAttributes.class).group().getName();
    }
    catch (IOException | UnsupportedOperationException e)
    {
      Trace.out("no group of " + m_root + ": " + e);
    }
    return new ResourcePermissions(System.getProperty("user.name"), group, "rwx", "r-x", "r--")
      .toString();
  }

  public void unregisterEntity(CRSEntity entity, boolean force) throws CRSException
  {
    try (CRSNative.Lock l = lock())
    {
      Map<String, String> cur = mustRead(entity.getType(), entity.entityName());
      // Only a resource is checked: it must be OFFLINE on every node unless forced. Other kinds
      // are removed regardless.
      if (entity.getType() == CRSEntity.Type.Resource && !force
          && !ResourceStatus.OFFLINE.equals(aggregate(cur, CRSNative.CRS_STATE_ATTR_NAME)))
        throw new CRSException(PrCrMsgID.RES_ALREADY_RUNNING, entity.entityName());
      CRSNative.remove(m_root, entity.getType(), entity.entityName());
      // The cache entry is dropped here because the removal bypasses write().
      m_cache.remove(entity.getType() + "/" + entity.entityName());
    }
  }

  /**
   * @param attrNames the attributes wanted, all when none is given; STATE and TARGET of a
   *        resource are its state and target over all its nodes
   */
  public List<ResourceAttribute> getEntityStat(CRSEntity entity, String... attrNames)
    throws CRSAttributeNotFoundException, CRSException
  {
    Map<String, String> cur = mustRead(entity.getType(), entity.entityName());
    if (entity.getType() == CRSEntity.Type.Resource)
    {
      // The aggregates replace the resource-level values. The per-node entries still appear when
      // all attributes are returned.
      cur.put(CRSNative.CRS_STATE_ATTR_NAME, aggregate(cur, CRSNative.CRS_STATE_ATTR_NAME));
      cur.put(CRSNative.CRS_TARGET_ATTR_NAME, aggregate(cur, CRSNative.CRS_TARGET_ATTR_NAME));
    }
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    if (attrNames == null || attrNames.length == 0)
    {
      for (Map.Entry<String, String> e : cur.entrySet())
        attrs.add(new ResourceAttribute(e.getKey(), e.getValue()));
      return attrs;
    }
    for (String n : attrNames)
    {
      // One missing name fails the whole call.
      if (!cur.containsKey(n))
        throw new CRSAttributeNotFoundException(PrCrMsgID.RES_ATTR_NOT_EXISTS, n);
      attrs.add(new ResourceAttribute(n, cur.get(n)));
    }
    return attrs;
  }

  /**
   * @return ONLINE if the attribute is ONLINE on a node, else INTERMEDIATE if it is so on a node,
   *         else OFFLINE
   */
  static String aggregate(Map<String, String> attrs, String attr)
  {
    String agg = ResourceStatus.OFFLINE;
    for (Map.Entry<String, String> e : attrs.entrySet())
    {
      // Only "ATTR@node" keys count, not the plain ATTR.
      if (!e.getKey().startsWith(attr + CRSNative.NODE_SEP))
        continue;
      if (ResourceStatus.ONLINE.equals(e.getValue()))
        return ResourceStatus.ONLINE;
      if (ResourceStatus.INTERMEDIATE.equals(e.getValue()))
        agg = ResourceStatus.INTERMEDIATE;
    }
    return agg;
  }

  /**
   * @return the nodes a resource has an instance on
   */
  public static List<String> instanceNodes(Map<String, String> attrs)
  {
    List<String> nodes = new ArrayList<String>();
    String prefix = CRSNative.CRS_STATE_ATTR_NAME + CRSNative.NODE_SEP;
    for (String k : attrs.keySet())
    {
      // Instances come from STATE keys only; a TARGET key alone makes none.
      if (k.startsWith(prefix))
        nodes.add(k.substring(prefix.length()));
    }
    return nodes;
  }

  /**
   * @return the value of an attribute on a node: its per-node value, else the resource's
   */
  public static String onNode(Map<String, String> attrs, String attr, String node)
  {
    String v = attrs.get(attr + CRSNative.NODE_SEP + node);
    return v != null ? v : attrs.get(attr);
  }

  /**
   * Searches entities of a kind; for kind ResourceInstance the entities are the instances of all
   * resources, one a node, with the attributes NAME, TYPE, STATE, TARGET, LAST_SERVER and ID (a
   * cluster resource that never ran has one instance with no server).
   *
   * @param refresh drop what the cache mode kept before searching
   * @param filter the condition, all entities when null
   * @param attrNames the attributes to return, all when none is given
   * @return the attributes of each entity found, by name (ID for instances)
   */
  public Map<String, Map<String, String>> searchEntities(CRSEntity.Type kind, boolean refresh,
    Filter filter, String... attrNames) throws CRSException
  {
    if (refresh)
      invalidateCache();
    Map<String, Map<String, String>> found = new LinkedHashMap<String, Map<String, String>>();
    boolean inst = kind == CRSEntity.Type.ResourceInstance;
    // Instances are read from the resource files.
    for (String name : CRSNative.names(m_root, inst ? CRSEntity.Type.Resource : kind))
    {
      Map<String, String> attrs = read(inst ? CRSEntity.Type.Resource : kind, name);
      if (attrs == null)
        continue;
      List<Map<String, String>> entities = inst ? instances(attrs) : Arrays.asList(attrs);
      for (Map<String, String> e : entities)
      {
        if (filter == null || filter.matches(e))
          found.put(inst ? e.get("ID") : name, select(e, attrNames));
      }
    }
    return found;
  }

  private static List<Map<String, String>> instances(Map<String, String> attrs)
  {
    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    List<String> nodes = instanceNodes(attrs);
    if (nodes.isEmpty())
      nodes.add("");
    int i = 0;
    for (String node : nodes)
    {
      Map<String, String> ri = new TreeMap<String, String>();
      String name = attrs.get(ResourceLiterals.NAME.name());
      ri.put(ResourceLiterals.NAME.name(), name);
      ri.put(ResourceLiterals.TYPE.name(), attrs.get(ResourceLiterals.TYPE.name()));
      ri.put(CRSNative.CRS_STATE_ATTR_NAME, stateOn(attrs, CRSNative.CRS_STATE_ATTR_NAME, node));
      ri.put(CRSNative.CRS_TARGET_ATTR_NAME, stateOn(attrs, CRSNative.CRS_TARGET_ATTR_NAME, node));
      // This is the instance's own node, not the resource's LAST_SERVER attribute.
      ri.put(ResourceLiterals.CRS_LAST_SERVER.toString(), node);
      // E.g. instances on n1 and n2 of r get IDs "r 1 1" and "r 2 1".
      ri.put("ID", name + " " + (++i) + " 1");
      list.add(ri);
    }
    return list;
  }

  private static String stateOn(Map<String, String> attrs, String attr, String node)
  {
    String v = attrs.get(attr + CRSNative.NODE_SEP + node);
    // Unlike onNode, there is no fallback to the resource-level value; a missing value counts as
    // OFFLINE.
    return v == null ? ResourceStatus.OFFLINE : v;
  }

  static Map<String, String> select(Map<String, String> attrs, String[] attrNames)
  {
    if (attrNames == null || attrNames.length == 0)
      return attrs;
    Map<String, String> sel = new LinkedHashMap<String, String>();
    for (String n : attrNames)
    {
      if (attrs.containsKey(n))
        sel.put(n, attrs.get(n));
    }
    return sel;
  }

  /**
   * @return the nodes of the instances of the resource that the filter selects
   */
  private List<String> instanceServers(Filter filter) throws CRSException
  {
    List<String> nodes = new ArrayList<String>();
    for (Map<String, String> ri : searchEntities(CRSEntity.Type.ResourceInstance, false, filter).values())
    {
      String n = ri.get(ResourceLiterals.CRS_LAST_SERVER.toString());
      // Skips the placeholder instance with an empty node.
      if (!n.isEmpty())
        nodes.add(n);
    }
    return nodes;
  }

  /**
   * @return the nodes the resource runs on (ONLINE or INTERMEDIATE)
   */
  public List<String> runningNodes(CRSResource res) throws CRSException
  {
    return instanceServers(FilterFactoryImpl.getFilter4RunningResource(res, null));
  }

  /**
   * Works out, without doing it, which nodes a move of the resource to the target state would
   * change. ONLINE: the given nodes (which must be cluster nodes), else every node for a local
   * resource, else as many of its hosting members (all nodes when none is set; the last server
   * first) as its cardinality still needs. OFFLINE: the given nodes, else every node whose state
   * or target is not OFFLINE. Nodes already in the target state are left out.
   *
   * @return the new state by node
   */
  public Map<String, String> planTarget(CRSResource res, String target, List<String> nodes)
    throws CRSException
  {
    Map<String, String> attrs = mustRead(CRSEntity.Type.Resource, res.getName());
    Map<String, String> plan = new LinkedHashMap<String, String>();
    List<String> cnodes = CRSNative.nodeNames();
    if (nodes != null)
    {
      for (String n : nodes)
      {
        // The given nodes are all checked before anything is planned.
        if (!cnodes.contains(n))
          throw new CRSException(PrCrMsgID.NODE_NOT_CLUSTER_MEMBER, n);
      }
    }
    if (ResourceStatus.OFFLINE.equals(target))
    {
      List<String> stop = new ArrayList<String>();
      // A null node list becomes one filter with no node, covering all instances.
      for (String n : nodes == null ? Arrays.<String>asList((String) null) : nodes)
        stop.addAll(instanceServers(FilterFactoryImpl.getFilter2StopResource(res, n)));
      for (String n : stop)
      {
        // Nodes already OFFLINE in both state and target are left out.
        if (!ResourceStatus.OFFLINE.equals(stateOn(attrs, CRSNative.CRS_STATE_ATTR_NAME, n))
            || !ResourceStatus.OFFLINE.equals(stateOn(attrs, CRSNative.CRS_TARGET_ATTR_NAME, n)))
          plan.put(n, ResourceStatus.OFFLINE);
      }
      return plan;
    }
    List<String> running = runningNodes(res);
    List<String> candidates;
    // With no limit, every candidate not running is planned.
    int want = Integer.MAX_VALUE;
    if (nodes != null)
      candidates = nodes;
    else if (isLocal(attrs))
      candidates = cnodes;
    else
    {
      candidates = new ArrayList<String>();
      String last = attrs.get(ResourceLiterals.CRS_LAST_SERVER.toString());
      // The last server goes first, but only while it is still a cluster node.
      if (last != null && cnodes.contains(last))
        candidates.add(last);
      String hosting = attrs.getOrDefault(ResourceType.ClusterResource.HOSTING_MEMBERS.name(), "");
      // Hosting members are split on spaces and commas. Names that are not cluster nodes are
      // dropped.
      for (String n : hosting.trim().isEmpty() ? cnodes : Arrays.asList(hosting.trim().split("[ ,]+")))
      {
        if (cnodes.contains(n) && !candidates.contains(n))
          candidates.add(n);
      }
      // E.g. CARDINALITY 2 with one running node wants one more. When running reaches the
      // cardinality, want is 0 or less and the plan stays empty.
      want = Integer.parseInt(attrs.getOrDefault(ResourceType.ClusterResource.CARDINALITY.name(), "1"))
        - running.size();
    }
    for (String n : candidates)
    {
      if (plan.size() >= want)
        break;
      // Running nodes are skipped and do not count toward want.
      if (!running.contains(n))
        plan.put(n, target);
    }
    return plan;
  }

  /**
   * Moves the resource to the target state on the nodes planTarget names.
   *
   * @return the new state by node changed
   */
  public Map<String, String> setTarget(CRSResource res, String target, List<String> nodes)
    throws CRSException
  {
    try (CRSNative.Lock l = lock())
    {
      // Planning and applying under one lock keeps the plan true to the state it changes.
      Map<String, String> plan = planTarget(res, target, nodes);
      apply(res.getName(), plan, null);
      return plan;
    }
  }

  private void apply(String resName, Map<String, String> plan, ResourceAttribute[] attrs)
    throws CRSException
  {
    Map<String, String> cur = mustRead(CRSEntity.Type.Resource, resName);
    // Worked out from the stored type, before the given attributes apply.
    boolean local = isLocal(cur);
    if (attrs != null)
    {
      for (ResourceAttribute a : attrs)
        cur.put(a.getName(), a.getValue());
    }
    for (Map.Entry<String, String> e : plan.entrySet())
    {
      // State and target move together, so the change is complete at once.
      cur.put(CRSNative.CRS_STATE_ATTR_NAME + CRSNative.NODE_SEP + e.getKey(), e.getValue());
      cur.put(CRSNative.CRS_TARGET_ATTR_NAME + CRSNative.NODE_SEP + e.getKey(), e.getValue());
      if (!local && ResourceStatus.ONLINE.equals(e.getValue()))
        cur.put(ResourceLiterals.CRS_LAST_SERVER.toString(), e.getKey());
    }
    if (ResourceType.Database.NAME.toString().equals(cur.get(ResourceLiterals.TYPE.name())))
      runInstances(resName, cur, plan);
    // Nothing is written when nothing changes, so the sequence number stays the same.
    if (!plan.isEmpty() || attrs != null)
      write(CRSEntity.Type.Resource, resName, cur);
  }

  /**
   * The agent of a database resource: the database server's instances on the nodes of the plan
   * start or stop with it, from the server parameter file the resource names, as it says
   * (START_OPTION, STOP_OPTION); the last one stopped takes the database's instance down. A start
   * writes the database's oratab entry with the resource's home (its start flag kept).
   */
  private static void runInstances(String resName, Map<String, String> attrs, Map<String, String> plan)
    throws CRSException
  {
    String db = attrs.getOrDefault(ResourceType.Database.DB_UNIQUE_NAME.name(), "");
    if (db.isEmpty())
      db = resName.replaceAll("^ora\\.|\\.db$", "");
    boolean last = true;
    for (String n : instanceNodes(attrs))
      last &= !ResourceStatus.ONLINE.equals(stateOn(attrs, CRSNative.CRS_STATE_ATTR_NAME, n));
    try
    {
      for (Map.Entry<String, String> e : plan.entrySet())
      {
        boolean start = ResourceStatus.ONLINE.equals(e.getValue());
        String sid = onNode(attrs, ResourceType.Database.USR_ORA_INST_NAME.name(), e.getKey());
        ResourceType.Database option = start ? ResourceType.Database.START_OPTION
          : ResourceType.Database.STOP_OPTION;
        // The instance name is the node's value, else the resource's, else the database name.
        stub.db.Instance.cluster(db.toLowerCase(), sid == null || sid.isEmpty() ? db : sid,
          attrs.get(ResourceType.Database.SPFILE.name()), attrs.get(option.name()), start, last);
      }
      String home = attrs.getOrDefault(ResourceType.Database.ORACLE_HOME.name(), "");
      if (plan.containsValue(ResourceStatus.ONLINE) && !home.isEmpty())
      {
        oracle.sysman.assistants.util.Oratab oratab = new oracle.sysman.assistants.util.Oratab(home);
        // The entry keeps the start flag it already had.
        oratab.addEntry(db, false, oratab.isAutoStart(db));
      }
    }
    catch (java.sql.SQLException | oracle.sysman.assistants.util.InstanceAccessException e)
    {
      throw new CRSException(e);
    }
  }

  /**
   * Drops the instance of the resource on a node; a running one only if forced.
   */
  public void removeInstance(CRSResource res, String node, boolean force) throws CRSException
  {
    try (CRSNative.Lock l = lock())
    {
      Map<String, String> cur = mustRead(CRSEntity.Type.Resource, res.getName());
      if (!force && !ResourceStatus.OFFLINE.equals(stateOn(cur, CRSNative.CRS_STATE_ATTR_NAME, node)))
        throw new CRSException(PrCrMsgID.RES_ALREADY_RUNNING, res.getName());
      // Drops every per-node value of that node, not only STATE and TARGET.
      cur.keySet().removeIf(k -> k.endsWith(CRSNative.NODE_SEP + node));
      write(CRSEntity.Type.Resource, res.getName(), cur);
    }
  }

  /**
   * Works out a relocation: OFFLINE on the source node (else the node it runs on), ONLINE on the
   * target node (else the first cluster node it does not run on).
   */
  public Map<String, String> planRelocate(CRSResource res, String srcNode, String tgtNode)
    throws CRSException, NotRunningException
  {
    List<String> running = runningNodes(res);
    // The resource must be running, and running on the source when one is given.
    if (running.isEmpty() || (srcNode != null && !running.contains(srcNode)))
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, res.getName());
    List<String> cnodes = CRSNative.nodeNames();
    String to = tgtNode;
    // With no target given, the first cluster node it does not run on, in node number order.
    for (int i = 0; to == null && i < cnodes.size(); i++)
    {
      if (!running.contains(cnodes.get(i)))
        to = cnodes.get(i);
    }
    // A given target must be a cluster node that does not run the resource.
    if (to == null || running.contains(to) || !cnodes.contains(to))
      throw new CRSException(PrCrMsgID.RES_RELOCATE_FAILED, res.getName());
    Map<String, String> plan = new LinkedHashMap<String, String>();
    // OFFLINE goes first, so apply records the target as LAST_SERVER.
    plan.put(srcNode != null ? srcNode : running.get(0), ResourceStatus.OFFLINE);
    plan.put(to, ResourceStatus.ONLINE);
    return plan;
  }

  public void relocate(CRSResource res, String srcNode, String tgtNode, boolean force,
    ResourceAttribute[] options) throws CRSException, NotRunningException
  {
    try (CRSNative.Lock l = lock())
    {
      apply(res.getName(), planRelocate(res, srcNode, tgtNode), options);
    }
  }

  /**
   * Works out what a failure of the resource on a node (else on the nodes it runs on) would do:
   * with restart attempts left it restarts there (no change); without, it goes OFFLINE and a
   * cluster resource fails over to a node it does not run on.
   */
  Map<String, String> planFailure(CRSResource res, String node, List<ResourceAttribute> attrs)
    throws CRSException
  {
    Map<String, String> cur = mustRead(CRSEntity.Type.Resource, res.getName());
    for (ResourceAttribute a : attrs)
      cur.put(a.getName(), a.getValue());
    Map<String, String> plan = new LinkedHashMap<String, String>();
    // Only exactly "0" means no attempts are left. A missing attribute counts as attempts left and
    // gives an empty plan.
    if (!"0".equals(cur.get(ResourceType.ClusterResource.RESTART_ATTEMPTS.name())))
      return plan;
    List<String> running = runningNodes(res);
    for (String n : running)
    {
      if (node == null || n.equals(node))
        plan.put(n, ResourceStatus.OFFLINE);
    }
    if (!isLocal(cur) && !plan.isEmpty())
    {
      // Fails over to one node only: the first cluster node it does not run on.
      for (String n : CRSNative.nodeNames())
      {
        if (!running.contains(n))
        {
          plan.put(n, ResourceStatus.ONLINE);
          break;
        }
      }
    }
    return plan;
  }

  /**
   * @return the attributes of the server of a node: the defaults, what was set on it, its NAME
   */
  public Map<String, String> serverAttributes(String node) throws CRSException
  {
    Map<String, String> attrs = new TreeMap<String, String>();
    defaults(attrs, ResourceType.Server.class);
    Map<String, String> cur = read(CRSEntity.Type.Server, node);
    if (cur != null)
      attrs.putAll(cur);
    // NAME is always the node, whatever was stored.
    attrs.put(ResourceLiterals.NAME.name(), node);
    return attrs;
  }

  public Database getDatabase(CRSEntity entity, String dbUniqueName)
    throws NotExistsException, DatabaseException
  {
    return DatabaseFactory.getInstance().getDatabase(dbUniqueName);
  }

  public Service getService(CRSEntity entity, String dbUniqueName, String serviceName)
    throws NotExistsException, ServiceException
  {
    try
    {
      for (Service s : getDatabase(entity, dbUniqueName).services())
      {
        // Service names are compared ignoring case.
        if (s.getUserAssignedName().equalsIgnoreCase(serviceName))
          return s;
      }
    }
    catch (DatabaseException e)
    {
      throw new ServiceException(e);
    }
    throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS, CRSEntity.Type.Resource.typeAsString(),
      serviceName);
  }

  public ServerPool getServerPool(CRSEntity entity, String poolName) throws CRSException
  {
    try
    {
      return ServerFactory.getInstance().getServerPool(poolName);
    }
    catch (NotExistsException | ServerGroupException | ServerException e)
    {
      throw new CRSException(e);
    }
  }

  public Server getServer(CRSEntity entity, String serverName)
    throws NotExistsException, ServerException
  {
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      return sf.getServer(sf.getNode(serverName));
    }
    catch (NodeException e)
    {
      throw new NotExistsException(e);
    }
  }
}
