package oracle.assistants.common.lib.db;

import oracle.cluster.database.Database;

/**
 * Stand-in for the assistant library's HAManagedSIDBInfo: a single-instance database the local
 * stack restarts.
 */
public class HAManagedSIDBInfo extends HAManagedDBInfo
{
   HAManagedSIDBInfo(String oracleHome, String dbName, String user, String password, Database database)
   {
      super(oracleHome, dbName, user, password, database);
   }
}
