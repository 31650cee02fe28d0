package oracle.cluster.impl.crs;

import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.impl.snapshot.SnapshotImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.CRSContext;
import oracle.ops.mgmt.has.CRSContextException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

/**
 * Base for CRS entities: holds the type, name and the operations object that all register, update
 * and query calls go through.
 */
public class CRSEntity
{
  /**
   * The numeric values are matched in typeAsString, so changing one needs the switch there changed
   * too.
   */
  public enum Type
  {
    Resource(1),
    ResourceType(2),
    ServerPool(3),
    Server(4),
    ResourceInstance(5),
    ConfigPolicy(6),
    ConfigPolicySet(7),
    ServerCategory(8),
    ;

    private int m_v;

    public int getValue() { return m_v; }
    public String typeAsString()
    {
      MessageKey key;
      switch (m_v) {
        case 1: key = PrCrMsgID.CRS_ENT_RESOURCE; break;
        case 2: key = PrCrMsgID.CRS_ENT_RESOURCE_TYPE; break;
        case 3: key = PrCrMsgID.CRS_ENT_SERVER_POOL; break;
        case 4: key = PrCrMsgID.CRS_ENT_SERVER; break;
        case 5: key = PrCrMsgID.CRS_ENT_RESOURCE_INSTANCE; break;
        case 6: key = PrCrMsgID.CRS_ENT_CONFIG_POLICY; break;
        case 7: key = PrCrMsgID.CRS_ENT_CONFIG_POLICY_SET; break;
        case 8: key = PrCrMsgID.CRS_ENT_SERVER_CATEGORY; break;
        default:
          key = PrCrMsgID.CRS_ENT_UNKNOWN_TYPESTRING;
          Trace.out("Unknown typeAsString: " + m_v);
          MessageBundle.getMessageBundle(key);
          // Unknown values fall back to a generic message built with this type as argument.
          return MessageBundle.getMessage(key, false, this);
      }
      return MessageBundle.getMessageBundle(key).getMessage(key, false);
    }

    Type (int value) { this.m_v = value; }
  };


  /**
   * CRS Entity Factory method -- use this method to construct an entity instead of calling a
   * CRSEntity constructor directly.
   */
  static CRSEntity getInstance(CRSEntity.Type type, ResourceAttribute nameAttr) throws CRSException {
    // Server, ResourceInstance and any other unlisted type end up in the exception below.
    switch (type)
    {
      case Resource:
        return new CRSResourceImpl(nameAttr);

      case ResourceType:
        return new CRSResourceTypeEntity(nameAttr.getValue());

      case ServerPool:
        return new CRSServerGroupEntity(nameAttr.getValue());

      case ServerCategory:
        return new CRSServerCategoryEntity(nameAttr.getValue());

      case ConfigPolicy:
        return new CRSConfigPolicyEntity(nameAttr.getValue());

      case ConfigPolicySet:
        // A config policy set is built without a name, so nameAttr is unused here.
        return new CRSConfigPolicySetEntity();

      default:
          throw new CRSException(PrCrMsgID.CRS_ENT_UNKNOWN_TYPESTRING, type);
    }
  }

  public String entityName()
  {
    return m_name;
  }

  /**
   * Get the entity type
   * @return The entity type
   */
  public CRSEntity.Type getType()
  {
    return m_type;
  }

  /**
   * Get the entity type as a string. This is typically used for Exception messages
   * @return The string representation of the entity type
   */
  public String typeAsString()
  {
    return m_type.typeAsString();
  }

  /**
   * Check the status of the entity registration
   * @return true or false
   * @throws CRSException
   */
  public boolean isRegistered() throws CRSException
  {
    return getOperations().isEntityRegistered(this);
  }
  /**
   * Given a set of attributes to register, evaluate the result of the
   * registration.
   * @param attributes
   * The list of attributes (name, value) to use as reference for the
   *  evaluation.
   * @throws CRSException
   */
  public void evaluateRegisterEntity(List<ResourceAttribute> attributes) throws CRSException {
    getOperations().evaluateRegisterEntity(this,
        attributes.toArray(new ResourceAttribute[attributes.size()]));
  }
  /**
   * Register the entity with the given (name, value) attribute
   * @param attributes
   * @throws CRSException
   * @throws AlreadyExistsException
   */
  public void register(List<ResourceAttribute> attributes) throws CRSException, AlreadyExistsException {
    register(attributes, false /*force*/);
  }

  /**
   * Register the entity with the given (name, value) attribute
   * @param attributes
   * @throws CRSException
   * @throws AlreadyExistsException
   */
  public void register(List<ResourceAttribute> attributes, boolean force) throws CRSException, AlreadyExistsException {
    register(attributes, null /*expr*/, force);
  }

  public void register(List<ResourceAttribute> attributes, Filter filter, boolean force)
      throws CRSException, AlreadyExistsException {
    try
    {
      getOperations().registerEntity(
          this, false /*update*/, force,
          attributes.toArray(new ResourceAttribute[attributes.size()]), filter);
    }
    catch (CRSException e)
    {
      Throwable thr = e.getCause();
      // Only failures caused by a native CRS exception are inspected; all others are rethrown
      // unchanged.
      if (thr == null || !CRSNativeException.class.isInstance(thr)) throw(e);
      CRSNativeException ne = (CRSNativeException) thr;
      // Native status 211 is turned into AlreadyExistsException so callers can tell a duplicate
      // registration apart.
      if (ne.getStatus() == 211)
        // Translate native status 211 into AlreadyExistsException
        throw new AlreadyExistsException(PrCrMsgID.CRS_ENT_ALREADY_REGISTERED, typeAsString(), entityName());
      else
        throw(e);
    }
  }

  /**
   * Update an existing entity by setting the given set of attributes.
   * @param attributes The attributes to overwrite
   * @throws CRSException
   */
  public void update(List<ResourceAttribute> attributes) throws CRSException, AlreadyExistsException {
    // Goes through the varargs overload, so an empty list throws CRSException and no
    // AlreadyExistsException is raised.
    update(attributes.toArray(new ResourceAttribute[0]));
  }

  /**
   * Update an existing entity by setting the given attribute.
   * @param attr The attribute to overwrite
   * @throws CRSException
   */
  public void update(ResourceAttribute attr) throws CRSException
  {
    getOperations().registerEntity(this, true /*update*/, false /*force*/,
        new ResourceAttribute[] {attr});
  }

  /**
   * Update an existing entity by setting the given attribute.
   * @param attr The attribute to overwrite
   * @throws CRSException
   */
  public void update(ResourceAttribute attr, boolean force) throws CRSException
  {
    getOperations().registerEntity(this, true /*update*/, force,
        new ResourceAttribute[] {attr});
  }

  /**
   * Update an existing entity by setting the given set of attributes.
   * @param attrList The attributes to overwrite
   * @throws CRSException
   */
  public void update(ResourceAttribute... attrList) throws CRSException{
    update(false /*force*/, attrList);
  }

  /**
   * Update an existing entity by setting the given set of attributes.
   * @param attrList The attributes to overwrite
   * @throws CRSException
   */
  public void update(boolean force, ResourceAttribute... attrList) throws CRSException
  {
    // An empty attribute list is rejected rather than sent as an update with nothing to change.
    if (attrList.length > 0)
    {
      getOperations().registerEntity(this, true /*update*/, force, attrList);
    } else {
      throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, "attrList.length", attrList.length);
    }
  }

  /**
   * Update an existing entity by setting the given attributes.
   * @param overrideList     set of attributes that can override existing
   *                         attribute values (no effect on new attrs).
   * @param force            flag to force update on unwritable attrs.
   * @param attrList         set of attributes to update
   * @throws CRSException
   */
  public void update(ResourceAttribute[] overrideList, boolean force,
      ResourceAttribute... attrList) throws CRSException{
    if (attrList.length > 0)
    {
      getOperations().registerEntity(this, overrideList, true /*update*/, force, attrList);
    } else {
      throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, "attrList.length", attrList.length);
    }
  }


  /**
   * Unregister an existing entity
   * @param force
   * Whether an entity must be forced to shutdown, if it's up, in order to unregister
   * it.
   * @throws CRSException
   */
  public void unregister(boolean force) throws CRSException
  {
    getOperations().unregisterEntity(this, force);
  }

  /**
   * Get the attributes (name/value) of the entity
   * @param attrNames
   * @return The list of ResourceAttributes corresponding to the names given
   * @throws CRSException
   * @throws CRSAttributeNotFoundException
   */
  public List<ResourceAttribute> getAttributes(String... attrNames) throws CRSAttributeNotFoundException, CRSException
  {
    return getOperations().getEntityStat(this, attrNames);
  }

  /**
   * Get the value of a single attribute of the entity
   * @param attrName
   * @return Value
   * @throws CRSException
   * @throws CRSAttributeNotFoundException
   */
  public ResourceAttribute getAttribute(String attrName) throws CRSAttributeNotFoundException, CRSException
  {
    List<ResourceAttribute> ral = getAttributes(attrName);
    // Assumes at least one attribute is returned; an empty list throws IndexOutOfBoundsException.
    return ral.get(0);
  }

  protected CRSEntity(Type type) throws CRSException
  {
    // This constructor leaves name, operations and context null; getOperations returns null for
    // such an entity.
    m_type = type;
  }

  protected CRSEntity(Type type, String name) throws CRSException
  {
    this (type, name, EntityOperations.EntityOpsMode.CRS);
  }

  protected CRSEntity(Type type, String name, EntityOperations.EntityOpsMode mode) throws CRSException
  {
    m_type = type;
    m_name = name;

    m_ops = EntityOperations.getInstance(mode);

    try {
      // The context is created here but no method shown uses it; a failure to create it is fatal
      // in this constructor.
      m_ctx = new CRSContext();
    } catch (CRSContextException e) {
      throw new CRSException(PrCrMsgID.CRS_JNI_CREATE_CTX_FAILED, e);
    }
  }

  protected CRSEntity(CRSEntity sibling, Type type, String name)
  {
    m_type = type;
    m_name = name;

    // Unlike the other constructor, a context failure is ignored and m_ctx stays null.
    try {
      // Create CRS context
      m_ctx = new CRSContext();
    } catch (CRSContextException e) { /* ignored */ }

    if (sibling != null) {
      // Sharing the sibling's operations keeps both entities on the same backend, such as a
      // snapshot.
      m_ops = sibling.getOperations();
    } else {
      m_ops = EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS);
    }
  }

  public Database getDatabase(String dbUniqueName) throws NotExistsException, DatabaseException {
    return getOperations().getDatabase(this, dbUniqueName);
  }

  public Service getService(String dbUniqueName, String serviceName) throws NotExistsException, ServiceException {
    return getOperations().getService(this, dbUniqueName, serviceName);
  }

  public ServerPool getServerPool(String poolName) throws CRSException {
    return getOperations().getServerPool(this, poolName);
  }

  public Server getServer(String serverName) throws NotExistsException, ServerException {
    return getOperations().getServer(this, serverName);
  }

  /** Create a CRS entity whose operations work on the given snapshot
   * @param type
   * @param name
   * @param snapshot
   * @throws CRSException
   */
  protected CRSEntity(Type type, String name, SnapshotImpl snapshot) throws CRSException
  {
    m_type = type;
    m_name = name;

    // No CRS context is created for snapshot-backed entities.
    m_ops = EntityOperations.getInstance(snapshot);
  }

  protected EntityOperations getOperations()
  {
    return m_ops;
  }

  private Type m_type;
  private String m_name;
  private CRSContext m_ctx;
  private EntityOperations m_ops;
}
