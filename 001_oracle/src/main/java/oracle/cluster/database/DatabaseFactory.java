package oracle.cluster.database;

import java.util.EnumSet;

import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.database.DatabaseImpl;
import oracle.cluster.impl.database.MgmtDatabaseImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 * DatabaseFactory is a singleton that hands out the databases the cluster runs (resources
 * "ora.<db unique name>.db") and the management database (resource "ora.mgmtdb").
 */
public class DatabaseFactory
{
  /** Space a member cluster's repository needs for its CHM data, in MB */
  private static final int CHM_PDB_SIZE_MB = 2048;
  /** Space a member cluster's repository needs for its CHA data, in MB */
  private static final int CHA_PDB_SIZE_MB = 1024;

  /**
   * Created on the first getInstance call and then shared by all callers.
   */
  private static DatabaseFactory s_instance;

  private DatabaseFactory()
  {
  }

  /**
   * This is synchronized so that two first callers cannot each build their own factory.
   */
  public static synchronized DatabaseFactory getInstance() throws DatabaseException
  {
    if (s_instance == null)
      s_instance = new DatabaseFactory();
    return s_instance;
  }

  /**
   * Joins the parts with dots after the ORA prefix; ("sales", "db") gives "ora.sales.db".
   */
  private static String name(String... parts)
  {
    return ResourceLiterals.ORA + "." + String.join(".", parts);
  }

  private static CRSResourceImpl resource(String resName) throws NotExistsException, DatabaseException
  {
    CRSFactoryImpl f = CRSFactoryImpl.getInstance();
    try
    {
      // Builds the handle from the type and name, then get fetches the resource. A CRSException
      // comes back as a DatabaseException, while NotExistsException passes through.
      return (CRSResourceImpl) f.get(f.create(ResourceType.LocalResource.NAME.name(), resName));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * @return the database of that unique name
   * @throws NotExistsException if the cluster has no such database
   */
  public Database getDatabase(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    return new DatabaseImpl(resource(name(dbUniqueName, ResourceLiterals.DB.toString())));
  }

  /**
   * @throws NotExistsException if the management database is not configured
   */
  public MgmtDatabase getMgmtDatabase() throws NotExistsException, DatabaseException
  {
    return new MgmtDatabaseImpl(resource(name(ResourceLiterals.MGMTDB.toString())));
  }

  /**
   * Configures the management database (resource ora.mgmtdb) in the cluster.
   */
  public MgmtDatabase createMgmtDatabase(DatabaseOptionalArgs args, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    try
    {
      CRSResourceImpl res = (CRSResourceImpl) CRSFactoryImpl.getInstance().getEntity(
        CRSEntity.Type.Resource, name(ResourceLiterals.MGMTDB.toString()));
      // Created under the fixed management unique name, with null for the second argument.
      new MgmtDatabaseImpl(res).create(ResourceType.MgmtDB.DB_UNIQUE_NAME.toString(), null,
        args, version);
      // Re-read after creation. This method does not declare NotExistsException, so one raised
      // here is reported as a DatabaseException.
      return getMgmtDatabase();
    }
    catch (CRSException | NotExistsException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * @return the name of the management database's pluggable database
   */
  public String getPDBName() throws NotExistsException, DatabaseException
  {
    return getMgmtDatabase().getPDBName();
  }

  /**
   * @param numClusters the number of clusters more the management repository is to hold
   * @param flags MGMTDB_DISKSPACE_FLAGS_NO_CHA leaves out the space for CHA data
   * @return the space in MB these clusters need in the management repository
   */
  public int getIncrementalGIMRSize(int numClusters, EnumSet<DiskSpaceFlags> flags)
    throws DatabaseException
  {
    // For example, 3 clusters need 3 * (2048 + 1024) = 9216 MB, or 3 * 2048 = 6144 MB with NO_CHA.
    // flags must not be null.
    int perCluster = CHM_PDB_SIZE_MB;
    if (!flags.contains(DiskSpaceFlags.MGMTDB_DISKSPACE_FLAGS_NO_CHA))
      perCluster += CHA_PDB_SIZE_MB;
    return numClusters * perCluster;
  }
}
