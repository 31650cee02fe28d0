/*
 * Manages one database service as a cluster resource. Its settings are read from and written to
 * the resource's attributes through attr and set, and start, stop, enable and removal go to the
 * resource. Every start overload funnels into startOn and every stop overload into stopOn, which
 * turn database instances into the nodes they run on. The owning database object supplies the
 * service's short name and, when no instances are named, the nodes to start on. Errors from the
 * resource layer are rethrown as ServiceException.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * A service of a database, resource ora.<db>.<service>.svc. Started without instances it runs
 * on the nodes its database runs on (by its placement when the database runs nowhere); its
 * settings are the resource's attributes.
 */
public class ServiceImpl extends SoftwareModuleImpl implements Service
{
  /**
   * The database this service belongs to; it supplies the name prefix, the running nodes for
   * startOn and the instances filtered by getProviderInstances.
   */
  private DatabaseImpl m_db;

  ServiceImpl(DatabaseImpl db, CRSResourceImpl res)
  {
    super(res);
    m_db = db;
  }

  /**
   * @return the service name: the resource name without ora.<db>. and .svc
   */
  public String getUserAssignedName()
  {
    // Example: database "orcl" and resource "ora.orcl.sales.svc" give "sales"; a name without the
    // prefix still loses a trailing ".svc".
    String prefix = "ora." + m_db.getUserAssignedName() + ".";
    String name = getName();
    if (name.startsWith(prefix))
      name = name.substring(prefix.length());
    return name.endsWith(".svc") ? name.substring(0, name.length() - 4) : name;
  }

  private String attr(ResourceType.Service attr) throws ServiceException
  {
    try
    {
      // A missing attribute falls back to the enum constant's toString, so callers see that
      // default text instead of null.
      String v = m_crsResource.attributeMap().get(attr.name());
      return v == null ? attr.toString() : v;
    }
    catch (CRSException e)
    {
      throw new ServiceException(e);
    }
  }

  private void set(ResourceType.Service attr, String value) throws ServiceException
  {
    try
    {
      // Each set is its own resource update of a single attribute.
      m_crsResource.update(new ResourceAttribute(attr.name(), value));
    }
    catch (CRSException e)
    {
      throw new ServiceException(e);
    }
  }

  public CRSResource crsResource() throws NotExistsException, ServiceException
  {
    try
    {
      return super.crsResource();
    }
    catch (SoftwareModuleException e)
    {
      throw new ServiceException(e);
    }
  }

  public boolean isCardinal() throws ServiceException
  {
    // Only a CARDINALITY_TYPE equal to "SINGLETON", ignoring case, counts; any other value,
    // including the fallback text, reads as false.
    return "SINGLETON".equalsIgnoreCase(attr(ResourceType.Service.CARDINALITY_TYPE));
  }

  public Database database() throws ServiceException
  {
    return m_db;
  }

  public List<DatabaseInstance> getProviderInstances() throws ServiceException
  {
    List<DatabaseInstance> insts = new ArrayList<DatabaseInstance>();
    try
    {
      List<String> running = new ArrayList<String>();
      // Nodes are matched by name, so an instance is included when its node name equals that of a
      // node the service runs on; the result keeps the database's instance order.
      for (Node n : m_crsResource.fetchRunningNodes())
        running.add(n.getName());
      for (DatabaseInstance i : m_db.instances())
      {
        if (running.contains(i.node().getName()))
          insts.add(i);
      }
    }
    catch (CRSException | DatabaseException | InstanceException | NodeException e)
    {
      throw new ServiceException(e);
    }
    return insts;
  }

  private static List<Node> nodes(List<DatabaseInstance> instances) throws ServiceException
  {
    List<Node> nodes = new ArrayList<Node>();
    try
    {
      // Order follows the instance list; if the node of any instance cannot be read, the whole
      // conversion fails.
      for (DatabaseInstance i : instances)
        nodes.add(i.node());
    }
    catch (SoftwareModuleException e)
    {
      throw new ServiceException(e);
    }
    return nodes;
  }

  /**
   * Starts the service on the instances' nodes, else where its database runs.
   */
  private void startOn(List<DatabaseInstance> instances, StartOptions[] opts)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    try
    {
      // With no instances given, the service goes to the nodes where the database resource
      // currently runs; e.g. a database running on node1 and node2 starts the service on both.
      List<Node> nodes = instances != null ? nodes(instances) : m_db.resource().fetchRunningNodes();
      // An empty node list, from a database running nowhere or an empty instance list, starts the
      // resource without naming nodes.
      if (nodes.isEmpty())
        m_crsResource.start();
      else
        m_crsResource.start(nodes);
    }
    catch (CRSException e)
    {
      throw new ServiceException(e);
    }
  }

  /**
   * Stops the service on the instances' nodes, else everywhere.
   */
  private void stopOn(List<DatabaseInstance> instances, StopOptions[] options, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    try
    {
      // With null the resource is stopped as a whole; with a list, only on the nodes of those
      // instances.
      if (instances == null)
        m_crsResource.stop(force);
      else
        m_crsResource.stop(nodes(instances), force);
    }
    catch (CRSException e)
    {
      throw new ServiceException(e);
    }
  }

  public void start() throws AlreadyRunningException, SoftwareModuleException
  {
    start(false);
  }

  public void start(boolean force) throws AlreadyRunningException, SoftwareModuleException
  {
    try
    {
      // CompositeOperationException is not declared by this signature, so it is wrapped in
      // ServiceException here.
      startOn(null, null);
    }
    catch (CompositeOperationException e)
    {
      throw new ServiceException(e);
    }
  }

  public void start(StartOptions[] options)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    startOn(null, options);
  }

  public void start(StartOptions[] opts, boolean force)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    startOn(null, opts);
  }

  public void start(List<DatabaseInstance> instances, StartOptions[] opts, boolean force)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    startOn(instances, opts);
  }

  public void start(List<DatabaseInstance> instances, StartOptions[] options)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    startOn(instances, options);
  }

  public void start(ServiceArgs args)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    // Null ServiceArgs means no start options.
    startOn(null, args == null ? null : args.getStartOptions());
  }

  public void start(List<DatabaseInstance> instances, ServiceArgs serviceArgs)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    startOn(instances, serviceArgs == null ? null : serviceArgs.getStartOptions());
  }

  public void stop(List<DatabaseInstance> instances, StopOptions[] options, boolean flag,
    boolean multiServiceDB, boolean drain)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    stopOn(instances, options, flag);
  }

  public void stop(List<DatabaseInstance> instances, StopOptions[] options, boolean flag,
    boolean multiServiceDB) throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    stopOn(instances, options, flag);
  }

  public void stop(List<DatabaseInstance> instances, StopOptions[] options, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    stopOn(instances, options, force);
  }

  public void stop(StopOptions[] options, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    stopOn(null, options, force);
  }

  public void stop(StopOptions[] options, boolean force, boolean kill)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    stopOn(null, options, force);
  }

  public void stop(StopOptions[] options, boolean force, boolean kill, boolean drain)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    stopOn(null, options, force);
  }

  public String getEdition() throws ServiceException
  {
    return attr(ResourceType.Service.EDITION);
  }

  public String getTranslationProfile() throws ServiceException
  {
    return attr(ResourceType.Service.SQL_TRANSLATION_PROFILE);
  }

  public String getPDB() throws ServiceException
  {
    return attr(ResourceType.Service.PLUGGABLE_DATABASE);
  }

  public boolean isGlobal() throws ServiceException
  {
    // Boolean.parseBoolean is true only for "true" ignoring case, so any other stored value reads
    // as false.
    return Boolean.parseBoolean(attr(ResourceType.Service.GLOBAL));
  }

  public boolean isRFService() throws ServiceException
  {
    return getServiceType() == ServiceType.RF;
  }

  public String getMaxLagTime() throws ServiceException
  {
    return attr(ResourceType.Service.MAX_LAG_TIME);
  }

  /**
   * @return the failover settings, null when the service has no failover type
   */
  public ServiceTAF getTAF() throws ServiceException
  {
    String type = attr(ResourceType.Service.FAILOVER_TYPE);
    // An empty FAILOVER_TYPE means no failover settings, so null is returned before the other
    // three attributes are read.
    if (type.isEmpty())
      return null;
    String method = attr(ResourceType.Service.FAILOVER_METHOD);
    String retries = attr(ResourceType.Service.FAILOVER_RETRIES);
    String delay = attr(ResourceType.Service.FAILOVER_DELAY);
    // Values are upper-cased to match enum names, an empty method becomes NONE, and empty retries
    // or delay become 0; e.g. retries "" and delay "5" give 0 and 5. A value matching no constant
    // raises IllegalArgumentException, and non-numeric counts raise NumberFormatException.
    return new ServiceTAF(FailoverType.valueOf(type.toUpperCase()),
      method.isEmpty() ? FailoverMethod.NONE : FailoverMethod.valueOf(method.toUpperCase()),
      retries.isEmpty() ? 0 : Integer.parseInt(retries), delay.isEmpty() ? 0 : Integer.parseInt(delay));
  }

  public void setTAF(ServiceTAF taf) throws ServiceException
  {
    // A null taf is rejected before any attribute is written.
    if (taf == null)
      throw new ServiceException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "taf");
    try
    {
      // All four failover attributes go in one update, written as enum names and decimal numbers,
      // the form getTAF parses back.
      m_crsResource.update(
        new ResourceAttribute(ResourceType.Service.FAILOVER_TYPE.name(), taf.getFailoverType().name()),
        new ResourceAttribute(ResourceType.Service.FAILOVER_METHOD.name(), taf.getFailoverMethod().name()),
        new ResourceAttribute(ResourceType.Service.FAILOVER_RETRIES.name(), String.valueOf(taf.getFailoverRetries())),
        new ResourceAttribute(ResourceType.Service.FAILOVER_DELAY.name(), String.valueOf(taf.getFailoverDelay())));
    }
    catch (CRSException e)
    {
      throw new ServiceException(e);
    }
  }

  public String getDrainTimeout() throws ServiceException
  {
    return attr(ResourceType.Service.DRAIN_TIMEOUT);
  }

  public void remove(boolean afterStop, boolean cleanupConfig)
    throws AlreadyRunningException, ServiceException
  {
    try
    {
      // The removal itself is done by the superclass; its SoftwareModuleException is narrowed to
      // ServiceException.
      removeResource(afterStop);
    }
    catch (SoftwareModuleException e)
    {
      throw new ServiceException(e);
    }
  }

  public void remove(boolean afterStop) throws AlreadyRunningException, ServiceException
  {
    // The one-argument form passes cleanupConfig as true.
    remove(afterStop, true);
  }

  public void enable(boolean force) throws AlreadyEnabledException, SoftwareModuleException
  {
    // Without nodes, enable and disable act on the resource as a whole; the node-list forms go to
    // the inherited enable and disable.
    m_crsResource.enable();
  }

  public void enable(List<Node> nodeList, boolean forceEnable)
    throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException
  {
    enable(nodeList);
  }

  public void disable(boolean force) throws AlreadyDisabledException, SoftwareModuleException
  {
    m_crsResource.disable();
  }

  public void disable(List<Node> nodeList, boolean force)
    throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException
  {
    disable(nodeList);
  }

  public String getMainService() throws ServiceException
  {
    return attr(ResourceType.Service.MAIN_SVC);
  }

  public String getPQService() throws ServiceException
  {
    return attr(ResourceType.Service.PQ_SVC);
  }

  public void setPQService(String pqSvc) throws ServiceException
  {
    set(ResourceType.Service.PQ_SVC, pqSvc);
  }

  public ServiceType getServiceType() throws ServiceException
  {
    // The stored text is mapped back through ServiceType.getEnumMember, while setServiceType
    // stores toString, so the two must agree for a value to round-trip.
    return ServiceType.getEnumMember(attr(ResourceType.Service.SERVICE_TYPE));
  }

  public void setServiceType(ServiceType newServiceType) throws ServiceException
  {
    set(ResourceType.Service.SERVICE_TYPE, newServiceType.toString());
  }

  /**
   * @return the first server pool of the service's SERVER_POOLS, null for none ("*")
   */
  public ServerGroup getServerGroup() throws ServiceException
  {
    try
    {
      // A missing SERVER_POOLS reads as empty, and surrounding blanks are trimmed.
      String pools = m_crsResource.attributeMap().getOrDefault(
        ResourceType.ClusterResource.SERVER_POOLS.name(), "").trim();
      // No pool, or a value equal to the attribute's default text, means the service has no server
      // group.
      if (pools.isEmpty() || pools.equals(ResourceType.ClusterResource.SERVER_POOLS.toString()))
        return null;
      // Pools may be separated by spaces or commas, and only the first is used; e.g. "pool1,
      // pool2" yields pool1.
      return ServerFactory.getInstance().getServerGroup(pools.split("[ ,]+")[0]);
    }
    catch (CRSException | NotExistsException | ServerGroupException | ServerException e)
    {
      throw new ServiceException(e);
    }
  }

  public ServiceArgs getArgs() throws ServiceException
  {
    // Each getter below issues its own attribute lookup, so the arguments come from separate reads
    // of the resource.
    ServiceArgs args = new ServiceArgs();
    args.setServiceType(getServiceType());
    args.setEdition(getEdition());
    args.setTranslationProfile(getTranslationProfile());
    args.setMaxLagTime(getMaxLagTime());
    args.setPDB(getPDB());
    args.setGlobal(isGlobal());
    ServerGroup sg = getServerGroup();
    // The server group is set only when one is found, leaving the ServiceArgs default otherwise.
    if (sg != null)
      args.setServerGroup(sg);
    return args;
  }

  public void updateCSSCritical(CRSResource.CSSCritical value)
    throws InvalidArgsException, ServiceException
  {
    // Null is rejected with InvalidArgsException before the attribute is written.
    if (value == null)
      throw new InvalidArgsException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "value");
    set(ResourceType.Service.CSS_CRITICAL, value.toString());
  }

  public boolean isCSSCritical() throws ServiceException
  {
    // Only a value equal to the text of YES, ignoring case, counts as critical.
    return CRSResource.CSSCritical.YES.toString().equalsIgnoreCase(attr(ResourceType.Service.CSS_CRITICAL));
  }

  /**
   * @throws NotRunningException if the service does not run (its kind is known while it runs)
   */
  public boolean isJavaService() throws ServiceException, NotRunningException
  {
    try
    {
      // The running check comes first, so a stopped service raises NotRunningException whatever
      // JAVA_SERVICE holds.
      if (!isRunning())
        throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getName());
    }
    catch (SoftwareModuleException e)
    {
      throw new ServiceException(e);
    }
    return Boolean.parseBoolean(attr(ResourceType.Service.JAVA_SERVICE));
  }
}
