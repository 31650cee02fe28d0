package oracle.cluster.impl.crs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionStatus;
import oracle.cluster.crs.OracleCMCluster;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.crs.VendorCluster;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The implementation behind CRSFactory: resources, resource types, permissions, target status
 * requests and the cache mode, over the entity operations.
 */
public class CRSFactoryImpl
{
  /** The states in which a resource counts as running */
  public static final String[] RUNNING_STATES =
    { CRSResource.ResourceStatus.ONLINE, CRSResource.ResourceStatus.INTERMEDIATE };

  private static CRSFactoryImpl s_instance;

  private CRSFactory.CRSCacheMode m_cacheMode;

  private CRSFactoryImpl()
  {
    // The property is read once, when the single instance is created. Without it the default mode
    // applies.
    String mode = System.getProperty(CRSFactory.CRS_MODE_PROPERTY);
    m_cacheMode = mode == null ? CRSFactory.defaultCRSCacheMode
      : CRSFactory.defaultCRSCacheMode.getEnumMember(mode);
    // Caching in the entity operations is on only for Local mode, and is set here so that it
    // matches m_cacheMode from the start.
    ops().setCaching(m_cacheMode == CRSFactory.CRSCacheMode.Local);
  }

  public static synchronized CRSFactoryImpl getInstance()
  {
    if (s_instance == null)
      s_instance = new CRSFactoryImpl();
    return s_instance;
  }

  private static EntityOperations ops()
  {
    return EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS);
  }

  public ResourceAttribute create(String name, String value)
  {
    return new ResourceAttribute(name, value);
  }

  /**
   * @param nameAttr the NAME attribute of the resource
   * @return the registered resource of that name
   * @throws NotExistsException if no such resource is registered
   */
  public CRSResource get(ResourceAttribute nameAttr) throws NotExistsException, CRSException
  {
    RelocatableImpl res = new RelocatableImpl(nameAttr);
    if (!res.isRegistered())
      throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS, res.typeAsString(), nameAttr.getValue());
    return res;
  }

  /**
   * Registers a resource of a registered type; it takes the type's attribute defaults, and
   * the given attributes over them.
   */
  public CRSResource createResource(String resName, String typeName, List<ResourceAttribute> attrs)
    throws AlreadyExistsException, CRSException
  {
    // Copied so that the caller's list is left unchanged. TYPE is appended after the given
    // attributes.
    List<ResourceAttribute> all = new ArrayList<ResourceAttribute>(attrs);
    all.add(create(ResourceLiterals.TYPE.name(), typeName));
    RelocatableImpl res = new RelocatableImpl(create(ResourceType.LocalResource.NAME.name(), resName));
    res.register(all);
    return res;
  }

  /**
   * Registers a resource type deriving from baseType (none for a base type) with these
   * attributes and defaults.
   */
  public void createResourceType(String typeName, String baseType, List<ResourceAttribute> attrs)
    throws AlreadyExistsException, CRSException
  {
    List<ResourceAttribute> all = new ArrayList<ResourceAttribute>(attrs);
    // A null baseType is sent as "" to register a base type.
    all.add(create(ResourceType.BASE_TYPE, baseType == null ? "" : baseType));
    new CRSResourceTypeEntity(typeName).register(all);
  }

  /**
   * @return the entity of that kind and name, registered or not
   */
  public CRSEntity getEntity(CRSEntity.Type type, String name) throws CRSException
  {
    // Server entities are built directly; other kinds go through CRSEntity.getInstance by NAME.
    if (type == CRSEntity.Type.Server)
      return new CRSServerEntity(name);
    return CRSEntity.getInstance(type, create(ResourceType.LocalResource.NAME.name(), name));
  }

  /**
   * Registers a server category: the servers of the CSS role that meet the expression.
   */
  public CRSEntity createServerCategory(String name, String activeCSSRole, Filter expression)
    throws AlreadyExistsException, CRSException
  {
    return new CRSServerCategoryEntity(name).create(activeCSSRole, expression);
  }

  public ResourcePermissions getPermissions(String resName, String permissionsStr)
    throws CRSException
  {
    Trace.out("permissions of " + resName + ": " + permissionsStr);
    return new ResourcePermissions(permissionsStr);
  }

  public OracleCMCluster getOracleCMCluster() throws NotExistsException
  {
    return getOracleCMCluster(null);
  }

  /**
   * @throws NotExistsException if the cluster has no nodes, or the node named is not one
   */
  public OracleCMCluster getOracleCMCluster(String nodeName) throws NotExistsException
  {
    try
    {
      // With a null name, any non-blank node suffices; otherwise the name must match one node,
      // ignoring case. A failure to list the nodes becomes NotExistsException.
      if (!hasNode(CRSNative.nodeNames(), nodeName))
        throw new NotExistsException(PrCrMsgID.NODE_NOT_CLUSTER_MEMBER, nodeName);
    }
    catch (CRSException e)
    {
      throw new NotExistsException(e);
    }
    return new OracleCMCluster() { };
  }

  /**
   * A vendor clusterware's nodes are listed in the state file crs/vendor_nodes; without it no
   * vendor cluster exists.
   */
  public VendorCluster getVendorCluster() throws NotExistsException
  {
    return getVendorCluster(null);
  }

  public VendorCluster getVendorCluster(String nodeName) throws NotExistsException
  {
    File f = stub.State.file("crs", "vendor_nodes");
    try
    {
      // A missing file and a missing node both end in NotExistsException. The message names the
      // file when no node was asked for, and a read failure keeps its cause.
      if (f.isFile() && hasNode(Files.readAllLines(f.toPath()), nodeName))
        return new VendorCluster() { };
    }
    catch (IOException e)
    {
      throw new NotExistsException(e);
    }
    throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS, "vendor cluster",
      nodeName == null ? f.getName() : nodeName);
  }

  /**
   * @return whether the list has a node, or the one named
   */
  private static boolean hasNode(List<String> nodes, String nodeName)
  {
    for (String n : nodes)
    {
      // Blank lines never count, and names are compared trimmed.
      if (!n.trim().isEmpty() && (nodeName == null || n.trim().equalsIgnoreCase(nodeName)))
        return true;
    }
    return false;
  }

  public long getSeqNumber() throws CRSException
  {
    return ops().getSeqNumber();
  }

  /**
   * Requests the target state targetType (ONLINE or OFFLINE) for the resource on the node
   * targetName (on the nodes planned by the resource's placement when null) and moves its state
   * there.
   *
   * @return one status a node whose state changed, with the action values "state" and "target"
   */
  public CompositeActionStatus requestTargetStatus(CRSResource crsRes, String targetType,
    String targetName) throws CRSException
  {
    // Only ONLINE or OFFLINE is accepted. crsRes must be a CRSResourceImpl because the operations
    // are taken from it.
    if (!CRSResource.ResourceStatus.ONLINE.equals(targetType)
        && !CRSResource.ResourceStatus.OFFLINE.equals(targetType))
      throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, "targetType", targetType);
    if (!(crsRes instanceof CRSResourceImpl))
      throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, "crsRes", crsRes);
    CRSResourceImpl res = (CRSResourceImpl) crsRes;
    // Keys are the nodes whose state changed and values are their new states. The status gets one
    // entry for each key, so no change gives an empty status.
    Map<String, String> changed = res.getOperations().setTarget(res, targetType,
      targetName == null ? null : Arrays.asList(targetName));
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      List<Node> nodes = new ArrayList<Node>();
      for (String n : changed.keySet())
        nodes.add(sf.getNode(n, false));
      CompositeActionStatusImpl stat = new CompositeActionStatusImpl(nodes.toArray(new Node[0]));
      ActionListenerImpl lsnr = new ActionListenerImpl(stat);
      for (Node node : nodes)
      {
        // The text carries both values, e.g. "#@=result[0]: state={ONLINE} target={ONLINE}".
        lsnr.notifyActionMessage(node, new ActionMessage(ActionMessage.Type.INFO,
          "#@=result[0]: state={"
          + changed.get(node.getName()) + "} target={" + targetType + "}"));
      }
      return stat;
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

  /**
   * Adds to each registered resource type the attributes its definition has gained.
   */
  public void upgradeResourceTypes() throws CRSException, UpgradeException
  {
    // Only registered types are upgraded; unregistered ones are left to createResourceTypes.
    for (Class<? extends Enum<?>> t : ResourceType.TYPES)
    {
      CRSResourceTypeEntity type = new CRSResourceTypeEntity(ResourceType.typeName(t));
      if (type.isRegistered())
        upgrade(type, t);
    }
  }

  public void createResourceTypes() throws CRSException
  {
    for (Class<? extends Enum<?>> t : ResourceType.TYPES)
    {
      try
      {
        createResourceType(ResourceType.typeName(t), ResourceType.baseTypeName(t), typeAttributes(t));
      }
      catch (AlreadyExistsException e)
      {
        // An existing type is not an error, so this can be run again.
        Trace.out("type exists: " + e.getMessage());
      }
    }
  }

  /**
   * Upgrades the registered resource types and creates the missing ones.
   */
  public void createUpgradeResourceTypes() throws CRSException, UpgradeException
  {
    // Types created here already have their full attribute list, so upgrading first touches only
    // the types that existed before.
    upgradeResourceTypes();
    createResourceTypes();
  }

  public void upgradeType(Class<? extends Enum> clazz) throws UpgradeException
  {
    try
    {
      CRSResourceTypeEntity type = new CRSResourceTypeEntity(ResourceType.typeName(clazz));
      if (!type.isRegistered())
        throw new UpgradeException(PrCrMsgID.CRS_ENT_NOT_EXISTS, type.typeAsString(), type.entityName());
      upgrade(type, clazz);
    }
    catch (CRSException e)
    {
      throw new UpgradeException(e);
    }
  }

  private void upgrade(CRSResourceTypeEntity type, Class<? extends Enum> clazz) throws CRSException
  {
    // Attributes are matched by name only. Existing values are kept, and attributes no longer in
    // the definition stay.
    List<String> have = new ArrayList<String>();
    for (ResourceAttribute a : type.getAttributes())
      have.add(a.getName());
    List<ResourceAttribute> add = new ArrayList<ResourceAttribute>();
    for (ResourceAttribute a : typeAttributes(clazz))
    {
      if (!have.contains(a.getName()))
        add.add(a);
    }
    // No update is sent when nothing is missing.
    if (!add.isEmpty())
      type.update(add.toArray(new ResourceAttribute[0]));
  }

  /** @return the attributes of a type enum, its NAME left out (that is the type's name) */
  private static List<ResourceAttribute> typeAttributes(Class<? extends Enum> clazz)
  {
    List<ResourceAttribute> attrs = ResourceType.getAttributes(clazz);
    // NAME is the type's own name, not an attribute to register.
    attrs.removeIf(a -> a.getName().equals(ResourceType.LocalResource.NAME.name()));
    return attrs;
  }

  public CRSFactory.CRSCacheMode crsCacheMode()
  {
    return m_cacheMode;
  }

  public void setCrsCacheMode(CRSFactory.CRSCacheMode mode) throws CRSException
  {
    // A null mode is rejected before anything changes.
    if (mode == null)
      throw new CRSException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "mode");
    m_cacheMode = mode;
    // The entity operations follow the new mode at once: Local turns caching on and any other mode
    // turns it off.
    ops().setCaching(mode == CRSFactory.CRSCacheMode.Local);
  }

  public void invalidateCrsCache() throws CRSException
  {
    ops().invalidateCache();
  }

  public Filter getFilter(Filter.Comparator comp, String attr, String value) throws CRSException
  {
    return FilterFactoryImpl.getSimpleFilter(comp, attr, value);
  }

  public Filter getFilter(Filter.Operator op, Filter f1, Filter f2) throws CRSException
  {
    return FilterFactoryImpl.getExpressionFilter(op, f1, f2);
  }

  /**
   * @see EntityOperations#searchEntities
   */
  public Map<String, Map<String, String>> searchEntities(CRSEntity.Type kind, boolean refresh,
    Filter filter, String... attrNames) throws CRSException
  {
    return ops().searchEntities(kind, refresh, filter, attrNames);
  }
}
