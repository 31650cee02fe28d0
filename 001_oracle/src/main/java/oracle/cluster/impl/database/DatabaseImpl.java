/*
 * Gives a database view over one CRS resource; each attribute read goes through the resource's
 * attribute map, and each CRSException is rethrown as DatabaseException. The instance node list
 * comes from HOSTING_MEMBERS or, when that is blank, from EntityOperations.instanceNodes over all
 * attributes, and each DatabaseInstanceImpl built on it calls back into instanceName and attr.
 * Services are found by a resource search on type and name prefix, and start starts the resource
 * on the nodes of all its instances.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.Service;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * A database run by the resource ora.<db unique name>.db: it has an instance on each of its
 * HOSTING_MEMBERS (else on each node it has run on) and the services ora.<db>.<service>.svc.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
  public DatabaseImpl(CRSResourceImpl res)
  {
    super(res);
  }

  CRSResourceImpl resource()
  {
    return m_crsResource;
  }

  /**
   * attributeMap is called on every invocation rather than kept; configuredInstances therefore
   * calls it once per node.
   */
  Map<String, String> attrs() throws DatabaseException
  {
    try
    {
      return m_crsResource.attributeMap();
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  String attr(String name) throws DatabaseException
  {
    String v = attrs().get(name);
    // A missing attribute reads as "", so callers test isEmpty rather than null.
    return v == null ? "" : v;
  }

  void set(String name, String value) throws DatabaseException
  {
    try
    {
      // Updates one attribute per call; a failure from the update is rethrown as
      // DatabaseException.
      m_crsResource.update(new ResourceAttribute(name, value));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  public DatabaseType databaseType() throws DatabaseException
  {
    return DatabaseType.getEnumMember(attr(ResourceType.Database.DATABASE_TYPE.name()));
  }

  public boolean isClusterDatabase() throws DatabaseException
  {
    return Boolean.parseBoolean(attr(ResourceType.Database.CLUSTER_DATABASE.name()));
  }

  /**
   * @return the nodes the database has an instance on
   */
  List<String> instanceNodes() throws DatabaseException
  {
    // Trimmed so that a value of only whitespace counts as unset.
    String hosting = attr(ResourceType.ClusterResource.HOSTING_MEMBERS.name()).trim();
    if (!hosting.isEmpty())
      return Arrays.asList(hosting.split("[ ,]+"));
    return EntityOperations.instanceNodes(attrs());
  }

  /**
   * @return USR_ORA_INST_NAME on the node, else the database name and the instance's number
   */
  String instanceName(String node) throws DatabaseException
  {
    String inst = EntityOperations.onNode(attrs(), ResourceType.Database.USR_ORA_INST_NAME.name(), node);
    if (inst != null && !inst.isEmpty())
      return inst;
    // The fallback is the database name plus the node's 1-based position, e.g. database orcl with
    // nodes [n1, n2] gives orcl2 for n2; a node not in the list has indexOf -1 and gives orcl0.
    return getUserAssignedName() + (instanceNodes().indexOf(node) + 1);
  }

  public List<DatabaseInstance> instances() throws DatabaseException
  {
    List<DatabaseInstance> list = new ArrayList<DatabaseInstance>();
    for (String n : instanceNodes())
      list.add(new DatabaseInstanceImpl(this, n));
    return list;
  }

  public List<DatabaseInstance> configuredInstances() throws DatabaseException
  {
    List<DatabaseInstance> list = new ArrayList<DatabaseInstance>();
    for (String n : instanceNodes())
    {
      // Only a per-node ENABLED value of exactly "1" counts as configured; a missing value does
      // not.
      if ("1".equals(EntityOperations.onNode(attrs(), ResourceType.LocalResource.ENABLED.name(), n)))
        list.add(new DatabaseInstanceImpl(this, n));
    }
    return list;
  }

  /**
   * @return the service resources named ora.<this database>.<service>.svc
   */
  public List<Service> services() throws DatabaseException
  {
    try
    {
      CRSFactoryImpl f = CRSFactoryImpl.getInstance();
      // E.g. database orcl gives the ORA literal followed by ".orcl.", so only names under this
      // database match.
      String prefix = ResourceLiterals.ORA + "." + getUserAssignedName() + ".";
      Filter filter = f.getFilter(Filter.Operator.AND,
        f.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Service.NAME.toString()),
        f.getFilter(Filter.Comparator.STARTS_WITH, ResourceLiterals.NAME.name(), prefix));
      List<Service> services = new ArrayList<Service>();
      // Only the names from the search are used; each is looked up again through create and get
      // and cast to CRSResourceImpl.
      for (String name : f.searchEntities(CRSEntity.Type.Resource, false, filter,
             ResourceLiterals.NAME.name()).keySet())
        services.add(new ServiceImpl(this, (CRSResourceImpl) f.get(f.create(
          ResourceLiterals.NAME.name(), name))));
      return services;
    }
    catch (CRSException | NotExistsException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * Starts the database's instance on each of its nodes.
   */
  public void start() throws AlreadyRunningException, SoftwareModuleException
  {
    // instances() builds one DatabaseInstanceImpl per node, and node() resolves each name through
    // ServerFactory.
    List<Node> nodes = new ArrayList<Node>();
    for (DatabaseInstance i : instances())
      nodes.add(i.node());
    try
    {
      // Uses the inherited start on the collected node list; a CompositeOperationException from it
      // is rethrown as DatabaseException.
      start(nodes);
    }
    catch (CompositeOperationException e)
    {
      throw new DatabaseException(e);
    }
  }

  public void remove(boolean force) throws AlreadyRunningException, DatabaseException
  {
    try
    {
      // A SoftwareModuleException from removing the resource is rethrown as DatabaseException.
      removeResource(force);
    }
    catch (SoftwareModuleException e)
    {
      throw new DatabaseException(e);
    }
  }
}
