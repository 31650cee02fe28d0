/*
 * Manages the cluster's management database through its cluster resource. create registers the
 * resource with name, domain, SPFILE, home and version attributes, and start records a start
 * option before starting. The pluggable database getters and setters read and write resource
 * attributes. Relocation passes straight to the resource, which must implement Relocatable.
 * Missing resource types are created on first use, so create also works on a cluster that has
 * never held this kind of resource.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.StartOptions;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * The management database, resource ora.mgmtdb: a single-instance database that runs on one
 * node of the cluster and can be moved to another; it keeps the names of its pluggable
 * database and that database's service.
 */
public class MgmtDatabaseImpl extends DatabaseImpl implements MgmtDatabase
{
  public MgmtDatabaseImpl(CRSResourceImpl res)
  {
    super(res);
  }

  /**
   * Registers the management database resource, creating the resource types first if the
   * cluster does not have them.
   */
  public void create(String dbName, String dbDomain, DatabaseOptionalArgs args, Version dbHomeVer)
    throws AlreadyExistsException, DatabaseException
  {
    try
    {
      CRSFactoryImpl f = CRSFactoryImpl.getInstance();
      // The resource type is looked up by name, and when it is not registered all resource types
      // are created first, so the type named in createResource below exists.
      if (!f.getEntity(CRSEntity.Type.ResourceType, ResourceType.MgmtDB.NAME.toString()).isRegistered())
        f.createResourceTypes();
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
      attrs.add(f.create(ResourceType.Database.USR_ORA_DB_NAME.name(), dbName));
      // Domain, SPFILE and version are optional and are left out of the attribute list when null.
      // The database name and the home returned by NativeSystem.getHome are always set.
      if (dbDomain != null)
        attrs.add(f.create(ResourceType.Database.USR_ORA_DOMAIN.name(), dbDomain));
      if (args != null && args.getSPFile() != null)
        attrs.add(f.create(ResourceType.Database.SPFILE.name(), args.getSPFile()));
      attrs.add(f.create(ResourceType.Database.ORACLE_HOME.name(), NativeSystem.getHome()));
      if (dbHomeVer != null)
        attrs.add(f.create(ResourceType.ClusterResource.VERSION.name(), dbHomeVer.toString()));
      f.createResource(getName(), ResourceType.MgmtDB.NAME.toString(), attrs);
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  public void start(List<Node> nodeList, StartOptions[] options)
    throws AlreadyRunningException, CompositeOperationException, InstanceException
  {
    try
    {
      // Only the first option is used; it is stored as the START_OPTION attribute before the
      // start. A null or empty array leaves that attribute as it was.
      if (options != null && options.length > 0)
        set(ResourceType.Database.START_OPTION.name(), options[0].toString());
      start(nodeList);
    }
    catch (SoftwareModuleException e)
    {
      throw new InstanceException(e);
    }
  }

  /**
   * @return the ASM disk groups of the database's files (the "+GROUP" of its SPFILE)
   */
  public List<DiskGroup> diskGroups() throws DatabaseException
  {
    List<DiskGroup> groups = new ArrayList<DiskGroup>();
    String spfile = attr(ResourceType.Database.SPFILE.name());
    // Only an SPFILE path in ASM, marked by a leading "+", yields a disk group; e.g.
    // "+DATA/MGMTDB/spfile.ora" gives "DATA", while a file-system path gives an empty list.
    if (spfile.startsWith("+"))
    {
      final String name = spfile.substring(1).split("/")[0];
      // The disk group is an anonymous object that carries only its name, returned by toString.
      groups.add(new DiskGroup()
      {
        public String toString()
        {
          return name;
        }
      });
    }
    return groups;
  }

  public MgmtDBInstance getDBInstance() throws DatabaseException
  {
    // A new instance object wrapping this database is made on each call.
    return new MgmtDBInstanceImpl(this);
  }

  public void setPDBName(String pdbName) throws DatabaseException
  {
    set(ResourceType.MgmtDB.PDB_NAME.name(), pdbName);
  }

  public String getPDBName() throws DatabaseException
  {
    return attr(ResourceType.MgmtDB.PDB_NAME.name());
  }

  public void setPDBServiceName(String pdbServiceName) throws DatabaseException
  {
    set(ResourceType.MgmtDB.PDB_SERVICE_NAME.name(), pdbServiceName);
  }

  public String getPDBServiceName() throws DatabaseException
  {
    return attr(ResourceType.MgmtDB.PDB_SERVICE_NAME.name());
  }

  public void setPDBNames(String pdbName, String pdbServiceName) throws DatabaseException
  {
    try
    {
      // Both names go in a single resource update, whereas setPDBName and setPDBServiceName each
      // issue their own.
      m_crsResource.update(new ResourceAttribute(ResourceType.MgmtDB.PDB_NAME.name(), pdbName),
        new ResourceAttribute(ResourceType.MgmtDB.PDB_SERVICE_NAME.name(), pdbServiceName));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * Each relocate variant casts the resource to Relocatable, so a resource that does not implement
   * it raises ClassCastException; the no-argument form names neither source nor target node.
   */
  public void relocate() throws NotRunningException, RelocateException
  {
    ((Relocatable) m_crsResource).relocate();
  }

  public void relocate(Node srcNode) throws NotRunningException, RelocateException
  {
    ((Relocatable) m_crsResource).relocate(srcNode);
  }

  public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException
  {
    ((Relocatable) m_crsResource).relocateTo(tgtNode);
  }

  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException
  {
    ((Relocatable) m_crsResource).relocate(srcNode, tgtNode);
  }
}
