package oracle.assistants.common.lib.db;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.util.NotExistsException;

/**
 * Stand-in for the assistant library's DBInfoFactory: hands out one DBInfo per database and
 * credentials until disposeDBInfoInstances. A database the cluster stack runs gets a
 * ClusterDBInfo (a cluster database) or an HAManagedSIDBInfo; any other a plain DBInfo.
 */
public final class DBInfoFactory
{
   private static final Map<String, DBInfo> INSTANCES = new HashMap<>();

   private DBInfoFactory()
   {
   }

   public static synchronized DBInfo getDBInfo(String oracleHome, String dbName, String user, String password)
   {
      String key = dbName.toLowerCase() + "/" + user + "/" + Objects.hashCode(password);
      DBInfo info = INSTANCES.get(key);
      if (info == null)
      {
         Database db = clusterDatabase(dbName);
         try
         {
            info = db == null ? new DBInfo(oracleHome, dbName, user, password)
               : db.isClusterDatabase() ? new ClusterDBInfo(oracleHome, dbName, user, password, db)
               : new HAManagedSIDBInfo(oracleHome, dbName, user, password, db);
         }
         catch (SoftwareModuleException e)
         {
            info = new DBInfo(oracleHome, dbName, user, password);
         }
         INSTANCES.put(key, info);
      }
      return info;
   }

   /** The database of that name in the cluster stack, or null when the stack does not run it. */
   private static Database clusterDatabase(String dbName)
   {
      try
      {
         return DatabaseFactory.getInstance().getDatabase(dbName);
      }
      catch (NotExistsException | SoftwareModuleException e)
      {
         return null;
      }
   }

   /** Closes the sessions of the DBInfo objects handed out and forgets them. */
   public static synchronized void disposeDBInfoInstances()
   {
      INSTANCES.values().forEach(DBInfo::dispose);
      INSTANCES.clear();
   }
}
