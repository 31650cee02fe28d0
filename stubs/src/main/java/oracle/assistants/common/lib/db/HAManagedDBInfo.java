package oracle.assistants.common.lib.db;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.util.NotExistsException;

/**
 * Stand-in for the assistant library's HAManagedDBInfo: a database the cluster stack manages (its
 * resource ora.<name>.db); kind, placement and state come from the stack (001's Database), the
 * rest from the database as for any DBInfo.
 */
public class HAManagedDBInfo extends DBInfo
{
   private static final Logger LOG = Logger.getLogger(HAManagedDBInfo.class.getName());
   protected final Database database;

   HAManagedDBInfo(String oracleHome, String dbName, String user, String password, Database database)
   {
      super(oracleHome, dbName, user, password);
      this.database = database;
   }

   /**
    * The kind the stack records; when it cannot be read, a cluster database counts as one on all
    * its nodes.
    */
   @Override
   public DatabaseType getDatabaseType()
   {
      try
      {
         return database.databaseType();
      }
      catch (SoftwareModuleException e)
      {
         LOG.log(Level.WARNING, "database type of " + dbName, e);
         return this instanceof ClusterDBInfo ? DatabaseType.RAC : DatabaseType.SIDB;
      }
   }

   /** Administrator-managed: the resource names no server pools. */
   @Override
   public boolean isAdminManaged() throws AssistantException
   {
      return isAdminManaged(database);
   }

   static boolean isAdminManaged(Database database) throws AssistantException
   {
      String pools = attributes(database).get("SERVER_POOLS");
      return pools == null || pools.isBlank();
   }

   @Override
   public boolean isDBRunning()
   {
      try
      {
         return database.isRunning();
      }
      catch (SoftwareModuleException e)
      {
         LOG.log(Level.WARNING, "state of " + dbName, e);
         return false;
      }
   }

   /** The attributes of the database's resource in the stack. */
   private static Map<String, String> attributes(Database database) throws AssistantException
   {
      try
      {
         return ((CRSResourceImpl) database.crsResource()).attributeMap();
      }
      catch (NotExistsException | SoftwareModuleException e)
      {
         throw new AssistantException(e);
      }
   }
}
