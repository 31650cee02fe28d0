/*
 * Maps the cluster's nodes, servers, server pools and server categories onto CRS entities, and
 * reads site membership from a state file. Pool and group names go through
 * getServerGroupEntityName, so user names become "ora."-prefixed entity names, while built-in
 * pools bypass CRS and use default attributes. Creation builds a list of ResourceAttribute values
 * and registers or evaluates it. Lookups check registration and return light wrappers holding a
 * name. Site data is reread on every call, and node membership checks match CRSNative's node names
 * without regard to case.
 */
package oracle.cluster.impl.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerCategoryException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.server.ServerPoolArgs;
import oracle.cluster.server.Site;
import oracle.cluster.server.SiteException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The implementation behind ServerFactory: nodes, servers, server pools and categories kept as
 * CRS entities, and the sites of the nodes. The sites are listed in the state file crs/sites
 * ("<site>=<node>,<node>..." a line); without it the cluster is one site named after it.
 */
public class ServerFactoryImpl
{
  /**
   * Lazily created singleton; the factory keeps no other fields, so all state lives in CRS and the
   * sites file.
   */
  private static ServerFactoryImpl s_instance;

  private ServerFactoryImpl()
  {
  }

  /**
   * synchronized so that concurrent first calls build only one instance.
   */
  public static synchronized ServerFactoryImpl getInstance()
  {
    if (s_instance == null)
      s_instance = new ServerFactoryImpl();
    return s_instance;
  }

  /**
   * A pool is built-in when its name equals, case included, the toString of some
   * BuiltinServerGroup constant.
   */
  static boolean isBuiltin(String poolName)
  {
    for (ServerFactory.BuiltinServerGroup g : ServerFactory.BuiltinServerGroup.values())
    {
      if (g.toString().equals(poolName))
        return true;
    }
    return false;
  }

  static boolean isFree(String poolName)
  {
    // Only DEFAULT_SERVER_GROUP counts as the free pool.
    return ServerFactory.BuiltinServerGroup.DEFAULT_SERVER_GROUP.toString().equals(poolName);
  }

  private static CRSFactoryImpl crs()
  {
    return CRSFactoryImpl.getInstance();
  }

  /**
   * Sets attributes of an entity, registering it first if it is not.
   */
  static void set(CRSEntity.Type type, String name, ResourceAttribute... attrs) throws CRSException
  {
    // register takes a list while update takes the varargs array, hence Arrays.asList. An
    // AlreadyExistsException from register becomes a CRSException.
    CRSEntity e = crs().getEntity(type, name);
    try
    {
      if (e.isRegistered())
        e.update(attrs);
      else
        e.register(Arrays.asList(attrs));
    }
    catch (AlreadyExistsException ex)
    {
      throw new CRSException(ex);
    }
  }

  private static Map<String, String> attributes(CRSEntity e) throws CRSException
  {
    // The TreeMap orders attributes by name; a repeated name keeps its last value.
    Map<String, String> m = new TreeMap<String, String>();
    for (ResourceAttribute a : e.getAttributes())
      m.put(a.getName(), a.getValue());
    return m;
  }

  /**
   * @return the attributes of a pool; a built-in pool has the defaults
   */
  static Map<String, String> poolAttributes(String poolName) throws CRSException
  {
    // Built-in pools are not read from CRS: the map holds the ServerPool type defaults, with NAME
    // set to the pool's name.
    if (isBuiltin(poolName))
    {
      Map<String, String> m = new TreeMap<String, String>();
      EntityOperations.defaults(m, ResourceType.ServerPool.class);
      m.put(ResourceType.ServerPool.NAME.name(), poolName);
      return m;
    }
    return attributes(crs().getEntity(CRSEntity.Type.ServerPool, poolName));
  }

  public Node getNode(String nodename) throws NodeException
  {
    return getNode(nodename, true);
  }

  /**
   * @param chkMbrship refuse a name that is not a cluster node's
   * @return the node, named as the cluster spells it when checked
   */
  public Node getNode(String nodename, boolean chkMbrship) throws NodeException
  {
    // A null or blank name fails before any CRS call.
    if (nodename == null || nodename.trim().isEmpty())
      throw new NodeException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "nodename");
    // Without the check, the name is used exactly as given, with no trimming or case change.
    if (!chkMbrship)
      return new NodeImpl(nodename);
    try
    {
      // The match ignores case and returns the cluster's spelling, so "NODE1" resolves to a node
      // listed as "node1"; a name that matches no node gives NODE_NOT_CLUSTER_MEMBER.
      for (String n : CRSNative.nodeNames())
      {
        if (n.equalsIgnoreCase(nodename))
          return new NodeImpl(n);
      }
    }
    catch (CRSException e)
    {
      throw new NodeException(e);
    }
    throw new NodeException(PrCrMsgID.NODE_NOT_CLUSTER_MEMBER, nodename);
  }

  /**
   * Lifts a NodeException raised while reading the node's name into a ServerException.
   */
  private static String nodeName(Node node) throws ServerException
  {
    try
    {
      return node.getName();
    }
    catch (NodeException e)
    {
      throw new ServerException(e);
    }
  }

  /**
   * Registers the server of a cluster node (if it is not yet).
   */
  public Server createServer(Node node) throws ServerException
  {
    // getServer resolves the node against the cluster first, so a non-member fails before any
    // registration; a server that is already registered is left untouched.
    Server server = getServer(node);
    try
    {
      CRSEntity e = crs().getEntity(CRSEntity.Type.Server, server.getName());
      if (!e.isRegistered())
        e.register(new ArrayList<ResourceAttribute>());
    }
    catch (CRSException | AlreadyExistsException e)
    {
      throw new ServerException(e);
    }
    return server;
  }

  public Server getServer(Node node) throws ServerException
  {
    try
    {
      // Passing the name back through getNode with the membership check gives the server the
      // cluster's spelling of the node name.
      return new ServerImpl(getNode(nodeName(node)).getName());
    }
    catch (NodeException e)
    {
      throw new ServerException(e);
    }
  }

  public List<Server> servers() throws ServerException
  {
    List<Server> servers = new ArrayList<Server>();
    try
    {
      // Adds one ServerImpl per cluster node name, whether or not createServer has registered it.
      for (String n : CRSNative.nodeNames())
        servers.add(new ServerImpl(n));
    }
    catch (CRSException e)
    {
      throw new ServerException(e);
    }
    return servers;
  }

  public Map<String, String> getProfile(Server server) throws ServerException
  {
    try
    {
      // The profile is the attribute map the CRS entity operations return for that server name.
      return EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS)
        .serverAttributes(server.getName());
    }
    catch (CRSException e)
    {
      throw new ServerException(e);
    }
  }

  public String getServerGroupEntityName(String grpName)
  {
    // Null, built-in names and names already starting with "ora." pass unchanged; any other name
    // gets the prefix, so "sales" becomes "ora.sales", and a second call leaves "ora.sales" as is.
    if (grpName == null || isBuiltin(grpName) || grpName.startsWith("ora."))
      return grpName;
    return "ora." + grpName;
  }

  private static String serverNames(Server... servers)
  {
    StringBuilder sb = new StringBuilder();
    // A null array yields an empty string; names are joined by single spaces, so servers a and b
    // give "a b".
    for (Server s : servers == null ? new Server[0] : servers)
      sb.append(sb.length() == 0 ? "" : " ").append(s.getName());
    return sb.toString();
  }

  private static List<ResourceAttribute> poolAttrs(int minSize, int maxSize, int importance,
    String category, Server... servers)
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    attrs.add(new ResourceAttribute(ResourceType.ServerPool.MIN_SIZE.name(), String.valueOf(minSize)));
    attrs.add(new ResourceAttribute(ResourceType.ServerPool.MAX_SIZE.name(), String.valueOf(maxSize)));
    attrs.add(new ResourceAttribute(ResourceType.ServerPool.IMPORTANCE.name(), String.valueOf(importance)));
    // The category is added only when given, while SERVER_NAMES is always set, to an empty string
    // when there are no servers.
    if (category != null)
      attrs.add(new ResourceAttribute(ResourceType.ServerPool.SERVER_CATEGORY.name(), category));
    attrs.add(new ResourceAttribute(ResourceType.ServerPool.SERVER_NAMES.name(), serverNames(servers)));
    return attrs;
  }

  private ServerPool register(String name, List<ResourceAttribute> attrs)
    throws AlreadyExistsException, ServerGroupException
  {
    // The entity name, not the caller's name, is registered and given to the returned
    // ServerPoolImpl.
    String entityName = getServerGroupEntityName(name);
    try
    {
      crs().getEntity(CRSEntity.Type.ServerPool, entityName).register(attrs);
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(e);
    }
    return new ServerPoolImpl(entityName, null);
  }

  private void evaluate(String name, List<ResourceAttribute> attrs) throws ServerGroupException
  {
    try
    {
      // Hands the attributes to evaluateRegisterEntity on the entity under its prefixed name; no
      // register call is made here.
      crs().getEntity(CRSEntity.Type.ServerPool, getServerGroupEntityName(name))
        .evaluateRegisterEntity(attrs);
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(e);
    }
  }

  public void evaluateServerPoolCreation(String serverPoolName, int minSize, int maxSize,
    int importance, Server... serverList) throws ServerGroupException
  {
    evaluate(serverPoolName, poolAttrs(minSize, maxSize, importance, null, serverList));
  }

  public void evaluateServerGroupCreation(String groupName, Server... serverList)
    throws ServerGroupException
  {
    // A group is evaluated with fixed sizes 0 and -1 and importance 0, plus its servers.
    evaluate(groupName, poolAttrs(0, -1, 0, null, serverList));
  }

  public ServerPool createServerPool(boolean forceFlag, String serverPoolName, int minSize,
    int maxSize, int importance, String category) throws AlreadyExistsException, ServerGroupException
  {
    // This form passes a category and no servers, so SERVER_NAMES is registered as an empty
    // string.
    return register(serverPoolName, poolAttrs(minSize, maxSize, importance, category));
  }

  public ServerPool createServerPool(boolean forceFlag, String serverPoolName, int minSize,
    int maxSize, int importance, Server... serverList) throws AlreadyExistsException, ServerGroupException
  {
    return register(serverPoolName, poolAttrs(minSize, maxSize, importance, null, serverList));
  }

  public ServerGroup createServerGroup(boolean forceFlag, String serverPoolName, int minSize,
    int maxSize, int importance, String exclusiveGroups, List<ServerGroup> parentList,
    Server... serverList) throws AlreadyExistsException, ServerGroupException
  {
    // Exclusive pools are passed through as given; parent groups are joined by spaces using their
    // entity names, since userAssigned is false.
    List<ResourceAttribute> attrs = poolAttrs(minSize, maxSize, importance, null, serverList);
    if (exclusiveGroups != null)
      attrs.add(new ResourceAttribute(ResourceType.ServerPool.EXCLUSIVE_POOLS.name(), exclusiveGroups));
    if (parentList != null)
      attrs.add(new ResourceAttribute(ResourceType.ServerPool.PARENT_POOLS.name(),
        getServerGrpString(parentList, " ", false)));
    return register(serverPoolName, attrs);
  }

  private static List<ResourceAttribute> argsAttrs(ServerPoolArgs args)
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    // Only the fields set in the args become attributes, so a ServerPoolArgs with nothing set
    // yields an empty list.
    if (args.getMinSize() != null)
      attrs.add(new ResourceAttribute(ResourceType.ServerPool.MIN_SIZE.name(), args.getMinSize().toString()));
    if (args.getMaxSize() != null)
      attrs.add(new ResourceAttribute(ResourceType.ServerPool.MAX_SIZE.name(), args.getMaxSize().toString()));
    if (args.getImportance() != null)
      attrs.add(new ResourceAttribute(ResourceType.ServerPool.IMPORTANCE.name(), args.getImportance().toString()));
    if (args.getCategory() != null)
      attrs.add(new ResourceAttribute(ResourceType.ServerPool.SERVER_CATEGORY.name(), args.getCategory()));
    if (args.getServers() != null)
      attrs.add(new ResourceAttribute(ResourceType.ServerPool.SERVER_NAMES.name(), serverNames(args.getServers())));
    return attrs;
  }

  public ServerPool createServerPool(boolean forceFlag, String name, ServerPoolArgs spargs)
    throws ServerGroupException, NotExistsException
  {
    try
    {
      // An existing pool surfaces here as ServerGroupException rather than AlreadyExistsException.
      return register(name, argsAttrs(spargs));
    }
    catch (AlreadyExistsException e)
    {
      throw new ServerGroupException(e);
    }
  }

  public void modifyServerPool(boolean forceFlag, String serverPoolName, ServerPoolArgs args)
    throws ServerGroupException, NotExistsException
  {
    // The pool is looked up first, so a missing pool throws NotExistsException even when there is
    // nothing to change; with no fields set, the method then returns without touching CRS.
    ServerPool pool = getServerPool(serverPoolName);
    List<ResourceAttribute> attrs = argsAttrs(args);
    if (attrs.isEmpty())
      return;
    try
    {
      // The update goes to the pool's entity name, with the force flag passed through.
      crs().getEntity(CRSEntity.Type.ServerPool, pool.getName())
        .update(forceFlag, attrs.toArray(new ResourceAttribute[0]));
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(e);
    }
  }

  public ServerPool createLocalServerPool(String serverPoolName) throws ServerGroupException
  {
    return createLocalServerPool(serverPoolName, new ServerPoolArgs());
  }

  /**
   * @return a pool that is not registered, with the given sizes over the defaults
   */
  public ServerPool createLocalServerPool(String serverPoolName, ServerPoolArgs spargs)
    throws ServerGroupException
  {
    // Starts from the ServerPool defaults, lays the set args over them, then sets NAME to the
    // prefixed name: "web" with only a minimum size of 2 gives the defaults with MIN_SIZE 2 and
    // NAME "ora.web". Nothing is registered.
    Map<String, String> attrs = new TreeMap<String, String>();
    EntityOperations.defaults(attrs, ResourceType.ServerPool.class);
    for (ResourceAttribute a : argsAttrs(spargs))
      attrs.put(a.getName(), a.getValue());
    String name = getServerGroupEntityName(serverPoolName);
    attrs.put(ResourceType.ServerPool.NAME.name(), name);
    return new ServerPoolImpl(name, attrs);
  }

  public Server createLocalServer(String serverName) throws ServerException
  {
    // No membership check or registration; the name is used as given.
    return new ServerImpl(serverName);
  }

  public ServerPool getServerPool(String serverPoolName) throws NotExistsException, ServerGroupException
  {
    String name = getServerGroupEntityName(serverPoolName);
    // Built-in pools skip the CRS lookup and are always returned.
    if (isBuiltin(name))
      return new ServerPoolImpl(name, null);
    try
    {
      CRSEntity e = crs().getEntity(CRSEntity.Type.ServerPool, name);
      // An unregistered entity raises NotExistsException carrying the caller's original name, not
      // the prefixed one.
      if (!e.isRegistered())
        throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS, e.typeAsString(), serverPoolName);
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(e);
    }
    return new ServerPoolImpl(name, null);
  }

  public ServerGroup getServerGroup(String serverPoolName) throws NotExistsException, ServerGroupException
  {
    return getServerPool(serverPoolName);
  }

  /**
   * @return the built-in pools, then the registered ones
   */
  public List<ServerPool> getServerPools() throws NotExistsException, ServerGroupException
  {
    List<ServerPool> pools = new ArrayList<ServerPool>();
    // Built-in pools come first, in BuiltinServerGroup order, followed by each registered pool
    // name from an unfiltered CRS search.
    for (ServerFactory.BuiltinServerGroup g : ServerFactory.BuiltinServerGroup.values())
      pools.add(new ServerPoolImpl(g.toString(), null));
    try
    {
      for (String name : crs().searchEntities(CRSEntity.Type.ServerPool, false, null,
             ResourceLiterals.NAME.name()).keySet())
        pools.add(new ServerPoolImpl(name, null));
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(e);
    }
    return pools;
  }

  public List<ServerGroup> getServerGroups() throws NotExistsException, ServerGroupException
  {
    return new ArrayList<ServerGroup>(getServerPools());
  }

  /**
   * @return the pools that take servers of that category
   */
  public List<ServerPool> getServerPools(String scType) throws NotExistsException, ServerGroupException
  {
    List<ServerPool> pools = new ArrayList<ServerPool>();
    for (ServerPool p : getServerPools())
    {
      // The category match ignores case.
      if (p.getCategory().equalsIgnoreCase(scType))
        pools.add(p);
    }
    return pools;
  }

  public Map<ServerPool, ServerPoolArgs> getServerPoolsInfo() throws ServerGroupException
  {
    // The LinkedHashMap keeps the order of getServerPools.
    Map<ServerPool, ServerPoolArgs> info = new LinkedHashMap<ServerPool, ServerPoolArgs>();
    try
    {
      for (ServerPool p : getServerPools())
      {
        ServerPoolArgs args = new ServerPoolArgs();
        args.setMinSize(p.getMinSize());
        args.setMaxSize(p.getMaxSize());
        args.setImportance(p.getImportance());
        args.setCategory(p.getCategory());
        // Reading a pool's servers can fail with NotExistsException, which becomes
        // ServerGroupException.
        args.setServers(p.servers().toArray(new Server[0]));
        info.put(p, args);
      }
    }
    catch (NotExistsException e)
    {
      throw new ServerGroupException(e);
    }
    return info;
  }

  /**
   * Registers the built-in categories (hub and leaf servers) if they are not yet.
   */
  private void builtinCategories() throws CRSException
  {
    // Each category's role is the lower-cased text of the ServerRole constant with the same name,
    // so every BuiltinServerCategory needs a matching ServerRole, or valueOf throws
    // IllegalArgumentException.
    for (ServerFactory.BuiltinServerCategory c : ServerFactory.BuiltinServerCategory.values())
    {
      if (!crs().getEntity(CRSEntity.Type.ServerCategory, c.toString()).isRegistered())
      {
        try
        {
          crs().createServerCategory(c.toString(), Server.ServerRole.valueOf(c.name()).toString()
            .toLowerCase(), null);
        }
        catch (AlreadyExistsException e)
        {
          // An AlreadyExistsException from the create is only traced, and the loop goes on with
          // the next category.
          Trace.out(e.getMessage());
        }
      }
    }
  }

  public ServerCategory getServerCategory(String categoryName)
    throws NotExistsException, ServerCategoryException
  {
    try
    {
      // The built-in categories are registered before the lookup, so their names resolve even when
      // none had been created yet.
      builtinCategories();
      CRSEntity e = crs().getEntity(CRSEntity.Type.ServerCategory, categoryName);
      if (!e.isRegistered())
        throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS, e.typeAsString(), categoryName);
    }
    catch (CRSException e)
    {
      throw new ServerCategoryException(e);
    }
    return new ServerCategoryImpl(categoryName);
  }

  public List<ServerCategory> getServerCategories() throws ServerCategoryException, NotExistsException
  {
    List<ServerCategory> cats = new ArrayList<ServerCategory>();
    try
    {
      // The same registration runs first, so the search includes the built-in categories once they
      // are registered.
      builtinCategories();
      for (String name : crs().searchEntities(CRSEntity.Type.ServerCategory, false, null,
             ResourceLiterals.NAME.name()).keySet())
        cats.add(new ServerCategoryImpl(name));
    }
    catch (CRSException e)
    {
      throw new ServerCategoryException(e);
    }
    return cats;
  }

  public ServerCategory createServerCategory(String serverCategoryName, String activeCSSRole,
    Filter expression) throws AlreadyExistsException, ServerCategoryException
  {
    try
    {
      // An AlreadyExistsException from CRS reaches the caller unchanged; only CRSException is
      // wrapped.
      crs().createServerCategory(serverCategoryName, activeCSSRole, expression);
    }
    catch (CRSException e)
    {
      throw new ServerCategoryException(e);
    }
    return new ServerCategoryImpl(serverCategoryName);
  }

  public ServerCategory getServerCategory(ServerGroup serverGroup) throws ServerGroupException
  {
    try
    {
      // Resolves the group by name, reads its category and looks that category up; a missing pool
      // or category becomes ServerGroupException.
      return getServerCategory(getServerPool(serverGroup.getName()).getCategory());
    }
    catch (NotExistsException | ServerCategoryException e)
    {
      throw new ServerGroupException(e);
    }
  }

  public List<ServerGroup> getServerGrpList(String sglistStr, String delim) throws ServerException
  {
    List<ServerGroup> groups = new ArrayList<ServerGroup>();
    try
    {
      // The delimiter is a regular expression for String.split. Blank pieces are skipped and the
      // rest trimmed, so "a, b,,c" with "," gives groups a, b and c.
      for (String name : sglistStr.split(delim))
      {
        if (!name.trim().isEmpty())
          groups.add(getServerGroup(name.trim()));
      }
    }
    catch (NotExistsException | ServerGroupException e)
    {
      throw new ServerException(e);
    }
    return groups;
  }

  public String getServerGrpString(List<ServerGroup> sgList, String separator, boolean userAssigned)
  {
    StringBuilder sb = new StringBuilder();
    for (ServerGroup g : sgList)
    {
      // The separator goes only between names; userAssigned picks the user-assigned name over the
      // entity name.
      sb.append(sb.length() == 0 ? "" : separator);
      sb.append(userAssigned ? g.getUserAssignedName() : g.getName());
    }
    return sb.toString();
  }

  /**
   * @return the sites by name with their node names (crs/sites, else one site named after the
   *         cluster holding all nodes)
   */
  private Map<String, List<String>> sites() throws SiteException
  {
    Map<String, List<String>> sites = new LinkedHashMap<String, List<String>>();
    // The file is read on every call; nothing is cached.
    File f = stub.State.file("crs", "sites");
    try
    {
      // Without the file, the cluster name is the only site, and it holds every node name CRS
      // reports.
      if (f.isFile())
      {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f))
        {
          p.load(in);
        }
        // Site names are sorted through the TreeSet, and the LinkedHashMap keeps that order. Each
        // value is split on runs of spaces and commas, so "siteA=n1, n2 n3" gives nodes n1, n2 and
        // n3; a blank value gives a list holding one empty name.
        for (String site : new TreeSet<String>(p.stringPropertyNames()))
          sites.put(site, Arrays.asList(p.getProperty(site).trim().split("[ ,]+")));
      }
      else
        sites.put(CRSNative.clusterName(), CRSNative.nodeNames());
    }
    catch (IOException | CRSException e)
    {
      throw new SiteException(e);
    }
    return sites;
  }

  private static Site site(String name, List<String> nodes)
  {
    // The id is the name-based UUID of the name's bytes in the platform charset, with dashes
    // removed, so the same site name always gives the same 32-character id.
    SiteImpl site = new SiteImpl(name,
      UUID.nameUUIDFromBytes(name.getBytes()).toString().replace("-", ""));
    for (String n : nodes)
      site.addNode(new NodeImpl(n));
    return site;
  }

  public boolean isExtendedCluster() throws SiteException
  {
    // The cluster is extended only when the sites file lists more than one site; without the file
    // there is always one site.
    return sites().size() > 1;
  }

  public List<Site> getConfiguredSites() throws SiteException
  {
    List<Site> list = new ArrayList<Site>();
    for (Map.Entry<String, List<String>> e : sites().entrySet())
      list.add(site(e.getKey(), e.getValue()));
    return list;
  }

  /**
   * @return the sites holding any of the nodes, each once
   */
  public List<Site> getSitesForNodes(String[] nodeNames) throws SiteException
  {
    List<Site> list = new ArrayList<Site>();
    for (Map.Entry<String, List<String>> e : sites().entrySet())
    {
      for (String n : nodeNames)
      {
        // Node names match ignoring case, and the break adds each site at most once, in the order
        // of sites().
        if (e.getValue().stream().anyMatch(m -> m.equalsIgnoreCase(n)))
        {
          list.add(site(e.getKey(), e.getValue()));
          break;
        }
      }
    }
    return list;
  }

  public List<Site> getSitesForNodes(List<Node> nodes) throws SiteException
  {
    // Node names are collected first; a NodeException from any node becomes SiteException.
    List<String> names = new ArrayList<String>();
    try
    {
      for (Node n : nodes)
        names.add(n.getName());
    }
    catch (NodeException e)
    {
      throw new SiteException(e);
    }
    return getSitesForNodes(names.toArray(new String[0]));
  }

  public Site getSiteForNode(Node node) throws SiteException
  {
    // Yields the first matching site in sites() order, or null when no site holds the node.
    return getSitesForNodes(Arrays.asList(node)).stream().findFirst().orElse(null);
  }

  public Site getSiteForNode(String nodename) throws SiteException
  {
    // Same lookup by name; null when no site lists the name.
    return getSitesForNodes(new String[] { nodename }).stream().findFirst().orElse(null);
  }
}
